/*
 * Declares read access to the GNS subdomain and discovery addresses, the addresses either as one
 * string or keyed by IP address type. The GNSPropName enum names the two properties, and its
 * string form is the key used to look them up.
 */
package oracle.cluster.credentials;

import java.net.InetAddress;
import java.util.Map;

import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Represents Grid Naming Service GNS basic properties 
 */
public interface GNSProperties
{
  public static final String GNS_ATTRIBUTES = "GNS_ATTRIBUTES";
  public String getGNSSubDomain() throws CredentialsException;
  public String getGNSSubDomain(String cluster_guid) throws CredentialsException;
  public String getGNSDiscoveryAddresses() throws CredentialsException;
  public Map<IPAddressUtil.IPAddrType, InetAddress> getGNSDiscoveryAddressMap() throws CredentialsException;
  
  enum GNSPropName
  {
    //GNS Subdomain
    SUBDOMAIN("SUBDOMAIN"),
    
    //GNS Discovery Addresses
    DISCOVERY_ADDRESSES("DISCOVERY_ADDRESSES");

    private String m_propname;
  
    private GNSPropName (String propname)
    {
      this.m_propname = propname;
    }

    private GNSPropName ()
    {
      this.m_propname = null;
    }

    public String toString()
    {
      return this.m_propname;
    }

    /**
     * Compares value against each constant's string form exactly and case-sensitively, so
     * "SUBDOMAIN" resolves but "subdomain" is traced and then throws
     * EnumConstantNotPresentException.
     */
    public static GNSPropName
      getEnumMember(String value)
        throws EnumConstantNotPresentException
    {
      for (GNSPropName v : GNSPropName.values())
      {
        if (v.toString().equals(value))
        {
          return v;
        }
      }

      Trace.out ("Invalid GNS Property name ["+value+"]");
      throw new EnumConstantNotPresentException(
        GNSPropName.class, value);
    }
    // end of getEnumMember
  }
  // end of inner enum GNSPropName
}
