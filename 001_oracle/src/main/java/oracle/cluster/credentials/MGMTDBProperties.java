package oracle.cluster.credentials;

/**
 * Represents common GIMR properties that are used 
 * for both server side and client side connections 
 */
public interface MGMTDBProperties
{
  /**
   * This has the same four accessors as the first four of GIMRProperties, but the two interfaces
   * are not related by type.
   */
  public String getScanName() throws CredentialsException;
  public String getScanPort() throws CredentialsException;
  public String getServiceName() throws CredentialsException;
  public String getServerClusterName() throws CredentialsException;
  
}
