/*
 * Tests the lifecycle of the single CHA resource ora.chad: create once, start, report a status per
 * node, then stop. Before each test the node list is rewritten to chaA and chaB and the resource
 * file is deleted, so createCHA begins with no existing resource. A second create and a second
 * start must each fail.
 */
package oracle.cluster.cha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.ops.mgmt.cluster.Version;

/**
 * The health advisor created and started as the management repository
 * assistant does it.
 */
class CHAFactoryTest
{
  @BeforeEach
  void cluster() throws Exception
  {
    File nodes = stub.State.file("nodes");
    nodes.getParentFile().mkdirs();
    Files.write(nodes.toPath(), "chaA\nchaB\n".getBytes());
    stub.State.file("crs", "resource", "ora.chad").delete();
  }

  @Test
  void createAndStartAsMgmtcaDoes() throws Exception
  {
    CHAFactory f = CHAFactory.getInstance();
    f.createCHA(new Version(), false);
    assertThrows(AlreadyExistsException.class, () -> f.createCHA(new Version(), false));
    CHA cha = f.getCHA();
    cha.start();
    assertTrue(cha.isRunning());
    CompositeCHAStatus status = cha.getStatus();
    // There is one status entry per node in the two-line nodes file.
    assertEquals(2, status.getAllCHAStatus().size());
    assertFalse(status.isError());
    assertThrows(AlreadyRunningException.class, cha::start);

    cha.stop(null, true);
    assertFalse(f.getCHA().isRunning());
    // Once the resource is stopped, the composite status reports an error rather than an empty
    // success.
    assertTrue(cha.getStatus().isError());
  }
}
