package oracle.cluster.credentials;

/**
 * Represents common GIMR properties that are used 
 * for both server side and client side connections 
 */
public interface GIMRProperties
{
  /**
   * Every property is returned as a string, including the port, so callers parse it themselves.
   */
  public String getScanName() throws CredentialsException;
  public String getScanPort() throws CredentialsException;
  public String getServiceName() throws CredentialsException;
  public String getServerClusterName() throws CredentialsException;
  public String getClusterGUID() throws CredentialsException;
  public String getClientClusterName() throws CredentialsException;
  public String getPDBName() throws CredentialsException;
  
}
