package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's DBOptionSettings: one database option: whether to enable
 * it, whether the database already has it, and where it lives.
 */
public class DBOptionSettings extends Bean
{
   private DBOptionType optionName;
   private boolean enableOption;
   private boolean optionEnabled;
   private boolean includeInPDB;
   private boolean configureOption;
   private boolean optionConfigured;
   private String tablespaceId;

   @PropertyDef("oracle_assistants_common_dboptionsettings_optionName")
   public DBOptionType getOptionName()
   {
      return optionName;
   }

   public void setOptionName(DBOptionType optionName)
   {
      this.optionName = optionName;
   }

   @PropertyDef("oracle_assistants_common_dboptionsettings_enableOption")
   public boolean isEnableOption()
   {
      return enableOption;
   }

   public void setEnableOption(boolean enableOption)
   {
      this.enableOption = enableOption;
   }

   @PropertyDef("oracle_assistants_common_dboptionsettings_optionEnabled")
   public boolean isOptionEnabled()
   {
      return optionEnabled;
   }

   public void setOptionEnabled(boolean optionEnabled)
   {
      this.optionEnabled = optionEnabled;
   }

   @PropertyDef("oracle_assistants_common_dboptionsettings_includeInPDB")
   public boolean isIncludeInPDB()
   {
      return includeInPDB;
   }

   public void setIncludeInPDB(boolean includeInPDB)
   {
      this.includeInPDB = includeInPDB;
   }

   @PropertyDef("oracle_assistants_common_dboptionsettings_configureOption")
   public boolean isConfigureOption()
   {
      return configureOption;
   }

   public void setConfigureOption(boolean configureOption)
   {
      this.configureOption = configureOption;
   }

   @PropertyDef("oracle_assistants_common_dboptionsettings_optionConfigured")
   public boolean isOptionConfigured()
   {
      return optionConfigured;
   }

   public void setOptionConfigured(boolean optionConfigured)
   {
      this.optionConfigured = optionConfigured;
   }

   @PropertyDef("oracle_assistants_common_dboptionsettings_tablespaceId")
   public String getTablespaceId()
   {
      return tablespaceId;
   }

   public void setTablespaceId(String tablespaceId)
   {
      this.tablespaceId = tablespaceId;
   }
}
