package oracle.install.library.util.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.install.library.util.cluster.range.NodeRangeSupport;

/**
 * Stand-in for the installer library's cluster node entry for a range of hosts: a node range
 * expression (see {@link NodeRangeSupport}) and the suffix that makes each host's virtual host
 * name ("AUTO" when the addresses are assigned automatically, empty for leaf nodes).
 */
public class MultiClusterNode extends ClusterNode
{
   private String m_vipSuffix = "";

   public MultiClusterNode()
   {
      super("");
   }

   public MultiClusterNode(String expression, String vipSuffix)
   {
      super(expression);
      m_vipSuffix = vipSuffix == null ? "" : vipSuffix;
   }

   /** The range expression. */
   public String getPublicNodeName()
   {
      return getName();
   }

   public void setPublicNodeName(String expression)
   {
      setName(expression);
   }

   /** The virtual host names as shown: the expression with the suffix. */
   public String getVirtualNodeName()
   {
      return m_vipSuffix.isEmpty() || m_vipSuffix.equals("AUTO") ? m_vipSuffix : getName() + m_vipSuffix;
   }

   public String getVipSuffix()
   {
      return m_vipSuffix;
   }

   public void setVipSuffix(String suffix)
   {
      m_vipSuffix = suffix == null ? "" : suffix;
   }

   @Override
   public String getName(boolean fullyQualified)
   {
      return getName();
   }

   @Override
   public boolean isLocalNode()
   {
      return false;
   }

   public List<String> getAllPublicNodeNames()
   {
      return getAllPublicNodeNames(false);
   }

   /** The hosts of the range. */
   public List<String> getAllPublicNodeNames(boolean fullyQualified)
   {
      List<String> names = new ArrayList<String>();
      for (String n : NodeRangeSupport.expand(getName()))
         names.add(getHostName(n, fullyQualified));
      return names;
   }

   public List<String> getAllVirtualHostNames()
   {
      return getAllVirtualHostNames(false);
   }

   /** The virtual host names of the hosts, in the same order ("AUTO" or empty for each when there is no suffix to add). */
   public List<String> getAllVirtualHostNames(boolean fullyQualified)
   {
      List<String> names = new ArrayList<String>();
      for (String n : NodeRangeSupport.expand(getName()))
      {
         if (m_vipSuffix.isEmpty() || m_vipSuffix.equals("AUTO"))
            names.add(m_vipSuffix);
         else
            names.add(getHostName(shortName(n) + m_vipSuffix, fullyQualified));
      }
      return names;
   }

   /** The single hosts of the range, with this entry's role and site. */
   List<SingleClusterNode> expandNodes()
   {
      List<SingleClusterNode> nodes = new ArrayList<SingleClusterNode>();
      List<String> vips = getAllVirtualHostNames(false);
      List<String> hosts = getAllPublicNodeNames(false);
      for (int i = 0; i < hosts.size(); i++)
      {
         SingleClusterNode n = new SingleClusterNode(hosts.get(i), vips.get(i));
         n.setNodeType(getNodeType());
         n.setSite(getSite());
         n.setOracle9iRACDetected(isOracle9iRACDetected());
         nodes.add(n);
      }
      return nodes;
   }

   private static String shortName(String host)
   {
      int dot = host.indexOf('.');
      return dot > 0 ? host.substring(0, dot) : host;
   }

   @Override
   public String toString()
   {
      return getName() + (m_vipSuffix.isEmpty() ? "" : " (" + getVirtualNodeName() + ")");
   }
}
