package oracle.sysman.assistants.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import oracle.net.ca.cx.backend.Listener;
import oracle.net.config.NetConfig;

/**
 * Stand-in for the assistant backend library's network configuration of a home: net service names
 * (tnsnames.ora) of a database and of its local listener, static services of a listener
 * (listener.ora), and whether a listener runs (the home's bin/lsnrctl status <name>).
 */
public class NetworkUtils
{
   protected final String m_home;
   private final NetConfig m_config;

   public NetworkUtils(String home) throws NetAPIException
   {
      if (home == null)
         throw new NetAPIException("No home given for the network configuration");
      m_home = home;
      m_config = new NetConfig(home);
   }

   public NetConfig getNetConfig()
   {
      return m_config;
   }

   /** The addresses of the listeners' TCP endpoints on this host: (ADDRESS=...)... */
   private static String addresses(ArrayList<Listener> listeners)
   {
      StringBuilder a = new StringBuilder();
      String host;
      try
      {
         host = java.net.InetAddress.getLocalHost().getCanonicalHostName();
      }
      catch (java.net.UnknownHostException e)
      {
         host = "localhost";
      }
      for (Listener l : listeners)
         if (l != null && l.getEndpoints() != null)
            for (int port : l.getEndpoints().getTCPPortArr())
               a.append("(ADDRESS=(PROTOCOL=TCP)(HOST=").append(host).append(")(PORT=").append(port).append("))");
      return a.toString();
   }

   private boolean putEntry(String name, String value) throws NetAPIException
   {
      try
      {
         Map<String, String> tns = m_config.read("tnsnames.ora");
         tns.put(name.toUpperCase(), value);
         m_config.write("tnsnames.ora", tns);
         return true;
      }
      catch (IOException e)
      {
         throw new NetAPIException("Cannot update tnsnames.ora: " + e.getMessage());
      }
   }

   /**
    * Names the local listener: the alias the local_listener parameter holds gets the listeners'
    * addresses; false when it holds an address itself or the listeners have none.
    */
   public boolean addLocalListenerEntry(ArrayList<Listener> listeners, String localListener) throws NetAPIException
   {
      String addr = addresses(listeners);
      if (localListener == null || localListener.trim().isEmpty() || localListener.trim().startsWith("(") || addr.isEmpty())
         return false;
      return putEntry(localListener.trim(), "(ADDRESS_LIST=" + addr + ")");
   }

   /** The net service name dbUniqueName of the database's service gdbName (instance, when given), dedicated or not. */
   public boolean addTNSEntry(ArrayList<Listener> listeners, String dbUniqueName, String gdbName, String instance,
                              boolean dedicated) throws NetAPIException
   {
      String addr = addresses(listeners);
      if (addr.isEmpty())
         return false;
      return putEntry(dbUniqueName, "(DESCRIPTION=(ADDRESS_LIST=" + addr + ")(CONNECT_DATA=" + (dedicated ? "(SERVER=DEDICATED)" : "")
                      + "(SERVICE_NAME=" + gdbName + ")" + (instance == null ? "" : "(INSTANCE_NAME=" + instance + ")") + "))");
   }

   /** Registers the instance sid of home (service gdbName) with the listener statically. */
   public boolean addSidToListener(String listenerName, String gdbName, String home, String sid) throws NetAPIException
   {
      try
      {
         oracle.net.config.Listener l = new oracle.net.config.Listener(m_config, listenerName);
         l.addSidDesc("(SID_DESC=(GLOBAL_DBNAME=" + gdbName + ")(ORACLE_HOME=" + home + ")(SID_NAME=" + sid + "))", true);
         l.save(m_config, true);
         return true;
      }
      catch (oracle.net.config.ListenerException | oracle.net.config.SOExceptionConfig e)
      {
         throw new NetAPIException(e.getMessage());
      }
   }

   /** The listener's name when it runs (lsnrctl status answers), else null. */
   public String checkListenerStatus(String listenerName, String password)
   {
      try
      {
         OracleHome.Result r = new OracleHome(m_home).run(null, "lsnrctl", "status", listenerName);
         return r.status == 0 ? listenerName : null;
      }
      catch (IOException e)
      {
         oracle.ops.mgmt.trace.Trace.out(e);
         return null;
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         return null;
      }
   }

   /** The net service name's entry, or null. */
   String getEntry(String name) throws IOException
   {
      return m_config.read("tnsnames.ora").get(name.toUpperCase());
   }
}
