package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's EMConfigSettings: management options: the database express
 * port and cloud control registration.
 */
@BeanDef("EMConfigSettings")
public class EMConfigSettings extends Bean
{
   private Boolean configureEMDBExpress;
   private int EMDBExpressPort;
   private boolean registerEMCloudControl;
   private boolean deRegisterEMCloudControl;
   private String omsHost;
   private int omsPort;
   private String emAdminUserName;

   @PropertyDef("oracle_assistants_common_emconfigsettings_configureEMDBExpress")
   public Boolean isConfigureEMDBExpress()
   {
      return configureEMDBExpress;
   }

   public void setConfigureEMDBExpress(Boolean configureEMDBExpress)
   {
      this.configureEMDBExpress = configureEMDBExpress;
   }

   @PropertyDef("oracle_assistants_common_emconfigsettings_EMDBExpressPort")
   public int getEMDBExpressPort()
   {
      return EMDBExpressPort;
   }

   public void setEMDBExpressPort(int EMDBExpressPort)
   {
      this.EMDBExpressPort = EMDBExpressPort;
   }

   @PropertyDef("oracle_assistants_common_emconfigsettings_registerEMCloudControl")
   public boolean isRegisterEMCloudControl()
   {
      return registerEMCloudControl;
   }

   public void setRegisterEMCloudControl(boolean registerEMCloudControl)
   {
      this.registerEMCloudControl = registerEMCloudControl;
   }

   @PropertyDef("oracle_assistants_common_emconfigsettings_deRegisterEMCloudControl")
   public boolean isDeRegisterEMCloudControl()
   {
      return deRegisterEMCloudControl;
   }

   public void setDeRegisterEMCloudControl(boolean deRegisterEMCloudControl)
   {
      this.deRegisterEMCloudControl = deRegisterEMCloudControl;
   }

   @PropertyDef("oracle_assistants_common_emconfigsettings_omsHost")
   public String getOmsHost()
   {
      return omsHost;
   }

   public void setOmsHost(String omsHost)
   {
      this.omsHost = omsHost;
   }

   @PropertyDef("oracle_assistants_common_emconfigsettings_omsPort")
   public int getOmsPort()
   {
      return omsPort;
   }

   public void setOmsPort(int omsPort)
   {
      this.omsPort = omsPort;
   }

   @PropertyDef("oracle_assistants_common_emconfigsettings_emAdminUserName")
   public String getEmAdminUserName()
   {
      return emAdminUserName;
   }

   public void setEmAdminUserName(String emAdminUserName)
   {
      this.emAdminUserName = emAdminUserName;
   }
}
