package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/** Stand-in for the installer library's file-system checks on this machine and on the nodes (through the remote shell). */
public class FileSystemInfo
{
   private static final FileSystemInfo s_instance = new FileSystemInfo();

   public static FileSystemInfo getInstance()
   {
      return s_instance;
   }

   /** The free megabytes on each node for a path (its nearest existing ancestor there); a node that does not answer is left out. */
   static Map<String, String[]> df(String[] nodes, String path)
   {
      String p = new File(path).getAbsolutePath().replace("'", "");
      return NodeValidation.runOnNodes("d='" + p + "'; while [ ! -e \"$d\" ]; do d=$(dirname \"$d\"); done; df -Pk \"$d\"", nodes);
   }

   static long freeMB(String[] dfLines)
   {
      if (dfLines.length < 2)
         return -1;
      String[] cols = dfLines[dfLines.length - 1].trim().split("\\s+");
      return cols.length >= 4 ? Long.parseLong(cols[3]) / 1024 : -1;
   }

   /** Null when the path has the required megabytes free on every node, else a message naming the nodes that lack them. */
   public ErrorMessage checkFreeDiskSpace(String[] nodes, String path, long requiredMB)
   {
      Map<String, String[]> out = df(nodes, path);
      List<String> failed = new ArrayList<String>();
      for (String node : nodes)
      {
         String[] lines = out.get(node);
         if (lines == null || freeMB(lines) < requiredMB)
            failed.add(node);
      }
      return failed.isEmpty() ? null
                              : new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR,
                                                            path, failed, requiredMB);
   }

   public boolean checkReadAndExecuteLocal(String dir)
   {
      File f = new File(dir);
      return f.canRead() && f.canExecute();
   }

   /** Whether the directory can be read and entered on every node. */
   public boolean checkReadAndExecuteRemote(String dir, List<String> nodes)
   {
      String d = dir.replace("'", "");
      return NodeValidation.runOnNodes("test -r '" + d + "' -a -x '" + d + "'", nodes.toArray(new String[0])).size()
             == nodes.size();
   }

   /** The longest part of the path that exists on all the nodes. */
   public String getLongestValidPathAcrossNodes(String[] nodes, String path) throws ClusterException
   {
      FileInfo info = FileInfo.getInstance();
      String common = null;
      for (String node : nodes)
      {
         String p = info.getLastExistingRemoteParent(node, path);
         if (p == null)
            throw new ClusterException("Node " + node + " does not answer");
         if (common == null || p.length() < common.length())
            common = p;
      }
      return common == null ? FileInfo.getLastExistingParent(path) : common;
   }

   /** Whether the location is on a file system shared by the nodes (each named once; nodes to add too). */
   public boolean isLocationOnCFS(String path, List<String> nodes) throws InstallException
   {
      try
      {
         return Cluster.isSharedPath(path, new java.util.LinkedHashSet<String>(nodes).toArray(new String[0]),
                                     MachineInfo.getInstance().getLocalMachineName());
      }
      catch (SharedDeviceException | InvalidNodeListException e)
      {
         throw new InstallException(e);
      }
   }
}
