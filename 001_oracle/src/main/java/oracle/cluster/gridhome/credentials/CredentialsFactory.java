package oracle.cluster.gridhome.credentials;

import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.impl.gridhome.credentials.CredentialsFactoryImpl;

/**
 * Singleton class encapsulating all credentials operations
 */
public class CredentialsFactory
{
    /**
     * Created lazily on first getInstance and then reused for the life of the class loader.
     */
    private static CredentialsFactory s_instance;
    /**
     * Despite the s_ prefix, this is an instance field. It is set once in the constructor, and
     * every public method delegates to it.
     */
    private CredentialsFactoryImpl    s_factoryImpl;

    /**
     * Private so that instances are obtained only through getInstance. A failure from the impl's
     * getInstance propagates and leaves no instance cached.
     */
    private CredentialsFactory() throws CredentialsException
    {
        s_factoryImpl = CredentialsFactoryImpl.getInstance();
    }

    /**
     * The null check and assignment are not synchronized here, unlike HANFSFactory.getInstance.
     * Concurrent first calls can each build an instance.
     */
    public static CredentialsFactory getInstance() throws CredentialsException
    {
        if (null == s_instance)
            s_instance = new CredentialsFactory();

        return s_instance;
    }
    
    /**
     * Generate client credentials for the specified cluster
     *  
     * @param clusterName       Name of the cluster for which credentials must be generated (local or remote)
     * @param creds             Credentials with write privilege on OCR key
     * 
     */
    public void createClientData(String clusterName, Credentials creds) 
        throws CredentialsException
    {
    	// All validation and storage work is done by the impl. This class only forwards arguments
    	// unchanged.
    	s_factoryImpl.createClientData(clusterName, creds);
    }
    
    /**
     * Export client credentials belonging to the specified cluster to a file
     * 
     * @param clusterName       Name of the cluster for which credentials must be exported
     * @param dataFile          Absolute path to the exported file
     * @param creds             Credentials with privilege to create credentials file at the specified path
     * 
     */
    public void exportClientData(String clusterName, String dataFile, Credentials creds) 
        throws CredentialsException
    {
    	s_factoryImpl.exportClientData(clusterName, dataFile, creds);
    }
    
    /**
     * Export GH Client credentials of a single cluster into a string. 
     * 
     * @param clusterName       Name of the cluster for which clients share credentials
     * @param creds             credentials with privilege to read gnsclientdata
     * 
     */
    public String exportClientDataBuf(String clusterName, Credentials creds) throws CredentialsException
    {
    	// Overloads differ only in the extra version and credential-file arguments they forward.
    	// Pick the one whose arguments the impl needs.
    	return s_factoryImpl.exportClientDataBuf(clusterName, creds);
    }
    /* Same as exportClientDataBuf(clusterName, creds), with a version passed
    * along
    * 
    * @param clusterName Name of the cluster for which credentials are exported
    * @param creds Credentials with privilege to read the client data
    * @param version
    * @return A string that contains the credential
    * @throws CredentialsException
    */
    public String exportClientDataBuf(String clusterName, Credentials creds, String version) throws CredentialsException
    {
    	return s_factoryImpl.exportClientDataBuf(clusterName, creds, version);
    }
    
    /**
     * Extension of exportClientDataBuf taking a credentials file
     * 
     * @param clusterName
     * @param creds
     * @param credFile
     * @param version
     * @return
     * @throws CredentialsException
     */
    public String exportClientDataBuf(String clusterName, Credentials creds, String credFile, String version) throws CredentialsException
    {
		// Same export as the three-argument form, additionally forwarding the credentials file
		// path.
		return s_factoryImpl.exportClientDataBuf(clusterName, creds, credFile, version);
    }
    
    /**
     *  Import GH Client credentials for all cluster users to the local cluster
     *   
     * @param clusterName   Name of the cluster for which clients share credentials
     * @param dataFile      Absolute path to and file containing credentials for that foreign cluster
     */
    public void importClientData(String clusterName, String dataFile) 
        throws CredentialsException
    { 
    	// No Credentials argument is taken here, unlike createClientData and exportClientData.
    	s_factoryImpl.importClientData(clusterName, dataFile);
    }

    /**
     * Fetch the client secret for a GH Client certificate user
     * 
     * @param clusterName       Name of the cluster for which the GH Client belongs
     * @return                  client secret
     */
    public String getClientSecret(String clusterName) 
        throws CredentialsException
    {
        return s_factoryImpl.getClientSecret(clusterName);
    }
    
    /**
     * Fetch the server secret for a GH Client certificate user
     * 
     * @param clusterName       Name of the cluster for which the GH Client belongs
     * @return                  server secret
     */
    public String getServerSecret(String clusterName) 
        throws CredentialsException
    {
        return s_factoryImpl.getServerSecret(clusterName);
    }
    
    /**
     * Delete credentials pertaining to the specified client cluster 
     * 
     * @param clusterName   Name of the cluster for which credentials must be deleted
     */
    public void deleteClientCredentials(String clusterName) throws CredentialsException
    {
    	// Removes stored credentials for one client cluster by name; failures surface as
    	// CredentialsException.
    	s_factoryImpl.deleteClientCredentials(clusterName);
    }
    
}
