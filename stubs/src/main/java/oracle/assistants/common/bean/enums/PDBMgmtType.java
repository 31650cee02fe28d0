package oracle.assistants.common.bean.enums;

/** Stand-in for the assistant library's PDBMgmtType: the pluggable database operation. */
public enum PDBMgmtType
{
   CREATE_PDB, UNPLUG_PDB, DELETE_PDB, CONFIGURE_PDB
}
