/*
 * Exercises ClusterCmd file copies, transfers, directory creation and removal, and command
 * submission on the nodes ccA, ccB and ccC. Node state is written through ClusterInfoTest.write
 * and read back through stub.State.file. Each test starts from the same node list with ccC marked
 * down, so any call touching ccC fails with a connection error while ccA and ccB succeed. Files
 * are kept under a JUnit temporary directory and read back to check each step.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.command.util.RunCtlCommand;

/**
 * Files, directories and commands on the nodes through ClusterCmd, over the
 * remote-node stand-in (nodes ccA and ccB answer, ccC is down).
 */
class ClusterCmdTest
{
   private static final String[] NODES = { "ccA", "ccB" };

   private final ClusterCmd m_cmd = new ClusterCmd();

   @TempDir
   Path m_dir;

   @BeforeEach
   void threeNodesOneDown() throws Exception
   {
      // The list holds three nodes, and the empty "down" entry marks ccC as not answering.
      ClusterInfoTest.write("ccA\nccB\nccC\n", "nodes");
      ClusterInfoTest.write("", "node", "ccC", "down");
   }

   private static RunCtlCommand[] printNodeName(String... nodes)
   {
      RunCtlCommand[] run = new RunCtlCommand[nodes.length];
      for (int i = 0; i < nodes.length; i++)
         run[i] = new RunCtlCommand("/bin/sh", new String[] { "-c", "echo node $NODE_NAME" }, null, nodes[i]);
      return run;
   }

   @Test
   void copyTransferMakeRemoveAndRunOnTwoNodes() throws Exception
   {
      Path src = Files.writeString(m_dir.resolve("f.txt"), "one");
      Path copy = m_dir.resolve("copy.txt");
      // The copy is read back from the same local path.
      assertTrue(m_cmd.copyFileToNodes(src.toString(), NODES, copy.toString()));
      assertEquals("one", Files.readString(copy));
      // an existing file is replaced only when asked
      Files.writeString(src, "two");
      // Without the overwrite flag the existing copy keeps "one"; passing true replaces it with
      // "two".
      m_cmd.copyFileToNodes(src.toString(), NODES, copy.toString());
      assertEquals("one", Files.readString(copy));
      m_cmd.copyFileToNodes(src.toString(), NODES, copy.toString(), true);
      assertEquals("two", Files.readString(copy));

      Path tree = Files.createDirectories(m_dir.resolve("tree/sub"));
      Files.writeString(tree.resolve("a"), "a");
      // The whole tree is copied, subdirectories included, so sub/a arrives under treecopy.
      assertTrue(m_cmd.copyFileBetweenNodes("localnode", m_dir.resolve("tree").toString(), "ccB",
                                            m_dir.resolve("treecopy").toString()));
      assertEquals("a", Files.readString(m_dir.resolve("treecopy/sub/a")));

      m_cmd.transferFileToNodes(NODES, m_dir.toString(), src.toString());
      m_cmd.transferDirToNodes(System.getProperty("ORACLE_HOME"), NODES, m_dir.resolve("tree").toString(), null);
      // The source tree is unchanged after the transfers.
      assertEquals("a", Files.readString(tree.resolve("a")));

      Path made = m_dir.resolve("made/deep");
      assertTrue(m_cmd.createDirInNodes(NODES, made.toString()));
      assertTrue(Files.isDirectory(made));
      assertTrue(m_cmd.removeDirFromNodes(NODES, m_dir.resolve("made").toString()));
      // Removal is recursive: made and its child deep are both gone.
      assertFalse(Files.exists(made.getParent()));

      RunCtlCommand[] run = printNodeName(NODES);
      // submit returns true when every command succeeds and attaches each node's result to its
      // command.
      assertTrue(m_cmd.submit(run));
      assertEquals("node ccA", run[0].getCommandResult().getResultString()[0]);
      assertEquals("node ccB", run[1].getCommandResult().getResultString()[0]);
   }

