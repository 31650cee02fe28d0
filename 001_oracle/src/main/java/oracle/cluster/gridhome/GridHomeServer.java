package oracle.cluster.gridhome;

import java.util.List;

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
 * A GridHome server registered in this cluster, holding storage, database, disk group dependencies
 * and mail settings for its clients.
 */
public interface GridHomeServer extends Relocatable, SoftwareModule
{
    /**
     * Name of the domain under which the server's encryption key is kept.
     */
    public static final String ENCRYPT_KEY_DOMAIN = "ENCRYPT_KEY";
    /**
     * Query TNS port configured for this instance.
     * @return the port number
     */
    public int port() throws GridHomeServerException;

    /**
     * Changes the TNS port configured for this instance.
     * @param number specifies the new port number; 1-65535
     * @throws GridHomeServerException
     */
    public void setPort( int number ) throws GridHomeServerException;

    /**
     * Changes the TNS port configured for this instance.
     * @param number specifies the new port number; 1-65535
     * @param isBootstrap
     * @throws GridHomeServerException
     */
    public void setPort( int number, boolean isBootstrap ) throws GridHomeServerException;
    
    /**
     * Get the full (with domain) path name for the storage container.
     * @return the path name
     */
    public String getStoragePath() throws GridHomeServerException;

    /**
     * Sets the full path name of the storage container returned by getStoragePath.
     */
    public void setStoragePath( String storagePath ) throws GridHomeServerException;

    /**
     * Query the Software Copy Method.
     * @return the software copy method name
     */
    public String getSWCopyMethod() throws GridHomeServerException;

    /**
     * Sets whether GNS is removed from the GridHome resource dependencies.
     * @param removeGNSDependency
     * @throws GridHomeServerException
     */
    public void setGNSDependencies( boolean removeGNSDependency )
            throws GridHomeServerException;

    /**
     * Query presence of client
     * @return true if a client is registered with this GridHome
     */
    public boolean isClientExists() throws GridHomeServerException;

    /**
     * Changes the client presence status.
     * @param clientExists specifies client existence status; true or false
     * @throws GridHomeServerException
     */
    public void setClientExists( boolean clientExists ) throws GridHomeServerException;

    /**
     * Query presence of images.
     * @return true if images are present
     */
    public boolean imageExists() throws GridHomeServerException;

    /**
     * Changes the image presence status.
     * @param imageExists specifies image existence status; true or false
     * @throws GridHomeServerException
     */
    public void setImageExists( boolean imageExists ) throws GridHomeServerException;

    /**
     *Query the database depending upon this GridHome instance. 
     * @return the database name
     */
    public String getDatabaseName() throws GridHomeServerException;

    /**
     * Returns the database schema of this GridHome
     * @return the schema name
     * @throws GridHomeServerException if error occurs
     */
    public String getDatabaseSchema() throws GridHomeServerException;

    /**
     * Adds specified disk group to a list of disk groups this instance depends on.
     * @param diskgroup specifies the disk group to add
     * @throws GridHomeServerException if error occurs
     */
    public void addDiskGroup( DiskGroup diskgroup ) throws GridHomeServerException;

    /**
     * Removes specified disk group from a list of disk groups this instance depends on.
     * @param diskgroup specifies the disk group to remove
     * @throws GridHomeServerException
     */
    public void removeDiskGroup( DiskGroup diskgroup ) throws GridHomeServerException;

    /**
     * Returns the list of ASM DiskGroup objects this GridHome depends on.
     * @return the list of ASM DiskGroup objects
     */
    public List<DiskGroup> diskGroups() throws GridHomeServerException;

    /**
     * Get the CRS resource representing the GridHome
     * @return the CRS resource
     */
    public CRSResource crsResource() throws NotExistsException, GridHomeServerException;

    /**
     * Start an instance of GridHome on a given node
     * @param node is the node to start the instance of GridHome on
     * @throws AlreadyRunningException, GridHomeServerException
     */
    public void start( Node node ) throws AlreadyRunningException, GridHomeServerException;

