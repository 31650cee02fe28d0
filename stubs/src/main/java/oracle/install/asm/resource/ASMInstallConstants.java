package oracle.install.asm.resource;

/** Stand-in for the ASM library's install constants. */
public final class ASMInstallConstants
{
   /** Which disk group of the install: the primary one (cluster registry, voting files) or the management repository's. */
   public enum DiskgroupType
   {
      PRIMARY_DG, GIMR_DG
   }

   private ASMInstallConstants()
   {
   }
}
