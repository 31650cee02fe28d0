package oracle.install.library.util;

import java.util.LinkedHashMap;

/**
 * Stand-in for the installer library's upgrade matrix: for each range of versions an upgrade can
 * start from, its lowest version mapped to its highest, oldest range first.
 */
public final class CompatibilityMatrix
{
   private CompatibilityMatrix()
   {
   }

   public static LinkedHashMap<String, String> getSupportedUpgradeVersionsMatrix()
   {
      LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
      m.put("11.2.0.3.0", "11.2.0.4.99");
      m.put("12.1.0.1.0", "12.1.0.2.99");
      m.put("12.2.0.1.0", "12.2.0.1.99");
      return m;
   }
}
