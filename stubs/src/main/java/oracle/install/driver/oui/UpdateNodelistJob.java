package oracle.install.driver.oui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.library.util.MachineInfo;

/**
 * Stand-in for the installer framework's node-list update of a registered home: sets the home's
 * cluster flag in the central inventory and, unless told not to, its node list: the hosts of
 * each entry of the hosts-to-node-list map get the entry's node list (no list: the local node
 * alone). The nodes of the cluster stand-in share this machine's inventory, so the entry that holds
 * the local node is the one written.
 */
public class UpdateNodelistJob extends Job implements Callable<Void>
{
   private static final Logger logger = Logger.getLogger(UpdateNodelistJob.class.getName());

   private final String oracleHome;
   private final String localNode;
   private final boolean crsFlag;
   private final boolean sharedHome;
   private final boolean localOnly;
   private final String inventoryLocation;
   private Map<List<String>, List<String>> hostsNodelistMap = new HashMap<List<String>, List<String>>();
   private boolean doNotUpdateNodeList;

   public UpdateNodelistJob(String oracleHome, String localNode, boolean crsFlag, boolean sharedHome,
                            boolean localOnly, String inventoryLocation)
   {
      super("updateNodelist", Application.getInstance().getString(
               ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "updateNodelistJob.description"),
               "Update the inventory node list"));
      this.oracleHome = oracleHome;
      this.localNode = localNode;
      this.crsFlag = crsFlag;
      this.sharedHome = sharedHome;
      this.localOnly = localOnly;
      this.inventoryLocation = inventoryLocation;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      logger.info("Updating " + oracleHome + " in the inventory " + inventoryLocation + " through the home "
                  + getOracleHomeForAPI() + " (CRS=" + crsFlag + ", shared=" + sharedHome + ")");
      List<String> nodes = null;
      if (!doNotUpdateNodeList)
      {
         nodes = nodesForLocalHost();
      }
      InventoryInfo.getInstance().updateHome(oracleHome, nodes, crsFlag);
      setStatus(Status.SUCCEEDED);
      return null;
   }

   /** The home whose installer does the update; the updated home itself unless a subclass says otherwise. */
   protected String getOracleHomeForAPI()
   {
      return oracleHome;
   }

   public void setHostsNodelistMap(Map<List<String>, List<String>> hostsNodelistMap)
   {
      this.hostsNodelistMap = hostsNodelistMap != null ? hostsNodelistMap : new HashMap<List<String>, List<String>>();
   }

   public void setDoNotUpdateNodeList(boolean doNotUpdateNodeList)
   {
      this.doNotUpdateNodeList = doNotUpdateNodeList;
   }

   private List<String> nodesForLocalHost()
   {
      String local = localNode != null ? localNode : MachineInfo.getInstance().getLocalMachineName();
      for (Map.Entry<List<String>, List<String>> e : hostsNodelistMap.entrySet())
      {
         for (String host : e.getKey())
         {
            if (host.equalsIgnoreCase(local) || MachineInfo.getInstance().isLocalHost(host))
            {
               List<String> nodes = new ArrayList<String>();
               nodes.addAll(e.getValue() != null && !localOnly ? e.getValue() : List.of(local));
               return nodes;
            }
         }
      }
      return null;
   }
}
