/*
 * Subclass of RapidTransfer that fixes the overwrite choice and an optional progress listener when
 * it is built, then gives shortcuts that unpack the tree at the same path on every host. Each
 * entry point ends in the base transferDirStructureToNodes, passing a listener list built from
 * m_listener.
 */
package oracle.cluster.deployment.ractrans;

import java.util.Arrays;

import oracle.cluster.common.ProgressListener;

/**
 * Transfers a directory tree to nodes, unpacking it at the same path on every node unless
 * other top directories are given; files already on a node are kept unless overwrite is set.
 */
public class RACTransfer extends RapidTransfer
{
   private ProgressListener m_listener;

   /**
    * Overwrite is true and there is no listener, so files already on the nodes are replaced and no
    * progress is reported.
    */
   public RACTransfer()
   {
      this(true, null);
   }

   public RACTransfer(boolean overwrite, ProgressListener listener)
   {
      // m_overwrite is inherited; false makes the base add --skip-old-files to the tar extract, so
      // existing files on a node are kept.
      m_overwrite = overwrite;
      m_listener = listener;
   }

   /**
    * Builds one directory per host so that index i lines up with hosts[i]; for example, dir
    * "/u01/app" with count 3 gives three "/u01/app" entries, and count 0 gives an empty array.
    */
   private static String[] same(String dir, int count)
   {
      String[] dirs = new String[count];
      Arrays.fill(dirs, dir);
      return dirs;
   }

   public void transferDirToNodes(String oracleHome, String[] hosts, String topLevelDir,
                                  String excludeListFile, boolean useRegex, String tempDir)
      throws RemoteFileOpException
   {
      // Passing a null copy list with the regex flag off sends everything under topLevelDir except
      // what the exclude list names.
      transferDirStructureToNodes(oracleHome, hosts, topLevelDir, null, false, excludeListFile,
                                  useRegex, tempDir, same(topLevelDir, hosts.length));
   }

   public void transferListedDirsToNodes(String oracleHome, String[] hosts, String srcDir,
                                         String listFile, boolean enableRegExCopyList,
                                         String excludeListFile, boolean enableRegExExcludeList,
                                         String tempDir)
      throws RemoteFileOpException
   {
      transferDirStructureToNodes(oracleHome, hosts, srcDir, listFile, enableRegExCopyList,
                                  excludeListFile, enableRegExExcludeList, tempDir,
                                  same(srcDir, hosts.length));
   }

   /**
    * topDirForNodes must hold at least nodes.length entries, because the base reads it by node
    * index.
    */
   public void transferDirStructureToNodes(String oracleHome, String[] nodes, String topLevelDir,
                                           String copyList, boolean enableRegExCopyList,
                                           String excludeList, boolean enableRegExExcludeList,
                                           String tempDir, String[] topDirForNodes)
      throws RemoteFileOpException
   {
      // listeners returns an empty list for a null listener and a one-element list otherwise.
      transferDirStructureToNodes(oracleHome, nodes, topLevelDir, copyList, enableRegExCopyList,
                                  excludeList, enableRegExExcludeList, tempDir, topDirForNodes,
                                  listeners(m_listener));
   }
}
