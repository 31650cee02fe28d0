package oracle.ops.mgmt.nodeapps;

/**
 * A virtual IP address: its host name or address, with the netmask and the network interfaces
 * it may run on, written "address[/netmask[/if1|if2...]]".
 */
public class VIPAddress
{
   private String m_address;
   private String m_netmask;
   private String[] m_interfaces;

   public VIPAddress(String address)
   {
      this(address, null, null);
   }

   public VIPAddress(String address, String netmask, String[] interfaces)
   {
      m_address = address;
      m_netmask = netmask;
      // A null list is stored as empty, so toString never has to test m_interfaces for null.
      m_interfaces = (interfaces == null) ? new String[0] : interfaces;
   }

   /**
    * @param spec "address[/netmask[/if1|if2...]]"
    */
   public static VIPAddress parse(String spec)
   {
      String[] parts = spec.split("/", 3);
      return new VIPAddress(parts[0], parts.length > 1 ? parts[1] : null,
                            parts.length > 2 ? parts[2].split("\\|") : null);
   }

   public String getAddress()
   {
      return m_address;
   }

   public String toString()
   {
      StringBuilder sb = new StringBuilder(m_address);
      // Interfaces sit after the netmask in the format, so with no netmask they are left out of
      // the string even when set.
      if (m_netmask != null)
      {
         sb.append('/').append(m_netmask);
         if (m_interfaces.length > 0)
            sb.append('/').append(String.join("|", m_interfaces));
      }
      return sb.toString();
   }
}
