package oracle.cluster.winsecurity;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.CompositeOperationException;

/**
 * Every per-node overload returns a map with one entry per node, covering the local node and each
 * remote node.
 */
public interface Home
{
    /**
     * Gets service credentials for this home. If service to which the
     * user is registered is not started, behaviour of this API is undefined
     * 
     * @return Credentials of the user
     * @throws WindowsSecurityException
     */
    public Credentials getServiceUserForHome() throws WindowsSecurityException;

    /**
     * Gets service credentials for this home on Local node and also on the remote nodes
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Credentials> getServiceUserForHome(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Gets service credentials from home path This API work regardless of
     * Service is started or not
     * 
     * @return Credentials of the user
     * @throws WindowsSecurityException
     */
    public Credentials getServiceUserFromHomePath() throws WindowsSecurityException;

    /**
     * Gets service credentials from home path on Local node and also on the remote nodes This API work regardless of
     * Service is started or not
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Credentials> getServiceUserFromHomePath(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Checks whether given user is of type MSA
     * 
     * @return boolean Return value depending on the whether given user is of type MSA
     * @throws WindowsSecurityException
     */
    public boolean isServiceUserMSA() throws WindowsSecurityException;

    /**
     * Checks whether given account is of type LocalService
     * 
     * @return boolean Return value depending on the whether given user is of type LocalService
     * @throws WindowsSecurityException
     */
    public boolean isServiceUserLocalService() throws WindowsSecurityException;

    /**
     * Checks whether given account is of type LocalSystem
     *
     * @return boolean Return value depending on the whether given user is of type LocalSystem
     * @throws WindowsSecurityException
     */
    public boolean isServiceUserLocalSystem() throws WindowsSecurityException;

    /**
     * Checks whether given account is of type LocalSytem on Local node and also on the remote nodes
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> isServiceUserLocalSystem(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Checks whether given Passworded user is member of a group MSA
     * 
     * @return boolean Return value depending on the whether given user is Passwordless and member of a group MSA
     * @throws WindowsSecurityException
     */
    public boolean isServiceUserGroupMSA() throws WindowsSecurityException;

    /**
     * Checks whether given Passworded user is member of a group MSA
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     */
    public Map<String, Boolean> isServiceUserGroupMSA(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

     /**
     * Checks whether given account is of type VirtualAccount
     * 
     * @return boolean Return value depending on the whether given user is of type VirtualAccount
     * @throws WindowsSecurityException 
     */
    public boolean isServiceUserVirtualAccount() throws WindowsSecurityException;

    /**
     * Checks whether given user password is required or not. The conditions for this validation are
     * Service created/running as local service or local system - false MSA users, i.e entire ousername ends with $ - false
     * VirtualAccount - false
     *
     * @return boolean Return value depending on the username and password is required or not
     * @throws WindowsSecurityException
     */
    public boolean isServiceUserPasswordRequired() throws WindowsSecurityException;

    /**
     * Checks whether given user password is required, on Local node and also on the remote nodes
     *
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> isServiceUserPasswordRequired(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Sets the subtype for this home as spcified by homeType.
     * 
     * @param homePath
     *            - Path of the specified home
     * @param homeType
     *            - Subtype of the specified home
     * @throws WindowsSecurityException
     */
    public void setOracleHomeType(String homePath, OracleHomeType homeType) throws WindowsSecurityException;

    /**
     * Sets the subtype for this home as specified by homeType on Local node and also on the remote nodes
     *
     * @param homePath
     *            - Path of the specified home
     * @param homeType
     *            - Subtype of the specified home
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public void setOracleHomeType(String homePath, OracleHomeType homeType, String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Gets the subtype for this home as spcified by the home path
     *
     * @param homePath
     *            - Path of the specified home
     * @return Subtype of the specified home
     * @throws WindowsSecurityException
     */
    public OracleHomeType getOracleHomeType(String homePath) throws WindowsSecurityException;

    /**
     * Gets the subtype for this home from the local node and also from the remote nodes
     *
     * @param homePath
     *            - Path of the specified home
     * @return Subtype of the specified home
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, OracleHomeType> getOracleHomeType(String homePath, String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Gets list of services running as specified user for this home
     * 
     * @param userName
     *            userName for which service needs to be found.
     * @return List of services running as specified user for specified home
     * @throws WindowsSecurityException
     */
    public List<String> getAllServicesForUser(Credentials userName) throws WindowsSecurityException;

    /**
     * Gets list of services running as specified user for on the local node and also on the remote nodes
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param userName
     *            userName for which service needs to be found.
     * @return HashMap containing credentials on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, List<String>> getAllServicesForUser(Credentials userName, String localNode,
            String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Modifies password for all services which are running as userName mentioned for specified home
     * 
     * @param userName
     *            userName for which service needs to be found.
     * @throws WindowsSecurityException
     */
    public void modifyPasswordForAllServices(Credentials userName) throws WindowsSecurityException;

    /**
     * Modifies password for all services on local node and also on the remote nodes
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @param userName
     *            userName for which service needs to be found.
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public void modifyPasswordForAllServices(Credentials userName, String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;
}
