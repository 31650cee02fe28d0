package oracle.install.driver.oui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * Stand-in for the installer framework's view of the central inventory as the install driver
 * keeps it: where it is, the homes it registers (the file and pointer formats of
 * {@link OiiiInstallAreaControl}), home names, and a home's base in its
 * {@code install/orabasetab} ({@code <home>:<base>:<home name>:N:}). The driver registers homes
 * and node lists through it.
 */
public class InventoryInfo
{
   private static final Logger logger = Logger.getLogger(InventoryInfo.class.getName());
   private static final InventoryInfo instance = new InventoryInfo();

   protected InventoryInfo()
   {
   }

   public static InventoryInfo getInstance()
   {
      return instance;
   }

   /** Whether a central inventory with a home list exists. */
   public boolean isInventoryExist()
   {
      try
      {
         File f = OiiiInstallAreaControl.getInventoryFile();
         return f != null && f.isFile();
      }
      catch (IOException e)
      {
         return false;
      }
   }

   /** The central inventory's directory: the pointer file's, else the location chosen for a new one. */
   public String getDefaultInventoryLoc()
   {
      try
      {
         String loc = OiiiInstallAreaControl.getInventoryLocation();
         if (loc != null)
         {
            return loc;
         }
      }
      catch (IOException e)
      {
         logger.log(Level.WARNING, "Cannot read the inventory pointer: " + e.getMessage());
      }
      return System.getProperty("oracle.installer.inventory_location");
   }

   /** The home name given on the command line (ORACLE_HOME_NAME=...), null when none. */
   public String getPresetHomeName()
   {
      return DriverHelper.getValue("ORACLE_HOME_NAME");
   }

   /** The first {@code <prefix><n>} (n = 1, 2, ...) that no home uses here or on the nodes. */
   public String computeOracleHomeName(List<String> nodes, String prefix)
   {
      List<String> used = new ArrayList<String>(homeNames(loadLocal()));
      if (nodes != null)
      {
         for (String node : nodes)
         {
            used.addAll(RemoteInventoryInfo.getInstance(node).getHomeNames());
         }
      }
      int n = 1;
      while (containsIgnoreCase(used, prefix + n))
      {
         n++;
      }
      return prefix + n;
   }

   /** The base of a home as its orabasetab records it, null when it records none. */
   public String getBaseForLocation(String home)
   {
      if (home == null)
      {
         return null;
      }
      File tab = new File(home, "install" + File.separator + "orabasetab");
      if (!tab.isFile())
      {
         return null;
      }
      try
      {
         for (String line : Files.readAllLines(tab.toPath(), StandardCharsets.UTF_8))
         {
            String[] f = line.split(":");
            if (f.length > 1 && samePath(f[0], home) && !f[1].isEmpty())
            {
               return f[1];
            }
         }
      }
      catch (IOException e)
      {
         logger.log(Level.WARNING, "Cannot read " + tab + ": " + e.getMessage());
      }
      return null;
   }

   /** Records the home's base and name in its orabasetab. */
   void writeOraBaseTab(String home, String base, String homeName) throws IOException
   {
      File tab = new File(home, "install" + File.separator + "orabasetab");
      tab.getParentFile().mkdirs();
      List<String> lines = new ArrayList<String>();
      if (tab.isFile())
      {
         for (String line : Files.readAllLines(tab.toPath(), StandardCharsets.UTF_8))
         {
            if (!samePath(line.split(":")[0], home))
            {
               lines.add(line);
            }
         }
      }
      lines.add(home + ":" + (base == null ? "" : base) + ":" + homeName + ":N:");
      Files.write(tab.toPath(), lines, StandardCharsets.UTF_8);
   }

   /**
    * Creates the central inventory when there is none: the pointer file naming the location and
    * group, and an empty home list. Returns true when it was created now.
    */
   boolean createInventory(String location, String group) throws IOException
   {
      if (isInventoryExist())
      {
         return false;
      }
      File pointer = OiiiInstallAreaControl.getInvPtrFile();
      pointer.getParentFile().mkdirs();
      String text = "inventory_loc=" + location + "\n" + (group == null ? "" : "inst_group=" + group + "\n");
      Files.write(pointer.toPath(), text.getBytes(StandardCharsets.UTF_8));
      File contents = new File(location, "ContentsXML");
      contents.mkdirs();
      Document doc = newDocument();
      Element inv = doc.createElement("INVENTORY");
      doc.appendChild(inv);
      inv.appendChild(doc.createElement("HOME_LIST"));
      save(doc, new File(contents, "inventory.xml"));
      return true;
   }

   /** Registers the home (or updates its name and nodes when it is registered). */
   void registerHome(String name, String location, List<String> nodes) throws IOException
   {
      Document doc = loadLocal();
      if (doc == null)
      {
         throw new IOException("There is no central inventory to register " + location + " in.");
      }
      Element home = findHome(doc, location);
      if (home == null)
      {
         home = doc.createElement("HOME");
         home.setAttribute("IDX", String.valueOf(doc.getElementsByTagName("HOME").getLength() + 1));
         homeList(doc).appendChild(home);
      }
      home.removeAttribute("REMOVED");
      home.setAttribute("NAME", name);
      home.setAttribute("LOC", location);
      setNodes(doc, home, nodes);
      save(doc, OiiiInstallAreaControl.getInventoryFile());
   }

