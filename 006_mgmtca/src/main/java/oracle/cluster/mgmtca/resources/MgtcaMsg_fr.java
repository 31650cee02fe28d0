/*
 * Supplies the French text for the management repository configuration tool's numbered messages as
 * a Java resource bundle, which ResourceBundle.getBundle selects for a French locale through the
 * _fr name suffix. The only data is one static table that maps a numeric string key to a
 * three-string array: the localized message, then a cause line and an action line. The method
 * returns that table to ListResourceBundle, which builds its key lookup from it when the first
 * lookup needs it. Lookups then go through the inherited getObject or getStringArray. The table is
 * never modified after class initialization.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Because every value is a String[] rather than a String, callers must read entries with
 * getStringArray or getObject. The inherited getString would fail with a ClassCastException on
 * these values. A key that is not in this table, such as "1134", falls back to the parent bundle
 * chain. If no bundle in that chain has the key, the lookup throws MissingResourceException. Keys
 * are compared as exact strings, so "1001" matches but "01001" or an int 1001 does not.
 */
public class MgtcaMsg_fr extends ListResourceBundle implements MgtcaMsgID
{
/**
 * ListResourceBundle calls this to build its lookup table, and each pair's first element must be a
 * non-null String key. Its second element is the object returned for that key. Each pair here
 * keeps one layout: index 0 is the French message, index 1 the cause and index 2 the action. The
 * cause and action lines stay in English. Most entries prefix them with "*Cause:" and "*Action:",
 * but "99999" does not. Code that displays these entries should read by index rather than by
 * searching for those prefixes.
 */
public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Anything written into it by a
    // caller would change what every later lookup through a new bundle instance sees. An instance
    // that has already built its lookup map keeps the values it copied at that time.
    return contents;
  }

   /**
    * Each inner pair is {key, String[3]}, and string pieces joined with + inside an entry become
    * one constant string at compile time. Entry "1100" is therefore a single multi-line help text
    * with embedded \n breaks. Messages that carry {0} or {1} placeholders write each apostrophe as
    * two, so that java.text.MessageFormat prints one. For example, formatting "1149" with the
    * argument "c1" turns ''{0}'' into 'c1' and gives "le cluster membre 'c1' existe déjà.".
    * Entries without placeholders use single apostrophes. Some keys share the same message text
    * but have a different cause: "1152" and "1153", and also "1170" and "1171". In those cases
    * only the key tells the situations apart.
    */
   private static final Object[][] contents =
  {
    { "1001", new String[]
      {
        "la pile de clusterware n'a pas répondu",
        "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
        "*Action: Contact Oracle Support Services."
      }
    },    
    { "1002", new String[]
      {
        "la pile de clusterware n'a pas répondu à l'opération de portefeuille",
        "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
        "*Action: Contact Oracle Support Services."
      }
    },
    { "1003", new String[]
      {
        "accès au portefeuille refusé",
        "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
        "*Action: Contact Oracle Support Services."
      }
    },
    { "1004", new String[]
      {
        "erreur interne du portefeuille de clusterware",
        "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
        "*Action: Contact Oracle Support Services."
      }
    },
    { "1005", new String[]
      {
        "Echec de l''opération SQL sur le référentiel de gestion Grid Infrastructure.\n{0}",
        "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",
        "*Action: Contact Oracle Support Services."
      }
    },
    { "1006", new String[]
      {
      "impossible de modifier les informations d'identification utilisateur pour le référentiel de gestion Grid Infrastructure",
      "*Cause: SQL execute query failed.",
      "*Action: Contact Oracle Support Services."
      }
    },
    { "1007", new String[]
      {
       "Le référentiel de gestion Grid Infrastructure n'est pas en cours d'exécution sur ce noeud",
       "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
       "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository." 
      }
    },
    { "1008", new String[]
      {
       "Une erreur interne est survenue lors de l'interrogation du noeud exécutant le référentiel de gestion Grid Infrastructure",
       "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1100", new String[]
      {
        "Cet utilitaire permet de configurer le référentiel de gestion Grid Infrastructure.\n"+
        "Syntaxe : mgmtca [<verb> <options>]\n"+
        "Les verbes suivants sont pris en charge sur le cluster de services de domaine :\n"+
        "    createRepos - Crée un référentiel et des informations d'identification pour le cluster local ou un cluster membre.\n"+
        "    removeRepos - Enlève le référentiel et les informations d'identification pour un cluster membre.\n"+
        "    queryRepos - Répertorie les clusters membre actuellement pris en charge par le cluster de services de domaine.\n"+
        "    configRepos - Configure le référentiel pour le cluster local ou un cluster membre.\n"+
        "    setpasswd - Définit le mot de passe pour un ensemble d'utilisateurs dans le cluster local.\n"+
        "Les verbes suivants sont pris en charge sur le cluster membre :\n"+
        "    createRepos - Crée un schéma dans le référentiel pour le cluster membre.\n"+
        "    configRepos - Configure le référentiel pour le cluster membre. "+
        "Entrez 'mgmtca <verb> -h' pour obtenir de l'aide sur une expression mgmtca spécifique.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1101", new String[]
      {
        "échec de l'opération du référentiel de gestion Oracle Grid Infrastructure",
        "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
        "*Action: Contact Oracle Support Services"
      }
    },
    { "1102", new String[]
      {
        "échec de l'exécution de l'opération de base de données visant à extraire le nom de la base de données pluggable dans le référentiel de gestion Oracle Grid Infrastructure",
        "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
        "*Action: Contact Oracle Support Services"
      }
    },
    { "1103", new String[]
      {
        "échec de l'exécution de l'opération de base de données visant à déverrouiller l'utilisateur de la base de données de gestion Oracle Grid Infrastructure",
        "*Cause: The user account to be unlocked did not exist.",
        "*Action: Contact Oracle Support Services"
      }
    },
    { "1104", new String[]
      {
       "Une erreur interne est survenue lors de l'exécution distante de 'mgmtca' sur le noeud exécutant le référentiel de gestion Grid Infrastructure.",
       "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1105", new String[]
      {
       "Le référentiel de gestion Grid Infrastructure n'est pas en cours d'exécution dans le cluster.",
       "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1106", new String[]
      {
       "Une erreur interne est survenue lors de l'interrogation de l'état du référentiel de gestion Grid Infrastructure.",
       "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1107", new String[]
      {
       "La ressource pour le référentiel de gestion Grid Infrastructure n'existe pas.",
       "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1108", new String[]
      {
       "impossible de déterminer l'emplacement du répertoire de base CRS",
       "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1109", new String[]
      {
       "impossible de déterminer l'emplacement du répertoire Oracle Base",
       "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1110", new String[]
      {
       "Une erreur interne est survenue lors de l'interrogation de l'état du référentiel de gestion Grid Infrastructure pendant la reconfiguration.",
       "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1111", new String[]
      {
       "Une erreur interne est survenue lors de l'arrêt de l'instance existante du référentiel de gestion Grid Infrastructure pendant la reconfiguration.",
       "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1112", new String[]
      {
       "Une erreur interne est survenue lors de la suppression de l'instance existante du référentiel de gestion Grid Infrastructure pendant la reconfiguration.",
       "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1113", new String[]
      {
       "Impossible d'exécuter l'opération de reconfiguration pour le référentiel de gestion Grid Infrastructure, car une instance est déjà en cours d'exécution dans le cluster.",
       "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1114", new String[]
      {
       "Une erreur interne est survenue lors de la création du référentiel de gestion Grid Infrastructure pendant la reconfiguration.",
       "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1115", new String[]
      {
       "Une erreur interne est survenue lors du démarrage de la ressource pour le référentiel de gestion Grid Infrastructure pendant la reconfiguration.",
       "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1116", new String[]
      {
       "La syntaxe de la commande 'mgmtca' est incorrecte.",
       "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
       "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage." 
      }
    },
    { "1117", new String[]
      {
       "Le nom utilisateur spécifié dans la commande 'mgmtca' n'est pas valide.",
       "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
       "*Action: Provide a valid user name for the 'mgmtca' command."
      }
    },
    { "1118", new String[]
      {
       "Echec d'une opération de banque d'informations d'identification.",
       "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1119", new String[]
      {
       "Echec de la configuration de fichier trace.",
       "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1120", new String[]
      {
       "commande non prise en charge sur un cluster membre",
       "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
       "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster."
      }
    },
    { "1121", new String[]
      {
       "échec de la détermination du nom de cluster",
       "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1122", new String[]
      {
       "Echec de l'opération de banque d'informations d'identification pour extraire le domaine du référentiel de gestion Grid Infrastructure.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1123", new String[]
      {
       "Echec d'une opération de banque d'informations d'identification lors de l'initialisation de la connexion à la banque d'informations d'identification.",
       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1124", new String[]
      {
       "Echec d'une opération de banque d'informations d'identification lors de l'interruption de la connexion à la banque d'informations d'identification.",
       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1125", new String[]
      {
       "Echec d'une opération de banque d'informations d'identification lors de l'import du fichier manifeste de cluster.",
       "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1126", new String[]
      {
       "Echec d'une opération de banque d'informations d'identification lors de l'export du fichier manifeste de cluster.",
       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1127", new String[]
      {
       "Echec de l'opération de banque d'informations d'identification pour extraire un domaine utilisateur.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1128", new String[]
      {
       "Echec de l'opération de banque d'informations d'identification pour extraire l'ensemble d'informations d'identification pour un utilisateur.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1129", new String[]
      {
       "Echec de l'opération de banque d'informations d'identification pour extraire le domaine représentant le cluster membre.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1130", new String[]
      {
       "Echec de l'opération de banque d'informations d'identification pour extraire le domaine représentant le cluster de services de domaine.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1131", new String[]
      {
       "Le fichier manifeste de cluster spécifié dans la commande n'existe pas à l'emplacement indiqué.",
       "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
       "*Action: Re-execute the command with the correct path to the Cluster Manifest File."
      }
    },
    { "1132", new String[]
      {
       "échec de l'extraction des informations SCAN pour le cluster",
       "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1133", new String[]
      {
       "échec de l'initialisation de la connexion à la banque d'informations d'identification",
       "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1135", new String[]
      {
       "échec de la détermination du type de cluster",
       "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1136", new String[]
      {
       "échec de la création d'un référentiel pour le cluster membre",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1137", new String[]
      {
       "échec de la suppression du référentiel pour le cluster membre",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1138", new String[]
      {
       "échec de la connexion du référentiel pour le cluster membre",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1139", new String[]
      {
       "échec de la déconnexion du référentiel pour le cluster membre",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1140", new String[]
      {
       "échec de la migration du schéma Rapid Home Provisioning",
       "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1141", new String[]
      {
       "impossible d'exécuter la commande en tant que root",
       "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
       "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." 
      }
    },
    { "1142", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle crée un référentiel et des informations d'identification pour le cluster local ou un cluster membre.\n"+
       "Syntaxe : mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name>]\n"+
       "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster où les informations d'indentification doivent être exportées.\n"+
       "    -member <member_cluster_name> - Nom du cluster membre pour lequel le référentiel doit être créé.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1143", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle enlève le référentiel et les informations d'identification pour un cluster membre.\n"+
       "Syntaxe : mgmtca removeRepos -Member <member_cluster_name>\n"+
       "    -member <member_cluster_name> - Nom du cluster membre dont le référentiel et les informations d'identification doivent être enlevés.\n"+
       "Cette commande n'est pas prise en charge sur un cluster membre.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1144", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle connecte un référentiel pour un cluster membre.\n"+
       "Syntaxe : mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"+
       "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster vers lequel les informations d'identification doivent être exportées.\n"+
       "    -member <member_cluster_name> - Nom du cluster membre dont le référentiel doit être connecté.\n"+
       "    -pdbBackupFile <backup_file_location> - Chemin de fichier absolu du fichier de sauvegarde pour le référentiel qui doit être connecté.\n"+
       "    -pdbMetadataFile <metadata_file_location> - Chemin de fichier absolu du fichier de métadonnées pour le référentiel qui doit être connecté.\n"+
       "Cette commande n'est pas prise en charge sur un cluster membre.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1145", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle déconnecte le référentiel pour un cluster membre.\n"+
       "Syntaxe : mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"+
       "    -member <member_cluster_name> - Nom du cluster membre dont le référentiel doit être déconnecté.\n"+
       "    -pdbBackupFile <backup_file_location> - Chemin de fichier absolu du fichier de sauvegarde pour le référentiel qui doit être déconnecté.\n"+
       "    -pdbMetadataFile <metadata_file_location> - Chemin de fichier absolu du fichier de métadonnées pour le référentiel qui doit être déconnecté.\n"+
       "Cette commande n'est pas prise en charge sur un cluster membre.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1146", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle configure le référentiel pour le cluster local ou un cluster membre.\n"+
       "Syntaxe : mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> -user <user_ID>[,...] | -allusers]]\n"+
       "    exportCred - Exporte les informations d'identification pour tous les utilisateurs vers le fichier manifeste de cluster pour le cluster local ou un cluster membre.\n"+
       "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster vers lequel les informations d'identification doivent être exportées.\n"+
       "    -member <member_cluster_name> - Nom du cluster membre dont les informations d'identification doivent être exportées.\n"+
       "    setpasswd - Génère et définit automatiquement le mot de passe pour un ensemble d'utilisateurs pour le cluster local ou un client membre.\n"+
       "    -member <member_cluster_name> - Nom du cluster membre dont les informations d'identification doivent être exportées.\n"+
       "     -user <userID> [,...] - Liste d'ID utilisateur (CHMOS, CHA, CALOG, QOS, GRIDHOME), séparés par des virgules, dont le mot de passe doit être généré et défini automatiquement.\n"+
       "    -allusers - Générer et définir automatiquement le mot de passe pour tous les utilisateurs.\n"+
       "Lorsque cette commande est exécutée sur un cluster membre, elle configure le référentiel pour le cluster membre.\n"+
       "Syntaxe : mgmtca configRepos importCred -manifest <manifest_file_location>\n"+
       "    importCred - Importe les informations d'identification pour tous les utilisateurs à partir du fichier manifeste de cluster pour un cluster membre.\n"+
       "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster à partir duquel les informations d'identification doivent être importées.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1147", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle définit le mot de passe pour un ensemble d'utilisateurs dans le cluster local.\n"+
       "Syntaxe : mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n"+
       "     -user  <user_ID>[,...] - Liste d'ID utilisateur (CHMOS, CHA, CALOG, QOS, GRIDHOME), séparés par des virgules, dont le mot de passe doit être généré et défini automatiquement.\n"+
       "    -allusers - Générer et définir automatiquement le mot de passe pour tous les utilisateurs.\n"+
       "Cette commande n'est pas prise en charge sur un cluster membre."
        ,   
       "*Cause: None",
        "*Action: None"
      }
    },
    { "1148", new String[]
      {
       "le nom de cluster membre indiqué dans le fichier manifeste de cluster n'est pas valide.",
       "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
       "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name." 
      }
    },
    { "1149", new String[]
      {
       "le cluster membre ''{0}'' existe déjà.",
       "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
       "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." 
      }
    },
    { "1150", new String[]
      {
       "le cluster membre ''{0}'' n''existe pas.",
       "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
       "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." 
      }
    },
    { "1151", new String[]
      {
       "Il n'existe aucun membre pour le cluster de services de domaine",
       "*Cause: Status Message",
       "*Action: None" 
      }
    },
    { "1152", new String[]
      {
       "impossible d''enlever le cluster membre ''{0}''.",
       "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
       "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." 
      }
    },
    { "1153", new String[]
      {
       "impossible d''enlever le cluster membre ''{0}''.",
       "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
       "*Action: Shut down and deconfigure the member cluster." 
      }
    },
    { "1154", new String[]
      {
       "Lorsque cette commande est exécutée sur le cluster de services de domaine, elle affiche la liste des clusters membre pris en charge par le cluster de services de domaine.\n"+
       "Syntaxe : mgmtca queryRepos [-member <member_cluster_name>]\n"+
       "     -member <member_cluster_name> - Nom du cluster membre qui doit être interrogé. Si ce paramètre n'est pas défini, la requête renvoie tous les membres pris en charge par le cluster de services de domaine.\n"+
       "Cette commande n'est pas prise en charge sur un cluster membre.",
        "*Cause: None",
        "*Action: None"
      }
    },
    { "1155", new String[]
      {
       "Impossible d''extraire le cluster de services de domaine pour le cluster membre {0}",
       "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
       "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster."
      }
    },
    { "1156", new String[]
      {
       "commande non prise en charge sur un cluster de services de domaine",
       "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
       "*Action: Run the command on a member cluster." 
      }
    },
    { "1157", new String[]
      {
       "échec de l'extraction du GUID de cluster membre à partir du fichier manifeste de cluster",
       "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
       "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."
      }
    },
    { "1158", new String[]
      {
       "échec de la génération d'un GUID pour le cluster membre",
       "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },  
    { "1159", new String[]
      {
       "échec de l'ajout du GUID de cluster membre au fichier manifeste de cluster",
       "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },
    { "1160", new String[]
      {
       "échec de l'extraction du nom de serveur de référentiel de gestion Grid Infrastructure",
       "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." 
      }
    },
    { "1161", new String[]
      {
       "échec de la validation du fichier manifeste de cluster fourni",
       "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },
    { "1162", new String[]
      {
       "échec de l'ajout d'une propriété au fichier manifeste de cluster fourni",
       "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },
    { "1163", new String[]
      {
       "Le GUID présent dans le fichier d''informations d''identification est {0}.",
       "*Cause: None",
       "*Action: None"
      }
    },
    { "1164", new String[]
      {
       "Le fichier d'informations d'identification ne contient pas de GUID.",
       "*Cause: None",
       "*Action: None"
      }
    },
    { "1165", new String[]
      {
       "Une erreur est survenue lors de l'exécution distante de 'mgmtca' sur le noeud exécutant le référentiel de gestion Grid Infrastructure.",
       "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible."
      }
    },
    { "1166", new String[]
      {
       "Une erreur est survenue lors de l'interrogation du noeud exécutant le référentiel de gestion Grid Infrastructure.",
       "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running."
      }
    },
    { "1167", new String[]
      {
       "L'état du référentiel de gestion Grid Infrastructure n'est pas valide",
       "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },
    { "1168", new String[]
      {
       "échec de la création du référentiel car le groupe de disques ne contient pas {0} Mo d''espace",
       "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a repository.",
       "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository."
      }
    },
    { "1169", new String[]
      {
       "Le fichier manifeste de cluster est valide",
       "*Cause: Status Message.",
       "*Action: None"
      }
    },
    { "1170", new String[]
      {
       "Le fichier manifeste de cluster n'est pas valide",
       "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying messages and follow the action recommended there."
      }
    },
    { "1171", new String[]
      {
       "Le fichier manifeste de cluster n'est pas valide",
       "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying messages and follow the action recommended there."
      }
    },
    { "1172", new String[]
      {
       "échec de l'obtention de l'instance CHA pour le cluster",
       "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1173", new String[]
      {
       "échec du déploiement des modèles CHA pour le cluster avec une erreur \n{0}",
       "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1174", new String[]
      {
       "échec du démarrage de la ressource CHA \n{0}",
       "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
       "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services."
      }
    },
    { "1175", new String[]
      {
       "échec de la création de la ressource CHA \n{0}",
       "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },  
    { "1176", new String[]
      {
       "Une erreur est survenue lors du marquage du fichier manifeste de cluster comme expiré.",
       "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },
    { "1177", new String[]
      {
       "Une erreur est survenue lors de la vérification du statut d'expiration du fichier manifeste de cluster.",
       "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },
    { "1178", new String[]
      {
       "Le nom du cluster de services de domaine est identique à celui du cluster membre indiqué dans la commande.",
       "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
       "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster." 
      }
    },
    { "1179", new String[]
      {
       "échec de la création d''un référentiel de clusters pour le cluster membre ''{0}'', car le fichier manifeste de cluster ''{1}'' a déjà été utilisé",
       "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
       "*Action: Create a repository for the member cluster and using a Cluster Manifest that has not expired." 
      }
    },
    { "1180", new String[]
      {
       "impossible de créer un référentiel pour un cluster membre sur un cluster autonome",
       "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
       "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster." 
      }
    },
    { "1181", new String[]
      {
       "la commande ne peut pas être exécutée par l'utilisateur en cours",
       "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
       "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." 
      }
    },
    { "1182", new String[]
      {
       "échec de l'extraction de la classification de cluster pour le cluster en cours",
       "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },
    { "1183", new String[]
      {
	  "des arguments incorrects transmis à l'API de validation du fichier manifeste de cluster",
	  "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
	  "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated."
      }
    },
    { "1184", new String[]
      {
       "Echec de l'opération de banque d'informations d'identification pour extraire le mot de passe d'un ensemble d'informations d'identification.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
       "*Action: Contact Oracle Support Services." 
      }
    },
    { "1185", new String[]
      {
      "L'exécution de la commande 'mgmtca' est terminée.",
       "*Cause: None",
       "*Action: None"
      }
    },

    {"1186",
     new String[]{"Non utilisé","*Cause: None","*Action: None"}},
    {"99999",
    new String[]{"Message dummy","Cause","Action"}}
  };
}