   @Test
   void forcedDirCopyReplacesTheNodesFiles() throws Exception
   {
      // ccB keeps its own copy of the temporary directory
      ClusterInfoTest.write(m_dir + "\n", "node", "ccB", "localdirs");
      try
      {
         Path dir = Files.createDirectories(m_dir.resolve("conf"));
         Files.writeString(dir.resolve("c.xml"), "old");
         // The first forced copy puts "old" on ccB; after the file changes, the second must
         // replace ccB's file with "new".
         m_cmd.copyDirToNodes(new String[] { "ccB" }, dir.toString(), true);
         Files.writeString(dir.resolve("c.xml"), "new");
         m_cmd.copyDirToNodes(new String[] { "ccB" }, dir.toString(), true);
         assertEquals("new", Files.readString(stub.State.file("node", "ccB", "fs" + dir, "c.xml").toPath()));
      }
      finally
      {
         stub.State.file("node", "ccB", "localdirs").delete();
      }
   }

   @Test
   void dirCopyThatDoesNotWaitMakesEachDirectoryBeforeItsFiles() throws Exception
   {
      // ccB keeps its own copy of the temporary directory
      ClusterInfoTest.write(m_dir + "\n", "node", "ccB", "localdirs");
      try
      {
         Path dir = Files.createDirectories(m_dir.resolve("conf"));
         // Eight subdirectories, each with its own c.xml, so each directory must exist on ccB
         // before its file can be written there.
         for (int i = 0; i < 8; i++)
            Files.writeString(Files.createDirectories(dir.resolve("d" + i)).resolve("c.xml"), "c");
         // on a thread of its own, whose copies nobody waits for
         Thread copier = new Thread(() -> {
            try
            {
               ClusterConfig config = ClusterConfig.init();
               config.copyDirContentsToNodes(new String[] { "ccB" }, dir.toString(), false, true);
               // destroy runs right after the call, without waiting for the copies.
               config.destroy();
            }
            catch (ClusterException e)
            {
               throw new RuntimeException(e);
            }
         });
         copier.start();
         copier.join();
         for (int i = 0; i < 8; i++)
         {
            File copy = stub.State.file("node", "ccB", "fs" + dir, "d" + i, "c.xml");
            // Each file gets up to 100 polls of 50 ms, 5 seconds in all, to appear on ccB.
            for (int wait = 0; wait < 100 && !copy.exists(); wait++)
               Thread.sleep(50);
            assertTrue(copy.exists(), copy.toString());
         }
      }
      finally
      {
         stub.State.file("node", "ccB", "localdirs").delete();
      }
   }

   @Test
   void localCommandWithAnEmptyEnvironmentRunsInThisOne() throws Exception
   {
      // An empty environment array still gives the command this process's ORACLE_HOME, so test -n
      // succeeds only when that value is non-empty.
      assertTrue(m_cmd.runCmd("/bin/sh", new String[] { "-c", "test -n \"$ORACLE_HOME\"" }, new String[0], new String[0]));
   }

   @Test
   void nodesThatDoNotAnswer() throws Exception
   {
      String[] nodes = { "ccA", "ccC" };
      Path src = Files.writeString(m_dir.resolve("f.txt"), "x");

      ClusterException e = assertThrows(ClusterException.class,
         () -> m_cmd.copyFileToNodes(src.toString(), nodes, m_dir.resolve("g.txt").toString()));
      // The failure names the down node ccC.
      assertTrue(e.getMessage().contains("connect to host ccC"), e.getMessage());
      // that failure does not count for the next call
      assertTrue(m_cmd.submit(printNodeName("ccA")));

      RunCtlCommand[] run = printNodeName(nodes);
      e = assertThrows(ClusterException.class, () -> m_cmd.submit(run));
      assertTrue(e.getMessage().contains("connect to host ccC"), e.getMessage());
      // Results are kept per command even though submit threw: ccA succeeded and ccC failed.
      assertTrue(run[0].getCommandResult().getStatus());
      assertFalse(run[1].getCommandResult().getStatus());

      // a transfer reports per node
      RemoteFileOperationException r = assertThrows(RemoteFileOperationException.class,
         () -> m_cmd.transferFileToNodes(nodes, m_dir.toString(), src.toString()));
      // The exception keeps one message per node: none for ccA and a connection error for ccC.
      assertNull(r.getErrorMessage("ccA"));
      assertTrue(r.getErrorMessage("ccC").contains("connect to host ccC"), r.getErrorMessage("ccC"));

      // a node the cluster does not have
      e = assertThrows(ClusterException.class,
         () -> m_cmd.createDirInNode("ccZ", m_dir.resolve("z").toString()));
      // ccZ is not in the node list, so its name cannot be resolved.
      assertTrue(e.getMessage().contains("Could not resolve hostname ccZ"), e.getMessage());
   }
}
