package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/** Stand-in for the assistant backend library's facts of the homes the central inventory knows. */
public final class InventoryUtil
{
   private InventoryUtil()
   {
   }

   /** Whether the central inventory registers home as the cluster stack's home (CRS="true"). */
   public static boolean isCRSHome(String home)
   {
      try
      {
         for (OiiiInstallAreaControl.Home h : OiiiInstallAreaControl.getHomes())
            if (h.crs && new File(h.location).getCanonicalFile().equals(new File(home).getCanonicalFile()))
               return true;
      }
      catch (IOException e)
      {
         oracle.ops.mgmt.trace.Trace.out(e);
      }
      return false;
   }
}
