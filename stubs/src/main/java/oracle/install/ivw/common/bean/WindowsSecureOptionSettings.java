package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/** Stand-in for the installer framework's Windows home-user settings. */
@BeanDef("WindowsSecureOptionSettings")
public class WindowsSecureOptionSettings
{
   private String userName;
   private String password;
   private String passwordRequired;
   private boolean declineOption;
   private boolean existingUser;
   private boolean virtualUser;

   @PropertyDef(value = "oracle_install_OracleHomeUserName", persist = true)
   public String getUserName()
   {
      return userName;
   }

   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   @PropertyDef(value = "oracle_install_OracleHomeUserPassword", persist = false, secure = true)
   public String getPassword()
   {
      return password;
   }

   public void setPassword(String password)
   {
      this.password = password;
   }

   @PropertyDef(value = "oracle_install_IsPasswordRequired", persist = false)
   public String getPasswordRequired()
   {
      return passwordRequired;
   }

   public void setPasswordRequired(String passwordRequired)
   {
      this.passwordRequired = passwordRequired;
   }

   @PropertyDef(value = "oracle_install_IsBuiltInAccount", persist = true)
   public boolean isDeclineOption()
   {
      return declineOption;
   }

   public void setDeclineOption(boolean declineOption)
   {
      this.declineOption = declineOption;
   }

   @PropertyDef(value = "oracle_install_IsExistingUser", persist = true)
   public boolean isExistingUser()
   {
      return existingUser;
   }

   public void setExistingUser(boolean existingUser)
   {
      this.existingUser = existingUser;
   }

   @PropertyDef(value = "oracle_install_IsVirtualAccount", persist = true)
   public boolean isVirtualUser()
   {
      return virtualUser;
   }

   public void setVirtualUser(boolean virtualUser)
   {
      this.virtualUser = virtualUser;
   }
}
