package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.install.commons.util.Version;
import oracle.install.library.resource.CommonErrorCode;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * Stand-in for the installer library's inventory facts. The central inventory (its pointer file and
 * home list) is read through {@link OiiiInstallAreaControl}; a home's components are in its own
 * {@code inventory/ContentsXML/comps.xml}: top-level components as
 * {@code <TL_LIST><COMP NAME="oracle.crs" VER="12.2.0.1.0"/></TL_LIST>}, applied patches as
 * {@code <PATCH NAME="oracle.crs" VER="12.2.0.1.4"/>}.
 */
public class InventoryInfo
{
   private static final InventoryInfo s_instance = new InventoryInfo();

   protected InventoryInfo()
   {
   }

   public static InventoryInfo getInstance()
   {
      return s_instance;
   }

   /** The central inventory an install under the base gets: oraInventory beside the base. */
   public static String computeInventoryLocation(String base)
   {
      File parent = base == null ? null : new File(base).getAbsoluteFile().getParentFile();
      return new File(parent == null ? new File(String.valueOf(base)) : parent, "oraInventory").getPath();
   }

   private static List<OiiiInstallAreaControl.Home> homes()
   {
      try
      {
         return OiiiInstallAreaControl.getHomes();
      }
      catch (IOException e)
      {
         return new ArrayList<OiiiInstallAreaControl.Home>();
      }
   }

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

   public String getDefaultInventoryLoc()
   {
      try
      {
         return OiiiInstallAreaControl.getInventoryLocation();
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** The group that owns the central inventory, as the pointer file names it. */
   public String getUnixGroupName()
   {
      try
      {
         String g = OiiiInstallAreaControl.getInvPtr().getProperty("inst_group");
         return g == null ? null : g.trim();
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** The groups of the user running the installer. */
   public String[] getOSGroups()
   {
      String out = MachineInfo.run("id", "-Gn");
      return out == null ? new String[0] : out.trim().split("\\s+");
   }

   public String getPrimaryGroupOfUser(String user)
   {
      String out = MachineInfo.run("id", "-gn", user);
      return out == null ? null : out.trim();
   }

   public boolean isHomeWithLocationExist(String home)
   {
      for (OiiiInstallAreaControl.Home h : homes())
      {
         if (FileInfo.getInstance().areLocsSame(h.location, home))
            return true;
      }
      return false;
   }

   /** The home of the cluster stack registered in the central inventory, null when none is. */
   public String getCRSHome()
   {
      for (OiiiInstallAreaControl.Home h : homes())
      {
         if (h.crs)
            return h.location;
      }
      return null;
   }

   private static Element comps(String home) throws InstallException
   {
      File f = new File(home, "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
      try
      {
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
      }
      catch (Exception e)
      {
         throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_HOME_INVENTORY_READ_FAILED, home);
      }
   }

   private static Version topLevel(Element comps, String component)
   {
      NodeList tl = comps.getElementsByTagName("TL_LIST");
      for (int i = 0; i < tl.getLength(); i++)
      {
         NodeList list = ((Element) tl.item(i)).getElementsByTagName("COMP");
         for (int j = 0; j < list.getLength(); j++)
         {
            Element c = (Element) list.item(j);
            if (component == null || component.equals(c.getAttribute("NAME")))
               return Version.parseVersion(c.getAttribute("VER"));
         }
      }
      return null;
   }

   /** The version of the home's first top-level component. */
   public Version getProductVersion(String home) throws InstallException
   {
      return topLevel(comps(home), null);
   }

   /** The version of a top-level component of the home, null when the home lacks it or cannot be read. */
   public Version getTopLevelCompVersion(String home, String component)
   {
      try
      {
         return topLevel(comps(home), component);
      }
      catch (InstallException e)
      {
         return null;
      }
   }

   /** The highest patch version applied to a component of the home, null when none is. */
   public Version getPatchCompVersion(String home, String component) throws InstallException
   {
      NodeList list = comps(home).getElementsByTagName("PATCH");
      Version max = null;
      for (int i = 0; i < list.getLength(); i++)
      {
         Element p = (Element) list.item(i);
         if (component.equals(p.getAttribute("NAME")))
         {
            Version v = Version.parseVersion(p.getAttribute("VER"));
            if (max == null || v.compareTo(max) > 0)
               max = v;
         }
      }
      return max;
   }

   /** The registered homes with the top-level component at a version from the lowest to the highest given. */
   public List<String> getListOfOH(String component, String lowest, String highest) throws InstallException
   {
      List<String> result = new ArrayList<String>();
      List<OiiiInstallAreaControl.Home> homes;
      try
      {
         homes = OiiiInstallAreaControl.getHomes();
      }
      catch (IOException e)
      {
         throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_INVENTORY_READ_FAILED, e.getMessage());
      }
      for (OiiiInstallAreaControl.Home h : homes)
      {
         Version v = getTopLevelCompVersion(h.location, component);
         if (v != null && v.compareTo(Version.parseVersion(lowest)) >= 0 && v.compareTo(Version.parseVersion(highest)) <= 0)
            result.add(h.location);
      }
      return result;
   }
}
