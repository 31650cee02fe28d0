package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stand-in for the installer framework's product setup bean: the settings every product install
 * shares (inventory, software updates, patches, root scripts, Windows home user, host name and
 * languages). Products extend it with their own settings.
 */
public class OracleSetupBean
{
   private final String productName;
   private CentralInventorySettings centralInventory;
   private AutoUpdatesInstallSettings autoUpdatesInstallSettings;
   private PatchInstallSettings patchInstallSettings;
   private RootConfigurationSettings rootConfigurationSettings = new RootConfigurationSettings();
   private WindowsSecureOptionSettings windowsSecureOptionSettings = new WindowsSecureOptionSettings();
   private String[] languages;
   private String oracleHostName;

   public OracleSetupBean(String productName, CentralInventorySettings centralInventory,
                          AutoUpdatesInstallSettings autoUpdates, PatchInstallSettings patches,
                          String[] languages)
   {
      this.productName = productName;
      this.centralInventory = centralInventory;
      this.autoUpdatesInstallSettings = autoUpdates;
      this.patchInstallSettings = patches;
      this.languages = languages != null ? languages : new String[] { "en" };
   }

   public String getProductName()
   {
      return productName;
   }

   @PropertyDef("CentralInventorySettings")
   public CentralInventorySettings getCentralInventory()
   {
      return centralInventory;
   }

   @PropertyDef("AutoUpdatesInstallSettings")
   public AutoUpdatesInstallSettings getAutoUpdatesInstallSettings()
   {
      return autoUpdatesInstallSettings;
   }

   public void setAutoUpdatesInstallSettings(AutoUpdatesInstallSettings settings)
   {
      this.autoUpdatesInstallSettings = settings;
   }

   @PropertyDef("PatchInstallSettings")
   public PatchInstallSettings getPatchInstallSettings()
   {
      return patchInstallSettings;
   }

   @PropertyDef("RootConfigurationSettings")
   public RootConfigurationSettings getRootConfigurationSettings()
   {
      return rootConfigurationSettings;
   }

   @PropertyDef("WindowsSecureOptionSettings")
   public WindowsSecureOptionSettings getWindowsSecureOptionSettings()
   {
      return windowsSecureOptionSettings;
   }

   @PropertyDef(value = "oracle_install_Languages", persist = true)
   public String[] getLanguages()
   {
      return languages;
   }

   public void setLanguages(String[] languages)
   {
      this.languages = languages;
   }

   @PropertyDef(value = "ORACLE_HOSTNAME", persist = true)
   public String getOracleHostName()
   {
      return oracleHostName;
   }

   public void setOracleHostName(String oracleHostName)
   {
      this.oracleHostName = oracleHostName;
   }
}
