package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicGlobalVarsReader;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Stand-in for the installer library's home facts: a component's variables, kept in the home's
 * {@code inventory/globalvariables/<component>/globalvariables.xml}.
 */
public class OracleHomeInfo
{
   private static final OracleHomeInfo s_instance = new OracleHomeInfo();

   public static OracleHomeInfo getInstance()
   {
      return s_instance;
   }

   /** The value of a component's variable in a home, null when the home does not record it. */
   public String getValue(String home, String name, String component)
   {
      File f = new File(home, "inventory" + File.separator + "globalvariables" + File.separator + component
                              + File.separator + "globalvariables.xml");
      if (!f.isFile())
         return null;
      try
      {
         Map<String, OiisVariable> vars = OiicGlobalVarsReader.readGlobalVariables(f.getPath());
         OiisVariable v = vars.get(name);
         return v == null || v.getValue() == null ? null : v.getValue().toString();
      }
      catch (IOException e)
      {
         return null;
      }
   }
}
