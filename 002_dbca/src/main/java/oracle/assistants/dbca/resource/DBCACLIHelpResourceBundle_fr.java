/*
 * Supplies French help text for the database configuration command-line tool's commands and
 * options, as a ListResourceBundle. The class name ends in _fr, so ResourceBundle.getBundle with
 * the base name oracle.assistants.dbca.resource.DBCACLIHelpResourceBundle picks it for French
 * locales. A call such as getString with a key goes into ListResourceBundle. On first use, that
 * class reads the pairs returned by getContents into a map, and later calls answer from that map.
 * The static table and its single accessor make up the whole data path, and nothing here formats
 * or checks the text.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * All lookup logic comes from ListResourceBundle; the class only overrides getContents. A key
 * missing from this table is passed on to the parent bundle, when getBundle has set one. If no
 * bundle in that chain has the key, getObject throws MissingResourceException. A change here
 * alters only the French output, and each key must equal, character for character, the key the
 * calling code asks for.
 */
public class DBCACLIHelpResourceBundle_fr extends ListResourceBundle {

    
    static final Object[][] mesgKey = 
        {
     {"application.commandline.cmdhelp.silent", "- Cet indicateur vous permet de poursuivre la configuration en mode automatique."},
     {"application.commandline.cmdhelp.responseFile", "- <Chemin qualifi\u00E9 complet d'un fichier de r\u00E9ponses>"},
     {"application.commandline.cmdhelp.deinstall", "- D\u00E9configurez une base de donn\u00E9es."},
     {"application.commandline.cmdhelp.ignorePreReqs", "- Ignorez les v\u00E9rifications de pr\u00E9requis pour l'op\u00E9ration en cours."},
     {"application.commandline.cmdhelp.jreLoc", "- R\u00E9pertoire d'installation de l'environnement JRE."},
     {"application.commandline.cmdhelp.executePrereqs", "- Commande permettant d'ex\u00E9cuter des v\u00E9rifications de pr\u00E9requis."},
     {"application.commandline.cmdhelp.createDatabase", "- Commande permettant de cr\u00E9er une base de donn\u00E9es."},
     {"application.commandline.cmdhelp.createPluggableDatabase", "- Commande permettant de cr\u00E9er une base de donn\u00E9es pluggable."},
     {"application.commandline.cmdhelp.addInstance", "- Commande permettant d'ajouter une instance \u00E0 une base de donn\u00E9es de cluster g\u00E9r\u00E9e par un administrateur."},
     {"application.commandline.cmdhelp.unplugDatabase", "- Commande permettant de d\u00E9connecter une base de donn\u00E9es pluggable."},
     {"application.commandline.cmdhelp.configureDatabase", "- Commande permettant de configurer une base de donn\u00E9es."},
     {"application.commandline.cmdhelp.generateScripts", "- Commande permettant de g\u00E9n\u00E9rer des scripts qui peuvent \u00EAtre utilis\u00E9s pour cr\u00E9er une base de donn\u00E9es."},
     {"application.commandline.cmdhelp.createTemplateFromDB", "- Commande permettant de cr\u00E9er un mod\u00E8le \u00E0 partir d'une base de donn\u00E9es existante."},
     {"application.commandline.cmdhelp.createCloneTemplate", "- Commande permettant de cr\u00E9er un mod\u00E8le clone \u00E0 partir d'une base de donn\u00E9es existante."},
     {"application.commandline.cmdhelp.configurePluggableDatabase", "- Commande permettant de configurer une base de donn\u00E9es pluggable."},
     {"application.commandline.cmdhelp.deleteInstance", "- Commande permettant de supprimer une instance d'une base de donn\u00E9es de cluster g\u00E9r\u00E9e par un administrateur."},
     {"application.commandline.cmdhelp.deletePluggableDatabase", "- Commande permettant de supprimer une base de donn\u00E9es pluggable."},
     {"application.commandline.cmdhelp.deleteDatabase", "- Commande permettant de supprimer une base de donn\u00E9es."},
     {"application.commandline.cmdhelp.createDuplicateDB", "- Commande permettant de dupliquer une base de donn\u00E9es."},
     {"application.commandline.cmdhelp.templateName", "<Nom d'un mod\u00E8le existant dans l'emplacement par d\u00E9faut ou chemin complet du mod\u00E8le>"},
     {"application.commandline.cmdhelp.cloneTemplate", "Ceci permet d'indiquer que le mod\u00E8le est de type clone."},
     {"application.commandline.cmdhelp.gdbName", "<Nom global de base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.sid", "<Identificateur syst\u00E8me de base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.createAsContainerDatabase", "<true | false>"},
     {"application.commandline.cmdhelp.numberOfPDBs", "<Nombre de bases de donn\u00E9es pluggables \u00E0 cr\u00E9er, d\u00E9fini par d\u00E9faut sur 0>"},
     {"application.commandline.cmdhelp.pdbName", "<Nom de la base de donn\u00E9es pluggable>"},
     {"application.commandline.cmdhelp.sysPassword", "<Mot de passe utilisateur SYS>"},
     {"application.commandline.cmdhelp.systemPassword", "<Mot de passe utilisateur SYSTEM>"},
     {"application.commandline.cmdhelp.emConfiguration", "<DBEXPRESS | CENTRAL | BOTH | NONE>"},
     {"application.commandline.cmdhelp.dbsnmpPassword", "<Mot de passe utilisateur DBSNMP>"},
     {"application.commandline.cmdhelp.omsHost", "<Nom d'h\u00F4te du serveur EM Management Server>"},
     {"application.commandline.cmdhelp.omsPort", "<Num\u00E9ro de port du serveur EM Management Server>"},
     {"application.commandline.cmdhelp.emUser", "<Nom utilisateur de l'administrateur EM permettant d'ajouter ou de modifier des cibles>"},
     {"application.commandline.cmdhelp.emPassword", "<Mot de passe de l'administrateur EM>"},
     {"application.commandline.cmdhelp.dvConfiguration", "<true | false> Indiquez true pour configurer et activer Database Vault."},
     {"application.commandline.cmdhelp.dvUserName", "<Indiquer le nom utilisateur du propri\u00E9taire Database Vault>"},
     {"application.commandline.cmdhelp.dvUserPassword", "<Indiquer le mot de passe du propri\u00E9taire Database Vault>"},
     {"application.commandline.cmdhelp.dvAccountManagerName", "<Indiquer un gestionnaire de comptes Database Vault distinct>"},
     {"application.commandline.cmdhelp.dvAccountManagerPassword", "<Indiquer le mot de passe du gestionnaire de comptes Database Vault>"},
     {"application.commandline.cmdhelp.olsConfiguration", "<true | false> Indiquez true pour configurer et activer Oracle Label Security."},
     {"application.commandline.cmdhelp.configureWithOID", "Cet indicateur configure Oracle Label Security avec OID."},
     {"application.commandline.cmdhelp.datafileDestination", "<R\u00E9pertoire de destination pour tous les fichiers de base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.redoLogFileDestination", "<R\u00E9pertoire de destination pour les fichiers de journalisation>"},
     {"application.commandline.cmdhelp.datafileNames", "<Fichier texte contenant des objets de base de donn\u00E9es, tels que les fichiers de contr\u00F4le, les tablespaces, les fichiers de journalisation et le fichier SPFILE, avec mappings des noms de fichier correspondants du raw device sous la forme nom=valeur>"},
     {"application.commandline.cmdhelp.redoLogFileSize", "<Taille de chaque fichier de journalisation en Mo>"},
     {"application.commandline.cmdhelp.recoveryAreaDestination", "<R\u00E9pertoire de destination pour tous les fichiers de r\u00E9cup\u00E9ration. Indiquez NONE pour d\u00E9sactiver la zone de r\u00E9cup\u00E9ration rapide>"},
     {"application.commandline.cmdhelp.recoveryAreaSize", "<Taille de zone de r\u00E9cup\u00E9ration rapide en Mo>"},
     {"application.commandline.cmdhelp.datafileJarLocation ", "<Emplacement du fichier de donn\u00E9es jar, utilis\u00E9 uniquement pour la cr\u00E9ation de la base de donn\u00E9es clone>"},
     {"application.commandline.cmdhelp.storageType", "< FS | ASM >"},
     {"application.commandline.cmdhelp.asmsnmpPassword", "<Mot de passe ASMSNMP pour la surveillance ASM>"},
     {"application.commandline.cmdhelp.diskGroupName", "<Nom du groupe de disques de la zone de base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.recoveryGroupName", "<Nom du groupe de disques de la zone de r\u00E9cup\u00E9ration>"},
     {"application.commandline.cmdhelp.characterSet", "<Jeu de caract\u00E8res de la base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.nationalCharacterSet", "<Jeu de caract\u00E8res national de la base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.registerWithDirService", "<true | false>"},
     {"application.commandline.cmdhelp.dirServiceUserName", "<Nom utilisateur pour le service d'annuaire>"},
     {"application.commandline.cmdhelp.dirServicePassword", "<Mot de passe pour le service d'annuaire>"},
     {"application.commandline.cmdhelp.walletPassword", "<Mot de passe pour le portefeuille de base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.databaseCN", "<Nom commun de base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.listeners", "<Liste de processus d'\u00E9coute, s\u00E9par\u00E9s par des virgules, avec lesquels la base de donn\u00E9es peut \u00EAtre configur\u00E9e>"},
     {"application.commandline.cmdhelp.variablesFile", "<Nom de fichier de la paire variable-valeur des variables utilis\u00E9es dans le mod\u00E8le>"},
     {"application.commandline.cmdhelp.variables", "<Liste des paires nom=valeur s\u00E9par\u00E9es par des virgules>"},
     {"application.commandline.cmdhelp.initParams", "<Liste des paires nom=valeur s\u00E9par\u00E9es par des virgules>"},
     {"application.commandline.cmdhelp.initParamsEscapeChar", "<Indiquez le caract\u00E8re d'\u00E9chappement pour la virgule lorsqu'un param\u00E8tre initParam sp\u00E9cifique a plusieurs valeurs. Si le caract\u00E8re d'\u00E9chappement n'est pas indiqu\u00E9, la barre oblique inverse est le caract\u00E8re d'\u00E9chappement par d\u00E9faut>"},
     {"application.commandline.cmdhelp.sampleSchema", "<true | false>"},
     {"application.commandline.cmdhelp.memoryPercentage", "<Pourcentage de m\u00E9moire physique pour Oracle Database>"},
     {"application.commandline.cmdhelp.automaticMemoryManagement", "<true | false>"},
     {"application.commandline.cmdhelp.totalMemory", "<M\u00E9moire allou\u00E9e pour Oracle en Mo>"},
     {"application.commandline.cmdhelp.databaseType", "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"},
     {"application.commandline.cmdhelp.enableArchive", "<true | false> Indiquez true pour activer l'archive>"},
     {"application.commandline.cmdhelp.archiveLogMode", "<AUTO|MANUAL, la valeur par d\u00E9faut est Archivage automatique>"},
     {"application.commandline.cmdhelp.archiveLogDest", "<Indiquez les destinations des journaux d'archivage, s\u00E9par\u00E9es par des virgules. Si la destination de journal d'archivage n'est pas indiqu\u00E9e, l'emplacement de zone de r\u00E9cup\u00E9ration rapide sera utilis\u00E9 pour les fichiers journaux d'archivage.>"},
     {"application.commandline.cmdhelp.databaseConfigType", "<SINGLE | RAC | RACONENODE>"},
     {"application.commandline.cmdhelp.customScripts", "<Liste des scripts SQL, s\u00E9par\u00E9s par des virgules, qui doivent \u00EAtre ex\u00E9cut\u00E9s apr\u00E8s la cr\u00E9ation de la base de donn\u00E9es. Ces scripts sont ex\u00E9cut\u00E9s dans l'ordre dans lequel ils apparaissent dans la liste>"},
     {"application.commandline.cmdhelp.RACOneNodeServiceName", "<Nom du service \u00E0 cr\u00E9er pour la base de donn\u00E9es RAC One Node. Cette option est obligatoire lorsque le databaseConfigType est RACONENODE>"},
     {"application.commandline.cmdhelp.policyManaged", "<Base de donn\u00E9es g\u00E9r\u00E9e par une r\u00E8gle. L'option par d\u00E9faut est Base de donn\u00E9es g\u00E9r\u00E9e par un administrateur>"},
     {"application.commandline.cmdhelp.adminManaged", "<Base de donn\u00E9es g\u00E9r\u00E9e par un administrateur, il s'agit de l'option par d\u00E9faut>"},
     {"application.commandline.cmdhelp.createServerPool", "<Cr\u00E9er un pool de serveurs qui sera utilis\u00E9 par la base de donn\u00E9es>"},
     {"application.commandline.cmdhelp.force", "<Permet de forcer la cr\u00E9ation d'un pool de serveurs lorsque les serveurs libres ad\u00E9quats ne sont pas disponibles. Cela peut affecter la base de donn\u00E9es d\u00E9j\u00E0 en mode d'ex\u00E9cution>"},
     {"application.commandline.cmdhelp.serverPoolName", "<Indiquer un nom de pool de serveurs unique en cas de cr\u00E9ation de pool de serveurs ou une liste de noms s\u00E9par\u00E9s par des virgules en cas de pools de serveurs existants>"},
     {"application.commandline.cmdhelp.cardinality", "<Indiquer la cardinalit\u00E9 du nouveau pool de serveurs \u00E0 cr\u00E9er. La valeur par d\u00E9faut est le nombre de noeuds qualifi\u00E9s>"},
     {"application.commandline.cmdhelp.runCVUChecks", "<Indiquez true pour ex\u00E9cuter les contr\u00F4les de l'utilitaire de v\u00E9rification de cluster p\u00E9riodiquement dans des bases de donn\u00E9es RAC.>"},
     {"application.commandline.cmdhelp.pdbAdminPassword", "<Mot de passe de l'administrateur PDB, obligatoire uniquement lors de la cr\u00E9ation d'une PDB>"},
     {"application.commandline.cmdhelp.emExpressPort", "<Num\u00E9ro de port EM Database Express. G\u00E9n\u00E9ralement utilis\u00E9 lors de l'op\u00E9ration createDatabase>"},

    {"application.commandline.cmdhelp.nodelist", "<Noms de noeud pour la base de donn\u00E9es, s\u00E9par\u00E9s par des virgules>"},
    {"application.commandline.cmdhelp.nodeName", "<Nom de noeud de la nouvelle instance qui doit \u00EAtre ajout\u00E9e ou de l'instance existante qui doit \u00EAtre enlev\u00E9e>"},
    {"application.commandline.cmdhelp.sourceDB", "<Nom unique de la base de donn\u00E9es RAC ou SID de la base de donn\u00E9es mono-instance>"},
    {"application.commandline.cmdhelp.forceArchiveLogDeletion", "<Permet de supprimer les journaux d'archivage d'une base de donn\u00E9es>"},
    {"application.commandline.cmdhelp.instanceName", "<Nom d'une instance \u00E0 ajouter ou \u00E0 supprimer>"},
    {"application.commandline.cmdhelp.sysDBAUserName", "<Nom utilisateur avec des privil\u00E8ges SYSDBA>"},
    {"application.commandline.cmdhelp.sysDBAPassword", "<Mot de passe pour le nom utilisateur sysDBAUserName>"},
    {"application.commandline.cmdhelp.updateDirService", "<true | false>"},
    {"application.commandline.cmdhelp.pdbArchiveFile", "<Chemin et nom absolus du fichier d'archive de base de donn\u00E9es pluggable. Champ facultatif lors de l'op\u00E9ration CreatePluggableDatabase/UnplugDatabase>"},
    {"application.commandline.cmdhelp.pdbBackUpfile", "<Chemin et nom absolus du fichier de sauvegarde de base de donn\u00E9es pluggable, obligatoire lorsque le type d'archive est RMAN (s\u00E9parez les chemins par des virgules si plusieurs sauvegardes sont effectu\u00E9es lors de la cr\u00E9ation de la base de donn\u00E9es pluggable)>"},
    {"application.commandline.cmdhelp.pdbMetadataFile", "<Chemin et nom absolus du fichier de m\u00E9tadonn\u00E9es de base de donn\u00E9es pluggable, obligatoire lorsque le type d'archive est RMAN ou NONE. Champ facultatif lors de l'op\u00E9ration CreatePluggableDatabase/UnplugDatabase>"},
    {"application.commandline.cmdhelp.workArea", "<Indiquer un emplacement pouvant \u00EAtre utilis\u00E9 pour d\u00E9compresser les fichiers d'archive de base de donn\u00E9es pluggable (requis lorsque createPDBFrom est FILEARCHIVE)>"},
    {"application.commandline.cmdhelp.archiveType", "<TAR | RMAN | NONE> Champ facultatif lors de l'op\u00E9ration UnplugDatabase."},
    {"application.commandline.cmdhelp.unregisterWithDirService", "<true | false>"},
    {"application.commandline.cmdhelp.regenerateDBPassword", "<true | false>"},
    {"application.commandline.cmdhelp.addDBOption", "<Indiquer n'importe laquelle des options de base de donn\u00E9es suivantes en tant que liste d'options s\u00E9par\u00E9es par des virgules : JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"},
    {"application.commandline.cmdhelp.scriptDest", "<Destination pour tous les fichiers de script>"},
    {"application.commandline.cmdhelp.maintainFileLocations", "<true | false>"},
    {"application.commandline.cmdhelp.connectionString", "<Cha\u00EEne EZCONNECT de connexion \u00E0 la base de donn\u00E9es distante, par exemple \"host:port/servicename\">"},
    {"application.commandline.cmdhelp.sourceSID", "<Nom unique de la base de donn\u00E9es RAC et SID de la base de donn\u00E9es mono-instance>"},
    {"application.commandline.cmdhelp.maxBackupSetSizeInMB", "<Taille maximale de jeu de sauvegarde en Mo>"},
    {"application.commandline.cmdhelp.rmanParallelism", "<Valeur de parall\u00E9lisme>"},
    {"application.commandline.cmdhelp.datafileJarLocation", "<R\u00E9pertoire dans lequel doivent \u00EAtre plac\u00E9s les fichiers de donn\u00E9es au format compress\u00E9>"},
    {"application.commandline.cmdhelp.createAsClone", "<true | false> Cr\u00E9ez une PDB comme clone. La transmission de la valeur true entra\u00EEne la g\u00E9n\u00E9ration d'un nouveau GUID pour la PDB connect\u00E9e."},
    {"application.commandline.cmdhelp.createPDBFrom", "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML>"},
    {"application.commandline.cmdhelp.pdbAdminUserName", "<Nom utilisateur de l'administrateur PDB, obligatoire uniquement lors de la cr\u00E9ation d'une PDB>"},
    {"application.commandline.cmdhelp.createNewPDBAdminUser", "<Indiquer cet argument si un administrateur de PDB doit \u00EAtre cr\u00E9\u00E9 apr\u00E8s la connexion de la PDB \u00E0 partir de l'archive ou de l'ensemble de fichiers>"},
    {"application.commandline.cmdhelp.sourceFileNameConvert", "<Cette clause indique comment localiser les fichiers r\u00E9pertori\u00E9s dans le fichier de m\u00E9tadonn\u00E9es XML PDB>"},
    {"application.commandline.cmdhelp.fileNameConvert", "<Cette clause indique comment g\u00E9n\u00E9rer les noms de fichiers>"},
    {"application.commandline.cmdhelp.copyPDBFiles", "<true | false> Indiquez true si les fichiers de donn\u00E9es PDB doivent \u00EAtre copi\u00E9s."},
    {"application.commandline.cmdhelp.pdbDatafileDestination", "<Zone de fichier de donn\u00E9es PDB>"},
    {"application.commandline.cmdhelp.useMetaDataFileLocation", "<true | false> Indiquez true si le chemin de fichier de donn\u00E9es d\u00E9fini dans le fichier de m\u00E9tadonn\u00E9es du fichier d'archive PDB doit \u00EAtre utilis\u00E9 lors de l'extraction des fichiers de donn\u00E9es."},
    {"application.commandline.cmdhelp.lbacsysPassword", "<Le mot de passe de l'utilisateur LBACSYS est obligatoire pour la configuration d'OLS avec le service d'annuaire>"},
    {"application.commandline.cmdhelp.createUserTableSpace", "<true | false> Indiquez true si un tablespace utilisateur par d\u00E9faut doit \u00EAtre cr\u00E9\u00E9 dans la nouvelle PDB."},
    {"application.commandline.cmdhelp.primaryDBConnectionString", "<Cha\u00EEne EZCONNECT de connexion \u00E0 la base de donn\u00E9es principale, par exemple \"host:port/servicename\">"},
    {"application.commandline.cmdhelp.createAsStandby", "<Option permettant de cr\u00E9er une base de donn\u00E9es de secours>"},
    {"application.commandline.cmdhelp.dbUniqueName", "<db_unique_name for standby db>"},
    {"application.commandline.cmdhelp.createListener", "<Cr\u00E9ez un processus d'\u00E9coute pour inscrire la base de donn\u00E9es. Utilisez le format suivant : LISTENER_NAME:PORT>"},
    {"application.commandline.cmdhelp.useOMF", "<true | false> Indiquez true pour utiliser des fichiers OMF (Oracle Managed Files)."},
    {"application.commandline.cmdhelp.dbOptions", "<Liste des paires name:value, s\u00E9par\u00E9es par des virgules, avec des options de base de donn\u00E9es \u00E0 activer/d\u00E9sactiver. Par exemple, JSERVER:true,DV:false>"},
    {"application.commandline.cmdhelp.pdbOptions", "<Liste des paires name:value, s\u00E9par\u00E9es par des virgules, avec des options de base de donn\u00E9es \u00E0 activer/d\u00E9sactiver. Par exemple, JSERVER:true,DV:false>"},
    {"application.commandline.cmdhelp.oracleHomeUserName", "<Indiquer le nom utilisateur du r\u00E9pertoire de base Oracle>"},
    {"application.commandline.cmdhelp.oracleHomeUserPassword", "<Indiquer le mot de passe utilisateur du r\u00E9pertoire de base Oracle>"},
    {"application.commandline.cmdhelp.useWalletForDBCredentials", "<true | false> Indiquer True pour charger les informations d'identification de base de donn\u00E9es \u00E0 partir du portefeuille"},
    {"application.commandline.cmdhelp.dbCredentialsWalletLocation", "<Chemin du r\u00E9pertoire contenant les fichiers de portefeuille>"},
    {"application.commandline.cmdhelp.dbCredentialsWalletPassword", "<Mot de passe permettant d'ouvrir le portefeuille avec la connexion automatique d\u00E9sactiv\u00E9e>"},
    {"application.commandline.cmdhelp.memoryMgmtType", "<AUTO|AUTO_SGA|CUSTOM_SGA>"},
    {"application.commandline.cmdhelp.ignorePrereqFailure", " - Ignorez tous les \u00E9checs de pr\u00E9requis."},
    {"application.commandline.cmdhelp.promptForWalletPassword", " - Invite \u00E0 saisir un mot de passe de portefeuille."},
    {"application.commandline.cmdhelp.useLocalUndoForPDBs", "<true | false> Indiquez false afin de d\u00E9sactiver le tablespace d'annulation local pour les bases de donn\u00E9es pluggables."},

        };
    
    /**
     * ListResourceBundle calls this, not application code, the first time it needs a value. It
     * copies the pairs into its lookup map once, and later getString or getObject calls use that
     * map. If two pairs shared a key, the later one would replace the earlier one in the map.
     */
    @Override
    public Object[][] getContents()
    {
       // Returns the static array itself, not a copy, so every instance shares one table. A caller
       // that changed an element would change it for every later reader of getContents, but
       // lookups already served from a built map would not see that change.
       return mesgKey;
    }
}
