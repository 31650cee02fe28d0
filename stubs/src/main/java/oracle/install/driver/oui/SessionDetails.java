package oracle.install.driver.oui;

import java.util.HashMap;

/**
 * Stand-in for the installer framework's install session: its name and the installer variables
 * (ORACLE_HOME, ORACLE_HOME_NAME, FROM_LOCATION, CLUSTER_NODES, ...) a setup job works from.
 */
public class SessionDetails
{
   private final String name;
   private HashMap<String, Object> variableMap;

   public SessionDetails(String name, HashMap<String, Object> variableMap)
   {
      this.name = name;
      this.variableMap = variableMap != null ? variableMap : new HashMap<String, Object>();
   }

   public String getName()
   {
      return name;
   }

   /** The home the session installs into, the ORACLE_HOME variable. */
   public String getOHLoc()
   {
      Object oh = variableMap.get("ORACLE_HOME");
      return oh == null ? null : oh.toString();
   }

   public HashMap<String, Object> getVariableMap()
   {
      return variableMap;
   }

   public void setVariableMap(HashMap<String, Object> variableMap)
   {
      this.variableMap = variableMap;
   }
}
