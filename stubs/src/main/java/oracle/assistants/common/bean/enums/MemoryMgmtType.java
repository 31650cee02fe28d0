package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's MemoryMgmtType: how the database manages its memory
 * (automatic, automatic shared, manual shared).
 */
public enum MemoryMgmtType
{
   AMM, ASMM, MSMM
}
