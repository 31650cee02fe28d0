/*
 * Supplies the German text for the Grid Infrastructure installer's wizard pages, dialogs,
 * summaries and job descriptions as a fixed table of key and text pairs. The table is built once
 * when the class is initialised, and the ListResourceBundle base class reads it through
 * getContents the first time any key is looked up. After that, the base class answers lookups from
 * its own cached map. The trailing _de in the class name follows the ResourceBundle naming
 * convention, so a lookup for a German locale picks this class. Keys that are not in this table
 * are looked up in the parent chain that ResourceBundle sets up by locale.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * Holds no state besides the static table, so any number of lookups may share it. Because
 * ResourceBundle caches loaded bundles by base name and locale, the table is normally read only
 * once per class loader. Edits to the array after that first read do not change the answers
 * callers get.
 */
public class CRSDialogLabelResID_de extends ListResourceBundle
{

  static final Object[][] mesgKey = {

    { "application.name", "Installationsprogramm von Oracle Grid Infrastructure 12c Release 2" },
    { "application.logo" , "/oracle/install/ivw/crs/resource/image/logo.png" },
    { "application.splash" , "/oracle/install/ivw/crs/resource/image/splash.png" },
    
    { "AutoUpdatesOptionsUI.name", "Softwareupdates herunterladen" },
    { "AutoUpdatesOptionsUI.tag", "Softwareupdates" },
  
    { "UpdatesListUI.name", "Softwareupdates einspielen" },
    { "InstallOptionsUI.name", "Installationsoption w\u00E4hlen" },
    { "InstallOptionsUI.tag", "Installationsoption" },
    { "SwInstallOptionUI.name", "Installationsart ausw\u00E4hlen" },
    { "SwInstallOptionUI.tag", "Installationstyp" },
    { "SwInstallOptionUIForConfig.name", "Konfigurationstyp w\u00E4hlen" },
    { "SwInstallOptionUIForConfig.tag", "Konfigurationstyp" },
    { "ClusterTypeUI.name", "Clusterkonfiguration ausw\u00E4hlen" },
    { "ClusterTypeUI.tag", "Cluster-Konfiguration" },
    { "InstallOptionsUIForConfig.name", "Konfigurationsoption ausw\u00E4hlen" },
    { "InstallOptionsUIForConfig.tag", "Konfigurationsoption" },
    { "ChecklistUI.name", "Vorinstallationspr\u00FCfliste" },


    { "InstallTypeUI.name", "Installationsart ausw\u00E4hlen" },
    { "InstallTypeUI.tag", "Installationsart" },
    { "ClusterInfoUI.name", "Cluster-Konfiguration angeben" },
    { "ClusterInfoUI.tag", "Cluster-Konfiguration" },
    { "NodeListenerUI.name", "Geben Sie den Namen des Node Listeners an" },
    { "NodeListenerUI.tag", "Node Listener" },
    { "QuickInstallUI.name", "Speicherorte der Installation angeben" },
    { "QuickInstallUI.tag", "Installationsverzeichnisse" },
    { "productLanguage.name", "Produktsprachen w\u00E4hlen" },
    { "productLanguage.tag", "Produktsprachen" },
    { "inventory.name", "Bestandsverzeichnis erstellen" }, 
    { "InstallLocationUI.name", "Installationsverzeichnis angeben" },
    { "InstallLocationUI.tag", "Installationsspeicherort" },
    { "CRSInstallLocationUI.name", "Installationsverzeichnis angeben" },
    { "CRSInstallLocationUI.tag", "Installationsspeicherort" },
    { "GridPlugPlayInfoUI.name", "Grid Plug and Play-Informationen" },
    { "GridPlugPlayInfoUI.tag", "Grid Plug-and-Play" },
    { "CRSNodeInformationUI.name", "Cluster-Knoteninformationen" },
    { "NetworkInterfaceUI.name", "Netzwerkschnittstellenverwendung angeben" },
    { "NetworkInterfaceUI.tag", "Netzwerkschnittstellenverwendung" },
    { "StorageOptionUI.name", "Informationen zu Speicheroptionen" },
    { "StorageOptionUI.tag", "Speicherungsoption" },
    { "ClientASMStorageUI.name", "Speicheroption f\u00FCr ASM-Client" }, 
    { "ClientASMStorageUI.tag", "Speicheroption f\u00FCr ASM-Client" },
    { "CreateASMDiskGroupQI.name", "ASM-Plattengruppe erstellen" },
    { "CreateASMDiskGroupQI.tag", "ASM-Plattengruppe" },
    { "ASMInstanceCredentialsGUI.name","ASM-Kennwort angeben" },    
    { "ASMInstanceCredentialsGUI.tag","ASM-Kennwort" },
    { "OCRStorageUI.name", "OCR-Speicheroption" },
    { "OCRStorageUI.tag", "OCR-Speicher" },
    { "VDSKStorageUI.name", "Voting Disk-Speicheroption" },
    { "VDSKStorageUI.tag", "Voting Disk-Speicher" },
    { "WinOCRStorageUI.name", "OCR-Speicheroption" },
    { "WinOCRStorageUI.tag", "OCR-Speicher" },

    { "WinVDSKStorageUI.name", "Voting Disk-Speicheroption" },
    { "WinVDSKStorageUI.tag", "Voting Disk-Speicher" },

    { "getWindowsSecureOptionDetails.name", "Oracle Home-Benutzer angeben" },
    { "getWindowsSecureOptionDetails.tag", "Oracle Home-Benutzerauswahl" },

    { "FailureIsolationUI.name", "Unterst\u00FCtzung von Fehlerisolierung" },
    { "FailureIsolationUI.tag", "Fehlerisolation" },
    { "ASMDiskGroupOption.name", "ASM-Datentr\u00E4gergruppe angeben" },
    { "ASMDiskGroupOption.tag", "ASM-Plattengruppe" },
    { "ASMInstanceInfoGUI.name", "ASM-Instanzinformationen" },
    { "ASMInstanceInfoGUI.tag", "ASM-Information" },
    { "CreateASMDiskGroup.name","ASM-Plattengruppe erstellen" },    
    { "CRSNodeSelectionUI.name", "Auswahl von Grid Infrastructure-Knoten" },
    { "CRSNodeSelectionUI.tag", "Knotenauswahl" },
    { "SCANInformationUI.name", "Grid Infrastructure SCAN-Informationen" },
    { "SCANInformationUI.tag", "SCAN-Information" },
    { "DiskManagerGUI.name", "Partitionsinformation" }, 
    { "performChecks.name", "Voraussetzungspr\u00FCfungen ausf\u00FChren" },
    { "performChecks.tag", "Voraussetzungen pr\u00FCfen" },
    { "continuePerformChecks.name", "Voraussetzungspr\u00FCfungen ausf\u00FChren" },
    { "continuePerformChecks.tag", "Voraussetzungen pr\u00FCfen" },
    { "recordingFinished.name", "Aufzeichnung beenden" },
    { "getPrivilegedOSGroups.name", "Berechtigte Betriebssystemgruppen" },
    { "getPrivilegedOSGroups.tag", "Betriebssystemgruppen" },
    { "showSummary.name", "\u00DCberblick" },
    { "setup.name", "Produkt installieren" },
    { "finish.name", "Beenden" },
    { "finishupdates.name", "Updates abschlie\u00DFen" },
    { "wizard.titleBar.wizardName", "Installationsprogramm von Oracle Grid Infrastructure 12c Release 2" },
    { "ServicesCredFileUI.name", "Clusterdomainservices"},
    { "ServicesCredFileUI.tag", "Clusterdomainservices"},

    { "crsSetupJob.description", "Grid Infrastructure f\u00FCr ein Cluster installieren"},
    { "wizardSetupJob.description", "Konfigurationsdatei generieren"},
    { "wizardRootScriptJob.description", "Root-Skript ausf\u00FChren"},
    { "crsConfigJob.description", "Oracle Grid Infrastructure f\u00FCr ein Cluster konfigurieren"},
    { "haSetupJob.description", "Oracle Grid Infrastructure und Automatic Storage Management f\u00FCr einen Standalone-Server installieren"},
    { "haConfigJob.description", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server installieren und konfigurieren (Oracle Restart)"},
    { "gridsetupwizard.haConfigJob.description", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server konfigurieren (Oracle Restart)"}, 
    { "updateCRSFlagJob.text", "CRS-Kennzeichen f\u00FCr Oracle Home wird aktualisiert"},
    { "DiskManagerPane.lblDescription", "Markieren Sie die Platten, die f\u00FCr OCR oder VDSK formatiert/verwendet werden m\u00FCssen"},
    { "getASMSNMPPassword.name", "Geben Sie das ASM-\u00DCberwachungskennwort an" },
    { "getASMSNMPPassword.tag", "ASM-\u00DCberwachungskennwort" },
    { "RootConfigurationMethodUI.name", "Konfiguration der Root-Skriptausf\u00FChrung" },
    { "RootConfigurationMethodUI.tag", "Root-Skriptausf\u00FChrung" },
    { "CRSNodesBatchSelectionUI.name", "Batches f\u00FCr Knoten ausw\u00E4hlen" },
    { "CRSNodesBatchSelectionUI.tag", "Batch-Auswahl" },
    { "MgmtDBDecider.name", "Option \"Grid Infrastructure Management Repository\" erstellen" },
    { "MgmtDBDecider.tag", "Grid Infrastructure Management Repository erstellen" },
    { "MgmtDBGUI.name", "Option Grid Infrastructure Management Repository" },
    { "MgmtDBGUI.tag", "Grid Infrastructure Management Repository" },
    { "CRSNodeScalerDetails.name", "Cluster - Informationen \u00FCber das Hinzuf\u00FCgen von Knoten" },
    { "CRSNodeScalerDetails.tag", "Cluster - Informationen \u00FCber das Hinzuf\u00FCgen von Knoten" },
    { "CRSNodeScalerFinishUI.name", "Beenden" },
    { "ManagementOptions.name", "Managementoptionen angeben" },
    { "ManagementOptions.tag", "Verwaltungsoptionen" },
    { "ApplicationVIPUI.name", "Virtuellen Zugriff konfigurieren" },
    { "ApplicationVIPUI.tag", "Virtueller Zugriff" },
    { "ApplicationStorageUI.name", "Anwendungsspeicherinformationen" },
    { "ApplicationStorageUI.tag", "Anwendungsspeicher" },
    { "CreateGIMRDataDiskGroup.name","GIMR-Datentr\u00E4gergruppe erstellen" },
    { "CreateGIMRDataDiskGroup.tag", "Datentr\u00E4gergruppe f\u00FCr GIMR-Daten" },
    { "IGNORE", "Ignorieren" },
    { "RETRY", "Wiederholen" },

    { "S_TEST_MSG0", "CRS_DLG." },
    { "S_TEST_MSG1", "\n\nDas Tool hat ermittelt, dass das Oracle-Standardverzeichnis, {0}, entfernt wurde.\n\n" },

    { "INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Softwareverzeichnis" },
    { "INSTCRS_DLG_LABEL_NAME", "Name" },
    { "INSTCRS_DLG_LABEL_ORAHOME_DESC",
           "Geben Sie ein Hauptverzeichnis zur Speicherung von Oracle Grid Infrastructure- und Oracle ASM-Dateien getrennt von den Oracle Database-Dateien im Oracle Base-Verzeichnis an. Dieses Softwareverzeichnis ist das Standardverzeichnis von Oracle Grid Infrastructure. \u00C4ndern Sie das im folgenden Feld angezeigte Standardverzeichnis, um entweder ein anderes Verzeichnis oder ein vorhandenes Oracle Grid Infrastructure Home anzugeben. Logdateien und andere Konfigurationsdateien f\u00FCr Grid Infrastructure befinden sich in der Oracle Base des Grid Infrastructure-Eigent\u00FCmers." },
    { "INSTCRS_DLG_LABEL_ORACLE_BASE", "Oracle Base:" },
    { "INSTCRS_DLG_LABEL_ORABASE_DESC",
          "Geben Sie eine Oracle Base f\u00FCr den Eigent\u00FCmer der Grid Infrastructure-Installation an. Erstellen Sie eine Oracle Base f\u00FCr jeden Oracle-Installationseigent\u00FCmer. Standardm\u00E4\u00DFig werden in einem Oracle-Datenbankinstallationeigent\u00FCmer Oracle Base-, Software- und Konfigurationsdateien nach Version und Datenbankname im Oracle Base-Verzeichnis installiert." }, 
    { "INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Installationsspeicherort" },
    { "INSTCRS_DLG_LABEL_BROWSE", "Durchsuchen..." },
    { "INSTCRS_DLG_LABEL_OFS_DESC", "Software im Oracle Automatic Storage Management Cluster File-System speichern" },
    { "INSTCRS_DLG_LABEL_SELECT_PATH", "Pfad w\u00E4hlen" },
    { "INSTCRS_DLG_LABEL_SELECT", "W\u00E4hlen" },

    { "CRS_INSTOPT_OPT1_HEADING", "Oracle Grid Infrastructure f\u00FCr ein &Cluster installieren und konfigurieren" },
    { "CRS_INSTOPT_OPT1_CONFIG_HEADING", "Oracle Grid Infrastructure f\u00FCr ein neues Cluster &konfigurieren" },
    { "CRS_INSTOPT_OPT2_HEADING", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server installieren und konfigurieren (Oracle &Restart)" },
    { "CRS_INSTOPT_OPT2_CONFIG_HEADING", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server konfigurieren (Oracle &Restart)" },
    { "CRS_INSTOPT_OPT3_HEADING", "Oracle Grid Infrastructure &upgraden" },
    { "CRS_INSTOPT_OPT4_HEADING", "Nur Oracle &Grid Infrastructure-Software installieren " },
    { "CRS_INSTOPT_OPT5_HEADING", "Oracle Grid Infrastructure-Software f\u00FCr einen Standalone-Server installieren (Oracle &Restart)" },
    { "CRS_INSTOPT_OPT6_HEADING", "Weitere Knoten zu dem Cluster hinzuf\u00FCgen" },
    { "CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG", "W\u00E4hlen Sie eine Option, um die Software zu konfigurieren. Der Assistent registriert das Standardverzeichnis im zentralen Bestandsverzeichnis und f\u00FChrt anschlie\u00DFend die gew\u00E4hlte Konfiguration aus." },

    { "CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING", "Oracle Grid Infrastructure f\u00FCr ein neues &Cluster konfigurieren" },
    { "CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server konfigurieren (Oracle &Restart)" },
    { "CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING", "Oracle Grid Infrastructure &upgraden" },
    { "CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "N&ur Software einrichten" },

    { "CRS_SWINSTOPT_OPT2_HEADING", "Oracle Grid Infrastructure Software f\u00FCr ein &Cluster installieren" },
    { "CRS_SWINSTOPT_OPT1_HEADING", "Oracle Grid Infrastructure Software f\u00FCr einen &Standalone-Server installieren" },
    
    { "CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP", "Oracle Grid Infrastructure-Software f\u00FCr ein &Cluster" },
    { "CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP", "Oracle Grid Infrastructure-Software f\u00FCr einen &Standalone-Server" },
    
    { "CRS_INSTOPT_CRS_STACK_UP", "Validierung f\u00FCr Oracle Clusterware-Stack wird durchgef\u00FChrt..."},
    { "CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY", "Validierung f\u00FCr Oracle Clusterware-Upgradem\u00F6glichkeit wird durchgef\u00FChrt..."},

    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Softwareverzeichnis:" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Name" },
    { "INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
           "Geben Sie ein Verzeichnis zur Speicherung von Oracle-Softwaredateien getrennt von den Konfigurationsdateien im Oracle Base-Verzeichnis an. Dieses Softwareverzeichnis ist das Standardverzeichnis von Oracle Grid Infrastructure." },
    { "SETUP_WIZARD_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
           "Dieses Softwareverzeichnis ist das Home-Verzeichnis von Oracle Grid Infrastructure." },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
           "Geben Sie das Oracle-Hauptverzeichnis f\u00FCr Oracle Grid Infrastructure f\u00FCr ein Cluster an. Standardm\u00E4\u00DFig wird Oracle Grid Infrastructure in einem Pfad installiert, der Hinweis auf das Oracle Grid Infrastructure Release und den Eigent\u00FCmer der Grid Infrastructure-Software gibt." },
    { "INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
           "Geben Sie einen Basisspeicherort zum Speichern der gesamten Oracle-Software und der konfigurationsbezogenen Dateien an. Dieser Speicherort ist das Oracle Base-Verzeichnis. Erstellen Sie ein Oracle Base-Verzeichnis f\u00FCr jeden Betriebssystembenutzer. Standardm\u00E4\u00DFig werden Software- und Konfigurationsdateien nach Version und Datenbankname im Oracle Base-Verzeichnis installiert\n" },                                                                        
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Installationsspeicherort" },
    { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "&Durchsuchen..." },
    { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Durchsuche&n..." },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Software in Oracle File System (OFS) speichern" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Pfad w\u00E4hlen" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "W\u00E4hlen" },
    { "INSTALL_CRS_STORAGETYPE_PROMPT1",
           "Sie k\u00F6nnen Oracle Cluster Registry-(OCR-)Dateien und Voting Disk-Dateien im Oracle ASM-Speicher ablegen. Oracle ASM kann auf diesem Cluster konfiguriert werden oder bereits auf einem Storage Server-Cluster vorhanden sein." },
    {"INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1",
           "Sie k\u00f6nnen Oracle Cluster Registry-(OCR-)Dateien und Voting Disk-Dateien im Oracle ASM-Speicher oder einem Dateisystem ablegen. Oracle ASM kann auf diesem Cluster konfiguriert werden oder ein vorhandenes ASM auf einem Speicherservercluster sein."},
    { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1",
    	   "Sie k\u00F6nnen Oracle Cluster Registry-(OCR-)Dateien und Voting Disk-Dateien im Oracle ASM-Speicher ablegen." },
    { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1",
    	   "Sie k\u00f6nnen die Oracle Cluster Registry (OCR)-Dateien und Voting Disk-Dateien in einem Oracle ASM-Speicher oder einem Dateisystem speichern." },        
    { "INSTALL_CRS_STORAGETYPE_OPTION1_HEADING", "&Standard-ASM zur Speicherung verwenden" },
    { "INSTALL_CRS_STORAGETYPE_OPTION1_DESC",
           "W\u00E4hlen Sie diese Option, um das lokale Oracle-ASM in diesem Cluster zu konfigurieren und OCR- und Voting Disk-Dateien darin zu speichern. Die ASM-Instanz wird auf allen Knoten im Cluster konfiguriert." },
    { "INSTALL_CRS_STORAGETYPE_OPTION2_HEADING", "&Gemeinsames Dateisystem verwenden" }, 
    { "INSTALL_CRS_STORAGETYPE_OPTION2_DESC",
           "W\u00E4hlen Sie diese Option, um OCR- und Voting Disk-Dateien im einem vorhandenen gemeinsamen Dateisystem zu konfigurieren." }, 
    { "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Shared-Partitionen werden abgerufen" },  

    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME", "Als ASM-&Clientcluster konfigurieren" },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC",
    		"W\u00E4hlen Sie diese Option, um OCR- und Voting Disk-Dateien in dem auf einem Speicherservercluster konfigurierten Oracle-ASM-Speicher zu speichern." },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL", "ASM-Client&daten:" },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE", "Durchsuche&n..." },
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME", "Oracle Flex-&ASM zur Speicherung verwenden" },
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC",
    		"W\u00E4hlen Sie diese Option, um OCR und Voting Disks im ASM-Speicher zu konfigurieren. Die ASM-Instanz wird auf einer reduzierten Anzahl Clusterknoten konfiguriert." },
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG",
                    "Zus\u00e4tzliche ASM-Datentr\u00e4gergru&ppe zur Backupsicherung von Clusterware-Daten bereitstellen" },
    { "INSTALL_CRS_FAILISOL_PROMPT1",
           "W\u00E4hlen Sie eine der folgenden Optionen zur Unterst\u00FCtzung der Fehlerisolierung."},
    { "INSTALL_CRS_FAILISOL_OPTION1_HEADING", "Intelligent Platform Management Interface (IPMI) &verwenden" },
    { "INSTALL_CRS_FAILISOL_OPTION1_DESC",
    		"Um eine erfolgreiche Installation bei aktiviertem IPMI zu gew\u00E4hrleisten, stellen Sie sicher, dass die IPMI-Treiber richtig installiert und aktiviert sind." },
    { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "B&enutzername:" },
    { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "&Kennwort:" },
    { "INSTALL_CRS_FAILISOL_OPTION2_HEADING", "Intelligent Platform Management Interface (IPMI) &nicht verwenden" },
    { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT1",
           "Mit Grid Naming Service (GNS) k\u00F6nnen virtuelle Hostnamen dynamisch zugewiesene Namen haben, die au\u00DFerhalb des Clusters sichtbar sind." },
    { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT2",
           "Mit Single Client Access Name (SCAN) k\u00F6nnen Clients einen Namen in Verbindungszeichenfolgen verwenden, um sich bei einem Cluster als Ganzes anzumelden. Clientverbindungsanforderungen mit dem SCAN-Namen k\u00F6nnen von einem beliebigen Cluster-Knoten verarbeitet werden." },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "GNS K&onfigurieren" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC",
           "Mit Grid Naming Service (GNS) k\u00F6nnen virtuelle Hostnamen dynamisch zugewiesene Namen haben, die au\u00DFerhalb des Clusters sichtbar sind." },

    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "&GNS-Subdomain:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "GNS-&VIP-Adresse:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG", "Beispiel: sales-vip.grid.example.com" },
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC", "Das Installationsprogramm pr\u00FCft nicht, ob die Informationen f\u00FCr GNS-Subdomain und die virtuelle IP-Adresse korrekt sind." },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "&Cluster-Name:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "&SCAN-Name:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "SC&AN-Port:" },
    { "INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Virtuelle &IPs der Knoten wie von Dynamic Networks zugewiesen konfigurieren" },
    { "INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "N&euen GNS erstellen" },
    { "INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Gemeinsam genutzten GNS verwenden" },
    { "INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "GNS-Client&daten:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "&Durchsuchen..." },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS", "GNS-Informationen werden validiert" },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER", "Cluster-Name wird validiert" },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN", "SCAN-Informationen werden validiert" },
    { "INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG","Die Konfiguration von GNS ist obligatorisch, um die Konfiguration eines Flex Clusters fortzusetzen. Sie k\u00f6nnen die Auswahl dieser Option nicht aufheben."},
    { "INSTALL_CRS_NW_INTERFACE_PROMPT1",
           "Private Schnittstellen werden von Oracle Grid Infrastructure f\u00FCr Verkehr zwischen Knoten benutzt." },
    { "INSTALL_CRS_NW_INTERFACE_PROMPT2",
           "Wenn mehr als ein Subnet mit einer Schnittstelle verkn\u00FCpft ist, \u00E4ndern Sie die Attribute der Schnittstelle so, dass der Schnittstellenname mit den zus\u00E4tzlichen Subnets verkn\u00FCpft ist." },
    { "INSTALL_CRS_NW_INTERFACE_PROMPT3",
           "Hinweis: Beim Konfigurieren eines Oracle Member-Clusters f\u00FCr Datenbanken mit dem Grid Naming Service (GNS) k\u00F6nnen nur Netzwerke, deren Adressen per Dynamic Host Configuration Protocol (DHCP) zugewiesen wurden, als \"\u00D6ffentlich\" gekennzeichnet werden." },              
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Schnittstellenname" },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Subnet" },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Verwenden f\u00FCr" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "\u00D6ffentlich" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Privat" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "Nicht verwenden" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM & Privat" },
    { "INSTALL_CRS_NW_INTERFACE_BUTTON1", "Bearbeiten..." },
    { "INSTALL_CRS_NW_INTERFACE","Schnittstelle(n)"},
    { "INSTALL_CRS_NODEINFO_PROMPT1",
           "W\u00E4hlen Sie die Knoten, die Oracle Grid Infrastructure verwalten soll. F\u00FCr jeden Knoten geben Sie die \u00F6ffentliche IP-Adresse an. Wenn Sie den virtuellen Hostnamen manuell konfigurieren m\u00F6chten, geben Sie die virtuelle Hostnamenadresse bei der entsprechenden Eingabeaufforderung an." },
    { "INSTALL_CRS_NODEINFO_PROMPT2",
           "Wenn viele Knoten zu konfigurieren sind, k\u00F6nnen Sie \"Cluster-Konfigurationsdateien verwenden\" w\u00E4hlen und eine Cluster-Konfigurationsdatei angeben, um die Knoten zu konfigurieren." },
    { "INSTALL_CRS_NODEINFO_PROMPT3",
           "Wenn Sie Grid Naming Service (GNS) konfigurieren m\u00F6chten und DHCP aktiviert ist, wird der virtuelle Hostname standardm\u00E4\u00DFig automatisch konfiguriert." },

    { "INSTALL_CRS_NODEINFO_OPTION1_HEADING", "Automatische Konfiguration von virtuellem Hostnamen" },
    { "INSTALL_CRS_NODEINFO_OPTION1_DESC",
           "Diese Funktion ist nur aktiviert, wenn GNS auf der vorherigen Seite zur Konfiguration gew\u00E4hlt wurde und DHCP aktiviert ist." },
    { "INSTALL_CRS_NODEINFO_TABLE_COL1", "\u00D6ffentlicher Hostname" },
    { "INSTALL_CRS_NODEINFO_TABLE_COL2", "Virtueller Hostname" },
    { "INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC Release 9.2 Present" },
    { "INSTALL_CRS_NODEINFO_BUTTON1", "Cluster-Konfigurationsdatei verwenden" },
    { "INSTALL_CRS_NODEINFO_BUTTON2", "Hinzuf\u00FCgen" },
    { "INSTALL_CRS_NODEINFO_BUTTON3", "Bearbeiten" },
    { "INSTALL_CRS_NODEINFO_BUTTON4", "Entfernen" },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE", "Cluster-Konfigurationsdatei " },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG",
           "Die angegebene Datei wurde nicht gefunden. Geben Sie eine g\u00FCltige Datei an." },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG", "Fehler beim Lesen der Cluster-Konfigurationsdatei." },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE", "Grid-Knoteninformationen" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1",
           "Geben Sie den Namen f\u00FCr die \u00F6ffentliche IP-Adresse an. Wenn Sie den virtuellen Hostnamen manuell und nicht automatisch konfigurieren m\u00F6chten, werden Sie zur Angabe der virtuellen IP-Adresse aufgefordert."
    },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1", "\u00D6&ffentlicher Hostname:" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2", "&Virtueller Hostname:" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "&OK" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "&Abbrechen" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC", "Allgemeine Validierungen werden durchgef\u00FChrt" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION", "IPs werden validiert" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION", "SSH-Setup wird auf lokalem Knoten validiert" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES", "Pr\u00FCfung auf Duplikate" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE", "Pr\u00FCfung auf Vorhandensein des lokalen Knotens" },
    { "INSTALL_CRS_LOCALNODE_NODETYPE_CHECK", "Knotenrolle wird auf lokalem Knoten validiert" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN", "IP-Adressen werden validiert" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS", "Bereitschaft des Knotens wird validiert" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN", "Validieren, wenn alle Knoten zur selben Domain geh\u00F6ren" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS", "\u00D6ffentliche Hosts f\u00FCr Benutzer\u00E4quivalenz werden validiert" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER", "Knotenrollen werden validiert" },
    
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS", "Schnittstellen vom Typ \"\u00D6ffentlich\" und \"Privat\" werden f\u00FCr alle Clusterknoten validiert"},
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION", "Bestandsverzeichnis \u00FCber Clusterknoten hinweg validieren"},
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS", "Speicherorte \u00FCber Clusterknoten hinweg validieren"},
    
    { "CREATE_CRS_GOLD_IMAGE_DESC", "Oracle Grid Infrastructure Gold Image" },
    { "INSTALL_CRS_FINISH_DLG_DESC", "Oracle Grid Infrastructure f\u00FCr ein Cluster" },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Die Installation von Oracle Grid Infrastructure f\u00FCr ein Cluster war erfolgreich." },
    { "INSTALL_HA_FINISH_DLG_DESC", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server" },
    { "INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Installation von Oracle Grid Infrastructure f\u00FCr einen Standalone-Server war erfolgreich." },
    { "INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Grid Infrastructure wurde erfolgreich f\u00FCr einen Standalone-Server {0} upgegradet." },
    { "INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Upgrade auf Grid Infrastructure f\u00FCr ein Cluster {0} auf Knoten {1} erfolgreich." },
	{"INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Die Installation von Oracle Grid Infrastructure war erfolgreich."},
    { "INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "N\u00E4chste Schritte:" },                                                                                   
    { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT",
           "Klicken Sie auf \"Release-Informationen\", um die aktuellen Release-Informationen anzuzeigen.", },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Release-Informationen..." },

    { "INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT", "Folgende Informationen sind verf\u00FCgbar in:\n {0} \n ------------------------------------------\n" },

    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE", "Oracle Grid Infrastructure 12c Release 2" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Globale Einstellungen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED", "{0} erforderlich, {1} verf\u00FCgbar" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Speicherplatz" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Installationsoption" },
    { "INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Konfigurationsoption" },    
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Oracle-Hauptverzeichnis f\u00FCr Oracle Grid Infrastructure" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Grid Home" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME", "Name des Oracle Grid Infrastructure-Homeverzeichnisses" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Quellspeicherort" },
    { "INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "Berechtigte Betriebssystemgruppen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Bestandsinformationen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Bestandsverzeichnis" },
    { "INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Zentrale Bestandsverzeichnisgruppe (oraInventory)" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Ausgew\u00E4hlte Datentr\u00E4ger" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Grid Infrastructure-Einstellungen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Cluster-Name" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Knoten" },
    { "INSTALL_CRS_SUMMARY_BIGCLUSTER_DESC", "Manuell angegebene Rollen" },
    { "INSTALL_CRS_SUMMARY_AUTOBIGCLUSTER_DESC", "Automatisch angegebene Rollen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "ASM-Plattengruppe" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "Client-ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT_DATA_FILE", "ASM-Clientdatendatei" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Lokaler Knoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Remote-Knoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Hubknoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Blattknoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Auto-Knoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE", "Gr\u00F6\u00DFe von Zielhubknoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Cluster-Konfiguration" },
    { "INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE", "Member-Clustermanifestdatei" },

    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "GNS-Subdomain" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN", "GNS-Server-Subdomain" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "GNS-Typ" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "Gemeinsam verwendeter GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "Neuer GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "GNS-VIP-Adresse" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE", "GNS-Clientdatendatei" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "Single Client Access Name (SCAN)" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "SCAN-Port " },
    { "SCAN_NAME_VALIDATION_STATUS", "Scan-Name wird validiert" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Speicherredundanz" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY", "Speicherungsinformationen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Speicherungstyp" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "Oracle ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Shared File" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Normale Redundanz" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY", "Externe Redundanz" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "OCR-Redundanz" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "OCR-Speicherort" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY", "Voting Disk-Redundanz" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION", "Speicherort der Voting Disk" },
    { "INSTALL_CRS_MANAGEMENT_DB_SELECTED", "Grid Infrastructure Management Repository konfigurieren" },    
    { "INSTALL_CRS_MIGRATE_MANAGEMENT_DB", "Grid Infrastructure Management Repository migrieren" },     
    { "INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME", "Virtueller Hostname der Anwendung" },
    { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME", "Anwendungsclustername" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_TYPE", "Anwendungsspeichertyp" },	
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_POINT", "Mount Point des Anwendungsspeichers" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_SIZE", "Mount-Gr\u00F6\u00DFe des Anwendungsspeichers" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_SHARED_STORAGE_PATH", "Anwendungsspeicherpfad" }, 
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_ACFS", "ACFS-Speicher" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_SHARED", "Shared Storage" },
    { "INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS", "Fehlergruppen" },    
    { "INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS", "Quorumfehlergruppen" },


    { "PARTITION_DIALOG_COLUMN1", "Partition" },
    { "PARTITION_DIALOG_COLUMN2", "Partitionsgr\u00F6\u00DFe (in MB)" },
    { "PARTITION_DIALOG_COLUMN3", "Formatoptionen" },
    { "PARTITION_DIALOG_COLUMN4", "Mount Point" },

    { "MOUNT_POINT_NTFS_OPTION", "NTFS-Mount Point zuweisen..." }, 
    { "MOUNT_POINT_DEFAULT_OPTION", "W\u00E4hlen" },
    { "MOUNT_POINT_DISABLED_TEXT_BOX_OPTION", "Nicht anwendbar" },
    { "INSTALL_CRS_OCRSTORAGE_PROMPT1",
           "Oracle Cluster Registry (OCR)-Dateien enthalten Informationen zur Cluster- und Datenbankkonfiguration. W\u00E4hlen Sie OCR-Verzeichnisse auf gemeinsamen CFS-Partitionen (Cluster File System), die identische Pfade auf allen Knoten des Clusters und mindestens {0} MB Speicherplatz haben." },
    { "INSTALL_CRS_OCRSTORAGE_INFO1", 
           "Shared-Partitionen werden nicht angezeigt, weil Sie eine lokale Knoteninstallation ausf\u00FChren. Oracle empfiehlt jedoch, dass Sie einen Speicher bereitstellen, der mit anderen Knoten gemeinsam verwendet wird, die Sie m\u00F6glicherweise sp\u00E4ter dem Cluster hinzuf\u00FCgen m\u00F6chten." },
    { "INSTALL_CRS_OCRSTORAGE_PROMPT2", "OCR-Konfiguration" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING", "N&ormale Redundanz" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1", "OCR-Speicherort 1:" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2", "OCR-Speicherort 2:" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3", "OCR-Speicherort 3:" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING", "&Externe Redundanz" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1", "OCR-Speicherort:" },
    { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1", "Gemeinsame Partition [verf\u00FCgbarer Speicherplatz]" },
    { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2", "O&CR-Dateispeicherort" },

    { "INSTALL_CRS_VDSKSTORAGE_PROMPT1",
           "Die Voting Disk-Dateien von Oracle Grid Infrastructure enthalten Informationen zur Cluster-Zugeh\u00F6rigkeit. Tritt ein Netzwerkfehler auf, bestimmen die Voting Disks die Cluster-Zugeh\u00F6rigkeit zu Cluster-Knoten. W\u00E4hlen Sie Voting Disk-Verzeichnisse in gemeinsamen CFS-Partitionen (Cluster File System), die identische Pfade auf allen Knoten des Clusters und mindestens {0} MB Speicherplatz haben." },
    { "INSTALL_CRS_VDSKSTORAGE_INFO1",
           "Shared-Partitionen werden nicht angezeigt, weil Sie eine lokale Knoteninstallation ausf\u00FChren. Oracle empfiehlt jedoch, dass Sie einen Speicher bereitstellen, der mit anderen Knoten gemeinsam verwendet wird, die Sie m\u00F6glicherweise sp\u00E4ter dem Cluster hinzuf\u00FCgen m\u00F6chten." },
    { "INSTALL_CRS_VDSKSTORAGE_PROMPT2", "VDSK-Konfiguration" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING", "N&ormale Redundanz" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1", "VDSK-Speicherort 1:" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2", "VDSK-Speicherort 2:" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3", "VDSK-Speicherort 3:" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING", "&Externe Redundanz" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1", "VDSK-Speicherort:" },
    { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1", "Gemeinsame Partition [verf\u00FCgbarer Speicherplatz]" },
    { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2", "&Voting Disk-Dateispeicherort" },
    { "INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE","Verwenden Sie externe Redundanz durch Speichereinheiten wie RAID oder \u00E4hnliche Einheiten, die \u00FCber eigene Datenschutzmechanismen verf\u00FCgen."},
    { "INSTALL_CRS_NODE_SELECTION_PROMPT1",
           "W\u00E4hlen Sie die Cluster-Knoten (zus\u00E4tzlich zu dem lokalen Knoten) in dem Hardware-Cluster, in dem das Installationsprogramm Grid Infrastructure upgraden soll." },
           
    { "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1",
           "Im Gegensatz zu Releases vor Oracle Clusterware 12c Release 2 handelt es sich bei allen Upgrades um rollende Upgrades. Bei allen Knoten von Oracle Clusterware wird als Teil dieser Installationssession ein Upgrade durchgef\u00FChrt." },
    
    { "INSTALL_CRS_FLEX_ROLLING_UPGRADE_MSG",
           "Wenn Upgrades f\u00FCr Oracle Grid Infrastructure-Cluster, die im Flex-Clustermodus betrieben werden, durchgef\u00FChrt werden, werden nur rollende Upgrades von Oracle Grid Infrastructure 12.2.0.1.0 unterst\u00FCtzt. Es wird empfohlen, dass der Oracle Clusterware Stack vor dem Upgrade auf allen Knoten gestartet wird." },
    
    { "INSTALL_CRS_NODE_SELECTION_TABLE_COL1", "Knotenname" },
    { "INSTALL_CRS_NODE_SELECTION_TABLE_COL2", "Oracle Grid Infrastructure Home" },
    { "INSTALL_CRS_NODE_SELECTION_BUTTON1", "Alles &w\u00E4hlen" },
    { "INSTALL_CRS_NODE_SELECTION_BUTTON2", "&Gesamte Auswahl aufheben" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT1", "Cluster-Name:" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT2", "&SCAN:" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT2_DESC",
           "Mit Single Client Access Name (SCAN) k\u00F6nnen Clients eine Verbindung zum Cluster mit einem einzigen Hostnamen in der Verbindungszeichenfolge herstellen." },
    { "INSTALL_CRS_UPGRADE_ASM_OPTION1", "Cluster Oracle Automatic Storage Management (Oracle ASM) &aktualisieren" },
    { "INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC", "Oracle ASM Home: {0}" }, 

    { "INSTALL_CRS_ASMINFO_DLG_PROMPT",
           "Die neue Oracle Automatic Storage Management (Oracle ASM)-Instanz erfordert einen eigenen SYS-Benutzer mit SYSASM-Administrationsberechtigungen. Oracle empfiehlt, einen weniger privilegierten ASMSNMP-Benutzer mit SYSDBA-Berechtigungen zur \u00DCberwachung der ASM-Instanz zu erstellen. \r\n\r\nGeben Sie das Kennwort f\u00FCr diese Benutzeraccounts an." },
    { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL", "&Kennwort angeben" },
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL", "Kennwort &best\u00E4tigen" },
    { "INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL", "&Unterschiedliche Kennw\u00F6rter f\u00FCr diese Accounts verwenden" },
    { "INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL", "Das&selbe Kennwort f\u00FCr diese Accounts verwenden" },
    { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN", "Kennwort" },
    { "INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD", "S&YS" },
    { "INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD", "&ASMSNMP" },

    { ResourceKey.value( CRSInstallSettings.ClusterType.BIG ), "Flex" },
    { ResourceKey.value( CRSInstallSettings.ClusterClass.STANDALONE ), "Standalone-Cluster" },
    { ResourceKey.value( CRSInstallSettings.ClusterClass.DOMAIN ), "Domainservicecluster" },
    { "Member.type.MEMBERDB.description", "Member-Cluster f\u00FCr Oracle-Datenbanken" },
    { "Member.type.MEMBERAPP.description", "Member-Cluster f\u00FCr Anwendungen" },
          
    { "PrivilegedOSGroupsUI.OSASM.title", "Oracle &ASM-Administratorgruppe (OSASM-Gruppe)" },
    { "PrivilegedOSGroupsUI.OSDBA.title", "Oracle ASM-&DBA-(OSDBA f\u00FCr ASM-)Gruppe" },
    { "PrivilegedOSGroupsUI.OSOPER.title", "Oracle ASM-&Operator-(OSOPER f\u00FCr ASM-)Gruppe (optional)" },
    { "PrivilegedOSGroupsUI.title", "W\u00E4hlen Sie den Namen der Betriebssystemgruppe, den Sie f\u00FCr die Betriebssystemauthentifizierung bei Oracle Automatic Storage Management verwenden m\u00F6chten." },

    { "createClusterConfig.action.testSSHConnectivity.progress.text","Es wird gepr\u00FCft, ob die SSH-Verbindungen zwischen den gew\u00E4hlten Knoten ohne Angabe eines Kennwortes aufgebaut werden k\u00F6nnen. Dies kann einige Minuten dauern. Bitten haben Sie einen Moment Geduld..." },

    { "ClusterConfigPane.chkAutoConfigure.text", "Automatische &Konfiguration von virtuellem Hostnamen" },
    { "ClusterConfigPane.lblDescription.text", "Geben Sie die Liste der von Oracle Grid Infrastructure zu verwaltenden Knoten mit ihrem \u00F6ffentlichen und virtuellen Hostnamen an." },
    { "ClusterConfigPane.lblAppDescription.text", "Geben Sie die Hostnamen f\u00FCr die Knoten an, die von Oracle Grid Infrastructure verwaltet werden sollen." },
    { "ClusterConfigPane.lblGridSetupDescription.text", "Geben Sie die Hostnamen f\u00FCr die Knoten ein, in denen diese Oracle Grid Infrastructure-Software registriert wird." },
    
    
    { "ClusterConfigPane.btnUseClusterConfigFile.text", "Cluster-Konfigurationsdatei &verwenden..." },
    { "ClusterConfigPane.btnAdd.text", "&Hinzuf\u00FCgen..." },
    { "ClusterConfigPane.btnEdit.text", "&Bearbeiten..." },
    { "ClusterConfigPane.btnRemove.text", "Ent&fernen" },
    { "ClusterConfigPane.btnRestore.title", "&Wiederherstellen" },
    { "ClusterConfigPane.lblHubSize", "&Gr\u00F6\u00DFe von Zielhubknoten" },
    { "ClusterConfigPane.lblFilter", "&Filter" },
    { "ClusterConfigPane.btnFilterClear", "&L\u00F6schen" },
    { "ClusterConfigPane.vendorClusterware.configUnmodifiable.text","Vendor Clusterware ermittelt. Cluster-Konfiguration kann nicht ge\u00E4ndert werden." },
    { "ClusterConfigPane.ocm.configUnmodifiable.text","Oracle 9i RAC ermittelt. Cluster-Konfiguration kann nicht ge\u00E4ndert werden." },

    { "ClusterConfigPane.clusterNodePane.btnOk.text", "OK" },
    { "ClusterConfigPane.clusterNodePane.btnCancel.text", "Abbrechen" },
    { "ClusterConfigPane.clusterNodePane.lblDescription.text", "Geben Sie den \u00F6ffentlichen Hostnamen an. Wenn Sie einen virtuellen Hostnamen manuell konfigurieren m\u00F6chten, werden Sie aufgefordert, die virtuelle IP-Adresse einzugeben." },
    { "ClusterConfigPane.clusterNodePane.lblAppDescription.text", "Geben Sie den \u00F6ffentlichen Hostnamen an." },
    { "ClusterConfigPane.clusterNodePane.lblDescMultiNode.text", "Geben Sie den Knotenbereichsausdruck f\u00FCr die erforderlichen Knoten an. Sie k\u00F6nnen den Ausdruck mit den folgenden Mustern erstellen: Zusammenh\u00E4ngende Zeichenfolgen wie \"myhostname\", einzelne Zeichenfolgen wie \"[a-z]\" und Sequences mit mehreren Zeichen wie \"[ab|cd|..]\"." },
    { "ClusterConfigPane.clusterNodePane.lblPublicHostname.text", "\u00D6ffentlicher &Hostname:" },
    { "ClusterConfigPane.clusterNodePane.lblVirtualIPName.text", "&Virtueller Hostname:" },
    { "ClusterConfigPane.clusterNodePane.editDialog.title", "Cluster-Knotendetails bearbeiten" },
    { "ClusterConfigPane.clusterNodePane.addDialog.title", "Cluster-Knoteninformationen hinzuf\u00FCgen" },
    { "ClusterConfigPane.clusterNodePane.fileFilter.description", "Oracle Cluster-Konfigurationsdatei (*.{0})" },
    { "ClusterConfigPane.clusterNodePane.lblNodeType.text", "Knoten&rolle:" },
    { "ClusterConfigPane.clusterNodePane.lblSites.text", "S&ite:" },
    { "ClusterConfigPane.nodeRemoval.unremovable", "Die Knoten {0} k\u00F6nnen nicht entfernt werden." },
    { "ClusterConfigPane.restore.configUnmodifiable.text","Sie k\u00F6nnen die Knoteninformationen nicht wiederherstellen. Diese Option wird nur f\u00FCr Vendor Clusterware unterst\u00FCtzt." },
    { "ClusterConfigPane.addNode.configUnmodifiable.text","Vendor Clusterware ermittelt. Cluster-Knoten kann nicht hinzugef\u00FCgt werden." },
    { "ClusterConfigPane.nodeRemoval.other", "M\u00F6chten Sie andere ausgew\u00E4hlte Knoten wirklich entfernen?" },
    { "ClusterConfigPane.nodeRemoval.selected", "Sind Sie sicher, dass Sie die ausgew\u00E4hlten Cluster-Knoteninformationen l\u00F6schen m\u00F6chten?" },
    { "ClusterConfigPane.restore.selected", "M\u00F6chten Sie die Cluster-Konfiguration wiederherstellen?" },
    { "ClusterConfigPane.tblNodes.column.publicHostname", "\u00D6ffentlicher Hostname" },
    { "ClusterConfigPane.tblNodes.column.virtualIPName", "Virtueller Hostname" },
    { "ClusterConfigPane.tblNodes.column.type", "Rolle" },
    { "ClusterConfigPane.tblNodes.column.site", "Site" },
    { "ClusterConfigPane.tblNodes.column.9iPresent", "Oracle 9i Present" },   
    
    { "ClusterConfigPane2.tblNodes.column.publicHostname", "Host-Name" },
    { "ClusterConfigPane2.clusterNodePane.lblPublicHostname.text", "Ho&stname:" },
    { "ClusterConfigPane2.clusterNodePane.lblDescription.text", "Geben Sie einen Knoten an, der Bestandteil des Clusters sein soll." },
    
    { "ClusterNodeInfoPane.ccfDialog.title", "Cluster-Konfigurationsdatei \u00F6ffnen" },
    { "ClusterNodeInfoPane.config.status.message", "Cluster-Konfigurationsdetails werden gepr\u00FCft" },
    { "INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Systeminformationen werden ermittelt" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES", "Gew\u00E4hlte Knoten" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Oracle ASM upgraden" },

    { "InstallTypeGUI.rdoTypicalInstall.text", "&Standardinstallation" },
    { "InstallTypeGUI.lblTypicalInstallDesc.text", "F\u00FChren Sie eine vollst\u00E4ndige Grid Infrastructure-Installation mit Basiskonfiguration durch." },
    { "InstallTypeGUI.rdoAdvancedInstall.text", "Erweiterte Inst&allation" },
    { "InstallTypeGUI.lblAdvancedInstallDesc.text", "Erm\u00F6glicht erweiterte Konfigurationsoptionen, wie alternative Speicherungsoptionen, zus\u00E4tzliche Netzwerkflexibilit\u00E4t oder Integration mit IPMI." },
    
    { "InstallTypeValidator.status", "Host wird gepr\u00FCft..." },
    
    { "QuickInstallPane.prompt.unix.text", "Geben Sie Verzeichnisse f\u00FCr Oracle Base an, wo die Software installiert und wo Oracle Cluster Registry (OCR) gespeichert werden und welche Betriebssystemgruppe Administrationsberechtigungen (SYSASM) f\u00FCr Oracle Automatic Storage Management bekommen soll." },
    { "QuickInstallPane.prompt.windows.text", "Geben Sie Oracle Base-Verzeichnisse an, in denen die Software installiert werden soll, und geben Sie die ASM-Kennw\u00F6rter an, um Oracle Cluster Registry (OCR) auf Automatic Storage Management (ASM) zu platzieren." },
    { "QuickInstallPane.lblGetListener.text", "Node Listen&er-Benutzername:" }, 
    { "QuickInstallPane.lblOraBase.text", "Oracle Ba&se:" },
    { "QuickInstallPane.lblOraHome.text", "Software&verzeichnis:" },
    { "QuickInstallPane.lblSharedLoc.text", "Speicherort von &Cluster Registry:" },
    { "QuickInstallPane.lblPrivGroup.text", "OSASM-&Gruppe:" },
    { "QuickInstallPane.btnBrowse1.text", "&Durchsuchen..." },
    { "QuickInstallPane.btnBrowse2.text", "Du&rchsuchen..." },
    { "QuickInstallPane.btnBrowse3.text", "Durchsuche&n..." },
    { "QuickInstallPane.lblOCRStorageType.text", "Speicherungs&typ von Cluster Registry:" },
    { "QuickInstallPane.cbxOCRStorageType.item0.text", "Dateisystem" },
    { "QuickInstallPane.cbxOCRStorageType.item1.text", "Oracle Automatic Storage Management" },
    { "QuickInstallPane.lblSYSASMPassword.text", "S&YSASM-Kennwort:" },
    { "QuickInstallPane.lblSYSASMConfirm.text", "&Kennwort best\u00E4tigen:" },    
    { "QuickInstallPane.chkMgmtConfigOption.label", "Grid Infrastructure Management Repository &konfigurieren" },
    { "QuickInstallUi.statusControl.text" , "Gemeinsam verwendete Speicherorte werden abgerufen..." },
    
    { "ChecklistGUI.title.text", "Netzwerkkonfigurationsdatei w\u00E4hlen" },   
    { "ChecklistGUI.btnBrowse.text", "Durchsuchen..." },
    { "ChecklistGUI.lblFileLoc.text", "Datei:" },
        
    { "ClusterInfoPane.lblPageDesc.text", "Geben Sie Basiskonfigurationsinformationen f\u00FCr Grid Infrastructure an." },
    { "ClusterInfoPane.lblNetConfig.text", "Geben Sie einen Domain- und Hostnamen an, der von Grid Infrastructure verwendet werden soll, um die Benennung von verschiedenen Netzwerkressourcen innerhalb des Clusters zu vereinfachen." },
    { "ClusterInfoPane.lblClusterName.text", "&Cluster-Name:" },
    { "ClusterInfoPane.lblGNSSubDomain.text", "Dom\u00E4ne:" },
    { "ClusterInfoPane.lblGNSvip.text", "Virtueller Hostname:" },
    { "ClusterInfoPane.btnInterface.text", "Netzwerkschnittstellen &angeben..." },    
    { "ClusterInfoPane.clusterPane.text", "Cluster-Konfiguration" },
    { "ClusterInfoPane.networkPane.text", "Netzwerkkonfiguration" },
        
    { "NetworkInterfaceDialog.title.text", "Netzwerkschnittstellen identifizieren" },
    { "NetworkInterfaceDialog.btnOk.text", "&OK" },
    { "NetworkInterfaceDialog.btnCancel.text", "Abbrechen" }, 
    
    { "SWWindowsSecureOptionPane.lblPageDesc.text", "Beim Einrichten der Grid Infrastructure-Software k\u00F6nnen Sie optional Grid Infrastructure Management Repository konfigurieren. Diese spezielle Datenbank unterst\u00FCtzt Sie bei den Verwaltungsvorg\u00E4ngen f\u00FCr Oracle Grid Infrastructure.\n\nWenn Sie Grid Infrastructure Management Repository verwenden m\u00F6chten, m\u00FCssen Sie einen standardm\u00E4\u00DFigen Windows-Domain-Benutzeraccount (keinen Administratoraccount) f\u00FCr die Installation und Konfiguration des Oracle Homes angeben. Dieser Account wird zum Ausf\u00FChren der Windows-Dienste f\u00FCr Grid Infrastructure Management Repository verwendet. Melden Sie sich nicht \u00FCber diesen Account an, um Administratoraufgaben auszuf\u00FChren." },
    { "WindowsSecureOptionPane.lblPageDesc.text", "Oracle empfiehlt, f\u00FCr eine erh\u00f6hte Sicherheit einen standardm\u00E4\u00DFigen Windows-Benutzeraccount (keinen Administratoraccount) f\u00FCr die Installation und Konfiguration des Oracle Homes anzugeben. Dieser Account wird zum Ausf\u00FChren der Windows-Dienste f\u00FCr das Oracle Home verwendet. Melden Sie sich nicht \u00FCber diesen Account an, um Administratoraufgaben auszuf\u00FChren." },   
    
    { "WIN_OCRSTORAGE_PROMPT1",
           "Die Dateien der Oracle Cluster-Registrierung (OCR) speichern Informationen \u00FCber die Cluster- und Datenbankkonfiguration. Geben Sie OCR-Verzeichnisse auf Partitionen an, die \u00FCber mindestens {0} MB freien Speicherplatz verf\u00FCgen." },
           
    { "WIN_VDSKSTORAGE_PROMPT1",
           "Oracle Grid Infrastructure Voting Disk-Dateien enthalten Cluster-Mitgliedschaftsinformationen. Wenn es zu einem Netzwerkausfall kommt, bestimmen die Voting Disks die Cluster-Zugeh\u00F6rigkeit unter den Cluster-Knoten. W\u00E4hlen Sie Voting Disk-Verzeichnise auf Partitionen an, die \u00FCber mindestens {0} MB freien Speicherplatz verf\u00FCgen." },        
    
    { "WIN_PARTITIONINFO_CONTENT", "Platte {0}, Partition {1} - {2}: [{3}]" },
    { "STORAGE_NORMAL_REDUNDANCY", "Normale Redundanz" },
    { "STORAGE_EXTERNAL_REDUNDANCY", "Externe Redundanz" },
    { "QuickInstallPane.ocrinfo.text", "OCR-Partitionsinformation" },
    
    { "INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT",
           "Die aktualisierte Oracle Automatic Storage Management (Oracle ASM)-Instanz erfordert einen weniger privilegierten ASMSNMP-Benutzer mit SYSDBA-Berechtigungen f\u00FCr die \u00DCberwachung der Instanz. n\r\nGeben Sie das Kennwort f\u00FCr diesen Account ein.\r\n" },

    { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX",
           "Konfigurationsassistenten wurden vom Installationsprogramm nicht ausgef\u00FChrt, weil nur eine Teilmenge der Knoten f\u00FCr das Upgrade gew\u00E4hlt wurde. F\u00FChren Sie rootupgrade.sh f\u00FCr die restlichen Knoten aus. Danach f\u00FChren Sie die Konfigurationsassistenten als \"{0}\"-Benutzer (aktueller Installationsbenutzer) aus." },

    { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS",
           "Die Konfigurationsassistenten wurden nicht vom Installationsprogramm ausgef\u00FChrt, weil nur ein Teil der Knoten f\u00FCr das Upgrade gew\u00E4hlt wurde." }, 

    { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE",
           "Das \"{0}\"-Skript enth\u00E4lt alle Befehle, die die erforderlichen Konfigurationsassistenten ausf\u00FChren. Diese Datei kann zur Ausf\u00FChrung der Konfigurationsassistenten au\u00DFerhalb des Installationsprogramms verwendet werden. Beachten Sie, dass Sie m\u00F6glicherweise eine kleine Kennwort-Propertys-Datei f\u00FCr Konfigurationsassistenten aktualisieren m\u00FCssen, die Kennw\u00F6rter erfordern (weitere Angaben finden Sie im Installationshandbuch).\n" },
    		
    { "INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE",
           "Nachdem Sie das Skript configToolAllCommands erfolgreich ausgef\u00FChrt haben, verwenden Sie den ASM-Konfigurationsassistenten (ASMCA), um ASM upzugraden.\n" },

    { "EXCEPTION_DETAILS","Exception-Details:"},

    { ResourceKey.value( DiskDrive.UsageType.DATA ), "DATA" },
    { ResourceKey.value( DiskDrive.UsageType.SOFTWARE ), "SOFTWARE" },
    { ResourceKey.value( DiskDrive.UsageType.NONE ), "NONE" },
    
    { "ASMDiskGroupOptionUI.prompt","OCR und Voting Disk k\u00F6nnen in einer vorhandenen Datentr\u00E4gergruppe gespeichert werden, oder eine neue Datentr\u00E4gergruppe kann f\u00FCr sie erstellt werden." },
    { "ASMDiskGroupOptionUI.label","Datentr\u00E4gergruppe &w\u00E4hlen:" },
    { "ASMDiskGroupOptionUI.button","Discovery-&Pfad \u00E4ndern ..." },
    { "ASMDiskGroupOptionUI.radiobutton1","&Vorhandene Datentr\u00E4gergruppe verwenden" },
    { "ASMDiskGroupOptionUI.radiobutton2","Neue &Datentr\u00E4gergruppe erstellen" },

    { "INSTALL_CRS_OCR_VALIDATION_MSG","OCR-Verzeichnisse werden validiert." },
    { "INSTALL_CRS_VDSK_VALIDATION_MSG","Voting Disk-Verzeichnisse werden validiert" },

    { "ConfigWizardValidator.statusControl.text" , "Oracle Home auf Remote-Knoten wird validiert ..." },

    { "ClusterTypeGUI.prompt" , "W\u00E4hlen Sie die erforderliche Clusterkonfiguration." },
    { "ClusterTypeGUI.rbTradCluster" , "&Standardcluster konfigurieren" },
    { "ClusterTypeGUI.rbTradCluster.prompt" , "W\u00E4hlen Sie diese Option, um eine Gruppe von Servern in einem einzelnen Cluster zu konfigurieren." },
    { "ClusterTypeGUI.rbBigCluster" , "&Flex Cluster konfigurieren" },
    { "ClusterTypeGUI.rbBigCluster.prompt" , "Flex Cluster sind hoch skalierbare Cluster, in denen Servern bestimmte Rollen zugewiesen werden k\u00F6nnen, um Datenbank- oder Anwendungsfunktionen zu erf\u00FCllen." },
    { "ClusterTypeGUI.chkConfigure" , "Knotenrollen &automatisch konfigurieren" },
    { "ClusterTypeGUI.rbApplicationCluster" , "A&nwendungscluster konfigurieren" },
    { "ClusterTypeGUI.rbApplicationCluster.prompt" , "W\u00E4hlen Sie diese Option, um ein Anwendungscluster zu konfigurieren." },
    { "ClusterTypeGUI.rbExtCluster" , "Er&weitertes Cluster konfigurieren" },
    { "ClusterTypeGUI.rbExtCluster.prompt" , "Erweiterte Cluster sind spezielle Flexcluster, die Knoten darstellen, die sich \u00FCber mehrere geografisch getrennte Orte erstrecken." },
    { "ClusterTypeGUI.txtSites" , "S&itenamen:" },
    { "ClusterTypeGUI.rbStandaloneCluster" , "Oracle-&Standalone-Cluster konfigurieren" },
    { "ClusterTypeGUI.rbCDSCluster" , "&Oracle-Domainservicecluster konfigurieren" },
    { "ClusterTypeGUI.rbMemberDatabaseCluster" , "Oracle Member-Cluster f\u00FCr Oracle-&Datenbanken konfigurieren" },
    { "ClusterTypeGUI.rbMemberApplicationCluster" , "Oracle Member-Cluster f\u00FCr &Anwendungen konfigurieren" },
    { "ClusterTypeGUI.jcbConfigureAsExtendedCluster" , "Als Oracle &Extended Cluster konfigurieren" },
    { "ClusterTypeGUI.mlblExtClusterPrompt" , "Oracle Extended Cluster dienen bestimmten Zwecken und setzen sich aus Knoten zusammen, die mehrere Sites umfassen. Geben Sie mindestens drei und maximal f\u00FCnf Sitenamen an (Beispiel: siteA, siteB, siteC)." },

    { "ClientASMStorageGUI.tblcolumn.name.0", "Name von Plattengruppe" },
    { "ClientASMStorageGUI.tblcolumn.name.1", "Gr\u00F6\u00DFe (in MB)" },
    { "ClientASMStorageGUI.tblcolumn.name.2", "Freier Speicherplatz (in MB)" },
    { "ClientASMStorageGUI.tblcolumn.name.3", "Redundanz" },
    { "ClientASMStorageGUI.clusterName.label", "ASM-Server&clustername:" },
    { "ClientASMStorageGUI.btnRefresh.text", "&Aktualisieren" },
    { "ClientASMStorageGUI.prompt", "W\u00E4hlen Sie in der folgenden Tabelle die Datentr\u00E4gergruppe, in der OCR und Voting Disk f\u00FCr dieses Cluster gespeichert werden sollen. Der Clustername des Remote-ASM-Servers wird aus der Datei der Clientzugangsdaten extrahiert und unten angezeigt." },
    { "ClientASMStorageGUI.tableprompt", "ASM-Datentr\u00E4gergruppen:" },

    //Settings for MGMTDB
    { "MgmtDBGUI.lblMgmtDb.prompt", "Beim Einrichten der Grid Infrastructure-Software k\u00F6nnen Sie optional Grid Infrastructure Management Repository konfigurieren. Diese spezielle Datenbank unterst\u00FCtzt Sie bei den Verwaltungsvorg\u00E4ngen f\u00FCr Oracle Grid Infrastructure." },
    { "MgmtDBGUI.lblConfigureMgmtDb.prompt", "Grid Infrastructure Management Repository konfigurieren" },
    { "MgmtDBGUI.btnYes.label", "&Ja" },
    { "MgmtDBGUI.btnNo.label", "N&ein" },
    // Settings for GIMR Data Disk Group
    { "GIMROptionGUI.lblGIMROption.prompt", "M\u00F6chten Sie eine separate Automatic Storage Management-(ASM-)Datentr\u00E4gergruppe f\u00FCr die Grid Infrastructure Management Repository-(GIMR-)Daten erstellen?" },
    { "GIMROptionGUI.rbYes.label", "&Ja" },
    { "GIMROptionGUI.rbNo.label", "N&ein" },    

    { "ServicesCredFileGUI.lblPrompt.prompt", "Oracle Member-Cluster kann von Domainservicecluster f\u00FCr Services wie Speicher, Management-Repository und Grid Naming abh\u00E4ngen. Eine Member-Clustermanifestdatei, die Information zu diesen Services enth\u00E4lt, muss im Domainservicecluster generiert werden."},
    { "ServicesCredFileGUI.lblCredFile.prompt", "Member-Clustermanifestdatei:"},
    { "ServicesCredFileGUI.btnCredFileBrowse.label", "&Durchsuchen"},
    { "ServicesCredFileGUI.chxGIMRService.label", "Management-&Repository-Service"},
    { "ServicesCredFileGUI.chxGNSService.label", "&Grid Naming Service"},
    { "ServicesCredFileGUI.chxASMService.label", "&ASM-Speicherservice"},
    { "ServicesCredFileGUI.chxIOService.label", "&I/O-Speicherservice"},

    { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT",
           "Bei der \u00C4nderung des Grid Home-Verzeichnisses k\u00F6nnen Sie die Reihenfolge bei der automatischen Ausf\u00FChrung der Root-Skripts bestimmen, indem Sie die Knoten in Batches b\u00FCndeln. Es k\u00F6nnen maximal drei Batches angegeben werden.\n\nDas Installationsprogramm f\u00FChrt das Root-Skript auf allen Knoten in einem Batch aus, bevor mit dem n\u00E4chsten Batch fortgefahren wird. Dabei werden Sie vor der Verarbeitung der einzelnen Batches jeweils zur Best\u00E4tigung aufgefordert." },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT",
           "Bei der \u00C4nderung des Grid Home-Verzeichnisses k\u00F6nnen Sie die Reihenfolge bei der automatischen Ausf\u00FChrung der Konfigurationsskripte bestimmen, indem Sie die Knoten in Batches b\u00FCndeln. Maximal k\u00f6nnen drei Batches angegeben werden.\n\nDas Installationsprogramm f\u00FChrt das Konfigurationsskript auf allen Knoten in einem Batch aus, bevor mit dem n\u00E4chsten Batch fortgefahren wird. Dabei werden Sie vor der Verarbeitung jedes Batches zur Best\u00E4tigung aufgefordert." },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT",
           "W\u00E4hrend eines Upgrades k\u00F6nnen Sie die Reihenfolge bei der automatischen Ausf\u00FChrung der Root-Skripts bestimmen, indem Sie die Knoten in Batches b\u00FCndeln. Es k\u00F6nnen maximal drei Batches angegeben werden.\n\nDas Installationsprogramm f\u00FChrt das Root-Skript auf allen Knoten in einem Batch aus, bevor mit dem n\u00E4chsten Batch fortgefahren wird. Dabei werden Sie vor der Verarbeitung der einzelnen Batches jeweils zur Best\u00E4tigung aufgefordert." },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT",
           "W\u00E4hrend eines Upgrades k\u00F6nnen Sie die Reihenfolge bei der automatischen Ausf\u00FChrung der Konfigurationsskripte bestimmen, indem Sie die Knoten in Batches b\u00FCndeln. Maximal k\u00F6nnen drei Batches angegeben werden.\n\nDas Installationsprogramm f\u00FChrt das Konfigurationsskript auf allen Knoten in einem Batch aus, bevor mit dem n\u00E4chsten Batch fortgefahren wird. Dabei werden Sie vor der Verarbeitung jedes Batches zur Best\u00E4tigung aufgefordert." },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Typ" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Batch" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Knotenname" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_NOTE", "Hinweis: Die Ausf\u00FChrung des Root-Skripts auf dem lokalen Knoten muss in Batch 1 erfolgen." },
    { "INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES", "Upgrade auf nicht erreichbaren Knoten \u00FCber&springen" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Batch 1" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Batch 2" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3", "Batch 3" },
    { "UpgradeScriptExecutionJob.text" , "Root-Skript auf Knoten von Batch {0} ausf\u00FChren" },
    { "InstallScriptExecutionJob.hubNode.text" , "Root-Skript auf Hub-Knoten ausf\u00FChren" },
    { "InstallScriptExecutionJob.rimNodeJob.text" , "Root-Skript auf Blattknoten ausf\u00FChren" },
    { "InstallScriptExecutionJob.autoNodeJob.text" , "Root-Skript auf Auto-Knoten ausf\u00FChren" },
    { "InstallScriptExecutionJob.allNodes.text" , "Root-Skript auf allen Knoten ausf\u00FChren" },
    { "UpgradeScriptExecutionJob.confirmation.message" , "Die Ausf\u00FChrung des Root-Skriptes auf Batch {0} der Knoten ist abgeschlossen. Das Installationsprogramm wartet auf Ihre Eingabe, um die Ausf\u00FChrung des Skriptes im n\u00E4chsten Batch fortzusetzen. W\u00E4hlen Sie die Option \"Jetzt ausf\u00FChren\", um das Root-Skript jetzt auf dem n\u00E4chsten Batch auszuf\u00FChren. W\u00E4hlen Sie ansonsten \"Sp\u00E4ter ausf\u00FChren\". Wenn Sie das Skript sp\u00E4ter ausf\u00FChren m\u00F6chten, k\u00F6nnen Sie diesen Vorgang starten, indem Sie im Installationsbildschirm auf die Schaltfl\u00E4che \"Fortfahren\" klicken." },
    { "UpgradeScriptExecutionJob.waiting.status.text" , "Ausf\u00FChrung des Root-Skripts auf Batch {0} der Knoten erfolgreich abgeschlossen. Das Installationsprogramm wartet auf Ihre Best\u00E4tigung, um mit der Verarbeitung des Batches fortzufahren." },
    { "UpgradeScriptExecutionJob.confirmation.title" , "Best\u00E4tigung der Batchausf\u00FChrung" },

    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Einstellungen beim Hinzuf\u00FCgen von Knoten" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_NODES", "\u00D6ffentliche Hostnamen" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_VIPS", "Virtuelle Hostnamen" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_ROLES", "Knotenrollen" },

    { "InstallScriptExecutionJob.tailText" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten starten.\n" },
    { "UpgradeScriptExecutionJob.tailText" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten starten, au\u00DFer auf dem Knoten, den Sie als letzten Knoten festlegen. Wenn alle anderen Knoten fertig sind, f\u00FChren Sie das Skript auf dem letzten Knoten aus.\n" },
    { "FlexClusterUpgradeScriptExecutionJob.tailText" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten ausf\u00FChren, au\u00DFer auf dem letzten Knoten, der ein HUB-Knoten sein muss. Wenn alle anderen Knoten au\u00DFer dem letzten Knoten fertig sind, f\u00FChren Sie das Skript auf dem letzten Knoten aus.\n" },
    { "FlexClusterUpgradeScriptExecutionJobOneHubNode" , "Um das Upgrade fortzusetzen, fahren Sie den Oracle Clusterware-Stack auf allen Remote-Knoten herunter. F\u00FChren Sie dann zuerst das Skript auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen Remote-Knoten ausf\u00FChren.\n" },
    
    { "ADDNODE.unix.helpText","NAME\n\taddnode.sh - F\u00FCgt der Clusterware- oder RAC-Datenbank einen oder mehrere Knoten hinzu.\n"
                             +"SYNOPSIS\n\taddnode.sh \"CLUSTER_NEW_NODES={comma-separated node names}\"\n"
                             +"\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n"
                             +"\t\t   [CLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}]\n"
                             +"                   [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n\n"+
                    "BESCHREIBUNG\n\tAufgerufen vom Quellknoten, auf dem die Clusterware bereits konfiguriert ist.\n\n"
                   +"\t\"CLUSTER_NEW_NODES={comma-separated nodes}\"\n"
                   +"\t\tDies sind die durch Komma getrennten \u00F6ffentlichen Hostnamen, die der vorhandenen Clusterware oder dem vorhandenen Real Application Cluster hinzugef\u00FCgt werden sollen.\n"
                   +"\t\"CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma -separated virtual host names}\"\n"
                   +"\t\tDies sind die durch Komma getrennten virtuellen Hostnamen von Knoten, die vorhandener Clusterware hinzugef\u00FCgt werden sollen.\n "
                   +"\t\"CLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}\"\n"
                   +"\t\tDies sind die durch Komma getrennten Rollen von Knoten, die vorhandener Clusterware hinzugef\u00FCgt werden sollen. "
                   +"Der Parameter ist nur erforderlich, wenn die vorhandene Clusterware vom Typ \"Flex-Cluster\" ist.\n"
                   +"        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n"
                   +"\t\tDies sind die durch Komma getrennten Sitenamen der Knoten, die der vorhandenen Clusterware "
                   +"hinzugef\u00FCgt werden m\u00FCssen. Der Parameter ist nur erforderlich, wenn die vorhandene Clusterware vom Typ \"Erweitertes Cluster\" ist.\n"         
                           },
    
    { "ADDNODE.windows.helpText","NAME\n\taddnode.bat - F\u00FCgt der Clusterware- oder RAC-Datenbank einen oder mehrere Knoten hinzu.\n"
           +"SYNOPSIS\n\taddnode.bat \"CLUSTER_NEW_NODES={comma-separated node names}\"\n"
           +"\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n"
           +"\t\t   [CLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}]\n"
           +"                   [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n\n"+
		"BESCHREIBUNG\n\tAufgerufen vom Quellknoten, auf dem die Clusterware bereits konfiguriert ist.\n\n"
           +"\t\"CLUSTER_NEW_NODES={comma-separated nodes}\"\n"
           +"\t\tDies sind die durch Komma getrennten \u00F6ffentlichen Hostnamen, die der vorhandenen Clusterware oder dem vorhandenen Real Application Cluster hinzugef\u00FCgt werden sollen.\n"
           +"\t\"CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma -separated virtual host names}\"\n"
           +"\t\tDies sind die durch Komma getrennten virtuellen Hostnamen von Knoten, die vorhandener Clusterware hinzugef\u00FCgt werden sollen.\n "
           +"\t\"CLUSTER_NEW_NODE_ROLES={comma-separated roles of nodes specified}\"\n"
           +"\t\tDies sind die durch Komma getrennten Rollen von Knoten, die vorhandener Clusterware hinzugef\u00FCgt werden sollen. "
           +"Der Parameter ist nur erforderlich, wenn die vorhandene Clusterware vom Typ \"Flex-Cluster\" ist.\n"
           +"        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n"
           +"\t\tDies sind die durch Komma getrennten Sitenamen der Knoten, die der vorhandenen Clusterware "
           +"hinzugef\u00FCgt werden m\u00FCssen. Der Parameter ist nur erforderlich, wenn die vorhandene Clusterware vom Typ \"Erweitertes Cluster\" ist.\n"
         },
    
    { "CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER" , "Die Skripte k\u00F6nnen parallel auf allen Knoten ausgef\u00FChrt werden." },
    
    { "ORACLE_SERVICE_USER" , "Benutzer von Oracle-Standardverzeichnis" },
    { "INSTALL_CRS_NODE_LISTENER_USER" , "Node Listener-Benutzer"},
     
    { "ClusterConfigPane.clusterNodePane.chkSingleNode.text" , "&Einzelknoten hinzuf\u00FCgen" },
    { "ClusterConfigPane.clusterNodePane.chkRange.text" , "Knoten&bereich hinzuf\u00FCgen" },
    { "ClusterConfigPane.clusterNodePane.lblHostNameSuffix.text" , "S&uffix des Hostnamens:" },
    { "ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text" , "Au&sdruck f\u00FCr den \u00F6ffentlichen Hostnamen:" },
    { "ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text" , "Suffix f\u00FCr den &virtuellen Hostnamen:" },
    { "ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text" , "Zu generierende Knoten:" },

    { "CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten starten.\n" },
    { "CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten starten, au\u00DFer auf dem Knoten, den Sie als letzten Knoten festlegen. Wenn alle anderen Knoten fertig sind, f\u00FChren Sie das Skript auf dem letzten Knoten aus.\n" },
    { "CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach dem erfolgreichen Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten ausf\u00FChren. "
        + "Oracle empfiehlt, dass das Skript auf allen HUB-Knoten ausgef\u00FChrt wird, bevor es auf LEAF-Knoten ausgef\u00FChrt wird." },
    { "CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE" , "F\u00FChren Sie das Skript zuerst auf dem lokalen Knoten aus. Nach dem erfolgreichen Abschluss k\u00F6nnen Sie das Skript parallel auf allen anderen Knoten ausf\u00FChren. "
    + "Oracle empfiehlt, dass das Skript auf allen HUB-Knoten ausgef\u00FChrt wird, bevor es auf LEAF-Knoten ausgef\u00FChrt wird. "
    + "Wenn alle Knoten au\u00DFer dem letzten Knoten erfolgreich upgegradet wurden, f\u00FChren Sie das Skript auf dem letzten Knoten aus." },
    { "CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE" , "Um das Upgrade fortzusetzen, fahren Sie den Oracle Clusterware-Stack auf allen Remote-Knoten herunter. F\u00FChren Sie dann zuerst das Skript auf dem lokalen Knoten aus. Nach erfolgreichem Abschluss k\u00F6nnen Sie das Skript parallel auf allen Remote-Knoten ausf\u00FChren." },
    { "CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE" , "F\u00FChren Sie das Skript zun\u00E4chst auf dem lokalen Knoten aus. F\u00FChren Sie das Skript nach dem erfolgreichen Abschluss nacheinander auf allen anderen Knoten aus." },
    { "CRS_SWONLY_OR_SIHA_ROOT_SCRIPT_MESSAGE" , "F\u00FChren Sie das Skript auf dem lokalen Knoten aus." },
    
    { "ClusterInfoUI.accessibleDescription" , "Geben Sie Basiskonfigurationsinformationen f\u00FCr Grid Infrastructure an." },
    { "CRSNodeInformationUI.accessibleDescription" , "Geben Sie die Liste der von Oracle Grid Infrastructure zu verwaltenden Knoten mit ihrem \u00F6ffentlichen und virtuellen Hostnamen an." },
    { "NetworkInterfaceUI.accessibleDescription" , "Private Schnittstellen werden von Oracle Grid Infrastructure f\u00FCr Verkehr zwischen Knoten benutzt." },
     
    { "ManagementOptions.accessibleDescription" , "Sie k\u00F6nnen die Konfiguration so vornehmen, dass diese Instanzen von Oracle Grid Infrastructure und Oracle Automatic Storage Management von Enterprise Manager Cloud Control verwaltet werden. " +
        "Geben Sie die Details der Cloud Control-Konfiguration an, um die Registrierung durchzuf\u00FChren." },
    { "QuickInstallUI.accessibleDescription" , "Geben Sie Oracle Base-Verzeichnisse an, in denen die Software installiert werden soll, und geben Sie die ASM-Kennw\u00F6rter an, um Oracle Cluster Registry (OCR) auf Automatic Storage Management (ASM) zu platzieren." },

    { "AutoUpdatesOptionsUI.accessibleDescription", "Laden Sie Softwareupdates f\u00FCr diese Installation herunter. Softwareupdates bestehen aus empfohlenen Updates f\u00FCr die Systemanforderungspr\u00FCfungen des Installationsprogramms, PatchSet-Updates (PSUs) und anderen empfohlenen Patches. \n\n W\u00E4hlen Sie eine der folgenden Optionen:" },
   
    { "productLanguage.accessibleDescription", "W\u00E4hlen Sie die Sprachen, in denen Ihr Produkt ausgef\u00FChrt werden soll."  },
    { "CreateASMDiskGroup.accessibleDescription", "W\u00E4hlen Sie Eigenschaften von Datentr\u00E4gergruppen sowie Datentr\u00E4ger" },
    { "ASMInstanceCredentialsGUI.accessibleDescription", "Die neue Oracle Automatic Storage Management (Oracle ASM)-Instanz erfordert einen eigenen SYS-Benutzer mit SYSASM-Administrationsberechtigungen. Oracle empfiehlt, einen weniger privilegierten ASMSNMP-Benutzer mit SYSDBA-Berechtigungen zur \u00DCberwachung der ASM-Instanz zu erstellen. \r\n\r\nGeben Sie das Kennwort f\u00FCr diese Benutzeraccounts an."},
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_SYSASM_PASSWORD","SYS best\u00E4tigen" },
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_MONITOR_PASSWORD","ASMSNMP best\u00E4tigen" },
    { ResourceKey.value( CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTENOW ), "&Jetzt ausf\u00FChren" },
    { ResourceKey.value( CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER ), "&Sp\u00E4ter ausf\u00FChren" },
    
    //Management options page settings
    { "INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION", "Sie k\u00F6nnen diese Instanz von Oracle Grid Infrastructure und Oracle Automatic Storage Management so konfigurieren, dass sie von Enterprise Manager Cloud Control verwaltet wird. " +
        "Geben Sie die Details der Cloud Control-Konfiguration an, um die Registrierung vorzunehmen." },
    { "LBL_CLOUD_CONTROL","Bei Enterprise Manager (EM) Cloud Con&trol registrieren"},
    { "LBL_OMS_HOST","O&MS-Host:"},
    { "LBL_OMS_PORT","OM&S-Port:"},
    { "LBL_EM_ADMIN_USER","EM-A&dmin-Benutzername:"},
    { "LBL_EM_ADMIN_PASSWD","EM &Admin-Kennwort:"},
    { "SUMMARY_MANAGE_METHOD_CATEGORY","Verwaltungsinformationen"},
    { "SUMMARY_MANAGE_METHOD_LBL","Verwaltungsmethode"},
    { "SUMMARY_MANAGE_METHOD_CC_TEXT","Cloud Control"},
    { "SUMMARY_MANAGE_METHOD_NONE_TEXT","Keine"},
    { "SUMMARY_OMS_HOST","OMS-Host"},
    { "SUMMARY_OMS_PORT","OMS port"},
    { "SUMMARY_EM_ADMIN_USER","EM-Admin-Benutzername"},
    
    {"ApplicationVIPGUI.mlblClusterName.text", "Geben Sie einen Namen f\u00FCr das Cluster an. Mit dem Clusternamen werden die Mitgliedsknoten des Clusters identifiziert. Es wird empfohlen, dass der angegebene Name im gesamten Unternehmen eindeutig ist."},
    {"ApplicationVIPGUI.lblClusterName.text", "&Cluster-Name:"},
    {"ApplicationVIPGUI.mlblVirtualHostname.text", "Geben Sie einen optionalen virtuellen Zugriffshostnamen f\u00FCr Ihre Anwendung an. Dieser Hostname wird verwendet, um Clients Servicezugriff auf Ihre Anwendung zu erteilen."},
    {"ApplicationVIPGUI.lblVIPAddress.text", "Virtueller &Hostname (optional):"},

    {"ApplicationStorageUI.chbxConfigureAppStorage.text", "Anwendungsspeicher f\u00FCr Ihre Anwendung &konfigurieren"},
    {"ApplicationStorageUI.rdoACFS.text", "&ACFS"}, 
    {"ApplicationStorageUI.rdoSharedStorage.text", "&Shared Storage"}, 
    {"ApplicationStorageUI.lblACFSMountPoint.text", "&Mount Point"},
    {"ApplicationStorageUI.lblACFSMountSize.text", "G&r\u00F6\u00DFe (in GB)"},
    {"ApplicationStorageUI.lblSharedPath.text", "&Pfad"},	
    {"ApplicationStorageUI.btnBrowseACFSMountPoint.text", "&Durchsuchen"},
    {"ApplicationStorageUI.btnBrowseSharedPath.text", "Du&rchsuchen"},
    
    {"INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_POINT_LABEL", "ACFS Mount Point"},
    {"INSTALL_CRS_APP_STORAGE_SHARED_PATH_LABEL", "Freigegebener Speicherort"},
    {"INSTALL_CRS_APP_SHARED_FS_LOCATION_VALIDATION", "Gemeinsamer Speicherort wird validiert."},    
    
    //GIMR local/remote related
    {"GIMROptionGUI.lblGIMRPrompt.text", "Bei der Einrichtung der Grid Infrastructure-Software k\u00f6nnen Sie das Grid Infrastructure Management Repository (GIMR) f\u00fcr dieses Cluster lokal oder remote konfigurieren.\n\n"
        + "W\u00e4hlen Sie eine der Optionen, um GIMR zu konfigurieren."},
    {"GIMROptionGUI.rdoLocalGIMR.text", "&Lokal"},
    {"GIMROptionGUI.rdoRemoteGIMR.text", "&Remote"},
    {"GIMROptionGUI.lblRemoteGIMRData.text", "Remote-GIMR-&Datendatei:"},
    {"GIMROptionGUI.btnBrowse.text", "&Durchsuchen..."},
    
    //gridsetup.sh related
    {"ROOTSCRIPT_MSG_GI_SWONLY_1", "Um Grid Infrastructure f\u00FCr einen Standalone-Server zu konfigurieren, f\u00FChren Sie als Root-Benutzer die folgenden Befehle aus:\n"},
    {"ROOTSCRIPT_MSG_WIN_GI_SWONLY_1", "Um Grid Infrastructure f\u00FCr einen Standalone-Server zu konfigurieren, f\u00FChren Sie als Administrator die folgenden Befehle aus:\n"},
    {"ROOTSCRIPT_MSG_GI_SWONLY_2_USER", "\n\nUm Grid Infrastructure f\u00FCr ein Cluster zu konfigurieren, f\u00FChren Sie als {0}-Benutzer den folgenden Befehl aus:\n"},
    {"ROOTSCRIPT_MSG_GI_SWONLY_2", "Zur Konfiguration von Grid Infrastructure f\u00FCr ein Cluster f\u00FChren Sie den folgenden Befehl aus:\n"},
    {"ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER", "Zur Konfiguration von Grid Infrastructure f\u00FCr ein Cluster oder von Grid Infrastructure f\u00FCr einen Standalone-Server f\u00FChren Sie den folgenden Befehl als {0}-Benutzer aus:\n"},
    {"ROOTSCRIPT_MSG_GI_AND_HA_SWONLY", "Zur Konfiguration von Grid Infrastructure f\u00FCr ein Cluster oder von Grid Infrastructure f\u00FCr einen Standalone-Server f\u00FChren Sie den folgenden Befehl aus:\n"}, 
    {"ROOTSCRIPT_MSG_GI_SWONLY_3", "\nDieser Befehl startet den Setupassistenten f\u00FCr Grid Infrastructure. Der Assistent unterst\u00FCtzt auch den Silent-Betrieb, und die Parameter k\u00F6nnen \u00FCber die Antwortdatei \u00FCbergeben werden, die auf den Installationsmedien verf\u00FCgbar ist.\n"},
    {"gridsetupwizard.starting.message","Setupassistent von Oracle Grid Infrastructure wird gestartet...\n" },
    {"verify.goldimage.contents.text", "Inhalt von Oracle Home wird gepr\u00FCft..."},
    
    //GIMR data Separation details
    {"GIMRDataDGCreationGUI.lblPageDesc.text", "Je nach der zuvor gew\u00E4hlten Option werden GIMR-Daten und Backups von Clusterware-Daten in einer separaten Datentr\u00E4gergruppe gespeichert. W\u00E4hlen Sie die Eigenschaften dieser Datentr\u00E4gergruppe."},
    {"GIMRDataDGCreationGUI.lblDSCFlowPageDesc.text", "Bei einem Domain Services-Cluster m\u00FCssen die Daten f\u00FCr TFA (Trace File Analyzer), RHP (Rapid Home Provisioning), GIMR (Grid Infrastructure Management Repository) und OCR-Backup in einer separaten Datentr\u00E4gergruppe gespeichert werden. W\u00E4hlen Sie die Eigenschaften f\u00FCr diese Datentr\u00E4gergruppe."},
    {"GIMRDataDGCreationGUI.lblPageDesc.BackupDG.text", "Je nach der zuvor gew\u00E4hlten Option werden Backups von Clusterware-Daten in einer separaten Datentr\u00E4gergruppe gespeichert. W\u00E4hlen Sie die Eigenschaften dieser Datentr\u00E4gergruppe."},
    {"GIMRDataDGCreationGUI.lblPageDesc.GIMRDG.text", "Je nach der zuvor gew\u00E4hlten Option werden GIMR-Daten in einer separaten Datentr\u00E4gergruppe gespeichert. W\u00E4hlen Sie die Eigenschaften f\u00FCr diese Datentr\u00E4gergruppe."},
    {"GIMROptionGUI.chbxConfigureGIMRDataDG", "GIMR-Daten von Clusterware-Daten &trennen"},
    {"INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_GROUP_NAME", "ASM-Datentr\u00E4gergruppe f\u00FCr OCR-Backup"},
    {"INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_STORAGE_REDUNDANCY", "Speicherredundanz der ASM-Datentr\u00E4gergruppe f\u00FCr OCR-Backup"},
    {"INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_ASM_DISKS", "Gew\u00E4hlte Datentr\u00E4ger f\u00FCr ASM-Datentr\u00E4gergruppe f\u00FCr OCR-Backup"} ,
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE", "Typ des Grid Infrastructure Management Repositorys"},
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL", "Lokal"},
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Entfernt"},
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_DATA_DG_SELECTED", "ASM-Datentr\u00E4gergruppe zur Speicherung von GIMR-Daten"},
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_STORAGE_REDUNDANCY", "Speicherredundanz der Datentr\u00E4gergruppe f\u00FCr GIMR-Daten"},
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_ASM_DISKS", "Gew\u00E4hlte Datentr\u00E4ger f\u00FCr GIMR-Datentr\u00E4gergruppe"},
    {"INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE_GIMR_DATA_FILE", "Remote-GIMR-Datendatei"},
    {"FORCE_UPGRADE_START_MESSAGE","Clusterupgrade gestartet."},
    {"FORCE_UPGRADE_PROGRESS_MESSAGE","Clusterupgrade wird durchgef\u00fchrt..."},
    {"FORCE_UPGRADE_FINISH_MESSAGE","Clusterupgrade abgeschlossen."},
    {"FORCE_UPGRADE_FAILED_MESSAGE","Clusterupgrade nicht erfolgreich."},
    {"GI_LENIENT_INSTALL_SUMMARY_MESSAGE", "Folgende Knoten wurden vom Installationsprogramm aus der Grid Infrastructure-Konfiguration ausgeschlossen: \n"},
    {"INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD", "Oracle ASM Filter Driver &konfigurieren"},
    
    //Cluster Domain Services
    {"ClusterDomainService.GIMR","Management-Repository-Service"},
    {"ClusterDomainService.GNS","Grid Naming Service"},
    {"ClusterDomainService.ASM","ASM-Speicherservice"},
    {"ClusterDomainService.RHP","Rapid Home Provisioning-Service"},
    {"ClusterDomainService.TFA","Trace File Analyzer-Service"},
    {"ClusterDomainService.IO","I/O-Speicherservice"},
    
    //Cluster Domain Service
    {"ClusterDomainServices.validate.status", "Member-Clustermanifestdatei wird validiert ..."},
    {"ClusterDomainServices.action.status", "Member-Clustermanifestdatei wird verarbeitet ..."},
    {"ClusterDomainServices.chosenServices.text", "Je nach den Angaben in der Member-Clustermanifestdatei h\u00E4ngt das Member-Cluster vom Domainservicecluster f\u00FCr die folgenden Services ab: {0}"},
    
    //FLEX Cluster Extension (Add Nodes)
    {"INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_SITES", "Neue Knotensites im Cluster"},
    
    //Oracle ASM Filter Driver (ASMFD)
    {"INSTALL_CRS_AFD_STATUS_MESSAGE", "ASM Filter Driver-Option validieren"},
    {"INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED", "Oracle ASM Filter Driver konfigurieren"},
    
    //Config tools not run after running root.sh
    {"CRSConfigToolsAction.rootScriptRequired.text", "Die Konfiguration, die als privilegierter Benutzer ausgef\u00FChrt werden muss, ist "
    + "nicht abgeschlossen. Die Konfigurationstools k\u00f6nnen erst danach ausgef\u00fchrt werden."},
    {"CRSConfigToolsDriver.configToolsSupressed.text", "Nachdem das Root-Skript erfolgreich ausgef\u00fchrt wurde, f\u00fchren Sie denselben Befehl 'gridSetup.sh -executeConfigTools' erneut aus."},
    {"INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED", "Rapid Home Provisioning-Server konfigurieren"},
    
    // ASM on NFS related
    {"ASMStorageType.name", "Informationen zu Speicheroptionen"},
    {"ASMStorageType.tag", "Speicherungsoption"},
    {"ASMOnNASStorageDetails.name", "NFS-Speicherorte f\u00FCr ASM-Datentr\u00E4gergruppen angeben"},
    {"ASMOnNASStorageDetails.tag", "ASM auf NFS"},
    {"ASMStorageTypeGUI.lblPageDesc.txt", "Oracle Cluster Registry-(OCR-)Dateien, Voting Disk-Dateien und andere Clusterware-Daten "
    + "werden mit Oracle ASM konfiguriert. Sie k\u00F6nnen Oracle ASM auf Block-Devices oder in einem NFS-Speicherort konfigurieren."},
    {"ASMStorageTypeGUI.rdoASMOnNAS", "ASM auf NF&S konfigurieren"},
    {"ASMStorageTypeGUI.rdoASM", "&ASM mit Block-Devices konfigurieren"},
    {"ASMOnNASStorageDetailsGUI.mlblPageDesc.text", "Geben Sie den NFS-Speicherort an, in dem die ASM-Datentr\u00E4ger eingerichtet werden sollen."},
    {"ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "F\u00FCr &OCR:" },
    {"ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "F\u00FCr &GIMR:" },
    {"ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG", "M\u00F6chten Sie einen anderen NFS-Speicherort f\u00FCr &Datentr\u00E4ger angeben, um die GIMR-Datentr\u00E4gergruppe zu konfigurieren"},
    {"INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT", "OCR-Datentr\u00E4gergruppe"},
    {"INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT", "GIMR-Datentr\u00E4gergruppe"},
    {"INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE", "Speicherort f\u00FCr OCR-Datentr\u00E4gergruppe wird validiert"},
    {"INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE", "Speicherort f\u00FCr GIMR-Datentr\u00E4gergruppe wird validiert"},
    {"SUMMARY_CRS_ASM_CONFIG_TYPE", "ASM-Konfigurationstyp"},
    {"SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS", "ASM auf NFS"},
    {"SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "Speicherort f\u00FCr OCR-Datentr\u00E4gergruppe"},
    {"SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR", "Speicherort f\u00FCr GIMR-Datentr\u00E4gergruppe"},
    {"ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Dur&chsuchen ..."},
  };
  
  /**
   * ListResourceBundle calls this from its lazy loader, the first time a key or the key set is
   * requested. The base class does not call it again for that bundle instance.
   */
  @Override
  public Object[][] getContents() 
  {
    // Hands back the shared static array itself, without making a copy. The base class only reads
    // it, so every instance of this bundle sees the same rows in the same order.
    return mesgKey;
  }
}
