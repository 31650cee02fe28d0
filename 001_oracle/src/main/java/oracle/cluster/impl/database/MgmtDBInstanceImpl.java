/*
 * Specializes the database instance for the management database, which has one instance whose node
 * is settled once, when the object is built. Running status, enabling, disabling, starting and
 * stopping act on the whole resource rather than on one node, and isConfigured reads the
 * database-level ENABLED attribute instead of a per-node value.
 */
package oracle.cluster.impl.database;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The one instance of the management database: on the node it runs on, else on the node it
 * last ran on (none before its first start). Starting and stopping it starts and stops the
 * management database.
 */
public class MgmtDBInstanceImpl extends DatabaseInstanceImpl implements MgmtDBInstance
{
  MgmtDBInstanceImpl(MgmtDatabaseImpl db) throws DatabaseException
  {
    // The node is only known after querying the resource, so the superclass gets null and m_node
    // is set below.
    super(db, null);
    try
    {
      List<Node> running = m_crsResource.fetchRunningNodes();
      String last = db.attr(ResourceLiterals.CRS_LAST_SERVER.toString());
      // The first running node wins; otherwise CRS_LAST_SERVER, e.g. n2 after it last ran there,
      // and an empty value leaves m_node null. The node is not re-read if the database later
      // moves.
      m_node = !running.isEmpty() ? running.get(0).getName() : (last.isEmpty() ? null : last);
    }
    catch (CRSException | NodeException e)
    {
      throw new DatabaseException(e);
    }
  }

  public String getUserAssignedName()
  {
    try
    {
      return m_db.attr(ResourceType.MgmtDB.USR_ORA_INST_NAME.name());
    }
    catch (DatabaseException e)
    {
      // If the attribute can't be read, falls back to the enum constant's own string.
      return ResourceType.MgmtDB.USR_ORA_INST_NAME.toString();
    }
  }

  public MgmtDatabase database() throws DatabaseException
  {
    return (MgmtDatabase) m_db;
  }

  public boolean isRunning() throws SoftwareModuleException
  {
    // Running on any node counts, whatever m_node holds.
    return !m_crsResource.fetchRunningNodes().isEmpty();
  }

  public boolean isRunning(Node node) throws SoftwareModuleException
  {
    try
    {
      return runsOn(node.getName());
    }
    catch (NodeException e)
    {
      throw new InstanceException(e);
    }
  }

  /**
   * @return whether the management database is enabled
   */
  public boolean isConfigured() throws SoftwareModuleException
  {
    // Reads ENABLED from the database's attributes with no node, unlike the superclass's per-node
    // check.
    return m_crsResource.isRegistered()
      && "1".equals(m_db.attr(ResourceType.LocalResource.ENABLED.name()));
  }

  public void enable() throws AlreadyEnabledException, SoftwareModuleException
  {
    m_crsResource.enable();
  }

  public void disable() throws AlreadyDisabledException, SoftwareModuleException
  {
    m_crsResource.disable();
  }

  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    // Uses the resource's start with no node list, unlike the node-scoped start of the superclass.
    m_crsResource.start();
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    // Stops the resource wherever it runs, passing force through.
    m_crsResource.stop(force);
  }
}
