package oracle.cluster.oc4j;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * The interface for OC4J Meta Data data structures
 */
public interface OC4J extends Relocatable, SoftwareModule {


    /**
     * Gets the port assigned to OC4J on this node
     *  
     * @return
     * @throws  OC4JException
     */
    public int port() throws OC4JException;


    /**
     * Set the RMI Port to non-default value for OC4J on this node
     * 
     * @param rmiPort 
     *            RMI port to be set.
     * @throws OC4JException
     */
    public void setPort(int rmiPort) throws OC4JException;
    
    /**
     * Set the RMI Port to non-default value for OC4J on this node
     * 
     * @param rmiPort 
     *            RMI port to be set.
     * @param force If this parameter is <code>true</code>, method ignores if this port is being used. 
     *              If this parameter is <code>false</code>, method will take actual steps to see if 
     *              this OC4j server port is free
     * 
     * @throws OC4JException
     */
    public void setPort(int rmiPort, boolean force) throws OC4JException;



    /**
     * Set the HttpPort non-default value for OC4J on this node
     * 
     * @param httpPort HTTP Port to be set.
     * @throws OC4JException
     */
    public void setHttpPort(int httpPort) throws OC4JException;
    
    /**
     * Set the HttpPort non-default value for OC4J on this node
     * 
     * @param httpPort HTTP Port to be set.
     * @param force If this parameter is <code>true</code>, method ignores if this port is being used. 
     *              If this parameter is <code>false</code>, method will take actual steps to see if 
     *              this OC4j server port is free
     * @throws OC4JException
     */
    public void setHttpPort(int httpPort, boolean force) throws OC4JException;


    /**
     * Returns HttpPort for OC4J on this node
     *  
     * @return HTTP Port that is Set
     * @throws OC4JException
     */
    public int getHttpPort() throws OC4JException;




    /**
     * Modifies HttpPort port values for OC4J on this node
     *  
     * @param rmiPort RMI Port to be set. -1 Indicates no change.
     * @param httpPort HTTP Port to be set. -1 Indicates no change.
     * @throws  OC4JException
     */
    public void modify(int rmiPort,int httpPort) throws OC4JException;
    
    /**
     * Modifies HttpPort port values for OC4J on this node
     *  
     * @param rmiPort RMI Port to be set. -1 Indicates no change.
     * @param httpPort HTTP Port to be set. -1 Indicates no change.
     * @throws  OC4JException
     */
    public void modify(int rmiPort,int httpPort, boolean force) throws OC4JException;
    


    /**
     * Returns a reference to CRS Resource.
     * 
     * @return 
     * @throws  NotExistsException when resource registration does not exist 
     * @throws OC4JException
     */
    public CRSResource crsResource() throws NotExistsException, OC4JException;



    /**
     * Removes the OC4J CRS resource and unregister this OC4J server node from being managed by CRS.
     *        
     * @param force
     *            If false, CRS registration for this resource will be removed
     *            only if the resource is OFFLINE or UNKNOWN state
     *            If true, the resource is made OFFLINE force-fully and CRS
     *            registration for this will be removed. For example, this
     *            not remove CRS resource, if it is in ONLINE or
     *            ONLINE_PENDING states.
     * @throws AlreadyRunningException
     * @throws OC4JException
     */
    public void remove(boolean force) throws AlreadyRunningException, OC4JException;


    /**
     * Enables OC4J server specified through the node parameter.
     *  A null node parameter causes the local OC4j server to be enabled on the local node. where the command 
     * is being run.
     *    
     * @param node
     * @throws OC4JException
     */
    public void enable(Node node) throws OC4JException;


    /**
     * Disables OC4J server specified through the node parameter
     * A null node parameter causes the local OC4j server to be disabled on the local node. where the command 
     * is being run.
     *      
     * @param node
     * @throws OC4JException
     */
    public void disable(Node node) throws OC4JException;


    /**
     * Starts OC4J server specified through the node parameter.
     * A null node parameter causes the local OC4j server to be started on the local node. where the command 
     * is being run.
     *          
     * @param node
     * @throws AlreadyRunningException
     * @throws OC4JException
     */
    public void start(Node node) throws AlreadyRunningException, OC4JException;


    /**
     * Set TLS mode for OC4J ons port
     * @param enable - Indicates whether TLS mode should be enabled or not. If this paramater is set to <code>true</code>, TLS mode is enabled. If this parameter is set to <code>false</code>, TLS mode is disabled.
     * @throws OC4JException - If any error occurs at the given node
     */
    
    public void setTLS(boolean enable) throws OC4JException;

    /**
     * Set TLS mode for OC4J ons port
     * @param enable - Indicates whether TLS mode should be enabled or not. If this paramater is set to <code>true</code>, TLS mode is enabled. If this parameter is set to <code>false</code>, TLS mode is disabled.
     * @throws OC4JException - If any error occurs at the given node
     */
    
    public void setTLS(boolean enable, boolean ignoreError) throws OC4JException;


    /**
     * Is TLS enabled for OC4J ons port
     * @return boolean value. True if TLS mode is enabled for this OC4J port
     * @throws OC4JException
     */
    public boolean isTLSEnabled() throws OC4JException;
    
}
