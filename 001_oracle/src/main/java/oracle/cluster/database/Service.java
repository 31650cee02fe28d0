package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * Represents a service of a database.
 * <p>
 * This interface relates to CRS resource ora.<dbname>.<service_name>.svc
 *
 */
public interface Service extends SoftwareModule
{
   /**
    * @return whether the parent database of this service is cardinal
    * @throws ServiceException Error determining database cardinality
    */

   boolean isCardinal()
      throws ServiceException;
   /**
    * Get the corresponding CRS resource for this service.
    *
    * @throws NotExistsException        - if the resource could not be found in the OCR
    * @throws ServiceException          - if an unexpected internal exception occurs
    */
   CRSResource crsResource()
      throws NotExistsException, ServiceException;

   /**
    * @return Parent database for this service
    * @throws ServiceException
    */
   Database database()
      throws ServiceException;


   /**
    * @return The backend database instances providing this service.
    * @throws ServiceException Error processing properties on the service 
    */
    List<DatabaseInstance> getProviderInstances()
       throws ServiceException;

   /**
    * database can only be started if active server count
    * is at least 1.Service level start, will start a service
    * on an instance that is currently up. 
    * 
    * @param force true if a forced start needs to be performed
    * @exception AlreadyRunningException      if server 
    * is already active for database or if instance
    * has been reached and new server cannot be started.
    * @exception SoftwareModuleException at base module layer
    */
    void start(boolean force)
      throws AlreadyRunningException,
             SoftwareModuleException;
   /**
    * Start the service on any active node where the instance is active.
    * 
    * @param options StartOption array bit flags representing the start options
    * @exception AlreadyRunningException      if server is already active for database or if service
    *                                   has been reached and new server cannot be started.
    * @exception ServiceException if an unexpexted internal exception occurs
    */
   void      start(StartOptions[] options)
      throws AlreadyRunningException, 
             CompositeOperationException, 
             ServiceException;

   /**
    * Start the service on a remote node where the instance is active.
    * @param opts
    * @param force true if a forced start needs to be performed
    * @exception AlreadyRunningException      if instance
    *                                   has been reached and new server cannot be started.
    */
   void start(StartOptions[] opts, 
              boolean  force)
      throws AlreadyRunningException,
             CompositeOperationException,
             ServiceException;
   
   /**
    * Start this service on the given instances if they are online.
    * 
    * @param instances instances on which to start the service
    * @throws ServiceException if an unexpected internal exception occurs
    * @throws AlreadyRunningException if service is already running
    */

   
   void start(List<DatabaseInstance> instances, 
              StartOptions[] opts, 
              boolean  force)
      throws AlreadyRunningException,
             CompositeOperationException,
             ServiceException;

   /**
    * Overload with no force flag, taking the same instance list and start options as the
    * force-taking variant above.
    */
   void start(List<DatabaseInstance> instances, StartOptions[] options)
      throws AlreadyRunningException,
             CompositeOperationException,
             ServiceException;
 
   /**
    * Start the service on preferred node.
    * 
    * @param args an object holding the optional service arguments
    * @throws ServiceException if an unexpected internal exception occurs
    * @throws AlreadyRunningException if service is already running
    */
   void      start(ServiceArgs args)
             throws AlreadyRunningException, 
                    CompositeOperationException,
                    ServiceException;

   /**
    * Start the service on a remote node where the instance is active.
    * @param instances list of instances to start on
    * @param serviceArgs an object holding the optional service arguments
    * @throws AlreadyRunningException      if instance is already running on node
    * @throws CompositeOperationException              if the service required to be started on the preferred  
    *                                   node or on any node if none configured is already running
    * @throws ServiceException                 if an unexpected internal exception occurs
    * @throws AlreadyRunningException      if instance
    *                                   has been reached and new server cannot be started.
    * @throws ServiceException if an unexpexted internal exception occurs
    */
   void start(List<DatabaseInstance> instances, 
              ServiceArgs serviceArgs)
      throws AlreadyRunningException,
          CompositeOperationException,
          ServiceException;

   /**
    * Fullest stop variant: besides the stop options, it carries flag, multiServiceDB and drain,
    * whose meanings the signature alone does not define.
    */
   void stop(List<DatabaseInstance> instances, 
             StopOptions[] options,
             boolean flag,
             boolean multiServiceDB,
             boolean drain)
      throws AlreadyStoppedException, 
            CompositeOperationException,
            ServiceException;

