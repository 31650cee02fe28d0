/*
 * Tests CRSFactory on a cluster_resource hosted on crsB and on a database resource used for a
 * what-if start. The setup writes a two-node list, deletes both resource files and registers the
 * resource types once for the class. The first test drives the resource from OFFLINE to ONLINE
 * through requestTargetStatus and back through stop. The second test evaluates a start without
 * performing it.
 */
package oracle.cluster.crs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.whatif.WhatIfFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;

/**
 * A resource of a type is created, read, started and stopped through the
 * target status request; its permissions read; an unknown name refused; a start evaluated.
 */
class CRSFactoryTest
{
  @BeforeAll
  static void cluster() throws Exception
  {
    stub.State.file("nodes").getParentFile().mkdirs();
    Files.write(stub.State.file("nodes").toPath(), "crsA\ncrsB\n".getBytes());
    for (String res : new String[] { "ora.crsf.res", "ora.whatif.db" })
      stub.State.file("crs", "resource", res).delete();
    // This runs once for the class, after the resource files are deleted and before either test
    // creates a resource of a type.
    CRSFactoryImpl.getInstance().createResourceTypes();
  }

  @Test
  void resourceLifeCycle() throws Exception
  {
    CRSFactory crs = CRSFactory.getInstance();
    CRSFactoryImpl.getInstance().createResource("ora.crsf.res", "cluster_resource",
      Arrays.asList(new ResourceAttribute("HOSTING_MEMBERS", "crsB")));

    CRSResource res = crs.get("ora.crsf.res");
    assertEquals("crsB", ((CRSResourceImpl) res).getAttribute("HOSTING_MEMBERS").getValue());
    assertEquals(CRSResource.ResourceStatus.OFFLINE_OFFLINE, res.getStatus());

    CompositeActionStatus st = crs.requestTargetStatus(res, "ONLINE", null);
    // A single entry comes back, for crsB, the only hosting member; its ONLINE state value
    // confirms the start.
    assertEquals(1, st.getAllActionStatus().size());
    ActionStatus onB = st.getAllActionStatus().values().iterator().next();
    assertEquals("ONLINE", onB.getActionValue("state"));
    assertEquals(CRSResource.ResourceStatus.ONLINE_ONLINE, crs.get("ora.crsf.res").getStatus());
    assertEquals("crsB", res.fetchRunningNodes().get(0).getName());

    res.stop(false);
    assertEquals(CRSResource.ResourceStatus.OFFLINE_OFFLINE, res.getStatus());

    ResourcePermissions perms = res.getPermissions();
    // The created resource is owned by the user running the JVM, with rwx for the owner.
    assertEquals(System.getProperty("user.name"), perms.getOwner());
    assertEquals("rwx", perms.getOwnerPermissions());

    NotExistsException e = assertThrows(NotExistsException.class, () -> crs.get("ora.nosuch.res"));
    // The message must carry a PRCR- prefix and the missing name; it is also passed as the
    // assertion message so that a failure shows it.
    assertTrue(e.getMessage().startsWith("PRCR-") && e.getMessage().contains("ora.nosuch.res"),
      e.getMessage());
  }

  @Test
  void whatIfStart() throws Exception
  {
    CRSFactoryImpl.getInstance().createResource("ora.whatif.db", "ora.database.type",
      Arrays.asList(new ResourceAttribute("HOSTING_MEMBERS", "crsA")));
    Database db = DatabaseFactory.getInstance().getDatabase("whatif");

    WhatIfResult r = WhatIfFactoryImpl.getInstance().evaluate(WhatIfFactoryImpl.getInstance()
      .resourceEvent(db, WhatIfResourceEvent.WhatIfResourceOperation.Start));
    // The what-if result lists one action text naming the resource, its hosting node crsA and the
    // target state.
    assertEquals(Arrays.asList("start ora.whatif.db on crsA (STATE=ONLINE)"), r.getActions());
    // the evaluation leaves the resource as it was
    assertEquals(CRSResource.ResourceStatus.OFFLINE_OFFLINE, db.crsResource().getStatus());
  }
}
