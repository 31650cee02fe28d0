/*
 * Checks Cluster's view of the cluster and ClusterCmd's listener handling. Each test first writes
 * its own node list with ClusterInfoTest.write. Cluster is then asked for its nodes, the local
 * node, whether paths are shared on given nodes and whether a node belongs to a cluster.
 * ClusterWindows' service dependency call must fail alike in its blocking and batch modes.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.ops.mgmt.command.Command;

/**
 * The cluster's nodes and shared paths through Cluster, and the rules they rest on.
 */
class ClusterTest
{
   @Test
   void clusterListsNodesAndChecksSharedPaths() throws Exception
   {
      ClusterInfoTest.write("clA\nclB\n", "nodes");
      assertTrue(Cluster.isCluster());
      assertArrayEquals(new String[] { "clA", "clB" }, Cluster.getNodes());
      // The local node is expected to be the first name in the written list.
      assertEquals("clA", Cluster.getLocalNode());

      String dir = Files.createTempDirectory("shared").toString();
      // Only the temporary directory exists; the path below it is asked about on two nodes of the
      // list.
      assertTrue(Cluster.isSharedPath(dir + "/sub/file", new String[] { "clA", "clB" }));

      InvalidNodeListException e = assertThrows(InvalidNodeListException.class,
         () -> Cluster.isSharedPath(dir, new String[] { "clA", "clZ" }));
      // The message must name the node that is not in the written list.
      assertTrue(e.getMessage().contains("clZ"), e.getMessage());
   }

   @Test
   void nodeListsAndLocalOnlyClusters() throws Exception
   {
      ClusterInfoTest.write("clC\nclD\n", "nodes");
      // more nodes than the cluster has
      InvalidNodeListException e = assertThrows(InvalidNodeListException.class,
         () -> Cluster.isSharedPath("/tmp", new String[] { "clC", "clD", "clE" }));
      // When more nodes are asked for than the cluster has, the message holds the whole requested
      // list joined by commas.
      assertTrue(e.getMessage().contains("clC,clD,clE"), e.getMessage());

      assertTrue(Cluster.isCluster("clD", new Version()));
      assertFalse(Cluster.isCluster("clE", new Version()));
      ClusterInfoTest.write("true\n", "cluster", "local_only");
      try
      {
         assertFalse(Cluster.isCluster("localnode", new Version()));
      }
      finally
      {
         // Deleting the local_only marker in finally keeps later tests from seeing a local-only
         // cluster, even when the assertion fails.
         stub.State.file("cluster", "local_only").delete();
      }
   }

   @Test
   void removedRemoteResponseListenerHearsNoMore() throws Exception
   {
      ClusterInfoTest.write("clF\n", "nodes");
      List<String> heard = Collections.synchronizedList(new ArrayList<String>());
      RemoteResponseListener a = ev -> heard.add("a:" + ev.getCommand().getNodeName());
      RemoteResponseListener b = ev -> heard.add("b:" + ev.getCommand().getNodeName());
      ClusterCmd cmd = new ClusterCmd();
      cmd.addRemoteResponseListener(a);
      cmd.addRemoteResponseListener(b);
      assertTrue(cmd.submit(new Command[] { done("clF") }));
      cmd.removeRemoteResponseListener(a);
      assertTrue(cmd.submit(new Command[] { done("clF") }));
      cmd.removeRemoteResponseListener(b);
      // Both listeners hear the first submit, in the order they were added; after a is removed,
      // only b hears the second.
      assertEquals(List.of("a:clF", "b:clF", "b:clF"), heard);
   }

   @Test
   void batchServiceDependencyCallsRunAsBlockingOnesDo() throws Exception
   {
      ClusterInfoTest.write("clG\n", "nodes");
      String[] dep = { "dep" };
      // the service commands are Windows ones: here both modes run them and report their failure
      ClusterException blocking = assertThrows(ClusterException.class,
         () -> new ClusterWindows().createServiceDepCluster("svc", dep));
      ClusterException batch = assertThrows(ClusterException.class,
         () -> new ClusterWindows(ClusterWindows.BATCH).createServiceDepCluster("svc", dep));
      // Equal messages show that the batch mode reaches the same failing command and reports it as
      // the blocking mode does.
      assertEquals(blocking.getMessage(), batch.getMessage());
   }

   private static Command done(String node)
   {
      // A command for the given node whose execute just returns true.
      return new Command(node)
      {
         public boolean execute()
         {
            return true;
         }
      };
   }
}
