package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.common.bean.RootConfigurationSettings;

/** Stand-in for the installer framework's common interview labels (job names, status texts, prompts). */
public class CommonDialogLabelResID extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][]
      {
         { "oracle.has.crs.WINROOT", "Cluster Stack Configuration" },
         { "remotecopyJob.description", "Copy files to remote nodes" },
         { "ADDNODE_JOB_DESC", "Add Node Configuration" },
         { "AddNodeSetupJob.description", "Prepare Configuration" },
         { "psuApplyJob.description", "Apply Patch Set Update" },
         { "OneOffpatchApplyJob.description", "Apply One-Off Patches" },
         { "ADDNODE_WINDOWS_PROMPT_FOR_ROOTSRIPT", "The following script needs to be executed on the listed nodes from the administrator command prompt." },
         { "InstallLocationValidator.statusControl.text", "Checking specified location on remote nodes..." },
         { "BaseInstallLocationValidator.statusControl.text", "Validating specified location..." },
         { "ACFS.waitingPanel.text", "Retrieving ACFS information..." },
         { "status.perform.remote.operations.text", "Performing remote operations..." },
         { "prompt.confirmation.accept", "Yes" },
         { "GOLD_IMAGE_COMMON_FINISH_CREATION", "The gold image was created." },
         { "GOLD_IMAGE_COMMON_FINISH_README_TEXT", "Gold Image location: {0}" },
         { "ROOT_CONFIGURATION_METHOD_DESC", "Root configuration method option" },
         { ResourceKey.value(RootConfigurationSettings.ConfigMethod.ROOT), "Use the root user's credentials" },
         { ResourceKey.value(RootConfigurationSettings.ConfigMethod.SUDO), "Use sudo" },
         { ResourceKey.value(RootConfigurationSettings.ConfigMethod.DEFAULT), "Run the scripts manually" },
         { "createGoldImageJob.description", "Create gold image" },
         { "diagsetupJob.description", "Set up the diagnostic destination" },
         { "vcredJob.description", "Install the Visual C++ runtime" },
         { "updateNodelistJob.description", "Update the inventory node list" },
         { "INSTALL_LOCATION_ORACLE_BASE", "Base location:" },
         { "INSTALL_LOCATION_ORACLE_HOME", "Software location:" },
         { "INSTALL_LOCATION_BROWSE", "Browse..." },
         { "WINDOWS_SECURE_OPTION_EXISTING_USER", "Use existing Windows user" },
         { "WINDOWS_SECURE_OPTION_NEW_USER", "Create new Windows user" },
         { "WINDOWS_SECURE_OPTION_DECLINE", "Use Windows built-in account" },
         { "WINDOWS_SECURE_OPTION_USER_NAME", "User name:" },
         { "WINDOWS_SECURE_OPTION_PASSWORD", "Password:" },
         { "WINDOWS_SECURE_OPTION_CONFIRM_PASSWORD", "Confirm password:" },
         { "SSH_SETUP_BUTTON", "SSH connectivity..." },
         { "SSH_SETUP_USER", "OS user:" },
         { "SSH_SETUP_PASSWORD", "OS password:" },
         { "SSH_SETUP_REUSE_KEYS", "Reuse private and public keys existing in the user home" },
         { "SSH_SETUP_SETUP", "Setup" },
         { "SSH_SETUP_TEST", "Test" },
         { "FINISH_TYPE_INSTALL", "The installation was successful." },
         { "FINISH_TYPE_UPGRADE", "The upgrade was successful." },
         { "FINISH_TYPE_CONFIG", "The configuration was successful." },
         { "FINISH_TYPE_REGISTER", "The registration was successful." },
         { "FINISH_TYPE_FAILED", "The {0} did not finish: {1}" }
      };
   }
}