    /**
     * Remove an instance of GridHome from the registry of this cluster.
     * @param force specifies if SLA dependencies should be ignored
     * @throws AlreadyRunningException, GridHomeServerException
     */
    public void remove( boolean force ) throws AlreadyRunningException, GridHomeServerException;

    /***
     * This is only to be called for cleaning up CRS resources 
     */
    public void removeResOnly() throws AlreadyRunningException, GridHomeServerException;

    /**
     * Remove an instance of GridHome from the registry of this cluster, reporting progress to the given listener.
     * @param force specifies if SLA dependencies should be ignored
     * @param callback the progress listener
     * @throws AlreadyRunningException, GridHomeServerException
     */
    public void remove( boolean force, ProgressListener callback )
            throws AlreadyRunningException, GridHomeServerException;

    /**
     * Enable this GridHome instance
     * @param node is the node on which this instance is being enabled
     * @throws AlreadyEnabledException, GridHomeServerException
     */
    public void enable( Node node )
            throws AlreadyEnabledException, GridHomeServerException;

    /**
     *Disable this GridHome instance
     * @param node is the node on which this instance is being disabled
     * @throws AlreadyDisabledException, GridHomeServerException
     */
    public void disable( Node node )
            throws AlreadyDisabledException, GridHomeServerException;
    /**
     * Get the fully qualified ckpt base directory
     * @return location to store ckpts on a filesystem
     */
    public String getCkptBase() throws GridHomeServerException;
    
    /**
     * Query if crypto support is enabled and, if so, which algorithm is used.
     * @return CryptoAlg
     * @throws GridHomeServerException
     */
    public CryptoAlg getCryptoAlg() throws GridHomeServerException;
    
    /**
     * Set the email address
     * @param emailAddress email address
     * @throws GridHomeServerException
     */
    public void setEmailAddress(String emailAddress) throws GridHomeServerException;
    
    /**
     * Get the email address
     * @return the email address
     * @throws GridHomeServerException
     */
    public String getEmailAddress() throws GridHomeServerException;

    /**
     * Set the mail server address
     * @param mailServerAddress mail server address
     * @throws GridHomeServerException
     */
    public void setMailServerAddress(String mailServerAddress) throws GridHomeServerException;
    
    /**
     * Get the mail server address
     * @return the mail server address
     * @throws GridHomeServerException
     */
    public String getMailServerAddress() throws GridHomeServerException;

    /**
     * Set the mail server port
     * @param mailServerPort mail server port
     * @throws GridHomeServerException
     */
    public void setMailServerPort(String mailServerPort) throws GridHomeServerException;
    
    /**
     * Get the mail server port
     * @return the mail server port
     * @throws GridHomeServerException
     */
    public String getMailServerPort() throws GridHomeServerException;

    /**
     * Get the encryption key of the server 
     * @return encrypt key
     * @throws GridHomeServerException
     */
    public String getEncryptKey() throws GridHomeServerException;
    
    /**
     * Is this server undergoing a binary patch?
     * @throws GridHomeServerException
     */
    public boolean isGIPatchinProgress() throws GridHomeServerException;
    
    /**
     * Set the flag that indicates that a Binary Patch is undergoing.
     * @param inProgress
     * @throws GridHomeServerException
     */
    public void setGIPatchinProgress(boolean inProgress) throws GridHomeServerException;
    
    /**
     * Query the server to see if TLS is enabled
     * @throws GridHomeServerException
     */
    public boolean isTLSEnabled() throws GridHomeServerException;
    
    /**
     * Queries the server to know if staggering is enabled for it or not?
     * @return Returns <b>true</b> if staggered deployment is supported otherwise <b>false</b> 
     * @throws GridHomeServerException
     */
    public boolean isStaggerSupported() throws GridHomeServerException;
    
    /**
     * Change the status of the staggerSupported feature for this server.
     * @param requestStatus
     * @throws GridHomeServerException
     */
    public void setStaggerSupported(boolean requestStatus) throws GridHomeServerException;

}
