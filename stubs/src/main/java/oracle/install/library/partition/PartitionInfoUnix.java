package oracle.install.library.partition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.library.util.FileInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.Cluster;

/** Stand-in for the installer library's partition facts of this machine (from df, stat and the shared library's sharedness check). */
public final class PartitionInfoUnix
{
   private static final String[] SHARED_TYPES = { "nfs", "nfs4", "cifs", "ocfs2", "acfs", "gfs2", "gpfs" };

   private PartitionInfoUnix()
   {
   }

   static String run(String... cmd) throws InstallException
   {
      String out = MachineInfo.run(cmd);
      if (out == null)
         throw new InstallException(CommonErrorCode.INSTALL_COMMON_PARTITION_CHECK_FAILED, String.join(" ", cmd));
      return out;
   }

   /** The megabytes free on the partition of the path (its nearest existing ancestor). */
   public static long getPartitionFreeSpace(String path) throws InstallException
   {
      String dir = FileInfo.getLastExistingParent(path);
      if (dir == null)
         throw new InstallException(CommonErrorCode.INSTALL_COMMON_FREE_SPACE_LOOKUP_FAILED, path);
      return new File(dir).getUsableSpace() >> 20;
   }

   /** Whether the path is a raw (character) device. */
   public static boolean isPartitionRaw(String path) throws InstallException
   {
      if (!new File(path).exists())
         return false;
      return run("stat", "-L", "-c", "%F", path).trim().equals("character special file");
   }

   /** Whether the path (its nearest existing ancestor) is on an OCFS2 file system. */
   public static boolean isOCFS2Partition(String path, List<String> nodes)
   {
      String dir = FileInfo.getLastExistingParent(path);
      try
      {
         return dir != null && run("stat", "-f", "-c", "%T", dir).trim().equals("ocfs2");
      }
      catch (InstallException e)
      {
         return false;
      }
   }

   /** The mount points of network and cluster file systems that the nodes share. */
   public static List<String> getSharedFSList(List<String> nodes)
   {
      List<String> shared = new ArrayList<String>();
      String out;
      try
      {
         out = run("df", "-PT");
      }
      catch (InstallException e)
      {
         return shared;
      }
      for (String line : out.split("\n"))
      {
         String[] f = line.trim().split("\\s+", 7);
         if (f.length < 7 || !java.util.Arrays.asList(SHARED_TYPES).contains(f[1]))
            continue;
         try
         {
            if (Cluster.isSharedPath(f[6], nodes.toArray(new String[0])))
               shared.add(f[6]);
         }
         catch (Exception e)
         {
            // not known to be shared
         }
      }
      return shared;
   }
}
