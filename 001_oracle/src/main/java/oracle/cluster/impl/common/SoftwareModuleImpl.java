/*
 * Base class for software modules, each backed by one CRSResourceImpl that every method works
 * through. The start, stop, enable and disable methods that take a node list turn a null list into
 * the resource-wide call, and otherwise pass the list on. Removal first checks the running state
 * unless forced. The name helpers derive a short name from the resource name. Every method
 * dereferences m_crsResource, so a subclass using the no-argument constructor must assign it
 * before calling any method.
 */
package oracle.cluster.impl.common;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Base of the software modules: each is run by one CRS resource and does its start, stop and
 * state queries through it.
 */
public class SoftwareModuleImpl implements SoftwareModule
{
  /**
   * Protected so that subclasses can query the resource directly, as AdminHelperImpl does for its
   * running nodes.
   */
  protected CRSResourceImpl m_crsResource;

  /**
   * Leaves m_crsResource null for the subclass to assign.
   */
  protected SoftwareModuleImpl()
  {
  }

  protected SoftwareModuleImpl(CRSResourceImpl crsResource)
  {
    m_crsResource = crsResource;
  }

  public String getName()
  {
    return m_crsResource.getName();
  }

  /**
   * @return the resource name without the "ora." prefix and the ".<kind>" suffix
   */
  public String getUserAssignedName()
  {
    // Example: "ora.foo.helper" first loses "ora." and becomes "foo.helper".
    String name = getName();
    if (name.startsWith("ora."))
      name = name.substring(4);
    int dot = name.lastIndexOf('.');
    // The last dot is cut next, so "foo.helper" becomes "foo", and "ora.db", which has no dot
    // after the prefix, gives "db". The dot > 0 test keeps a name that starts with its only dot,
    // such as ".x", whole.
    return dot > 0 ? name.substring(0, dot) : name;
  }

  public CRSResource crsResource() throws NotExistsException, SoftwareModuleException
  {
    // Registration is checked on every call, so a removed resource throws NotExistsException
    // naming the resource.
    if (!m_crsResource.isRegistered())
      throw new NotExistsException(PrCrMsgID.CRS_ENT_NOT_EXISTS,
        CRSEntity.Type.Resource.typeAsString(), getName());
    return m_crsResource;
  }

  public void start() throws AlreadyRunningException, SoftwareModuleException
  {
    // Starts the resource on every node it is configured for, just as start(null) does.
    m_crsResource.start();
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    m_crsResource.stop(force);
  }

  /**
   * The start, stop, enable and disable on nodes: on all of them when nodes is null.
   */
  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    // Only null means all nodes; any list, including an empty one, is passed to the resource as
    // given.
    if (nodes == null)
      m_crsResource.start();
    else
      m_crsResource.start(nodes);
  }

  public void stop(List<Node> nodes, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    // Same null rule as start; force is passed through in both branches.
    if (nodes == null)
      m_crsResource.stop(force);
    else
      m_crsResource.stop(nodes, force);
  }

  public void enable(List<Node> nodes)
    throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException
  {
    if (nodes == null)
      m_crsResource.enable();
    else
      m_crsResource.enable(nodes);
  }

  public void disable(List<Node> nodes)
    throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException
  {
    if (nodes == null)
      m_crsResource.disable();
    else
      m_crsResource.disable(nodes);
  }

  /**
   * Removes the resource; a running one only when forced.
   */
  protected void removeResource(boolean force)
    throws AlreadyRunningException, SoftwareModuleException
  {
    // Without force, a module running on any node is refused with the resource name; with force
    // the running check is skipped and force is passed on to remove.
    if (!force && isRunning())
      throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, getName());
    m_crsResource.remove(force);
  }

  public boolean isRunning() throws SoftwareModuleException
  {
    // Running means the resource is on at least one node.
    return !m_crsResource.fetchRunningNodes().isEmpty();
  }

  public boolean isConfigured() throws SoftwareModuleException
  {
    // Configured means registered in CRS; unlike crsResource, this does not throw when the
    // resource is missing.
    return m_crsResource.isRegistered();
  }

  public String toString()
  {
    // Example: a resource named "ora.foo.helper" prints as "foo".
    return getUserAssignedName();
  }
}
