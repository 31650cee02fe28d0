package oracle.install.library.util.cluster;

import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.Node;

/**
 * Stand-in for the installer library's cluster node entry: a single host or a range of hosts, with
 * its role in the cluster, its site (extended clusters), and whether an old (9i) cluster database
 * was found on it.
 */
public abstract class ClusterNode extends Node
{
   /** A node's role: hub, leaf (named RIM) or chosen by the cluster (AUTO). */
   public enum NodeType
   {
      HUB("Hub"), RIM("Leaf"), AUTO("Auto");

      private final String m_rep;

      NodeType(String rep)
      {
         m_rep = rep;
      }

      /** The name shown to the user. */
      public String getStringRep()
      {
         return m_rep;
      }

      /** The role named by its constant or shown name (any case), null for any other text. */
      public static NodeType getNodeType(String s)
      {
         if (s != null)
         {
            for (NodeType t : values())
            {
               if (t.name().equalsIgnoreCase(s.trim()) || t.m_rep.equalsIgnoreCase(s.trim()))
                  return t;
            }
         }
         return null;
      }

      /** The constant names of all roles. */
      public static String[] getValuesStringArr()
      {
         NodeType[] v = values();
         String[] s = new String[v.length];
         for (int i = 0; i < v.length; i++)
            s[i] = v[i].name();
         return s;
      }
   }

   private NodeType m_nodeType;
   private String m_site;
   private boolean m_oracle9iRACDetected;

   protected ClusterNode(String name)
   {
      super(name);
   }

   /** The node's name, fully qualified or short. */
   public String getName(boolean fullyQualified)
   {
      return getHostName(getName(), fullyQualified);
   }

   public NodeType getNodeType()
   {
      return m_nodeType;
   }

   public void setNodeType(NodeType type)
   {
      m_nodeType = type;
   }

   public String getSite()
   {
      return m_site;
   }

   public void setSite(String site)
   {
      m_site = site;
   }

   public boolean isOracle9iRACDetected()
   {
      return m_oracle9iRACDetected;
   }

   void setOracle9iRACDetected(boolean detected)
   {
      m_oracle9iRACDetected = detected;
   }

   /** Whether the entry is this machine. */
   public boolean isLocalNode()
   {
      return MachineInfo.getInstance().isLocalHost(getName());
   }
}
