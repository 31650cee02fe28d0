package oracle.install.library.asm;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.library.util.MachineInfo;

/** Stand-in for the installer library's ASM cluster file system helper: asks the home's {@code bin/acfsutil} (the cluster stand-in's). */
public class ACFSUtil
{
   private static final ACFSUtil s_instance = new ACFSUtil();

   public static ACFSUtil getInstance()
   {
      return s_instance;
   }

   /** Whether a path of this machine lies on an ASM cluster file system; false when that cannot be told. */
   public boolean isPathOnACFS(String path)
   {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      try
      {
         return home != null && new ClusterwareInfo().isPathOnACFS(home, path, MachineInfo.getInstance().getLocalMachineName());
      }
      catch (oracle.cluster.install.InstallException e)
      {
         return false;
      }
   }
}
