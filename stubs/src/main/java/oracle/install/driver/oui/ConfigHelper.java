package oracle.install.driver.oui;

import java.util.HashMap;

import oracle.install.commons.util.Application;

/**
 * Stand-in for the installer framework's session configuration: adds to an install session's
 * variables whether the configuration assistants are switched off (CONFIG_TOOLS_DISABLED, the
 * -noconfig switch) and, when the session names none, the known central inventory location.
 */
public final class ConfigHelper
{
   private ConfigHelper()
   {
   }

   public static void populateConfigMap(HashMap<String, Object> map)
   {
      map.put("CONFIG_TOOLS_DISABLED", String.valueOf(Application.isCommandLineSwitchEnabled("-noconfig")));
      String inventory = InventoryInfo.getInstance().getDefaultInventoryLoc();
      if (!map.containsKey("INVENTORY_LOCATION") && inventory != null)
      {
         map.put("INVENTORY_LOCATION", inventory);
      }
   }
}