   /**
    * Same as the five-argument stop without the drain flag.
    */
   void stop(List<DatabaseInstance> instances, 
             StopOptions[] options,
             boolean flag,
             boolean multiServiceDB)
      throws AlreadyStoppedException, 
            CompositeOperationException,
            ServiceException;

   /**
    * Service stop for a list of instance nodes.
    * 
    * @param instances a List of provider instances to stop on
    * @param options an array of stop options
    * @param force flag if stop is forcible
    * @throws AlreadyStoppedException if server is not active for service
    * @throws CompositeOperationException if there is a node or instance
    *      exception that could not be resolved
    * @throws ServiceException if an unexpected internal exception occurs
    */
   void stop(List<DatabaseInstance> instances, 
             StopOptions[] options, 
             boolean force) 
      throws AlreadyStoppedException, 
             CompositeOperationException, 
             ServiceException;

   /** 
    * Query to stop service on server. Defaults to normal stop options
    * if no options are passed.
    * If service is already stopped query operation will fail if service is enabled 
    * to run on another node.
    * 
    * @param options StopOption array bit flags representing the stop options
    * @param force boolean flag, true if force stop needs to be performed
    * @throws AlreadyStoppedException if server is not active for service
    * @throws ServiceException if an unexpected internal exception occurs
    */
   void      stop(StopOptions[] options, 
                  boolean force) 
            throws AlreadyStoppedException, 
                   CompositeOperationException, 
                   ServiceException;
   /** 
    * Query to stop service on pref instance. Defaults to normal stop options
    * if options are passed.
    * If service is already stopped query operation will fail if service is enabled to run on another node.
    * 
    * @param options StopOption array bit flags representing the stop options
    * @param force boolean flag, true if force stop needs to be performed
    * @param kill boolean flag
    * @throws AlreadyStoppedException if server is not active for service
    * @throws CompositeOperationException if there is a node or instance
    *      exception that could not be resolved
    * @throws ServiceException if an unexpected internal exception occurs
    */
   
   void      stop(StopOptions[] options, 
                  boolean force, 
                  boolean kill) 
            throws AlreadyStoppedException, 
                   CompositeOperationException,  
                   ServiceException;

   /** 
    * Query to stop service on server. Specifying drain option will
    * mean a service failover wont be performed.
    * Defaults to normal stop options
    * if options are passed without a node.
    * If service is already stopped query operation will fail if service is enabled 
    * to run on another node.
    * 
    * @param options StopOption array bit flags representing the stop options
    * @param force boolean flag, true if force stop needs to be performed
    * @param kill boolean flag
    * @param drain boolean flag, true if stop is called with -drain_timeout
    * @throws AlreadyStoppedException if server is not active for service
    * @throws CompositeOperationException if one or more instances
    *      do not have the given service running
    * @throws ServiceException if an unexpected internal exception occurs
    */
   
   void      stop(StopOptions[] options, 
                  boolean force, 
                  boolean kill,
                  boolean drain) 
            throws AlreadyStoppedException, 
                   CompositeOperationException,  
                   ServiceException;
  /**
    * Gets the edition of this service.
    * 
    * @return The current edition of this service.
    *
    * @exception ServiceException if an internal error occurs when trying to extract the edition attribute from the properties
    */
   String    getEdition()
            throws ServiceException;
   
  /**
    * Gets the translation profile of this service. 
    * 
    * @return The current translation profile of this service.
    * 
    * @exception ServiceException if an internal error occurs when trying to extract the translation profile attribute from the properties
    */
   String    getTranslationProfile()
            throws ServiceException;
   
   /**
    * Gets the pluggable database of this service if set. 
    * 
    * @return The current pluggable database of this service. Null if not set.
    *
    * @exception ServiceException if an internal error occurs when trying to extract the pluggable database attribute from the properties
    */
   String    getPDB()
            throws ServiceException;
   
   /** 
    * Whether the service is registered as a global service.
    * @throws ServiceException if an unexpected internal exception occurs
    */
   boolean   isGlobal()
            throws ServiceException;

   /* 
    * Database in which service is set as an RFOD
    */
   boolean   isRFService()
               throws ServiceException;   
   
   /**
    * Gets the maximum lag time allowed for replication to apply.
    * 
    * @return The maximum lag time.
    *
    * @exception ServiceException if an internal error occurs when trying to extract the lag time attribute from the properties
    */
   String    getMaxLagTime()
            throws ServiceException;

