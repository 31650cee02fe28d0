package oracle.install.library.util;

/** Stand-in for the installer library's host: a name, ordered by name without regard to case. */
public class Node implements Comparable<Node>
{
   private String m_name;

   public Node(String name)
   {
      m_name = name;
   }

   public String getName()
   {
      return m_name;
   }

   protected void setName(String name)
   {
      m_name = name;
   }

   /** A host name, fully qualified or short (up to its first dot). */
   public static String getHostName(String host, boolean fullyQualified)
   {
      return fullyQualified ? MachineInfo.getInstance().getFullQualifiedHostName(host)
                            : MachineInfo.getInstance().getMachineName(host);
   }

   public int compareTo(Node other)
   {
      return String.valueOf(m_name).compareToIgnoreCase(String.valueOf(other.m_name));
   }

   @Override
   public boolean equals(Object o)
   {
      return o instanceof Node && compareTo((Node) o) == 0;
   }

   @Override
   public int hashCode()
   {
      return String.valueOf(m_name).toLowerCase().hashCode();
   }

   @Override
   public String toString()
   {
      return m_name;
   }
}
