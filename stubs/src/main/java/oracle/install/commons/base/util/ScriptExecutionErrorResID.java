package oracle.install.commons.base.util;

import java.util.ListResourceBundle;
import oracle.install.commons.util.ResourceKey;

/** Stand-in for the installer framework's texts of {@link ScriptExecutionErrorCode}. */
public class ScriptExecutionErrorResID extends ListResourceBundle
{
   private static final Object[][] CONTENTS = {
      { ResourceKey.value(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED),
        "Execution of the script {0} failed." },
      { ResourceKey.cause(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED),
        "The script ended with an error on one or more nodes." },
      { ResourceKey.action(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED),
        "Review the output of the script on each node, correct the problem and run it again." },
   };

   @Override
   protected Object[][] getContents()
   {
      return CONTENTS;
   }
}
