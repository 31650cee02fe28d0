package oracle.sysman.assistants.dbca.wizard.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle builds candidate class names from a base name plus locale suffixes, and
 * the _de suffix is what lets this class match a German locale. Renaming the class or moving it to
 * another package means German lookups no longer find this table. Any key absent here is then
 * sought in the parent bundles chained by getBundle, if they exist; a key found nowhere makes
 * getString throw MissingResourceException.
 */
public class WizardTrainResourceBundle_de extends ListResourceBundle
{
  /**
   * Each row must hold exactly two elements: a non-null String key and a non-null value.
   * ListResourceBundle throws NullPointerException for a null key or value, and ClassCastException
   * for a non-String key. Row order and the banner comments only shape the source; lookup goes by
   * exact, case-sensitive key text. For example, getString("completionPage.name") returns
   * "Beenden", while "completionpage.name" would not match. All values here are Strings, so
   * getString works for every key, including application.splash, which returns its path text
   * rather than an image.
   */
  private static final Object[][] contents = {
//======================================
//      -- Application
//======================================
  { "application.splash",                               "/oracle/sysman/assistants/util/wizard/images/splash.png"},
  { "application.logo",                                 "/oracle/sysman/assistants/util/wizard/images/logo.png"},
  { "application.name",                                 "Datenbank-Konfigurationsassistent"},
//======================================
//      -- Pages
//======================================
  { "databaseOperationPage.name",                       "Datenbankvorgang"},
  { "databaseOperationPage.tag",                        "Datenbankvorgang"},
  { "racPlacement.name",                                "Datenbankpositionierung"},
  { "racPlacement.tag",                                 "Datenbankpositionierung"},
  { "templateManagementPage.name",                      "Vorlagenverwaltung"},
  { "templateManagementPage.tag",                       "Vorlagenverwaltung"},
  { "databaseTemplatePage.name",                        "Datenbankvorlage"},
  { "databaseTemplatePage.tag",                         "Datenbankvorlage"},
  { "sourceDatabaseTemplatePage.name",                  "Quelldatenbank-Template"},
  { "sourceDatabaseTemplatePage.tag",                   "Quelldatenbank-Template"},
  { "templatePropertiesPage.name",                      "Vorlageneigenschaften"},
  { "templatePropertiesPage.tag",                       "Vorlageneigenschaften"},
  { "databaseFilesLocationPage.name",                   "Verzeichnis der Datenbankdateien"},
  { "databaseFilesLocationPage.tag",                    "Verzeichnis der Datenbankdateien"},
  { "sourceDatabasePage.name",                          "Quelldatenbank"},
  { "sourceDatabasePage.tag",                           "Quelldatenbank"},
  { "templateDataProperitesPage.name",                  "Vorlageneigenschaften"},
  { "templateDataPropertiesPage.tag",                   "Vorlageneigenschaften"},
  { "deleteDatabasePage.name",                          "Datenbank l\u00f6schen"},
  { "deleteDatabasePage.tag",                           "Datenbank l\u00f6schen"},
  { "selectModePage.name",                              "Erstellmodus"},
  { "selectModePage.tag",                               "Erstellmodus"},
  { "dataVaultCredentialsPage.name",                    "Database Vault & Label Security"},
  { "dataVaultCredentialsPage.tag",                     "Database Vault & OLS"},
  { "instanceOperationPage.name",                       "Instanzvorgang"},
  { "instanceOperationPage.tag",                        "Instanzvorgang"},
  { "databasePasswordPage.name",                        "Datenbankliste"},
  { "databasePasswordPage.tag",                         "Datenbankliste"},
  { "databaseListPage.name",                            "Datenbankliste"},
  { "databaseListPage.tag",                             "Datenbankliste"},
  { "listInstancePage.name",                            "Instanz auflisten"},
  { "listInstancePage.tag",                             "Instanz auflisten"},
  { "addInstancePage.name",                             "Instanz hinzuf\u00fcgen"},
  { "addInstancePage.tag",                              "Instanz hinzuf\u00fcgen"},
  { "databaseTypePage.name",                            "Datenbankvorlage"},
  { "databaseTypePage.tag",                             "Datenbankvorlage"},
  { "databaseIdentificationPage.name",                  "Datenbank-Identifikation"},
  { "databaseIdentificationPage.tag",                   "Datenbank-Identifikation"},
  { "racDatabaseIdentificationPage.name",               "Datenbank-Identifikation"},
  { "racDatabaseIdentificationPage.tag",                "Datenbank-Identifikation"},
  { "networkConfigurationPage.name",                    "Netzwerkkonfiguration"},
  { "networkConfigurationPage.tag",                     "Netzwerkkonfiguration"},
  { "dbDVConfigPage.name",                              "Datenbankoptionen"},
  { "dbDVConfigPage.tag",                               "Datenbankoptionen"},
  { "connectionModePage.name",                          "Verbindungsmodus"},
  { "connectionModePage.tag",                           "Verbindungsmodus"},
  { "dataVaultCredentials.name",                        "Database Vault-Zugangsdaten"},
  { "dataVaultCredentials.tag",                         "Database Vault-Zugangsdaten"},
  { "databaseCredentialsPage.name",                     "Datenbankzugangsdaten"},
  { "databaseCredentialsPage.tag",                      "Datenbankzugangsdaten"},
  { "storageLocationsPage.name",                        "Speicherorte"},
  { "storageLocationsPage.tag",                         "Speicherorte"},
  { "databaseOptionsPage.name",                         "Datenbankoptionen"},
  { "databaseOptionsPage.tag",                          "Datenbankoptionen"},
  { "initParamsPage.name",                              "Initialisierungsparameter"},
  { "initParamsPage.tag",                               "Initialisierungsparameter"},
  { "creationOptionsPage.name",                         "Optionen f\u00fcr das Erstellen"},
  { "creationOptionsPage.tag",                          "Optionen f\u00fcr das Erstellen"},
  { "progressPage.name",                                "Fortschrittseite"},
  { "progressPage.tag",                                 "Fortschrittseite"},
  { "managePluggableDatabasesPage.name",                "Integrierbare Datenbanken verwalten"},
  { "managePluggableDatabasesPage.tag",                 "Integrierbare Datenbanken verwalten"},
  { "createPluggableDatabasePage.name",                 "Integrierbare Datenbank erstellen"},
  { "createPluggableDatabasePage.tag",                  "Integrierbare Datenbank erstellen"},
  { "pdbDBOption.name",                                 "Optionen der integrierbaren Datenbank"},
  { "pdbDBOption.tag",                                  "Optionen der integrierbaren Datenbank"},
  { "unplugDatabasePage.name",                          "Integration der integrierbaren Datenbank aufheben"},
  { "unplugDatabasePage.tag",                           "Integration der integrierbaren Datenbank aufheben"},
  { "deletePDB.name",                                   "Integrierbare Datenbank l\u00f6schen"},
  { "deletePDB.tag",                                    "Integrierbare Datenbank l\u00f6schen"},
  { "PDBList.name",                                     "Liste der integrierbaren Datenbanken"},
  { "PDBList.tag",                                      "Liste der integrierbaren Datenbanken"},
  { "ConfigurePluggableDB.name",                        "Optionen der integrierbaren Datenbank"},
  { "ConfigurePluggableDB.tag",                         "Optionen der integrierbaren Datenbank"},
  { "summaryPage.name",                                 "\u00dcberblick"},
  { "summryPage.tag",                                   "\u00dcberblick"},
  { "validation.tag",                                   "Voraussetzungen pr\u00fcfen"},
  { "validation.name",                                  "Voraussetzungen pr\u00fcfen"},
  { "dataVaultExistingUsers.tag",                       "Database Vault-Zugangsdaten"},
  { "dataVaultExistingUsers.name",                      "Database Vault-Zugangsdaten"},
  { "managementOptionPage.tag",                         "Verwaltungsoptionen"},
  { "managementOptionPage.name",                        "Verwaltungsoptionen"},
  { "customizePDBFilesPage.tag",                        "Speicherorte der PDB-Datendateien"},
  { "customizePDBFilesPage.name",                       "Speicherorte der PDB-Datendateien"},
  { "completionPage.name",                              "Beenden"},
  { "completionPage.tag",                               "Beenden"},

  
//======================================
//      -- DatabaseOperationPage
//======================================
  { "DatabaseOperationsPage.createDBrb.conciseHelpText", "Neue Datenbank erstellen"},
  { "DatabaseOperationsPage.createDBrb.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine neue Datenbank zu erstellen"},
  { "DatabaseOperationsPage.configureDBrb.conciseHelpText", "Vorhandene Datenbank konfigurieren"},
  { "DatabaseOperationsPage.configureDBrb.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine vorhandene Datenbank zu konfigurieren"},
  { "DatabaseOperationsPage.deletedbrb.conciseHelpText", "Vorhandene Datenbank l\u00f6schen"},
  { "DatabaseOperationsPage.deletedbrb.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine vorhandene Datenbank und alle mit ihr assoziierten Dateien zu l\u00f6schen"},
  { "DatabaseOperationsPage.instmgmtrb.conciseHelpText", "Datenbankinstanz verwalten"},
  { "DatabaseOperationsPage.instmgmtrb.extendedHelpText", "Diese Option w\u00e4hlen, um eine Instanz aus einer Admin-verwalteten Oracle Real Application Clusters-Datenbank zu l\u00f6schen bzw. einer solchen hinzuzuf\u00fcgen."},
  { "DatabaseOperationsPage.templaterb.conciseHelpText", "Datenbankvorlagen verwalten"},
  { "DatabaseOperationsPage.templaterb.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine Datenbankvorlage zu erstellen und zu verwalten"},   
  { "DatabaseOperationsPage.pdbrb.conciseHelpText", "Integrierbare Datenbank verwalten"}, 
  { "DatabaseOperationsPage.pdbrb.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine integrierbare Datenbank zu l\u00f6schen bzw. deren Integration aufzuheben"},
//======================================
//      -- TypicalDatabaseConfPage
//======================================
  { "TypicalDatabaseConfPage.cdbCheckBox.conciseHelpText", "Datenbankkonsolidierung aktivieren"},
  { "TypicalDatabaseConfPage.cdbCheckBox.extendedHelpText", "Erstellt einen Datenbankcontainer zur Konsolidierung von mehreren Datenbanken in einer einzelnen Datenbank."},
  { "TypicalDatabaseConfPage.txtGDBName.conciseHelpText", "Globaler Datenbankname"},
  { "TypicalDatabaseConfPage.txtGDBName.extendedHelpText", "Eine Oracle-Datenbank wird eindeutig mit einem globalen Datenbanknamen identifiziert, der im Allgemeinen die Form \"name.domain\" hat."},
  { "TypicalDatabaseConfPage.cbxStorageType.conciseHelpText", "Speicherungstyp"},
  { "TypicalDatabaseConfPage.cbxStorageType.extendedHelpText", "W\u00e4hlen Sie den Speichertyp f\u00fcr Datenbankdateien und Archivdateien."},
  { "TypicalDatabaseConfPage.txtStorageLoc.conciseHelpText", "Verzeichnis der Datenbankdateien"},
  { "TypicalDatabaseConfPage.txtStorageLoc.extendedHelpText", "Geben Sie den Speicherort f\u00fcr Datenbankdateien an."},
  { "TypicalDatabaseConfPage.txtRecoveryLoc.conciseHelpText", "Fast Recovery-Bereich"},
  { "TypicalDatabaseConfPage.txtRecoveryLoc.extendedHelpText", "Standardspeicherort f\u00fcr Archivlogs und Backups."},
  { "TypicalDatabaseConfPage.pwdAdminPassword.conciseHelpText", "Administratorkennwort"},
  { "TypicalDatabaseConfPage.pwdAdminPassword.extendedHelpText", "Dieses Kennwort wird f\u00fcr alle Datenbankbenutzer festgelegt, deren Sperre aufgehoben bleibt."},
  { "TypicalDatabaseConfPage.m_pdbName.conciseHelpText", "Einen Namen f\u00fcr die integrierbare Datenbank eingeben"},
  { "TypicalDatabaseConfPage.m_pdbName.extendedHelpText", "Der PDB-Name wird als Servicename verwendet, und er sollte in allen Datenbanken auf einem Host oder Cluster eindeutig sein."},
//======================================
//      -- UIModeSelection
//======================================
  { "UIModeSelection.typicalrb.conciseHelpText", "Standardkonfiguration"},
  { "UIModeSelection.typicalrb.extendedHelpText", "L\u00e4sst die Standardkonfiguration der Datenbank zu."},
  { "UIModeSelection.advancerb.conciseHelpText", "Erweiterte Anpassung"},
  { "UIModeSelection.advancerb.extendedHelpText", "L\u00e4sst die Anpassung verschiedener Datenbankparameter und unterschiedlicher Kennw\u00f6rter f\u00fcr die Accounts des Administratrorbenutzers zu."},
//======================================
//      -- DatabaseNamePage
//======================================
  { "DatabaseNamePage.txtSID.conciseHelpText", "Oracle System Identifier eingeben"},
  { "DatabaseNamePage.txtSID.extendedHelpText", "Der System Identifier (SID) definiert den Namen einer Oracle Database-Instanz."},
  { "DatabaseNamePage.m_cdbCheckBox.conciseHelpText", "Ausw\u00e4hlen, um Containerdatenbank zu erstellen"},
  { "DatabaseNamePage.m_cdbCheckBox.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Datenbank als Containerdatenbank zu erstellen"},
  { "DatabaseNamePage.m_noOfPDB.conciseHelpText", "Den Namen der integrierbaren Datenbank eingeben"},
  { "DatabaseNamePage.m_noOfPDB.extendedHelpText", "Wenn mehrere PDBs erstellt werden, ein eindeutiger PDB-Name, der f\u00fcr die einzelnen PDBs durch Anh\u00e4ngen der Folgenummer generiert wird."},  
//======================================
//      -- Parameters for DatabaseNamePageRAC
//======================================
  { "DatabaseNamePageRAC.txtSrvName.conciseHelpText", "Servicenamen f\u00fcr Oracle RAC One Node eingeben"},
  { "DatabaseNamePageRAC.txtSrvName.extendedHelpText", "Der Servicename, der von Anwendungen bei der Anmeldung bei einer RAC One Node-Datenbank und f\u00fcr die Onlineumspeicherung verwendet werden muss."},  
//======================================
//      -- Parameters for CDBFeaturesPage
//======================================
  { "DatabaseNamePage.m_createPDBs.conciseHelpText", "CDB mit einer oder mehreren PDBs erstellen"},
  { "DatabaseNamePage.m_createPDBs.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine CDB mit einer oder mehreren PDBs zu erstellen."},
  { "DatabaseNamePage.m_createPDBs_SE.conciseHelpText", "CDB mit einer PDB erstellen"},
  { "DatabaseNamePage.m_createPDBs_SE.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine CDB mit einer PDB zu erstellen."},
  { "DatabaseNamePage.m_doNotCreatePDB.conciseHelpText", "Leere CDB erstellen"},
  { "DatabaseNamePage.m_doNotCreatePDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine leere CDB ohne eine darin enthaltene PDB zu erstellen"},
  { "DatabaseNamePage.m_pdbPrefix.conciseHelpText", "PDB-Namenspr\u00e4fix eingeben"},
  { "DatabaseNamePage.m_pdbPrefix.extendedHelpText", "Pr\u00e4fix, das zum Generieren der PDB-Namen verwendet wird, wenn mehr als eine PDB erstellt wird."},
//======================================
//      -- Password
//======================================
  { "PasswordPage.rbDiffPwd.conciseHelpText", "Verschiedene Kennw\u00f6rter festlegen"},
  { "PasswordPage.rbDiffPwd.extendedHelpText", "W\u00e4hlen Sie diese Option, um f\u00fcr die einzelnen Benutzeraccounts in dieser Tabelle verschiedene Kennw\u00f6rter einzugeben."},
  { "PasswordPage.rbSamePwd.conciseHelpText", "Dasselbe Kennwort angeben"},
  { "PasswordPage.rbSamePwd.extendedHelpText", "W\u00e4hlen Sie diese Option, um f\u00fcr alle Benutzeraccounts dasselbe Kennwort einzugeben."},
  { "PasswordPage.password.conciseHelpText", "Kennwort eingeben"},
  { "PasswordPage.password.extendedHelpText", "Geben Sie ein Kennwort f\u00fcr alle Accounts ein."},
  { "PasswordPage.cnfrmPwd.conciseHelpText", "Kennwort best\u00e4tigen"},
  { "PasswordPage.cnfrmPwd.extendedHelpText", "Geben Sie dasselbe Kennwort f\u00fcr alle Accounts erneut ein."},
  { "PasswordPage.winUserPassword.conciseHelpText", "Benutzerkennwort f\u00fcr Oracle Home"},
  { "PasswordPage.winUserPassword.extendedHelpText", "Geben Sie das Benutzerkennwort f\u00fcr das Oracle Home ein."},  
  { "PasswordPage.winUserPasswordDisable.conciseHelpText", "Benutzerkennwort f\u00fcr Oracle Home"},
  { "PasswordPage.winUserPasswordDisable.extendedHelpText", "Das Benutzerkennwort f\u00fcr das Oracle Home wurde aus dem sicheren Wallet abgerufen."},  
//======================================
//      -- Storage Location Page
//======================================
  { "DatabaseAreaPage.cbxStorageType.conciseHelpText", "Speicherungsoption ausw\u00e4hlen"},
  { "DatabaseAreaPage.cbxStorageType.extendedHelpText", "W\u00e4hlen Sie die Speicherungsoption f\u00fcr die Datenbankdateien aus."},
  { "DatabaseAreaPage.cbxFRAStorageType.conciseHelpText", "Fast Recovery-Bereich w\u00e4hlen"},
  { "DatabaseAreaPage.cbxFRAStorageType.extendedHelpText", "W\u00e4hlen Sie die Speicherungsoption f\u00fcr den Fast Recovery-Bereich aus."},
  { "DatabaseAreaPage.m_templateLocationsChkBox.conciseHelpText", "Vorlagenverzeichnisse verwenden"},
  { "DatabaseAreaPage.m_templateLocationsChkBox.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Dateispeicherorte gem\u00e4\u00df der Definition in der DBCA-Vorlage zu verwenden."},
  { "DatabaseAreaPage.m_databaseDestChkBox.conciseHelpText", "Gemeinsamen Speicherort verwenden"},
  { "DatabaseAreaPage.m_databaseDestChkBox.extendedHelpText", "W\u00e4hlen Sie diese Option, um f\u00fcr alle Datenbankdateien einen gemeinsamen Speicherort zu verwenden."},
  { "DatabaseAreaPage.m_dbCreateFileDestEdit.conciseHelpText", "Speicherbereich f\u00fcr Datenbank eingeben"},
  { "DatabaseAreaPage.m_dbCreateFileDestEdit.extendedHelpText", "Geben Sie einen gemeinsamen Speicherort f\u00fcr alle Datenbankdateien ein."},
  { "DatabaseAreaPage.m_omfChkBox.conciseHelpText", "Oracle Managed Files verwenden"},
  { "DatabaseAreaPage.m_omfChkBox.extendedHelpText", "Durch Verwendung von Oracle Managed Files wird die Verwaltung von Datenbanken vereinfacht."},
  { "DatabaseAreaPage.m_recoveryAreaChkBox.conciseHelpText", "Option \"Fast Recovery-Bereich\" w\u00e4hlen"},
  { "DatabaseAreaPage.m_recoveryAreaChkBox.extendedHelpText", "Im Feld \"Fast Recovery-Bereich\" k\u00f6nnen Sie den Speicherort und die Gr\u00f6\u00dfe Ihres Fast Recovery-Bereichs festlegen."},
  { "DatabaseAreaPage.m_dbRecoveryFileDestEdit.conciseHelpText", "Speicherort von Fast Recovery-Bereich eingeben"},
  { "DatabaseAreaPage.m_dbRecoveryFileDestEdit.extendedHelpText", "Geben Sie einen Speicherort f\u00fcr den Fast Recovery-Bereich ein, der ein zentralisiertes Datentr\u00e4gerverzeichnis f\u00fcr Backup- und Recovery-Dateien bietet."},
  { "DatabaseAreaPage.m_dbRecoveryFileSizeEdit.conciseHelpText", "Gr\u00f6\u00dfe von Fast Recovery-Bereich eingeben"},
  { "DatabaseAreaPage.m_dbRecoveryFileSizeEdit.extendedHelpText", "Geben Sie die Gr\u00f6\u00dfe des Fast Recovery-Bereichs (FRA, Fast Recovery Area) ein. Eine typische FRA-Gr\u00f6\u00dfe ist die doppelte Gr\u00f6\u00dfe der Datenbankdateien."},
  { "DatabaseAreaPage.m_enableArchiveChkBox.conciseHelpText", "Ausw\u00e4hlen, um Archivierung zu aktivieren"},
  { "DatabaseAreaPage.m_enableArchiveChkBox.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Archivierung der Redo-Logs der Datenbank zu aktivieren."},
//======================================
//      -- Rac Placement Option
//======================================
  { "RacPlacementPage.newSPrb.conciseHelpText", "Neuen Serverpool erstellen"},
  { "RacPlacementPage.newSPrb.extendedHelpText", "Geben Sie den Namen des Serverpools und die Kardinalit\u00e4t an."},
  { "RacPlacementPage.newSPrbBC.conciseHelpText", "Neuen Serverpool erstellen"},
  { "RacPlacementPage.newSPrbBC.extendedHelpText", "Geben Sie den Namen des Serverpools und die Kardinalit\u00e4t an. Um eine PQ-Datenbank (Parallel Query) zu erstellen, geben Sie den Namen des PQ-Serverpools und die Kardinalit\u00e4t an."},  
  { "RacPlacementPage.existingSPrb.conciseHelpText", "Vorhandenen Serverpool verwenden"},
  { "RacPlacementPage.existingSPrb.extendedHelpText", "Verwenden Sie einen vorhandenen Serverpool f\u00fcr die Erstellung einer Policy-verwalteten Datenbank."},
  { "RacPlacementPage.existingSPrbBC.conciseHelpText", "Vorhandenen Serverpool verwenden"},
  { "RacPlacementPage.existingSPrbBC.extendedHelpText", "Um eine PQ-Datenbank (Parallel Query) zu erstellen, w\u00e4hlen Sie einen Serverpool mit der Kategorie \"rim\" aus."},
  { "RacPlacementPage.txtSPName.conciseHelpText", "Name des Serverpools."},
  { "RacPlacementPage.txtSPName.extendedHelpText", "Neuer Serverpool besteht aus \"Hub\"-Knoten."},
  { "RacPlacementPage.txtSPNameNoBC.conciseHelpText", "Name des Serverpools."},  
  { "RacPlacementPage.txtSPNameNoBC.extendedHelpText", "Name des Serverpools angeben."},
  { "RacPlacementPage.txtSPNameOpt.conciseHelpText", "Name des Parallel Query-Serverpools."},
  { "RacPlacementPage.txtSPNameOpt.extendedHelpText", "Neuer Parallel Query-Serverpool besteht aus \"Blattknoten\"."},
//======================================
//      -- DirectoryServiceConfigPage
//======================================
  { "DirectoryServiceConfigPage.registerDB.conciseHelpText", "Datenbank registrieren"},
  { "DirectoryServiceConfigPage.registerDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Datenbank im Directory-Server zu registrieren."},
  { "DirectoryServiceConfigPage.dontRegisterDB.conciseHelpText", "Datenbank nicht registrieren"},
  { "DirectoryServiceConfigPage.dontRegisterDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Registrierung der Datenbank im Directory-Server zu \u00fcberspringen."},
  { "DirectoryServiceConfigPage.keepRegnDB.conciseHelpText", "Registrierung der Datenbank beibehalten"},
  { "DirectoryServiceConfigPage.keepRegnDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Registrierung der Datenbank im Directory-Server zu beizubehalten."},
  { "DirectoryServiceConfigPage.unRegisterDB.conciseHelpText", "Registrierung der Datenbank aufheben"},
  { "DirectoryServiceConfigPage.unRegisterDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Registrierung der Datenbank im Directory-Server aufzuheben."},
  { "DirectoryServiceConfigPage.m_customDBEdit.conciseHelpText", "Allgemeiner Name (Common Name, CN) der Datenbank"},
  { "DirectoryServiceConfigPage.m_customDBEdit.extendedHelpText", "Geben Sie einen allgemeinen Namen f\u00fcr die Datenbank ein. Der allgemeine Name wird zur Registrierung der Datenbank im Directory-Server verwendet."},
  { "DirectoryServiceConfigPage.m_userDNEdit.conciseHelpText", "Benutzer-DN eingeben"},
  { "DirectoryServiceConfigPage.m_userDNEdit.extendedHelpText", "Geben Sie einen Distinguished Name (DN) ein, der einen Benutzer im Directory-Server eindeutig identifiziert."},
  { "DirectoryServiceConfigPage.m_userpasswordEdit.conciseHelpText", "Kennwort eingeben"},
  { "DirectoryServiceConfigPage.m_userpasswordEdit.extendedHelpText", "Geben Sie ein Directory-Server-Kennwort an."},  
  { "DirectoryServiceConfigPage.m_walletPassEdit.conciseHelpText", "Oracle-Wallet-Kennwort eingeben"},
  { "DirectoryServiceConfigPage.m_walletPassEdit.extendedHelpText", "Geben Sie ein Oracle Wallet-Kennwort an."},  
  { "DirectoryServiceConfigPage.m_walletPassConfirmEdit.conciseHelpText", "Wallet-Kennwort best\u00e4tigen"},
  { "DirectoryServiceConfigPage.m_walletPassConfirmEdit.extendedHelpText", "Geben Sie das Wallet-Kennwort zur Best\u00e4tigung erneut ein."},
//======================================
//      -- Parameters for Database Vault
//======================================
  { "VaultCredentialsPage.m_configDV.conciseHelpText", "Database Vault aktivieren"},
  { "VaultCredentialsPage.m_configDV.extendedHelpText", "W\u00e4hlen Sie diese Option, um Database Vault zu aktivieren. Dadurch wird auch Oracle Label Security aktiviert, sofern es nicht bereits aktiviert ist."},
  { "VaultCredentialsPage.m_ownerNameEdit.conciseHelpText", "Benutzername des Database Vault-Eigent\u00fcmers eingeben"},
  { "VaultCredentialsPage.m_ownerNameEdit.extendedHelpText", "Ein Database Vault-Eigent\u00fcmerbenutzer kann Oracle Database Vault-Berichte ausf\u00fchren und Oracle Database Vault \u00fcberwachen."},
  { "VaultCredentialsPage.m_ownerConfirmEdit.conciseHelpText", "Kennwort eingeben"},
  { "VaultCredentialsPage.m_ownerConfirmEdit.extendedHelpText", "Geben Sie das Kennwort des Database Vault-Eigent\u00fcmers ein."},  
  { "VaultCredentialsPage.m_ownerNameConfirmEdit.conciseHelpText", "Kennwort best\u00e4tigen"},
  { "VaultCredentialsPage.m_ownerNameConfirmEdit.extendedHelpText", "Geben Sie dasselbe Kennwort f\u00fcr den Database Vault-Eigent\u00fcmer erneut ein."},
  { "VaultCredentialsPage.m_managerChkbox.conciseHelpText", "Ausw\u00e4hlen, um separaten Accountmanager zu erstellen"},
  { "VaultCredentialsPage.m_managerChkbox.extendedHelpText", "Benutzer, denen diese Rolle zugewiesen wird, k\u00f6nnen Datenbankaccounts und Profile erstellen und verwalten."},
  { "VaultCredentialsPage.m_accountEdit.conciseHelpText", "Accountname des Database Vault-Managers eingeben"},  
  { "VaultCredentialsPage.m_accountEdit.extendedHelpText", "Database Vault-Managerbenutzer k\u00f6nnen Datenbankaccounts und Profile erstellen und verwalten."},
  { "VaultCredentialsPage.m_managerEdit.conciseHelpText", "Kennwort eingeben"},
  { "VaultCredentialsPage.m_managerEdit.extendedHelpText", "Geben Sie das Kennwort des Database Vault-Managers ein."},
  { "VaultCredentialsPage.m_managerConfirmEdit.conciseHelpText", "Kennwort best\u00e4tigen"},
  { "VaultCredentialsPage.m_managerConfirmEdit.extendedHelpText", "Geben Sie dasselbe Kennwort f\u00fcr den Database Vault-Manager erneut ein."},
//======================================
//      -- Parameters for Oracle Label Security
//======================================
  { "VaultCredentialsPage.m_configOLS.conciseHelpText", "Oracle Label Security aktivieren"},
  { "VaultCredentialsPage.m_configOLS.extendedHelpText", "W\u00e4hlen Sie diese Option, um Oracle Label Security zu aktivieren."},
  { "VaultCredentialsPage.m_olsOIDCheckBox.conciseHelpText", "Oracle Label Security mit Oracle Internet Directory konfigurieren"},
  { "VaultCredentialsPage.m_olsOIDCheckBox.extendedHelpText", "Wenn Oracle Internet Directory konfiguriert ist, w\u00e4hlen Sie diese Option, um die Datenbank beim Directory Service zu registrieren."},
//======================================
//      -- Parameters for VaultExistingUserPanel
//======================================
  { "VaultExistingUserPanel.m_ownerNameEdit.conciseHelpText", "Benutzername des Database Vault-Eigent\u00fcmers eingeben"},
  { "VaultExistingUserPanel.m_ownerNameEdit.extendedHelpText", "Geben Sie einen neuen Vault-Eigent\u00fcmerbenutzer ein, der erstellt werden soll, oder w\u00e4hlen Sie einen aus den vorhandenen Benutzern aus."},
  { "VaultExistingUserPanel.m_accountEdit.conciseHelpText", "Accountname des Database Vault-Managers eingeben"},
  { "VaultExistingUserPanel.m_accountEdit.extendedHelpText", "Geben Sie einen neuen Vault-Managerbenutzer ein, der erstellt werden soll, oder w\u00e4hlen Sie einen aus den vorhandenen Benutzern aus."},
  { "VaultExistingUserPanel.m_lbacsysPassword.conciseHelpText", "LBACSYS-Benutzerkennwort eingeben"},
  { "VaultExistingUserPanel.m_lbacsysPassword.extendedHelpText", "LBACSYS-Zugangsdaten sind f\u00fcr die OLS-Konfiguration mit OID erforderlich"},
  { "VaultExistingUserPanel.m_userDN.conciseHelpText", "Benutzer-DN eingeben"},
  { "VaultExistingUserPanel.m_userDN.extendedHelpText", "Geben Sie einen Distinguished Name (DN) ein, der einen Benutzer im Directory-Server eindeutig identifiziert."},
  { "VaultExistingUserPanel.m_userDNPassword.conciseHelpText", "Kennwort eingeben"},
  { "VaultExistingUserPanel.m_userDNPassword.extendedHelpText", "Geben Sie ein Directory-Server-Kennwort an."},
//======================================
//      -- Parameters for Sample Schema Page
//======================================
  { "SampleSchemaPage.specifySchema.conciseHelpText", "Beispielschema"},
  { "SampleSchemaPage.specifySchema.extendedHelpText", "W\u00e4hlen Sie diese Option, um Beispielschemas hinzuzuf\u00fcgen."},
  { "SampleSchemaPage.specifySchemaPDB.conciseHelpText", "Beispielschema in PDB"},
  { "SampleSchemaPage.specifySchemaPDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um die PDB mit dem Beispielschema zu erstellen."},
  { "SampleSchemaPage.m_txtScriptPath.conciseHelpText", "Benutzerdefiniertes Skript eingeben"},
  { "SampleSchemaPage.m_txtScriptPath.extendedHelpText", "Geben Sie ein benutzerdefiniertes Skript an, das am Ende des Datenbankvorgangs ausgef\u00fchrt werden muss."},
//======================================
//      -- Parameters for Memory Option
//======================================    
  { "MemoryTabPage.m_typicalChkbox.conciseHelpText", "Option \"Standard\" ausw\u00e4hlen"},
  { "MemoryTabPage.m_typicalChkbox.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine Datenbank mit minimaler Speicherkonfiguration zu erstellen."},
  { "MemoryTabPage.m_customChkbox.conciseHelpText", "Option \"Benutzerdefiniert\" ausw\u00e4hlen"},
  { "MemoryTabPage.m_customChkbox.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Speicherverwaltung anzupassen."},
  { "MemoryTabPage.m_memoryTargetTextField.conciseHelpText", "SGA- und PGA-Gr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_memoryTargetTextField.extendedHelpText", "Geben Sie die SGA- und PGA-Gr\u00f6\u00dfe des insgesamt zuzuweisenden physischen Speichers ein."},
  { "MemoryTabPage.m_memorySlider.conciseHelpText", "SGA- und PGA-Gr\u00f6\u00dfe festlegen"},
  { "MemoryTabPage.m_memorySlider.extendedHelpText", "Legen Sie die SGA- und PGA-Gr\u00f6\u00dfe des insgesamt zuzuweisenden physischen Speichers fest."},
  { "MemoryTabPage.m_memoryTargetChkbox.conciseHelpText", "Automatic Memory Management aktivieren"},
  { "MemoryTabPage.m_memoryTargetChkbox.extendedHelpText", "W\u00e4hlen Sie diese Option, um Automatic Memory Management zu aktivieren."},
  { "MemoryTabPage.m_autoMemChoice.conciseHelpText", "Speicherverteilung anpassen"},
  { "MemoryTabPage.m_autoMemChoice.extendedHelpText", "W\u00e4hlen Sie diese Option, um anzupassen, wie der Speicher in SGA und PGA verteilt werden soll."},
  { "MemoryTabPage.m_SGASpinEdit.conciseHelpText", "SGA-Gr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_SGASpinEdit.extendedHelpText", "Geben Sie die insgesamt zuzuweisende SGA-Gr\u00f6\u00dfe ein."},
  { "MemoryTabPage.m_PGASpinEdit.conciseHelpText", "PGA-Gr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_PGASpinEdit.extendedHelpText", "Geben Sie die insgesamt zuzuweisende PGA-Gr\u00f6\u00dfe ein."},
  { "MemoryTabPage.m_sharedPoolSpinEdit.conciseHelpText", "Shared Pool-Gr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_sharedPoolSpinEdit.extendedHelpText", "Geben Sie die insgesamt zuzuweisende Shared Pool-Gr\u00f6\u00dfe ein."},
  { "MemoryTabPage.m_bufferCacheSpinEdit.conciseHelpText", "Puffer Cachegr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_bufferCacheSpinEdit.extendedHelpText", "Geben Sie die insgesamt zuzuweisende Puffer Cachegr\u00f6\u00dfe ein."},
  { "MemoryTabPage.m_javaPoolSpinEdit.conciseHelpText", "Java-Pool-Gr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_javaPoolSpinEdit.extendedHelpText", "Geben Sie die insgesamt zuzuweisende Java-Pool-Gr\u00f6\u00dfe ein."},
  { "MemoryTabPage.m_largePoolSpinEdit.conciseHelpText", "Large Pool-Gr\u00f6\u00dfe eingeben"},
  { "MemoryTabPage.m_largePoolSpinEdit.extendedHelpText", "Geben Sie die insgesamt zuzuweisende Large Pool-Gr\u00f6\u00dfe ein."},
//======================================
//      -- Parameters for Init Params Character Set Page
//======================================
  { "InitParamsCharacterSetPage.m_defaultRadio.conciseHelpText", "Standardzeichensatz ausw\u00e4hlen"},
  { "InitParamsCharacterSetPage.m_defaultRadio.extendedHelpText", "W\u00e4hlen Sie diese Option, wenn Datenbankanwendungen nur die Sprache unterst\u00fctzen m\u00fcssen, die derzeit vom Betriebssystem verwendet wird."},
  { "InitParamsCharacterSetPage.m_UTFRadio.conciseHelpText", "Ausw\u00e4hlen, um Unicode zu verwenden"},
  { "InitParamsCharacterSetPage.m_UTFRadio.extendedHelpText", "W\u00e4hlen Sie diese Option, wenn Unterst\u00fctzung f\u00fcr mehrere Sprachen f\u00fcr Datenbankbenutzer und Ihre Datenbankanwendungen erforderlich ist."},
  { "InitParamsCharacterSetPage.m_charSetListRadio.conciseHelpText", "Zeichens\u00e4tze ausw\u00e4hlen"},
  { "InitParamsCharacterSetPage.m_charSetListRadio.extendedHelpText", "W\u00e4hlen Sie diese Option, wenn ein anderer Zeichensatz als der Standardzeichensatz vom Betriebssystem verwendet werden soll."},
  { "InitParamsCharacterSetPage.m_charSetChoice.conciseHelpText", "Datenbankzeichensatz ausw\u00e4hlen"},
  { "InitParamsCharacterSetPage.m_charSetChoice.extendedHelpText", "W\u00e4hlen Sie den Zeichensatz, der als Datenbankzeichensatz festgelegt werden soll."},
  { "InitParamsCharacterSetPage.m_recommendedCheck.conciseHelpText", "Empfohlenen Zeichensatz anzeigen"},
  { "InitParamsCharacterSetPage.m_recommendedCheck.extendedHelpText", "W\u00e4hlen Sie diese Option, wenn in der Zeichensatz-Dropdown-Liste nur die von Oracle empfohlenen Zeichens\u00e4tze angezeigt werden sollen."},
  { "InitParamsCharacterSetPage.m_nationalCharSetChoice.conciseHelpText", "L\u00e4nderspezifischen Zeichensatz ausw\u00e4hlen"},
  { "InitParamsCharacterSetPage.m_nationalCharSetChoice.extendedHelpText", "W\u00e4hlen Sie einen alternativen Zeichensatz aus, der die Speicherung von Unicode-Zeichen in einer Datenbank erm\u00f6glicht, die keinen Unicode-Datenbank-Zeichensatz enth\u00e4lt."},
  { "InitParamsCharacterSetPage.m_nlsLangChoice.conciseHelpText", "Standardsprache ausw\u00e4hlen"},
  { "InitParamsCharacterSetPage.m_nlsLangChoice.extendedHelpText", "Die Einstellung f\u00fcr die Standardsprache legt fest, wie die Datenbank Gebietsschema-sensible Informationen unterst\u00fctzt."},
  { "InitParamsCharacterSetPage.m_nlsTerritoryChoice.conciseHelpText", "Standardgebiet der Datenbank ausw\u00e4hlen"},
  { "InitParamsCharacterSetPage.m_nlsTerritoryChoice.extendedHelpText", "W\u00e4hlen Sie das Gebiet aus der Dropdown-Liste aus."},
//======================================
//      -- Parameters for ConnectionModePage
//======================================
  { "ConnectionModePage.m_dedicatedConnChkBox.conciseHelpText", "Dedizierten Servermodus ausw\u00e4hlen"},
  { "ConnectionModePage.m_dedicatedConnChkBox.extendedHelpText", "W\u00e4hlen Sie diese Option, wenn ein dedizierter Serverprozess f\u00fcr die einzelnen Benutzerprozesse erforderlich ist."},
  { "ConnectionModePage.m_sharedConnChkBox.conciseHelpText", "Shared Server-Modus ausw\u00e4hlen"},
  { "ConnectionModePage.m_sharedConnChkBox.extendedHelpText", "W\u00e4hlen Sie diese Option, um zuzulassen, dass mehrere Benutzerprozesse eine geringe Anzahl von Serverprozessen gemeinsam verwenden."},
  { "ConnectionModePage.m_SharedServerSpinEdit.conciseHelpText", "Anzahl von Shared Servern angeben"},
  { "ConnectionModePage.m_SharedServerSpinEdit.extendedHelpText", "Geben Sie die Anzahl der zu startenden Shared Servern an."},
//======================================
//      -- Parameters for ConsolidatedDBDetail Page
//======================================
  { "ConsolidatedDBDetail.createPDB.conciseHelpText",  "Integrierbare Datenbank erstellen"},
  { "ConsolidatedDBDetail.createPDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine neue PDB zu erstellen oder eine nicht integrierte PDB zu integrieren."},
  { "ConsolidatedDBDetail.unplugPDB.conciseHelpText",  "Integration einer integrierbaren Datenbank aufheben"},
  { "ConsolidatedDBDetail.unplugPDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Integration einer vorhandenen PDB aufzuheben. Im Rahmen des Aufhebungsvorgangs wird die gew\u00e4hlte PDB geschlossen und nach Erzeugung des PDB-Archivs bzw. der Dateigruppe gel\u00f6scht. \n"},
  { "ConsolidatedDBDetail.deletePDB.conciseHelpText",  "Integrierbare Datenbank l\u00f6schen"},
  { "ConsolidatedDBDetail.deletePDB.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine PDB und alle mit ihr assoziierten Dateien zu l\u00f6schen."},
//======================================
//      -- Parameters for PDBDatabaseArea Page
//======================================
  { "PDBDatabaseArea.m_cbxStorageType.conciseHelpText",  "Speichertyp w\u00e4hlen"},   
  { "PDBDatabaseArea.m_cbxStorageType.extendedHelpText", "W\u00e4hlen Sie den Speichertyp f\u00fcr PDB aus."},
  { "PDBDatabaseArea.m_pdbDBAreaEdit.conciseHelpText",  "Dateispeicherort der integrierbaren Datenbank eingeben"},
  { "PDBDatabaseArea.m_pdbDBAreaEdit.extendedHelpText", "Geben Sie den Speicherort f\u00fcr PDB-Datendateien an."},
  { "PDBDatabaseArea.m_workAreaEdit.conciseHelpText",  "Tempor\u00e4ren Arbeitsbereich eingeben"},
  { "PDBDatabaseArea.m_workAreaEdit.extendedHelpText", "Tempor\u00e4rer Dateispeicherort, an den das PDB-Archiv vor dem Kopieren der Dateien in das Zielverzeichnis extrahiert wird."},
  { "PDBDatabaseArea.m_OMFWorkAreaEdit.conciseHelpText",  "Tempor\u00e4ren Arbeitsbereich eingeben"},
  { "PDBDatabaseArea.m_OMFWorkAreaEdit.extendedHelpText", "Tempor\u00e4rer Dateispeicherort, an den das PDB-Archiv vor dem Kopieren der Dateien in das Zielverzeichnis extrahiert wird."},
  { "PDBDatabaseArea.m_pdbAdminEdit.conciseHelpText",  "PDB-Administratorbenutzer eingeben"},
  { "PDBDatabaseArea.m_pdbAdminEdit.extendedHelpText", "Geben Sie einen Benutzernamen an, der als lokaler Benutzer innerhalb der PDB mit der PDB_ADMIN-Rolle erstellt wird."},
  { "PDBDatabaseArea.m_pdbAdminPwdEdit.conciseHelpText",  "Kennwort eingeben"},
  { "PDBDatabaseArea.m_pdbAdminPwdEdit.extendedHelpText", "Geben Sie das Kennwort f\u00fcr den PDB-Administratorbenutzer ein."},
  { "PDBDatabaseArea.m_pdbAdminConfPwdEdit.conciseHelpText",  "Kennwort best\u00e4tigen"},
  { "PDBDatabaseArea.m_pdbAdminConfPwdEdit.extendedHelpText", "Geben Sie das Kennwort f\u00fcr den PDB-Administratorbenutzer erneut ein."},
  { "PDBDatabaseArea.m_rbomf.conciseHelpText",  "Oracle Managed File-Option ausw\u00e4hlen"},
  { "PDBDatabaseArea.m_rbomf.extendedHelpText", "W\u00e4hlen Sie diese Option, um PDB-Dateien zu Oracle Managed Files zu machen."},
  { "PDBDatabaseArea.m_rbmetaDataFile.conciseHelpText",  "Metadateioption ausw\u00e4hlen"},
  { "PDBDatabaseArea.m_rbmetaDataFile.extendedHelpText", "W\u00e4hlen Sie diese Option, um die Dateispeicherorte gem\u00e4\u00df den Angaben in der PDB-XML-Metadatendatei zu verwenden."},
  { "PDBDatabaseArea.m_rbcommonArea.conciseHelpText",  "Gemeinsames Verzeichnis angeben"},
  { "PDBDatabaseArea.m_rbcommonArea.extendedHelpText", "W\u00e4hlen Sie diese Option, um f\u00fcr alle PDB-Datendateien einen gemeinsamen Speicherort zu verwenden."},
  { "PDBDatabaseArea.m_createUserTableSpace.conciseHelpText",  "Standardm\u00e4\u00dfiges User Tablespace erstellen"},
  { "PDBDatabaseArea.m_createUserTableSpace.extendedHelpText", "W\u00e4hlen Sie diese Option, um in der PDB ein standardm\u00e4\u00dfiges User Tablespace zu erstellen."},
  { "PDBDatabaseArea.m_lockUsers.conciseHelpText",  "Alle vorhandenen PDB-Benutzer sperren"},
  { "PDBDatabaseArea.m_lockUsers.extendedHelpText", "W\u00e4hlen Sie diese Option aus, um nach der Integration der PDB alle vorhanden PDB-Benutzer zu sperren."},  
  { "PDBDatabaseArea.m_createNewPDBAdmin.conciseHelpText", "Neuen PDB-Administrator erstellen"},
  { "PDBDatabaseArea.m_createNewPDBAdmin.extendedHelpText", "W\u00e4hlen Sie diese Option aus, um einen neuen lokalen Benutzer mit der Rolle PDB_ADMIN in der PDB zu erstellen."},
  { "PDBDatabaseArea.m_createasClone.conciseHelpText", "PDB als Clone erstellen"},
  { "PDBDatabaseArea.m_createasClone.extendedHelpText", "Wenn diese Option gew\u00e4hlt ist, erh\u00e4lt die integrierte PDB einen neuen PDB-GUID."},
//======================================
//      -- Parameters for PDBIdentificaion Page
//======================================
  { "PDBIdentificaion.defaultPDB.conciseHelpText",  "Neue integrierbare Datenbank"},
  { "PDBIdentificaion.defaultPDB.extendedHelpText", "Erstellt eine PDB in einer CDB mit einem PDB-Verschl\u00fcsselungsschema."},
  { "PDBIdentificaion.useArchive.conciseHelpText",  "PDB-Archiv verwenden"},
  { "PDBIdentificaion.useArchive.extendedHelpText", "Verwenden Sie diese Option, um ein PDB-Archiv, dessen Integration aufgehoben wurde, zu integrieren."},
  { "PDBIdentificaion.useBackUp.conciseHelpText",  "PDB-Dateiset verwenden"},
  { "PDBIdentificaion.useBackUp.extendedHelpText", "W\u00e4hlen Sie diese Option, um eine PDB mit der PDB-Dateigruppe (RMAN Backup- und PDB XML-Metadatendatei) zu integrieren."},  
  { "PDBIdentificaion.txtTemplateLoc.conciseHelpText",  "PDB-Archiv"},
  { "PDBIdentificaion.txtTemplateLoc.extendedHelpText", "Das PDB-Archiv ist eine komprimierte TAR-Datei, die PDB-Datendateien und eine PDB XML-Metadatendatei enth\u00e4lt, die w\u00e4hrend des Aufhebungsvorgangs der PDB-Integration generiert werden."},
  { "PDBIdentificaion.txtMetadafile.conciseHelpText",  "PDB-Metadatendatei"},
  { "PDBIdentificaion.txtMetadafile.extendedHelpText", "Die PDB XML-Metadatendatei beschreibt eine Liste der Datendateien und andere Attribute einer PDB, deren Integration aufgehoben wird."},
  { "PDBIdentificaion.txtBackUpLoc.conciseHelpText",  "PDB-Datendateibackup"},
  { "PDBIdentificaion.txtBackUpLoc.extendedHelpText", "Komprimiertes RMAN-Backup aller Datendateien einer PDB, deren Integration aufgehoben wird"},
  { "PDBIdentificaion.useMetadataFile.conciseHelpText",  "PDB-Metadaten-XML verwenden"},
  { "PDBIdentificaion.useMetadataFile.extendedHelpText", "Erstellt eine PDB aus der PDB-Metadaten-XML-Datei und den vorhandenen Datendateien."}, 
//======================================
//      -- Parameters for Unplug database Page
//======================================
  { "UnplugDatabase.createArchive.conciseHelpText",  "PDB-Archiv erstellen"},
  { "UnplugDatabase.createArchive.extendedHelpText", "Empfohlene Option zum Transport der PDB, wenn sowohl die Quell- als auch die Ziel-CDB das Dateisystem zur Speicherung verwenden. Nicht unterst\u00fctzt, wenn die PDB ASM zur Speicherung verwendet."},
  { "UnplugDatabase.createBackUp.conciseHelpText",  "PDB-Dateigruppe"},
  { "UnplugDatabase.createBackUp.extendedHelpText", "Empfohlene Option zum Transport der PDB, wenn die Quell- oder Ziel-CDB ASM zur Speicherung verwendet."},
  { "UnplugDatabase.txtTemplateLoc.conciseHelpText",  "Name f\u00fcr die Archivdatei angeben"},
  { "UnplugDatabase.txtTemplateLoc.extendedHelpText", "Geben Sie den Pfad und den Namen des PDB-Archivs ein. Das PDB-Archiv ist eine komprimierte TAR-Datei, die PDB-Datendateien und eine PDB XML-Metadatendatei enth\u00e4lt, die w\u00e4hrend des Aufhebungsvorgangs der PDB-Integration generiert werden."},
  { "UnplugDatabase.txtMetadafile.conciseHelpText",  "Name f\u00fcr die Metadatendatei angeben"},
  { "UnplugDatabase.txtMetadafile.extendedHelpText", "Geben Sie den Pfad und den Namen der PDB XML-Metadatendatei ein. Die PDB XML-Metadatendatei beschreibt eine Liste der Datendateien und andere Attribute einer PDB, deren Integration aufgehoben wird."},
  { "UnplugDatabase.txtBackUpLoc.conciseHelpText",  "Name f\u00fcr das Datendatei-Backup angeben"},
  { "UnplugDatabase.txtBackUpLoc.extendedHelpText", "Geben Sie den Pfad und den Namen des komprimierten RMAN-Backups aller Datendateien einer PDB ein, deren Integration aufgehoben wird."}, 
  { "UnplugDatabase.generateMetadataFile.conciseHelpText",  "PDB-Metadaten-XML generieren"},
  { "UnplugDatabase.generateMetadataFile.extendedHelpText", "Empfohlene Option f\u00fcr gro\u00dfe PDBs, bei denen das Packaging von Dateien als TAR- oder RMAN-Backup nicht m\u00f6glich ist. Nicht integrierte PDB-Datendateien m\u00fcssen manuell kopiert werden."}, 
//======================================
//      -- Parameters for ManagementOption Page
//======================================
  { "ManagementOptionPage.cbxConfEmExpress.conciseHelpText", "Enterprise Manager (EM) Database Express konfigurieren"},
  { "ManagementOptionPage.txtEmExpressPort.conciseHelpText", "Portnummer von EM Database Express"},
  { "ManagementOptionPage.txtWalletPwd.conciseHelpText", "Wallet-Kennwort"},
  { "ManagementOptionPage.txtConfirmPwd.conciseHelpText", "Kennwort best\u00e4tigen"},
  { "ManagementOptionPage.cbxRegisterGridControl.conciseHelpText","Bei Enterprise Manager (EM) Cloud Control registrieren"},
  { "ManagementOptionPage.txtOmsHost.conciseHelpText", "OMS-Host"},
  { "ManagementOptionPage.txtOmsPort.conciseHelpText", "OMS-Port"},
  { "ManagementOptionPage.txtAdminUsername.conciseHelpText", "EM-Admin-Benutzername"},
  { "ManagementOptionPage.txtAdminPwd.conciseHelpText", "EM-Admin-Kennwort"},
  { "ManagementOptionPage.cbxConfCVU.conciseHelpText", "Datenbank f\u00fcr CVU-Pr\u00fcfungen konfigurieren"},
  { "ManagementOptionPage.cbxConfEmExpress.extendedHelpText", "EM Database Express ist ein in die Oracle-Datenbank integriertes webbasiertes Produkt zur Datenbankverwaltung."},
  { "ManagementOptionPage.txtEmExpressPort.extendedHelpText", "Geben Sie den Port an, der von der EM Database Express-Anwendung verwendet werden soll."},
  { "ManagementOptionPage.txtWalletPwd.extendedHelpText", "Wallet-Kennwort"},
  { "ManagementOptionPage.txtConfirmPwd.extendedHelpText", "Kennwort best\u00e4tigen"},
  { "ManagementOptionPage.cbxRegisterGridControl.extendedHelpText","Es f\u00fcgt Datenbanken und zugeh\u00f6rige Entitys, wie Listener, ASM und Clusterware, als verwaltete Ziele zu EM Cloud Control hinzu"},
  { "ManagementOptionPage.txtOmsHost.extendedHelpText", "Hostname des EM Management-Servers"},
  { "ManagementOptionPage.txtOmsPort.extendedHelpText", "Portnummer des EM Management-Servers"},
  { "ManagementOptionPage.txtAdminUsername.extendedHelpText", "Name des EM-Admin-Benutzers mit Berechtigung zum Hinzuf\u00fcgen von Zielen zu EM Cloud Control."},
  { "ManagementOptionPage.txtAdminPwd.extendedHelpText", "Kennwort des EM-Admin-Benutzers mit Berechtigung zum Hinzuf\u00fcgen von Zielen zu EM Cloud Control."},
  { "ManagementOptionPage.cbxConfCVU.extendedHelpText", "DBSNMP-Kennwort wird in einem CVUDB-Wallet gespeichert, damit CVU sich bei der Datenbank anmelden kann, um in regelm\u00e4\u00dfigen Abst\u00e4nden Datenbankkonfigurationspr\u00fcfungen durchzuf\u00fchren."},
//======================================
//      -- Parameters for TemplateProperties Page
//======================================
  { "TemplateProperties.m_templateName.conciseHelpText",  "Vorlagenname"},
  { "TemplateProperties.m_templateDesc.conciseHelpText", "Vorlagenbeschreibung"},
  { "TemplateProperties.m_datafile.conciseHelpText",  "Datendateibackup"},
  { "TemplateProperties.m_templateName.extendedHelpText",  "Wird als Vorlagendateiname verwendet. Die erstellte Vorlage wird im Verzeichnis \"ORACLE_HOME/assistants/dbca/template\" gespeichert."},
  { "TemplateProperties.m_templateDesc.extendedHelpText", "Optionalen Beschreibungstext f\u00fcr die Vorlage eingeben"},
  { "TemplateProperties.m_datafile.extendedHelpText",  "Speicherort des komprimierten RMAN-Backups, der alle Datendateien der Datenbankvorlage enth\u00e4lt"},
//======================================
//      -- SampleSchemaForConfig
//======================================
  { "SampleSchemaForConfig.m_systemPwd.conciseHelpText",  "SYSTEM-Benutzerkennwort eingeben"},
  { "SampleSchemaForConfig.m_systemPwd.extendedHelpText",  "SYSTEM-Zugangsdaten sind erforderlich, um ein Beispielschema hinzuzuf\u00fcgen"},  
   
  };

  /**
   * Widens the base class's protected abstract getContents to public, which Java allows for an
   * override. ListResourceBundle calls it when it first builds its lookup table, once per bundle
   * instance, and reads the rows from that result. No copy is made, so every call and every
   * instance gets the same static array.
   */
  @Override
  public Object[][] getContents()
  {
    // contents is filled by the static initializer, so it is complete before any instance exists
    // and even the first call sees every row.
    return contents;
  }
}
