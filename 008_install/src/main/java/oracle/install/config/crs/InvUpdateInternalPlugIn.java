/*
 * Runs the inventory update for a Grid home as a configuration-assistant plug-in. invoke reads the
 * tool's arguments, splitting one aggregated string into tokens when the tool has no registered
 * parameters. It pulls out the home, node, local-host and shared-home flags, and corrects the
 * local host name with isLocalHost, which checks whether a name resolves to an address on this
 * machine. It then logs the arguments and builds a host-to-node-list map with gethostsNodelistMap.
 * An UpdateNodelistJob runs for the old home when one is given, then one runs for the new home,
 * and only the new home's job decides the result.
 */
package oracle.install.config.crs;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.driver.oui.config.GenericInternalPlugIn;
import oracle.install.library.util.InventoryInfo;
import oracle.sysman.emCfg.common.IInternalPlugInContext;

/**
 * Plugin class to get invoked by Configuration Assistant to run the inventory update.
 *
 */
public class InvUpdateInternalPlugIn extends GenericInternalPlugIn {


  public final static String ORACLE_HOME_FLAG = "-oraclehome";
  public final static String NODES_FLAG = "-nodes";
  public final static String LOCAL_HOST_FLAG = "-localhost";
  public final static String ISSHARED_FLAG = "-cfs";
  public final static String OLD_ORACLE_HOME_FLAG = "-oldoraclehome";
  public final static String OLD_ORACLE_HOME_ISSHARED_FLAG = "-oldoraclehomecfs";


  /**
   * Passed to parseAggregateArgs when the plug-in parses its own arguments; the linked map keeps
   * its entries in insertion order.
   */
  public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();

  public InvUpdateInternalPlugIn(IInternalPlugInContext context) {
    super(context);
  }

  private static Logger logger = Logger.getLogger(InvUpdateInternalPlugIn.class.getName());

  /**
   * Compute the hosts to NodeList map. If nodes are specified, all of them
   * are combined in one "NodeList", else only the local host is used.
   * @param strLocalhost
   * @param nodeSet
   * @return
   */
  private Map<List<String>, List<String>> gethostsNodelistMap(String strLocalhost, List<String> nodeSet) {

    // Example: nodes [n1, n2] give {[n1, n2] -> [n1, n2]}, with the same list as key and value; a
    // null or empty list with local host h1 gives {[h1] -> null}; a null local host still yields a
    // one-element key holding null.
    Map<List<String>, List<String>> hostsNodelistMap = new HashMap<List<String>, List<String>>();

    // -nodes flag, if specified
    if (nodeSet != null && nodeSet.size() > 0 ) {
      hostsNodelistMap.put(nodeSet, nodeSet);
    } else if (hostsNodelistMap.size() == 0) {
      // no -nodes flag was specified; fall back to the local host
      hostsNodelistMap.put(Arrays.asList(new String [] {strLocalhost}), null);
    }

    return hostsNodelistMap;
  }

  /**
   * Returns true iff the specified hostname is local to the machine
   * by looking at the interfaces available.
   * @param hostname
   * @return
   */
  private boolean isLocalHost(String hostname) {
    boolean bisLocalHost = false;

    try {
        InetAddress[] inetAddresses = InetAddress.getAllByName(hostname);

        for(int i = 0; i < inetAddresses.length; i++) {
          NetworkInterface interf = NetworkInterface.getByInetAddress(inetAddresses[i]);
          if (interf != null) {
            bisLocalHost = true;
            break;
          }
        }

      } catch (UnknownHostException e) {
        // Lookup failures are only logged at FINE and leave the result false, so the caller treats
        // the name as not local.
        logger.log(Level.FINE, "Unknown Host: {0}. Error: {1}", new Object[] {hostname, e.getMessage()});
      } catch (SocketException e) {
        logger.log(Level.FINE, "Invalid Host: {0}. Error: {1}", new Object[] {hostname, e.getMessage()});
      }

    return bisLocalHost;

  }

