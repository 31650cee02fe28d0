/*
 * Models one database instance as a node name paired with its DatabaseImpl; it uses the database's
 * CRS resource, so start, stop and state are that resource's operations narrowed to the instance's
 * node. Names and the connect descriptor are built from the database's attributes, running status
 * from the resource's running nodes, and installation from the home directory on the local file
 * system. Client count, client names and peer details are plain fields that callers set.
 */
package oracle.cluster.impl.database;

import java.io.File;
import java.util.Arrays;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * The instance of a database on one node: started and stopped by moving the database
 * resource's state on that node.
 */
public class DatabaseInstanceImpl extends SoftwareModuleImpl implements DatabaseInstance
{
  protected DatabaseImpl m_db;
  /**
   * May be null, as when a subclass passes null and sets it later; node() then returns null.
   */
  protected String m_node;
  private int m_clientCount;
  private String m_clientNames;
  private String m_peerInstance;
  private ConnectedToType m_peerType = ConnectedToType.NONE;

  DatabaseInstanceImpl(DatabaseImpl db, String node)
  {
    // Takes the database's own resource, so operations on this instance act on the database
    // resource.
    super(db.resource());
    m_db = db;
    m_node = node;
  }

  public String getName()
  {
    return getUserAssignedName();
  }

  public String getUserAssignedName()
  {
    try
    {
      return m_db.instanceName(m_node);
    }
    catch (DatabaseException e)
    {
      // If the attributes can't be read, the name becomes <database>@<node>, e.g. orcl@n1, so this
      // method does not throw.
      return m_db.getUserAssignedName() + "@" + m_node;
    }
  }

  public CRSResource crsResource() throws NotExistsException, InstanceException
  {
    try
    {
      return super.crsResource();
    }
    catch (SoftwareModuleException e)
    {
      throw new InstanceException(e);
    }
  }

  public boolean isDatabaseInstance()
  {
    return true;
  }

  public Node node() throws InstanceException
  {
    try
    {
      // A null node name gives null without a lookup; otherwise the node is fetched with the flag
      // false.
      return m_node == null ? null : ServerFactory.getInstance().getNode(m_node, false);
    }
    catch (NodeException | ServerException e)
    {
      throw new InstanceException(e);
    }
  }

  public void setNode(Node node) throws InstanceException
  {
    try
    {
      m_node = node.getName();
    }
    catch (NodeException e)
    {
      throw new InstanceException(e);
    }
  }

  /**
   * @return the state of the database resource on the instance's node
   */
  public String getState()
  {
    try
    {
      // Per-node state is stored under the state attribute name joined to the node by NODE_SEP; a
      // missing value reads as OFFLINE and a failed read as UNKNOWN.
      String s = m_crsResource.attributeMap().get(CRSNative.CRS_STATE_ATTR_NAME + CRSNative.NODE_SEP + m_node);
      return s == null ? InstanceState.OFFLINE.toString() : s;
    }
    catch (CRSException e)
    {
      return InstanceState.UNKNOWN.toString();
    }
  }

  public int getClientConnected()
  {
    return m_clientCount;
  }

  public void setClientConnected(int clientCount)
  {
    m_clientCount = clientCount;
  }

  public String getClientNames()
  {
    return m_clientNames;
  }

  public void setClientNames(String clientNames)
  {
    m_clientNames = clientNames;
  }

  public String getConnectedToInstance()
  {
    return m_peerInstance;
  }

  public void setConnectedToInstance(String peerInstance)
  {
    m_peerInstance = peerInstance;
  }

  public ConnectedToType getConnectedToType()
  {
    return m_peerType;
  }

  public void setConnectedToType(String peerType)
  {
    m_peerType = ConnectedToType.getEnumMember(peerType);
  }

  /**
   * @param addressList the listener addresses, "(ADDRESS_LIST=(ADDRESS=...))"
   * @return a connect descriptor to the database's service at those addresses
   */
  public String getTNSConnectString(String addressList) throws InstanceException
  {
    try
    {
      // The service is DB_UNIQUE_NAME or, if that is empty, the database name, plus "." and
      // USR_ORA_DOMAIN when set; e.g. orcl with domain dom gives
      // (DESCRIPTION=<addressList>(CONNECT_DATA=(SERVICE_NAME=orcl.dom))).
      String service = m_db.attr(ResourceType.Database.DB_UNIQUE_NAME.name());
      if (service.isEmpty())
        service = m_db.getUserAssignedName();
      String domain = m_db.attr(ResourceType.Database.USR_ORA_DOMAIN.name());
      if (!domain.isEmpty())
        service += "." + domain;
      return "(DESCRIPTION=" + addressList + "(CONNECT_DATA=(SERVICE_NAME=" + service + ")))";
    }
    catch (DatabaseException e)
    {
      throw new InstanceException(e);
    }
  }

  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      // Starts the resource on this instance's node only; a failing node() lookup throws
      // InstanceException before anything starts.
      m_crsResource.start(Arrays.asList(node()));
    }
    catch (CompositeOperationException e)
    {
      throw new InstanceException(e);
    }
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    try
    {
      // Stops the resource on this node only, passing force through.
      m_crsResource.stop(Arrays.asList(node()), force);
    }
    catch (CompositeOperationException e)
    {
      throw new InstanceException(e);
    }
  }

  public boolean isRunning() throws SoftwareModuleException
  {
    return runsOn(m_node);
  }

  /**
   * @return whether the database resource runs on the node
   */
  boolean runsOn(String node) throws SoftwareModuleException
  {
    // Names are compared without regard to case; a NodeException for any running node ends the
    // scan as an InstanceException.
    for (Node n : m_crsResource.fetchRunningNodes())
    {
      try
      {
        if (n.getName().equalsIgnoreCase(node))
          return true;
      }
      catch (NodeException e)
      {
        throw new InstanceException(e);
      }
    }
    return false;
  }

  /**
   * @return whether the instance is enabled on its node
   */
  public boolean isConfigured() throws SoftwareModuleException
  {
    // The per-node ENABLED value is read only once registration succeeds, and it must be exactly
    // "1".
    return m_crsResource.isRegistered()
      && "1".equals(m_crsResource.getAttribute(ResourceType.LocalResource.ENABLED.name(), m_node));
  }

  /**
   * @return whether the database's home (ORACLE_HOME, else the cluster's home) is there
   */
  public boolean isInstalled() throws SoftwareModuleException
  {
    String home = m_db.attr(ResourceType.Database.ORACLE_HOME.name());
    // An empty ORACLE_HOME falls back to NativeSystem.getHome; a null result there throws instead
    // of testing a path.
    if (home.isEmpty())
      home = NativeSystem.getHome();
    if (home == null)
      throw new InstanceException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "ORACLE_HOME");
    // Counts as installed only when the path exists as a directory on the local machine.
    return new File(home).isDirectory();
  }
}
