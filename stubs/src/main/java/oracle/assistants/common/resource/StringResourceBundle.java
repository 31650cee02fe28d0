package oracle.assistants.common.resource;

import java.util.ListResourceBundle;

/**
 * Stand-in for the assistant library's StringResourceBundle: the English texts of the library's
 * panes (listeners, directory service, management options) and the labels the assistants take
 * from it.
 */
public class StringResourceBundle extends ListResourceBundle
{
   private static final Object[][] CONTENTS = {
      { "DirectoryServiceConfigPane.lblNotAvailable.text", "No directory service is set up for this home." },
      { "DirectoryServiceConfigPane.rdoNoRegister.text", "Do not register with the directory service" },
      { "DirectoryServiceConfigPane.rdoRegister.text", "Register with the directory service" },
      { "DirectoryServiceConfigPane.lblDbCN.text", "Database name in the directory:" },
      { "DirectoryServiceConfigPane.lblUserDN.text", "User distinguished name:" },
      { "DirectoryServiceConfigPane.lblUserDNPwd.text", "Password:" },
      { "DirectoryServiceConfigPane.lblWalletPwd.text", "Wallet password:" },
      { "DirectoryServiceConfigPane.lblWalletConfirmPwd.text", "Confirm wallet password:" },
      { "ListenerSelectionPane.rdoUseExisting.text", "Register with the selected listeners" },
      { "ListenerSelectionPane.rdoCreateNew.text", "Create a new listener" },
      { "ListenerSelectionPane.lblListenerName.text", "Listener name:" },
      { "ListenerSelectionPane.lblListenerPort.text", "Listener port:" },
      { "ListenerSelectionPane.lblTnsPathInfo.path", "Listeners data is loaded from TNS_ADMIN env: {0}" },
      { "ListenerSelectionPane.lblLsnrSelectionDesc.desc", "Listeners from the cluster stack home and database home are listed below. To create a new listener in database home, specify the listener name and port." },
      { "ListenerSelectionPane.lblLsnrSelectionDesc.desc.nogrid", "Listeners from current home are listed below. To create a new listener in current home, specify the listener name and port." },
      { "ManagementOptionsPane.lblDescription.text.create", "Choose how the database is managed." },
      { "ManagementOptionsPane.lblDescription.text.upgrade", "Choose how the upgraded database is managed." },
      { "ManagementOptionsPane.cbxRunCVUChecks.text", "Run verification checks periodically" },
      { "ManagementOptionsPane.cbxConfigureEMDBExpress.text", "Configure database express" },
      { "ManagementOptionsPane.lblEMDBExpressPort.text", "Express port:" },
      { "ManagementOptionsPane.cbxRegisterWithCloudControl.text", "Register with cloud control" },
      { "ManagementOptionsPane.lblOMSHost.text", "Management service host:" },
      { "ManagementOptionsPane.lblOMSPort.text", "Management service port:" },
      { "ManagementOptionsPane.lblEMAdminUserName.text", "Administrator user name:" },
      { "ManagementOptionsPane.lblEMAdminPassword.text", "Administrator password:" },
      { "ManagementOptionsPane.lblDBSNMPPassword.text", "DBSNMP user password:" },
      { "ManagementOptionsPane.lblASMSNMPPassword.text", "ASMSNMP user password:" },
      { "ORADATA_LOC", "Data Files Location*" },
      { "WALLET_PASSWORD", "Wallet password*" }
   };

   @Override
   protected Object[][] getContents()
   {
      return CONTENTS;
   }
}