  /**
   * sParams[0] names the tool whose parameters ConfigClient holds; with fewer than two entries
   * nothing runs and false is returned, and any Throwable below reaches the caller.
   */
  public boolean invoke(String sAction, int iType, int iCount, String[] sParams) throws Throwable {
    ConfigClient configClient = null;
    List<String> arguments = null;
    String oraHomePath = null;
    String localNode = null;
    boolean ohOnCfs = false;
    String oldOraHomePath = null;
    boolean oldOhOnCfs = false;
    List<String> nodes = new ArrayList<String>();
    boolean succeeded = false;

    if (sParams != null && sParams.length >= 2) {
      try {
        String toolName = sParams[0];
        configClient = ConfigClient.getConfigClient();

        // No registered parameters means a standalone run: the UI is switched off, sParams from
        // index 1 are parsed, and the first argument, which holds the whole command line, is split
        // on whitespace, e.g. "-oraclehome /u01/gi -nodes n1,n2" becomes four tokens; the split
        // list must be stored before the loop below reads it.
        if (configClient.getConfigAssistantParams(toolName) == null) {

          Application.getInstance().setUIType(UIType.NONE);
          parseAggregateArgs(configClient, sParams, secretParamRegexMap, 1);
          String sFirstArg = configClient.getConfigAssistantParams(toolName).getArguments().get(0);
          List<String> listArgs = new ArrayList<String>();
          StringTokenizer st = new StringTokenizer(sFirstArg);
          while (st.hasMoreElements()) {
              listArgs.add(st.nextToken());
          }
          configClient.getConfigAssistantParams(toolName).setArguments(listArgs);
          System.setProperty("oracle.installer.scratchPath", System.getProperty("java.io.tmpdir"));
        }

        List<String> processedArgs = new ArrayList<String>();
        arguments = configClient.getConfigAssistantParams(toolName).getArguments();

        if (arguments != null)
        {
          int i = 0;

          // A flag that takes a value advances i past it, so the value is never read as a flag;
          // processedArgs mirrors the input for logging, except that -localhost is held back and
          // appended after correction, e.g. [-localhost, h9, -nodes, n1,n2] logs as [-nodes, n1,
          // n2, -localhost, <corrected>].
          for (i = 0; i < arguments.size(); i++) {
            String s = arguments.get(i);

            if (s.equals(ORACLE_HOME_FLAG)) {
              i++;
              oraHomePath = arguments.get(i);
              processedArgs.add(s);
              processedArgs.add(oraHomePath);
            } else if (s.equals(NODES_FLAG)) {
              i++;
              nodes = Arrays.asList(arguments.get(i).split(","));
              processedArgs.add(s);
              processedArgs.addAll(nodes);
            } else if (s.equals(LOCAL_HOST_FLAG)) {
              i++;
              localNode = arguments.get(i);
            } else if (s.equals(ISSHARED_FLAG)) {
              ohOnCfs = true;
              processedArgs.add(s);
            } else if (s.equals(OLD_ORACLE_HOME_FLAG)) {
              i++;
              oldOraHomePath = arguments.get(i);
              processedArgs.add(s);
              processedArgs.add(oldOraHomePath);
            } else if (s.equals(OLD_ORACLE_HOME_ISSHARED_FLAG)) {
              oldOhOnCfs = true;
              processedArgs.add(s);
            } else {
              processedArgs.add(s);
            }

          }

       // See if the local node name is correct, else pick the node that is local to this machine
          if (localNode != null && !localNode.isEmpty()) {
            logger.log(Level.INFO, "The localhost from the config xml files is: " + localNode);

            // If the configured name is not on this machine, the first non-empty node from -nodes
            // that is local replaces it, otherwise the configured name stays; e.g. h9 with nodes
            // [n1, n2] where only n2 is local becomes n2.
            if (!isLocalHost(localNode)) {
              if (nodes != null && !nodes.isEmpty()) {
                for (String node : nodes) {
                  if (node != null && !node.isEmpty()) {
                    if (isLocalHost(node)) {
                      localNode = node;
                      logger.log(Level.INFO, "The determined actual localhost name is: " + localNode);
                      break;
                    }
                  }
                }
              }
            }

            processedArgs.add(LOCAL_HOST_FLAG);
            processedArgs.add(localNode);
          }
        }

        // Log the start into the configuration Log file
        ConfigToolLogger configToolLogger = getConfigToolLogger();
        configToolLogger.open();
        configToolLogger.log("[ Start ] " + configClient.getConfigAssistantParams(toolName).getAssistantName() );
        configToolLogger.log("Args: " + processedArgs.toString() );

        // Compute the hosts to NodeList map. If nodes are specified, all of them are combined in one "NodeList",
        // else only the local host is used.
        Map<List<String>, List<String>> hostsNodelistMap = gethostsNodelistMap(localNode, nodes);

        // Get the inventory location to use.
        String inventoryLocation = InventoryInfo.getInstance().getDefaultInventoryLoc();

        if (oldOraHomePath != null)
        {
          // Update the inventory for the old ORACLE_HOME, using the home from the
          // oraclehome flag for the inventory API.
          final String sOraHomePath = oraHomePath;

          // The job gets the old home path but reports the new home to the inventory API;
          // sOraHomePath is a final copy because oraHomePath is reassigned in the loop and cannot
          // be captured by the anonymous class.
          UpdateNodelistJob oForOldHome = new UpdateNodelistJob(oldOraHomePath, localNode, false, oldOhOnCfs, false, inventoryLocation) {
            @Override
            protected String getOracleHomeForAPI()
            {
              return sOraHomePath;
            }
          };

          oForOldHome.setHostsNodelistMap(hostsNodelistMap);
          oForOldHome.setDoNotUpdateNodeList(true);
          // The property is "true" only around the old-home call and reset to an empty string, so
          // the new-home job runs without it.
          System.setProperty("oracle.installer.rootOwnedHome", "true");
          oForOldHome.call();
          System.setProperty("oracle.installer.rootOwnedHome", "");
        }

        // Update the inventory for the ORACLE_HOME given by the oraclehome flag.
        UpdateNodelistJob oForNewHome = new UpdateNodelistJob(oraHomePath, localNode, true, ohOnCfs, false, inventoryLocation);
        oForNewHome.setHostsNodelistMap(hostsNodelistMap);
        oForNewHome.setDoNotUpdateNodeList(true);
        oForNewHome.call();

        // Only on success are the end marker written and the configuration log closed; any other
        // status returns false.
        if (oForNewHome.getStatus() == Status.SUCCEEDED)
        {
          succeeded = true;
          configToolLogger.log("Completed" );
          configToolLogger.log("[ End ] " + configClient.getConfigAssistantParams(toolName).getAssistantName() );
          configToolLogger.log("");
          configToolLogger.close();
        }
      }
      catch (Throwable t) {
        throw t;
      }
    }

    return succeeded;
  }

}
