package oracle.install.asm.util;

/** Stand-in for the ASM library's kind of ASM a cluster uses: its own standard or flex ASM, or a client of another cluster's ASM. */
public enum ASMType
{
   STANDARD, FLEX, CLIENT
}
