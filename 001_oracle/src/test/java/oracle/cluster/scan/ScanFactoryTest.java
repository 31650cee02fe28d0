/*
 * Checks that ScanFactory groups SCAN VIP and SCAN listener resources by network number. It also
 * checks that a node listener turns its endpoints into a TNS address list that covers every
 * cluster node. cluster() writes a two-node list, deletes any leftover resource files, then
 * registers five resources on network 4 through CRSFactoryImpl.
 */
package oracle.cluster.scan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;

/**
 * The SCAN names and listeners, a node listener's address list.
 */
class ScanFactoryTest
{
  /**
   * The order matters: cluster() picks the type by index. Entries 0–1 become SCAN VIPs, 2–3 SCAN
   * listeners (42 before 41), and 4 the node listener.
   */
  private static final String[] RES = { "ora.scan41.vip", "ora.scan42.vip", "ora.LISTENER_SCAN42.lsnr",
    "ora.LISTENER_SCAN41.lsnr", "ora.NODELSNR.lsnr" };

  @BeforeAll
  static void cluster() throws Exception
  {
    stub.State.file("nodes").getParentFile().mkdirs();
    Files.write(stub.State.file("nodes").toPath(), "scA\nscB\n".getBytes());
    for (String r : RES)
      stub.State.file("crs", "resource", r).delete();
    CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
    crs.createResourceTypes();
    for (int i = 0; i < RES.length; i++)
    {
      String type = i < 2 ? "ora.scan_vip.type" : i < 4 ? "ora.scan_listener.type" : "ora.listener.type";
      crs.createResource(RES[i], type, Arrays.asList(new ResourceAttribute("NETNUM", "4"),
        new ResourceAttribute("SCAN_NAME", "net4-scan.example.com"),
        new ResourceAttribute("ENDPOINTS", i == 4 ? "TCP:1600/TCPS:2600" : "TCP:1531")));
    }
  }

  @Test
  void scanAndListeners() throws Exception
  {
    Scan scan = ScanFactory.getInstance().getScans().stream()
      .filter(s -> s.getNetworkNumber() == 4).findFirst().get();
    assertEquals("net4-scan.example.com", scan.getScanName());
    assertEquals(2, scan.listeners().size());
    // The listeners come back with ordinal 41 first, even though LISTENER_SCAN42 was created
    // first.
    assertEquals(41, scan.listeners().get(0).getOrdinalNum());
    assertEquals("1531", scan.listeners().get(0).getEndpoints().getTCPPortStr());

    // Each node is paired with each endpoint, node by node: 2 nodes × 2 endpoints gives 4 ADDRESS
    // entries.
    assertEquals("(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=scA)(PORT=1600))"
      + "(ADDRESS=(PROTOCOL=TCPS)(HOST=scA)(PORT=2600))(ADDRESS=(PROTOCOL=TCP)(HOST=scB)(PORT=1600))"
      + "(ADDRESS=(PROTOCOL=TCPS)(HOST=scB)(PORT=2600)))",
      NodeAppsFactory.getInstance().getListener("NODELSNR").getTNSAddressList());
    assertThrows(NotExistsException.class, () -> NodeAppsFactory.getInstance().getListener("NOSUCHLSNR"));
  }
}
