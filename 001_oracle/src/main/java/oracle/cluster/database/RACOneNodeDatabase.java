package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;

/**
 * Represents a RAC One Node database.
 * <p>
 * This interface relates to CRS resource ora.<dbname>.db with ora.<instance>.inst
 *
 */
public interface RACOneNodeDatabase extends CardinalDatabase
{
   /**
    * Maximum Omotion relocation timeout in minutes.
    */
   public final static int MAX_ONLINE_RELOCATION_TIMEOUT = 720;

   /**
    * Default Omotion relocation timeout in minutes if one has not
    * been specified in an <code>OmotionArgs</code> object
    * passed to <code>startOnlineRelocationToNode()</code>.
    */
   public final static int UNSPECIFIED_ONLINE_RELOCATION_TIMEOUT = 30; 
   
   /**
    * OMotion option with the following possible values:
    * 
    *   INACTIVE  : This is the default state of any OMotion Operation. This
    *               state indicates that OMotion operation is neither in
    *               execution nor has been executed.
    *   ACTIVE    : This state is set when Omotion is triggered on relocation.
    *               If this state exists, subsequent relocation requests will
    *               fail.
    *   FAILED    : This state is set if relocation failed for some reason.
    * Use of other states is invalid and results in setting of database
    * property to INACTIVE state. 
    */

   public enum OmotionStatus
   {
      INACTIVE_OMOTION("INACTIVE"),
      ACTIVE_OMOTION("ACTIVE"),
      FAILED_OMOTION("FAILED");

      private String m_status;

      private OmotionStatus(String status)
      {
         m_status = status;
      }

      public String toString()
      {
         return m_status;
      }

      static public OmotionStatus getEnumMember(String status)
         throws DatabaseException
      {
         for (OmotionStatus os : OmotionStatus.values())
         {
            // Matching ignores case and compares against the stored label ("ACTIVE"), not the
            // constant name ("ACTIVE_OMOTION"). A null status matches nothing and throws.
            if (os.m_status.equalsIgnoreCase(status))
            {
               return os;
            }
         }

         throw new DatabaseException(PrCdMsgID.INVALID_OMOTION_STATUS, status);
      }

      /**
       * These fields sit on the enum constant itself, so they are shared by every user of that
       * constant across the JVM, not kept per relocation.
       */
      DatabaseInstance m_sourceInst = null;
      DatabaseInstance m_targetInst = null;

      public void setSourceInstance(DatabaseInstance srcInst)
         throws DatabaseException
      {
         // Null is refused so a set source instance is never cleared back to null; until first
         // set, the getter still returns null.
         if (srcInst == null)
         {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "srcInst", srcInst);
         }
         m_sourceInst = srcInst;
      }

