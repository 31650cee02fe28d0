package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stand-in for the installer framework's root script settings: whether the installer runs the
 * root scripts itself, and how (as root with its password, or through sudo as a given user).
 */
@BeanDef("RootConfigurationSettings")
public class RootConfigurationSettings
{
   public static enum ConfigMethod
   {
      ROOT, SUDO, DEFAULT
   }

   private boolean executeRootScript;
   private ConfigMethod configMethod = ConfigMethod.DEFAULT;
   private String rootPassword;
   private String sudoPath;
   private String sudoUserName;
   private String sudoPassword;

   @PropertyDef(value = "oracle_install_crs_rootconfig_executeRootScript", persist = true)
   public boolean isExecuteRootScript()
   {
      return executeRootScript;
   }

   public void setExecuteRootScript(boolean executeRootScript)
   {
      this.executeRootScript = executeRootScript;
   }

   @PropertyDef(value = "oracle_install_crs_rootconfig_configMethod", persist = true)
   public ConfigMethod getConfigMethod()
   {
      return configMethod;
   }

   public void setConfigMethod(ConfigMethod configMethod)
   {
      this.configMethod = configMethod;
   }

   @PropertyDef(value = "oracle_install_crs_rootconfig_rootPassword", persist = false, secure = true)
   public String getRootPassword()
   {
      return rootPassword;
   }

   public void setRootPassword(String rootPassword)
   {
      this.rootPassword = rootPassword;
   }

   @PropertyDef(value = "oracle_install_crs_rootconfig_sudoPath", persist = true)
   public String getSudoPath()
   {
      return sudoPath;
   }

   public void setSudoPath(String sudoPath)
   {
      this.sudoPath = sudoPath;
   }

   @PropertyDef(value = "oracle_install_crs_rootconfig_sudoUserName", persist = true)
   public String getSudoUserName()
   {
      return sudoUserName;
   }

   public void setSudoUserName(String sudoUserName)
   {
      this.sudoUserName = sudoUserName;
   }

   @PropertyDef(value = "oracle_install_crs_rootconfig_sudoPassword", persist = false, secure = true)
   public String getSudoPassword()
   {
      return sudoPassword;
   }

   public void setSudoPassword(String sudoPassword)
   {
      this.sudoPassword = sudoPassword;
   }
}
