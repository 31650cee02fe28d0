package oracle.install.driver.oui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * Stand-in for the installer framework's view of another node's central inventory: the node's
 * inventory pointer file and home list are fetched from the node (through the cluster's remote
 * copy) and read as the local ones are.
 */
public class RemoteInventoryInfo
{
   private static final Logger logger = Logger.getLogger(RemoteInventoryInfo.class.getName());
   private static final Map<String, RemoteInventoryInfo> instances = new HashMap<String, RemoteInventoryInfo>();

   private final String node;
   private String inventoryLocation;
   private Document inventory;

   private RemoteInventoryInfo(String node)
   {
      this.node = node;
      this.inventory = fetch();
   }

   public static RemoteInventoryInfo getInstance(String node)
   {
      return getInstance(node, false);
   }

   /** The node's inventory view; {@code reload} reads it from the node again. */
   public static synchronized RemoteInventoryInfo getInstance(String node, boolean reload)
   {
      RemoteInventoryInfo info = instances.get(node);
      if (info == null || reload)
      {
         info = new RemoteInventoryInfo(node);
         instances.put(node, info);
      }
      return info;
   }

   /** Whether the node has a central inventory. */
   public boolean isInventoryExists()
   {
      return inventory != null;
   }

   /** The names of the homes the node registers. */
   public List<String> getHomeNames()
   {
      return InventoryInfo.homeNames(inventory);
   }

   /** Where the node's central inventory is, as its pointer file says; null when it has none. */
   public String getInventoryLocation()
   {
      return inventoryLocation;
   }

   /** How the node's registration of the home differs from the local one; empty when they agree. */
   public StatusMessages<ValidationStatusMessage> compareToLocalHome(String home, String nodeName)
   {
      StatusMessages<ValidationStatusMessage> diffs = new StatusMessages<ValidationStatusMessage>();
      Element remote = inventory == null ? null : InventoryInfo.findHome(inventory, home);
      if (remote == null)
      {
         diffs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_HOME_NOT_REGISTERED_ON_NODE, home, nodeName));
         return diffs;
      }
      String localName = InventoryInfo.getInstance().getHomeName(home);
      if (localName == null || !localName.equals(remote.getAttribute("NAME")))
      {
         diffs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_HOME_NAME_DIFFERS_ON_NODE,
                                               home, nodeName, remote.getAttribute("NAME"), localName));
      }
      return diffs;
   }

   /** The nodes among {@code nodes} whose inventory registers a home at the location. */
   public List<String> getNodesWithSameHome(String[] nodes, String home)
   {
      List<String> result = new ArrayList<String>();
      if (nodes != null)
      {
         for (String n : nodes)
         {
            RemoteInventoryInfo info = getInstance(n, true);
            if (info.inventory != null && InventoryInfo.findHome(info.inventory, home) != null)
            {
               result.add(n);
            }
         }
      }
      return result;
   }

   private Document fetch()
   {
      File tmp = null;
      try
      {
         tmp = Files.createTempDirectory("inv_" + node).toFile();
         File pointer = new File(tmp, "oraInst.loc");
         ClusterCmd cmd = new ClusterCmd();
         String ptrPath = OiiiInstallAreaControl.getInvPtrFile().getAbsolutePath();
         if (!cmd.fileExists(node, ptrPath) || !cmd.copyFileFromNode(node, ptrPath, pointer.getPath(), true))
         {
            return null;
         }
         Properties p = new Properties();
         try (InputStream in = new FileInputStream(pointer))
         {
            p.load(in);
         }
         String loc = p.getProperty("inventory_loc");
         if (loc == null || loc.trim().isEmpty())
         {
            return null;
         }
         inventoryLocation = loc.trim();
         String invPath = new File(new File(loc.trim(), "ContentsXML"), "inventory.xml").getPath();
         File inv = new File(tmp, "inventory.xml");
         if (!cmd.fileExists(node, invPath) || !cmd.copyFileFromNode(node, invPath, inv.getPath(), true))
         {
            return null;
         }
         return InventoryInfo.load(inv);
      }
      catch (IOException | ClusterException e)
      {
         logger.log(Level.WARNING, "Cannot read the inventory of node " + node + ": " + e.getMessage());
         return null;
      }
      finally
      {
         if (tmp != null)
         {
            for (File f : tmp.listFiles())
            {
               f.delete();
            }
            tmp.delete();
         }
      }
   }
}
