package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stand-in for the assistant library's OLSDBOptionSettings: the label security option, with its
 * directory-service configuration.
 */
public class OLSDBOptionSettings extends DBOptionSettings
{
   private boolean configureWithOID;
   private boolean olsConfiguredWithOID;

   @PropertyDef("oracle_assistants_common_olsdboptionsettings_configureWithOID")
   public boolean isConfigureWithOID()
   {
      return configureWithOID;
   }

   public void setConfigureWithOID(boolean configureWithOID)
   {
      this.configureWithOID = configureWithOID;
   }

   @PropertyDef("oracle_assistants_common_olsdboptionsettings_olsConfiguredWithOID")
   public boolean isOlsConfiguredWithOID()
   {
      return olsConfiguredWithOID;
   }

   public void setOlsConfiguredWithOID(boolean olsConfiguredWithOID)
   {
      this.olsConfiguredWithOID = olsConfiguredWithOID;
   }
}
