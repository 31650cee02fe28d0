package oracle.assistants.common.view;

import javax.swing.JTextField;

import oracle.assistants.common.util.AssistantConstants;
import oracle.install.commons.util.Application;

/**
 * Stand-in support for the assistant library's panes: their texts from the library's label bundle,
 * numbers typed in fields.
 */
final class PaneSupport
{
   private PaneSupport()
   {
   }

   static String text(String key, String defaultText)
   {
      Application app = Application.getInstance();
      return app == null ? defaultText : app.getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE).getString(key, defaultText);
   }

   /** The number typed in the field, or 0 when it is not one. */
   static int number(JTextField field)
   {
      try
      {
         return Integer.parseInt(field.getText().trim());
      }
      catch (NumberFormatException e)
      {
         return 0;
      }
   }
}
