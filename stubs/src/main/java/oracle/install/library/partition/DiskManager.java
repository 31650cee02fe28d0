package oracle.install.library.partition;

import oracle.install.library.util.InstallException;

/** Stand-in for the installer library's disk manager: facts of this machine's devices. */
public class DiskManager
{
   private static final DiskManager s_instance = new DiskManager();

   public static DiskManager getInstance()
   {
      return s_instance;
   }

   public boolean isPartitionRaw(String path) throws InstallException
   {
      return PartitionInfoUnix.isPartitionRaw(path);
   }
}
