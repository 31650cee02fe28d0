package oracle.sysman.assistants.util;

import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's instance entries of a home on the cluster's nodes
 * (Unix): the oratab each node keeps; the nodes of the stand-in share this host's oratab. Unix
 * has no OS service of an instance.
 */
public class InstanceEntryManipulatorOPS
{
   protected final String m_home;
   protected final boolean m_shared;

   public InstanceEntryManipulatorOPS(String home, boolean shared)
   {
      m_home = home;
      m_shared = shared;
   }

   /** Stops the instance's OS service on node; Unix has none, so there is nothing left running. */
   public boolean stopSidService(String sid, String node) throws InstanceAccessException
   {
      Trace.out("no OS service of " + sid + " on " + node + " on this system");
      return true;
   }

   /** Removes the entry of the database's instance sid from node's oratab; whether there was one. */
   public boolean removeEntry(String dbName, String sid, String node) throws InstanceAccessException
   {
      Oratab oratab = new Oratab(m_home);
      if (!oratab.isSIDPresent(sid))
         return false;
      oratab.removeEntry(sid);
      return true;
   }
}
