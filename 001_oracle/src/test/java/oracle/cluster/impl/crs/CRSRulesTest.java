/*
 * Tests the resource rules beneath the factories on nodes ruA and ruB. stateTransitions takes a
 * local_resource and a cluster_resource through start, partial stop, relocation, disable and
 * removal, checking the exception each illegal step raises. filters matches attribute maps against
 * comparators and against an AND of filters, then selects servers with a category expression.
 * permissionStrings parses an ACL string, rejects malformed strings and stores the ACL on a
 * resource.
 */
package oracle.cluster.impl.crs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * The rules the resource factories rest on: state transitions, filters, permission strings.
 */
class CRSRulesTest
{
  /**
   * These are the resource names used by the three tests. The setup deletes their files and the
   * server category file, so each run creates them anew.
   */
  private static final String[] RES = { "ora.rules.local", "ora.rules.clu", "ora.rules.perm" };

  @BeforeAll
  static void cluster() throws Exception
  {
    stub.State.file("nodes").getParentFile().mkdirs();
    Files.write(stub.State.file("nodes").toPath(), "ruA\nruB\n".getBytes());
    for (String r : RES)
      stub.State.file("crs", "resource", r).delete();
    stub.State.file("crs", "servercategory", "rules.cat").delete();
    CRSFactoryImpl.getInstance().createResourceTypes();
  }

  /**
   * Returns the names of the nodes a resource currently runs on, in the order fetchRunningNodes
   * returns them.
   */
  private static List<String> running(CRSResource res) throws Exception
  {
    List<String> nodes = new ArrayList<String>();
    for (Node n : res.fetchRunningNodes())
      nodes.add(n.getName());
    return nodes;
  }

  /**
   * Looks up each named node through ServerFactory, keeping the argument order.
   */
  private static List<Node> nodes(String... names) throws Exception
  {
    List<Node> nodes = new ArrayList<Node>();
    for (String n : names)
      nodes.add(ServerFactory.getInstance().getNode(n));
    return nodes;
  }

  @Test
  void stateTransitions() throws Exception
  {
    CRSFactoryImpl f = CRSFactoryImpl.getInstance();
    // a local resource runs on every node
    CRSResource local = f.createResource(RES[0], "local_resource", Collections.emptyList());
    local.start();
    assertEquals(Arrays.asList("ruA", "ruB"), running(local));
    assertThrows(AlreadyRunningException.class, local::start);
    // Stopping on ruA alone leaves ruB running, and the resource still reports ONLINE_ONLINE while
    // one instance is up.
    local.stop(nodes("ruA"), false);
    assertEquals(Arrays.asList("ruB"), running(local));
    assertEquals(CRSResource.ResourceStatus.ONLINE_ONLINE, local.getStatus());
    local.stop(false);
    // A second full stop throws AlreadyStoppedException, mirroring AlreadyRunningException for a
    // second start.
    assertThrows(AlreadyStoppedException.class, () -> local.stop(false));

    // a cluster resource runs on one node and moves
    CRSResource clu = f.createResource(RES[1], "cluster_resource", Collections.emptyList());
    // Relocating a resource that is not running throws NotRunningException.
    assertThrows(NotRunningException.class, () -> ((RelocatableImpl) clu).relocate());
    clu.start(nodes("ruA"));
    ((RelocatableImpl) clu).relocateTo(nodes("ruB").get(0));
    assertEquals(Arrays.asList("ruB"), running(clu));
    // A search of resource instances with the running-on-ruB filter finds exactly the relocated
    // resource.
    assertEquals(1, f.searchEntities(CRSEntity.Type.ResourceInstance, false,
      FilterFactoryImpl.getFilter4RunningResource(clu, "ruB")).size());
    // An unknown target state string is rejected with CRSException.
    assertThrows(CRSException.class, () -> CRSFactory.getInstance().requestTargetStatus(clu, "BOGUS", null));

    clu.disable();
    assertThrows(AlreadyDisabledException.class, clu::disable);
    // Removal without force throws CRSException here; the forced removal succeeds, and the name
    // then no longer resolves.
    assertThrows(CRSException.class, () -> clu.remove(false));
    clu.remove(true);
    assertThrows(NotExistsException.class, () -> CRSFactory.getInstance().get(RES[1]));
  }

  @Test
  void filters() throws Exception
  {
    Map<String, String> attrs = new HashMap<String, String>();
    attrs.put("NAME", "ora.db1.db");
    attrs.put("STATE", "ONLINE");
    CRSFactoryImpl f = CRSFactoryImpl.getInstance();
    // EQI compares without regard to case and EQ compares exactly, so only EQI matches the
    // upper-case name.
    assertTrue(f.getFilter(Filter.Comparator.EQI, "NAME", "ORA.DB1.DB").matches(attrs));
    assertFalse(f.getFilter(Filter.Comparator.EQ, "NAME", "ORA.DB1.DB").matches(attrs));
    assertTrue(f.getFilter(Filter.Comparator.STARTS_WITH, "NAME", "ora.").matches(attrs));
    // NOT_EQ matches when the attribute is absent: TARGET is not in the map, yet the filter
    // returns true.
    assertTrue(f.getFilter(Filter.Comparator.NOT_EQ, "TARGET", "OFFLINE").matches(attrs));
    Filter running = FilterFactoryImpl.getFilter4RunningState();
    // The AND filter matches only if both parts match: STATE is ONLINE and NAME ends with .db.
    assertTrue(f.getFilter(Filter.Operator.AND, running,
      f.getFilter(Filter.Comparator.ENDS_WITH, "NAME", ".db")).matches(attrs));
    // Changing STATE to OFFLINE makes the running-state filter fail on the same map.
    attrs.put("STATE", "OFFLINE");
    assertFalse(running.matches(attrs));

    // a category keeps its expression as text and selects servers by it
    ServerFactory.getInstance().createServerCategory("rules.cat", "hub",
      Utils.generateServerCategoryExpression(new String[] { "ruB" }));
    // The expression generated for ruB alone selects exactly one server, ruB.
    List<Server> servers = ServerFactory.getInstance().getServerCategory("rules.cat").servers();
    assertEquals(1, servers.size());
    assertEquals("ruB", servers.get(0).getName());
  }

  @Test
  void permissionStrings() throws Exception
  {
    // Entries are kind:name:permission triples separated by commas; the other entry has an empty
    // name.
    String acl = "owner:grid:rwx,pgrp:oinstall:r-x,other::r--,user:bob:r--";
    ResourcePermissions p = CRSFactory.getInstance().getPermissions(RES[2], acl);
    assertEquals("grid", p.getOwner());
    // toString reproduces the input string exactly, so entry order and format survive a parse.
    assertEquals(acl, p.toString());
    // A permission letter outside r, w, x and -, or a string without the colon form, is rejected
    // with CRSException.
    assertThrows(CRSException.class, () -> new ResourcePermissions("owner:grid:rwz"));
    assertThrows(CRSException.class, () -> new ResourcePermissions("owner=grid"));

    CRSResource res = CRSFactoryImpl.getInstance().createResource(RES[2], "cluster_resource",
      Collections.emptyList());
    res.setPermissions(p);
    // After setPermissions, a fresh lookup returns the same ACL string, so the ACL is stored with
    // the resource.
    assertEquals(acl, CRSFactory.getInstance().get(RES[2]).getPermissions().toString());
  }
}
