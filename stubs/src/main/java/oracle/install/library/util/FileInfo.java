package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;

/**
 * Stand-in for the installer library's file facts, on this machine and on the cluster's nodes
 * (through the remote shell stand-in, by the shared library's cluster commands).
 */
public class FileInfo
{
   private static final FileInfo s_instance = new FileInfo();

   protected FileInfo()
   {
   }

   public static FileInfo getInstance()
   {
      return s_instance;
   }

   public static boolean appendTextToFile(String file, String text)
   {
      try
      {
         Files.writeString(new File(file).toPath(), text, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                           StandardOpenOption.APPEND);
         return true;
      }
      catch (IOException e)
      {
         return false;
      }
   }

   /** The lines of a file, null when it cannot be read. */
   public static ArrayList<String> getFileContentLines(String file)
   {
      try
      {
         return new ArrayList<String>(Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8));
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** The path itself when it exists, else its nearest existing ancestor; null when none exists. */
   public static String getLastExistingParent(String path)
   {
      for (File f = path == null ? null : new File(path).getAbsoluteFile(); f != null; f = f.getParentFile())
      {
         if (f.exists())
            return f.getPath();
      }
      return null;
   }

   /** The mount point of the file system a path (or its nearest existing ancestor) is on. */
   public static String getMountPoint(String path)
   {
      String existing = getLastExistingParent(path);
      if (existing == null)
         return null;
      String out = MachineInfo.run("df", "-P", existing);
      if (out == null)
         return null;
      String[] lines = out.trim().split("\n");
      String[] cols = lines[lines.length - 1].trim().split("\\s+", 6);
      return cols.length == 6 ? cols[5] : null;
   }

   /** Whether two paths name the same location (after resolving links where they exist). */
   public boolean areLocsSame(String a, String b)
   {
      if (a == null || b == null)
         return false;
      try
      {
         return new File(a).getCanonicalPath().equals(new File(b).getCanonicalPath());
      }
      catch (IOException e)
      {
         return new File(a).getAbsolutePath().equals(new File(b).getAbsolutePath());
      }
   }

   /** The path on a node when it exists there, else its nearest ancestor that does; null when none is found. */
   public String getLastExistingRemoteParent(String node, String path)
   {
      ClusterCmd cmd = new ClusterCmd();
      for (File f = new File(path).getAbsoluteFile(); f != null; f = f.getParentFile())
      {
         try
         {
            if (cmd.fileExists(node, f.getPath()) || cmd.dirExists(node, f.getPath()))
               return f.getPath();
         }
         catch (ClusterException | oracle.ops.mgmt.cluster.RemoteDirException e)
         {
            return null;
         }
      }
      return null;
   }

   public boolean isRemoteDirWriatble(String node, String dir)
   {
      try
      {
         return dir != null && new ClusterCmd().isDirWritable(node, dir);
      }
      catch (ClusterException e)
      {
         return false;
      }
   }

   /** Whether a directory on a node is empty or absent. */
   public boolean isRemoteDirEmpty(String node, String dir)
   {
      ClusterCmd cmd = new ClusterCmd();
      try
      {
         if (!cmd.fileExists(node, dir))
            return true;
         String[] entries = cmd.listDirectory(node, dir);
         return entries == null || entries.length == 0;
      }
      catch (ClusterException | RemoteDirException e)
      {
         return false;
      }
   }

   /** The nodes on which the directory exists and is not empty. */
   public List<String> checkRemoteNodesEmptyDirs(List<String> nodes, String dir)
   {
      List<String> notEmpty = new ArrayList<String>();
      for (String node : nodes)
      {
         if (!isRemoteDirEmpty(node, dir))
            notEmpty.add(node);
      }
      return notEmpty;
   }
}
