package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's DSRegistrationSettings: registration of the database with a
 * directory service.
 */
public class DSRegistrationSettings extends Bean
{
   private boolean registerWithDS;
   private boolean unregisterWithDS;
   private String DBConnectionString;
   private String userDN;

   @PropertyDef("oracle_assistants_common_dsregistrationsettings_registerWithDS")
   public boolean isRegisterWithDS()
   {
      return registerWithDS;
   }

   public void setRegisterWithDS(boolean registerWithDS)
   {
      this.registerWithDS = registerWithDS;
   }

   @PropertyDef("oracle_assistants_common_dsregistrationsettings_unregisterWithDS")
   public boolean isUnregisterWithDS()
   {
      return unregisterWithDS;
   }

   public void setUnregisterWithDS(boolean unregisterWithDS)
   {
      this.unregisterWithDS = unregisterWithDS;
   }

   @PropertyDef("oracle_assistants_common_dsregistrationsettings_DBConnectionString")
   public String getDBConnectionString()
   {
      return DBConnectionString;
   }

   public void setDBConnectionString(String DBConnectionString)
   {
      this.DBConnectionString = DBConnectionString;
   }

   @PropertyDef("oracle_assistants_common_dsregistrationsettings_userDN")
   public String getUserDN()
   {
      return userDN;
   }

   public void setUserDN(String userDN)
   {
      this.userDN = userDN;
   }
}
