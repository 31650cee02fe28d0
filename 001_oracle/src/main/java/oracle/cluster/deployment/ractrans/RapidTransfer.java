package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.cluster.common.ProgressListener;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.sUnixCommands;
import oracle.ops.mgmt.trace.Trace;

/**
 * Transfers a directory tree to nodes: the files chosen (all, or those of a copy list, less
 * those of an exclude list) are packed into one archive in the temporary directory, the
 * archive is copied to the nodes and unpacked there into each node's top directory.
 * List files hold one path per line, relative to the top directory or absolute under it,
 * or regular expressions on the relative paths when so flagged; a listed directory stands
 * for everything under it.
 */
public class RapidTransfer
{
   /**
    * Whether the files sent replace files of the same name on the nodes.
    */
   protected boolean m_overwrite = true;

   public RapidTransfer()
   {
   }

   /**
    * @param oracleHome the home the transfer is for, may be null
    * @param nodes the target nodes
    * @param topLevelDir the local directory to send
    * @param copyList file listing what to send, null for everything
    * @param enableRegExCopyList whether the copy list holds regular expressions
    * @param excludeList file listing what not to send, may be null
    * @param enableRegExExcludeList whether the exclude list holds regular expressions
    * @param tempDir local directory for the archive (the same path is used on the nodes)
    * @param topDirForNodes for each node, the directory the tree is unpacked into
    * @param listeners told of each node done
    */
   public void transferDirStructureToNodes(String oracleHome, String[] nodes, String topLevelDir,
                                           String copyList, boolean enableRegExCopyList,
                                           String excludeList, boolean enableRegExExcludeList,
                                           String tempDir, String[] topDirForNodes,
                                           List<ProgressListener> listeners)
      throws RemoteFileOpException
   {
      // topDirForNodes must have an entry for each index of nodes, because entry i is used for
      // nodes[i].
      Trace.out("Transferring " + topLevelDir + " (home " + oracleHome + ") to " + nodes.length + " nodes");
      File archive = pack(topLevelDir, copyList, enableRegExCopyList, excludeList,
                          enableRegExExcludeList, tempDir);
      try
      {
         send(archive.getPath(), nodes);
         ClusterCmd cmd = new ClusterCmd();
         for (int i = 0; i < nodes.length; i++)
         {
            String[] node = { nodes[i] };
            // Created first because tar -C needs an existing directory.
            cmd.runCmd("/bin/mkdir", new String[] { "-p", topDirForNodes[i] }, null, node);
            // Without overwrite, --skip-old-files keeps any file already on the node.
            cmd.runCmd(sUnixCommands.TAR_CMD,
                       m_overwrite ? new String[] { "-xpf", archive.getPath(), "-C", topDirForNodes[i] }
                                   : new String[] { "--skip-old-files", "-xpf", archive.getPath(), "-C",
                                                    topDirForNodes[i] },
                       null, node);
            // Each node is reported only after its unpack succeeded, in node order.
            for (ProgressListener l : listeners)
               l.write(nodes[i], topLevelDir + " -> " + nodes[i] + ":" + topDirForNodes[i], true);
         }
         // removed only once every node has unpacked it: nodes may share the temporary directory
         for (int i = 0; i < nodes.length; i++)
            cmd.runCmd(sUnixCommands.RM_CMD, new String[] { "-f", archive.getPath() }, null,
                       new String[] { nodes[i] });
      }
      catch (ClusterException e)
      {
         Trace.out(e);
         throw new RemoteFileOpException(e);
      }
      finally
      {
         // The local archive is deleted on success and on failure alike.
         archive.delete();
      }
   }

   /**
    * Copies the archive to the same path on the nodes.
    */
   protected void send(String archive, String[] nodes) throws ClusterException
   {
      new ClusterCmd().copyFileToNodes(archive, nodes, true);
   }

