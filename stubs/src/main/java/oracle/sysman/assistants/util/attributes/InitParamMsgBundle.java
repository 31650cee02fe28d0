package oracle.sysman.assistants.util.attributes;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the assistant backend library's texts of the database parameters: the display
 * names of the categories and the descriptions of the parameters (keys of InitParamHelpMapping),
 * from the bundle InitParamMsgBundle$Texts.
 */
public class InitParamMsgBundle
{
   private final ResourceBundle m_bundle = ResourceBundle.getBundle(Texts.class.getName());

   /** The text of key, or null. */
   public String getMessage(String key)
   {
      try
      {
         return key == null ? null : m_bundle.getString(key);
      }
      catch (MissingResourceException e)
      {
         return null;
      }
   }

   /** The texts, in English. */
   public static class Texts extends ListResourceBundle
   {
      protected Object[][] getContents()
      {
         Object[][] params = InitParamAttributes.CATALOG;
         Object[][] texts = new Object[params.length + InitParamAttributes.CATEGORIES.length][];
         for (int i = 0; i < params.length; i++)
            texts[i] = new Object[] { InitParamHelpMapping.init_params_name_mapping[i][1], params[i][4] };
         for (int i = 0; i < InitParamAttributes.CATEGORIES.length; i++)
            texts[params.length + i] = InitParamAttributes.CATEGORIES[i];
         return texts;
      }
   }
}
