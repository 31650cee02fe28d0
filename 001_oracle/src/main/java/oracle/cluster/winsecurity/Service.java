package oracle.cluster.winsecurity;

import java.util.Map;

import oracle.cluster.util.CompositeOperationException;

/**
 * Most operations come in pairs: a single-host form and a form that also runs on the named remote
 * nodes and can report partial failure through CompositeOperationException.
 */
public interface Service
{

    /**
     * Modifies the credentials of a supplied oracle service.
     * 
     * @param credentials
     *            the credentials of the service password to be modified
     * 
     * @throws WindowsSecurityException
     *             WindowsSecurityException to indicate any failure during the execution of the
     *             modifyPassword method of the service instance.
     */
    public abstract void modifyPassword(Credentials credentials) throws WindowsSecurityException;

    /**
     * Modifies the credentials of a supplied oracle service on Local node and also on the remote nodes
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param credentials
     *            the credentials of the service password to be modified
     * @throws WindowsSecurityException
     *             WindowsSecurityException to indicate any failure during the execution of the
     *             modifyPassword method of the service instance.
     * @throws CompositeOperationException
     */
    public abstract void modifyPassword(Credentials credentials, String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Modifies the bin path of a supplied oracle service.
     * 
     * @param binPath
     *            the new binpath to be modified
     * 
     * @throws WindowsSecurityException
     *             WindowsSecurityException to indicate any failure during the execution of the
     *             modifyBinPath method of the service instance.
     */
    public abstract void modifyBinPath(String binPath) throws WindowsSecurityException;

    /**
     * Modifies the bin path of a supplied oracle service on the local node and also on the remote nodes
     * 
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param binPath
     *            the new binpath to be modified
     * 
     * @throws WindowsSecurityException
     *             WindowsSecurityException to indicate any failure during the execution of the
     *             modifyBinPath method of the service instance.
     * @throws CompositeOperationException
     */
    public abstract void modifyBinPath(String binPath, String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Modifies the user of a supplied oracle service.
     * 
     * @param serviceName
     *            name of the service
     * 
     * @param credentials
     *            the new credentials of the service to be modified
     * 
     * @throws WindowsSecurityException
     *             WindowsSecurityException to indicate any failure during the execution of the
     *             modifyUser method of the service instance.
     */
    public abstract void modifyUser(String serviceName, Credentials credentials) throws WindowsSecurityException;

    /**
     * Modifies the user of a supplied oracle service
     * 
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param serviceName
     *            name of the service
     * 
     * @param credentials
     *            the new credentials of the service to be modified
     * 
     * @throws WindowsSecurityException
     *             WindowsSecurityException to indicate any failure during the execution of the
     *             modifyUser method of the service instance.
     * @throws CompositeOperationException
     */
    public abstract void modifyUser(String serviceName, Credentials credentials, String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Creates Service with start type as specified by serviceStartType and with binary path as
     * specified by binPath
     * 
     * 
     * @param serviceStartType
     *            - supplies the start type of the service
     * @param binPath
     *            - supplies the binary to execute the service
     * 
     * @throws WindowsSecurityException
     */
    public abstract void create(ServiceStartType serviceStartType, String binPath) throws WindowsSecurityException;

    /**
     * Creates Service with start type as specified by serviceStartType and with the binary path as
     * specified by binPath on the local node and with remote nodes
     * 
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param serviceStartType
     *            - supplies the start type of the service
     * @param binPath
     *            - supplies the binary to execute the service
     * 
     * @throws WindowsSecurityException
     */
    public abstract void create(ServiceStartType serviceStartType, String binPath, String localNode,
            String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Creates Service with start type as specified by serviceStartType and the user and
     * login password as specified by credentials.
     * 
     * 
     * @param serviceStartType
     *            - supplies the start type of the service
     * @param binPath
     *            - supplies the binary to execute the service
     * @param credentials
     *            - credentials of user for which service needs to be created
     * 
     * @throws WindowsSecurityException
     */
    public abstract void create(ServiceStartType serviceStartType, String binPath, Credentials credentials)
            throws WindowsSecurityException;

    /**
     * Creates Service on the local node and also on the remote nodes, with start type as specified by serviceStartType and the user and
     * login password as specified by credentials.
     * 
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * 
     * @param serviceStartType
     *            - supplies the start type of the service
     * @param binPath
     *            - supplies the binary to execute the service
     * @param credentials
     *            - credentials of user for which service needs to be created
     * 
     * @throws WindowsSecurityException
     */
    public abstract void create(ServiceStartType serviceStartType, String binPath, Credentials credentials,
            String localNode, String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Creates Service with start type as specified by serviceStartType with the specified service
     * name, tag ID, service type, error control, binary path and dependencies
     * 
     * @param serviceName
     *            - name of the service to be created
     * @param tagId
     *            - unique identifier for each service (unique within a group name)
     * @param serviceType
     *            - specifies the service type
     * @param startType
     *            - specifies the service start type )
     * @param errorControl
     *            - specifies the severity of the error
     * @param binPath
     *            - binary to execute to start service
     * @param group
     *            - group name for the service
     * @param dep
     *            - dependencies that must be started before this service
     * @throws WindowsSecurityException
     */
    public abstract void create(String serviceName, int tagId, ServiceType serviceType, ServiceStartType startType, ServiceErrorControl errorControl, String binPath, String group, 
                                String[] dep) throws WindowsSecurityException;

    /**
     * Creates Service on Local node and also on remote nodes, with start type as specified by serviceStartType and with the specified service
     * name, tag ID, service type, error control, binary path and dependencies
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param serviceName
     *            - name of the service to be created
     * @param tagId
     *            - unique identifier for each service (unique within a group name)
     * @param serviceType
     *            - specifies the service type
     * @param startType
     *            - specifies the service start type )
     * @param errorControl
     *            - specifies the severity of the error
     * @param binPath
     *            - binary to execute to start service
     * @param group
     *            - group name for the service
     * @param dep
     *            - dependencies that must be started before this service
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public abstract void create(String serviceName, int tagId, ServiceType serviceType, ServiceStartType startType,
            ServiceErrorControl errorControl, String binPath, String group, String[] dep, String localNode,
            String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Creates Service with start type as specified by serviceStartType with the specified service
     * name, tag ID, service type, error control, binary path, dependencies, and service user
     * account & password
     * 
     * @param serviceName
     *            - name of the service to be created
     * @param tagId
     *            - unique identifier for each service (unique within a group name)
     * @param serviceType
     *            - specifies the service type
     * @param startType
     *            - specifies the service start type
     * @param errorControl
     *            - specifies the severity of the error
     * @param binPath
     *            - binary to execute to start service
     * @param group
     *            - group name for the service
     * @param dep
     *            - dependencies that must be started before this service
     * @param credentials
     *            - credentials of user for which service needs to be created
     * @throws WindowsSecurityException
     */
    public abstract void create(String serviceName, int tagId, ServiceType serviceType, ServiceStartType startType,
            ServiceErrorControl errorControl, String binPath, String group, String[] dep, Credentials credentials)
            throws WindowsSecurityException;

    /**
     * Creates Service on the local node and also on the remote nodes, with start type as specified by serviceStartType with the specified service
     * name, tag ID, service type, error control, binary path, dependencies, and service user
     * account & password
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param serviceName
     *            - name of the service to be created
     * @param tagId
     *            - unique identifier for each service (unique within a group name)
     * @param serviceType
     *            - specifies the service type
     * @param startType
     *            - specifies the service start type
     * @param errorControl
     *            - specifies the severity of the error
     * @param binPath
     *            - binary to execute to start service
     * @param group
     *            - group name for the service
     * @param dep
     *            - dependencies that must be started before this service
     * @param credentials
     *            - credentials of user for which service needs to be created
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public abstract void create(String serviceName, int tagId, ServiceType serviceType, ServiceStartType startType,
            ServiceErrorControl errorControl, String binPath, String group, String[] dep, Credentials credentials,
            String localNode, String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Deletes specified Service. This interface will be used to delete only those services which
     * are owned by oracle.
     * 
     * @throws WindowsSecurityException
     */
    public abstract void delete() throws WindowsSecurityException;

    /**
     * Deletes service on the local node and also on the remote nodes. This interface will be used to delete only those services which
     * are owned by oracle.
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public abstract void delete(String localNode, String[] remoteNodes) throws WindowsSecurityException,
            CompositeOperationException;

    /**
     * Checks whether service is running as LocalSystem account
     * 
     * @return true if service is running as LocalSystem account.
     * @throws WindowsSecurityException
     */
    public abstract boolean isRunningAsLocalSystem() throws WindowsSecurityException;

    /**
     * Checks whether service is running as LocalSystem account on the local node and also on the remote nodes
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing LocalSystem result on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public abstract Map<String, Boolean> isRunningAsLocalSystem(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Gets Credentials of user for whom the Service is currently created
     * 
     * @return Credentials - credentials of user for whom the Service is currently created
     * @throws WindowsSecurityException
     */
    public abstract Credentials getUser() throws WindowsSecurityException;

    /**
     * Gets Credentials of user for whom the Service is currently created on the local node and also on the remote nodes
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public abstract Map<String, Credentials> getUser(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Gets String of user for whom the Service is currently created
     *
     * @return String- SID of User for whom service is currently created
     * @throws WindowsSecurityException
     */
    public abstract String getSidName() throws WindowsSecurityException;

}
