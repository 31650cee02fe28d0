package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import stub.State;

/**
 * Stand-in for the installer framework's inventory access ("install area control"). The inventory
 * pointer file (oraInst.loc, lines {@code inventory_loc=<dir>} and {@code inst_group=<group>}) is
 * read from the system property {@code oracle.installer.invPtrLoc}, else from
 * {@code <state>/oraInst.loc} (see stub.State), never from /etc. The central inventory's home list
 * is {@code <inventory_loc>/ContentsXML/inventory.xml}:
 * {@code <INVENTORY><HOME_LIST><HOME NAME=".." LOC=".." IDX="1" CRS="true"><NODE_LIST><NODE NAME=".."/>
 * </NODE_LIST></HOME></HOME_LIST></INVENTORY>}; a home with {@code REMOVED="T"} is not listed.
 */
public final class OiiiInstallAreaControl
{
   /** A home registered in the central inventory. */
   public static final class Home
   {
      public final String name;
      public final String location;
      public final boolean crs;
      public final List<String> nodes;

      Home(String name, String location, boolean crs, List<String> nodes)
      {
         this.name = name;
         this.location = location;
         this.crs = crs;
         this.nodes = nodes;
      }
   }

   private OiiiInstallAreaControl()
   {
   }

   /** Opens an inventory session (mode 1 write, 2 read): reads the central inventory, failing if it cannot be read. */
   public static void initAreaControl(int mode) throws IOException
   {
      getHomes();
   }

   /** The inventory pointer file the installer reads. */
   public static File getInvPtrFile()
   {
      String loc = System.getProperty("oracle.installer.invPtrLoc");
      return loc != null && !loc.isEmpty() ? new File(loc) : State.file("oraInst.loc");
   }

   /** The settings of the inventory pointer file; empty when it does not exist. */
   public static Properties getInvPtr() throws IOException
   {
      Properties p = new Properties();
      File f = getInvPtrFile();
      if (f.isFile())
      {
         try (InputStream in = new FileInputStream(f))
         {
            p.load(in);
         }
      }
      return p;
   }

   /** The central inventory's directory, null when no pointer file names one. */
   public static String getInventoryLocation() throws IOException
   {
      String loc = getInvPtr().getProperty("inventory_loc");
      return loc == null || loc.trim().isEmpty() ? null : loc.trim();
   }

   /** The central inventory's home list file, null when there is no inventory location. */
   public static File getInventoryFile() throws IOException
   {
      String loc = getInventoryLocation();
      return loc == null ? null : new File(new File(loc, "ContentsXML"), "inventory.xml");
   }

   /** The homes registered in the central inventory; empty when there is none. */
   public static List<Home> getHomes() throws IOException
   {
      List<Home> homes = new ArrayList<Home>();
      File f = getInventoryFile();
      if (f == null || !f.isFile())
         return homes;
      NodeList list;
      try
      {
         list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getElementsByTagName("HOME");
      }
      catch (Exception e)
      {
         throw new IOException("Cannot read the central inventory " + f + ": " + e.getMessage(), e);
      }
      for (int i = 0; i < list.getLength(); i++)
      {
         Element home = (Element) list.item(i);
         if ("T".equalsIgnoreCase(home.getAttribute("REMOVED")))
            continue;
         List<String> nodes = new ArrayList<String>();
         NodeList nl = home.getElementsByTagName("NODE");
         for (int j = 0; j < nl.getLength(); j++)
            nodes.add(((Element) nl.item(j)).getAttribute("NAME"));
         homes.add(new Home(home.getAttribute("NAME"), home.getAttribute("LOC"),
                            "true".equalsIgnoreCase(home.getAttribute("CRS")), nodes));
      }
      return homes;
   }
}
