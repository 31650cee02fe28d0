package oracle.cluster.gridhome;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.NotExistsException;

/**
 * A GridHome client registered in this cluster and connected to a named server cluster; getters
 * and setters act on the client's stored configuration.
 */
public interface GridHomeClient extends Relocatable, SoftwareModule
{
    /**
     * Query TNS port configured for this instance.
     * @return the port number
     */
    public int port() throws GridHomeClientException;

    /**
     * Changes the TNS port configured for this instance.
     * @param number specifies the new port number; 1-65535
     * @throws GridHomeClientException
     */
    public void setPort( int number ) throws GridHomeClientException;

    /**
     * Set the name of the server cluster that this client needs to connect to.
     * @param name specifies the name of the server cluster that this client needs to connect to.
     * @throws GridHomeClientException
     */
    public void setServerClusterName( String name ) throws GridHomeClientException;
   
    /**
     * Get the server cluster name that this client needs to connect to.
     * @return the server cluster name as a string. 
     * @throws GridHomeClientException
     */
    public String getServerClusterName() throws GridHomeClientException;
    
    /**
     * Set the presence of a Working copy where the client databases can store their backup.
     * @param workingCopyExists
     * @throws GridHomeClientException
     */
    public void setWorkingCopyExists(boolean workingCopyExists) throws GridHomeClientException;
    
    /**
     * Query if a Working copy is set where the client databases can store their backup.
     * @return true if Working Copy exists
     * @throws GridHomeClientException
     */
    public boolean workingCopyExists() throws GridHomeClientException;

    /**
     * Set the GNS discovery string for server clusters.
     * @param discoveryString
     * @throws GridHomeClientException
     */
    public void setGNSDiscoveryString(String discoveryString) throws GridHomeClientException;
    
    /**
     * Set the GNS sub-domain string for client clusters.
     * @param subDomainString
     * @throws GridHomeClientException
     */
    public void setGNSSubDomainString(String subDomainString) throws GridHomeClientException;
    
    /**
     * Get the GNS discovery string.
     * @return the discovery string of the server cluster.
     * @throws GridHomeClientException
     */
    public String getGNSDiscoveryString() throws GridHomeClientException;
    
    /**
     * Get the GNS sub-domain string for client clusters.
     * @return the GNS sub-domain string of the client cluster
     * @throws GridHomeClientException
     */
    public String getGNSSubDomainString() throws GridHomeClientException;

    /**
     * Set the client data.
     * @param clientData the client data
     * @throws GridHomeClientException
     */
    public void setClientData(String clientData) throws GridHomeClientException;
    
    /**
     * Get the Disk Group where the client objects will be stored.
     * @return the Disk Group exported by the Server cluster
     */
    public DiskGroup diskGroup() throws NotExistsException, GridHomeClientException;

    /**
     * Get the full (with domain) path name for the storage container.
     * @return the path name
     */
    public String getStoragePath() throws GridHomeClientException;
    
    /**
     * Set the email address
     * @param emailAddress email address
     * @throws GridHomeClientException
     */
    public void setEmailAddress(String emailAddress) throws GridHomeClientException;
    
    /**
     * Get the email address
     * @return the email address
     * @throws GridHomeClientException
     */
    public String getEmailAddress() throws GridHomeClientException;

    /**
     * Set the mail server address
     * @param mailServerAddress mail server address
     * @throws GridHomeClientException
     */
    public void setMailServerAddress(String mailServerAddress) throws GridHomeClientException;
    
    /**
     * Get the mail server address
     * @return the mail server address
     * @throws GridHomeClientException
     */
    public String getMailServerAddress() throws GridHomeClientException;

    /**
     * Set the mail server port
     * @param mailServerPort mail server port
     * @throws GridHomeClientException
     */
    public void setMailServerPort(String mailServerPort) throws GridHomeClientException;
    
    /**
     * Get the mail server port
     * @return the mail server port
     * @throws GridHomeClientException
     */
    public String getMailServerPort() throws GridHomeClientException;
    
    /**
     *Get the CRS Resource for the GridHomeClient 
     * @return the CRS Resource
     * @throws NotExistsException
     * @throws GridHomeClientException
     */
    public CRSResource crsResource() throws NotExistsException, GridHomeClientException;

    /**
     *Starts an instance of GridHome on given node
     * @param node is the node to start the instance of GridHome
     * @throws AlreadyRunningException, GridHomeClientException
     */

    public void start( Node node ) throws AlreadyRunningException, GridHomeClientException;

    /**
     * Removes an instance of GridHome from the registry of this cluster
     * @param force force the removal even though some other GridHome instances may depend on this instance
     * @throws AlreadyRunningException, GridHomeClientException
     */
    public void remove( boolean force ) throws AlreadyRunningException, GridHomeClientException;

    /**
     * Same as remove(boolean) but reports progress to the given listener.
     */
    public void remove( boolean force, ProgressListener callback )
            throws AlreadyRunningException, GridHomeClientException;

    /***
     * This is only to be called for cleaning up CRS resources 
     */
    public void removeResOnly() throws AlreadyRunningException, GridHomeClientException;

    /**
     * Enable this GridHome instance
     * @param node is the node on which this instance is being enabled
     * @throws AlreadyEnabledException, GridHomeClientException
     */
    public void enable( Node node )
            throws AlreadyEnabledException, GridHomeClientException;

    /**
     *Disable this GridHome instance
     * @param node is the node on which this instance is being disabled
     * @throws AlreadyDisabledException, GridHomeClientException
     */
    public void disable( Node node )
            throws AlreadyDisabledException, GridHomeClientException;

    /**
     * Query if crypto support is enabled and, if so, which algorithm is used.
     * @return CryptoAlg
     * @throws GridHomeClientException
     */
    public CryptoAlg getCryptoAlg() throws GridHomeClientException;
    
    /**
     * Is this client undergoing a binary patch?
     * @throws GridHomeClientException
     */
    public boolean isGIPatchinProgress() throws GridHomeClientException;
    
    /**
     * Set the flag that indicates that a Binary Patch is undergoing.
     * @param inProgress
     * @throws GridHomeClientException
     */
    public void setGIPatchinProgress(boolean inProgress) throws GridHomeClientException;
    /**
     * Check if TLS is enabled for this client cluster or not?
     * @throws GridHomeClientException
     */
    public boolean isTLSEnabled() throws GridHomeClientException;
    
    /**
     * Query if staggered deployment is supported for this client cluster
     * @throws GridHomeClientException
     */
    public boolean isStaggerSupported() throws GridHomeClientException;
    
    /**
     * Set the staggered deployment support for this client cluster 
     * @param requestStatus
     * @throws GridHomeClientException
     */
    public void setStaggerSupported(boolean requestStatus) throws GridHomeClientException;

}
