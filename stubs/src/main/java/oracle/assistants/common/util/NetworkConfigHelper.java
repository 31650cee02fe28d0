package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.ListenerSettings;
import oracle.net.ca.cx.backend.Listener;

/**
 * Stand-in for the assistant library's NetworkConfigHelper: listener settings from the network
 * configuration's listeners, and starting and stopping a listener with its home's listener
 * control tool (bin/lsnrctl start|stop <name>).
 */
public final class NetworkConfigHelper
{
   private static final Logger LOG = Logger.getLogger(NetworkConfigHelper.class.getName());
   private static final NetworkConfigHelper INSTANCE = new NetworkConfigHelper();

   private NetworkConfigHelper()
   {
   }

   public static NetworkConfigHelper getInstance()
   {
      return INSTANCE;
   }

   /**
    * Settings for the listeners (name, home, the listener itself); with portFromEndpoints, their
    * first TCP port too.
    */
   public List<ListenerSettings> createListenerObjects(List<Listener> listeners, boolean portFromEndpoints)
   {
      List<ListenerSettings> list = new ArrayList<>();
      for (Listener l : listeners)
      {
         ListenerSettings s = new ListenerSettings();
         s.setListenerName(l.getName());
         s.setListenerHome(l.getHome());
         s.setLsnrObject(l);
         if (portFromEndpoints && l.getEndpoints() != null && l.getEndpoints().getTCPPortArr().length > 0)
         {
            s.setListenerPort(l.getEndpoints().getTCPPortArr()[0]);
         }
         list.add(s);
      }
      return list;
   }

   /** Starts the listener; false when the tool fails (the failure is logged). */
   public boolean startListener(ListenerSettings listener)
   {
      return lsnrctl("start", listener, null);
   }

   /** Starts the listener, giving the tool the service user's password on its input. */
   public boolean startListener(ListenerSettings listener, String[] passwords)
   {
      return lsnrctl("start", listener, passwords);
   }

   public boolean stopListener(ListenerSettings listener)
   {
      return lsnrctl("stop", listener, null);
   }

   private static boolean lsnrctl(String verb, ListenerSettings listener, String[] input)
   {
      String home = listener.getListenerHome();
      ProcessBuilder pb = new ProcessBuilder(new File(home, "bin" + File.separator + "lsnrctl").getPath(), verb,
         listener.getListenerName()).redirectErrorStream(true);
      pb.environment().put("ORACLE_HOME", home);
      try
      {
         Process p = pb.start();
         try (OutputStream in = p.getOutputStream())
         {
            for (String line : input == null ? new String[0] : input)
            {
               in.write((line + "\n").getBytes());
            }
         }
         String out = new String(p.getInputStream().readAllBytes());
         if (p.waitFor() == 0)
         {
            return true;
         }
         LOG.log(Level.WARNING, "lsnrctl " + verb + " " + listener.getListenerName() + ": " + out.trim());
      }
      catch (IOException e)
      {
         LOG.log(Level.WARNING, "lsnrctl " + verb + " " + listener.getListenerName(), e);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
      return false;
   }
}
