package oracle.assistants.common.bean;

import java.util.List;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's CustomScriptCollection: the custom scripts to run, and
 * whether to run them.
 */
@BeanDef("CustomScriptCollection")
public class CustomScriptCollection extends Bean
{
   private List<CustomScriptSettings> customScripts;
   private boolean execute;

   @PropertyDef("oracle_assistants_common_customscriptcollection_customScripts")
   public List<CustomScriptSettings> getCustomScripts()
   {
      return customScripts;
   }

   public void setCustomScripts(List<CustomScriptSettings> customScripts)
   {
      this.customScripts = customScripts;
   }

   @PropertyDef("oracle_assistants_common_customscriptcollection_execute")
   public boolean isExecute()
   {
      return execute;
   }

   public void setExecute(boolean execute)
   {
      this.execute = execute;
   }
}
