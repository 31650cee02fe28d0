package oracle.sysman.oii.oiif.oiifm;

/** Stand-in for the installer framework's root-script description: holds the script path and its nodes. */
public class OiifmRootShInfo implements OiifmIRootShInfo
{
   private final String m_location;
   private final String[] m_nodes;

   public OiifmRootShInfo(String location, String[] nodes)
   {
      m_location = location;
      m_nodes = nodes == null ? new String[0] : nodes.clone();
   }

   public String getRootShLocation()
   {
      return m_location;
   }

   public String[] getNodeList()
   {
      return m_nodes.clone();
   }

   @Override
   public String toString()
   {
      return m_location + " " + String.join(",", m_nodes);
   }
}
