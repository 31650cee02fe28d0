package oracle.cluster.mgmtca;

/**
 * Property keys used in the manifest file; toString returns the property name, so the constants
 * can be concatenated or written directly as keys.
 */
public enum MgmtcaManifestFileProperties
{
  /**
   * Maintains property name to scan name mapping
   */
  SCAN_NAME("SCAN_NAME"),

  /**
   * Maintains property name to Scan Port number mapping
   */
  SCAN_PORT("SCAN_PORT"),

  /**
   * Maintains property name to member cluster name mapping
   */
  MEMBER_CLUSTER_NAME("MEMBER_CLUSTER_NAME"),

  /**
   * Maintains property name to member cluster guid mapping
   */
  MEMBER_CLUSTER_GUID("MEMBER_CLUSTER_GUID"),

  /**
   * Maintains property name to domain cluster name mapping
   */
  DOMAIN_CLUSTER_NAME("DOMAIN_CLUSTER_NAME"),

  /**
   * Maintains property name to domain cluster guid mapping
   */
  DOMAIN_CLUSTER_GUID("DOMAIN_CLUSTER_GUID"),

  /**
   * Maintains property name to service name mapping
   */
  SERVICE_NAME("SERVICE_NAME"),

  /**
   * Maintains property name to manifest file expiry status mapping
   */
  MANIFEST_FILE_EXPIRED("MANIFEST_FILE_EXPIRED");

  final String propertyName;

  @Override
  public String toString()
  {
    return propertyName;
  }

  MgmtcaManifestFileProperties(String propertyName)
  {
    this.propertyName = propertyName;
  }
}
