package oracle.ops.mgmt.rawdevice;

/**
 * A network interface of the cluster: its name, subnet and role. Roles (interface types):
 * 1 any, 2 global, 4 public, 8 private (cluster interconnect); IP types: 0 any, 1 IPv4, 2 IPv6.
 */
public class NetworkInterface
{
   /**
    * The four roles are distinct bits (1, 2, 4, 8), but an interface holds exactly one of them,
    * and the constructor never sets IF_ANY.
    */
   public static final int IF_ANY = 1;
   public static final int IF_GLOBAL = 2;
   public static final int IF_PUBLIC = 4;
   public static final int IF_PRIVATE = 8;

   /**
    * IP_ANY is a filter value only; getIPType never returns it.
    */
   public static final int IP_ANY = 0;
   public static final int IP_V4 = 1;
   public static final int IP_V6 = 2;

   private String m_name;
   private String m_subnet;
   private int m_type;

   /**
    * @param types the roles as the registry keeps them, e.g. "public" or
    *        "cluster_interconnect,asm"; other roles count as global
    */
   public NetworkInterface(String name, String subnet, String types)
   {
      m_name = name;
      m_subnet = subnet;
      // Null types count as global. Matching is by case-insensitive substring, and
      // cluster_interconnect is tested first, so "public,cluster_interconnect" yields IF_PRIVATE
      // and "PUBLIC" yields IF_PUBLIC.
      String t = (types == null) ? "" : types.trim().toLowerCase();
      if (t.contains("cluster_interconnect"))
         m_type = IF_PRIVATE;
      else if (t.contains("public"))
         m_type = IF_PUBLIC;
      else
         m_type = IF_GLOBAL;
   }

   /**
    * Only single role values pass; a combination such as 5 (IF_ANY | IF_PUBLIC) is rejected.
    */
   public static boolean assertInterfaceType(int type)
   {
      return type == IF_ANY || type == IF_GLOBAL || type == IF_PUBLIC || type == IF_PRIVATE;
   }

   public static boolean assertIPType(int type)
   {
      return type == IP_ANY || type == IP_V4 || type == IP_V6;
   }

   public int getType()
   {
      return m_type;
   }

   public int getIPType()
   {
      // Any colon in the subnet means IPv6, otherwise IPv4. A null subnet throws.
      return m_subnet.indexOf(':') >= 0 ? IP_V6 : IP_V4;
   }

   public String toString()
   {
      return m_name + "/" + m_subnet + ":" + (m_type == IF_PRIVATE ? "cluster_interconnect" :
                                              m_type == IF_PUBLIC ? "public" : "global");
   }
}
