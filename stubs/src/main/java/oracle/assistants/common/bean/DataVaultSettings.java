package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stand-in for the assistant library's DataVaultSettings: the data vault option, with whether it
 * is enforced.
 */
public class DataVaultSettings extends DBOptionSettings
{
   private boolean optionEnforced;

   @PropertyDef("oracle_assistants_common_datavaultsettings_optionEnforced")
   public boolean isOptionEnforced()
   {
      return optionEnforced;
   }

   public void setOptionEnforced(boolean optionEnforced)
   {
      this.optionEnforced = optionEnforced;
   }
}
