package oracle.ops.util;

import java.util.Collection;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.Version;

/**
 * String helpers and environment checks shared by the management code.
 */
public class Utils
{
   /**
    * Joins the strings with the separator; a null array gives "".
    */
   public static String getString(String[] strs, String sep)
   {
      if (strs == null)
         return "";
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < strs.length; i++)
      {
         // The separator goes only between elements: {"a", "b"} with "," gives "a,b", and an empty
         // array gives "".
         if (i > 0)
            sb.append(sep);
         sb.append(strs[i]);
      }
      return sb.toString();
   }

   /**
    * Joins the elements' string forms with the separator; a null collection gives "".
    */
   public static String getString(Collection<?> strs, String sep)
   {
      if (strs == null)
         return "";
      StringBuilder sb = new StringBuilder();
      for (Object s : strs)
      {
         // This tests the builder's length, not the position, so elements whose string form is
         // empty add no separator: {"", "b"} gives "b". A null element appends "null".
         if (sb.length() > 0)
            sb.append(sep);
         sb.append(s);
      }
      return sb.toString();
   }

   /**
    * Splits the string at any of the separator characters; a null string gives an empty array.
    */
   public static String[] getStringArray(String str, String sep)
   {
      if (str == null)
         return new String[0];
      // Every character in sep is a delimiter and empty tokens are dropped: "a,,b" with "," gives
      // {"a", "b"}.
      StringTokenizer st = new StringTokenizer(str, sep);
      String[] strs = new String[st.countTokens()];
      for (int i = 0; i < strs.length; i++)
         strs[i] = st.nextToken();
      return strs;
   }

   /**
    * True when running in a development work area: system property srvm.development or
    * environment variable SRVM_DEVELOPMENT set to "true".
    */
   public static boolean isDevelopmentEnv()
   {
      return isSet("srvm.development", "SRVM_DEVELOPMENT");
   }

   /**
    * True when running the install regression tests: system property srvm.install.test or
    * environment variable SRVM_INSTALL_TEST set to "true".
    */
   public static boolean isHasInstallLRGEnv()
   {
      return isSet("srvm.install.test", "SRVM_INSTALL_TEST");
   }

   /**
    * The web container of the provisioning server is Tomcat from release 12.2 on.
    */
   public static boolean useTomcat()
   {
      return !Version.isPre122(new Version());
   }

   private static boolean isSet(String property, String envVar)
   {
      String value = System.getProperty(property);
      // A set system property wins over the environment variable, even when it is not "true".
      if (value == null)
         value = System.getenv(envVar);
      // Only "true", in any case, gives true; null or any other text gives false.
      return Boolean.parseBoolean(value);
   }
}
