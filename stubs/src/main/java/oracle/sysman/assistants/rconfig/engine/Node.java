package oracle.sysman.assistants.rconfig.engine;

/** Stand-in for the XML request engine's node of a request's node list: its name. */
public class Node
{
   private final String m_name;

   public Node(String name)
   {
      m_name = name;
   }

   public String getName()
   {
      return m_name;
   }

   /** The name without its domain (node1.example.com: node1). */
   public String getNonQualifiedName()
   {
      int dot = m_name.indexOf('.');
      return dot < 0 ? m_name : m_name.substring(0, dot);
   }
}
