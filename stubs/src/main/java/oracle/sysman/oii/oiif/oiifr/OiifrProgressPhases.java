package oracle.sysman.oii.oiif.oiifr;

/** Stand-in for the installer framework's progress phases: the ids of the install and add-node sub-jobs. */
public final class OiifrProgressPhases
{
   public static final String INSTALL_PHASE = "oracle.installer.phase.install";
   public static final String ADD_NODE_INSTANTIATE_PHASE = "oracle.installer.phase.addnode.instantiate";
   public static final String ADD_NODE_COPY_PHASE = "oracle.installer.phase.addnode.copy";
   public static final String ADD_NODE_SAVE_INV_PHASE = "oracle.installer.phase.addnode.saveInventory";

   private OiifrProgressPhases()
   {
   }
}
