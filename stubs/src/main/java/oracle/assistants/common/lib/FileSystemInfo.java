package oracle.assistants.common.lib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import stub.State;

/**
 * Stand-in for the assistant library's FileSystemInfo: files of this machine and storage the
 * cluster's nodes share. Sharedness is asked of the cluster (001's Cluster.isSharedPath); the
 * shared file systems are the cluster's ACFS mount points (the cluster stand-in's cluster/acfs).
 */
public final class FileSystemInfo
{
   private static final Logger LOG = Logger.getLogger(FileSystemInfo.class.getName());
   private static final FileSystemInfo INSTANCE = new FileSystemInfo();

   private FileSystemInfo()
   {
   }

   public static FileSystemInfo getInstance()
   {
      return INSTANCE;
   }

   /** Deletes the file; false when it was not there; an IOException when it is there and cannot be deleted. */
   public boolean deleteFile(String path) throws IOException
   {
      if (path == null || !new File(path).exists())
      {
         return false;
      }
      if (!new File(path).delete())
      {
         throw new IOException("cannot delete " + path);
      }
      return true;
   }

   /** The paths of the files in the directory with the extension (no dot), or an empty list. */
   public static List<String> getFilesWithExtension(String dir, String extension)
   {
      List<String> files = new ArrayList<>();
      File[] all = dir == null ? null : new File(dir).listFiles((d, n) -> n.endsWith("." + extension));
      for (File f : all == null ? new File[0] : all)
      {
         files.add(f.getPath());
      }
      return files;
   }

   /** Whether every node sees the same path (shared storage). */
   public boolean isSharedPath(String path, List<String> nodes) throws AssistantException
   {
      try
      {
         return Cluster.isSharedPath(path, nodes.toArray(new String[0]));
      }
      catch (SharedDeviceException | InvalidNodeListException e)
      {
         throw new AssistantException(e);
      }
   }

   /**
    * Whether the path (or, when it does not exist yet, its nearest existing parent) is shared by
    * the nodes.
    */
   public boolean isSharedPath(String oracleHome, String path, List<String> nodes, boolean checkParent)
      throws AssistantException
   {
      File f = new File(path);
      while (checkParent && !f.exists() && f.getParentFile() != null)
      {
         f = f.getParentFile();
      }
      return isSharedPath(f.getPath(), nodes);
   }

   /** The cluster file systems (ACFS mount points) that all the nodes share. */
   public List<String> getSharedStoragePaths(List<String> nodes)
   {
      List<String> paths = new ArrayList<>();
      File acfs = State.file("cluster", "acfs");
      try
      {
         for (String line : acfs.isFile() ? Files.readAllLines(acfs.toPath()) : List.<String>of())
         {
            String mount = line.trim().split("\\s+")[0];
            if (!mount.isEmpty() && new File(mount).isDirectory() && isSharedPath(mount, nodes))
            {
               paths.add(mount);
            }
         }
      }
      catch (IOException | AssistantException e)
      {
         LOG.log(Level.WARNING, "cannot read " + acfs, e);
      }
      return paths;
   }
}
