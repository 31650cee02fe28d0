package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

/** Stand-in for the installer framework's common interview strings (root script texts, status texts). */
public class StringResourceBundle extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][]
      {
         { "RootScriptExecutor.install.script.name", "Install" },
         { "RootScriptExecutor.upgrade.script.name", "Upgrade" },
         { "ErrorMessage.extraDetails.message", "Details:" },
         { "status.perform.remote.operations.text", "Performing remote operations..." }
      };
   }
}
