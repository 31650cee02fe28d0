/*
 * Supplies the French text for a resource bundle: each key maps to a label, progress message,
 * summary sentence or template description used while creating, configuring, cloning or deleting
 * databases, instances and pluggable databases. The class has no logic of its own.
 * ListResourceBundle asks getContents for the static key/value table and answers every lookup from
 * it. ResourceBundle.getBundle selects this class for a French locale because of the _fr suffix,
 * and a key missing here is looked up in the parent bundle instead.
 */
package oracle.sysman.assistants.dbca.backend;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact String equality on the key, so each key must match its caller's key character
 * for character. A misspelled key is not rejected here: it falls through to the parent bundle's
 * text, or to MissingResourceException when no bundle in the chain has it. Values are plain
 * Strings, which is what getString casts to. Accented letters are written as Unicode escapes,
 * which the compiler converts before parsing, so the text does not depend on the source file's
 * encoding.
 */
public class StringList_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first lookup or key enumeration and copies the
   * pairs into its own map. Later lookups read that map, not the array. Each row must be a
   * two-element pair whose first element is a String key; a row breaking that rule fails when the
   * bundle first loads, not when the class is compiled.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. Since the bundle caches its
    // map after the first call, altering a row after loading would not change what lookups return.
    return contents;
  }

  /**
   * Values split with + are joined at compile time into one constant, so the space at each join,
   * as in "depuis " + "la base", is part of the text; SUMMARY_DESC ends in a newline and
   * PROGRESS_SUFFIX starts with a space, both kept as written. Entries with {n} placeholders are
   * MessageFormat patterns, where a single quote starts quoted text, so their apostrophes are
   * doubled: DB_CONFIGURE_REG with {0} = "orcl" formats to Inscription de la base de données
   * "orcl" auprès du service d'annuaire. Entries without placeholders keep one apostrophe, which
   * MessageFormat would consume, so they must be used as stored.
   */
  static final Object[][] contents = 
  {
    { "DB_ENTRY_NAME", "Cr\u00e9ation et d\u00e9marrage d'une instance Oracle" },
    { "DB_CREATE_FILES_NAME", "Cr\u00e9ation des fichiers de base de donn\u00e9es"    },
    { "DB_CATALOG_NAME", "Cr\u00e9ation des vues de dictionnaire de donn\u00e9es" }, 
    { "VIR_NAME", "Oracle Visual Information Retrieval" }, 
    { "VIR_OPR_NAME", "Ajout d'Oracle Visual Information Retrieval" }, 
    { "TS_NAME", "Oracle Time Series" }, 
    { "TS_OPR_NAME", "Ajout d'Oracle Time Series" }, 
    { "REPLICATION_NAME", "Oracle Advanced Replication" }, 
    { "REPLICATION_OPR_NAME", "Ajout d'Oracle Advanced Replication" }, 
    { "SQL_HELP_NAME", "Aide SQL*Plus" }, 
    { "SQL_HELP_OPR_NAME", "Ajout de l'aide SQL*Plus" }, 
    { "CUSTOM_SCRIPT_NAME", "Ex\u00e9cution des scripts personnalis\u00e9s" }, 
    { "POST_DB_CREATION_NAME", "Fin de cr\u00e9ation de la base de donn\u00e9es" }, 
    { "POST_DB_CONFIGURE_NAME", "Fin de configuration de la base de donn\u00e9es" }, 
    { "PRE_DB_CONFIGURE_NAME", "Pr\u00e9paration de la configuration de la base de donn\u00e9es" }, 
    { "POST_CDB_PDB_CREATION", "Cr\u00e9ation de bases de donn\u00e9es pluggables" },  
    { "OPS_OPR_NAME", "Cr\u00e9ation des vues de base de donn\u00e9es de cluster" },  
    
    { "CREATION_PROGRESS_MESSAGE", "Cr\u00e9ation de la base de donn\u00e9es \"{0}\"" }, 
    { "ADD_INSTANCE_PROGRESS_MESSAGE", "Ajout de l'instance" }, 
    { "SCRIPT_GEN_PROGRESS_MESSAGE", "G\u00e9n\u00e9ration du script de cr\u00e9ation de base de donn\u00e9es" }, 
    { "CLONE_DATA_GATHERING", "Collecte des informations depuis la base de donn\u00e9es source" }, 
    { "CLONE_DATA_JARRING", "Cr\u00e9ation de fichiers JAR pour les fichiers de donn\u00e9es" }, 
    { "CLONE_RMAN_COMPRESSION", "Sauvegarder les fichiers de donn\u00e9es " }, 
    { "CLONE_TEMPLATE_FILE_GEN", "Cr\u00e9ation du fichier de mod\u00e8le" }, 
    { "CLONE_TEMPLATE_GEN_MESSAGE", "G\u00e9n\u00e9ration du mod\u00e8le clone" }, 
    { "CLONE_DATA_UNJARRING", "Copie des fichiers de base de donn\u00e9es" }, 
    { "CLONE_DB_CREATION_RMAN_RESTORE", "Copie des fichiers de base de donn\u00e9es" }, 
    { "CLONE_DB_CREATION_SETUP", "Initialisation de la base de donn\u00e9es" }, 
    { "CLONE_DB_CREATION", "Cr\u00e9ation et d\u00e9marrage d'une instance Oracle" }, 
    { "CLONE_DB_CREATION_MESSAGE", "Cr\u00e9ation de la base de donn\u00e9es clone \"{0}\"" }, 
    { "DATABASE_TEMPLATE", "Mod\u00e8le de base de donn\u00e9es" }, 
    { "COMMON_OPTIONS", "Composants de base de donn\u00e9es" }, 
    { "OPTION_NAME", "Composant" }, 
    { "SELECTED", "S\u00e9lectionn\u00e9" }, 
    { "INITIAL_OPTIONS", "Param\u00e8tres d'initialisation" }, 
    { "PARAM_NAME", "Nom" }, 
    { "VALUE", "Valeur" }, 
    { "INSTANCE", "Instance" }, 
    { "THREAD", "Thread" }, 
    { "FILENAME", "Nom du fichier" }, 
    { "SPFILE", "Fichier de param\u00e8tres du serveur" }, 
    { "CONTROL_FILES", "Fichiers de contr\u00f4le" }, 
    { "CONTROLFILE", "Nom" }, 
    { "TABLESPACES", "Tablespaces" }, 
    { "STATUS", "Statut" }, 
    { "NAME", "Nom" }, 
    { "TYPE", "Type" }, 
    { "SIZE_M", "Taille (Mo)" }, 
    { "SIZE_K", "Taille (ko)" }, 
    { "EXTENT_MANAGEMENT", "Gestion des extents" }, 
    { "GROUP", "Groupe" }, 
    { "SEGMENT_MANAGEMENT", "Gestion de l'espace dans les segments" }, 
    { "TABLESPACE", "Tablespace" }, 
    { "DATA_FILES", "Fichiers de donn\u00e9es" }, 
    { "DATAFILE", "Fichier de donn\u00e9es" }, 
    { "REDO_LOG_GROUPS", "Groupes de fichiers de journalisation" }, 
    { "REDOLOG", "Fichier de journalisation" }, 
    { "ROLLBACK_SEGMENTS", "Segments d'annulation (rollback)" }, 
    { "CHAR_SETS", "Jeux de caract\u00e8res" }, 
    { "DB_CHAR_SET", "Jeu de caract\u00e8res de base de donn\u00e9es" }, 
    { "N_CHAR_SET", "Jeu de caract\u00e8res national" }, 
    { "PROGRESS_SUFFIX", " en cours..." }, 
    { "CREATE_TEMPLATE_FROM_DB", "Cr\u00e9ation d'un mod\u00e8le \u00e0 partir de la base de donn\u00e9es" }, 
    { "SHUTDOWN_INSTANCE", "Connexion \u00e0 la base de donn\u00e9es" }, 
    { "DELETE_DATAFILES", "Suppression de l'instance et des fichiers de donn\u00e9es" }, 
    { "DELETE_DATAFILES_OPS", "Suppression des instances et des fichiers de donn\u00e9es" }, 
    { "UPDATE_NET_FILES_OPS", "Reconfiguration d'Oracle Net" }, 
    { "DELETE_DATABASE_MSG", "Suppression de base de donn\u00e9es" }, 
    { "DELETE_DATABASE", "Supprimer une base de donn\u00e9es" },
    { "DELETE_INSTANCE_MSG", "Suppression de l'instance" }, 
    { "CONFIG_DATABASE", "Configuration de base de donn\u00e9es" }, 

    {"SUMMARY_DESC", "Les op\u00e9rations suivantes seront " + 
     "ex\u00e9cut\u00e9es :\n"
    },

    // {0}, {1} and {2} are MessageFormat arguments substituted at runtime
    {
     "DB_CREATION", 
     "Une base de donn\u00e9es nomm\u00e9e \"{0}\" sera cr\u00e9\u00e9e."
    }, 
    {
     "DB_CREATION_OPS", 
     "Cr\u00e9ation de la base de donn\u00e9es nomm\u00e9e \"{0}\"."
    }, 
    {
     "TEMPLATE_CREATION", 
     "Un mod\u00e8le nomm\u00e9 \"{0}\" sera g\u00e9n\u00e9r\u00e9."
    }, 
    {
     "SCRIPT_CREATION", 
     "Les scripts de cr\u00e9ation de base de donn\u00e9es seront stock\u00e9s " +
     "dans \"{0}\"."
    }, 
    {
     "SCRIPT_CREATION_OPS", 
     "Les scripts de cr\u00e9ation de base de donn\u00e9es de cluster seront stock\u00e9s " +
     "dans \"{0}\"."
    }, 
   {
     "TEMPLATE_FROM_DB_CREATION", 
     "G\u00e9n\u00e9ration du mod\u00e8le \"{0}\" depuis " + 
     "la base de donn\u00e9es source \"{1}\"."
   },
   { 
     "TEMPLATE_FOR_CLONE",
     "Cr\u00e9ation du mod\u00e8le clone \"{0}\" depuis la base de donn\u00e9es source \"{1}\". " + 
     "Les informations sur le fichier de donn\u00e9es de ce mod\u00e8le clone figureront sous \"{2}\" ."
   },
   {
     "TEMPLATE_FOR_CLONE_SHUTDOWN_INFO",
     "Remarque : La base de donn\u00e9es source \"{0}\" sera arr\u00eat\u00e9e pendant la cr\u00e9ation du mod\u00e8le."
   }, 
   { 
     "DB_DELETION", 
     "Suppression de la base de donn\u00e9es \"{0}\"." 
   },
   { 
     "OPS_DB_DELETION", 
     "Suppression de la base de donn\u00e9es \"{0}\" dont les instances \"{1}\" sont configur\u00e9es" + 
     " sur les noeuds \"{2}\"."
   }, 
   { 
     "SINGLE_INSTANCE_OPS_DB_DELETION", 
     "Suppression de la base de donn\u00e9es \"{0}\" dont l''instance \"{1}\" est configur\u00e9e " + 
     "sur le noeud \"{2}\"."
   }, 
   { 
     "INSTANCE_ADDITION", 
     "Ajout de l''instance \"{0}\" sur le noeud \"{1}\"."
    },
   { 
     "INSTANCE_DELETION", 
     "Suppression de l''instance \"{0}\" sur le noeud \"{1}\"."
    },
   { 
     "DB_CONFIGURE", 
     "Configuration de nouveaux param\u00e8tres pour la base de donn\u00e9es \"{0}\"."
    },
   { 
     "DB_CONFIGURE_RAC", 
     "Configuration de composants suppl\u00e9mentaires pour la base de donn\u00e9es \"{0}\"."
    }, 
   { 
     "DB_CONFIGURE_REG", 
     "Inscription de la base de donn\u00e9es \"{0}\" aupr\u00e8s du service d''annuaire."
   },
   { 
     "DB_CONFIGURE_UNREG", 
     "Annulation de l''inscription de la base de donn\u00e9es \"{0}\"" + 
     " aupr\u00e8s du service d''annuaire."
    },
    {
     "DB_CONFIGURE_MEMORY_UPDATE",
     "Mettez \u00e0 jour les param\u00e8tres de m\u00e9moire recommand\u00e9s."
   },
   { 
     "DELETE_TEMPLATE", 
     "Suppression du mod\u00e8le \"{0}\"."
    },
   { 
     "COPY_JAR", 
     "Copie du fichier JAR."
    },
   { 
     "UPDATE_NET_FILES", 
     "Mise \u00e0 jour des fichiers de configuration r\u00e9seau"
    },  
   { 
     "DATA_WAREHOUSE_DESC", 
     "Utilisez ce mod\u00e8le de base de donn\u00e9es pour cr\u00e9er une base de donn\u00e9es pr\u00e9configur\u00e9e " +
     "optimis\u00e9e pour le data warehouse."
    },
   { 
     "GENERAL_PURPOSE_DESC", 
     "Utilisez ce mod\u00e8le pour cr\u00e9er une base de donn\u00e9es pr\u00e9configur\u00e9e " +
     "optimis\u00e9e pour un usage g\u00e9n\u00e9ral ou un traitement transactionnel."
    },
   { 
     "TRANSACTION_PROCESSING_DESC", 
     "Utilisez ce mod\u00e8le de base de donn\u00e9es pour cr\u00e9er une base de donn\u00e9es pr\u00e9configur\u00e9e " +
     "optimis\u00e9e pour le traitement transactionnel."
    },
    {
     "NEW_DATABASE_DESC",
     "Utilisez ce mod\u00e8le pour cr\u00e9er une base de donn\u00e9es personnalis\u00e9e."
    },
    { 
     "DATA_WAREHOUSE", 
     "Data Warehouse" 
    },
    { 
     "GENERAL_PURPOSE", 
     "BD g\u00e9n\u00e9raliste ou traitement transactionnel" 
    },
    { 
     "NEW_DATABASE", 
     "Base de donn\u00e9es personnalis\u00e9e" 
    },
    { 
     "TRANSACTION_PROCESSING", 
     "Traitement des transactions" 
    },  
    {
     "SERVICES_CONFIG_MESSAGE",
     "Configuration des services"
    },
    {
     "POST_INSTANCE_MGMT_DESC",
     "Fin de gestion de l'instance."
    },
    {
     "PLUG_DATABASE_NAME",
     "Cr\u00e9ation d'une base de donn\u00e9es pluggable"
    },
    {
     "UNPLUG_DATABASE_NAME",
     "D\u00e9connexion de la base de donn\u00e9es"
    },
    {
     "DELETE_PLUGGABLE_DATABASE_NAME",
     "Suppression de la base de donn\u00e9es pluggable"
    },
    {
     "POST_PDBCREATION_NAME",
     "Ex\u00e9cution de la cr\u00e9ation de la base de donn\u00e9es pluggable"
    },
    {
     "PDB_DATA_GATHERING",
     "Collecte des informations \u00e0 partir de la base de donn\u00e9es pluggable"
    },
    {
     "PDB_CONFIGURATION",
     "Configuration de la base de donn\u00e9es pluggable"
    },
    {
     "POST_CONFIG_ACTIONS_NAME",
     "Ex\u00e9cution des actions apr\u00e8s configuration"
    },
    
    { "ADD_INSTANCE_COMPLETION_MESSAGE", "Ajout de l'instance termin\u00e9." }, 
    { "CLONE_TEMPLATE_GEN_COMP_MESSAGE", "G\u00e9n\u00e9ration du mod\u00e8le clone termin\u00e9e" }, 
    { "CREATE_TEMPLATE_FROM_DB_COMP", "Cr\u00e9ation du mod\u00e8le de base de donn\u00e9es termin\u00e9e." },
    { "CLONE_TEMPLATE_FILE_GEN_COMP", "Cr\u00e9ation du fichier de mod\u00e8le termin\u00e9e." }, 
    { "UNPLUG_DATABASE_COMP", "La d\u00e9connexion de la base de donn\u00e9es a \u00e9t\u00e9 effectu\u00e9e." }, 
    { "DELETE_PLUGGABLE_DATABASE_COMP", "Suppression de la base de donn\u00e9es pluggable termin\u00e9e." }, 
    { "PLUG_DATABASE_COMP", "Cr\u00e9ation de la base de donn\u00e9es pluggable termin\u00e9e." }, 
    { "SCRIPT_GEN_PROGRESS_COMP", "G\u00e9n\u00e9ration du script de cr\u00e9ation de base de donn\u00e9es termin\u00e9e." }, 
    { "CLONE_DB_CREATION_COMP", "Cr\u00e9ation de la base de donn\u00e9es clone \"{0}\" termin\u00e9e" }, 
    { "CREATION_COMPLETION_MESSAGE", "Cr\u00e9ation de la base de donn\u00e9es \"{0}\" termin\u00e9e." }, 
    { "DELETE_INSTANCE_COMP", "Suppression de l'instance termin\u00e9e." }, 
    { "DELETE_DATABASE_COMP", "Suppression de la base de donn\u00e9es termin\u00e9e." }, 
    { "DBCA_GEN_COMP", "Configuration de la base de donn\u00e9es termin\u00e9e." }, 
  };
}
