package oracle.sysman.assistants.util.step.network;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.config.AddressListConfig;
import oracle.net.config.ListenerException;
import oracle.net.config.SOExceptionConfig;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Stand-in for the assistant backend library's network files steps of a database.
 * LISTENER_CONFIGURATION: the home's default listener LISTENER (made on this host's port 1521
 * when listener.ora has none) serves the database's SID statically, and the database's unique
 * name becomes a net service name through it. UPDATE_NET_FILES_OPS: every node of the cluster
 * database gets that net service name.
 */
public class UpdateNetFilesStep extends Step
{
   private static final String LISTENER = "LISTENER";
   private static final Pattern PORT = Pattern.compile("(?i)\\(\\s*PORT\\s*=\\s*(\\d+)\\s*\\)");

   public UpdateNetFilesStep(StepID id)
   {
      super(id, id == StepID.UPDATE_NET_FILES_OPS ? "Updating the network files" : "Listener configuration", 100);
   }

   protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
   {
      CommonAttributes attrs = context.getCommonAttributes();
      String home = attrs.getOracleHome();
      try
      {
         if (getID() == StepID.UPDATE_NET_FILES_OPS)
         {
            String[] nodes = attrs.getOPSAttributes().getNodeNames();
            NetworkUtilsOPS net = new NetworkUtilsOPS(nodes, home, context.validateShared());
            for (String node : nodes)
               net.copyNetServiceEntries(new String[] { attrs.getDBUniqueName() }, node, true);
            return;
         }
         NetworkUtils net = new NetworkUtils(home);
         List<Integer> ports = new ArrayList<>();
         String endpoints = net.getNetConfig().read("listener.ora").get(LISTENER);
         Matcher m = PORT.matcher(endpoints == null ? "" : endpoints);
         while (m.find())
            ports.add(Integer.parseInt(m.group(1)));
         if (ports.isEmpty())
         {
            ports.add(1521);
            oracle.net.config.Listener l = new oracle.net.config.Listener(net.getNetConfig(), LISTENER);
            Vector<AddressListConfig> v = new Vector<>();
            v.add(new AddressListConfig("(ADDRESS=(PROTOCOL=TCP)(HOST=" + InetAddress.getLocalHost().getCanonicalHostName()
                                        + ")(PORT=1521))", null));
            l.setEndpoints(v);
            l.save(net.getNetConfig(), true);
         }
         progressByPercentage(40);
         net.addSidToListener(LISTENER, attrs.getGDBName(), home, attrs.getSID());
         ArrayList<Listener> listeners = new ArrayList<>();
         listeners.add(new Listener(LISTENER, home, new Endpoints(ports.stream().mapToInt(Integer::intValue).toArray())));
         net.addTNSEntry(listeners, attrs.getDBUniqueName(), attrs.getGDBName(), null, true);
         progressByPercentage(60);
      }
      catch (NetAPIException | IOException | ListenerException | SOExceptionConfig e)
      {
         throw new StepExecutionException(e.getMessage());
      }
   }

   public String getStepLogFileName()
   {
      return getID() == StepID.UPDATE_NET_FILES_OPS ? "updateNetFiles.log" : "listenerConfig.log";
   }
}