      public void setTargetInstance(DatabaseInstance targetInst)
         throws DatabaseException
      {
         // Same rule as for the source instance: once set, the target can be replaced but never
         // cleared.
         if (targetInst == null)
         {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "targetInst", targetInst);
         }
         m_targetInst = targetInst;
      }

      public DatabaseInstance getSourceInstance()
      {
         return m_sourceInst;
      }

      public DatabaseInstance getTargetInstance()
      {
         return m_targetInst;
      }

   }

   // abstract methods

   /**
    * Get the database timeout value set in the Property.
    *
    * @return The timeout value that was set.
    * @exception DatabaseException    if an unexpected internal exception occurs
    */
   int getOnlineRelocationTimeout()
      throws DatabaseException;

   /**
    * Set the database timeout value in the Property.
    *
    * @param time time value that need to be set
    * @exception DatabaseException    if an unexpected internal exception occurs
    * 
    *
    */
   void setOnlineRelocationTimeout(int time)
      throws DatabaseException;

   
   /**
    * Get the cardinal serverpool (there can only be one) for this
    * RAC One Node database.
    * 
    * @return List of <code>ServerPool</code> objects.
    *
    * @exception ServerGroupException  If an internal exception occurred
    */
   ServerPool serverPool()
      throws ServerGroupException;
   
   
   /**
    * Database can only be started if active server count is at least 1.
    * Instance on node requested at instance creation time or current last run node is started.
    * If requested/last run node is not currently active for this database, then an arbitary node
    * is chosen.
    * If database already running on an node arbitary node is stopped before being started on requested or
    * last run node. If database is already running on requested or last run node, this operation waits
    * until database has shutdown before restarting.
    *
    * @param nodeList Nodes to start a database instance on. instance is started on any allowed node if null
    * @exception AlreadyRunningException      if server is already active for database or if databases
    *                                   has been reached and new server cannot be started.
    * @exception CompositeOperationException  if one or more Nodes has an operation exception
    * @exception SoftwareModuleException                if an unexpected internal exception occurs
    */
   void      start(List<Node> nodeList)
      throws AlreadyRunningException,
             CompositeOperationException, SoftwareModuleException;

   /**
    *
    * Start current database instance on requested nodes with corresponding options.
    * 
    * @exception AlreadyRunningException      if server is already active for database or if instance
    *                                   has been reached and new server cannot be started.
    * @exception CompositeOperationException  if one or more Nodes has an operation exception
    * @exception InstanceException                if an unexpected internal exception occurs
    */
   void      start(List<Node> nodeList, List<StartOptions> options)
      throws AlreadyRunningException,
             CompositeOperationException,
             InstanceException;
   
   /**
    * Add an <code>DatabaseInstance</code> object to a RAC One Node <code>RACOneNodeDatabase</code> 
    * object.
    * <p>Adds the passed <code>DatabaseInstance</code> <code>instance</code> to an RAC One Node <code>RACOneNodeDatabase</code> 
    * object.
    * This operation is not supported if the database (parent) is not in offline state. 
    * This operation will modify the database in memory. An <code>modify</code> operation 
    * from the database object instance has to be issued with the operations listener to 
    * make the modification persistent. After this operation has completed the modified 
    * database object instance reflects the operation as if the operation to add the 
    * instances to the instance list of this database object has already been performed.
    *
    * @param instance  <code>DatabaseInstance</code> object to be added as an instance.
    * @exception AlreadyExistsException      if instance to be added already exists. This check is 
    *                                   performed in memory only. 
    * @exception InstanceException          if an unexpected internal exception occurs
    */
   void      addInstance(DatabaseInstance instance)
      throws AlreadyExistsException,
             InstanceException;

   /**
    * @exception AlreadyExistsException      
    * @exception InstanceException          if an unexpected internal exception occurs
    */
   void      addInstance(DatabaseInstance instance,
                         boolean           trim)
      throws AlreadyExistsException,
             InstanceException;

   /**
    * Remove an instance from a <code>RACOneNodeDatabase</code> object.
    * This operation will modify the database in memory. An <code>modify</code> 
    * operation from the Database object has to be issued with the operations 
    * listener to make the modification persistent. After this operation has 
    * completed the modified <code>Database</code> object reflects the operation 
    * as if the operation to remove the instances from the instance list of this 
    * database instance has already been performed.
    * <p>
    * It is a no-op if there is no instance on the passed <code>server</code>
    * in the current definition of this <code>RACOneNodeDatabase</code> object.
    *
    * @param instance The <code>DatabaseInstance</code>  to be removed
    * @exception InstanceException                if an unexpected internal exception occurs
    */
   void      removeInstance(DatabaseInstance instance)
      throws InstanceException;

   /**
    * This operation modifies the instances at server in the database object.
    *
    * @param instance           <code>DatabaseInstance</code> object to be modified
    * @exception InstanceException          if an unexpected internal exception occurs
    */
   void      modifyInstance(DatabaseInstance instance)
      throws InstanceException;

   /**
    * Startup current instance if any.
    * Instance configured for server is started. If server is already active for database or
    * database is already running on server then no operation is performed.
    *
    * @exception AlreadyRunningException      if server is already active for database or if instance
    *                                   has been reached and new server cannot be started.
    * @exception InstanceException                if an unexpected internal exception occurs
    */
   void  start(DatabaseInstance ii)
      throws AlreadyRunningException,
             InstanceException;

   /**
    *
    * Start current instance with corresponding options.
    *
    * @param options array of StartOption bit flags representing the start options
    * @exception AlreadyRunningException      if server is already active for database or if instance
    *                                   has been reached and new server cannot be started.
    * @exception InstanceException          if an unexpected internal exception occurs
    */
   void      start(DatabaseInstance ii, List<StartOptions> options)
      throws AlreadyRunningException,
             InstanceException;


   /**
    * Removes current instance if any from the server owned by this Owner. 
    * 
    * Remove database on the instance running on the server argument. 
    *
    * <p>This API can be used to quarantine a specific instanct of the database after servers
    * have been removed. It could be a no-op on a unconfigured instance and the target instance 
    * be removed from the database resource during next update of the server list of the database
    * because of server changes.
    */

   void      remove(Node server, boolean puFlag)
      throws AlreadyRunningException,
             InstanceException;            


   /** 
    * Request database to stop with normal options. This will disrupt services
    * and interrupt uncommited transactions.
    * If database is already stopped query operation will fail if database is enabled to run on another node.
    *
    * @param nodeList Nodes to stop a database instance on. null means stop on all nodes.
    * @exception AlreadyStoppedException                if no active server on which database is running
    * @exception CompositeOperationException              if one or more Node has an operation exception
    * @exception SoftwareModuleException                if an unexpected internal exception occurs
    */
   void      stop(List<Node> nodeList, boolean force)
      throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

   /** 
    * Query to stop a database instance with stop options passed. Only on that specific node. 
    * @param options StopOption array bit flags representing the stop options.
    *   null means stop the database with normal options. If database is already stopped query
    *   operation will fail if database is enabled to run on another node. No op if unopened.
    *
    * @param nodeList List of Node objects to stop the database on.
    * @param options List of StopOtions corresponding to every Node from nodeList
    * @throws AlreadyStoppedException                if no active server on which database is running
    * @throws InstanceException              For single instance resources
    * @throws CompositeOperationException            if one or more Node has an operation exception, or
    *  if <code>options</code> has more than one <code>StopOption</code> object designated for stopping 
    *  database on the same node
    */
   void      stop(List<Node> nodeList, List<StopOptions> options, boolean force)
      throws AlreadyStoppedException, CompositeOperationException, InstanceException;
   
   /**
    * Stop database instance on server.
    * 
    * @param node Node to stop the database on
    * @param options StopOption array bit flags representing the stop options
    * @param drainTimeout timeout for draining services
    * @param force true if a forced stop needs to be performed
    */
   void      stop(Node node, List<StopOptions> options, int drainTimeout, boolean force)
      throws AlreadyStoppedException, InstanceException;
   
   /**
    * Starts the specified services for this database on the specified node
    * with the given service args. <code>node</code> must
    * be a candidate node for this RAC One database.
    * 
    * @param svcsList Services on which the operation is performed
    * @param node Node on which the services should be started.
    *        If the service has a preferred home role, and no node was
    *        specified, it will be started on its preferred node.
    * @param args Object which contains various service args like failover type,
    *        method
    * @throws AlreadyRunningException if no active server for database.
    * @throws CompositeOperationException failed operations on one or more instances
    * @throws DatabaseException for database layer
    */
   void      startServices(List<Service> svcsList,  
                           Node node, 
                           ServiceArgs args)
         throws AlreadyRunningException,
                CompositeOperationException,
                DatabaseException;
}
