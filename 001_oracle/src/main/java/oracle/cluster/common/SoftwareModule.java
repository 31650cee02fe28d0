package oracle.cluster.common;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;

/**
 * A piece of software the cluster runs as a resource: it can be started, stopped and asked
 * whether it is configured and running.
 */
public interface SoftwareModule extends ManageableEntity
{
  /**
   * @return the name the user gave the module (the resource name without its decoration)
   */
  String getUserAssignedName();

  /**
   * @return the CRS resource behind the module
   */
  CRSResource crsResource()
    throws NotExistsException,
           SoftwareModuleException;

  /**
   * The declared exceptions let callers tell an already running module apart from other failures.
   */
  void start()
    throws AlreadyRunningException,
           SoftwareModuleException;

  /**
   * The declared exceptions let callers tell an already stopped module apart from other failures.
   */
  void stop(boolean force)
    throws AlreadyStoppedException,
           SoftwareModuleException;

  boolean isRunning() throws SoftwareModuleException;

  boolean isConfigured() throws SoftwareModuleException;
}
