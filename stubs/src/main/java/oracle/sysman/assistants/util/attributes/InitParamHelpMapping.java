package oracle.sysman.assistants.util.attributes;

/**
 * Stand-in for the assistant backend library's map of database parameters to the keys of their
 * descriptions in InitParamMsgBundle: {name, key} for each parameter InitParamAttributes knows.
 */
public final class InitParamHelpMapping
{
   public static final String[][] init_params_name_mapping = mapping();

   private InitParamHelpMapping()
   {
   }

   private static String[][] mapping()
   {
      String[][] m = new String[InitParamAttributes.CATALOG.length][];
      for (int i = 0; i < m.length; i++)
         m[i] = new String[] { (String) InitParamAttributes.CATALOG[i][0],
                               "HELP_" + ((String) InitParamAttributes.CATALOG[i][0]).toUpperCase() };
      return m;
   }
}
