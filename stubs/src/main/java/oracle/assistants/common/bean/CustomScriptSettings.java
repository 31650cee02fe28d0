package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's CustomScriptSettings: one custom script to run after the
 * database is made.
 */
public class CustomScriptSettings extends Bean
{
   private String path;

   @PropertyDef("oracle_assistants_common_customscriptsettings_path")
   public String getPath()
   {
      return path;
   }

   public void setPath(String path)
   {
      this.path = path;
   }
}
