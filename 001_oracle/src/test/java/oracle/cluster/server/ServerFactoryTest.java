/*
 * Checks ServerFactory on a three-node cluster named srvclu: looking up nodes, creating and
 * listing server pools, and assigning sites. cluster() writes the node list and the cluster name
 * and removes any ora.testpool left behind; dropClusterName deletes the name once every test is
 * done. extendedClusterSites writes a sites file only while it runs. Without that file, all nodes
 * fall into one site named after the cluster.
 */
package oracle.cluster.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Nodes by name, server pools created and listed, the sites of the nodes.
 */
class ServerFactoryTest
{
  @BeforeAll
  static void cluster() throws Exception
  {
    // The directories must exist before files are written into them.
    stub.State.file("cluster").mkdirs();
    stub.State.file("crs").mkdirs();
    Files.write(stub.State.file("nodes").toPath(), "srvA\nsrvB\nsrvC\n".getBytes());
    Files.write(stub.State.file("cluster", "name").toPath(), "srvclu\n".getBytes());
    // Dropping the pool lets nodesPoolsAndSites create testpool without an AlreadyExistsException.
    stub.State.file("crs", "serverpool", "ora.testpool").delete();
  }

  @AfterAll
  static void dropClusterName()
  {
    stub.State.file("cluster", "name").delete();
  }

  @Test
  void nodesPoolsAndSites() throws Exception
  {
    ServerFactory sf = ServerFactory.getInstance();
    // The lookup ignores case: "SRVB" finds the node, and getName returns the spelling from the
    // nodes file.
    Node b = sf.getNode("SRVB");
    assertEquals("srvB", b.getName());
    assertThrows(NodeException.class, () -> sf.getNode("nosuchnode"));

    // The fourth argument comes back as the pool's importance (5), and the given server becomes
    // the pool's listed member.
    ServerPool pool = sf.createServerPool("testpool", 1, 2, 5, sf.getServer(b));
    // The shorter overload is refused too, once a pool of that name exists.
    assertThrows(AlreadyExistsException.class, () -> sf.createServerPool("testpool", 1, 2));
    List<String> pools = sf.getServerPools().stream().map(ServerPool::getName).collect(Collectors.toList());
    // The stored pool name carries the "ora." prefix; passing pools.toString() as the message
    // shows the actual list if the assertion fails.
    assertTrue(pools.containsAll(Arrays.asList("Free", "Generic", "ora.testpool")), pools.toString());
    assertEquals(5, sf.getServerPool("testpool").getImportance());
    assertEquals("srvB", pool.servers().get(0).getName());
    // the servers no pool has stay in Free
    assertEquals(Arrays.asList("srvA", "srvC"), sf.getServerPool("Free").servers().stream()
      .map(Server::getName).collect(Collectors.toList()));

    // Without a sites file, one site is returned, named after the cluster and holding all 3 nodes,
    // even though only srvB was asked for.
    List<Site> sites = sf.getSitesForNodes(Arrays.asList(b));
    assertEquals(1, sites.size());
    assertEquals("srvclu", sites.get(0).getSiteName());
    assertEquals(3, sites.get(0).getNodeList().size());
    assertFalse(sf.isExtendedCluster());
  }

  @Test
  void extendedClusterSites() throws Exception
  {
    // Each line maps a site name to its comma-separated nodes.
    Files.write(stub.State.file("crs", "sites").toPath(), "east=srvA,srvB\nwest=srvC\n".getBytes());
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      assertTrue(sf.isExtendedCluster());
      assertEquals("west", sf.getSiteForNode("srvC").getSiteName());
      // The sites do not come back in the order the nodes were asked for (srvC first).
      assertEquals(Arrays.asList("east", "west"), sf.getSitesForNodes(new String[] { "srvC", "srvA" })
        .stream().map(Site::getSiteName).collect(Collectors.toList()));
      assertEquals("east", sf.getServer(sf.getNode("srvB")).site().getSiteName());
    }
    finally
    {
      // Deleting in finally keeps the cluster non-extended for nodesPoolsAndSites, whichever order
      // JUnit runs the tests in.
      stub.State.file("crs", "sites").delete();
    }
  }
}
