/*
 * Tests database objects from DatabaseFactory, built on resources the test creates directly. The
 * management database is created from an spfile path, started on dbB, reached through a MGMTLSNR
 * listener, stopped, restarted on dbA and given PDB names. A second database, dbf, is created as a
 * two-instance resource with one service, and its instances and service are started and stopped.
 * The class setup deletes all four resource files once, before either test runs.
 */
package oracle.cluster.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * The management database configured, its instance on a node, stopped and
 * started, its PDB names set; the instances and services of a database listed and stopped.
 */
class DatabaseFactoryTest
{
  @BeforeAll
  static void cluster() throws Exception
  {
    stub.State.file("nodes").getParentFile().mkdirs();
    Files.write(stub.State.file("nodes").toPath(), "dbA\ndbB\n".getBytes());
    for (String r : new String[] { "ora.mgmtdb", "ora.MGMTLSNR", "ora.dbf.db", "ora.dbf.svc3.svc" })
      stub.State.file("crs", "resource", r).delete();
    CRSFactoryImpl.getInstance().createResourceTypes();
  }

  @Test
  void managementDatabase() throws Exception
  {
    DatabaseFactory df = DatabaseFactory.getInstance();
    // No ora.mgmtdb resource exists after setup, so the lookup throws before creation.
    assertThrows(NotExistsException.class, df::getMgmtDatabase);
    DatabaseOptionalArgs args = new DatabaseOptionalArgs();
    args.setSPFile("+DATA/_mgmtdb/spfile.ora");
    df.createMgmtDatabase(args, new Version());

    MgmtDatabase mgmt = df.getMgmtDatabase();
    assertTrue(mgmt.isConfigured());
    // An instance that is configured but has never been started has no node.
    assertNull(mgmt.getDBInstance().node());
    ServerFactory sf = ServerFactory.getInstance();
    mgmt.start(Arrays.asList(sf.getNode("dbB")));
    MgmtDBInstance inst = mgmt.getDBInstance();
    assertTrue(inst.isRunning());
    assertEquals("dbB", inst.node().getName());
    // The instance reports the name -MGMTDB.
    assertEquals("-MGMTDB", inst.getUserAssignedName());

    CRSFactoryImpl.getInstance().createResource("ora.MGMTLSNR", "ora.mgmtlsnr.type",
      Collections.emptyList()).start(Arrays.asList(sf.getNode("dbB")));
    String addrs = NodeAppsFactory.getInstance().getListener("MGMTLSNR").getTNSAddressList();
    // The listener address list is built from the single running node, dbB, with port 1525.
    assertEquals("(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=dbB)(PORT=1525)))", addrs);
    // The connect string wraps the given address list and the service name _mgmtdb in one
    // DESCRIPTION.
    assertEquals("(DESCRIPTION=" + addrs + "(CONNECT_DATA=(SERVICE_NAME=_mgmtdb)))",
      inst.getTNSConnectString(addrs));

    mgmt.stop(true);
    assertFalse(mgmt.getDBInstance().isRunning());
    // Starting again on dbA moves the instance, so node() follows the latest start.
    mgmt.start(Arrays.asList(sf.getNode("dbA")));
    assertEquals("dbA", mgmt.getDBInstance().node().getName());

    mgmt.setPDBNames("GIMR_DSCREP_10", "gimr_dscrep_10");
    // The factory reads back the PDB name set on the management database, and the service name
    // comes from the second argument.
    assertEquals("GIMR_DSCREP_10", df.getPDBName());
    assertEquals("gimr_dscrep_10", df.getMgmtDatabase().getPDBServiceName());
  }

  @Test
  void instancesAndServices() throws Exception
  {
    CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
    // Per-node instance names use the attribute key form USR_ORA_INST_NAME@node, which gives dbf1
    // on dbA and dbf2 on dbB.
    crs.createResource("ora.dbf.db", "ora.database.type", Arrays.asList(
      new ResourceAttribute("HOSTING_MEMBERS", "dbA dbB"), new ResourceAttribute("CARDINALITY", "2"),
      new ResourceAttribute("USR_ORA_INST_NAME@dbA", "dbf1"),
      new ResourceAttribute("USR_ORA_INST_NAME@dbB", "dbf2")));
    crs.createResource("ora.dbf.svc3.svc", "ora.service.type", Collections.emptyList());

    Database db = DatabaseFactory.getInstance().getDatabase("dbf");
    // With two hosting members and CARDINALITY 2, the database reports type RAC.
    assertEquals(DatabaseType.RAC, db.databaseType());
    List<DatabaseInstance> insts = db.instances();
    // Instances come back in hosting-member order: dbA's instance, then dbB's.
    assertEquals(Arrays.asList("dbf1", "dbf2"),
      insts.stream().map(DatabaseInstance::getUserAssignedName).collect(Collectors.toList()));
    db.start();
    assertTrue(insts.get(0).isRunning() && insts.get(1).isRunning());
    // Passing the string form of the current connected-to type back in leaves it at NONE, which
    // checks the round trip from toString back to the enum.
    insts.get(0).setConnectedToType(insts.get(0).getConnectedToType().toString());
    assertEquals(Instance.ConnectedToType.NONE, insts.get(0).getConnectedToType());

    Service svc = db.services().get(0);
    assertEquals("svc3", svc.getUserAssignedName());
    svc.start(false);
    // A started service has one provider per running instance, here two.
    assertEquals(2, svc.getProviderInstances().size());
    svc.stop(new StopOptions[] { StopOptions.IMMEDIATE }, false);
    assertFalse(svc.isRunning());

    // Stopping one instance leaves the other one running.
    insts.get(1).stop(false);
    assertFalse(insts.get(1).isRunning());
    assertTrue(insts.get(0).isRunning());
  }
}