   /**
    * Gets the TAF policy of this Service. A <code>null</code> TAF policy
    * object means that the service is not TAF-enabled. To disable
    * TAF, just set this property to null and perform a modify
    * operation. For the details on TAF policy, refer to <code>ServiceTAF<code>.
    * 
    * @return The current TAF policy of this service.
    * @exception ServiceException if an internal error occurs when trying to 
    *          extract the TAF attribute from the properties
    */
   ServiceTAF   getTAF()
            throws ServiceException;

   /**
    * Sets the TAF policy of this Service. A <code>null</code> TAF policy
    * object means that the service is not TAF-enabled. To disable
    * TAF, just set this property to null and perform a modify
    * operation. For the details on TAF policy, refer to <code>ServiceTAF<code>.
    * 
    * @param taf The corresponding <code>ServiceTAF</code> object
    * @exception ServiceException if an internal error occurs when trying to
    *               set the TAF policy for the service
    */
   void   setTAF(ServiceTAF taf)
            throws ServiceException;

   /**
    * Gets the Drain TimeOut Value - getActionFailoverTimeout.
    * Interval value to make an instance OFFLINE on relocation from 
    * one instance to another instance.
    * @return The current value of DrainTimeOut of this service.
    *
    * @exception ServiceException if an internal error occurs when trying to extract the DrainTimeOut attribute from the properties
    */
   String    getDrainTimeout()
      throws ServiceException;
   
   /**
    * Removes a service. The method used to perform service removal 
    * will depend on the REMOVE_METHOD property for the resource.
    * The <code>FORCE</code> option needs to be set for crs
    * <code>remove</code> operations, to succeed.
    * This method will set the resource to preconnect mode (_P) - 
    * for 11.1 services, to perform a force delete.
    * For 11.2 services, SVCDRAIN will be used to perform a graceful 
    * removal unless non-trivial dependencies require non-preconnect
    * delete (Brown field case).
    * 
    * @param afterStop Set to <code>true</code> if the service is removed
    *        after it is already stopped.
    * @param cleanupConfig <code> true</code> if clusterware resources need 
    *        to be cleared on the RAC to avoid duplicate resource names with 
    *        that of the resource being removed (this argument is used for 
    *        11.2 upgrade of RAC services).
    */
   void remove(boolean afterStop, boolean cleanupConfig)
      throws AlreadyRunningException, ServiceException;
   
   /**
    * Removes a service. The method used to perform service removal 
    * will depend on the REMOVE_METHOD property for the resource. The 
    * <code>FORCE</code> option needs to be set for crs <code>remove</code> 
    * operations, to succeed. This method will set the resource to preconnect mode (_P) 
    * - for 11.1 services, to perform a force delete.
    * For 11.2 services, SVCDRAIN will be used to perform a graceful 
    * removal unless non-trivial dependencies require non-preconnect
    * delete (Brown field case).
    * 
    * @param afterStop Set to <code>true</code> if the service is removed
    *        after it is already stopped
    */
   void remove(boolean afterStop)
      throws AlreadyRunningException, ServiceException;
   
   /**
    * Enable service for autostart.
    * 
    * @param force true if a forced enable needs to be performed
    */
   void enable(boolean force)
      throws AlreadyEnabledException,
             SoftwareModuleException;
   
   /**
    * Enables service on all defined nodes for autostart.
    * Will result in a confirmation prompt if service and database are
    * non-PU and database instances already exist on those nodes and
    * one of the service's stated preferred instances is absent from the enable list.
    * 
    * @param nodeList List of Node objects to enable the singleton service for
    * @exception AlreadyEnabledException      if singleton service is already enabled for autostart
    * @exception SoftwareModuleException      if an unexpected internal exception occurs
    * @exception CompositeOperationException              if one or more Node has an operation exception
    */
   
   void enable(List<Node> nodeList)
      throws AlreadyEnabledException,
             CompositeOperationException,
             SoftwareModuleException;


   /**
    * Node-list enable with an extra forceEnable flag; it throws the same exceptions as the
    * overload without the flag.
    */
   void enable(List<Node> nodeList, boolean forceEnable)
         throws AlreadyEnabledException, 
                CompositeOperationException, 
                SoftwareModuleException;




