/*
 * Tests the cluster facts that ClusterwareInfo reads from files under the state directory. Each
 * test starts with nodes cwA and cwB and no management database resource. The cluster setting
 * files named in SETTINGS are deleted after each test, so values written by one test do not carry
 * into the next. The first test writes class, type and role settings and checks the answers
 * derived from them. The second test checks the defaults when those files are absent, name and
 * class validation, and the interfaces listed after an ASM network is set.
 */
package oracle.cluster.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.NodeRole;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.cluster.Version;

/**
 * The cluster facts ClusterwareInfo gives the management repository assistant (006) and the
 * installer (008), from the cluster stand-in.
 */
class ClusterwareInfoTest
{
  private static final String HOME = System.getProperty("ORACLE_HOME");
  private static final String BIN = HOME + File.separator + "bin";
  /**
   * These are the names of the cluster setting files a test may write; dropSettings deletes each
   * one after every test.
   */
  private static final String[] SETTINGS = { "class", "type", "roles", "guid", "hubsize" };

  /**
   * Writes text to the state file at the given path parts, creating the parent directories first.
   */
  private static void write(String text, String... path) throws Exception
  {
    File f = stub.State.file(path);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes());
  }

  @BeforeEach
  void cluster() throws Exception
  {
    write("cwA\ncwB\n", "nodes");
    stub.State.file("crs", "resource", "ora.mgmtdb").delete();
  }

  @AfterEach
  void dropSettings()
  {
    for (String s : SETTINGS)
      stub.State.file("cluster", s).delete();
  }

  @Test
  void factsAsMgmtcaAndInstallerReadThem() throws Exception
  {
    write("DOMAINSERVICES\n", "cluster", "class");
    write("application\n", "cluster", "type");
    write("cwB leaf\n", "cluster", "roles");
    ClusterwareInfo info = new ClusterwareInfo();
    assertEquals(ClusterClassification.DOMAIN_CLUSTER, info.getClusterClassification());
    assertEquals("application", info.getClusterType());
    // The cluster name is derived from the first node, cwA, plus the suffix -cluster.
    assertEquals("cwA-cluster", info.getClusterName(HOME));
    String guid = info.getClusterGUID();
    // The GUID is 32 lowercase hex digits, and a fresh ClusterwareInfo returns the same value, so
    // the GUID is stable across instances.
    assertTrue(guid.matches("[0-9a-f]{32}"));
    assertEquals(guid, new ClusterwareInfo().getClusterGUID());
    // cwA, given with a domain suffix, still matches as HUB; cwB, listed as leaf in the roles
    // file, reports RIM; an unknown node reports NONE.
    assertEquals(NodeRole.HUB, info.getActiveNodeRole(HOME, "cwA.example.com"));
    assertEquals(NodeRole.RIM, info.getActiveNodeRole(HOME, "cwB"));
    assertEquals(NodeRole.NONE, info.getActiveNodeRole(HOME, "cwZ"));
    assertEquals(32, info.getMaxHubSize());
    assertTrue(info.isHARunning(HOME));
    String base = System.getenv("ORACLE_BASE");
    // The expected base is the ORACLE_BASE environment variable when it is set, and the home
    // itself otherwise.
    assertEquals(base == null ? HOME : base, info.getCRSHomeOracleBase(new Version()));

    assertEquals("-MGMTDB", info.getMgmtDBInstName());
    assertEquals("_mgmtdb", info.getMgmtDBName());
    DatabaseFactory df = DatabaseFactory.getInstance();
    df.createMgmtDatabase(new DatabaseOptionalArgs(), new Version());
    // The management database has been created but not started, so it has no node name.
    assertNull(info.getMgmtDBNodeName());
    MgmtDatabase mgmt = df.getMgmtDatabase();
    mgmt.start(Arrays.asList(ServerFactory.getInstance().getNode("cwB")));
    assertEquals("cwB", info.getMgmtDBNodeName());
    mgmt.stop(true);
  }

  @Test
  void defaultsNamesAndSubnets() throws Exception
  {
    ClusterwareInfo info = new ClusterwareInfo();
    // With the class and type files absent, the defaults are STANDALONE_CLUSTER and flex.
    assertEquals(ClusterClassification.STANDALONE_CLUSTER, info.getClusterClassification());
    assertEquals("flex", info.getClusterType());
    write("BOGUS\n", "cluster", "class");
    // An unrecognised class value raises InstallException instead of falling back to the default.
    assertThrows(InstallException.class, info::getClusterClassification);
    // Hyphens become underscores in the PDB name, and a name that starts with a digit is rejected.
    assertEquals("my_clu", info.getPDBName("my-clu"));
    assertThrows(InstallException.class, () -> info.getPDBName("1clu"));

    new ClusterwareConfig().setASMNetwork(BIN, "eth9", "10.9.0.0", true);
    try
    {
      List<OIFCFGResult> configured = info.listInterfaces(BIN, false);
      assertTrue(configured.stream().anyMatch(r -> r.getInterfaceName().equals("eth9")
                                              && r.getInterfaceType().equals("cluster_interconnect,asm")));
      // Each interface found locally must also be found when networks are queried by its own
      // subnet.
      for (OIFCFGResult local : info.listInterfaces(BIN, true))
        assertTrue(ClusterwareInfo.getIPNetworks(BIN, true, local.getSubnet()).stream()
                   .anyMatch(r -> r.getInterfaceName().equals(local.getInterfaceName())));
    }
    finally
    {
      stub.State.file("ocr", "SYSTEM", "css", "interfaces", "global", "eth9", "10_9_0_0", ".value").delete();
    }
  }
}
