package oracle.cluster.credentials;

/**
 * Represents the ASM properties of a credential file: the client cluster and the ASM cluster it
 * uses.
 */
public interface ASMProperties
{
  public String getASMClusterName() throws CredentialsException;
  public String getClientClusterNames() throws CredentialsException;
  public String getClusterGUID() throws CredentialsException;
  public String getASMClusterGUID() throws CredentialsException;

  /**
   * Each constant's string is the property key as the credential file spells it, and toString
   * returns that key.
   */
  enum ASMPropName
  {
    CLUSTER_GUID("CLUSTER_GUID"),
    ASM_CLUSTER_GUID("ASM_CLUSTER_GUID"),
    CLUSTER_NAMES("CLUSTER_NAMES"),
    ASM_CLUSTER_NAME("ASM_CLUSTER_NAME"),
    ASM_DISCOVERY_ADDRESS("ASM_DISCOVERY_ADDRESS"),
    ASM_ACCESS_MODE("ASM_ACCESS_MODE");

    /**
     * Keys equal the constant names, so a renamed constant must keep its old string.
     */
    private String m_propname;

    private ASMPropName(String propname)
    {
      this.m_propname = propname;
    }

    public String toString()
    {
      return this.m_propname;
    }
  }
}