   private File pack(String topLevelDir, String copyList, boolean regexCopy, String excludeList,
                     boolean regexExclude, String tempDir) throws RemoteFileOpException
   {
      File top = new File(topLevelDir);
      // A null or blank copy list means everything. An existing but empty one chooses nothing.
      List<String> copy = readList(copyList, top);
      List<String> exclude = readList(excludeList, top);
      List<String> entries = new ArrayList<String>();
      walk(top, "", entries);
      StringBuilder chosen = new StringBuilder();
      for (String rel : entries)
      {
         // The copy list also chooses the parents of listed entries. The exclude list drops only
         // an entry and what lies under it, never its parents.
         if ((copy == null || listed(rel, copy, regexCopy, true)) &&
             (exclude == null || !listed(rel, exclude, regexExclude, false)))
            chosen.append(rel).append('\n');
      }
      try
      {
         // createTempFile makes the name unique, and the archive takes that name with .tar instead
         // of .lst. For example, ractrans123.lst becomes ractrans123.tar.
         File list = File.createTempFile("ractrans", ".lst", new File(tempDir));
         File archive = new File(list.getPath().replaceFirst("\\.lst$", ".tar"));
         Files.write(list.toPath(), chosen.toString().getBytes());
         // --no-recursion makes tar store exactly the listed paths. Otherwise a listed directory
         // would pull back in any excluded children.
         String[] tar = { sUnixCommands.TAR_CMD, "--no-recursion", "-cpf", archive.getPath(),
                          "-C", top.getPath(), "-T", list.getPath() };
         RuntimeExec exec = new RuntimeExec(tar, null, null);
         exec.runCommand();
         // The list is deleted before the exit check, so it goes on failure as well.
         list.delete();
         if (exec.getExitValue() != 0)
         {
            // Deleted so that a failed run leaves no partial archive behind.
            archive.delete();
            throw new RemoteFileOpException(exec.getErrorString());
         }
         return archive;
      }
      catch (IOException e)
      {
         throw new RemoteFileOpException(e);
      }
   }

   /**
    * Adds the paths under dir, relative to the top directory, parents before children.
    */
   private static void walk(File dir, String prefix, List<String> entries)
   {
      // Null when dir cannot be listed. That part of the tree is then skipped silently.
      String[] names = dir.list();
      if (names == null)
         return;
      // Sorted so the archive order is stable from one run to the next.
      Arrays.sort(names);
      for (String name : names)
      {
         String rel = prefix + name;
         // The parent is added before its children, so tar creates each directory before the files
         // in it.
         entries.add(rel);
         File f = new File(dir, name);
         // A link to a directory is stored as the link itself and not followed, which also
         // prevents loops.
         if (f.isDirectory() && !FileDescriptor.isLink(f.getPath()))
            walk(f, rel + "/", entries);
      }
   }

   /**
    * @return the entries of the list file relative to top, null if there is no list file
    */
   private static List<String> readList(String listFile, File top) throws RemoteFileOpException
   {
      if (listFile == null || listFile.trim().length() == 0)
         return null;
      List<String> list = new ArrayList<String>();
      try
      {
         // The top prefix is stripped, so with top /u01/app the line /u01/app/bin/ becomes bin.
         // This is done in regex mode as well.
         String prefix = top.getPath() + "/";
         for (String line : Files.readAllLines(new File(listFile).toPath()))
         {
            String entry = line.trim();
            if (entry.startsWith(prefix))
               entry = entry.substring(prefix.length());
            // Trailing slashes are dropped so that bin/ matches bin and, through the prefix test
            // in listed, everything under it.
            while (entry.endsWith("/"))
               entry = entry.substring(0, entry.length() - 1);
            // Empty lines and lines starting with # are ignored.
            if (entry.length() > 0 && !entry.startsWith("#"))
               list.add(entry);
         }
      }
      catch (IOException e)
      {
         throw new RemoteFileOpException(e);
      }
      return list;
   }

   /**
    * @param withParents whether the directories above a listed entry count as listed
    */
   private static boolean listed(String rel, List<String> list, boolean regex, boolean withParents)
   {
      for (String entry : list)
      {
         // A regex has to match the whole relative path and does not extend to children. A plain
         // entry a/b matches a/b and a/b/x, and with withParents also matches a.
         if (regex ? rel.matches(entry)
                   : rel.equals(entry) || rel.startsWith(entry + "/") ||
                     (withParents && entry.startsWith(rel + "/")))
            return true;
      }
      return false;
   }

   static List<ProgressListener> listeners(ProgressListener listener)
   {
      // With no listener this returns an empty list, so callers never have to check for null.
      return listener == null ? new ArrayList<ProgressListener>() : Collections.singletonList(listener);
   }
}
