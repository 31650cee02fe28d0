package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's maker of a home's instance entries on the cluster's nodes. */
public final class InstanceEntryManagerOPS
{
   private InstanceEntryManagerOPS()
   {
   }

   /** The entries of home (shared: one home for all nodes). */
   public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String home, boolean shared)
   {
      return OsUtilsBase.isWindows() ? new OradimOPS(home, shared) : new InstanceEntryManipulatorOPS(home, shared);
   }
}
