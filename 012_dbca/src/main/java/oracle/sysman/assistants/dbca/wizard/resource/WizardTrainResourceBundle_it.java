/*
 * Supplies Italian display text for a setup wizard: a title pair for each wizard page, short and
 * long help text for individual controls, and two image paths for the splash screen and logo. The
 * class only holds a key and value table, and java.util.ResourceBundle does the lookup work.
 * ResourceBundle.getBundle selects this class for an Italian locale by its _it name suffix, calls
 * getContents, and answers getString or getObject calls from the rows. A key that is absent here
 * is looked up in the parent bundle that getBundle links into the chain, and
 * MissingResourceException is thrown if no bundle in that chain has it.
 */
package oracle.sysman.assistants.dbca.wizard.resource;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass whose only job is to hand its table to the base class.
 * ResourceBundle creates it by reflection through its public no-argument constructor, so the class
 * must stay public, non-abstract and constructible without arguments. Its name must also keep the
 * base name followed by _it, or getBundle will not find it for Italian locales. Callers never need
 * to instantiate it directly; they ask ResourceBundle for the base name and a locale, and the base
 * class caches the resulting bundle.
 */
public class WizardTrainResourceBundle_it extends ListResourceBundle
{
  private static final Object contents[][] = 
    { { "application.splash", "/oracle/sysman/assistants/util/wizard/images/splash.png"} 
      , { "application.logo", "/oracle/sysman/assistants/util/wizard/images/logo.png"} 
      , { "application.name", "Assistente alla configurazione del database"} 
      , { "databaseOperationPage.name", "Operazione database"} 
      , { "databaseOperationPage.tag", "Operazione database"} 
      , { "racPlacement.name", "Posizionamento database"} 
      , { "racPlacement.tag", "Posizionamento database"} 
      , { "templateManagementPage.name", "Gestione modelli"} 
      , { "templateManagementPage.tag", "Gestione modelli"} 
      , { "databaseTemplatePage.name", "Modello database"} 
      , { "databaseTemplatePage.tag", "Modello database"} 
      , { "sourceDatabaseTemplatePage.name", "Modello database di origine"} 
      , { "sourceDatabaseTemplatePage.tag", "Modello database di origine"} 
      , { "templatePropertiesPage.name", "Propriet\u00e0 modello"} 
      , { "templatePropertiesPage.tag", "Propriet\u00e0 modello"} 
      , { "databaseFilesLocationPage.name", "Posizione dei file di database"} 
      , { "databaseFilesLocationPage.tag", "Posizione dei file di database"} 
      , { "sourceDatabasePage.name", "Database di origine"}
      , { "sourceDatabasePage.tag", "Database di origine"} 
      , { "templateDataProperitesPage.name", "Propriet\u00e0 modello"}
      , { "templateDataPropertiesPage.tag", "Propriet\u00e0 modello"}
      , { "deleteDatabasePage.name", "Elimina database"}
      , { "deleteDatabasePage.tag", "Elimina database"}
      , { "selectModePage.name", "Modalit\u00e0 di creazione"}
      , { "selectModePage.tag", "Modalit\u00e0 di creazione"} 
      , { "dataVaultCredentialsPage.name", "Database Vault e Label Security"} 
      , { "dataVaultCredentialsPage.tag", "Database Vault e OLS"} 
      , { "instanceOperationPage.name", "Operazione istanza"} 
      , { "instanceOperationPage.tag", "Operazione istanza"}
      , { "databasePasswordPage.name", "Lista database"}
      , { "databasePasswordPage.tag", "Lista database"}
      , { "databaseListPage.name", "Lista database"} 
      , { "databaseListPage.tag", "Lista database"}
      , { "listInstancePage.name", "Elenca istanza"}
      , { "listInstancePage.tag", "Elenca istanza"}
      , { "addInstancePage.name", "Aggiungi istanza"}
      , { "addInstancePage.tag", "Aggiungi istanza"}
      , { "databaseTypePage.name", "Modello database"} 
      , { "databaseTypePage.tag", "Modello database"}
      , { "databaseIdentificationPage.name", "Identificazione database "}
      , { "databaseIdentificationPage.tag", "Identificazione database "}
      , { "racDatabaseIdentificationPage.name", "Identificazione database "}
      , { "racDatabaseIdentificationPage.tag", "Identificazione database "}
      , { "networkConfigurationPage.name", "Configurazione di rete"} 
      , { "networkConfigurationPage.tag", "Configurazione di rete"} 
      , { "dbDVConfigPage.name", "Opzioni del database"} 
      , { "dbDVConfigPage.tag", "Opzioni del database"} 
      , { "connectionModePage.name", "Modalit\u00e0 di connessione"} 
      , { "connectionModePage.tag", "Modalit\u00e0 di connessione"} 
      , { "dataVaultCredentials.name", "Credenziali Database Vault"}
      , { "dataVaultCredentials.tag", "Credenziali Database Vault"}
      , { "databaseCredentialsPage.name", "Credenziali database"}
      , { "databaseCredentialsPage.tag", "Credenziali database"}
      , { "storageLocationsPage.name", "Posizioni di memorizzazione"} 
      , { "storageLocationsPage.tag", "Posizioni di memorizzazione"}
      , { "databaseOptionsPage.name", "Opzioni del database"} 
      , { "databaseOptionsPage.tag", "Opzioni del database"} 
      , { "initParamsPage.name", "Parametri di inizializzazione"}
      , { "initParamsPage.tag", "Parametri di inizializzazione"}
      , { "creationOptionsPage.name", "Opzioni di creazione"}
      , { "creationOptionsPage.tag", "Opzioni di creazione"} 
      , { "progressPage.name", "Pagina di avanzamento"}
      , { "progressPage.tag", "Pagina di avanzamento"} 
      , { "managePluggableDatabasesPage.name", "Gestisci database collegabili"} 
      , { "managePluggableDatabasesPage.tag", "Gestisci database collegabili"}
      , { "createPluggableDatabasePage.name", "Crea database collegabile"} 
      , { "createPluggableDatabasePage.tag", "Crea database collegabile"}
      , { "pdbDBOption.name", "Opzioni database collegabili"} 
      , { "pdbDBOption.tag", "Opzioni database collegabili"}
      , { "unplugDatabasePage.name", "Scollega database collegabile"} 
      , { "unplugDatabasePage.tag", "Scollega database collegabile"} 
      , { "deletePDB.name", "Elimina database collegabile"} 
      , { "deletePDB.tag", "Elimina database collegabile"} 
      , { "PDBList.name", "Lista di database collegabili"} 
      , { "PDBList.tag", "Lista di database collegabili"} 
      , { "ConfigurePluggableDB.name", "Opzioni database collegabili"}
      , { "ConfigurePluggableDB.tag", "Opzioni database collegabili"} 
      , { "summaryPage.name", "Riepilogo"} 
      , { "summryPage.tag", "Riepilogo"}
      , { "validation.tag", "Controlli dei prerequisiti" }
      , { "validation.name", "Controlli dei prerequisiti" }
      , { "dataVaultExistingUsers.tag", "Credenziali Database Vault" }
      , { "dataVaultExistingUsers.name", "Credenziali Database Vault" }
      , { "managementOptionPage.tag", "Opzioni di gestione" }
      , { "managementOptionPage.name", "Opzioni di gestione" }
      , { "customizePDBFilesPage.tag","Posizioni file di dati del database collegabile" }
      , { "customizePDBFilesPage.name","Posizioni file di dati del database collegabile" }
      , { "completionPage.name", "Fine"} 
      , { "completionPage.tag", "Fine"}
      
      // Add Help text for Widget here
      , { "DatabaseOperationsPage.createDBrb.conciseHelpText",         "Creare un nuovo database" }
      , { "DatabaseOperationsPage.createDBrb.extendedHelpText",        "Selezionare questa opzione per creare un nuovo database" }
      , { "DatabaseOperationsPage.configureDBrb.conciseHelpText",      "Configura un database esistente" }
      , { "DatabaseOperationsPage.configureDBrb.extendedHelpText",     "Selezionare questa opzione per configurare un database esistente" }
      , { "DatabaseOperationsPage.deletedbrb.conciseHelpText",         "Elimina un database esistente" }
      , { "DatabaseOperationsPage.deletedbrb.extendedHelpText",        "Selezionare questa opzione per eliminare un database esistente e tutti i file associati" }
      , { "DatabaseOperationsPage.instmgmtrb.conciseHelpText",         "Gestisci istanza di database" }
      , { "DatabaseOperationsPage.instmgmtrb.extendedHelpText",        "Selezionare questa opzione per aggiungere o eliminare un'istanza da un database Oracle Real Application Clusters esistente gestito da un amministratore." }
      , { "DatabaseOperationsPage.templaterb.conciseHelpText",         "Gestisci modelli di database" }
      , { "DatabaseOperationsPage.templaterb.extendedHelpText",        "Selezionare questa opzione per creare e gestire un modello di database" }
      , { "DatabaseOperationsPage.pdbrb.conciseHelpText",              "Gestisci database collegabile" }
      , { "DatabaseOperationsPage.pdbrb.extendedHelpText",             "Selezionare questa opzione per creare, eliminare o scollegare un database collegabile" }
      , { "TypicalDatabaseConfPage.cdbCheckBox.conciseHelpText",       "Abilita consolidamento database" }
      , { "TypicalDatabaseConfPage.cdbCheckBox.extendedHelpText",      "Crea un database contenitore per il consolidamento di pi\u00f9 database in un unico database." }
      , { "TypicalDatabaseConfPage.txtGDBName.conciseHelpText",        "Nome database globale" }
      , { "TypicalDatabaseConfPage.txtGDBName.extendedHelpText",       "Un database Oracle viene identificato in modo univoco da un nome di database globale, in genere nel formato \"name.domain\"." }
      , { "TypicalDatabaseConfPage.cbxStorageType.conciseHelpText",    "Tipo di memorizzazione" }
      , { "TypicalDatabaseConfPage.cbxStorageType.extendedHelpText",   "Selezionare il tipo di memorizzazione per i file di database e di archivio." }
      , { "TypicalDatabaseConfPage.txtStorageLoc.conciseHelpText",     "Posizione dei file di database" }
      , { "TypicalDatabaseConfPage.txtStorageLoc.extendedHelpText",    "Specificare la posizione per i file di database." }
      , { "TypicalDatabaseConfPage.txtRecoveryLoc.conciseHelpText",    "Area di recupero rapido" }
      , { "TypicalDatabaseConfPage.txtRecoveryLoc.extendedHelpText",   "Posizione predefinita per i log di archivio e i backup." }
      , { "TypicalDatabaseConfPage.pwdAdminPassword.conciseHelpText",  "Password amministrativa" }
      , { "TypicalDatabaseConfPage.pwdAdminPassword.extendedHelpText", "Questa password verr\u00e0 impostata per tutti gli utenti del database sbloccati." }
      , { "TypicalDatabaseConfPage.m_pdbName.conciseHelpText", "Immetti nome database collegabile" }
      , { "TypicalDatabaseConfPage.m_pdbName.extendedHelpText", "Il nome database collegabile \u00e8 usato come nome di servizio. Si consiglia che sia univoco in tutti i database su un host o un cluster." }
      , { "UIModeSelection.typicalrb.conciseHelpText",                 "Configurazione standard" }
      , { "UIModeSelection.typicalrb.extendedHelpText",                "Consente la configurazione standard del database." }
      , { "UIModeSelection.advancerb.conciseHelpText",                 "Personalizzazione avanzata" }
      , { "UIModeSelection.advancerb.extendedHelpText",                "Consente di personalizzare vari parametri del database e diverse password per gli account utente amministratore." }
      , { "DatabaseNamePage.txtSID.conciseHelpText",                   "Immetti SID (ID di sistema) Oracle" }
      , { "DatabaseNamePage.txtSID.extendedHelpText",                  "Il SID (ID di sistema) identifica il nome di un'istanza del database Oracle." }
      , { "DatabaseNamePage.m_cdbCheckBox.conciseHelpText",            "Seleziona per creare un database contenitore" }
      , { "DatabaseNamePage.m_cdbCheckBox.extendedHelpText",           "Selezionare questa opzione per creare un database contenitore" }
      , { "DatabaseNamePage.m_noOfPDB.conciseHelpText",                "Immetti numero di database collegabili" }
      , { "DatabaseNamePage.m_noOfPDB.extendedHelpText",               "Quando si creano pi\u00f9 database collegabili, viene generato un nome database collegabile univoco per ogni database collegabile mediante l'aggiunta di un numero di sequenza." }
      , { "DatabaseNamePageRAC.txtSrvName.conciseHelpText",            "Immetti nome servizio per Oracle RAC One Node" }
      , { "DatabaseNamePageRAC.txtSrvName.extendedHelpText",           "Il nome del servizio di database che deve essere usato dalle applicazioni per la connessione al database RAC One Node e per facilitare il riposizionamento in linea." }
      , { "DatabaseNamePage.m_createPDBs.conciseHelpText",             "Crea un database contenitore con uno o pi\u00f9 database collegabili" }
      , { "DatabaseNamePage.m_createPDBs.extendedHelpText",            "Selezionare questa opzione per creare un database contenitore con uno o pi\u00f9 database collegabili." }
      , { "DatabaseNamePage.m_createPDBs_SE.conciseHelpText",          "Crea un database contenitore con un database collegabile" }
      , { "DatabaseNamePage.m_createPDBs_SE.extendedHelpText",         "Selezionare questa opzione per creare un database contenitore con un database collegabile." }
      , { "DatabaseNamePage.m_doNotCreatePDB.conciseHelpText",         "Crea un database contenitore vuoto" }
      , { "DatabaseNamePage.m_doNotCreatePDB.extendedHelpText",        "Selezionare questa opzione per creare un database contenitore vuoto senza database collegabili" }
      , { "DatabaseNamePage.m_pdbPrefix.conciseHelpText",              "Immetti prefisso nome database collegabile" }
      , { "DatabaseNamePage.m_pdbPrefix.extendedHelpText",             "Prefisso utilizzato per generare i nomi del database collegabile quando si creano pi\u00f9 database collegabili." }
      , { "PasswordPage.rbDiffPwd.conciseHelpText",                    "Specifica un'altra password" }
      , { "PasswordPage.rbDiffPwd.extendedHelpText",                   "Selezionare questa opzione per immettere una password diversa per ogni account utente elencato nella tabella." }
      , { "PasswordPage.rbSamePwd.conciseHelpText",                    "Specificare la stessa password" }
      , { "PasswordPage.rbSamePwd.extendedHelpText",                   "Selezionare questa opzione per immettere la stessa password per tutti gli account utente." }
      , { "PasswordPage.password.conciseHelpText",                     "Immettere la password" }
      , { "PasswordPage.password.extendedHelpText",                    "Immettere la password per tutti gli account." }
      , { "PasswordPage.cnfrmPwd.conciseHelpText",                     "Conferma password" }
      , { "PasswordPage.cnfrmPwd.extendedHelpText",                    "Reimmettere la stessa password per tutti gli account." }
      , { "PasswordPage.winUserPassword.conciseHelpText",              "Password utente Oracle home" }
      , { "PasswordPage.winUserPassword.extendedHelpText",             "Immettere la password utente della Oracle home." }
      , { "PasswordPage.winUserPasswordDisable.conciseHelpText",       "Password utente Oracle home" }
      , { "PasswordPage.winUserPasswordDisable.extendedHelpText",      "La password utente della Oracle home \u00e8 stata recuperata dal wallet sicuro." }
      , { "DatabaseAreaPage.cbxStorageType.conciseHelpText",           "Seleziona opzione di memorizzazione" }
      , { "DatabaseAreaPage.cbxStorageType.extendedHelpText",          "Selezionare l'opzione di memorizzazione per i file di database." }
      , { "DatabaseAreaPage.cbxFRAStorageType.conciseHelpText",        "Seleziona area di recupero rapido" }
      , { "DatabaseAreaPage.cbxFRAStorageType.extendedHelpText",       "Selezionare l'opzione di memorizzazione per l'area di recupero rapido." }
      , { "DatabaseAreaPage.m_templateLocationsChkBox.conciseHelpText","Usa posizioni modello" }
      , { "DatabaseAreaPage.m_templateLocationsChkBox.extendedHelpText","Selezionare questa opzione per utilizzare le posizioni file definite nel modello DBCA." }
      , { "DatabaseAreaPage.m_databaseDestChkBox.conciseHelpText",     "Usa posizione comune" }
      , { "DatabaseAreaPage.m_databaseDestChkBox.extendedHelpText",    "Selezionare questa opzione per utilizzare una posizione comune per tutti i file di database." }
      , { "DatabaseAreaPage.m_dbCreateFileDestEdit.conciseHelpText",   "Immetti area posizione database" }
      , { "DatabaseAreaPage.m_dbCreateFileDestEdit.extendedHelpText",  "Immettere una posizione comune per tutti i file di database." }
      , { "DatabaseAreaPage.m_omfChkBox.conciseHelpText",              "Usa Oracle Managed Files" }
      , { "DatabaseAreaPage.m_omfChkBox.extendedHelpText",             "L'uso di Oracle Managed Files semplifica la gestione del database." }
      , { "DatabaseAreaPage.m_recoveryAreaChkBox.conciseHelpText",     "Seleziona opzione area di recupero rapido" }
      , { "DatabaseAreaPage.m_recoveryAreaChkBox.extendedHelpText",    "Utilizzare il campo Area di recupero rapido per specificare la posizione e la dimensione dell'area di recupero rapido." }
      , { "DatabaseAreaPage.m_dbRecoveryFileDestEdit.conciseHelpText", "Immetti posizione area di recupero rapido" }  
      , { "DatabaseAreaPage.m_dbRecoveryFileDestEdit.extendedHelpText","Immettere la posizione dell'area di recupero rapido che funge da disco centralizzato per i file di backup e recupero." }
      , { "DatabaseAreaPage.m_dbRecoveryFileSizeEdit.conciseHelpText", "Immetti dimensione area di recupero rapido" }
      , { "DatabaseAreaPage.m_dbRecoveryFileSizeEdit.extendedHelpText","Immettere la dimensione dell'area di recupero rapido. Di solito, si consiglia che la dimensione dell'area di recupero rapido sia il doppio della dimensione dei file di database." }
      , { "DatabaseAreaPage.m_enableArchiveChkBox.conciseHelpText",    "Seleziona per abilitare l'archiviazione" }
      , { "DatabaseAreaPage.m_enableArchiveChkBox.extendedHelpText",   "Selezionare questa opzione per consentire al database di archiviare i redo log." }
      , { "RacPlacementPage.newSPrb.conciseHelpText",                  "Crea nuovo pool server" }
      , { "RacPlacementPage.newSPrb.extendedHelpText",                 "Specificare il nome pool di server e la cardinalit\u00e0." }
      , { "RacPlacementPage.newSPrbBC.conciseHelpText",                "Crea nuovo pool server" }
      , { "RacPlacementPage.newSPrbBC.extendedHelpText",               "Specificare il nome pool di server e la cardinalit\u00e0. Per creare un database di query parallela, specificare il nome pool di server di query parallela e la cardinalit\u00e0." }
      , { "RacPlacementPage.existingSPrb.conciseHelpText",             "Usa pool di server esistente" }
      , { "RacPlacementPage.existingSPrb.extendedHelpText",            "Utilizzare un pool di server esistente per creare un database gestito tramite criteri." }
      , { "RacPlacementPage.existingSPrbBC.conciseHelpText",           "Usa pool di server esistente" }
      , { "RacPlacementPage.existingSPrbBC.extendedHelpText",          "Per creare un database di query parallela, scegliere un pool di server con categoria \"rim\"." }
      , { "RacPlacementPage.txtSPName.conciseHelpText",                "Nome pool di server." }
      , { "RacPlacementPage.txtSPName.extendedHelpText",               "Il nuovo pool di server sar\u00e0 composto da nodi \"HUB\"." }
      , { "RacPlacementPage.txtSPNameNoBC.conciseHelpText",                "Nome pool di server." }
      , { "RacPlacementPage.txtSPNameNoBC.extendedHelpText",               "Specificare un nome pool di server." }
      , { "RacPlacementPage.txtSPNameOpt.conciseHelpText",              "Nome pool di server di query parallela." }
      , { "RacPlacementPage.txtSPNameOpt.extendedHelpText",             "Il nuovo pool di server di query parallela Query sar\u00e0 composto da nodi \"foglia\"." }
      , { "DirectoryServiceConfigPage.registerDB.conciseHelpText",     "Registra il database" }
      , { "DirectoryServiceConfigPage.registerDB.extendedHelpText",    "Selezionare questa opzione per registrare il database nel server delle directory." }
      , { "DirectoryServiceConfigPage.dontRegisterDB.conciseHelpText", "Non registrare il database" }
      , { "DirectoryServiceConfigPage.dontRegisterDB.extendedHelpText","Selezionare questa opzione per saltare la registrazione del database nel server delle directory." }
      , { "DirectoryServiceConfigPage.keepRegnDB.conciseHelpText",     "Mantieni il database registrato" }
      , { "DirectoryServiceConfigPage.keepRegnDB.extendedHelpText",    "Selezionare questa opzione per mantenere registrato il database nel server delle directory." }
      , { "DirectoryServiceConfigPage.unRegisterDB.conciseHelpText",   "Annulla registrazione database" }
      , { "DirectoryServiceConfigPage.unRegisterDB.extendedHelpText",  "Selezionare questa opzione per annullare la registrazione del database dal server delle directory." }
      , { "DirectoryServiceConfigPage.m_customDBEdit.conciseHelpText", "Nome comune (CN) database" }
      , { "DirectoryServiceConfigPage.m_customDBEdit.extendedHelpText","Specificare un nome comune del database, che verr\u00e0 utilizzato per registrare il database nel server delle directory." }
      , { "DirectoryServiceConfigPage.m_userDNEdit.conciseHelpText",   "Immetti DN utente" }
      , { "DirectoryServiceConfigPage.m_userDNEdit.extendedHelpText",  "Specificare il nome distinto (DN) che identifica in modo univoco un utente nel server delle directory." }
      , { "DirectoryServiceConfigPage.m_userpasswordEdit.conciseHelpText", "Immettere la password" }
      , { "DirectoryServiceConfigPage.m_userpasswordEdit.extendedHelpText","Specificare la password del server delle directory." }
      , { "DirectoryServiceConfigPage.m_walletPassEdit.conciseHelpText","Immettere la password Oracle Wallet" }
      , { "DirectoryServiceConfigPage.m_walletPassEdit.extendedHelpText","Specificare una password Oracle Wallet. " }
      , { "DirectoryServiceConfigPage.m_walletPassConfirmEdit.conciseHelpText","Conferma password wallet" }
      , { "DirectoryServiceConfigPage.m_walletPassConfirmEdit.extendedHelpText","Reimmettere la password del wallet per la conferma." }
      , { "VaultCredentialsPage.m_configDV.conciseHelpText",           "Abilita Database Vault" }
      , { "VaultCredentialsPage.m_configDV.extendedHelpText",          "Selezionare questa opzione per abilitare Database Vault. Verr\u00e0 abilitato anche Oracle Label Security, se non \u00e8 gi\u00e0 abilitato." }
      , { "VaultCredentialsPage.m_ownerNameEdit.conciseHelpText",      "Immetti nome utente proprietario di Database Vault" }
      , { "VaultCredentialsPage.m_ownerNameEdit.extendedHelpText",     "L'utente proprietario di Database Vault pu\u00f2 eseguire i report di Oracle Database Vault e monitorare Oracle Database Vault." }
      , { "VaultCredentialsPage.m_ownerConfirmEdit.conciseHelpText",   "Immettere la password" }
      , { "VaultCredentialsPage.m_ownerConfirmEdit.extendedHelpText",  "Immettere la password del proprietario di Database Vault." }
      , { "VaultCredentialsPage.m_ownerNameConfirmEdit.conciseHelpText","Conferma password" }
      , { "VaultCredentialsPage.m_ownerNameConfirmEdit.extendedHelpText","Reimmettere la stessa password per il proprietario di Database Vault." }
      , { "VaultCredentialsPage.m_managerChkbox.conciseHelpText",      "Seleziona per creare un Account Manager a parte" }
      , { "VaultCredentialsPage.m_managerChkbox.extendedHelpText",     "Gli utenti con questo ruolo possono creare e gestire gli account e i profili del database." }
      , { "VaultCredentialsPage.m_accountEdit.conciseHelpText",        "Immetti nome Account Manager di Database Vault" }
      , { "VaultCredentialsPage.m_accountEdit.extendedHelpText",       "Gli utenti responsabili della gestione di Database Vault possono creare e gestire gli account e i profili del database." }
      , { "VaultCredentialsPage.m_managerEdit.conciseHelpText",        "Immettere la password" }
      , { "VaultCredentialsPage.m_managerEdit.extendedHelpText",       "Immettere la password dell'utente responsabile della gestione di Database Vault." }
      , { "VaultCredentialsPage.m_managerConfirmEdit.conciseHelpText", "Conferma password" }
      , { "VaultCredentialsPage.m_managerConfirmEdit.extendedHelpText","Reimmettere la stessa password per l'utente responsabile della gestione di Database Vault." }
      , { "VaultCredentialsPage.m_configOLS.conciseHelpText",          "Abilita Oracle Label Security" }
      , { "VaultCredentialsPage.m_configOLS.extendedHelpText",         "Selezionare questa opzione per abilitare Oracle Label Security." }
      , { "VaultCredentialsPage.m_olsOIDCheckBox.conciseHelpText",     "Configura Oracle Label Security con Oracle Internet Directory" }
      , { "VaultCredentialsPage.m_olsOIDCheckBox.extendedHelpText",    "Se \u00e8 configurato Oracle Internet Directory, selezionare questa opzione per registrare il database nel servizio di directory." }
      , { "VaultExistingUserPanel.m_ownerNameEdit.conciseHelpText",    "Immetti nome utente proprietario di Database Vault" }
      , { "VaultExistingUserPanel.m_ownerNameEdit.extendedHelpText",   "Immettere un nuovo utente proprietario di Database Vault da creare o selezionarne uno tra quelli esistenti." }
      , { "VaultExistingUserPanel.m_accountEdit.conciseHelpText",      "Immetti nome Account Manager di Database Vault" }
      , { "VaultExistingUserPanel.m_accountEdit.extendedHelpText",     "Immettere un nuovo utente responsabile della gestione di Database Vault da creare o selezionarne uno tra quelli esistenti." }
      , { "VaultExistingUserPanel.m_lbacsysPassword.conciseHelpText",  "Immettere la password utente LBACSYS" }
      , { "VaultExistingUserPanel.m_lbacsysPassword.extendedHelpText", "Le credenziali LBACSYS sono necessarie per configurare OLS con OID" }
      , { "VaultExistingUserPanel.m_userDN.conciseHelpText",           "Immetti DN utente" }
      , { "VaultExistingUserPanel.m_userDN.extendedHelpText",          "Specificare il nome distinto (DN) che identifica in modo univoco un utente nel server delle directory." }
      , { "VaultExistingUserPanel.m_userDNPassword.conciseHelpText",   "Immettere la password" }
      , { "VaultExistingUserPanel.m_userDNPassword.extendedHelpText",  "Specificare la password del server delle directory." }
      , { "SampleSchemaPage.specifySchema.conciseHelpText",            "Schema di esempio" }
      , { "SampleSchemaPage.specifySchema.extendedHelpText",           "Selezionare questa opzione per aggiungere uno schema di esempio." }
      , { "SampleSchemaPage.specifySchemaPDB.conciseHelpText",         "Schema di esempio nel database collegabile" }
      , { "SampleSchemaPage.specifySchemaPDB.extendedHelpText",        "Selezionare questa opzione per creare un database collegabile con schema di esempio." }
      , { "SampleSchemaPage.m_txtScriptPath.conciseHelpText",          "Immetti script personalizzato" }
      , { "SampleSchemaPage.m_txtScriptPath.extendedHelpText",         "Specificare uno script personalizzato da eseguire al termine dell'operazione sul database." }
      , { "MemoryTabPage.m_typicalChkbox.conciseHelpText",             "Seleziona opzione tipica" }
      , { "MemoryTabPage.m_typicalChkbox.extendedHelpText",            "Selezionare questa opzione per creare un database con una configurazione di memoria minima." }
      , { "MemoryTabPage.m_customChkbox.conciseHelpText",              "Seleziona opzione personalizzata" }
      , { "MemoryTabPage.m_customChkbox.extendedHelpText",             "Selezionare questa opzione per personalizzare la gestione della memoria." }
      , { "MemoryTabPage.m_memoryTargetTextField.conciseHelpText",     "Immetti dimensione SGA e PGA" }
      , { "MemoryTabPage.m_memoryTargetTextField.extendedHelpText",    "Immettere la dimensione totale di memoria fisica da allocare per SGA e PGA." }
      , { "MemoryTabPage.m_memorySlider.conciseHelpText",              "Specifica dimensione SGA e PGA" }
      , { "MemoryTabPage.m_memorySlider.extendedHelpText",             "Specificare la dimensione totale di memoria fisica da allocare per SGA e PGA." }
      , { "MemoryTabPage.m_memoryTargetChkbox.conciseHelpText",        "Abilita gestione automatica della memoria" }
      , { "MemoryTabPage.m_memoryTargetChkbox.extendedHelpText",       "Selezionare questa opzione per abilitare la gestione automatica della memoria." }
      , { "MemoryTabPage.m_autoMemChoice.conciseHelpText",             "Personalizza distribuzione della memoria" }
      , { "MemoryTabPage.m_autoMemChoice.extendedHelpText",            "Selezionare questa opzione per personalizzare la distribuzione della memoria tra SGA e PGA." }
      , { "MemoryTabPage.m_SGASpinEdit.conciseHelpText",               "Immetti dimensione SGA" }
      , { "MemoryTabPage.m_SGASpinEdit.extendedHelpText",              "Immettere la dimensione totale da allocare per SGA." }
      , { "MemoryTabPage.m_PGASpinEdit.conciseHelpText",               "Immetti dimensione PGA" }
      , { "MemoryTabPage.m_PGASpinEdit.extendedHelpText",              "Immettere la dimensione totale da allocare per PGA." }
      , { "MemoryTabPage.m_sharedPoolSpinEdit.conciseHelpText",        "Immetti dimensione shared pool" }
      , { "MemoryTabPage.m_sharedPoolSpinEdit.extendedHelpText",       "Immettere la dimensione totale da allocare per lo shared pool." }
      , { "MemoryTabPage.m_bufferCacheSpinEdit.conciseHelpText",       "Immetti dimensione buffer cache" }
      , { "MemoryTabPage.m_bufferCacheSpinEdit.extendedHelpText",      "Immettere la dimensione totale da allocare per la buffer cache." }
      , { "MemoryTabPage.m_javaPoolSpinEdit.conciseHelpText",          "Immetti dimensione pool Java" }
      , { "MemoryTabPage.m_javaPoolSpinEdit.extendedHelpText",         "Immettere la dimensione totale da allocare per il pool Java." }
      , { "MemoryTabPage.m_largePoolSpinEdit.conciseHelpText",         "Immetti dimensione large pool" }
      , { "MemoryTabPage.m_largePoolSpinEdit.extendedHelpText",        "Immettere la dimensione totale da allocare per il large pool." }
      , { "InitParamsCharacterSetPage.m_defaultRadio.conciseHelpText","Seleziona set di caratteri predefinito"}
      , { "InitParamsCharacterSetPage.m_defaultRadio.extendedHelpText","Selezionare questa opzione se le applicazioni del database devono supportare solo la lingua attualmente in uso nel sistema operativo."}
      , { "InitParamsCharacterSetPage.m_UTFRadio.conciseHelpText","Seleziona per usare Unicode"}
      , { "InitParamsCharacterSetPage.m_UTFRadio.extendedHelpText","Selezionare questa opzione se gli utenti e le applicazioni del database richiedono il supporto di pi\u00f9 lingue." }
      , { "InitParamsCharacterSetPage.m_charSetListRadio.conciseHelpText","Seleziona set di caratteri" }
      , { "InitParamsCharacterSetPage.m_charSetListRadio.extendedHelpText","Selezionare questa opzione per utilizzare un set di caratteri diverso da quello predefinito in uso nel sistema operativo." }
      , { "InitParamsCharacterSetPage.m_charSetChoice.conciseHelpText","Seleziona set di caratteri database" }
      , { "InitParamsCharacterSetPage.m_charSetChoice.extendedHelpText","Selezionare il set di caratteri da impostare nel database." }
      , { "InitParamsCharacterSetPage.m_recommendedCheck.conciseHelpText","Mostra set di caratteri consigliati" }
      , { "InitParamsCharacterSetPage.m_recommendedCheck.extendedHelpText","Selezionare questa opzione per fare in modo che l'elenco a discesa dei set di caratteri mostri solo quello consigliati da Oracle." }
      , { "InitParamsCharacterSetPage.m_nationalCharSetChoice.conciseHelpText","Seleziona set di caratteri nazionale" }
      , { "InitParamsCharacterSetPage.m_nationalCharSetChoice.extendedHelpText","Selezionare un set di caratteri alternativo che consente di memorizzare i caratteri Unicode in un database senza set di caratteri del database Unicode." }
      , { "InitParamsCharacterSetPage.m_nlsLangChoice.conciseHelpText","Selezionare lingua predefinita"}
      , { "InitParamsCharacterSetPage.m_nlsLangChoice.extendedHelpText","L'impostazione della lingua predefinita determina il modo in cui il database supporta le informazioni che dipendono dalle impostazioni nazionali." }
      , { "InitParamsCharacterSetPage.m_nlsTerritoryChoice.conciseHelpText","Seleziona territorio predefinito database"}
      , { "InitParamsCharacterSetPage.m_nlsTerritoryChoice.extendedHelpText","Selezionare il territorio dall'elenco a discesa."}
      , { "ConnectionModePage.m_dedicatedConnChkBox.conciseHelpText",  "Seleziona modalit\u00e0 server dedicato" }
      , { "ConnectionModePage.m_dedicatedConnChkBox.extendedHelpText", "Selezionare questa opzione se \u00e8 richiesto il processo di un server dedicato per ogni processo utente." }
      , { "ConnectionModePage.m_sharedConnChkBox.conciseHelpText",     "Seleziona modalit\u00e0 server condiviso" }
      , { "ConnectionModePage.m_sharedConnChkBox.extendedHelpText",    "Selezionare questa opzione per consentire a molti processi utente di condividere pochi processi server." }
      , { "ConnectionModePage.m_SharedServerSpinEdit.conciseHelpText", "Specifica numero di server condivisi" }
      , { "ConnectionModePage.m_SharedServerSpinEdit.extendedHelpText","Specificare il numero di server condivisi da avviare." }
      , { "ConsolidatedDBDetail.createPDB.conciseHelpText","Creare un database collegabile" }
      , { "ConsolidatedDBDetail.createPDB.extendedHelpText","Selezionare questa opzione per creare un nuovo database collegabile o per collegare un database collegabile scollegato." }
      , { "ConsolidatedDBDetail.unplugPDB.conciseHelpText","Scollegare un database collegabile" }
      , { "ConsolidatedDBDetail.unplugPDB.extendedHelpText","Selezionare questa opzione per scollegare un database collegabile esistente. Durante l'operazione di scollegamento, il database collegabile selezionato verr\u00e0 chiuso e rilasciato dopo la generazione del relativo archivio o del set di file. \n" }
      , { "ConsolidatedDBDetail.deletePDB.conciseHelpText","Eliminare un database collegabile" }
      , { "ConsolidatedDBDetail.deletePDB.extendedHelpText","Selezionare questa opzione per eliminare un database collegabile e tutti i file associati" }
      , { "PDBDatabaseArea.m_cbxStorageType.conciseHelpText","Seleziona tipo di memorizzazione" }
      , { "PDBDatabaseArea.m_cbxStorageType.extendedHelpText","Selezionare il tipo di memorizzazione per il database collegabile." }
      , { "PDBDatabaseArea.m_pdbDBAreaEdit.conciseHelpText","Immetti posizione file database collegabile" }
      , { "PDBDatabaseArea.m_pdbDBAreaEdit.extendedHelpText","Specificare la posizione per i file di dati del database collegabile." }
      , { "PDBDatabaseArea.m_workAreaEdit.conciseHelpText","Immetti area di lavoro temporanea " }
      , { "PDBDatabaseArea.m_workAreaEdit.extendedHelpText","Posizione file temporanea in cui viene estratto l'archivio del database collegabile prima che i file vengano copiati nella destinazione." }
      , { "PDBDatabaseArea.m_OMFWorkAreaEdit.conciseHelpText","Immetti area di lavoro temporanea " }
      , { "PDBDatabaseArea.m_OMFWorkAreaEdit.extendedHelpText","Posizione file temporanea in cui viene estratto l'archivio del database collegabile prima che i file vengano copiati nella destinazione." }
      , { "PDBDatabaseArea.m_pdbAdminEdit.conciseHelpText","Immetti utente amministratore del database collegabile" }
      , { "PDBDatabaseArea.m_pdbAdminEdit.extendedHelpText","Specificare un nome utente che verr\u00e0 creato come utente locale nel database collegabile con il ruolo PDB_ADMIN." }
      , { "PDBDatabaseArea.m_pdbAdminPwdEdit.conciseHelpText","Immettere la password" }
      , { "PDBDatabaseArea.m_pdbAdminPwdEdit.extendedHelpText","Specificare la password per l'utente amministratore del database collegabile." }
      , { "PDBDatabaseArea.m_pdbAdminConfPwdEdit.conciseHelpText","Conferma password" }
      , { "PDBDatabaseArea.m_pdbAdminConfPwdEdit.extendedHelpText","Reimmettere la password per l'utente amministratore del database collegabile." }
      , { "PDBDatabaseArea.m_rbomf.conciseHelpText","Seleziona opzione Oracle Managed Files" }
      , { "PDBDatabaseArea.m_rbomf.extendedHelpText","Selezionare questa opzione per fare in modo che i file di dati del database collegabile siano di tipo Oracle Managed Files." }
      , { "PDBDatabaseArea.m_rbmetaDataFile.conciseHelpText","Seleziona opzione file di metadati" }
      , { "PDBDatabaseArea.m_rbmetaDataFile.extendedHelpText","Selezionare questa opzione per utilizzare le posizioni file specificate nel file di metadati XML del database collegabile." }
      , { "PDBDatabaseArea.m_rbcommonArea.conciseHelpText","Specifica posizione comune" }
      , { "PDBDatabaseArea.m_rbcommonArea.extendedHelpText","Selezionare questa opzione per utilizzare una posizione comune per tutti i file di dati del database collegabile." }
      , { "PDBDatabaseArea.m_createUserTableSpace.conciseHelpText","Crea tablespace utente predefinita" }
      , { "PDBDatabaseArea.m_createUserTableSpace.extendedHelpText","Selezionare questa opzione per creare una tablespace utente predefinita nel database collegabile." }
      , { "PDBDatabaseArea.m_lockUsers.conciseHelpText","Blocca tutti gli utenti del database collegabile esistenti" }
      , { "PDBDatabaseArea.m_lockUsers.extendedHelpText","Selezionare questa opzione per bloccare tutti gli utenti del database collegabile esistenti dopo il collegamento del database." }
      , { "PDBDatabaseArea.m_createNewPDBAdmin.conciseHelpText","Crea un nuovo amministratore del database collegabile" }
      , { "PDBDatabaseArea.m_createNewPDBAdmin.extendedHelpText","Selezionare questa opzione per creare un nuovo utente locale all'interno del database collegabile con ruolo PDB_ADMIN." }
      , { "PDBDatabaseArea.m_createasClone.conciseHelpText", "Crea PDB come copia" }
      , { "PDBDatabaseArea.m_createasClone.extendedHelpText", "Se selezionato, il PDB collegato otterr\u00e0 un nuovo GUID PDB." }
      , { "PDBIdentificaion.defaultPDB.conciseHelpText", "Nuovo database collegabile" }
      , { "PDBIdentificaion.defaultPDB.extendedHelpText", "Crea un PDB in un CDB usando un PDB iniziale." }
      , { "PDBIdentificaion.useArchive.conciseHelpText","Usa archivio del database collegabile" }
      , { "PDBIdentificaion.useArchive.extendedHelpText","Usare questa opzione per collegare un archivio del database collegabile scollegato." }
      , { "PDBIdentificaion.useBackUp.conciseHelpText","Usa set di file database collegabile" }
      , { "PDBIdentificaion.useBackUp.extendedHelpText","Utilizzare questa opzione per collegare un database collegabile utilizzando un set di file del database collegabile (backup RMAN e file di metadati XML del database collegabile)." }
      , { "PDBIdentificaion.txtTemplateLoc.conciseHelpText","Archivio PDB" }
      , { "PDBIdentificaion.txtTemplateLoc.extendedHelpText","L'archivio del database collegabile \u00e8 un file TAR compresso che contiene file di dati del database collegabile e il file di metadati XML del database collegabile generati durante lo scollegamento del database collegabile." }
      , { "PDBIdentificaion.txtMetadafile.conciseHelpText","File metadati PDB" }
      , { "PDBIdentificaion.txtMetadafile.extendedHelpText","Il file di metadati XML del database collegabile descrive la lista dei file di dati e altri attributi di un database collegabile scollegato." }
      , { "PDBIdentificaion.txtBackUpLoc.conciseHelpText","Backup file di dati database collegabile" }
      , { "PDBIdentificaion.txtBackUpLoc.extendedHelpText","Backup RMAN compresso di tutti i file di dati di un database collegabile scollegato" }
      , { "PDBIdentificaion.useMetadataFile.conciseHelpText", "Usa XML dei metadati del database collegabile" }
      , { "PDBIdentificaion.useMetadataFile.extendedHelpText", "Crea un database collegabile usando XML dei metadati del database collegabile e file di dati esistenti." }
      , { "UnplugDatabase.createArchive.conciseHelpText","Crea archivio del database collegabile" }
      , { "UnplugDatabase.createArchive.extendedHelpText","Scelta consigliata per il trasporto del PDB quando i CDB di origine e di destinazione usano il file system per la memorizzazione. Non supportata per i PDB che usano ASM per la memorizzazione." }
      , { "UnplugDatabase.createBackUp.conciseHelpText","Crea set di file database collegabile" }
      , { "UnplugDatabase.createBackUp.extendedHelpText","Scelta consigliata per il trasporto del database collegabile quando il database contenitore di origine o di destinazione usa ASM per la memorizzazione." }
      , { "UnplugDatabase.txtTemplateLoc.conciseHelpText","Specifica nome file di archivio" }
      , { "UnplugDatabase.txtTemplateLoc.extendedHelpText","Specificare il percorso e il nome dell'archivio del database collegabile. L'archivio del database collegabile \u00e8 un file TAR compresso che contiene file di dati del database collegabile e il file di metadati XML del database collegabile generati durante lo scollegamento del database collegabile." }
      , { "UnplugDatabase.txtMetadafile.conciseHelpText","Specifica nome file di metadati" }
      , { "UnplugDatabase.txtMetadafile.extendedHelpText","Specificare il percorso e il nome del file di metadati XML del database collegabile, che descrive la lista dei file di dati e altri attributi di un database collegabile scollegato." }
      , { "UnplugDatabase.txtBackUpLoc.conciseHelpText","Specifica nome backup file di dati" }
      , { "UnplugDatabase.txtBackUpLoc.extendedHelpText","Immettere il percorso e il nome del backup RMAN compresso di tutti i file di dati di un database collegabile scollegato" }
      , { "UnplugDatabase.generateMetadataFile.conciseHelpText","Genera XML dei metadati del database collegabile" }
      , { "UnplugDatabase.generateMetadataFile.extendedHelpText","Scelta consigliata per database collegabili di grandi dimensioni dove non \u00e8 fattibile l'utilizzo di file di package come TAR o backup RMAN. I file di dati di database collegabili non collegati vanno copiati manualmente." }
      , { "ManagementOptionPage.cbxConfEmExpress.conciseHelpText", "Configura Enterprise Manager (EM) Database Express" }
      , { "ManagementOptionPage.txtEmExpressPort.conciseHelpText", "Numero porta EM Database Express" }
      , { "ManagementOptionPage.txtWalletPwd.conciseHelpText", "Password Wallet" }
      , { "ManagementOptionPage.txtConfirmPwd.conciseHelpText", "Conferma password" }
      , { "ManagementOptionPage.cbxRegisterGridControl.conciseHelpText", "Registra con Enterprise Manager (EM) Cloud Control" }
      , { "ManagementOptionPage.txtOmsHost.conciseHelpText", "Host OMS" }
      , { "ManagementOptionPage.txtOmsPort.conciseHelpText", "Porta OMS" }
      , { "ManagementOptionPage.txtAdminUsername.conciseHelpText", "Nome utente amministratore EM" }
      , { "ManagementOptionPage.txtAdminPwd.conciseHelpText", "Password amministratore EM" }
      , { "ManagementOptionPage.cbxConfCVU.conciseHelpText", "Configura database per i controlli CVU" }
      , { "ManagementOptionPage.cbxConfEmExpress.extendedHelpText", "EM Database Express \u00e8 un prodotto per la gestione dei database basato su Web integrato nel database Oracle." }
      , { "ManagementOptionPage.txtEmExpressPort.extendedHelpText", "Specificare la porta che dovr\u00e0 essere usata dall'applicazione EM Database Express.", }
      , { "ManagementOptionPage.txtWalletPwd.extendedHelpText", "Password Wallet" }
      , { "ManagementOptionPage.txtConfirmPwd.extendedHelpText", "Conferma password" }
      , { "ManagementOptionPage.cbxRegisterGridControl.extendedHelpText", "Aggiunge il database e le entit\u00e0 correlate quali Listener, ASM e Clusterware come destinazioni gestite in EM Cloud Control" }
      , { "ManagementOptionPage.txtOmsHost.extendedHelpText", "Nome host del server di gestione EM" }
      , { "ManagementOptionPage.txtOmsPort.extendedHelpText", "Numero di porta del server di gestione EM" }
      , { "ManagementOptionPage.txtAdminUsername.extendedHelpText", "Nome dell'utente amministratore EM con privilegi per l'aggiunta di destinazioni in EM Cloud Control." }
      , { "ManagementOptionPage.txtAdminPwd.extendedHelpText", "Password dell'utente amministratore EM con privilegi per l'aggiunta di destinazioni in EM Cloud Control." }
      , { "ManagementOptionPage.cbxConfCVU.extendedHelpText", "La password DBSNMP verr\u00e0 memorizzata in un wallet CVUDB per consentire alla utility CVU di stabilire la connessione al database per l'esecuzione di controlli della configurazione del database a intervalli periodici." }
      , { "TemplateProperties.m_templateName.conciseHelpText", "Nome modello" }
      , { "TemplateProperties.m_templateDesc.conciseHelpText", "Descrizione modello" }
      , { "TemplateProperties.m_datafile.conciseHelpText","Backup file di dati" }
      , { "TemplateProperties.m_templateName.extendedHelpText", "Utilizzato come nome file di modello. Il modello creato viene memorizzato nella directory ORACLE_HOME/assistants/dbca/template." }
      , { "TemplateProperties.m_templateDesc.extendedHelpText", "Immettere una descrizione facoltativa per il modello" }
      , { "TemplateProperties.m_datafile.extendedHelpText","La posizione del file di backup RMAN compresso che contiene tutti i file di dati per il modello di database" }
      , { "SampleSchemaForConfig.m_systemPwd.conciseHelpText","Immettere la password utente SYSTEM" }
      , { "SampleSchemaForConfig.m_systemPwd.extendedHelpText","Per aggiungere uno schema di esempio, sono necessarie le credenziali SYSTEM" }
    
    };

  /**
   * ListResourceBundle calls this method the first time any key is requested, copies each row into
   * an internal HashMap, and serves all later lookups from that map. Because of that, the key
   * order here does not matter for lookup. If the same key appeared in two rows, the later row
   * would replace the earlier one in the map. A value such as the unplug help text that ends in a
   * \n escape keeps that newline in the returned string, so callers that display it get the line
   * break as well.
   */
  public Object[][] getContents()
  {
    // The field's own array is returned, not a copy, so every call sees the same rows. Since the
    // base class reads the rows into its map only once, editing the array after the first lookup
    // would not change what the bundle returns.
    return contents;
  }
}
