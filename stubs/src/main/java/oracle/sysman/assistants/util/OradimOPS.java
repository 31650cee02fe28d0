package oracle.sysman.assistants.util;

/**
 * Stand-in for the assistant backend library's instance entries on a cluster's Windows nodes: the
 * command lines of the home's oradim tool that add, edit and remove an instance's service on a node.
 */
public class OradimOPS extends InstanceEntryManipulatorOPS
{
   private String m_oradimHome;

   public OradimOPS(String home, boolean shared)
   {
      super(home, shared);
      m_oradimHome = home;
   }

   public void setOradimHome(String home)
   {
      m_oradimHome = home;
   }

   private String oradim()
   {
      return m_oradimHome + "\\bin\\oradim.exe";
   }

   public String[] getAddEntryCommand(String sid, String node, boolean useSPFile)
   {
      return useSPFile ? new String[] { oradim(), "-new", "-sid", sid, "-startmode", "manual", "-node", node }
         : new String[] { oradim(), "-new", "-sid", sid, "-startmode", "manual", "-pfile",
                          m_oradimHome + "\\database\\init" + sid + ".ora", "-node", node };
   }

   public String[] getEditEntryCommand(String sid, String node)
   {
      return new String[] { oradim(), "-edit", "-sid", sid, "-startmode", "auto", "-node", node };
   }

   public String[] getRemoveEntryCommand(String sid, String node)
   {
      return new String[] { oradim(), "-delete", "-sid", sid, "-node", node };
   }
}
