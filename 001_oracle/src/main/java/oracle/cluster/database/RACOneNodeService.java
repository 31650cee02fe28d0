package oracle.cluster.database;

import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;

/**
 * Represents services for a RAC One Node database.
 * <p>
 * This interface relates to CRS resource ora.<dbname>.<service_name>.svc
 *
 */
public interface RACOneNodeService extends CardinalService 
{
   /**
    * Database can only be started if active server count is at least 1.
    * Instance on node requested at instance creation time or current last run node is started.
    * If requested/last run node is not currently active for this database, then an abitary node
    * is chosen.
    * If database already running on an node arbitary node is stopped before being started on requested or
    * last run node. If database is already running on requested or last run node, this operation waits
    * until database has shutdown before restarting.
    *
    * @param nodeList Nodes to start a database instance on.
    *        instance is started on any active server if null
    * @exception AlreadyRunningException      if server is already active for database or if instance
    *                                   has been reached and new server cannot be started.
    * @exception CompositeOperationException              if one or more Node has an operation exception
    * @exception ServiceException if there is an issue with the resource or with the properties.
    */
   void      start(List<Node> nodeList) 
         throws AlreadyRunningException, 
                CompositeOperationException,
                ServiceException;
   
   /** 
    * Query to start a database instance. Only on that specific server. 
    * Query to start a instance with startup options passed.
    *
    * @param nodes Nodes to start a database instance on.
    *        instance is started on any active server if null
    *        Allows only 1 of each option if list is not null.
    * @param options StartOption array bit flags representing the start options.
    *   null means start the database instance with normal options. If instance is already 
    *   running query operation in case nodes are equal or different. Cardinality of nodes 
    *   cannot be more than 1.
    *   DBNAME and node list cannot both be null.
    * @throws CompositeOperationException            - if <code>nodes</code> has more than one <code>Node</code> 
    *   object designated for starting database on the same node
    * @throws AlreadyRunningException                if instance already running on node
    * @throws ServiceException                 if an unexpected internal exception occurs
    */
   void      start(Node[] nodes, StartOptions[] options)
         throws AlreadyRunningException, 
                CompositeOperationException,
                ServiceException;
 
   /** 
    * Query to start RAC One Node database instance. Only on that specific server. 
    * Query to start a instance with startup options passed.
    *
    * @param nodes Servers to start a database instance on. 
    *        instance is started on any active server if null
    * @param args ServiceArgs array.
    * @exception AlreadyRunningException      if instance (held by server) is already running.
    * @exception CompositeOperationException  if exception could not be resolved.
    * @exception ServiceException                if an unexpected internal exception occurs
    */
   void      start(Node[] nodes, ServiceArgs args)
         throws AlreadyRunningException, 
                CompositeOperationException,
                ServiceException;

   /** 
    * Query to stop RAC One Node database instance. Only on that specific server. 
    * Also stops service member, and stops associated VIP GNS child resource (if OCR
    * owner) if it is the last member of the Node.
    * Query stop only on specified server's
    *
    * @param mdnn Default normal stop. Based on db version, if an
    * RAC One database service is stopped with db resource; a forced
    * db stop will be performed (if call is from srvctl stop database | instance). 
    * @param nodes Servers to stop an instance on.
    * @param options StopOptions array bit flags representing the stop options.
    * @exception AlreadyStoppedException                if instance on node is already stopped
    * @exception CompositeOperationException                 if exception could not be resolved
    * @exception ServiceException                   if an unexpected internal exception occurs
    */
   void      stop(boolean mdnn,
                  List<Node> nodes, 
                  StopOptions[] options) 
            throws AlreadyStoppedException, 
                CompositeOperationException,
                ServiceException;

}
