/*
 * Pairs the parent's node name with a virtual host name, left unqualified when null, empty or
 * AUTO.
 */
package oracle.install.library.util.cluster;

/** Stand-in for the installer library's cluster node entry for one host: public name and virtual host (VIP) name. */
public class SingleClusterNode extends ClusterNode
{
   private String m_virtualHostName;

   public SingleClusterNode()
   {
      this("", "");
   }

   public SingleClusterNode(String publicNodeName, String virtualHostName)
   {
      super(publicNodeName);
      m_virtualHostName = virtualHostName;
   }

   public String getPublicNodeName()
   {
      return getName();
   }

   public String getPublicNodeName(boolean fullyQualified)
   {
      return getName(fullyQualified);
   }

   public void setPublicNodeName(String name)
   {
      setName(name);
   }

   public String getVirtualHostName()
   {
      return m_virtualHostName;
   }

   public String getVirtualHostName(boolean fullyQualified)
   {
      return m_virtualHostName == null || m_virtualHostName.isEmpty() || m_virtualHostName.equals("AUTO")
             ? m_virtualHostName : getHostName(m_virtualHostName, fullyQualified);
   }

   public void setVirtualHostName(String name)
   {
      m_virtualHostName = name;
   }
}
