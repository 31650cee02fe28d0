package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's BooleanType: a three-state yes/no answer (UNKNOWN: not
 * chosen yet).
 */
public enum BooleanType
{
   TRUE, FALSE, UNKNOWN
}
