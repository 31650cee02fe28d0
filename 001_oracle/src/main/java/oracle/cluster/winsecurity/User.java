package oracle.cluster.winsecurity;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.CompositeOperationException;

/**
 * 
 * This interface provides APIs to perform various operations related to the service user
 * Oracle*****, which is used to run various oracle services.
 * 
 */

public interface User
{

    /**
     * Checks whether the given account is a domain user account
     * 
     * @return boolean indicating whether given account is a Domain Account
     * @throws WindowsSecurityException
     */
    public boolean isUserDomainUser() throws WindowsSecurityException;

    /**
     * Indicates if the user account is a valid one. An account is said to be valid if it is either
     * a Windows local user or a domain user
     * 
     * @return true if ok, otherwise false
     * @throws WindowsSecurityException
     */
    public boolean isValidUser() throws WindowsSecurityException;

    /**
     * Checks whether the user is an Administrator or not, i.e whether the user belongs to the local
     * Administrators OS group
     * 
     * @return boolean indicating whether the user is an Administrator
     * @throws WindowsSecurityException
     */
    public boolean isAdministrator() throws WindowsSecurityException;

    /**
     * Checks whether the user is an Administrator or not, i.e whether the user belongs to the local
     * Administrators OS group on the supplied node
     * 
     * @param localNode
     *            name of the local node
     * @param remoteNodes
     *            String array of the nodes to check the user on
     * @return boolean indicating whether the user is an Administrator
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> isAdministrator(String localNode, String[] remoteNodes)
            throws WindowsSecurityException, CompositeOperationException;

    /**
     * Checks whether the user is a Managed Service Account
     * 
     * @return boolean indicating whether the user is a Managed Service Account
     * @throws WindowsSecurityException
     */
    public boolean isUserMSA() throws WindowsSecurityException;

    /**
     * Creates the user "Oracle*****" and also adds the user to "Performance Log Users" group
     * 
     * @throws WindowsSecurityException
     */
    public void createOracleServiceUser() throws WindowsSecurityException;

    /**
     * Deletes the user "Oracle*****"
     * 
     * @throws WindowsSecurityException
     */
    public void deleteOracleServiceUser() throws WindowsSecurityException;

    /**
     * Sets service user on all the nodes in the cluster: Systems API
     * 
     * @param homePath
     *            the oracle home path, a valid oracle home.
     * @param hostNode
     *            name of the local node
     * @param remoteNodes
     *            String array of the nodes to register the user on
     * 
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public void setServiceUserForHome(String homePath, String hostNode, String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Sets service user for the supplied home: Systems API
     * 
     * @param homePath
     *            the oracle home path, a valid oracle home.
     * @throws WindowsSecurityException
     */
    public void setServiceUserForHome(String homePath) throws WindowsSecurityException;

    /**
     * Gets all services registered to this user
     * 
     * @return Service list , list of all services
     * @throws WindowsSecurityException
     */
    public List<String> getAllServices() throws WindowsSecurityException;

    /**
     * Gets all services registered to this user
     *
     * @param hostNode  - name of local node
     * @param remoteNodes - name of the remote nodes
     * @return Service list, list of all services
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, List<String>> getAllServices(String hostNode, String[] remoteNodes)
            throws WindowsSecurityException,
            CompositeOperationException;

    /**
     * Modifies service password for all services registered to the Service User.
     * 
     * @throws WindowsSecurityException
     * @throws ServicePasswordUpdateException
     */
    public void modifyAllServicesPassword() throws WindowsSecurityException, ServicePasswordUpdateException;

    /**
     * Modifies service password for all services registered to the Service User.
     *
     * @param hostNode  - name of local node
     * @param remoteNodes - name of the remote nodes
     * @throws WindowsSecurityException
     * @throws ServicePasswordUpdateException
     * @throws CompositeOperationException
     */
    public void modifyAllServicesPassword(String hostNode, String[] remoteNodes) throws WindowsSecurityException, ServicePasswordUpdateException, CompositeOperationException;

    /**
     * Checks whether the provided user exists in the system
     * 
     * @return boolean indicating whether the user exists on the system
     * @throws WindowsSecurityException
     * @throws UserNotExistsException
     */
    public boolean isExists() throws WindowsSecurityException, UserNotExistsException;

    /**
     * Checks whether the given user is a builtin account.
     * 
     * @return boolean indicating whether this is builtin account or not
     * @throws WindowsSecurityException
     */
    public boolean isBuiltinAccount() throws WindowsSecurityException;

    /**
     * This API checks if a local account exists. By design all local accounts will have domain name
     * as the name of the machine - if this is not found to be the case then it is false
     *
     * @return if a local account and it exists in the system
     * @throws WindowsSecurityException
     */
    public boolean isExistsLocalAccount() throws WindowsSecurityException;

    /**
     * This API will check if a domain login user exists. By design a domain login user will have a
     * domain name other than the machine - if this is not found to be the case then it is false
     *
     * @return if it is a domain account and it exists within that domain
     * @throws WindowsSecurityException
     */
    public boolean isExistsDomainAccount() throws WindowsSecurityException;

    /**
     * Checks whether given user password is valid or not the conditions for this validation are MSA
     * users, i.e entire username ends with $ - true. The password compulsion should
     * only apply for windows accounts where user has to logon. - false Built in Users - false
     * VirtualAccount - false
     *
     * @return password is valid or not for the given account
     * @throws WindowsSecurityException
     */
    public boolean isValidPassword() throws WindowsSecurityException;

    /**
     * Checks whether a user exists on the local node or on a remote node.
     * 
     * @param remoteNode
     *            - name of the node to check the user on
     * @return true if user exists, false if otherwise
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public boolean isExists(String remoteNode) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Checks whether the given user exists on the local node and also on the remote nodes
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing value of the user on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> isExists(String localNode, String[] remoteNodes) throws WindowsSecurityException,
            CompositeOperationException;

    /**
     * Checks whether a local account exists or does not on a remote node.
     * 
     * @param remoteNode
     *            - name of the node to check the user on
     * @return true if the local account does not exist on this node, false if otherwise
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public boolean checkLocalAccountExistence(String remoteNode) throws WindowsSecurityException, CompositeOperationException;

    /**
     * Checks whether local accounts exist or do not on the local node and also on the remote nodes
     * 
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing value of the local accounts' existence status on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> checkLocalAccountExistence(String localNode, String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;

    /**
     * This API will fetch the domain of the domain user
     *
     * @return domain of the user
     * @throws WindowsSecurityException
     * @throws UserNotDomainUserException
     */
    public String getDomainname() throws WindowsSecurityException, UserNotDomainUserException;

    /**
     * Checks whether the user is a Group Managed Service Account
     * 
     * @return boolean indicating whether the user is a Group Managed Service Account
     * @throws WindowsSecurityException
     */
    public boolean isGroupMSA() throws WindowsSecurityException;

    /**
     * Checks whether the user is a Group Managed Service Account on the local node and also on the remote nodes
     * 
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return HashMap containing value of the user on all the nodes (both local and remote)
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> isGroupMSA(String localNode, String[] remoteNodes) throws WindowsSecurityException,
            CompositeOperationException;
}
