package oracle.assistants.common.bean;

import java.util.List;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's ServerPoolConfigSettings: the server pools a policy-managed
 * database is to create or use.
 */
@BeanDef("ServerPoolConfigSettings")
public class ServerPoolConfigSettings extends Bean
{
   private ServerPoolOption spOption;
   private List<ServerPoolSettings> newSPSettings;
   private List<ServerPoolSettings> existingSPSettings;

   @PropertyDef("oracle_assistants_common_serverpoolconfigsettings_spOption")
   public ServerPoolOption getSpOption()
   {
      return spOption;
   }

   public void setSpOption(ServerPoolOption spOption)
   {
      this.spOption = spOption;
   }

   @PropertyDef("oracle_assistants_common_serverpoolconfigsettings_newSPSettings")
   public List<ServerPoolSettings> getNewSPSettings()
   {
      return newSPSettings;
   }

   public void setNewSPSettings(List<ServerPoolSettings> newSPSettings)
   {
      this.newSPSettings = newSPSettings;
   }

   @PropertyDef("oracle_assistants_common_serverpoolconfigsettings_existingSPSettings")
   public List<ServerPoolSettings> getExistingSPSettings()
   {
      return existingSPSettings;
   }

   public void setExistingSPSettings(List<ServerPoolSettings> existingSPSettings)
   {
      this.existingSPSettings = existingSPSettings;
   }
}
