package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

/**
 * Interface used for GIMR Management Database instance specific functionality.
 */
public interface MgmtDBInstance extends DatabaseInstance 
{   

   /**
    * Get the database this instance belongs to.
    *
    * @exception DatabaseException      if an unexpected internal exception occurs
    */
   MgmtDatabase database() 
      throws DatabaseException;
   
   /**
    * Return whether database instance is running or not.
    *
    * @exception SoftwareModuleException        if an unexpected internal exception occurs
    */
   boolean isRunning()
      throws SoftwareModuleException;

   /**
    * Return whether database instance is running on node.
    *
    * @param node               node to check for
    * @exception SoftwareModuleException        if an unexpected internal exception occurs
    */
   boolean isRunning(Node node)
      throws SoftwareModuleException;

   /** 
    * Enable instance for autostart.
    * <p>
    * Enabled instance will automatically be started by Clusterware on same node
    * it last run on at server boot time. Enabled instance will not be automatically
    * restarted by Clusterware after an instance failure or any other condition.
    *
    * @exception AlreadyEnabledException                if instance is already enabled for autostart
    * @exception SoftwareModuleException        if an unexpected internal exception occurs
    
    */
   void enable()
      throws AlreadyEnabledException,
             SoftwareModuleException;

   /** 
    * Disable instance from autostart.
    * <p>
    * Disabled instance will not be automatically started by Clusterware at server
    * boot time. If instance is currently running, it will *not* be shutdown.
    * Disabled instance will also not be automatically restarted by Clusterware
    * after an instance failure or any other condition.
    *
    * @exception AlreadyDisabledException               if instance is already disabled for autostart
    * @exception SoftwareModuleException        if an unexpected internal exception occurs
    */
   void disable()
      throws AlreadyDisabledException,
             SoftwareModuleException;

   /** 
    * Startup instance on node requested at instance creation time or last relocation time. 
    *
    * @exception AlreadyRunningException                if instance is already running
    * @exception SoftwareModuleException        if an unexpected internal exception occurs
    */
   void start()
      throws AlreadyRunningException,
             SoftwareModuleException;

   /**
    * Shutdown instance.
    * Database instance is shutdown.
    *
    * @exception AlreadyStoppedException                if instance is already stopped
    * @exception SoftwareModuleException        if an unexpected internal exception occurs
    */
   void stop(boolean force)
      throws AlreadyStoppedException,
             SoftwareModuleException;   
   
}
