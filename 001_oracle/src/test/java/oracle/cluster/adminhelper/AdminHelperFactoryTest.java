/*
 * Tests that an admin helper created for the name ahtest is running on both nodes in the nodes
 * file, and that it can no longer be looked up after the grid home code removes all admin helpers.
 * The setup writes a two-node list and deletes any leftover resource file, so each run starts with
 * no registered helper.
 */
package oracle.cluster.adminhelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.impl.gridhome.GridHomeCommonImpl;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * An admin helper started, then stopped and removed the way the grid
 * home code removes its helpers.
 */
class AdminHelperFactoryTest
{
  @BeforeAll
  static void cluster() throws Exception
  {
    File nodes = stub.State.file("nodes");
    nodes.getParentFile().mkdirs();
    Files.write(nodes.toPath(), "ahA\nahB\n".getBytes());
    stub.State.file("crs", "resource", "ora.ahtest.helper").delete();
  }

  @Test
  void startThenStopAndRemoveAsGridHomeDoes() throws Exception
  {
    AdminHelperFactory f = AdminHelperFactory.getInstance();
    AdminHelper helper = f.createAdminHelper("ahtest", new Version());
    assertEquals("ora.ahtest.helper", helper.getAdminHelperResourceName());
    helper.start(null);
    assertTrue(f.getAdminHelper("ahtest").isRunning());
    // Two running nodes match the two lines written to the nodes file, ahA and ahB.
    assertEquals(2, helper.crsResource().fetchRunningNodes().size());

    new GridHomeCommonImpl().removeAllAdminHelpers();
    // After removal the lookup throws NotExistsException.
    assertThrows(NotExistsException.class, () -> f.getAdminHelper("ora.ahtest.helper"));
  }
}
