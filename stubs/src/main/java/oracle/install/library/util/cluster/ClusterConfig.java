package oracle.install.library.util.cluster;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the installer library's cluster configuration: the node entries (single hosts and
 * ranges) in the order given, the kind of cluster and the cluster software found. Changes of the
 * node list are announced to property listeners as "clusterNodes".
 */
public class ClusterConfig
{
   /** The kind of cluster. */
   public enum ClusterType
   {
      TRADITIONAL, BIG, EXTENDED, APPLICATION
   }

   public static final String PROPERTY_CLUSTER_NODES = "clusterNodes";

   private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);
   private List<ClusterNode> m_nodes = new ArrayList<ClusterNode>();
   private ClusterType m_clusterType;
   private ClusterwareType m_clusterwareType = ClusterwareType.UNKNOWN;

   public void addPropertyChangeListener(PropertyChangeListener l)
   {
      m_support.addPropertyChangeListener(l);
   }

   public void removePropertyChangeListener(PropertyChangeListener l)
   {
      m_support.removePropertyChangeListener(l);
   }

   public ClusterType getClusterType()
   {
      return m_clusterType;
   }

   public void setClusterType(ClusterType type)
   {
      m_clusterType = type;
   }

   public ClusterwareType getClusterwareType()
   {
      return m_clusterwareType;
   }

   public void setClusterwareType(ClusterwareType type)
   {
      m_clusterwareType = type;
   }

   /** The node entries (the list itself: changes to it change the configuration). */
   public List<ClusterNode> getClusterNodes()
   {
      return m_nodes;
   }

   public void setClusterNodes(List<ClusterNode> nodes)
   {
      List<ClusterNode> old = m_nodes;
      m_nodes = nodes == null ? new ArrayList<ClusterNode>() : new ArrayList<ClusterNode>(nodes);
      m_support.firePropertyChange(PROPERTY_CLUSTER_NODES, old, m_nodes);
   }

   /** Adds an entry at the end; -1 when an entry of that name is already there, else its index. */
   public int addClusterNode(ClusterNode node)
   {
      for (ClusterNode n : m_nodes)
      {
         if (n.getName() != null && n.getName().equalsIgnoreCase(node.getName()))
            return -1;
      }
      m_nodes.add(node);
      m_support.firePropertyChange(PROPERTY_CLUSTER_NODES, null, m_nodes);
      return m_nodes.size() - 1;
   }

   public boolean removeClusterNodes(List<ClusterNode> nodes)
   {
      boolean removed = m_nodes.removeIf(n -> nodes.stream().anyMatch(r -> r == n));
      if (removed)
         m_support.firePropertyChange(PROPERTY_CLUSTER_NODES, null, m_nodes);
      return removed;
   }

   public ClusterNode getClusterNodeAt(int index)
   {
      return m_nodes.get(index);
   }

   public List<ClusterNode> getAllClusterNodes(int[] indices)
   {
      List<ClusterNode> nodes = new ArrayList<ClusterNode>();
      for (int i : indices)
         nodes.add(m_nodes.get(i));
      return nodes;
   }

   /** Every host, ranges expanded into single nodes (the single entries themselves, copies for ranges). */
   public List<SingleClusterNode> getExpandedListOfNodes()
   {
      List<SingleClusterNode> nodes = new ArrayList<SingleClusterNode>();
      for (ClusterNode n : m_nodes)
      {
         if (n instanceof SingleClusterNode)
            nodes.add((SingleClusterNode) n);
         else if (n instanceof MultiClusterNode)
            nodes.addAll(((MultiClusterNode) n).expandNodes());
      }
      return nodes;
   }

   /** The host of that name (fully qualified or short, as asked), null when there is none. */
   public ClusterNode getClusterNode(String name, boolean fullyQualified)
   {
      for (SingleClusterNode n : getExpandedListOfNodes())
      {
         if (n.getPublicNodeName(fullyQualified).equalsIgnoreCase(name))
            return n;
      }
      return null;
   }

   public List<String> getPublicNodeNames(boolean fullyQualified)
   {
      List<String> names = new ArrayList<String>();
      for (SingleClusterNode n : getExpandedListOfNodes())
         names.add(n.getPublicNodeName(fullyQualified));
      return names;
   }

   /** The virtual host names, in the order of {@link #getPublicNodeNames(boolean)}. */
   public List<String> getVirtualHostNames(boolean fullyQualified)
   {
      List<String> names = new ArrayList<String>();
      for (SingleClusterNode n : getExpandedListOfNodes())
         names.add(n.getVirtualHostName(fullyQualified) == null ? "" : n.getVirtualHostName(fullyQualified));
      return names;
   }

   /** As {@link #getVirtualHostNames(boolean)}; with addresses from DHCP the automatic ("AUTO") names are empty. */
   public List<String> getVirtualHostNames(boolean fullyQualified, boolean useDHCP)
   {
      List<String> names = getVirtualHostNames(fullyQualified);
      if (useDHCP)
         names.replaceAll(v -> v.equals("AUTO") ? "" : v);
      return names;
   }

   private List<SingleClusterNode> ofType(ClusterNode.NodeType type)
   {
      List<SingleClusterNode> nodes = new ArrayList<SingleClusterNode>();
      for (SingleClusterNode n : getExpandedListOfNodes())
      {
         if (n.getNodeType() == type)
            nodes.add(n);
      }
      return nodes;
   }

   private List<String> namesOfType(ClusterNode.NodeType type, boolean fullyQualified)
   {
      List<String> names = new ArrayList<String>();
      for (SingleClusterNode n : ofType(type))
         names.add(n.getPublicNodeName(fullyQualified));
      return names;
   }

   public List<String> getHubNodes()
   {
      return getHubNodes(false);
   }

   public List<String> getHubNodes(boolean fullyQualified)
   {
      return namesOfType(ClusterNode.NodeType.HUB, fullyQualified);
   }

   public List<String> getRimNodes()
   {
      return getRimNodes(false);
   }

   public List<String> getRimNodes(boolean fullyQualified)
   {
      return namesOfType(ClusterNode.NodeType.RIM, fullyQualified);
   }

   public List<String> getAutoNodes()
   {
      return getAutoNodes(false);
   }

   public List<String> getAutoNodes(boolean fullyQualified)
   {
      return namesOfType(ClusterNode.NodeType.AUTO, fullyQualified);
   }

   /** The virtual host names of the hosts of a role. */
   public List<String> getVirtualHostNameForNodeType(ClusterNode.NodeType type, boolean fullyQualified)
   {
      List<String> names = new ArrayList<String>();
      for (SingleClusterNode n : ofType(type))
         names.add(n.getVirtualHostName(fullyQualified) == null ? "" : n.getVirtualHostName(fullyQualified));
      return names;
   }

   /**
    * A configuration from its text form (the response file's node list, as {@link #toString()}
    * writes it): entries separated by commas, each {@code <public name>[:<virtual host name>[:<role>[:<site>]]]};
    * a public name with a range expression gives a range entry whose second field is the suffix.
    */
   public static ClusterConfig valueOf(String text)
   {
      ClusterConfig c = new ClusterConfig();
      for (String entry : text == null ? new String[0] : text.split(","))
      {
         if (entry.trim().isEmpty())
            continue;
         String[] f = entry.trim().split(":", -1);
         ClusterNode n = f[0].contains("[") ? new MultiClusterNode(f[0].trim(), f.length > 1 ? f[1].trim() : "")
                                            : new SingleClusterNode(f[0].trim(), f.length > 1 ? f[1].trim() : "");
         n.setNodeType(f.length > 2 ? ClusterNode.NodeType.getNodeType(f[2]) : null);
         n.setSite(f.length > 3 && !f[3].trim().isEmpty() ? f[3].trim() : null);
         c.addClusterNode(n);
      }
      return c;
   }

   /** The text form of the node list (see {@link #valueOf(String)}). */
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      for (ClusterNode n : m_nodes)
      {
         if (sb.length() > 0)
            sb.append(',');
         if (n instanceof SingleClusterNode)
            sb.append(n.getName()).append(':').append(((SingleClusterNode) n).getVirtualHostName() == null ? ""
                                                   : ((SingleClusterNode) n).getVirtualHostName());
         else
            sb.append(n.getName()).append(':').append(((MultiClusterNode) n).getVipSuffix());
         boolean site = n.getSite() != null && !n.getSite().isEmpty();
         if (n.getNodeType() != null || site)
            sb.append(':').append(n.getNodeType() == null ? "" : n.getNodeType().name());
         if (site)
            sb.append(':').append(n.getSite());
      }
      return sb.toString();
   }
}
