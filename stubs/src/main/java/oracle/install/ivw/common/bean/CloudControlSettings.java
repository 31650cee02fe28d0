package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/** Stand-in for the installer framework's management (cloud control) registration settings. */
@BeanDef("CloudControlSettings")
public class CloudControlSettings
{
   public static enum ManagementOption
   {
      NONE, CLOUD_CONTROL
   }

   private ManagementOption managementOption = ManagementOption.NONE;
   private String omsHost;
   private int omsPort;
   private String emAdminUser;
   private String emAdminPassword;

   @PropertyDef(value = "oracle_install_config_ManagementOption", persist = true)
   public ManagementOption getManagementOption()
   {
      return managementOption;
   }

   public void setManagementOption(ManagementOption managementOption)
   {
      this.managementOption = managementOption;
   }

   @PropertyDef(value = "oracle_install_config_OMSHost", persist = true)
   public String getOMSHost()
   {
      return omsHost;
   }

   public void setOMSHost(String omsHost)
   {
      this.omsHost = omsHost;
   }

   @PropertyDef(value = "oracle_install_config_OMSPort", persist = true)
   public int getOMSPort()
   {
      return omsPort;
   }

   public void setOMSPort(int omsPort)
   {
      this.omsPort = omsPort;
   }

   @PropertyDef(value = "oracle_install_config_EMAdminUser", persist = true)
   public String getEMAdminUser()
   {
      return emAdminUser;
   }

   public void setEMAdminUser(String emAdminUser)
   {
      this.emAdminUser = emAdminUser;
   }

   @PropertyDef(value = "oracle_install_config_EMAdminPassword", persist = true, secure = true)
   public String getEMAdminPassword()
   {
      return emAdminPassword;
   }

   public void setEMAdminPassword(String emAdminPassword)
   {
      this.emAdminPassword = emAdminPassword;
   }
}
