/*
 * Supplies Spanish text for the Grid Infrastructure installer's pages, dialogs, job descriptions,
 * summary rows and help screens through the standard java.util resource bundle mechanism. The one
 * table pairs each lookup key with its display string. getContents hands that table to
 * ListResourceBundle, which turns it into a key-to-value map the first time any key is requested.
 * Later lookups read from that map, not from the array. Most keys are literal strings. A few are
 * built with ResourceKey.value from enum constants of the installer's settings, disk and
 * setup-driver classes, so the wording for those constants lives next to the page text.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * ResourceBundle.getBundle matches the "_es" suffix to Spanish locales. It searches its candidate
 * bundle names from the most specific locale down, so a key absent here is resolved by whatever
 * bundle getBundle placed as this one's parent, if there is one. The class keeps no state beyond
 * the static table. Once the JDK has built the lookup map, each instance answers from that cached
 * map.
 */
public class CRSDialogLabelResID_es extends ListResourceBundle {
  /**
   * Spanish labels and messages for the Grid Infrastructure installer dialogs, keyed by resource id.
   */
  static final Object mesgKey[][] = {
    //
    // Application Name and Wizard Name as mentioned under the Titlebar
    //
    { "application.name",
      "Installer de Infraestructura de Grid de Oracle 12c, Versi\u00f3n 2" },
    { "application.logo", "/oracle/install/ivw/crs/resource/image/logo.png" },
    { "application.splash", "/oracle/install/ivw/crs/resource/image/splash.png" },
    
    // Pages
    { "AutoUpdatesOptionsUI.name", "Descargar Actualizaciones de Software" },
    { "AutoUpdatesOptionsUI.tag", "Actualizaciones de Software" },
    { "UpdatesListUI.name", "Aplicar Actualizaciones de Software" },
    { "InstallOptionsUI.name", "Seleccionar Opci\u00f3n de Instalaci\u00f3n" },
    { "InstallOptionsUI.tag", "Opci\u00f3n de Instalaci\u00f3n" },
    { "SwInstallOptionUI.name", "Seleccionar Tipo de Instalaci\u00f3n" },
    { "SwInstallOptionUI.tag", "Tipo de Instalaci\u00f3n" },
    { "SwInstallOptionUIForConfig.name", "Seleccionar Tipo de Configuraci\u00f3n" },
    { "SwInstallOptionUIForConfig.tag", "Tipo de Configuraci\u00f3n" },
    { "ClusterTypeUI.name", "Seleccionar configuraci\u00f3n de cluster" },
    { "ClusterTypeUI.tag", "Configuraci\u00f3n de Agrupamiento" },
    { "InstallOptionsUIForConfig.name", "Seleccionar Opci\u00f3n de Configuraci\u00f3n" },
    { "InstallOptionsUIForConfig.tag", "Opci\u00f3n de Configuraci\u00f3n" },
    { "ChecklistUI.name", "Lista de Control Previa a la Instalaci\u00f3n" },
    { "InstallTypeUI.name", "Seleccionar Tipo de Instalaci\u00f3n" },
    { "InstallTypeUI.tag", "Tipo de Instalaci\u00f3n" },
    { "ClusterInfoUI.name", "Especificar Configuraci\u00f3n de Cluster" },
    { "ClusterInfoUI.tag", "Configuraci\u00f3n de Agrupamiento" },
    { "NodeListenerUI.name", "Especificar Nombre de Listener de Nodo" },
    { "NodeListenerUI.tag", "Listener de Nodo" },
    { "QuickInstallUI.name", "Especificar Ubicaciones de Instalaci\u00f3n" },
    { "QuickInstallUI.tag", "Ubicaciones de Instalaci\u00f3n" },
    { "productLanguage.name", "Seleccionar Idiomas del Producto" },
    { "productLanguage.tag", "Idiomas del Producto" },
    { "inventory.name", "Crear Inventario" },
    { "InstallLocationUI.name", "Especificar Ubicaci\u00f3n de Instalaci\u00f3n" },
    { "InstallLocationUI.tag", "Ubicaci\u00f3n de Instalaci\u00f3n" },
    { "CRSInstallLocationUI.name", "Especificar Ubicaci\u00f3n de Instalaci\u00f3n" },
    { "CRSInstallLocationUI.tag", "Ubicaci\u00f3n de Instalaci\u00f3n" },
    { "GridPlugPlayInfoUI.name", "Informaci\u00f3n de Plug and Play de Grid" },
    { "GridPlugPlayInfoUI.tag", "Plug and Play de Grid" },
    { "CRSNodeInformationUI.name", "Informaci\u00f3n de Nodo de Cluster" },
    { "NetworkInterfaceUI.name", "Especificar Uso de Interfaz de Red" },
    { "NetworkInterfaceUI.tag", "Uso de Interfaz de Red" },
    { "StorageOptionUI.name", "Informaci\u00f3n de Opci\u00f3n de Almacenamiento" },
    { "StorageOptionUI.tag", "Opci\u00f3n de Almacenamiento" },
    { "ClientASMStorageUI.name", "Opci\u00f3n de Almacenamiento en Cliente de ASM" },
    { "ClientASMStorageUI.tag", "Opci\u00f3n de Almacenamiento en Cliente de ASM" },
    { "CreateASMDiskGroupQI.name", "Crear Grupo de Discos de ASM" },
    { "CreateASMDiskGroupQI.tag", "Grupo de Discos de ASM" },
    { "ASMInstanceCredentialsGUI.name", "Especificar Contrase\u00f1a de ASM" },
    { "ASMInstanceCredentialsGUI.tag", "Contrase\u00f1a de ASM" },
    { "OCRStorageUI.name", "Opci\u00f3n de Almacenamiento de OCR" },
    { "OCRStorageUI.tag", "Almacenamiento de OCR" },
    { "VDSKStorageUI.name", "Opci\u00f3n de Almacenamiento de Disco de Quorum" },
    { "VDSKStorageUI.tag", "Almacenamiento de Disco de Quorum" },
    { "WinOCRStorageUI.name", "Opci\u00f3n de Almacenamiento de OCR" },
    { "WinOCRStorageUI.tag", "Almacenamiento de OCR" },
    { "WinVDSKStorageUI.name", "Opci\u00f3n de Almacenamiento de Disco de Quorum" },
    { "WinVDSKStorageUI.tag", "Almacenamiento de Disco de Quorum" },
    { "getWindowsSecureOptionDetails.name", "Especificar Usuario del Directorio Ra\u00edz de Oracle" },
    { "getWindowsSecureOptionDetails.tag", "Selecci\u00f3n de Usuario de Directorio Ra\u00edz de Oracle" },
    { "FailureIsolationUI.name", "Soporte de Aislamiento de Fallo" },
    { "FailureIsolationUI.tag", "Aislamiento de Fallo" },
    { "ASMDiskGroupOption.name", "Especificar Grupo de Discos de ASM" },
    { "ASMDiskGroupOption.tag", "Grupo de Discos de ASM" },
    { "ASMInstanceInfoGUI.name", "Informaci\u00f3n de Instancia de ASM" },
    { "ASMInstanceInfoGUI.tag", "Informaci\u00f3n de ASM" },
    { "CreateASMDiskGroup.name", "Crear Grupo de Discos de ASM" },
    { "CRSNodeSelectionUI.name", "Selecci\u00f3n de Nodo de Infraestructura de Grid" },
    { "CRSNodeSelectionUI.tag", "Selecci\u00f3n de Nodos" },
    { "SCANInformationUI.name", "Informaci\u00f3n de SCAN de Infraestructura de Grid" },
    { "SCANInformationUI.tag", "Informaci\u00f3n de SCAN" },
    { "DiskManagerGUI.name", "Informaci\u00f3n de Partici\u00f3n" },
    { "performChecks.name", "Realizar Comprobaciones de Requisitos" },
    { "performChecks.tag", "Comprobaciones de Requisitos" },
    { "continuePerformChecks.name", "Realizar Comprobaciones de Requisitos" },
    { "continuePerformChecks.tag", "Comprobaciones de Requisitos" },
    { "recordingFinished.name", "Grabaci\u00f3n Terminada" },
    { "getPrivilegedOSGroups.name", "Grupos del Sistema Operativo con Privilegios" },
    { "getPrivilegedOSGroups.tag", "Grupos del Sistema Operativo" },
    { "showSummary.name", "Resumen" },
    { "setup.name", "Instalar Producto" },
    { "finish.name", "Terminar" },
    { "finishupdates.name", "Finalizar Actualizaciones" },
    { "wizard.titleBar.wizardName",
      "Installer de Infraestructura de Grid de Oracle 12c, Versi\u00f3n 2" },
    { "ServicesCredFileUI.name", "Servicios de Dominio de Cluster" },
    { "ServicesCredFileUI.tag", "Servicios de Dominio de Cluster" },

    //
    // Job Description
    //
    { "crsSetupJob.description", "Instalar Infraestructura de Grid para un Cluster" },
    { "wizardSetupJob.description", "Generar archivo de configuraci\u00f3n" },
    { "wizardRootScriptJob.description", "Ejecutar Script de Ra\u00edz" },
    { "crsConfigJob.description", "Configurar Infraestructura de Oracle Grid para un Cluster" },
    { "haSetupJob.description", "Instalar la Infraestructura de Oracle Grid y Gesti\u00f3n Autom\u00e1tica de " + 
      "Almacenamiento para un Servidor Aut\u00f3nomo" },
    { "haConfigJob.description", "Instalar y configurar la infraestructura de grid de Oracle para un " + 
      "servidor independiente (Oracle Restart)" },
    { "gridsetupwizard.haConfigJob.description", "Configurar la infraestructura de grid de Oracle para un " + 
      "servidor independiente (Oracle Restart)" },

    { "updateCRSFlagJob.text", "Actualizando el indicador de CRS para el directorio ra\u00edz de Oracle" },

    { "DiskManagerPane.lblDescription", "Marque los discos que es necesario " +
      "formatear/utilizar para OCR o VDSK" },
    { "getASMSNMPPassword.name", "Especificar Contrase\u00f1a de Control de ASM" },
    { "getASMSNMPPassword.tag", "Contrase\u00f1a de Control de ASM" },

    // Root Script execution method
    { "RootConfigurationMethodUI.name", "Configuraci\u00f3n de ejecuci\u00f3n de scripts ra\u00edz" },
    { "RootConfigurationMethodUI.tag", "Ejecuci\u00f3n de Scripts Ra\u00edz" },
    
    // Batch Node Selection
    { "CRSNodesBatchSelectionUI.name", "Seleccionar lotes para los nodos" },
    { "CRSNodesBatchSelectionUI.tag", "Selecci\u00f3n por Lotes" },

    // Create Management Database Option
    { "MgmtDBDecider.name", 
      "Crear opci\u00f3n de repositorio de gesti\u00f3n de infraestructura de grid" },
    { "MgmtDBDecider.tag", "Crear repositorio de gesti\u00f3n de infraestructura de grid" },

    // Management Database Option window
    { "MgmtDBGUI.name", "Opci\u00f3n de Repositorio de Gesti\u00f3n de Infraestructura de Grid" },
    { "MgmtDBGUI.tag", "Repositorio de Gesti\u00f3n de Infraestructura de Grid" },

    // CRS Node Scaler Details
    { "CRSNodeScalerDetails.name", "Informaci\u00f3n de Nodo de Adici\u00f3n de Cluster" },
    { "CRSNodeScalerDetails.tag", "Informaci\u00f3n de Nodo de Adici\u00f3n de Cluster" },

    // CRS Node Scaler Finish Screen
    { "CRSNodeScalerFinishUI.name", "Terminar" },

    { "ManagementOptions.name", "Especificar Opciones de Gesti\u00f3n" },
    { "ManagementOptions.tag", "Opciones de Gesti\u00f3n" },
    
    { "ApplicationVIPUI.name", "Configurar Acceso Virtual" },
    { "ApplicationVIPUI.tag", "Acceso Virtual" },
    { "ApplicationStorageUI.name", "Informaci\u00f3n de Almacenamiento de Aplicaci\u00f3n" },
    { "ApplicationStorageUI.tag", "Almacenamiento de Aplicaci\u00f3n" },

    { "CreateGIMRDataDiskGroup.name", "Crear Grupo de Discos de Datos de GIMR" },
    { "CreateGIMRDataDiskGroup.tag", "Grupo de Discos de Datos de GIMR" },

    // Common Elements
    { "IGNORE", "Ignorar" },
    { "RETRY", "Reintentar" },

    { "S_TEST_MSG0", "CRS_DLG." },
    { "S_TEST_MSG1",
      "\n\nLa herramienta ha detectado que el directorio ra\u00edz de Oracle, {0}, se ha eliminado.\n\n" },
    { "INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Ubicaci\u00f3n del Software" },
    { "INSTCRS_DLG_LABEL_NAME", "Nombre" },
    { "INSTCRS_DLG_LABEL_ORAHOME_DESC",
      "Especifique una ubicaci\u00f3n base para almacenar los archivos de la infraestructura de grid de "
          + "Oracle y de Oracle ASM separados de los archivos de Oracle Database en el directorio "
          + "base de Oracle. Este directorio del software es el directorio ra\u00edz de la infraestructura de "
          + "grid de Oracle. Cambie la ubicaci\u00f3n por defecto que se muestra en el siguiente campo para "
          + "especificar una ubicaci\u00f3n alternativa o para seleccionar un directorio ra\u00edz de la "
          + "infraestructura de grid de Oracle. Los archivos log y otros archivos de configuraci\u00f3n de la "
          + "infraestructura de grid se almacenan en la base de Oracle del propietario de la infraestructura "
          + "de grid." },
    { "INSTCRS_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:" },
    { "INSTCRS_DLG_LABEL_ORABASE_DESC",
      "Especifique el directorio base de Oracle para el propietario de la infraestructura de grid. "
          + "Cree uno por cada propietario de instalaci\u00f3n de Oracle. Por defecto, en el directorio "
          + "base de un propietario de instalaci\u00f3n de Oracle Database se instalar\u00e1n archivos de "
          + "software y configuraci\u00f3n seg\u00fan el nombre de la base de datos y la versi\u00f3n." },
    { "INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Ubicaci\u00f3n de Instalaci\u00f3n" },
    { "INSTCRS_DLG_LABEL_BROWSE", "Examinar..." },
    { "INSTCRS_DLG_LABEL_OFS_DESC", "Coloque el software en el Sistema de Archivos de Cluster de la Gesti\u00f3n" + 
        " Autom\u00e1tica de Almacenamiento de Oracle" },
    { "INSTCRS_DLG_LABEL_SELECT_PATH", "Seleccionar Ruta de Acceso" },
    { "INSTCRS_DLG_LABEL_SELECT", "Seleccionar" },
    // Clusterware Installer related messages
    { "CRS_INSTOPT_OPT1_HEADING", "Instalar y Configurar Infraestructura de Grid de Oracle para " + 
        "un &Cluster" }, 
    {"CRS_INSTOPT_OPT1_CONFIG_HEADING", "&Configurar Infraestructura de Grid de Oracle para un Nuevo Cluster"},
    {"CRS_INSTOPT_OPT2_HEADING",
     "Instalar y configurar la infraestructura de grid de Oracle para un servidor independiente (Oracle &Restart)"},
    {"CRS_INSTOPT_OPT2_CONFIG_HEADING", "Configurar la infraestructura de grid de Oracle para un servidor " + 
     "independiente (Oracle &Restart)"},
    {"CRS_INSTOPT_OPT3_HEADING", "&Actualizar Oracle Grid Infrastructure"},
    {"CRS_INSTOPT_OPT4_HEADING", "Instalar s\u00f3lo el Software de Infraestructura de Oracle &Grid "},
    {"CRS_INSTOPT_OPT5_HEADING", "Instalar el software de infraestructura de grid de Oracle para un servidor " + 
     "independiente (Oracle &Restart)"},
    {"CRS_INSTOPT_OPT6_HEADING",
     "Agregue m\u00e1s nodos al cluster"},
    { "CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG", "Seleccione una opci\u00f3n para configurar el software. El asistente " + 
     "registrar\u00e1 el directorio ra\u00edz en el inventario central y, a continuaci\u00f3n, realizar\u00e1 la " + 
     "configuraci\u00f3n seleccionada."},
    { "CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING", "Configurar Infraestructura de Grid de Oracle para un Nuevo " + 
     "&Cluster"},
    { "CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING", "Configurar la infraestructura de grid de Oracle para un servidor " + 
     "independiente (Oracle &Restart)"},
    { "CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING", "&Actualizar Oracle Grid Infrastructure"},
    { "CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "Configurar S&olo Software"},
    { "CRS_SWINSTOPT_OPT2_HEADING", "Instalar Software de Infraestructura de Oracle Grid para un &Cluster"},
    { "CRS_SWINSTOPT_OPT1_HEADING", "Instalar Software de Infraestructura de Oracle Grid para un &Servidor " + 
     "Aut\u00f3nomo"},
    { "CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP", "Software de Infraestructura de Grid de Oracle para un &Cluster"},
    { "CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP", "Software de Infraestructura de Grid de Oracle para un &Servidor " + 
     "Aut\u00f3nomo"},
    { "CRS_INSTOPT_CRS_STACK_UP", "Realizando la validaci\u00f3n para la pila de Oracle Clusterware..."},
    { "CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY", "Realizando la validaci\u00f3n para la viabilidad de actualizaci\u00f3n de Oracle Clusterware..."},
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Ubicaci\u00f3n del software:" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Nombre" },
    { "INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Especifique una ubicaci\u00f3n para almacenar los archivos de software de Oracle separados de los" +
      " archivos de configuraci\u00f3n del directorio base de Oracle. Este directorio de software es el directorio" +
      " ra\u00edz de la infraestructura de grid de Oracle." },
    { "SETUP_WIZARD_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Este directorio de software es el directorio ra\u00edz de Infraestructura de Grid de Oracle." }, 
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
      "Especifique la infraestructura de Oracle Grid Infrastructure para un directorio base de Oracle " +
      "de cluster. Por defecto, Oracle Grid Infrastructure se instala en una ruta de acceso que indica " +
      "la versi\u00f3n de Oracle Grid Infrastructure y el propietario del software de infraestructura de grid." },
    { "INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
      "Especifique una ubicaci\u00f3n base para almacenar todos los archivos de software de Oracle y " +
      "relacionados con la configuraci\u00f3n. Esta ubicaci\u00f3n es el directorio base de Oracle. " +
      "Cree un directorio base de Oracle para cada usuario del sistema operativo. Por defecto, " +
      "los archivos de software y de configuraci\u00f3n se instalan por versi\u00f3n y nombre de base de datos " +
      "en el directorio base de Oracle." },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Ubicaci\u00f3n de Instalaci\u00f3n" },
    { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "E&xaminar..." },
    { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "&Examinar..." },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Coloque el software en el sistema de archivos de" +
			" Oracle (OFS)" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Seleccionar Ruta de Acceso" },
    { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "Seleccionar" },
    { "INSTALL_CRS_STORAGETYPE_PROMPT1", 
     "Puede colocar archivos de Oracle Cluster Registry (OCR) y de discos de quorum en el " + 
     "almacenamiento de Oracle ASM. Oracle ASM se puede configurar en este cluster o puede " +
     "ser un ASM existente en un cluster de servidor de almacenamiento."},
    { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1", 
     "Puede colocar archivos de Oracle Cluster Registry (OCR) y de discos de quorum en el " + 
     "almacenamiento de Oracle ASM o en un sistema de archivos. Puede configurar Oracle " +
     "ASM en este cluster o bien utilizar un ASM existente en un cluster de servidor de almacenamiento."},
    { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1", 
     "Puede colocar archivos de Oracle Cluster Registry (OCR) y de discos de quorum en el " + 
     "almacenamiento de Oracle ASM."},
    { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1", 
     "Puede colocar los archivos de Oracle Cluster Registry (OCR) y del disco de quorum en un almacenamiento " + 
     "de Oracle ASM o en un sistema de archivos."},
    { "INSTALL_CRS_STORAGETYPE_OPTION1_HEADING", "Usar ASM E&st\u00e1ndar para Almacenamiento" },
    { "INSTALL_CRS_STORAGETYPE_OPTION1_DESC",
      "Seleccione esta opci\u00f3n para configurar Oracle ASM Local en este cluster y almacenar ah\u00ed " + 
        "los archivos del disco de quorum y OCR. La instancia de ASM se configura en todos los nodos del cluster."},
    { "INSTALL_CRS_STORAGETYPE_OPTION2_HEADING", "&Usar Sistema de Archivos Compartidos" },
    { "INSTALL_CRS_STORAGETYPE_OPTION2_DESC",
      "Seleccione esta opci\u00f3n para configurar los archivos del disco de quorum y OCR en un sistema de " + 
        "archivos compartido existente."},
    { "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Recuperando Particiones Compartidas" },
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME", "Configurar como Cluster de &Cliente de ASM"},
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC", "Seleccione esta opci\u00f3n para almacenar los " +
     "archivos de disco de quorum y OCR en el almacenamiento de Oracle ASM configurado en un cluster de " +
     "servidor de almacenamiento."},
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL", "&Datos del Cliente de ASM:"},
    { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE", "&Examinar..."},
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME", "Usar Oracle Flex &ASM para Almacenamiento"},
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC", "Seleccione esta opci\u00f3n para configurar los discos " + 
     "de quorum y OCR en el almacenamiento de ASM. La instancia de ASM se configura en un n\u00famero " +
     "reducido de nodos de cluster."},
    { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG", 
     "&Aprovisionar Grupo de Discos de ASM Adicional para Copia de Seguridad de Datos de Clusterware"},
    { "INSTALL_CRS_FAILISOL_PROMPT1", 
     "Seleccione una de las siguientes opciones de Soporte de Aislamiento de Fallo."},
    { "INSTALL_CRS_FAILISOL_OPTION1_HEADING", "&Usar Interfaz de Gesti\u00f3n de Plataformas Inteligente (IPMI)" },
    { "INSTALL_CRS_FAILISOL_OPTION1_DESC", 
     "Para asegurarse de que la instalaci\u00f3n con IPMI activado es correcta, aseg\u00farese de que los " + 
     "controladores de IPMI est\u00e1n correctamente instalados y activados."},
    { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "&Usuario:" },
    { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "&Contrase\u00f1a:" },
    { "INSTALL_CRS_FAILISOL_OPTION2_HEADING", "&No Usar Interfaz de Gesti\u00f3n de Plataformas Inteligente (IPMI)" },
    { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT1", 
     "El Servicio de Nomenclatura de Grid (GNS) permite que se asignen din\u00e1micamente a los nombres de " + 
     "hosts virtuales nombres que est\u00e9n visibles fuera del cluster."},
    { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT2", 
     "El Nombre de Acceso de Cliente \u00danico (SCAN) permite a los clientes utilizar un nombre en cadenas " +
     "de conexi\u00f3n para conectarse al cluster como un todo. Cualquier nodo de cluster puede manejar las " +
     "solicitudes de conexi\u00f3n de cliente para el nombre de SCAN."},
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigurar GNS"},
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC",
      "El Servicio de Nomenclatura de Grid (GNS) permite que se asignen din\u00e1micamente a" + 
        " los nombres de hosts virtuales nombres que est\u00e9n visibles fuera del cluster."},
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "Subdominio de &GNS:"},
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "Direcci\u00f3n &VIP de GNS:"},
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG", "Por ejemplo: sales-vip.grid.example.com"},
    { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC",
      "Installer no comprueba si la informaci\u00f3n de subdominio y direcci\u00f3n IP virtual de GNS es correcta." 
      },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "Nombre del &Cluster:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "Nombre de &SCAN:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "Puerto de SC&AN:" },
    { "INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Configurar &IP virtuales de nodos como asignadas por las redes din\u00e1micas" },
    { "INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "Crear Nu&evo GNS" },
    { "INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Usar GNS Compartido" },
    { "INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "&Datos del Cliente de GNS:" },
    { "INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "E&xaminar..." },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS", "Validaci\u00f3n de Informaci\u00f3n de GNS" },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER", "Validaci\u00f3n de Nombre del Cluster" },
    { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN", "Validaci\u00f3n de Informaci\u00f3n de SCAN" },
    { "INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG", "Es obligatorio configurar GNS para continuar con la configuraci\u00f3n de cluster Flex. No puede anular la selecci\u00f3n de esta opci\u00f3n."},
    { "INSTALL_CRS_NW_INTERFACE_PROMPT1", 
     "La infraestructura de Oracle Grid utiliza las interfaces privadas para el tr\u00e1fico entre nodos." },
    { "INSTALL_CRS_NW_INTERFACE_PROMPT2", 
     "Si hay m\u00e1s de una subred asociada a una interfaz, cambie los atributos de la interfaz para asociar el nombre de la interfaz con las subredes adicionales." },
    { "INSTALL_CRS_NW_INTERFACE_PROMPT3", 
     "Nota: mientras se configura un cluster de miembro de Oracle para las bases de datos mediante el servicio " + 
    "de nomenclatura de grid (GNS), solo se pueden designar como 'p\u00fablicas' las redes que tienen " +
    "direcciones asignadas de protocolo de configuraci\u00f3n de host din\u00e1mico (DHCP)."},
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Nombre de la Interfaz" },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Subred" },
    { "INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Usar para" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "P\u00fablico" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Privado" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "No Usar" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM" },
    { "INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM y Privado" },
    { "INSTALL_CRS_NW_INTERFACE_BUTTON1", "Editar..." },
    { "INSTALL_CRS_NW_INTERFACE", "Interfaces" },
    { "INSTALL_CRS_NODEINFO_PROMPT1", 
    "Seleccione los nodos que desea que gestione la infraestructura de Oracle Grid. Para cada nodo, especifique la direcci\u00f3n" +
    " IP p\u00fablica. Si desea configurar el nombre de host virtual manualmente, proporcione la direcci\u00f3n de nombre de" +
    " host virtual cuando se le solicite." },
    { "INSTALL_CRS_NODEINFO_PROMPT2", 
    "Si tiene varios nodos que configurar, puede seleccionar \"Usar Archivo de Configuraci\u00f3n de Cluster\"" +
    " y proporcione un archivo de configuraci\u00f3n de cluster para configurar los nodos." },
    { "INSTALL_CRS_NODEINFO_PROMPT3", 
    "Si ha decidido configurar el Servicio de Nomenclatura de Grid (GNS) y DHCP est\u00e1 activado, por defecto el nombre de" +
    " host virtual se configura autom\u00e1ticamente." },
    { "INSTALL_CRS_NODEINFO_OPTION1_HEADING", "Configuraci\u00f3n Autom\u00e1tica de Nombre de Host Virtual" },
    { "INSTALL_CRS_NODEINFO_OPTION1_DESC", 
    "S\u00f3lo se activa cuando GNS est\u00e1 seleccionado para la configuraci\u00f3n en la p\u00e1gina anterior y DHCP est\u00e1 activado." },
    { "INSTALL_CRS_NODEINFO_TABLE_COL1", "Nombre del Host P\u00fablico" },
    { "INSTALL_CRS_NODEINFO_TABLE_COL2", "Nombre del Host Virtual" },
    { "INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC Versi\u00f3n 9.2 Presente" },
    { "INSTALL_CRS_NODEINFO_BUTTON1", "Usar Archivo de Configuraci\u00f3n de Cluster" },
    { "INSTALL_CRS_NODEINFO_BUTTON2", "Agregar" },
    { "INSTALL_CRS_NODEINFO_BUTTON3", "Editar" },
    { "INSTALL_CRS_NODEINFO_BUTTON4", "Eliminar" },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE",
      "Archivo de Configuraci\u00f3n de Cluster" },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG",
      "No se ha encontrado el archivo especificado. Especifique un archivo v\u00e1lido." },
    { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG",
      "Error al leer el archivo de configuraci\u00f3n de cluster." },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE", "Informaci\u00f3n de Nodo de Grid" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1", 
    "Especifique el nombre de la direcci\u00f3n IP p\u00fablica. Si desea configurar el nombre de host virtual" +
    " manualmente en lugar de que se configure de forma autom\u00e1tica, se le pedir\u00e1 la direcci\u00f3n IP virtual." },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1", "Nombre de Host &P\u00fablico:" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2", "Nombre de Host &Virtual:" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "Ace&ptar" },
    { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "&Cancelar" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC", "Realizaci\u00f3n de Validaciones Gen\u00e9ricas" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION", "Validaci\u00f3n de Direcciones IP" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION", "Validando configuraci\u00f3n de SSH en nodo local" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES", "Validaci\u00f3n de Duplicados" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE",
      "Validaci\u00f3n de Existencia de Nodo Local" },
    { "INSTALL_CRS_LOCALNODE_NODETYPE_CHECK", "Validando rol de nodo en nodo local" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN", "Validando direcciones IP" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS", "Validando si el nodo est\u00e1 listo" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN", 
      "Validando todos los nodos que est\u00e1n en el mismo dominio" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS",
      "Validando Hosts P\u00fablicos para Equivalencia de Usuarios" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER", "Validando roles de nodos" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS",
      "Validaci\u00f3n de Interfaces P\u00fablicas y Privadas en Nodos de Cluster" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION",
      "Validaci\u00f3n de Ubicaciones de Inventario V\u00e1lidas en Nodos de Cluster" },
    { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS",
      "Validando ubicaciones en nodos de cluster" },
    { "CREATE_CRS_GOLD_IMAGE_DESC", "Imagen principal de la infraestructura de grid de Oracle" },
    { "INSTALL_CRS_FINISH_DLG_DESC", "Infraestructura de Oracle Grid para un Cluster" },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "La instalaci\u00f3n de la infraestructura de Oracle Grid para un cluster se ha " +
        "realizado correctamente." },
    { "INSTALL_HA_FINISH_DLG_DESC", "Infraestructura de Oracle Grid para un Servidor Aut\u00f3nomo" },
    { "INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "La instalaci\u00f3n de la infraestructura de Oracle Grid para un servidor " +
        "aut\u00f3nomo se ha realizado correctamente." },
    { "INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT",
      "Se ha actualizado correctamente la infraestructura de Grid para un servidor " +
        "aut\u00f3nomo {0}." },
    { "INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT",
      "Se ha actualizado correctamente a la infraestructura de Grid para un cluster " +
        "{0} en los nodos {1}." },
    { "INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "La instalaci\u00f3n de la infraestructura de Oracle Grid se ha realizado correctamente." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Siguientes Pasos:" },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT",
      "Haga clic en Informaci\u00f3n sobre la Versi\u00f3n para consultar la informaci\u00f3n " +
        "sobre la versi\u00f3n actual." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Informaci\u00f3n sobre la Versi\u00f3n..." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT",
    "La siguiente informaci\u00f3n est\u00e1 disponible en:\n {0} \n " + 
    "------------------------------------------\n" },
    
  
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE", "Infraestructura de Grid de Oracle 12c, Versi\u00f3n 2" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Valores Globales" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Espacio en Disco" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED", "necesario {0} disponible {1}" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Opci\u00f3n de Instalaci\u00f3n" },
    { "INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Opci\u00f3n de Configuraci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Directorio Base de Oracle" + 
        " para Oracle Grid Infrastructure" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Directorio Ra\u00edz de Grid" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME", "Nombre de Directorio Ra\u00edz de Oracle" + 
        " Grid Infrastructure" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Ubicaci\u00f3n de Origen" },
    { "INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "Grupos del Sistema Operativo con Privilegios" },
    { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Informaci\u00f3n de Inventario" },
    { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Ubicaci\u00f3n de Inventario" },
    { "INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Grupo del inventario central (oraInventory)" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Discos Seleccionados" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Valores de Infraestructura de Grid" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Nombre del Cluster" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nodos" },
    { "INSTALL_CRS_SUMMARY_BIGCLUSTER_DESC", "Roles designados manualmente" },
    { "INSTALL_CRS_SUMMARY_AUTOBIGCLUSTER_DESC", "Roles designados autom\u00e1ticamente" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "Grupo de Discos de ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "Cliente de ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT_DATA_FILE", "Archivo de Datos del Cliente de ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Nodo Local" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Nodos Remotos" },
    { "INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Nodos de Hub" },
    { "INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Nodos de Hoja" },
    { "INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Nodos Autom\u00e1ticos" },
    { "INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE", "Tama\u00f1o de nodo de hub de destino" },
    { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Configuraci\u00f3n de Agrupamiento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE", "Archivo de manifiesto de cluster de miembros" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "Subdominio de GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN", "Subdominio de Servidor GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "Tipo de GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "GNS Compartido" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "Nuevo GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "Direcci\u00f3n VIP de GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE", "Archivo de Datos del Cliente de GNS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME",
      "Nombre de Acceso de Cliente \u00danico (SCAN)" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "Puerto de SCAN" },
    { "SCAN_NAME_VALIDATION_STATUS", "Validando nombre de exploraci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Redundancia de Almacenamiento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY", "Informaci\u00f3n de Almacenamiento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Tipo de Almacenamiento" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "Oracle ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Archivo Compartido" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Redundancia Normal" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY", "Redundancia Externa" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "Redundancia de OCR" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "Ubicaci\u00f3n de OCR" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY", "Redundancia de Discos de Quorum" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION", "Ubicaci\u00f3n del Disco de Quorum" },
    { "INSTALL_CRS_MANAGEMENT_DB_SELECTED",
      "Configurar Repositorio de Gesti\u00f3n de Infraestructura de Grid" },
    { "INSTALL_CRS_MIGRATE_MANAGEMENT_DB",
      "Migrar Repositorio de Gesti\u00f3n de Infraestructura de Grid" },
    { "INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME",
      "Nombre de Host Virtual de Aplicaci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME",
      "Nombre de Cluster de Aplicaci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_TYPE",
      "Tipo de Almacenamiento de Aplicaci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_POINT",
      "Punto de Montaje de Almacenamiento de Aplicaci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_SIZE",
      "Tama\u00f1o de Montaje de Almacenamiento de Aplicaci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_SHARED_STORAGE_PATH",
      "Ruta de Almacenamiento de Aplicaci\u00f3n" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_ACFS",
      "Almacenamiento de ACFS" },
    { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_SHARED",
      "Almacenamiento Compartido" },
    { "INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS",
      "Grupos de Fallos" },
    { "INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS",
      "Grupos de Fallos de Quorum" },

    //
    //Partition Details
    //
    { "PARTITION_DIALOG_COLUMN1", "Partici\u00f3n" },
    { "PARTITION_DIALOG_COLUMN2", "Tama\u00f1o de Partici\u00f3n (en MB)" },
    { "PARTITION_DIALOG_COLUMN3", "Opciones de Formato" },
    { "PARTITION_DIALOG_COLUMN4", "Punto de Montaje" },
    { "MOUNT_POINT_NTFS_OPTION", "Asignar Punto de Montaje de NTFS..." },
    { "MOUNT_POINT_DEFAULT_OPTION", "Seleccionar" },
    { "MOUNT_POINT_DISABLED_TEXT_BOX_OPTION", "No Aplicable" },
    
    //
    // OCR Storage
    //
    { "INSTALL_CRS_OCRSTORAGE_PROMPT1", "Informaci\u00f3n sobre la configuraci\u00f3n de la base de datos y el cluster del almac\u00e9n de archivos de Oracle Cluster Registry (OCR). Seleccione las ubicaciones de OCR en las particiones compartidas del sistema de archivos del cluster (CFS) que tengan rutas de acceso id\u00e9nticas en todos los nodos del cluster con un m\u00ednimo de {0} MB de espacio disponible." },
    { "INSTALL_CRS_OCRSTORAGE_INFO1", "Las particiones compartidas no se muestran porque est\u00e1 " +
        "realizando una instalaci\u00f3n de nodo local. Sin embargo, Oracle recomienda proporcionar" +
	" un almacenamiento compartido con otros nodos que puede que desee agregar al cluster m\u00e1s tarde." },

    { "INSTALL_CRS_OCRSTORAGE_PROMPT2", "Configuraci\u00f3n de OCR" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING", "Redundancia N&ormal" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1", "Ubicaci\u00f3n de OCR 1:" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2", "Ubicaci\u00f3n de OCR 2:" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3", "Ubicaci\u00f3n de OCR 3:" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING", "Redundancia &Externa" },
    { "INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1", "Ubicaci\u00f3n de OCR:" },
    { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1", "Partici\u00f3n Compartida [Espacio Disponible]" },
    { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2", "Ubicaci\u00f3n de Archivo O&CR" },

    //
    // Voting Disk Storage
    //
    {"INSTALL_CRS_VDSKSTORAGE_PROMPT1", "Los archivos del disco de quorum de la infraestructura de grid de Oracle" + 
        " contienen informaci\u00f3n sobre los miembros del cluster. Si se produce un fallo en la red, los discos de" + 
        " quorum determinan la propiedad del cluster en los nodos de cluster. Seleccione ubicaciones para los discos de quorum en" +
       	" las particiones compartidas del sistema de archivos de cluster (CFS) que tengan una ruta de acceso id\u00e9ntica en todos los nodos del" +
	" cl\u00faster, con un m\u00ednimo de {0} MB de espacio disponible." },

    { "INSTALL_CRS_VDSKSTORAGE_INFO1", "Las particiones compartidas no se muestran porque est\u00e1 " +
	"realizando una instalaci\u00f3n de nodo local. Sin embargo, Oracle recomienda proporcionar" +
	" un almacenamiento compartido con otros nodos que puede que desee agregar al cluster m\u00e1s tarde."},

    { "INSTALL_CRS_VDSKSTORAGE_PROMPT2", "Configuraci\u00f3n de VDSK" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING", "Redundancia N&ormal" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1", "Ubicaci\u00f3n de VDSK 1:" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2", "Ubicaci\u00f3n de VDSK 2:" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3", "Ubicaci\u00f3n de VDSK 3:" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING", "Redundancia &Externa" },
    { "INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1", "Ubicaci\u00f3n de VDSK:" },
    { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1", "Partici\u00f3n Compartida [Espacio Disponible]" },
    { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2", "&Ubicaci\u00f3n de Archivo de Disco de Quorum" },
    { "INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE","Utilice la redundancia externa con " +
     "dispositivos de almacenamiento (como RAID) u otros dispositivos similares que " +
     "proporcionen sus propios mecanismos de protecci\u00f3n de datos."},


    // Nodes selection screen
    { "INSTALL_CRS_NODE_SELECTION_PROMPT1", 
      "Seleccione los nodos (adem\u00e1s del nodo local) del cluster de hardware donde Installer debe " +
        "actualizar la infraestructura de Grid."},
    { "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1", 
      "Al contrario que con las versiones anteriores a Oracle Clusterware 12c versi\u00f3n 2," +
        " todas las actualizaciones son sucesivas. Todos los nodos de Oracle Clusterware se actualizar\u00e1n como parte de "
        + "esta sesi\u00f3n de instalaci\u00f3n."},
    { "INSTALL_CRS_FLEX_ROLLING_UPGRADE_MSG", 
     "Solo est\u00e1n soportadas las actualizaciones sucesivas de infraestructura de grid de Oracle" +
     " (12.2.0.1.0) al actualizar los clusters de la infraestructura de grid de Oracle que operan en modo " +
     "de cluster Flex. Se recomienda que la pila de Oracle Clusterware se encuentre activa y en ejecuci\u00f3n " +
     "en todos los nodos antes de la actualizaci\u00f3n."},
    
    { "INSTALL_CRS_NODE_SELECTION_TABLE_COL1", "Nombre del Nodo" },
    { "INSTALL_CRS_NODE_SELECTION_TABLE_COL2", "Directorio Ra\u00edz de Infraestructura de Grid de Oracle" },
    { "INSTALL_CRS_NODE_SELECTION_BUTTON1", "&Seleccionar Todo" },
    { "INSTALL_CRS_NODE_SELECTION_BUTTON2", "Anular la Selecci\u00f3n de To&do" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT1", "Nombre del Cluster:" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT2", "&SCAN:" },
    { "INSTALL_CRS_SCAN_INFO_PROMPT2_DESC", "El Nombre de Acceso de Cliente \u00danico (SCAN) permite a los clientes conectarse al cluster con un \u00fanico nombre de host en la cadena de conexi\u00f3n." },

    // Upgrade selection screen
    { "INSTALL_CRS_UPGRADE_ASM_OPTION1", "&Actualizar Oracle Automatic Storage Management Cluster (Oracle ASM)" },
    { "INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC", "Directorio Ra\u00edz de Oracle ASM: {0}" },

    // ASM Passwords Screen
    { "INSTALL_CRS_ASMINFO_DLG_PROMPT", "La nueva instancia de Oracle Automatic Storage Management (Oracle ASM) necesita su propio usuario SYS con privilegios de SYSASM para la administraci\u00f3n. Oracle recomienda crear un usuario ASMSNMP con menos privilegios con privilegio SYSDBA para supervisar la instancia de ASM. \r\n\r\nEspecifique la contrase\u00f1a para estas cuentas de usuario." },
    { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL", "Es&pecificar Contrase\u00f1a" },
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL", "&Confirmar Contrase\u00f1a" },
    { "INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL", "Usar Contrase\u00f1as &Diferentes para Estas Cuentas" },
    { "INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL", "U&sar las Mismas Contrase\u00f1as para Estas Cuentas" },
    { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN", "Contrase\u00f1a" },
    { "INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD", "S&YS" },
    { "INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD", "&ASMSNMP" },
    // Value of the Generated Cluster Classes and Cluster Types
    { ResourceKey.value(CRSInstallSettings.ClusterType.BIG), "Flex" },

    { ResourceKey.value(CRSInstallSettings.ClusterClass.STANDALONE), "Cluster Aut\u00f3nomo" },
    { ResourceKey.value(CRSInstallSettings.ClusterClass.DOMAIN), "Cluster de Servicios de Dominio" },    

    // Type of clusters available for the user for Domain Cluster
    { "Member.type.MEMBERDB.description", "Cluster de Miembros para Bases de Datos Oracle" },
    { "Member.type.MEMBERAPP.description", "Cluster de Miembros para Aplicaciones" },
    
    // Privileged Groups Screen
    {"PrivilegedOSGroupsUI.OSASM.title","Grupo de Administrador de Oracle &ASM (OSASM)"},
    {"PrivilegedOSGroupsUI.OSDBA.title","Grupo de &DBA de Oracle ASM (OSDBA para ASM)"},
    {"PrivilegedOSGroupsUI.OSOPER.title","Grupo de &Operador de Oracle ASM (OSOPER para ASM) (Opcional)"},
    /* IVW Privileged Groups GUI Parameter messages */
    { "PrivilegedOSGroupsUI.title","Seleccione el nombre del grupo del sistema operativo que desea " +
        "utilizar para la autenticaci\u00f3n del sistema operativo en Gesti\u00f3n Autom\u00e1tica de Almacenamiento de Oracle." },
    
    { "createClusterConfig.action.testSSHConnectivity.progress.text","Comprobando si las conexiones SSH entre los nodos seleccionados se puede establecer sin necesidad de una contrase\u00f1a. Esto puede tardar varios minutos; espere..."},
    {"ClusterConfigPane.chkAutoConfigure.text", "&Configuraci\u00f3n Autom\u00e1tica de Nombre de Host Virtual"},
    {"ClusterConfigPane.lblDescription.text","Proporcione la lista de nodos que debe gestionar la infraestructura de Oracle Grid con sus nombres de host p\u00fablico y virtual."},
    {"ClusterConfigPane.lblAppDescription.text","Proporcione los nombres de host para los nodos que va a gestionar la Infraestructura de Grid de Oracle."},
    {"ClusterConfigPane.lblGridSetupDescription.text","Indique los nombres de host para los nodos en los que se va a registrar el software de la infraestructura de grid de Oracle."},
    {"ClusterConfigPane.btnUseClusterConfigFile.text","&Usar Archivo de Configuraci\u00f3n de Cluster..."},
    {"ClusterConfigPane.btnAdd.text","&Agregar..."},
    {"ClusterConfigPane.btnEdit.text","&Editar..."},
    {"ClusterConfigPane.btnRemove.text","Elimina&r"},
    {"ClusterConfigPane.btnRestore.title","&Restaurar"},
    {"ClusterConfigPane.lblHubSize","&Tama\u00f1o de nodo de hub de destino"},
    {"ClusterConfigPane.lblFilter","&Filtro"},
    {"ClusterConfigPane.btnFilterClear","&Borrar"},
    {"ClusterConfigPane.vendorClusterware.configUnmodifiable.text","Se ha detectado el clusterware de proveedor. La configuraci\u00f3n de cluster no se puede modificar."},
    {"ClusterConfigPane.ocm.configUnmodifiable.text","Se ha detectado Oracle 9i RAC. La configuraci\u00f3n de cluster no se puede modificar."},
    {"ClusterConfigPane.clusterNodePane.btnOk.text","Aceptar"},
    {"ClusterConfigPane.clusterNodePane.btnCancel.text","Cancelar"},
    {"ClusterConfigPane.clusterNodePane.lblDescription.text","Especifique el nombre del host p\u00fablico. Si desea configurar un nombre de host virtual manualmente, el sistema le pedir\u00e1 que especifique la direcci\u00f3n IP virtual."},
    {"ClusterConfigPane.clusterNodePane.lblAppDescription.text","Especifique el nombre de host p\u00fablico."},
    {"ClusterConfigPane.clusterNodePane.lblDescMultiNode.text","Especifique la expresi\u00f3n de rango de nodos para los nodos necesarios. Puede utilizar los siguientes patrones para crear la expresi\u00f3n: Cadenas de constantes como \"myhostname\", rangos de car\u00e1cter \u00fanico como \"[a-z]\" y secuencias de varios caracteres como \"[ab|cd|..]\"."},
    {"ClusterConfigPane.clusterNodePane.lblPublicHostname.text","Nombre de &Host P\u00fablico:"},
    {"ClusterConfigPane.clusterNodePane.lblVirtualIPName.text","Nombre de Host &Virtual:"},
    {"ClusterConfigPane.clusterNodePane.editDialog.title","Editar Detalles de Nodo de Cluster"},
    {"ClusterConfigPane.clusterNodePane.addDialog.title","Agregar Informaci\u00f3n de Nodo de Cluster"},
    {"ClusterConfigPane.clusterNodePane.fileFilter.description", "Archivo de Configuraci\u00f3n de Oracle Cluster (*.{0})"},
    {"ClusterConfigPane.clusterNodePane.lblNodeType.text","Ro&l de Nodo:"},
    {"ClusterConfigPane.clusterNodePane.lblSites.text","S&itio:"},
    {"ClusterConfigPane.nodeRemoval.unremovable","No se pueden eliminar los nodos {0}. "},
    {"ClusterConfigPane.restore.configUnmodifiable.text","No se puede restaurar la informaci\u00f3n de nodo. Esta opci\u00f3n s\u00f3lo est\u00e1 soportada para el clusterware del proveedor."},
    {"ClusterConfigPane.addNode.configUnmodifiable.text","Se ha detectado clusterware de proveedor. No se puede agregar el nodo de cluster."},
    {"ClusterConfigPane.nodeRemoval.other","\u00bfSeguro que desea eliminar los otros nodos seleccionados?"},
    {"ClusterConfigPane.nodeRemoval.selected","\u00bfSeguro que desea eliminar la informaci\u00f3n del nodo de cluster seleccionado?"},
    {"ClusterConfigPane.restore.selected","\u00bfDesea restaurar la configuraci\u00f3n del cluster?"},
    {"ClusterConfigPane.tblNodes.column.publicHostname","Nombre del Host P\u00fablico"},
    {"ClusterConfigPane.tblNodes.column.virtualIPName","Nombre del Host Virtual"},
    {"ClusterConfigPane.tblNodes.column.type","Rol"},
    {"ClusterConfigPane.tblNodes.column.site","Ubicaci\u00f3n"},
    {"ClusterConfigPane.tblNodes.column.9iPresent","Oracle 9i Presente"},
    {"ClusterConfigPane2.tblNodes.column.publicHostname","Nombre del Host"},
    {"ClusterConfigPane2.clusterNodePane.lblPublicHostname.text","Nombre de Ho&st:"},
    {"ClusterConfigPane2.clusterNodePane.lblDescription.text","Especifique un nodo para que forme parte del cluster."},        
    {"ClusterNodeInfoPane.ccfDialog.title", "Abrir Archivo de Configuraci\u00f3n de Cluster"}, 
    {"ClusterNodeInfoPane.config.status.message", "Comprobando Detalles de Configuraci\u00f3n de Cluster"},

    { "INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Detecci\u00f3n de Informaci\u00f3n del Sistema" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES", "Nodos Seleccionados" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Actualizar Oracle ASM" },
    // Install Type GUI   
    { "InstallTypeGUI.rdoTypicalInstall.text","Instalaci\u00f3n &T\u00edpica" },
    { "InstallTypeGUI.lblTypicalInstallDesc.text","Realice una instalaci\u00f3n completa de la infraestructura de Grid con una configuraci\u00f3n b\u00e1sica." },
    { "InstallTypeGUI.rdoAdvancedInstall.text","Instalaci\u00f3n A&vanzada" },
    { "InstallTypeGUI.lblAdvancedInstallDesc.text","Permite opciones avanzadas de configuraci\u00f3n como opciones de almacenamiento alternativas, flexibilidad de red adicional e integraci\u00f3n con IPMI." },
    { "InstallTypeValidator.status","Comprobando host..." },
    // Quick Install GUI
    { "QuickInstallPane.prompt.unix.text","Especifique ubicaciones para el directorio base de Oracle, d\u00f3nde instalar el software, d\u00f3nde colocar Oracle Cluster Registry (OCR) y el grupo del sistema operativo al que se debe otorgar los privilegios administrativos (SYSASM) para Oracle Automatic Storage Management." },
    { "QuickInstallPane.prompt.windows.text","Especifique ubicaciones para la base de Oracle para instalar el software. Escriba las contrase\u00f1as de ASM para colocar Oracle Cluster Registry (OCR) en Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM)." },
    { "QuickInstallPane.lblGetListener.text","Nombre de usuario de listen&er de nodo:" },
    { "QuickInstallPane.lblOraBase.text","Directorio Ba&se de Oracle:" },
    { "QuickInstallPane.lblOraHome.text","Ubicaci\u00f3n del &Software:" },
    { "QuickInstallPane.lblSharedLoc.text","Ubicaci\u00f3n de &Cluster Registry:" },
    { "QuickInstallPane.lblPrivGroup.text","&Grupo OSASM:" },
    { "QuickInstallPane.btnBrowse1.text","E&xaminar..." },
    { "QuickInstallPane.btnBrowse2.text","Examina&r..." },
    { "QuickInstallPane.btnBrowse3.text","&Examinar..." },
    { "QuickInstallPane.lblOCRStorageType.text","&Tipo de Almacenamiento de Cluster Registry:" },
    { "QuickInstallPane.cbxOCRStorageType.item0.text","Sistema de Archivos" },
    { "QuickInstallPane.cbxOCRStorageType.item1.text","Oracle Automatic Storage Management" },
    { "QuickInstallPane.lblSYSASMPassword.text","Contrase\u00f1a S&YSASM:" },
    { "QuickInstallPane.lblSYSASMConfirm.text","Confirmar &Contrase\u00f1a:" },
    { "QuickInstallPane.chkMgmtConfigOption.label","&Configurar Repositorio de Gesti\u00f3n de Infraestructura de Grid" },
    { "QuickInstallUi.statusControl.text","Recuperando Ubicaciones Compartidas..." },
    // Checklist GUI
    { "ChecklistGUI.title.text","Seleccionar Archivo de Configuraci\u00f3n de Red" },
    { "ChecklistGUI.btnBrowse.text","Examinar..." },
    { "ChecklistGUI.lblFileLoc.text","Archivo:" },
    // Cluster Info Pane
    { "ClusterInfoPane.lblPageDesc.text","Especifique la informaci\u00f3n de configuraci\u00f3n b\u00e1sica de la infraestructura de Grid." },
    { "ClusterInfoPane.lblNetConfig.text","Especifique un nombre de dominio y un nombre de host que utilizar\u00e1 la infraestructura de Grid para facilitar la asignaci\u00f3n de nombres de varios recursos de red del cluster." },
    { "ClusterInfoPane.lblClusterName.text","Nombre del &Cluster:" },
    { "ClusterInfoPane.lblGNSSubDomain.text","Dominio:" },
    { "ClusterInfoPane.lblGNSvip.text","Nombre del Host Virtual:" },
    { "ClusterInfoPane.btnInterface.text","I&dentificar Interfaces de Red..." },
    { "ClusterInfoPane.clusterPane.text","Configuraci\u00f3n de cluster" },
    { "ClusterInfoPane.networkPane.text","Configuraci\u00f3n de red" },
    { "NetworkInterfaceDialog.title.text","Identificar Interfaces de Red" },
    { "NetworkInterfaceDialog.btnOk.text","Ace&ptar" },
    { "NetworkInterfaceDialog.btnCancel.text","Cancelar" },
    
    //Windows GI Secure enhancement
    { "SWWindowsSecureOptionPane.lblPageDesc.text", "Como parte de la configuraci\u00f3n del software de infraestructura de" +
        " Grid, tambi\u00e9n puede configurar un repositorio de gesti\u00f3n de infraestructura de Grid que le servir\u00e1 de ayuda" +
        " en las operaciones de gesti\u00f3n de la infraestructura de Grid de Oracle.\\n\\nSi desea utilizar el repositorio de " +
        "gesti\u00f3n de infraestructura de Grid, es obligatorio que especifique una cuenta de usuario de dominio de Windows (no una" +
        " cuenta de administrador) para instalar y configurar el directorio ra\u00edz de Oracle. Esta cuenta se utiliza para ejecutar" +
        " los servicios de Windows para el repositorio de gesti\u00f3n de infraestructura de Grid. No se conecte con esta cuenta para" +
        " realizar tareas administrativas." },
    { "WindowsSecureOptionPane.lblPageDesc.text", "Oracle le recomienda especificar una cuenta de usuario de " +
        "dominio de Windows (no una cuenta de administrador) para instalar y configurar el directorio ra\u00edz de " +
        "Oracle para mejorar la seguridad. Esta cuenta se utiliza para ejecutar los servicios de Windows para el " +
        "repositorio de gesti\u00f3n de infraestructura de Grid. No se conecte con esta cuenta para realizar tareas administrativas." },
    //Windows DiskManager GUI
    { "WIN_OCRSTORAGE_PROMPT1", "Los archivos de Oracle Cluster Registry (OCR) almacenan la informaci\u00f3n de" +
        " configuraci\u00f3n de cluster y base de datos. Especifique ubicaciones OCR en particiones con al menos {0} MB de espacio libre." },
    { "WIN_VDSKSTORAGE_PROMPT1", "Los archivos del disco de quorum de infraestructura grid de Oracle contienen" +
        " informaci\u00f3n de miembro de cluster. En caso de fallos de red, los discos de quorum determinan la " +
        "propiedad del cluster entre los nodos del cluster. Seleccione las ubicaciones del disco de quorum" +
        " en las particiones que tienen al menos {0} MB de espacio libre." },
    { "WIN_PARTITIONINFO_CONTENT", "Disco {0}, Partici\u00f3n {1} - {2}: [{3}]" },
    { "STORAGE_NORMAL_REDUNDANCY", "Redundancia Normal" },
    { "STORAGE_EXTERNAL_REDUNDANCY", "Redundancia Externa" },
    { "QuickInstallPane.ocrinfo.text", "Informaci\u00f3n de Partici\u00f3n de OCR" },
    { "INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT", "La instancia actualizada de Oracle Automatic Storage " + 
        "Management (Oracle ASM) necesita un usuario ASMSNMP con menos privilegios con privilegio SYSDBA para " +
        "realizar supervisiones a trav\u00e9s de \u00e9l. \n\nEspecifique la contrase\u00f1a para esta cuenta.\n" },

    //Summary after finish of Rolling Upgrade
    { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX", "Installer no ha ejecutado " +
        "los asistentes de configuraci\u00f3n ya que s\u00f3lo se ha seleccionado un subjuego de nodos " +
        "para la actualizaci\u00f3n. Ejecute rootupgrade.sh en el resto de nodos y contin\u00fae ejecutando " +
        "los asistentes de configuraci\u00f3n como usuario \"{0}\" (usuario de instalaci\u00f3n actual)." },
    { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS", "Installer no ha ejecutado los asistentes" +
        " de configuraci\u00f3n, ya que s\u00f3lo se ha seleccionado para la actualizaci\u00f3n un subjuego de nodos." },
    { "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE", "El script \"{0}\" contiene todos" +
        " los comandos que completar\u00e1n los asistentes de configuraci\u00f3n necesarios. Este archivo se puede " +
        "utilizar para ejecutar los asistentes de configuraci\u00f3n fuera de Installer. Tenga en cuenta que puede" +
        " que tenga que actualizar un archivo peque\u00f1o de propiedades de contrase\u00f1a para los asistentes de" +
        " configuraci\u00f3n que necesitan contrase\u00f1a (consulte la documentaci\u00f3n de la gu\u00eda de instalaci\u00f3n).\n" },
    { "INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE", "Despu\u00e9s de ejecutar correctamente el " +
        "script configToolAllCommands, utilice el asistente de configuraci\u00f3n de ASM (ASMCA) para actualizar ASM.\n" },

    { "EXCEPTION_DETAILS", "Detalles de la Excepci\u00f3n:" },
    { ResourceKey.value(DiskDrive.UsageType.DATA), "DATA" },
    { ResourceKey.value(DiskDrive.UsageType.SOFTWARE), "SOFTWARE" },
    { ResourceKey.value(DiskDrive.UsageType.NONE), "NONE" },
    {"ASMDiskGroupOptionUI.prompt","Puede colocar OCR y el disco de quorum en un grupo de discos existente o" +
        " bien crear un nuevo grupo de discos para incluirlos."},
    {"ASMDiskGroupOptionUI.label","&Seleccionar Grupo de Discos:"},
    {"ASMDiskGroupOptionUI.button","Cambiar &Ruta de Acceso de Detecci\u00f3n..."},
    {"ASMDiskGroupOptionUI.radiobutton1","Usar Grupo de Discos &Existente"},
    {"ASMDiskGroupOptionUI.radiobutton2","Crear Nuevo Grupo de &Discos"},
    //Validations
    { "INSTALL_CRS_OCR_VALIDATION_MSG", "Validando ubicaciones de OCR." },
    { "INSTALL_CRS_VDSK_VALIDATION_MSG", "Validando ubicaciones de disco de quorum" },
    //Config Wizard messages
    { "ConfigWizardValidator.statusControl.text", "Validando el directorio ra\u00edz de Oracle en los nodos remotos..." },
    
    {"ClusterTypeGUI.prompt","Seleccione la configuraci\u00f3n de cluster necesaria."},
    {"ClusterTypeGUI.rbTradCluster","Configurar un Cluster E&st\u00e1ndar"},
    {"ClusterTypeGUI.rbTradCluster.prompt","Seleccione esta opci\u00f3n para configurar un grupo de servidores en un cluster \u00fanico."},
    {"ClusterTypeGUI.rbBigCluster","Configurar un Cluster &Flex"},
    {"ClusterTypeGUI.rbBigCluster.prompt","Los clusters Flex son clusters muy escalables en los que se pueden asignar roles espec\u00edficos a los servidores para cumplir las funciones de las bases de datos o las aplicaciones."},
    {"ClusterTypeGUI.chkConfigure","Configurar Roles de Nodos &Autom\u00e1ticamente"},
    {"ClusterTypeGUI.rbApplicationCluster","Configurar Cluster de A&plicaci\u00f3n"},
    {"ClusterTypeGUI.rbApplicationCluster.prompt","Seleccione esta opci\u00f3n para configurar un cluster de aplicaci\u00f3n."},
    {"ClusterTypeGUI.rbExtCluster","Configurar un Cluster Am&pliado"},
    {"ClusterTypeGUI.rbExtCluster.prompt","Los clusters ampliados son clusters Flex con un objetivo especial que constituyen nodos repartidos en varias ubicaciones geogr\u00e1ficamente dispersas."},
    {"ClusterTypeGUI.txtSites","Nombres de S&itio:"},
    {"ClusterTypeGUI.rbStandaloneCluster", "Configurar Clu&ster Aut\u00f3nomo de Oracle" },
    {"ClusterTypeGUI.rbCDSCluster", "Configurar cluster de servicios de dominio de &Oracle"},
    {"ClusterTypeGUI.rbMemberDatabaseCluster", "Configurar Cluster de Miembros de Oracle para Bases de &Datos Oracle"},
    {"ClusterTypeGUI.rbMemberApplicationCluster", "Configurar Cluster de Miembros de Oracle para &Aplicaciones"},
    {"ClusterTypeGUI.jcbConfigureAsExtendedCluster","Configurar como un cluster &ampliado de Oracle"},
    {"ClusterTypeGUI.mlblExtClusterPrompt","Los clusters ampliados de Oracle son clusters con fines " +
        "especiales que constituyen nodos que abarcan varios sitios. Especifique un m\u00ednimo de 3 " +
        "nombres de sitio y un m\u00e1ximo de 5 (p. ej., siteA, siteB, siteC)."},
    {"ClientASMStorageGUI.tblcolumn.name.0","Nombre del Grupo de Discos"},
    { "ClientASMStorageGUI.tblcolumn.name.1", "Tama\u00f1o (en MB)"},
    { "ClientASMStorageGUI.tblcolumn.name.2", "Espacio Libre (en MB)"},
    { "ClientASMStorageGUI.tblcolumn.name.3", "Redundancia"},
    {"ClientASMStorageGUI.clusterName.label","Nombre del &Cluster de Servidor ASM:"},
    {"ClientASMStorageGUI.btnRefresh.text","&Refrescar"},
    {"ClientASMStorageGUI.prompt","En la siguiente tabla, seleccione el grupo de discos para almacenar los discos de quorum y OCR en este cluster. Se ha extra\u00eddo el nombre del cluster del servidor de ASM remoto del archivo de credenciales del cliente y se muestra a continuaci\u00f3n."},
    {"ClientASMStorageGUI.tableprompt","Grupos de Discos de ASM:"},
    {"MgmtDBGUI.lblMgmtDb.prompt","Como parte de la configuraci\u00f3n del software de infraestructura de " +
    "Grid, tambi\u00e9n puede configurar un repositorio de gesti\u00f3n de infraestructura de Grid; un tipo " +
    "especial de base de datos que le servir\u00e1 de ayuda en las operaciones de gesti\u00f3n de la infraestructura" +
    " de Grid de Oracle."},
    {"MgmtDBGUI.lblConfigureMgmtDb.prompt","Configurar Repositorio de Gesti\u00f3n de Infraestructura de Grid"},
    {"MgmtDBGUI.btnYes.label","S&\u00ed"},
    {"MgmtDBGUI.btnNo.label","&No"},
    {"GIMROptionGUI.lblGIMROption.prompt","\u00bfDesea crear un grupo de discos de Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM)"+ 
    " independiente para los datos del repositorio de gesti\u00f3n de infraestructura de grid (GIMR)?"},
    {"GIMROptionGUI.rbYes.label","S&\u00ed"},
    {"GIMROptionGUI.rbNo.label","&No"},
    {"ServicesCredFileGUI.lblPrompt.prompt","Puede que el cluster de miembros de Oracle dependa del " + 
        "cluster de servicios de dominio para servicios como los de almacenamiento, repositorio de gesti\u00f3n "+
        "y nomenclatura de grid. Se debe generar  en el cluster de servicios de dominio un "+
        "archivo de manifiesto de cluster de miembros que contenga informaci\u00f3n sobre estos servicios."},
    {"ServicesCredFileGUI.lblCredFile.prompt","Archivo de manifiesto de cluster de miembros:"},
    {"ServicesCredFileGUI.btnCredFileBrowse.label","&Examinar"},
    {"ServicesCredFileGUI.chxGIMRService.label","Servicio de &Repositorio de Gesti\u00f3n"},
    {"ServicesCredFileGUI.chxGNSService.label","Servicio de Nombres de &Grid"},
    {"ServicesCredFileGUI.chxASMService.label","Servicio de Almacenamiento de &ASM"},
    {"ServicesCredFileGUI.chxIOService.label","Serv&icio de Almacenamiento de E/S"},
    
    { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT", 
     "Cuando se cambie el directorio ra\u00edz de grid, puede organizar la ejecuci\u00f3n autom\u00e1tica de scripts ra\u00edz"+ 
     " mediante la agrupaci\u00f3n de los nodos en lotes. Puede especificar un m\u00e1ximo de tres lotes.\n\n"+
     "El instalador ejecutar\u00e1 los scripts ra\u00edz en todos los nodos de un lote antes de continuar con el "+
     "siguiente. El sistema solicita su confirmaci\u00f3n antes de procesar cada lote."},
    { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT", 
     "Cuando se cambie el directorio ra\u00edz de grid, puede organizar la ejecuci\u00f3n autom\u00e1tica de scripts de "+ 
     "configuraci\u00f3n mediante la agrupaci\u00f3n de los nodos en lotes. Puede especificar un m\u00e1ximo de tres lotes.\n\n"+
     "El instalador ejecutar\u00e1 los scripts de configuraci\u00f3n en todos los nodos de un lote antes de continuar con el "+
     "siguiente. El sistema solicita su confirmaci\u00f3n antes de procesar cada lote."},
    { "INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT", 
     "Durante la actualizaci\u00f3n, podr\u00e1 organizar la ejecuci\u00f3n autom\u00e1tica de scripts ra\u00edz mediante " + 
     "la agrupaci\u00f3n de los nodos en lotes. Puede especificar un m\u00e1ximo de tres lotes.\n\n"+
     "Installer ejecutar\u00e1 los scripts ra\u00edz en todos los nodos de un lote antes de continuar con el siguiente" + 
     " lote. El sistema solicita su confirmaci\u00f3n antes de procesar cada lote."},
    { "INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT", 
     "Durante la actualizaci\u00f3n, podr\u00e1 organizar la ejecuci\u00f3n autom\u00e1tica de scripts de configuraci\u00f3n" + 
     " mediante la agrupaci\u00f3n de los nodos en lotes. Puede especificar un m\u00e1ximo de tres lotes.\n\n"+
     "Installer ejecutar\u00e1 los scripts de configuraci\u00f3n en todos los nodos de un lote antes de continuar con el siguiente" + 
     " lote. El sistema solicita su confirmaci\u00f3n antes de procesar cada lote."},
    { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Tipo" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Lote" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Nombre del Nodo" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_NOTE", 
     "Nota: la ejecuci\u00f3n del script ra\u00edz en el nodo local se debe realizar en el lote 1." },
    { "INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES", "&Omitir Actualizaci\u00f3n en Nodos no Accesibles" },
    
    { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Lote 1" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Lote 2" },
    { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3", "Lote 3" },
    
    { "UpgradeScriptExecutionJob.text", "Ejecutar script ra\u00edz en los nodos del lote {0}" },   
    { "InstallScriptExecutionJob.hubNode.text", "Ejecute el script ra\u00edz en los nodos Hub" },
    { "InstallScriptExecutionJob.rimNodeJob.text", "Ejecutar el script ra\u00edz en los nodos de hoja" },
    { "InstallScriptExecutionJob.autoNodeJob.text", "Ejecute el script ra\u00edz en los nodos autom\u00e1ticos" },
    { "InstallScriptExecutionJob.allNodes.text", "Ejecute el script ra\u00edz en todos los nodos" },
    { "UpgradeScriptExecutionJob.confirmation.message",
     "Se ha completado la ejecuci\u00f3n del script de ra\u00edz en el lote {0} de los nodos. "+
     "Installer est\u00e1 esperando a que la entrada contin\u00fae la ejecuci\u00f3n del script en el siguiente" +
     " lote. Seleccione la opci\u00f3n ''Ejecutar ahora'' si desea ejecutar el script de ra\u00edz en el siguiente "+
     "lote ahora; de lo contrario, seleccione ''Ejecutar m\u00e1s Tarde''. "+
     "Si decide ejecutar m\u00e1s tarde, puede hacer clic en el bot\u00f3n ''Continuar'' en la pantalla del "+
     "Installer cuando est\u00e9 listo." },
    { "UpgradeScriptExecutionJob.waiting.status.text",
     "Se ha completado la ejecuci\u00f3n del script ra\u00edz en el lote {0} de nodos. "+
     "Installer espera su confirmaci\u00f3n para continuar procesando el lote." },
    { "UpgradeScriptExecutionJob.confirmation.title", "Confirmaci\u00f3n de ejecuci\u00f3n de lote" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Agregar Configuraci\u00f3n de Nodo" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_NODES", "Nombres del Host P\u00fablico" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_VIPS", "Nombres de Host Virtuales" },
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_ROLES", "Roles de Nodo" },
    { "InstallScriptExecutionJob.tailText", 
     "Ejecute el script en el nodo local primero. Cuando haya terminado, puede iniciar el "+
     "script en paralelo en el resto de los nodos.\n" },
    { "UpgradeScriptExecutionJob.tailText", 
     "Ejecute el script en el nodo local primero. Cuando haya terminado, puede iniciar el "+
     "script en paralelo en el resto de nodos, excepto el nodo que haya designado como \u00faltimo"+
     " nodo. Cuando se hayan ejecutado en todos los nodos excepto el \u00faltimo, ejecute el script"+
     " en el \u00faltimo nodo.\n" },
    { "FlexClusterUpgradeScriptExecutionJob.tailText",
     "Ejecute el script en el nodo local primero. Cuando haya terminado, puede ejecutar el "+
     "script en paralelo en el resto de nodos, excepto el \u00faltimo nodo, que debe ser un "+
     "nodo de HUB. Cuando se haya ejecutado en todos los nodos excepto el \u00faltimo,"+
     " ejecute el script en el \u00faltimo nodo.\n" },
    { "FlexClusterUpgradeScriptExecutionJobOneHubNode","Para continuar con la actualizaci\u00f3n, cierre la pila de "
       + "Oracle Clusterware en todos los nodos remotos. A continuaci\u00f3n, ejecute el script en el nodo local"
       + " primero. Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos remotos.\n" },
    { "ADDNODE.unix.helpText",
      "NAME\n"
          + "\taddnode.sh: Agrega uno o m\u00e1s nodos al clusterware o a la base de datos de Real Application Cluster.\n"
          + "SYNOPSIS\n"
          + "\taddnode.sh CLUSTER_NEW_NODES={nombres de nodos separados por comas}\n"
          + "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de host virtuales separados por comas}]\n"
          + "\t\t   [CLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}]\n"
          + "                   [CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}]\n\n"
          + "DESCRIPCI\u00d3N\n"
          + "\tLlamado desde el nodo de origen en el que ya se ha configurado el clusterware.\n\n"
          + "\tCLUSTER_NEW_NODES={nodos separados por comas}\n"
          + "\t\tNombres de hosts p\u00fablicos separados por comas que se van a agregar al clusterware existente o a Real Application Cluster.\n"
          + "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de hosts virtuales separados por comas}\n"
          + "\t\tNombres de hosts virtuales separados por comas de los nodos que se van a agregar al clusterware existente.\n "
          + "\tCLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}\n"
          + "\t\tRoles de nodos separados por comas que se van a agregar al clusterware existente. Este par\u00e1metro s\u00f3lo es necesario si el clusterware existente es de tipo cluster Flex.\n"
          + "        CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}\n"
          + "\t\tLista de nombres de sitios separados por comas de los nodos que se van a agregar al clusterware existente. Este par\u00e1metro solo es necesario si el clusterware existente pertenece a un tipo de cluster ampliado.\n" },
    { "ADDNODE.windows.helpText", 
     "NAME\n"
          + " addnode.bat: Agrega uno o m\u00e1s nodos al clusterware o a la base de datos de Real Application Cluster.\n"
          + "SYNOPSIS\n"
          + "        addnode.bat CLUSTER_NEW_NODES={nombres de nodos separados por comas}\n"
          + "                [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de hosts virtuales separados por comas}]\n"
          + "                  [CLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}]\n"
          + "                  [CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}]\n\n"
          + "DESCRIPCI\u00d3N\n"
          + "     Llamado desde el nodo de origen en el que ya se ha configurado el clusterware.\n\n"
          + "       CLUSTER_NEW_NODES={nodos separados por comas}\n"
          + "             Nombres de hosts p\u00fablicos separados por comas que se van a agregar al clusterware existente o a Real Application Cluster.\n"
          + "        CLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de hosts virtuales separados por comas}\n"
          + "            Nombres de hosts virtuales separados por comas de los nodos que se van a agregar al clusterware existente.\n "
          + "  CLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}\n"
          + "             Roles de nodos separados por comas que se van a agregar al clusterware existente. Este par\u00e1metro s\u00f3lo es necesario si el clusterware existente pertenece a un tipo de cluster Flex.\n"
          + "        CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}\n"
          + "             Lista de nombres de sitios separados por comas de los nodos que se van a agregar al clusterware existente. Este par\u00e1metro s\u00f3lo es necesario si el clusterware existente pertenece a un tipo de cluster ampliado.\n" },
    { "CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER",
      "Los scripts se pueden ejecutar en paralelo en todos los nodos." },
    { "ORACLE_SERVICE_USER", "Usuario de Directorio Ra\u00edz de Oracle" },
    { "INSTALL_CRS_NODE_LISTENER_USER", "Usuario de Listener de Nodo" },
    { "ClusterConfigPane.clusterNodePane.chkSingleNode.text","Agregar un &Solo Nodo"},
    { "ClusterConfigPane.clusterNodePane.chkRange.text","Agregar Rango de No&dos"},
    { "ClusterConfigPane.clusterNodePane.lblHostNameSuffix.text","S&ufijo de Nombre de Host:"},
    { "ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text","E&xpresi\u00f3n de Nombre de Host P\u00fablico:"},
    { "ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text","Sufijo de Nombre de Host &Virtual:"},
    { "ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text","Nodos que se van a generar:"},
    
    {"CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo local primero."+ 
     " Cuando haya terminado, puede iniciar el script en paralelo en el resto de los nodos.\n"},
    {"CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo local primero."+
     " Cuando haya terminado, puede iniciar el script en paralelo en el resto de nodos,"+
     " excepto el nodo que haya designado como \u00faltimo nodo. Cuando se hayan ejecutado"+
     " en todos los nodos excepto el \u00faltimo, ejecute el script en el \u00faltimo nodo.\n"},
    {"CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo local primero."+ 
     " Cuando haya terminado, puede ejecutar el script en paralelo en el resto de los nodos."+
     " Oracle recomienda ejecutar el script en todos los nodos de HUB antes de ejecutarlo en los nodos de LEAF."},
    {"CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE","Ejecute el script en el nodo local primero."+
     " Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos, excepto"+
     " el \u00faltimo. Oracle recomienda ejecutar el script en todos los nodos de HUB antes de "+
     "ejecutarlo en los nodos de LEAF. Cuando se hayan ejecutado en todos los nodos excepto el"+
     " \u00faltimo, ejecute el script en el \u00faltimo nodo."},
    {"CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE","Para continuar con la actualizaci\u00f3n, cierre"+
     " la pila de Oracle Clusterware en todos los nodos remotos. A continuaci\u00f3n, ejecute el script en "+
     "el nodo local primero. Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos"+
     " remotos."},
    {"CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE","Ejecute el script en el nodo local primero. "+
     "Cuando haya terminado, ejecute el script de forma secuencial en el resto de los nodos."},
    {"CRS_SWONLY_OR_SIHA_ROOT_SCRIPT_MESSAGE","Ejecute el script en el nodo local."}, 
    { "ClusterInfoUI.accessibleDescription", "Especifique la informaci\u00f3n de configuraci\u00f3n b\u00e1sica de la infraestructura de Grid." },
    { "CRSNodeInformationUI.accessibleDescription", "Proporcione la lista de nodos que debe gestionar la infraestructura de Oracle Grid con sus nombres de host p\u00fablico y virtual." },
    { "NetworkInterfaceUI.accessibleDescription", "La infraestructura de Oracle Grid utiliza las interfaces privadas para el tr\u00e1fico entre nodos." },
    { "ManagementOptions.accessibleDescription", "Puede configurar el sistema para que Enterprise Manager Cloud Control gestione esta instancia de la infraestructura de Grid de Oracle y de gesti\u00f3n autom\u00e1tica de almacenamiento. Especifique los detalles de configuraci\u00f3n de control en la nube para realizar el registro." },
    { "QuickInstallUI.accessibleDescription", "Especifique ubicaciones para la base de Oracle para instalar el software. Escriba las contrase\u00f1as de ASM para colocar Oracle Cluster Registry (OCR) en Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM)." },
    { "AutoUpdatesOptionsUI.accessibleDescription", "Descargue las actualizaciones de software para esta instalaci\u00f3n. Las actualizaciones de software est\u00e1n compuestas por actualizaciones recomendadas para la comprobaci\u00f3n de requisitos del sistema de Installer, actualizaciones de juegos de parches (PSU) y otros parches recomendados. \n\n Seleccione una de las siguientes opciones:" },
    { "productLanguage.accessibleDescription", "Seleccione los idiomas en los que desea ejecutar el producto." },
    { "CreateASMDiskGroup.accessibleDescription", "Seleccione los discos y las caracter\u00edsticas del grupo de discos." },
    { "ASMInstanceCredentialsGUI.accessibleDescription", "La nueva instancia de Oracle Automatic Storage Management (Oracle ASM) necesita su propio usuario SYS con privilegios de SYSASM para la administraci\u00f3n. Oracle recomienda crear un usuario ASMSNMP con menos privilegios con privilegio SYSDBA para supervisar la instancia de ASM. \r\n\r\nEspecifique la contrase\u00f1a para estas cuentas de usuario." },
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_SYSASM_PASSWORD", "Confirmar SYS" },
    { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_MONITOR_PASSWORD", "Confirmar ASMSNMP" },
    { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTENOW), "Ejecutar A&hora"},
    { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER), "Ejecutar &M\u00e1s Tarde"},
    { "INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION", "Puede configurar esta instancia de la infraestructura de grid de Oracle y la Gesti\u00f3n Autom\u00e1tica de Almacenamiento de Oracle para que la gestione Enterprise Manager Cloud Control. Especifique los detalles de la configuraci\u00f3n de Cloud Control para realizar el registro." },
    { "LBL_CLOUD_CONTROL", "Registrar en Enterprise Manager (EM) Cloud Con&trol" },
    { "LBL_OMS_HOST", "Host de O&MS:" },
    { "LBL_OMS_PORT", "&Puerto OMS:" },
    { "LBL_EM_ADMIN_USER", "Usuario A&dministrador de EM:" },
    { "LBL_EM_ADMIN_PASSWD", "Contrase&\u00f1a de Administrador de EM:" },
    { "SUMMARY_MANAGE_METHOD_CATEGORY", "Informaci\u00f3n de gesti\u00f3n" },
    { "SUMMARY_MANAGE_METHOD_LBL", "M\u00e9todo de Gesti\u00f3n" },
    { "SUMMARY_MANAGE_METHOD_CC_TEXT", "Cloud Control" },
    { "SUMMARY_MANAGE_METHOD_NONE_TEXT", "Ninguno" },
    { "SUMMARY_OMS_HOST", "Host de OMS" },
    { "SUMMARY_OMS_PORT", "puerto de OMS" },
    { "SUMMARY_EM_ADMIN_USER", "Usuario Administrador de EM" },
    { "ApplicationVIPGUI.mlblClusterName.text", "Especifique un nombre para el cluster. El nombre " + 
        "del cluster se utiliza para identificar los nodos de miembros del cluster. Se recomienda que el " + 
        "nombre especificado sea \u00fanico en toda la empresa."},
    { "ApplicationVIPGUI.lblClusterName.text", "Nombre del &Cluster:" },
    { "ApplicationVIPGUI.mlblVirtualHostname.text", "Especifique un nombre de host de acceso virtual " + 
        "opcional para su aplicaci\u00f3n. El nombre de host se utilizar\u00e1 para proporcionar acceso al " +
        "servicio para clientes en su aplicaci\u00f3n." },
    { "ApplicationVIPGUI.lblVIPAddress.text", "Nombre de &Host Virtual (Opcional):" },
    { "ApplicationStorageUI.chbxConfigureAppStorage.text", "&Configurar Almacenamiento de Aplicaci\u00f3n para la Aplicaci\u00f3n" },
    { "ApplicationStorageUI.rdoACFS.text", "&ACFS" },
    { "ApplicationStorageUI.rdoSharedStorage.text", "&Almacenamiento Compartido" },
    { "ApplicationStorageUI.lblACFSMountPoint.text", "Punto de &Montaje" },
    { "ApplicationStorageUI.lblACFSMountSize.text", "Ta&ma\u00f1o (en GB)" },
    { "ApplicationStorageUI.lblSharedPath.text", "&Ruta" },
    { "ApplicationStorageUI.btnBrowseACFSMountPoint.text", "&Examinar" },
    { "ApplicationStorageUI.btnBrowseSharedPath.text", "E&xaminar" },
    { "INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_POINT_LABEL", "Punto de Montaje de ACFS" },
    { "INSTALL_CRS_APP_STORAGE_SHARED_PATH_LABEL", "Ubicaci\u00f3n de Almacenamiento Compartido" },
    { "INSTALL_CRS_APP_SHARED_FS_LOCATION_VALIDATION", "Validando ubicaci\u00f3n compartida." },

    { "GIMROptionGUI.lblGIMRPrompt.text", "Como parte de la configuraci\u00f3n del software de " +
        "infraestructura de grid, puede configurar el repositorio de gesti\u00f3n de infraestructura " +
        "de grid (GIMR) para este cluster, de forma local o remota.\n\nSeleccione una de las " +
        "opciones para configurar el GIMR." },
    { "GIMROptionGUI.rdoLocalGIMR.text", "&Local" },
    { "GIMROptionGUI.rdoRemoteGIMR.text", "&Remoto" },
    { "GIMROptionGUI.lblRemoteGIMRData.text", "Archivo de &Datos de GIMR Remoto:" },
    { "GIMROptionGUI.btnBrowse.text", "&Examinar..." },
    { "ROOTSCRIPT_MSG_GI_SWONLY_1", "Para configurar la infraestructura de grid para un servidor " + 
      "aut\u00f3nomo, ejecute el siguiente comando como usuario ra\u00edz:\n" },
    { "ROOTSCRIPT_MSG_WIN_GI_SWONLY_1", "Para configurar la infraestructura de grid para un servidor " + 
      "aut\u00f3nomo, ejecute el siguiente comando como usuario administrador:\n" },
    { "ROOTSCRIPT_MSG_GI_SWONLY_2_USER", "Para configurar la infraestructura de grid de un cluster, " +
      "ejecute el siguiente comando como usuario {0}:\n" },
    { "ROOTSCRIPT_MSG_GI_SWONLY_2", "Para configurar la infraestructura de grid de un cluster, " +
        "ejecute el siguiente comando:\n" },
    { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER", "Para configurar la infraestructura de grid " +
      "de un cluster o de un servidor aut\u00f3nomo, ejecute el siguiente comando como usuario " +
      "{0}:\n" },
    { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY",
      "Para configurar la infraestructura de grid de un cluster o de un servidor aut\u00f3nomo, " +
      "ejecute el siguiente comando:\n" },
    { "ROOTSCRIPT_MSG_GI_SWONLY_3", "\nEste comando inicia el asistente de configuraci\u00f3n de " +
      "infraestructura de grid. El asistente se puede ejecutar en modo silencioso y los par\u00e1metros se " +
      "pueden transferir mediante el archivo de respuesta disponible en los medios f\u00edsicos de instalaci\u00f3n.\n" },
    { "gridsetupwizard.starting.message", "Iniciando el asistente de configuraci\u00f3n de infraestructura " +
      "de grid de Oracle...\n" },
    { "verify.goldimage.contents.text", "Verificando contenido de directorio ra\u00edz de Oracle..." },
    { "GIMRDataDGCreationGUI.lblPageDesc.text", "En funci\u00f3n de lo que haya seleccionado anteriormente, " + 
    "los datos de GIMR y la copia de seguridad de los datos de Clusterware se almacenar\u00e1n en un grupo " + 
    "de discos diferente. Seleccione las caracter\u00edsticas de dicho grupo de discos." },
    { "GIMRDataDGCreationGUI.lblDSCFlowPageDesc.text", "El cluster de servicios de dominio necesita los datos " + 
    "para que TFA (Trace File Analyzer), RHP (aprovisionamiento de inicio r\u00e1pido), GIMR (repositorio de gesti\u00f3n " + 
    "de infraestructura de grid) y la copia de seguridad de OCR se almacenen en un grupo de discos independiente. " + 
    "Seleccione las caracter\u00edsticas para el grupo de discos." },
    { "GIMRDataDGCreationGUI.lblPageDesc.BackupDG.text", "En funci\u00f3n de lo que haya seleccionado anteriormente, " + 
    "la copia de seguridad de los datos de Clusterware se almacenar\u00e1n en un grupo de discos diferente. " + 
    "Seleccione las caracter\u00edsticas de dicho grupo de discos." },
    { "GIMRDataDGCreationGUI.lblPageDesc.GIMRDG.text", "En funci\u00f3n de lo que haya seleccionado anteriormente, " + 
    "los datos de GIMR se almacenar\u00e1n en un grupo de discos diferente. Seleccione las caracter\u00edsticas de " +
    "dicho grupo de discos." },
    { "GIMROptionGUI.chbxConfigureGIMRDataDG", "&Separar Datos de GIMR de Datos de Clusterware" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_GROUP_NAME",
      "Grupo de Discos de ASM de Copia de Seguridad de OCR" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_STORAGE_REDUNDANCY",
      "Redundancia de Almacenamiento de Grupo de Discos de ASM de Copia de Seguridad de OCR" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_ASM_DISKS",
      "Discos Seleccionados de Grupo de Discos de ASM de Copia de Seguridad de OCR" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE", "Tipo de Repositorio de Gesti\u00f3n de Infraestructura de Grid" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL", "Local" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Remota" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_DATA_DG_SELECTED",
      "Grupo de Discos de ASM de Almacenamiento de GIMR" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_STORAGE_REDUNDANCY",
      "Redundancia de Almacenamiento de Grupo de Discos de Datos de GIMR" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL_ASM_DISKS",
      "Discos Seleccionados de Grupo de Discos de Datos de GIMR" },
    { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE_GIMR_DATA_FILE",
      "Archivo de Datos de GIMR Remoto" },
    { "FORCE_UPGRADE_START_MESSAGE", "Se ha iniciado el cambio de versi\u00f3n del cluster." },
    { "FORCE_UPGRADE_PROGRESS_MESSAGE", "Cambio de versi\u00f3n del cluster en curso..." },
    { "FORCE_UPGRADE_FINISH_MESSAGE", "El cambio de versi\u00f3n del cluster ha terminado." },
    { "FORCE_UPGRADE_FAILED_MESSAGE", "Fallo al cambiar la versi\u00f3n del cluster." },
    { "GI_LENIENT_INSTALL_SUMMARY_MESSAGE", "Installer ha excluido los siguientes nodos de la " + 
        "configuraci\u00f3n de infraestructura de grid: \n" },
    { "INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD", "&Configurar Oracle ASM Filter Driver" },
    { "ClusterDomainService.GIMR", "Servicio de repositorio de gesti\u00f3n" },
    { "ClusterDomainService.GNS", "Servicio de Nomenclatura de Grid" },
    { "ClusterDomainService.ASM", "Servicio de almacenamiento de ASM" },
    { "ClusterDomainService.RHP", "Servicio de aprovisionamiento de directorio ra\u00edz de Rapid" },
    { "ClusterDomainService.TFA", "Sevicio Trace File Analyzer" },
    { "ClusterDomainService.IO", "Servicio de almacenamiento de E/S" },
    { "ClusterDomainServices.validate.status", "Validando el archivo de manifiesto de cluster de miembros..." },
    { "ClusterDomainServices.action.status", "Procesando el archivo de manifiesto de cluster de miembros..." },
    
    { "ClusterDomainServices.chosenServices.text", "En funci\u00f3n de la informaci\u00f3n proporcionada por el " +
    		"archivo de manifiesto de cluster de miembros, el cluster de miembros depender\u00e1 del cluster de " +
    		"servicios de dominio para los servicios siguientes: {0}" },
    
    { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_SITES", "Nuevos sitios de nodos de cluster" },
    { "INSTALL_CRS_AFD_STATUS_MESSAGE", "Validando la opci\u00f3n del controlador de filtro de ASM" },
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED", "Configurar controlador de filtro de ASM" },
    { "CRSConfigToolsAction.rootScriptRequired.text", "No se ha completado la configuraci\u00f3n que" +
  		" se debe realizar como usuario con privilegios. Las herramientas de configuraci\u00f3n solo se "+
      "pueden ejecutar una vez completada." },
    { "CRSConfigToolsDriver.configToolsSupressed.text", "Tras la correcta ejecuci\u00f3n de scripts ra\u00edz, vuelva a ejecutar el mismo comando 'gridSetup.sh -executeConfigTools'." }, 
    { "INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED", "Configurar Servidor de Aprovisionamiento de Inicio R\u00e1pido" },
    { "ASMStorageType.name", "Informaci\u00f3n de Opci\u00f3n de Almacenamiento" },
    { "ASMStorageType.tag", "Opci\u00f3n de Almacenamiento" },
    { "ASMOnNASStorageDetails.name", "Especificar ubicaciones de NFS para los grupos de discos de ASM" },
    { "ASMOnNASStorageDetails.tag", "ASM en NFS" },
    { "ASMStorageTypeGUI.lblPageDesc.txt", "Los archivos de OCR (Oracle Cluster Registry), " + 
  		"archivos de disco de quorum y otros datos de Clusterware se configurar\u00e1n con ASM de Oracle. " +
  		"Puede configurar ASM de Oracle en dispositivos de bloque o en una ubicaci\u00f3n de NFS." },
    { "ASMStorageTypeGUI.rdoASMOnNAS", "Configurar ASM en NF&S" },
    { "ASMStorageTypeGUI.rdoASM", "Configurar &ASM mediante dispositivos de bloque" },
    { "ASMOnNASStorageDetailsGUI.mlblPageDesc.text", "Especifique la ubicaci\u00f3n de NFS en la que se tienen que " + 
    "instalar los discos de ASM." },
    { "ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "Para &OCR:" },
    { "ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "Para &GIMR:" },
    { "ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG", "\u00bf&Desea proporcionar una ubicaci\u00f3n de NFS para los discos" +
    " diferente para configurar el grupo de discos de GIMR?" },
    { "INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT", "Grupo de discos de OCR" },
    { "INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT", "Grupo de discos de GIMR" },
    { "INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE", "Validaci\u00f3n de la ubicaci\u00f3n del grupo de discos de OCR" },
    { "INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE", "Validaci\u00f3n de la ubicaci\u00f3n del grupo de discos de GIMR" },
    { "SUMMARY_CRS_ASM_CONFIG_TYPE", "Tipo de configuraci\u00f3n de ASM" },
    { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS", "ASM en NFS" },
    { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "Ubicaci\u00f3n del grupo de discos de OCR" },
    { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR", "Ubicaci\u00f3n del grupo de discos de GIMR" },
    { "ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Exa&minar..." }
    
  };

  /**
   * ListResourceBundle calls this once, when the lookup table is first built, and reads every row
   * as a two-element pair of key and value. It casts each first element to String, so every key,
   * including those made by ResourceKey.value from enum constants, must be a String at runtime or
   * loading fails with a ClassCastException. A null key or value makes loading throw
   * NullPointerException. If two rows share a key, the later row replaces the earlier one in the
   * map.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself, shared by every instance, so all instances expose the same
    // pairs. The library copies the pairs into its own map when it first loads the bundle, so
    // changes made to the array after that first lookup never reach callers. Values holding {0} to
    // {3} placeholders, such as the disk-space summary "necesario {0} disponible {1}", are
    // returned unformatted. The caller has to substitute the arguments itself. If it uses
    // java.text.MessageFormat, the doubled apostrophes in the batch confirmation text each print
    // as a single quote.
    return mesgKey;
  }
}