   /** 
    * Disable service from autostart.
    * Convinience method to disable service without trying to trim.
    * Disabled singleton service will not be automatically started by Clusterware at server
    * boot time. If singleton service is currently running it will not be shutdown.
    * Disabled singleton service will also not be automatically restarted by Clusterware
    * after a service failure or any other condition.
    * 
    * @exception AlreadyDisabledException      if service is already disabled for autostart
    * @exception SoftwareModuleException            if an unexpected internal exception occurs
    */
   void      disable(boolean force)
         throws AlreadyDisabledException,
                SoftwareModuleException;

   
   /**
    * Disables service on all defined nodes from autostart.
    * Throws an exception if no nodeList is provided and the service is a PU service for which 
    * target nodes have not been determined yet.
    * userFriendly: Will result in a confirmation prompt if service and database are
    * non-PU and database instances already exist on those nodes and
    * one of the service's stated preferred instances is absent from the disable list.
    * 
    * @param nodeList List of Node objects to disable the singleton service
    * on which not more than one Node object represents an individual node.
    * @exception AlreadyDisabledException              if singleton is already disabled for autostart
    * @exception CompositeOperationException              if one or more Node has an operation exception
    * @exception SoftwareModuleException                if an unexpected internal exception occurs
    */
   void      disable(List<Node> nodeList)
         throws AlreadyDisabledException,
                CompositeOperationException,
                SoftwareModuleException;

   /**
    * Disable database for autostart on all specified nodes. m_globalNodes if null.
    * userFriendly: Will result in a confirmation prompt if service and database are
    * non-PU and database instances already exist on those nodes and
    * one of the service's stated preferred instances is absent from the disable list.
    * 
    * @param nodeList
    *          List of Node objects to disable the singleton service on.
    *          CompositeOperationException will be thrown if <code>nodeList</code> has any duplicates.
    * @exception AlreadyDisabledException              if singleton is already disabled for autostart
    * @exception SoftwareModuleException           if an unexpected internal exception occurs
    * @exception CompositeOperationException              if one or more Node has an operation exception
    *
    */
   void disable(List<Node> nodeList, boolean force)
         throws AlreadyDisabledException, 
                CompositeOperationException, 
                SoftwareModuleException;


   /**
    * @return Service member of the same home.
    * @throws ServiceException Cannot deduce main service based on properties 
    */
   String getMainService()
      throws ServiceException;

   /**
    * Gets the asm proxy service serving this service.
    * 
    * @return Proxy service of this service.
    * @throws ServiceException Proxy service cannot be determined.
    */
   String getPQService()
      throws ServiceException;

   /**
    * Set the ASM proxy service.
    * <p>
    * If String has value some service on which an exclusive dependency is created. The given
    * proxy service should be running on the node where this service
    * is started.  Set to empty string to delete the dep.
    * 
    * @param pqSvc Proxy service to set.
    * @throws ServiceException Illegal state for proxy service.
    */
   void setPQService(String pqSvc)
      throws ServiceException;

   /**
    * Get a  service type.
    * 
    * @return The service type of this service.
    * 
    * @exception ServiceException if an internal error occurs when trying to get the service type
    */
   ServiceType getServiceType()
      throws ServiceException;

   /**
    * Get the server group (pool or database nodelist) attribute for current role of service.
    * If current role is nonUniform
    *  if source is dual then dbname
    *  else db or custom pool name
    * else
    *  uniform:{*}serverpool or 
    *  singleton:{dbname || pool || '%dbname,serverpool%'}
    *  also applicable for running on both nodes.
    * 
    * @return Current server group attribute for this resource.
    *         Null or empty if no pool is considered (Database with reader nodes)
    * @throws ServiceException if server group has invalid syntax or if an
    *             internal error occurs
    */
   ServerGroup getServerGroup()
      throws ServiceException;

   /**
    * Sets the service type so that the svc and its associated clusterware resources
    * get up to date next time when a <code>modify<code> is performed.
    *
    * @param newServiceType Preferred running role of service.
    */
   void      setServiceType(ServiceType newServiceType)
       throws ServiceException;

    /*
     * This method returns the object containing optional
     * arguments with which the service has been created.
     *
     */
    ServiceArgs getArgs()
      throws ServiceException;
    
    /**
     * Sets/Updates the CSSCritical value of this service resource.
     * @param value  value to be updated for this resource
     * @throws ServiceException
     */
   public void updateCSSCritical(CRSResource.CSSCritical value)
      throws InvalidArgsException, 
             ServiceException;
   
   /**
    * Gets the cssCritical value of this service resource.
    * @return CSSVritical value configured for this resource
    * @throws ServiceException
    */
   public boolean isCSSCritical()
      throws ServiceException;
   
   /**
    * Checks whether this RFService is a Java Service or a PLSQL Service.
    * @return True if this RF Service is a Java Service
    * @throws ServiceException
    * @throws NotRunningException 
    */
   public boolean isJavaService()
      throws ServiceException, NotRunningException;
}
