package oracle.install.asm.util;

/** Stand-in for the ASM library's purpose a new disk group is created for: the cluster's own files or user data. */
public enum DiskGroupInitPurpose
{
   METADATA, USERDATA
}
