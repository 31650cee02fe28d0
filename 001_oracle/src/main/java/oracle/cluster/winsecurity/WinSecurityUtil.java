package oracle.cluster.winsecurity;

import java.util.Map;

import oracle.cluster.util.CompositeOperationException;

/**
 * 
 * This interface provides the APIs to perform the util operations in Windows
 * 
 */
public interface WinSecurityUtil 
{
	 /**
     * Checks if the user type is supported for the version of the Oracle Home and OS.
     * 
     * 
     * @param serviceUserType
     *            type of the service user supported.
     * @return boolean value depending on supported or not
     * @throws WindowsSecurityException
     */
    public boolean isUserTypeSupported(ServiceUserTypes serviceUserType) throws WindowsSecurityException;
    
    /**
     * Checks if the hostname of machine is a domain controller
     * 
     * @return boolean value if the hostname is a domain controller
     * @throws WindowsSecurityException
     */
    public boolean isDomainController() throws WindowsSecurityException;

    /**
     * Checks if the hostname of machine is a domain controller
     * on the local node and also on the remote nodes
     *
     * @param localNode
     *            - name of the local node
     * @param remoteNodes
     *            - name of the remote nodes
     * @return Hashmap containing the value depending on if the given node is a domain controller
     * @throws WindowsSecurityException
     * @throws CompositeOperationException
     */
    public Map<String, Boolean> isDomainController(String localNode, String[] remoteNodes) throws WindowsSecurityException, CompositeOperationException;
}