   /** Sets the node list of a registered home and, when {@code crs} is not null, its cluster flag. */
   void updateHome(String location, List<String> nodes, Boolean crs) throws IOException
   {
      Document doc = loadLocal();
      Element home = doc == null ? null : findHome(doc, location);
      if (home == null)
      {
         throw new IOException("The home " + location + " is not registered in the central inventory.");
      }
      if (nodes != null)
      {
         setNodes(doc, home, nodes);
      }
      if (crs != null)
      {
         home.setAttribute("CRS", crs.toString());
      }
      save(doc, OiiiInstallAreaControl.getInventoryFile());
   }

   /** The name the inventory gives the home at the location, null when it is not registered. */
   public String getHomeName(String location)
   {
      Document doc = loadLocal();
      Element home = doc == null ? null : findHome(doc, location);
      return home == null ? null : home.getAttribute("NAME");
   }

   static Document load(File file)
   {
      if (file == null || !file.isFile())
      {
         return null;
      }
      try
      {
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      }
      catch (Exception e)
      {
         logger.log(Level.WARNING, "Cannot read the inventory " + file + ": " + e.getMessage());
         return null;
      }
   }

   static List<String> homeNames(Document doc)
   {
      List<String> names = new ArrayList<String>();
      if (doc != null)
      {
         NodeList homes = doc.getElementsByTagName("HOME");
         for (int i = 0; i < homes.getLength(); i++)
         {
            names.add(((Element) homes.item(i)).getAttribute("NAME"));
         }
      }
      return names;
   }

   static Element findHome(Document doc, String location)
   {
      NodeList homes = doc.getElementsByTagName("HOME");
      for (int i = 0; i < homes.getLength(); i++)
      {
         Element home = (Element) homes.item(i);
         if (!"T".equalsIgnoreCase(home.getAttribute("REMOVED")) && samePath(home.getAttribute("LOC"), location))
         {
            return home;
         }
      }
      return null;
   }

   /** Whether the two paths name the same location. */
   public static boolean samePath(String a, String b)
   {
      return a != null && b != null && new File(a).getAbsoluteFile().toPath().normalize()
                                                .equals(new File(b).getAbsoluteFile().toPath().normalize());
   }

   static boolean containsIgnoreCase(List<String> list, String value)
   {
      for (String s : list)
      {
         if (s != null && s.equalsIgnoreCase(value))
         {
            return true;
         }
      }
      return false;
   }

   private Document loadLocal()
   {
      try
      {
         return load(OiiiInstallAreaControl.getInventoryFile());
      }
      catch (IOException e)
      {
         return null;
      }
   }

   private static Element homeList(Document doc)
   {
      NodeList lists = doc.getElementsByTagName("HOME_LIST");
      if (lists.getLength() > 0)
      {
         return (Element) lists.item(0);
      }
      Element list = doc.createElement("HOME_LIST");
      doc.getDocumentElement().appendChild(list);
      return list;
   }

   /** Drops the layout text between elements, which the writer indents anew. */
   private static void stripBlankText(org.w3c.dom.Node node)
   {
      org.w3c.dom.Node child = node.getFirstChild();
      while (child != null)
      {
         org.w3c.dom.Node next = child.getNextSibling();
         if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE && child.getNodeValue().trim().isEmpty())
         {
            node.removeChild(child);
         }
         else
         {
            stripBlankText(child);
         }
         child = next;
      }
   }

   private static void setNodes(Document doc, Element home, List<String> nodes)
   {
      NodeList old = home.getElementsByTagName("NODE_LIST");
      while (old.getLength() > 0)
      {
         home.removeChild(old.item(0));
      }
      if (nodes != null && !nodes.isEmpty())
      {
         Element list = doc.createElement("NODE_LIST");
         for (String node : nodes)
         {
            Element n = doc.createElement("NODE");
            n.setAttribute("NAME", node);
            list.appendChild(n);
         }
         home.appendChild(list);
      }
   }

   /** An empty XML document. */
   static Document newDocument() throws IOException
   {
      try
      {
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      }
      catch (javax.xml.parsers.ParserConfigurationException e)
      {
         throw new IOException(e);
      }
   }

   /** Writes the document, indented, to the file. */
   static void save(Document doc, File file) throws IOException
   {
      stripBlankText(doc.getDocumentElement());
      try
      {
         Transformer t = TransformerFactory.newInstance().newTransformer();
         t.setOutputProperty(OutputKeys.INDENT, "yes");
         t.transform(new DOMSource(doc), new StreamResult(file));
      }
      catch (Exception e)
      {
         throw new IOException("Cannot write the inventory " + file + ": " + e.getMessage(), e);
      }
   }
}
