/*
 * Supplies Spanish help text for the command-line options of the database configuration assistant,
 * as a ListResourceBundle. The static two-column table pairs each key of the form
 * application.commandline.cmdhelp.<option> with the text shown for that option. getContents passes
 * the table to the ListResourceBundle machinery, which builds its lookup map from it on the first
 * lookup. ResourceBundle.getBundle chooses this class for a Spanish locale because of the _es
 * suffix on the base name, and creates it through the public no-argument constructor. Keys that
 * are not present here are looked up in the parent bundle of the locale chain.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * Every value in the table is a String, so callers can use getString as well as getObject without
 * a ClassCastException. Text that starts with a dash describes a command or flag. Text in angle
 * brackets describes the value an option expects; in some rows it lists the allowed choices, such
 * as <true | false> or <SINGLE | RAC | RACONENODE>, separated by vertical bars. Lookups match a
 * key character for character, so any trailing space is part of the key, and a lookup with a
 * different string will not find that row.
 */
public class DBCACLIHelpResourceBundle_es extends ListResourceBundle
{
  /**
   *  This resource bundle contains the command line help messages for the command line
   *  arguments.
   */
  static final Object[][] mesgKey = 
  {
    {
     "application.commandline.cmdhelp.silent",
     "- Este indicador permite continuar con la configuración en modo silencioso."
     }
    , 
    {
     "application.commandline.cmdhelp.responseFile",
     "- <Ruta de acceso totalmente cualificada para un archivo de respuesta>"
     }
    , 
    {
     "application.commandline.cmdhelp.deinstall",
     "- Anule la configuración de una base de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.ignorePreReqs",
     "- Ignore las comprobaciones de requisitos para la operación actual."
     }
    , 
    {
     "application.commandline.cmdhelp.jreLoc",
     "- Ruta donde está instalado Java Runtime Environment."
     }
    , 
    {
     "application.commandline.cmdhelp.executePrereqs",
     "- Comando para ejecutar comprobaciones de requisitos."
     }
    , 
    {
     "application.commandline.cmdhelp.createDatabase",
     "- Comando para crear una base de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.createPluggableDatabase",
     "- Comando para crear una base de datos de conexión."
     }
    , 
    {
     "application.commandline.cmdhelp.addInstance",
     "- Comando para agregar una instancia a una base de datos de cluster gestionada por administración."
     }
    , 
    {
     "application.commandline.cmdhelp.unplugDatabase",
     "- Comando para desconectar una base de datos de conexión."
     }
    , 
    {
     "application.commandline.cmdhelp.configureDatabase",
     "- Comando para configurar una base de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.generateScripts",
     "- Comando para generar scripts que se puedan utilizar para crear la base de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.createTemplateFromDB",
     "- Comando para crear una plantilla a partir de una base de datos existente."
     }
    , 
    {
     "application.commandline.cmdhelp.createCloneTemplate",
     "- Comando para crear una plantilla de clonación a partir de una base de datos existente."
     }
    , 
    {
     "application.commandline.cmdhelp.configurePluggableDatabase",
     "- Comando para configurar una base de datos de conexión."
     }
    , 
    {
     "application.commandline.cmdhelp.deleteInstance",
     "- Comando para suprimir una instancia de una base de datos de cluster gestionada por administración."
     }
    , 
    {
     "application.commandline.cmdhelp.deletePluggableDatabase",
     "- Comando para suprimir una base de datos de conexión."
     }
    , 
    {
     "application.commandline.cmdhelp.deleteDatabase",
     "- Comando para suprimir una base de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.createDuplicateDB",
     "- Comando para duplicar una base de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.templateName",
     "<Nombre de una plantilla existente en una ubicación por defecto o ruta de acceso de plantilla completa>"
     }
    , 
    {
     "application.commandline.cmdhelp.cloneTemplate",
     "Esto se utiliza para indicar que la plantilla es de tipo clonación."
     }
    , 
    {
     "application.commandline.cmdhelp.gdbName",
     "<Nombre de la base de datos global>"
     }
    , 
    {
     "application.commandline.cmdhelp.sid",
     "<Identificador del sistema de base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.createAsContainerDatabase",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.numberOfPDBs",
     "<Número de bases de datos de conexión que se van a crear. El valor por defecto es 0>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbName",
     "<Nombre de base de datos de conexión>"
     }
    , 
    {
     "application.commandline.cmdhelp.sysPassword",
     "<Contraseña de usuario SYS>"
     }
    , 
    {
     "application.commandline.cmdhelp.systemPassword",
     "<Contraseña de usuario SYSTEM>"
     }
    , 
    {
     "application.commandline.cmdhelp.emConfiguration",
     "<DBEXPRESS | CENTRAL | BOTH | NONE>"
     }
    , 
    {
     "application.commandline.cmdhelp.dbsnmpPassword",
     "<Contraseña de usuario DBSNMP>"
     }
    , 
    {
     "application.commandline.cmdhelp.omsHost",
     "<Nombre de host del servidor de gestión de EM>"
     }
    , 
    {
     "application.commandline.cmdhelp.omsPort",
     "<Número de puerto del servidor de gestión de EM>"
     }
    , 
    {
     "application.commandline.cmdhelp.emUser",
     "<Nombre de usuario administrador de EM para agregar o modificar destinos>"
     }
    , 
    {
     "application.commandline.cmdhelp.emPassword",
     "<Contraseña de usuario administrador de EM>"
     }
    , 
    {
     "application.commandline.cmdhelp.dvConfiguration",
     "<true | false> Especifique true para configurar y activar Database Vault."
     }
    , 
    {
     "application.commandline.cmdhelp.dvUserName",
     "<Especificar nombre de usuario propietario de Database Vault>"
     }
    , 
    {
     "application.commandline.cmdhelp.dvUserPassword",
     "<Especificar contraseña del propietario de Database Vault>"
     }
    , 
    {
     "application.commandline.cmdhelp.dvAccountManagerName",
     "<Especificar gestor de cuentas de Database Vault independiente>"
     }
    , 
    {
     "application.commandline.cmdhelp.dvAccountManagerPassword",
     "<Especificar contraseña de gestor de cuentas de Database Vault>"
     }
    , 
    {
     "application.commandline.cmdhelp.olsConfiguration",
     "<true | false> Especifique true para configurar y activar Oracle Label Security."
     }
    , 
    {
     "application.commandline.cmdhelp.configureWithOID",
     "Este indicador configura Oracle Label Security con OID."
     }
    , 
    {
     "application.commandline.cmdhelp.datafileDestination",
     "<Directorio de destino para todos los archivos de la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.redoLogFileDestination",
     "<Directorio de destino para los archivos Redo Log>"
     }
    , 
    {
     "application.commandline.cmdhelp.datafileNames",
     "<Archivo de texto que contiene objetos de base de datos como archivos de control, tablespaces, archivos redo log y archivos spfile en las asignaciones de nombres de archivos de dispositivo raw correspondientes con el formato nombre=valor>"
     }
    , 
    {
     "application.commandline.cmdhelp.redoLogFileSize",
     "<Tamaño de cada archivo redo log en MB>"
     }
    , 
    {
     "application.commandline.cmdhelp.recoveryAreaDestination",
     "<Directorio de destino para todos los archivos de recuperación. Especifique \"NONE\" para desactivar el área de recuperación rápida>"
     }
    , 
    {
     "application.commandline.cmdhelp.recoveryAreaSize",
     "<Tamaño de Área de Recuperación Rápida en MB>"
     }
    , 
    {
     "application.commandline.cmdhelp.datafileJarLocation ",
     "<Ubicación del archivo de datos jar, utilizado solo para la creación de la base de datos de clonación>"
     }
    , 
    {
     "application.commandline.cmdhelp.storageType",
     "< FS | ASM >"
     }
    , 
    {
     "application.commandline.cmdhelp.asmsnmpPassword",
     "<Contraseña ASMSNMP para el control de ASM>"
     }
    , 
    {
     "application.commandline.cmdhelp.diskGroupName",
     "<Nombre del grupo de discos de área de base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.recoveryGroupName",
     "<Nombre del grupo de discos de área de recuperación>"
     }
    , 
    {
     "application.commandline.cmdhelp.characterSet",
     "<Juego de caracteres para la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.nationalCharacterSet",
     "<Juego de caracteres nacional para la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.registerWithDirService",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.dirServiceUserName",
     "<Nombre de usuario para el servicio de directorios>"
     }
    , 
    {
     "application.commandline.cmdhelp.dirServicePassword",
     "<Contraseña para el servicio de directorios>"
     }
    , 
    {
     "application.commandline.cmdhelp.walletPassword",
     "<Contraseña para la cartera de base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.databaseCN",
     "<Nombre común de la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.listeners",
     "<Lista separada por comas de listeners con los que se puede configurar la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.variablesFile",
     "<Nombre de archivo del par variable-valor para las variables de la plantilla>"
     }
    , 
    {
     "application.commandline.cmdhelp.variables",
     "<Lista separada por comas de pares nombre=valor>"
     }
    , 
    {
     "application.commandline.cmdhelp.initParams",
     "<Lista separada por comas de pares nombre=valor>"
     }
    , 
    {
     "application.commandline.cmdhelp.initParamsEscapeChar",
     "<Especifique el carácter de escape para la coma cuando un initParam específico tenga varios valores. Si no se especifica el carácter de escape, la barra invertida es el carácter de escape por defecto>"
     }
    , 
    {
     "application.commandline.cmdhelp.sampleSchema",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.memoryPercentage",
     "<Porcentaje de memoria física para Oracle Database>"
     }
    , 
    {
     "application.commandline.cmdhelp.automaticMemoryManagement",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.totalMemory",
     "<Memoria asignada para Oracle en MB>"
     }
    , 
    {
     "application.commandline.cmdhelp.databaseType",
     "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"
     }
    , 
    {
     "application.commandline.cmdhelp.enableArchive",
     "<true | false> Especifique true para activar el archivo>"
     }
    , 
    {
     "application.commandline.cmdhelp.archiveLogMode",
     "<AUTO|MANUAL; el archivado automático es el valor por defecto>"
     }
    , 
    {
     "application.commandline.cmdhelp.archiveLogDest",
     "<Especifique los destinos de archive log separados por comas. Si no se especifica el destino de archive log, se utilizará la ubicación del área de recuperación rápida para los archivos archive log.>"
     }
    , 
    {
     "application.commandline.cmdhelp.databaseConfigType",
     "<SINGLE | RAC | RACONENODE>"
     }
    , 
    {
     "application.commandline.cmdhelp.customScripts",
     "<Lista de scripts SQL separados por comas que se deben ejecutar después de la creación de la base de datos. Los scripts se ejecutan en el orden en el que aparezcan en la lista>"
     }
    , 
    {
     "application.commandline.cmdhelp.RACOneNodeServiceName",
     "<Nombre del servicio para el servicio que se va a crear para la base de datos RAC One Node. Esta opción es obligatoria cuando databaseConfigType es RACONENODE>"
     }
    , 
    {
     "application.commandline.cmdhelp.policyManaged",
     "<Base de datos gestionada por políticas, la opción por defecto es la base de datos gestionada por administración>"
     }
    , 
    {
     "application.commandline.cmdhelp.adminManaged",
     "<Base de datos gestionada por administración, esta es la opción por defecto>"
     }
    , 
    {
     "application.commandline.cmdhelp.createServerPool",
     "<Crear un nuevo pool de servidores que utilizará la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.force",
     "<Crear el pool de servidores a la fuerza cuando los servidores libres adecuados no estén disponibles. Esto puede afectar a la base de datos que ya está en modo de ejecución>"
     }
    , 
    {
     "application.commandline.cmdhelp.serverPoolName",
     "<Especificar un único nombre de pool de servidores en caso de crear el pool de servidores o una lista separada por comas en caso de que existan pools de servidores>"
     }
    , 
    {
     "application.commandline.cmdhelp.cardinality",
     "<Especificar la cardinalidad del nuevo pool de servidores que desea crear, el valor por defecto es el número de nodos cualificados>"
     }
    , 
    {
     "application.commandline.cmdhelp.runCVUChecks",
     "<Especifique \"true\" para realizar comprobaciones de la utilidad de verificación de cluster periódicamente para bases de datos RAC.>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbAdminPassword",
     "<Contraseña de usuario administrador de PDB, solo necesaria al crear una nueva PDB>"
     }
    , 
    {
     "application.commandline.cmdhelp.emExpressPort",
     "<Número de puerto de EM Database Express. Normalmente se utiliza durante createDatabase>"
     }
    , 
    {
     "application.commandline.cmdhelp.nodelist",
     "<Nombres de nodos separados por comas para la base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.nodeName",
     "<Nombre del nodo de la nueva instancia que se va a agregar o la instancia existente que se va a eliminar>"
     }
    , 
    {
     "application.commandline.cmdhelp.sourceDB",
     "<Nombre único de base de datos para base de datos RAC o SID para la base de datos de instancia única>"
     }
    , 
    {
     "application.commandline.cmdhelp.forceArchiveLogDeletion",
     "<Para suprimir los archive logs de una base de datos>"
     }
    , 
    {
     "application.commandline.cmdhelp.instanceName",
     "<Nombre de una instancia que se va a agregar o suprimir>"
     }
    , 
    {
     "application.commandline.cmdhelp.sysDBAUserName",
     "<Nombre de usuario con privilegios SYSDBA>"
     }
    , 
    {
     "application.commandline.cmdhelp.sysDBAPassword",
     "<Contraseña para el nombre de usuario sysDBAUserName>"
     }
    , 
    {
     "application.commandline.cmdhelp.updateDirService",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbArchiveFile",
     "<Nombre y ruta de acceso absoluta del archivo de almacenamiento PDB. Campo opcional durante CreatePluggableDatabase/UnplugDatabase>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbBackUpfile",
     "<Ruta de acceso absoluta y nombre del archivo de copia de seguridad de PDB, necesarios cuando el tipo de archivo es RMAN (especifique rutas de acceso separadas por comas si hay varias copias de seguridad al crear PDB).>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbMetadataFile",
     "<Ruta de acceso absoluta y nombre del archivo de metadatos de PDB, necesarios cuando el tipo de archivo es RMAN o NONE. Campo opcional durante CreatePluggableDatabase/UnplugDatabase>"
     }
    , 
    {
     "application.commandline.cmdhelp.workArea",
     "<Especifique una ubicación que se pueda utilizar para descomprimir archivos PDB de almacenamiento (necesarios cuando createPDBFrom es FILEARCHIVE)>"
     }
    , 
    {
     "application.commandline.cmdhelp.archiveType",
     "<TAR | RMAN | NONE> Campo opcional durante UnplugDatabase."
     }
    , 
    {
     "application.commandline.cmdhelp.unregisterWithDirService",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.regenerateDBPassword",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.addDBOption",
     "<Especifique cualquiera de las siguientes opciones de la base de datos en una lista separada por comas: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"
     }
    , 
    {
     "application.commandline.cmdhelp.scriptDest",
     "<Destino de todos los scriptfiles>"
     }
    , 
    {
     "application.commandline.cmdhelp.maintainFileLocations",
     "<true | false>"
     }
    , 
    {
     "application.commandline.cmdhelp.connectionString",
     "<Cadena EZCONNECT para conectarse a la base de datos remota; por ejemplo, \"host:puerto/nombreservicio\">"
     }
    , 
    {
     "application.commandline.cmdhelp.sourceSID",
     "<Nombre único de base de datos para base de datos RAC y SID para la base de datos de instancia única>"
     }
    , 
    {
     "application.commandline.cmdhelp.maxBackupSetSizeInMB",
     "<Tamaño máximo del juego de copias de seguridad en MB>"
     }
    , 
    {
     "application.commandline.cmdhelp.rmanParallelism",
     "<Valor de paralelismo>"
     }
    , 
    {
     "application.commandline.cmdhelp.datafileJarLocation",
     "<Directorio para introducir los archivos de datos en formato comprimido>"
     }
    , 
    {
     "application.commandline.cmdhelp.createAsClone",
     "<true | false> Cree PDB como clon. Si se transfiere \"true\", se genera un nuevo GUID de PDB para la PDB conectada"
     }
    , 
    {
     "application.commandline.cmdhelp.createPDBFrom",
     "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbAdminUserName",
     "<Nombre de usuario administrador de PDB, solo necesario al crear una nueva PDB>"
     }
    , 
    {
     "application.commandline.cmdhelp.createNewPDBAdminUser",
     "<Especificar este argumento si se tiene que crear un nuevo usuario administrador de PDB tras conectar la PDB del archivo o juego de archivos>"
     }
    , 
    {
     "application.commandline.cmdhelp.sourceFileNameConvert",
     "<Esta cláusula especifica cómo buscar archivos del archivo de metadatos XML de PDB>"
     }
    , 
    {
     "application.commandline.cmdhelp.fileNameConvert",
     "<Esta cláusula especifica cómo generar nombres de archivos>"
     }
    , 
    {
     "application.commandline.cmdhelp.copyPDBFiles",
     "<true | false> Especifique true si se deben copiar los archivos de datos de PDB"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbDatafileDestination",
     "<Área del archivo de datos de PDB>"
     }
    , 
    {
     "application.commandline.cmdhelp.useMetaDataFileLocation",
     "<true | false> Especifique true si la ruta de acceso del archivo de datos definida en el archivo de metadatos del archivo de almacenamiento PDB se va a utilizar al extraer archivos de datos."
     }
    , 
    {
     "application.commandline.cmdhelp.lbacsysPassword",
     "<La contraseña del usuario LBACSYS es necesaria para configurar OLS con un servicio de directorios>"
     }
    , 
    {
     "application.commandline.cmdhelp.createUserTableSpace",
     "<true | false> Especifique true si el tablespace del usuario por defecto debe crearse en una nueva PDB."
     }
    , 
    {
     "application.commandline.cmdhelp.primaryDBConnectionString",
     "<Cadena EZCONNECT para conectarse a la base de datos principal, por ejemplo \"host:puerto/nombreservicio\">"
     }
    , 
    {
     "application.commandline.cmdhelp.createAsStandby",
     "<Opción para crear una base de datos en espera>"
     }
    , 
    {
     "application.commandline.cmdhelp.dbUniqueName",
     "<nombre_único_bd de base de datos en espera>"
     }
    , 
    {
     "application.commandline.cmdhelp.createListener",
     "<Cree un nuevo listener para registrar la base de datos. Especifíquelo con el formato NOMBRE_LISTENER:PUERTO>"
     }
    , 
    {
     "application.commandline.cmdhelp.useOMF",
     "<true | false> Especifique true para utilizar los archivos gestionados por Oracle."
     }
    , 
    {
     "application.commandline.cmdhelp.dbOptions",
     "<Lista de pares nombre/valor separados por comas con opciones de bases de datos para activar/desactivar. Por ejemplo JSERVER:true,DV:false>"
     }
    , 
    {
     "application.commandline.cmdhelp.pdbOptions",
     "<Lista de pares nombre/valor separados por comas con opciones de bases de datos para activar/desactivar. Por ejemplo JSERVER:true,DV:false>"
     }
    , 
    {
     "application.commandline.cmdhelp.oracleHomeUserName",
     "<Especificar usuario del directorio raíz de Oracle>"
     }
    , 
    {
     "application.commandline.cmdhelp.oracleHomeUserPassword",
     "<Especificar contraseña de usuario de directorio raíz de Oracle>"
     }
    , 
    {
     "application.commandline.cmdhelp.useWalletForDBCredentials",
     "<true | false> Especifique true para cargar las credenciales de la base de datos de cartera."
     }
    , 
    {
     "application.commandline.cmdhelp.dbCredentialsWalletLocation",
     "<Ruta del directorio que contiene los archivos de cartera>"
     }
    , 
    {
     "application.commandline.cmdhelp.dbCredentialsWalletPassword",
     "<Contraseña para abrir la cartera con la opción de conexión automática desactivada>"
     }
    , 
    {
     "application.commandline.cmdhelp.memoryMgmtType",
     "<AUTO|AUTO_SGA|CUSTOM_SGA>"
     }
    , 
    {
     "application.commandline.cmdhelp.ignorePrereqFailure",
     " - Ignore todos los fallos de requisitos."
     }
    , 
    {
     "application.commandline.cmdhelp.promptForWalletPassword",
     " - Solicitud de contraseña de cartera."
     }
    , 
    {
     "application.commandline.cmdhelp.useLocalUndoForPDBs",
     "<true | false>  Especifique false para desactivar el modo de tablespace de deshacer local para PDB."
    }
  };

  /** Creates a new instance of DBCACLIHelpResourceBundle_es */
  public DBCACLIHelpResourceBundle_es()
    {
    // Calls the no-argument ListResourceBundle constructor. Nothing is loaded here, because the
    // table is read only when a lookup first needs it. ResourceBundle.getBundle needs this
    // constructor to be public and to take no arguments, since it creates the bundle by
    // reflection.
    super();
  
   }
  
   /**
    * Supplies the key-value table that ListResourceBundle turns into its lookup map. Each row must
    * be a two-element array with a String key first, and every row of mesgKey has that form.
    * ListResourceBundle calls this method once, on the first lookup or key listing, and caches the
    * resulting map. After that, changes to the array are not seen by that instance. If the same
    * key appeared twice, the later row would replace the earlier one in the map.
    */
   @Override
   public Object[][] getContents()
     {
     // Returns the static array itself, not a copy, so every instance shares one table. Any code
     // that writes into the returned rows changes the table for bundles that have not yet built
     // their map. For example, getString("application.commandline.cmdhelp.gdbName") on this bundle
     // yields <Nombre de la base de datos global>. For a key that is in neither this table nor any
     // parent bundle, getString throws MissingResourceException.
     return mesgKey;
   }
}
