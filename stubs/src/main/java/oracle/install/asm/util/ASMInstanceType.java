package oracle.install.asm.util;

/** Stand-in for the ASM library's kind of ASM instance: one instance on several nodes (RAC) or a single one. */
public enum ASMInstanceType
{
   RAC, SINGLE_INSTANCE, UNKNOWN
}
