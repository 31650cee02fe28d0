/*
 * Spanish help text for the upgrade assistant's command-line options, held as a ListResourceBundle
 * whose only data is the static key/text array below. ResourceBundle.getBundle picks this class
 * for a Spanish locale by its _es suffix. It then calls getContents once to build a hash lookup
 * from the rows. From then on, getString("application.commandline.cmdhelp.sid") returns "-
 * <Especificar Identificador de Sistema>", and a key missing from the table is passed on to
 * whatever parent bundle getBundle chained. Each value begins with a dash, so the text can follow
 * the option name in a usage listing.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. Changing or adding an option's help therefore means editing a row of
 * mesgKey, not code. In the values, angle brackets describe the argument an option expects and
 * <true | false> marks a boolean choice. Flag-only options such as silent, help and executePreReqs
 * carry a plain sentence instead.
 */
public class CLIHelpResourceBundle_es extends ListResourceBundle
{
  /**
   * Each row must be a two-element {String key, String text} pair, because ListResourceBundle
   * casts the key to String and throws NullPointerException when either element is null. Rows are
   * put into a HashMap in array order, so application.commandline.cmdhelp.silent, listed in both
   * groups, resolves to its later row. Both rows hold the same sentence, but editing only the
   * first would change nothing users see. Values split over lines with + are joined at compile
   * time, so the trailing space in "se van a " is what separates "a" from "actualizar".
   */
  static final Object[][] mesgKey = new Object[][]
                                                {
      // Command line help strings 
      { "application.commandline.cmdhelp.silent", "- Este indicador permite continuar con la configuración en modo silencioso."}, 
      { "application.commandline.cmdhelp.sid", "- <Especificar Identificador de Sistema>"}, 
      { "application.commandline.cmdhelp.oracleHome", 
       "- <Especificar Ruta de Acceso de Directorio Raíz de Oracle de la Base de Datos>"}, 
      { "application.commandline.cmdhelp.dbName", "- <Especificar Nombre de Base de Datos>"}, 
      { "application.commandline.cmdhelp.diagnosticDest", 
       "- <Especificar Destino de Diagnóstico de Base de Datos>"}, 
      { "application.commandline.cmdhelp.auditFileDest", 
       "- <Especificar Destino de Archivo de Auditoría de Base de Datos>"}, 
      { "application.commandline.cmdhelp.sysDBAUserName", 
       "- <Nombre de usuario con privilegios SYSDBA>"},
      { "application.commandline.cmdhelp.sysDBAPassword", 
        "- <Contraseña para el nombre de usuario sysDBAUserName>" }, 
            
      // Upgrade command line help strings 
      { "application.commandline.cmdhelp.silent", "- Este indicador permite continuar con la configuración en modo silencioso."}, 
      { "application.commandline.cmdhelp.newGlobalDbName", 
       "- <Especificar Nuevo Nombre de Base de Datos Global. Esta opción solo se puede utilizar para actualizaciones de Oracle Express Edition>"}, 
      { "application.commandline.cmdhelp.newSid", 
       "- <Especificar Nuevo Identificador de Sistema. Esta opción solo se puede utilizar para actualizaciones de Oracle Express Edition>"}, 
      { "application.commandline.cmdhelp.disableUpgradeScriptLogging", 
       "- <true | false> Este comando desactiva la generación de logs detallados para la ejecución de scripts SQL durante el proceso de actualización. Por defecto, está activado. Para activar la generación de logs, no especifique este comando."}, 
      { "application.commandline.cmdhelp.backupLocation", 
       "- <Especificar directorio para realizar una copia de seguridad de la base de datos antes de iniciar la actualización>"},
      { "application.commandline.cmdhelp.preUpgradeScripts", 
       "- <Especificar una lista separada por comas de los scripts SQL con los nombres completos de sus rutas de acceso. Estos scripts se ejecutarán antes de la actualización>"}, 
      { "application.commandline.cmdhelp.postUpgradeScripts", 
       "- <Especificar una lista separada por comas de los scripts SQL con los nombres completos de sus rutas de acceso. Estos scripts se ejecutarán al final de la actualización>"}, 
      { "application.commandline.cmdhelp.ignoreScriptErrors", 
      "- <true | false> Especificar este indicador para ignorar los errores de ORA en los scripts personalizados."}, 
      { "application.commandline.cmdhelp.initParam", 
       "- <Especificar una lista de los valores de parámetros de inicialización separados por comas con el formato nombre=valor,nombre=valor>" },
      { "application.commandline.cmdhelp.initParamsEscapeChar", 
       "- <Especificar el carácter de escape para la coma cuando un initParam específico tenga varios valores. Si no se especifica el carácter de escape, la barra invertida es el carácter de escape por defecto>"},
      { "application.commandline.cmdhelp.excludeInitParams", "- <Especifique una lista separada por comas de los parámetros de inicialización que se van a excluir.>"},
      { "application.commandline.cmdhelp.newInitParam", 
      "- <Especifique una lista de los valores de parámetros de inicialización separados por comas con el formato nombre=valor,nombre=valor. Esta opción se utiliza para especificar parámetros que solo están permitidos en el directorio raíz de Oracle de destino.>" },
      { "application.commandline.cmdhelp.changeUserTablespacesReadOnly", 
       "- <true | false> Cambiar la capacidad de solo lectura de los tablespaces de los usuarios durante la actualización."},
      { "application.commandline.cmdhelp.gatheringStatistics", 
      "- <true | false> Recopilando estadísticas antes de actualizar la base de datos."},
      { "application.commandline.cmdhelp.upgrade_parallelism", 
      "- <Especificar el número de CPU que se van a utilizar para la actualización en paralelo>"},
      { "application.commandline.cmdhelp.recompile_invalid_objects", 
      "- <true | false> Recompilar objetos no válidos como parte de la actualización"},
      { "application.commandline.cmdhelp.upgradeTimezone", 
      "- <true | false> Actualizar los archivos de zonas horarias de la base de datos."},
      { "application.commandline.cmdhelp.keepHiddenParams",
        "- <true | false> Mantener los parámetros ocultos durante la actualización de la base de datos."},
      { "application.commandline.cmdhelp.localListenerWithoutAlias", 
      "-  Para definir LOCAL_LISTENER sin alias TNS."},
      { "application.commandline.cmdhelp.keepDeprecatedParams", 
      "- <true | false> Mantener los parámetros anticuados durante la actualización de la base de datos."},
      { "application.commandline.cmdhelp.recoveryAreaDestination", 
      "- <Especificar el directorio de destino de todos los archivos de recuperación>"}, 
      { "application.commandline.cmdhelp.localRacSid", 
      "- <Especificar el Identificador del Sistema local de la base de datos de cluster si esta no está registrada en OCR>"},
      { "application.commandline.cmdhelp.emConfiguration", "- <DBEXPRESS | CENTRAL | BOTH | NONE>"}, 
      { "application.commandline.cmdhelp.dbsnmpPassword", "- <Especificar la contraseña de usuario DBSNMP>"}, 
      { "application.commandline.cmdhelp.asmsnmpPassword", "- <Especificar la contraseña de usuario ASMSNMP>"}, 
      { "application.commandline.cmdhelp.omsHost", 
      "- <Especificar el nombre de host del servidor de gestión de EM>"}, 
      { "application.commandline.cmdhelp.omsPort", 
      "- <Especificar el número de puerto del servidor de gestión de EM>"},
      { "application.commandline.cmdhelp.emUser", 
      "- <Especificar el nombre de usuario administrador de EM para agregar o modificar destinos>"}, 
      { "application.commandline.cmdhelp.emPassword", 
      "- <Especificar la contraseña de usuario del administrador de EM>"}, 
      { "application.commandline.cmdhelp.emExpressPort", 
      "- <Especificar el puerto donde se va a configurar EM Express>"}, 
      { "application.commandline.cmdhelp.createGRP", 
      "- <true | false> Para crear un punto de restauración garantizado cuando la base de datos está en archive log y modo de flashback."}, 
      { "application.commandline.cmdhelp.useGRP", 
      "- <true | false> Para restaurar la base de datos mediante un punto de restauración garantizado especificado."},
       { "application.commandline.cmdhelp.useExistingBackup", 
      "- <true | false> Para restaurar una base de datos mediante una copia de seguridad RMAN existente."}, 
      { "application.commandline.cmdhelp.listeners", 
      "- Para registrar la base de datos con listeners existentes, especifique los listeners separados por comas con el formato listenerName:Oracle Home. Los listeners de un directorio raíz de una versión anterior se migrarán a un directorio raíz con una versión más reciente. Si especifica -listeners lsnrName1,lsnrName2 o -listeners lsnrName1:<ruta de acceso del directorio raíz de Oracle>,-listeners lsnrName2:<ruta de acceso del directorio raíz de Oracle>, DBUA busca listeners específicos del directorio raíz de GI (si se ha configurado), del directorio raíz de destino y del directorio raíz de origen."}, 
      { "application.commandline.cmdhelp.createListener", 
      "- <true | false> Para crear un listener en una versión más reciente del directorio raíz de Oracle, especifique listenrName:lsnrPort."}, 
      { "application.commandline.cmdhelp.help", "- Muestra la ayuda de esta sintaxis."}, 
      { "application.commandline.cmdhelp.logDir", 
      "- <Especificar la ruta de acceso a un directorio de log personalizado>"}, 
      { "application.commandline.cmdhelp.ignorePreReqs", 
      "- <true | false> Ignorar las condiciones de error de las comprobaciones previas a la actualización."},
      { "application.commandline.cmdhelp.executePreReqs", 
      "- Indicador para ejecutar las comprobaciones previas a la actualización solo para la base de datos especificada."}, 
      { "application.commandline.cmdhelp.oracleHomeUserPassword", 
      "- <Especificar la contraseña de usuario de directorio raíz de Oracle>"}, 
      { "application.commandline.cmdhelp.performFixUp", 
      "- <true | false> Activar o desactivar las correcciones para el modo de actualización silenciosa."},
      { "application.commandline.cmdhelp.disableParallelUpgrade", 
      "- Indicador para desactivar la ejecución en paralelo de la actualización de base de datos."},
      { "application.commandline.cmdhelp.jreLoc", 
      "- <Especificar la ruta donde está instalado Java Runtime Environment>"},
      // cmdhelp strings for PDBs for upgrade CLI
      { "application.commandline.cmdhelp.pdbs",
       "- <Especificar la lista de nombres separados por comas de las bases de datos de conexión (PDB) que se van a " +
       "actualizar. Especificar ALL para seleccionar todas o NONE para que ninguna de las bases de datos se seleccione para actualizar>" },
      { "application.commandline.cmdhelp.pdbsWithPriority",
       "- <Especificar una lista de las bases de datos de conexión (PDB), separadas por comas, que se van a actualizar junto " +
       "con las prioridades correspondientes de cada una (el 1 indica la prioridad máxima) con el formato <nombre pdb>:<prioridad actualización>,<nombre pdb>:<prioridad de actualización> >" },
      { "application.commandline.cmdhelp.enablePasswordProfile",
        "- <true | false> Active el perfil de contraseña de los usuarios administrativos como parte de la actualización de la base de datos." }
  };

  /**
   * Returns mesgKey itself, not a copy. ListResourceBundle calls this once per bundle instance,
   * while building its lookup on first use. Because lookup is by hash, the comment groupings and
   * row order here have no effect on getString, and getKeys yields keys in hash order rather than
   * in the order written above.
   */
  @Override
  public Object[][] getContents()
  {
    // Tracing a Spanish lookup of application.commandline.cmdhelp.help: getBundle loads this
    // class, the map built from this array resolves the key to its row, and getString returns "-
    // Muestra la ayuda de esta sintaxis." exactly as written, with no formatting applied.
    return mesgKey;
  }
}
