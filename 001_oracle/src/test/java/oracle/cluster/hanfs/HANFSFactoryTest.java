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
    for (String r : new String[] { "ora.hvjob4.havip", "ora.expjob4.export", "ora.hvrule.havip" })
      stub.State.file("crs", "resource", r).delete();
  }

  @Test
  void haVipWithAnExport() throws Exception
  {
    HANFSFactory f = HANFSFactory.getInstance();
    HAVIP havip = f.createHAVIP(new VIPAddress("198.51.100.77"), "hvjob4", 1, null, null,
                                new Version(), "job 4", true, "nfsB");
    ExportFS exp = f.createExportFS("hvjob4", "expjob4", "/acfs/job4", "*", "rw", new Version());
    assertEquals(ExportType.NFS, exp.getExportType());

    havip.start();
    assertEquals("nfsB", havip.runningNode().getName());
    ExportFS found = f.getExportFSs("hvjob4").get(0);
    assertEquals("/acfs/job4", found.getExportPath());
    assertEquals("nfsB", found.crsResource().fetchRunningNodes().get(0).getName());
    assertEquals("hvjob4", f.getHAVIPbyAddress("198.51.100.77").getHavipID());

    havip.relocateTo(ServerFactory.getInstance().getNode("nfsA"), true);
    assertEquals("nfsA", exp.crsResource().fetchRunningNodes().get(0).getName());

    f.stopExportFSforHAVIP("hvjob4");
    assertFalse(exp.isRunning());
    assertFalse(havip.isRunning());
    exp.remove(false);
    havip.remove(false);
    assertThrows(NotExistsException.class, () -> f.getHAVIP("hvjob4"));
  }

  @Test
  void rulesOfHaVipsAndExports() throws Exception
  {
    HANFSFactory f = HANFSFactory.getInstance();
    Version v = new Version();
    assertThrows(ExportFSException.class,
                 () -> f.createExportFS("nohavip", "exprule", "/acfs/r", null, null, v));
    HAVIP havip = f.createHAVIP(new VIPAddress("198.51.100.78"), "hvrule", 1, null, null, v,
                                null, true);
    assertThrows(ExportFSException.class,
                 () -> f.createExportFS("hvrule", "exprule", "acfs/r", null, null, v));
    assertThrows(HAVIPException.class, () -> f.createHAVIP(new VIPAddress("198.51.100.78"),
                                                           "hvrule2", 1, null, null, v, null, true));
    assertThrows(HAVIPException.class, () -> f.createHAVIP(new VIPAddress("198.51.100.79"),
                                                           "hvrule3", 1, null, null, v, null, true,
                                                           "nosuchnode"));
    havip.start();
    assertThrows(AlreadyRunningException.class, () -> havip.remove(false));
    havip.remove(true);
    assertFalse(havip.isConfigured());
  }
}
