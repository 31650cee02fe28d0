/*
 * Tests HA VIPs and their NFS exports through HANFSFactory. The first test creates a VIP bound to
 * nfsB with one export and starts it. It then checks that the export follows the VIP when the VIP
 * is relocated to nfsA, stops both through the VIP id and removes them. The second test checks the
 * creation rules: an export needs an existing VIP and an absolute path, a VIP address cannot be
 * reused, a named node must exist, and a running VIP is removed only with force.
 */
package oracle.cluster.hanfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * An HA VIP with an export, on the resource stand-in.
 */
class HANFSFactoryTest
{
  @BeforeAll
  static void cluster() throws Exception
  {
    File nodes = stub.State.file("nodes");
    nodes.getParentFile().mkdirs();
    Files.write(nodes.toPath(), "nfsA\nnfsB\n".getBytes());
    for (String r : new String[] { "ora.hvtest.havip", "ora.exptest.export", "ora.hvrule.havip" })
      stub.State.file("crs", "resource", r).delete();
  }

  @Test
  void haVipWithAnExport() throws Exception
  {
    HANFSFactory f = HANFSFactory.getInstance();
    // The last argument names nfsB, which is where the VIP starts below.
    HAVIP havip = f.createHAVIP(new VIPAddress("198.51.100.77"), "hvtest", 1, null, null,
                                new Version(), "test vip", true, "nfsB");
    ExportFS exp = f.createExportFS("hvtest", "exptest", "/acfs/test", "*", "rw", new Version());
    assertEquals(ExportType.NFS, exp.getExportType());

    havip.start();
    assertEquals("nfsB", havip.runningNode().getName());
    ExportFS found = f.getExportFSs("hvtest").get(0);
    assertEquals("/acfs/test", found.getExportPath());
    // The export runs where the VIP runs, so it is also found on nfsB.
    assertEquals("nfsB", found.crsResource().fetchRunningNodes().get(0).getName());
    assertEquals("hvtest", f.getHAVIPbyAddress("198.51.100.77").getHavipID());

    havip.relocateTo(ServerFactory.getInstance().getNode("nfsA"), true);
    // After the VIP is relocated to nfsA, the export reports nfsA, which shows that an export
    // moves with its VIP.
    assertEquals("nfsA", exp.crsResource().fetchRunningNodes().get(0).getName());

    // Stops the export and, as the next two checks show, the VIP as well.
    f.stopExportFSforHAVIP("hvtest");
    assertFalse(exp.isRunning());
    assertFalse(havip.isRunning());
    exp.remove(false);
    havip.remove(false);
    assertThrows(NotExistsException.class, () -> f.getHAVIP("hvtest"));
  }

  @Test
  void rulesOfHaVipsAndExports() throws Exception
  {
    HANFSFactory f = HANFSFactory.getInstance();
    Version v = new Version();
    // No VIP named nohavip exists, so the export is refused.
    assertThrows(ExportFSException.class,
                 () -> f.createExportFS("nohavip", "exprule", "/acfs/r", null, null, v));
    HAVIP havip = f.createHAVIP(new VIPAddress("198.51.100.78"), "hvrule", 1, null, null, v,
                                null, true);
    // The path acfs/r has no leading slash and is refused.
    assertThrows(ExportFSException.class,
                 () -> f.createExportFS("hvrule", "exprule", "acfs/r", null, null, v));
    // This VIP reuses the address of hvrule under a different id and is refused.
    assertThrows(HAVIPException.class, () -> f.createHAVIP(new VIPAddress("198.51.100.78"),
                                                           "hvrule2", 1, null, null, v, null, true));
    // A node name that is not in the nodes file is refused.
    assertThrows(HAVIPException.class, () -> f.createHAVIP(new VIPAddress("198.51.100.79"),
                                                           "hvrule3", 1, null, null, v, null, true,
                                                           "nosuchnode"));
    havip.start();
    // Removing a running VIP without force throws AlreadyRunningException; with force it is
    // removed and then reports that it is not configured.
    assertThrows(AlreadyRunningException.class, () -> havip.remove(false));
    havip.remove(true);
    assertFalse(havip.isConfigured());
  }
}
