/*
 * Supplies the French texts for DBCA error and warning codes as a table of key and text pairs. The
 * subclass below hands the table out through getData. Each message key is a DBCAErrorCode
 * constant. Optional extra lines are stored under ResourceKey.cause(code) and
 * ResourceKey.action(code), so one code can carry up to three texts: the message, its cause and
 * its action. Texts hold numbered placeholders such as {0}, which the caller must fill when it
 * formats the text.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class DBCAErrorResID_fr extends ApplicationResourceBundle
{

    /**
     * Gives the base class the raw pair table from which it answers key lookups. The result does
     * not depend on any argument or instance state, so repeated calls on any instance give the
     * same array.
     */
    public Object[][] getData()
    {
        // Returns the static array itself rather than a copy. A caller that writes into the
        // returned rows changes the texts seen by every later lookup in the process.
        return contents;
    }

    static final Object contents[][] = {

        {DBCAErrorCode.USER_IGNORED_PREREQ_WARNING, "Vous avez choisi d'ignorer certains pr\u00e9requis pour cette op\u00e9ration DBCA. Cela peut avoir une incidence sur l'op\u00e9ration DBCA."},
        {ResourceKey.action(DBCAErrorCode.USER_IGNORED_PREREQ_WARNING), "Assurez-vous que les \u00e9checs de pr\u00e9requis sont corrig\u00e9s avant de continuer."},

        {DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR, "Dans un environnement Flex Cluster, l'assistant DBCA peut uniquement \u00eatre appel\u00e9 \u00e0 partir d'un noeud hub."},
        {ResourceKey.action(DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR), "Appelez l'assistant DBCA \u00e0 partir de l'un des noeuds hub configur\u00e9s."},

        {DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR, "L'assistant DBCA ne prend pas en charge cette op\u00e9ration dans le r\u00e9pertoire de base Oracle Grid Infrastructure."},

        {DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR, "L''op\u00e9ration de suppression pour le r\u00e9f\u00e9rentiel de gestion Oracle Grid Infrastructure (GIMR) ne peut pas \u00eatre effectu\u00e9e sur le noeud en cours ({0})."},
        {ResourceKey.cause(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), "Oracle GIMR est en cours d''ex\u00e9cution sur un noeud distant ({1})."},
        {ResourceKey.action(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), "Appelez l''assistant DBCA sur le noeud distant ({1}) pour supprimer Oracle GIMR."},

        {DBCAErrorCode.DBCA_HOME_INIT_FAILED_WARN, "L''assistant DBCA n''est pas parvenu \u00e0 d\u00e9tecter les options disponibles pour cette installation Oracle. \n\n{0}\n\nCertaines fonctionnalit\u00e9s DBCA peuvent ne pas \u00eatre disponibles."},

        {DBCAErrorCode.UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN, "L'assistant DBCA n'est pas parvenu \u00e0 extraire l'utilisateur en cours. La v\u00e9rification du propri\u00e9taire de r\u00e9pertoire de base Oracle n'a pas pu \u00eatre effectu\u00e9e."},

        {DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR, "Les op\u00e9rations prises en charge par l''assistant DBCA peuvent \u00eatre effectu\u00e9es uniquement par le propri\u00e9taire du r\u00e9pertoire de base Oracle ({0}). L''utilisateur ex\u00e9cutant l''assistant DBCA ({1}) n''est pas le propri\u00e9taire du r\u00e9pertoire de base Oracle ({2})."},
        {ResourceKey.action(DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR), "Appelez l'assistant DBCA avec le m\u00eame utilisateur que le propri\u00e9taire du r\u00e9pertoire de base Oracle."},

        {DBCAErrorCode.NO_DB_AVAILABLE_ERR, "Impossible d''ex\u00e9cuter l''op\u00e9ration {0}."},
        {ResourceKey.cause(DBCAErrorCode.NO_DB_AVAILABLE_ERR), "Aucune base de donn\u00e9es n'est pr\u00e9sente sur le syst\u00e8me."},

        {DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR, "L'op\u00e9ration de gestion d'instance Oracle RAC ne peut pas \u00eatre effectu\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR), "L'environnement RAC n'est pas activ\u00e9 sur le syst\u00e8me."},

        {DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR, "L'op\u00e9ration de gestion d'instance Oracle RAC ne peut pas \u00eatre effectu\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR), "L'op\u00e9ration de gestion d'instance Oracle RAC peut uniquement \u00eatre effectu\u00e9e sur des bases de donn\u00e9es Oracle RAC g\u00e9r\u00e9es par un administrateur."},

        {DBCAErrorCode.PDB_NAME_LENGTH_ERR, "La longueur du nom de PDB doit \u00eatre comprise entre 1 et {0} caract\u00e8res."},

        {DBCAErrorCode.INVALID_PDB_NAME_ERR, "Le nom de PDB indiqu\u00e9 ({0}) n''est pas valide."},
        {ResourceKey.cause(DBCAErrorCode.INVALID_PDB_NAME_ERR), "Le nom de PDB doit commencer par un caract\u00e8re alphab\u00e9tique et peut comporter des caract\u00e8res alphanum\u00e9riques et le caract\u00e8re '_'."},

        {DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR, "Le nom de PDB ne peut pas \u00eatre identique au nom de base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR, "Le nom de PDB ne peut pas \u00eatre identique au nom de service de la base de donn\u00e9es Oracle RAC One Node."},

        {DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR, "Le nom de PDB ({0}) ne peut pas \u00eatre identique au nom de service de base de donn\u00e9es RAC One Node."},
        {ResourceKey.action(DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR), "Modifiez le nom de pr\u00e9fixe de PDB ou le nom de service de base de donn\u00e9es Rac One Node."},

        {DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR, "Le nom de PDB ({0}) ne peut pas \u00eatre identique au nom de service de base de donn\u00e9es RAC One Node."},
        {ResourceKey.action(DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR), "Modifiez le nom de service de base de donn\u00e9es Rac One Node."},

        {DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR, "Le mot de passe utilisateur de r\u00e9pertoire de base Oracle n'est pas correct."},

        {DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR, "Impossible de lire le fichier de mod\u00e8le indiqu\u00e9 ({0})."},

        {DBCAErrorCode.NO_DATABASE_SELECTED_ERR, "Aucune base de donn\u00e9es n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour cr\u00e9er le mod\u00e8le."},

        {DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR, "({0}) ne peut pas \u00eatre cr\u00e9\u00e9 dans le r\u00e9pertoire de base Oracle en cours."},
        {ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR), "Le r\u00e9pertoire de base Oracle n'est pas compatible RAC."},

        {DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR, "(La base de donn\u00e9es {0}) ne peut pas \u00eatre cr\u00e9\u00e9e dans ce syst\u00e8me."},
        {ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), "Oracle Grid Infrastructure n'est pas configur\u00e9 sur le syst\u00e8me."},
        {ResourceKey.action(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), "Configurez Oracle Grid Infrastructure avant de cr\u00e9er ({0}). Pour les \u00e9tapes d''installation et de configuration, reportez-vous \u00e0 Oracle Grid Infrastructure Installation Guide."},

        {DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, "Le mot de passe indiqu\u00e9 est l'un des mots-cl\u00e9s et n'est pas autoris\u00e9."},
        {ResourceKey.cause(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN), "Le mot de passe ne peut pas \u00eatre l'un des \u00e9l\u00e9ments suivants : \"CHANGE_ON_INSTALL\", \"MANAGER\" ou \"DBSNMP\"."},

        {DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, "L''\u00e9l\u00e9ment ({0}) ne peut pas \u00eatre vide."},

        {DBCAErrorCode.DB_NAME_LENGTH_ERR, "L''\u00e9l\u00e9ment {0} indiqu\u00e9 ne peut pas d\u00e9passer ({1}) caract\u00e8res."},

        {DBCAErrorCode.INVALID_DB_NAME_ERR, "L''\u00e9l\u00e9ment {0} ({1}) indiqu\u00e9 contient des caract\u00e8res interdits."},
        {ResourceKey.action(DBCAErrorCode.INVALID_DB_NAME_ERR), "Indiquez un \u00e9l\u00e9ment {0} valide qui commence par un caract\u00e8re alphab\u00e9tique et exclut les caract\u00e8res ({2})."},

        {DBCAErrorCode.NON_ASCII_CHAR_ERR, "L''\u00e9l\u00e9ment {0} ({1}) indiqu\u00e9 contient des caract\u00e8res non ASCII interdits."},
        {ResourceKey.action(DBCAErrorCode.NON_ASCII_CHAR_ERR), "Indiquez un \u00e9l\u00e9ment {0} valide qui contient des caract\u00e8res ASCII."},

        {DBCAErrorCode.EMPTY_DB_NAME_ERR, "Valeur du nom de base de donn\u00e9es non renseign\u00e9e dans le nom de GDB."},
        {ResourceKey.action(DBCAErrorCode.EMPTY_DB_NAME_ERR), "Indiquez un nom de GDB valide."},

        {DBCAErrorCode.DB_ALREADY_EXISTS_ERR, "L''\u00e9l\u00e9ment {0} ({1}) indiqu\u00e9 existe d\u00e9j\u00e0."},
        {ResourceKey.action(DBCAErrorCode.DB_ALREADY_EXISTS_ERR), "Indiquez un \u00e9l\u00e9ment {0} diff\u00e9rent qui n''existe pas d\u00e9j\u00e0."},

        {DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS, "Le SID d\u00e9riv\u00e9 ({0}) existe d\u00e9j\u00e0."},
        {ResourceKey.cause(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), "Pour la cr\u00e9ation d'une base de donn\u00e9es g\u00e9r\u00e9e par une strat\u00e9gie, le SID est d\u00e9riv\u00e9 des 8 premiers caract\u00e8res alphanum\u00e9riques du nom global de base de donn\u00e9es et ce SID d\u00e9riv\u00e9 doit \u00eatre unique."},
        {ResourceKey.action(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), "Indiquez un autre nom de GDB."},

        {DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN, "L''\u00e9l\u00e9ment {0} ({1}) indiqu\u00e9 est peut-\u00eatre en conflit avec une base de donn\u00e9es existante sur le syst\u00e8me."},
        {ResourceKey.cause(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), "L''\u00e9l\u00e9ment {0} indiqu\u00e9 sans les caract\u00e8res num\u00e9riques de fin ({2}) est peut-\u00eatre en conflit avec une base de donn\u00e9es existante sur le syst\u00e8me."},
        {ResourceKey.action(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), "Indiquez un autre \u00e9l\u00e9ment {0} qui n''est pas en conflit avec les bases de donn\u00e9es sur le syst\u00e8me."},

        {DBCAErrorCode.DB_GDB_NAME_EXIST_WARN, "L''\u00e9l\u00e9ment {0} ({1}) indiqu\u00e9 est peut-\u00eatre en conflit avec une base de donn\u00e9es existante sur le syst\u00e8me."},
        {ResourceKey.action(DBCAErrorCode.DB_GDB_NAME_EXIST_WARN), "Indiquez un autre \u00e9l\u00e9ment {0} qui n''est pas en conflit avec les bases de donn\u00e9es sur le syst\u00e8me."},

        {DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR, "Le nom de service de base de donn\u00e9es RAC One indiqu\u00e9 ({0}) n''est pas valide."},
        {ResourceKey.cause(DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR), "Le nom de service RAC One doit commencer par un caract\u00e8re alphab\u00e9tique suivi d'une lettre, de chiffres ou d'un trait de soulignement ('_')."},

        {DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR, "Le nom de service RAC One ({0}) ne peut pas \u00eatre identique au nom global de base de donn\u00e9es."},

        {DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR, "Le nom de service RAC One comporte une partie domaine qui ne peut pas d\u00e9passer {0} caract\u00e8res."},

        {DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR, "Un mot de passe al\u00e9atoire n''a pas pu \u00eatre g\u00e9n\u00e9r\u00e9 pour le compte {0}."},
        {ResourceKey.action(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR), "Pour plus d'informations, reportez-vous au fichier journal."},

        {DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR, "Impossible d'obtenir un num\u00e9ro d'instance pour l'ajout de la nouvelle instance."},
        {ResourceKey.cause(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), "Le num\u00e9ro d'instance n'a peut-\u00eatre pas \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9 pour la nouvelle instance."},
        {ResourceKey.action(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), "Pour plus de d\u00e9tails, reportez-vous au fichier journal."},

        {DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR, "Le tablespace d'annulation requis d\u00e9passe le nombre d'instances."},
        {ResourceKey.action(DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR), "Pour plus de d\u00e9tails, reportez-vous au fichier journal."},

        {DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN, "Echec du clonage de sauvegarde StorageSettings."},
        {ResourceKey.action(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN), "Pour plus de d\u00e9tails, reportez-vous au fichier journal."},

        {DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN, "Le fichier de mod\u00e8le ({0}) existe d\u00e9j\u00e0 et sera \u00e9cras\u00e9."},

        {DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR, "L'utilisateur SYS ne dispose pas de privil\u00e8ges DV_PATCH_ADMIN."},
        {ResourceKey.action(DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR), "Accordez des privil\u00e8ges DV_PATCH_ADMIN \u00e0 l'utilisateur SYS afin de cr\u00e9er un mod\u00e8le \u00e0 partir d'une base de donn\u00e9es sur laquelle Database Vault est configur\u00e9."},

        {DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, "Des bases de donn\u00e9es pluggables dans la base de donn\u00e9es Conteneur ne sont pas ouvertes."},
        {ResourceKey.cause(DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR), "Toutes les bases de donn\u00e9es pluggables dans la base de donn\u00e9es Conteneur doivent \u00eatre ouvertes pour cr\u00e9er un mod\u00e8le \u00e0 partir de la base de donn\u00e9es."},

        {DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR, "L'option Utiliser le fichier SPFILE n'est pas s\u00e9lectionn\u00e9e dans le mod\u00e8le DBCA."},
        {ResourceKey.cause(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), "La cr\u00e9ation de base de donn\u00e9es Oracle RAC exige que l'option Utiliser le fichier SPFILE soit s\u00e9lectionn\u00e9e dans le mod\u00e8le DBCA."},
        {ResourceKey.action(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), "Indiquez un mod\u00e8le DBCA ayant l'option Utiliser le fichier SPFILE s\u00e9lectionn\u00e9e."},

        {DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR, "L'option Oracle Managed Files (OMF) n'est pas s\u00e9lectionn\u00e9e pour le stockage dans la base de donn\u00e9es g\u00e9r\u00e9e par une r\u00e8gle."},
        {ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR), "L'option OMF doit \u00eatre s\u00e9lectionn\u00e9e afin de permettre \u00e0 Database de cr\u00e9er dynamiquement les groupes de fichiers de journalisation requis et les tablespaces d'annulation lors de l'augmentation de la cardinalit\u00e9 du pool de serveurs de base de donn\u00e9es."},

        {DBCAErrorCode.USE_OMF_FOR_ASM_WARN, "L'option de stockage ASM est s\u00e9lectionn\u00e9e pour l'emplacement de fichier de donn\u00e9es. Toutefois, l'option Oracle Managed Files (OMF) n'est pas s\u00e9lectionn\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_ASM_WARN), "L'option OMF est recommand\u00e9e lorsque des fichiers de donn\u00e9es sont plac\u00e9s dans un stockage ASM."},

        {DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR, "La taille de bloc ({1}) pour le tablespace {0} ne correspond pas \u00e0 la taille de bloc configur\u00e9e ({3})."},
        {ResourceKey.action(DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR), "Pour utiliser la taille de bloc de ({1}), d\u00e9finissez le param\u00e8tre d''initialisation {2}."},

        {DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR, "Le jeu de caract\u00e8res national indiqu\u00e9 ({0}) n''est pas valide."},
        {DBCAErrorCode.INVALID_CHARACTER_SET_ERR, "Le jeu de caract\u00e8res indiqu\u00e9 ({0}) n''est pas valide."},
        {DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN, "Le jeu de caract\u00e8res indiqu\u00e9 ({0}) est diff\u00e9rent du jeu de caract\u00e8res ({1}) dans le mod\u00e8le. La non-concordance du jeu de caract\u00e8res peut entra\u00eener la troncature de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN), "Assurez-vous que les jeux de caract\u00e8res utilisent le m\u00eame mod\u00e8le d'encodage."},

        {DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN, "La m\u00e9moire physique actuellement disponible est inf\u00e9rieure \u00e0 celle requise ({0}{1}) pour la cr\u00e9ation de la base de donn\u00e9es."},

        {DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR, "La gestion automatique de la m\u00e9moire n'est pas prise en charge sur votre syst\u00e8me d'exploitation en cours."},

        {DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR, "L''option de gestion automatique de la m\u00e9moire n''est pas autoris\u00e9e lorsque la m\u00e9moire physique totale est sup\u00e9rieure \u00e0 {0} Go."},
        {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR), "La m\u00e9moire physique totale actuelle est de {1} Go."},

        {DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR, "L'option de gestion automatique de la m\u00e9moire n'est pas disponible sur le syst\u00e8me."},
        {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR), "Aucun volume {0} n''est configur\u00e9 sur le syst\u00e8me."},

        {DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR, "L'option de gestion automatique de la m\u00e9moire n'est pas disponible sur le syst\u00e8me."},
        {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR), "L''espace libre sur le volume {0} est insuffisant pour allouer {1} Mo aux noeuds {2}."},

        {DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR, "L'option de gestion automatique de la m\u00e9moire n'est pas disponible sur le syst\u00e8me."},
        {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR), "L''espace libre sur le volume {0} est insuffisant pour allouer {1} Mo."},

        {DBCAErrorCode.NOT_ENOUGH_SGA_WARN, "La taille de m\u00e9moire SGA indiqu\u00e9e est sup\u00e9rieure \u00e0 la valeur shmmax sur le syst\u00e8me. Cela peut entra\u00eener l'\u00e9chec de la cr\u00e9ation de la base de donn\u00e9es avec l'erreur ORA-27125 - Impossible de cr\u00e9er un segment de m\u00e9moire partag\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SGA_WARN), "Indiquez une taille de m\u00e9moire SGA inf\u00e9rieure ou \u00e9gale \u00e0 la valeur shmmax sur le syst\u00e8me."},

        {DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN, "La taille de pool partag\u00e9 indiqu\u00e9e ne correspond pas aux exigences en mati\u00e8re de taille minimale recommand\u00e9e. Cela peut entra\u00eener l'\u00e9chec de la cr\u00e9ation de la base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN), "Indiquez au moins ({0} {1}) pour la taille du pool partag\u00e9."},

        {DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN, "La taille du pool partag\u00e9 indiqu\u00e9e est trop faible."},
        {ResourceKey.action(DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN), "Un pool partag\u00e9 d''une taille d''au moins ({0} {1}) est recommand\u00e9."},

        {DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN, "La taille de la cible de m\u00e9moire indiqu\u00e9e est trop faible."},
        {ResourceKey.action(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN), "Une cible de m\u00e9moire d''une taille d''au moins ({0} {1}) est recommand\u00e9e."},

        {DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN, "La taille du pool Java indiqu\u00e9e est trop faible."},
        {ResourceKey.action(DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN), "Un pool Java d''une taille d''au moins ({0} {1}) est recommand\u00e9."},

        {DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN, "La taille du cache de tampon indiqu\u00e9e est trop faible."},
        {ResourceKey.action(DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN), "Un cache de tampon d''au moins ({0} {1}) est recommand\u00e9."},

        {DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN, "La taille de la m\u00e9moire PGA indiqu\u00e9e est trop faible."},
        {ResourceKey.action(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN), "Une taille de m\u00e9moire PGA d''au moins ({0} {1}) est recommand\u00e9e."},

        {DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, "La taille de la m\u00e9moire SGA indiqu\u00e9e est trop faible."},
        {ResourceKey.action(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN), "Une taille de m\u00e9moire SGA d''au moins ({0} {1}) est recommand\u00e9e."},

        {DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN, "Impossible de v\u00e9rifier la m\u00e9moire partag\u00e9e disponible sur les noeuds indiqu\u00e9s ({0})."},

        {DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN, "Certains noeuds n'ont pas suffisamment de m\u00e9moire partag\u00e9e disponible."},
        {ResourceKey.cause(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), "Les noeuds suivants ne disposent pas suffisamment de m\u00e9moire partag\u00e9e. \n\n Le nom de noeud, la valeur requise en {1} et la valeur r\u00e9elle en {1} sont affich\u00e9s ci-dessous pour chaque noeud. \n {0}"},
        {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), "Augmentez la m\u00e9moire partag\u00e9e disponible."},

        {DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR, "L''op\u00e9ration de gestion d''instance de base de donn\u00e9es Oracle RAC n''est pas r\u00e9alisable sur la base de donn\u00e9es s\u00e9lectionn\u00e9e {0}."},
        {ResourceKey.cause(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), "L'op\u00e9ration de gestion d'instance de base de donn\u00e9es Oracle RAC ne peut pas \u00eatre effectu\u00e9e sur une base de donn\u00e9es Oracle mono-instance, une base de donn\u00e9es Oracle RAC One Node ou des bases de donn\u00e9es Oracle RAC g\u00e9r\u00e9es par une r\u00e8gle."},
        {ResourceKey.action(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), "S\u00e9lectionnez une base de donn\u00e9es RAC g\u00e9r\u00e9e par un administrateur pour la gestion d'instance."},

        {DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR, "L''instance ({0}) n''est pas en cours d''ex\u00e9cution sur le noeud local."},
        {ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), "Une instance ex\u00e9cut\u00e9e localement est obligatoire pour effectuer l'op\u00e9ration s\u00e9lectionn\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), "Indiquez une base de donn\u00e9es ex\u00e9cut\u00e9e localement ou ex\u00e9cutez l'assistant DBCA sur un noeud o\u00f9 l'instance de base de donn\u00e9es est en cours d'ex\u00e9cution."},

        {DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN, "L''instance ({0}) n''est pas en cours d''ex\u00e9cution sur le noeud local. Cela peut entra\u00eener la suppression partielle de la base de donn\u00e9es Oracle."},
        {ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), "Une instance ex\u00e9cut\u00e9e en local est obligatoire pour la suppression compl\u00e8te des fichiers de base de donn\u00e9es et d'instance de base de donn\u00e9es Oracle."},
        {ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), "Indiquez une base de donn\u00e9es ex\u00e9cut\u00e9e localement ou ex\u00e9cutez l'assistant DBCA sur un noeud o\u00f9 l'instance de base de donn\u00e9es est en cours d'ex\u00e9cution."},

        {DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR, "Aucune instance ex\u00e9cut\u00e9e localement n'a \u00e9t\u00e9 trouv\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR), "Indiquez une base de donn\u00e9es ex\u00e9cut\u00e9e localement."},

        {DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN, "Le SID Oracle d\u00e9tect\u00e9 ({0}) est diff\u00e9rent de la base de donn\u00e9es indiqu\u00e9e ({1}). Cette op\u00e9ration entra\u00eenera la suppression de la base de donn\u00e9es associ\u00e9e au SID Oracle."},
        {ResourceKey.action(DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN), "V\u00e9rifiez si une non-concordance de nom est attendue."},

        {DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR, "Le SID Oracle d\u00e9tect\u00e9 ({0}) pour la base de donn\u00e9es indiqu\u00e9e ({1}) fait r\u00e9f\u00e9rence \u00e0 une autre base de donn\u00e9es existante."},
        {ResourceKey.cause(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), " Impossible de poursuivre l'op\u00e9ration de suppression de base de donn\u00e9es car le param\u00e8tre d'initialisation 'instance_name' de la base de donn\u00e9es indiqu\u00e9e fait r\u00e9f\u00e9rence \u00e0 une autre base de donn\u00e9es existante."},
        {ResourceKey.action(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), "V\u00e9rifiez le param\u00e8tre d'initialisation 'instance_name' des deux bases de donn\u00e9es et r\u00e9solvez les conflits."},

        {DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR, "Le noeud s\u00e9lectionn\u00e9 fait d\u00e9j\u00e0 partie d''un pool de serveurs existant (\"{0}\") qui h\u00e9berge des bases de donn\u00e9es g\u00e9r\u00e9es par une r\u00e8gle."},
        {ResourceKey.action(DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR), "Indiquez un noeud diff\u00e9rent pour la cr\u00e9ation d'une base de donn\u00e9es ou l'ajout d'une instance."},

        {DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR, "La cr\u00e9ation de plusieurs PDB exige la licence Enterprise Edition."},
        {DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR, "Le nombre maximal de PDB a \u00e9t\u00e9 atteint pour la base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR), "Une base de donn\u00e9es Conteneur ne peut comporter que {0} PDB au maximum, y compris la valeur de d\u00e9part."},

        {DBCAErrorCode.NO_PDBS_PRESENT_ERR, "Aucune PDB n'a \u00e9t\u00e9 trouv\u00e9e dans la base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.NO_PDBS_PRESENT_ERR), "S\u00e9lectionnez une base de donn\u00e9es Conteneur qui comporte au moins une PDB."},

        {DBCAErrorCode.NOT_A_CDB_ERR, "La base de donn\u00e9es s\u00e9lectionn\u00e9e n'est pas une base de donn\u00e9es Conteneur."},
        {ResourceKey.cause(DBCAErrorCode.NOT_A_CDB_ERR), "Les op\u00e9rations de PDB peuvent uniquement \u00eatre effectu\u00e9es sur une base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.DB_NOT_OPEN_ERR, "La base de donn\u00e9es s\u00e9lectionn\u00e9e ({0}) n''est pas ouverte."},
        {ResourceKey.cause(DBCAErrorCode.DB_NOT_OPEN_ERR), "La base de donn\u00e9es doit \u00eatre en mode lecture/\u00e9criture pour que vous puissiez y effectuer toute configuration."},

        {DBCAErrorCode.DV_ALREADY_ENFORCED_ERR, "Oracle Database Vault (DV) est activ\u00e9 dans l''\u00e9l\u00e9ment {0} s\u00e9lectionn\u00e9 ({1})."},
        {ResourceKey.cause(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), "Database Vault doit \u00eatre d\u00e9sactiv\u00e9 pour r\u00e9aliser une mise \u00e0 jour de configuration dans {0}."},
        {ResourceKey.action(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), "D\u00e9sactiver Database Vault dans l''\u00e9l\u00e9ment {0} s\u00e9lectionn\u00e9 ({1}) et r\u00e9essayez."},

        {DBCAErrorCode.DV_NOT_ENABLED_ERR, "Oracle Database Vault (DV) n''est pas install\u00e9 dans l''\u00e9l\u00e9ment {0} s\u00e9lectionn\u00e9 ({1})."},
        {ResourceKey.cause(DBCAErrorCode.DV_NOT_ENABLED_ERR), "L''option DV doit \u00eatre install\u00e9e afin de configurer DV dans l''\u00e9l\u00e9ment {0}."},
        {ResourceKey.action(DBCAErrorCode.DV_NOT_ENABLED_ERR), "Installez l''option DV dans l''\u00e9l\u00e9ment {0} s\u00e9lectionn\u00e9 ({1}), puis r\u00e9essayez."},

        {DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, "Oracle Database Vault (DV) est d\u00e9j\u00e0 configur\u00e9 dans l''\u00e9l\u00e9ment {0} s\u00e9lectionn\u00e9 ({1})."},

        {DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR, "Oracle Database Vault (DV) n''est ni configur\u00e9 ni activ\u00e9 dans la base de donn\u00e9es Conteneur ({0})."},
        {ResourceKey.cause(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), "DV doit \u00eatre configur\u00e9 et activ\u00e9 dans la base de donn\u00e9es Conteneur ({0}) pour ex\u00e9cuter la configuration DV dans la base de donn\u00e9es pluggable ({1})."},
        {ResourceKey.action(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), "Configurez et activez DV dans la base de donn\u00e9es Conteneur, puis r\u00e9essayez."},

        {DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR, "Aucun noeud n''est disponible pour l''ajout d''une instance, car la base de donn\u00e9es ({0}) comporte des instances sur tous les noeuds du cluster."},
        {ResourceKey.action(DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR), "Etendez le clusterware Oracle Grid Infrastructure en ajoutant plus de noeuds avant d'effectuer cette op\u00e9ration. Reportez-vous au manuel Oracle Grid Infrastructure Installation Guide qui explique comment \u00e9tendre le clusterware."},

        {DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR, "L'utilisateur indiqu\u00e9 sera cr\u00e9\u00e9 en tant qu'utilisateur commun dans la base de donn\u00e9es Conteneur. Le nom de l'utilisateur commun doit commencer par 'C##'."},
        {ResourceKey.action(DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR), "Indiquez un nom utilisateur qui commence par 'C##'."},

        {DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR, "L''\u00e9l\u00e9ment {0} indiqu\u00e9 n''est pas valide."},
        {ResourceKey.action(DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR), "Indiquez un nom utilisateur qui ne commence pas par 'C##'."},

        {DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR, "L'utilisateur indiqu\u00e9 sera cr\u00e9\u00e9 en tant qu'utilisateur local dans la base de donn\u00e9es pluggable. Le nom de l'utilisateur local doit commencer par 'C##'."},
        {ResourceKey.action(DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR), "Indiquez un nom utilisateur qui ne commence pas par 'C##'."},

        {DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR, "L''\u00e9l\u00e9ment {0} sp\u00e9cifi\u00e9 ({1}) est en conflit avec un mot r\u00e9serv\u00e9 Oracle."},
        {ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR), "Indiquez un \u00e9l\u00e9ment {0} diff\u00e9rent."},

        {DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR, "L''\u00e9l\u00e9ment ({0}) indiqu\u00e9 est trop court ou trop long."},
        {ResourceKey.cause(DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR), "L''\u00e9l\u00e9ment ({0}) doit comporter entre 2 caract\u00e8res et 30 caract\u00e8res."},

        {DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR, "{0} contient des caract\u00e8res interdits."},
        {ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR), "Indiquez {0} sans caract\u00e8res sp\u00e9ciaux."},

        {DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR, "Le propri\u00e9taire et le gestionnaire de comptes Database Vault ne peuvent pas \u00eatre identiques."},

        {DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR, "Le mot de passe {0} est identique au propri\u00e9taire Database Vault ou au gestionnaire de comptes Database Vault."},
        {ResourceKey.action(DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR), "Le propri\u00e9taire et le gestionnaire de compte Database Vault doivent poss\u00e9der des mots de passe distincts."},

        {DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN, "Le mot de passe indiqu\u00e9 n'est pas conforme aux normes recommand\u00e9es par Oracle."},
        {ResourceKey.cause(DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN), "Le mot de passe {0} doit comprendre entre {1} et {2} caract\u00e8res, dont au moins une lettre, un chiffre et un caract\u00e8re non alphanum\u00e9rique. Ce dernier doit \u00eatre l''un des caract\u00e8res suivants : di\u00e8se (#), pourcentage (%), caret (^), tiret (-), trait de soulignement (_), signe plus (+), tilde (~), point d''interrogation (?), crochet ouvrant ([) ou fermant (]), point (.) ou virgule (,)."},

        {DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR, "Le mot de passe {0} ne peut pas contenir de caract\u00e8res en double cons\u00e9cutifs."},

        {DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR, "Mot de passe LBACSYS non valide."},

        {DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR, "Le compte LBACSYS est verrouill\u00e9. Ce compte doit \u00eatre d\u00e9verrouill\u00e9 pour configurer Label Security sur la base de donn\u00e9es pluggable s\u00e9lectionn\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR), "D\u00e9verrouillez le compte LBACSYS pour continuer."},

        {DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN, "Une base de donn\u00e9es nomm\u00e9e ({0}) est d\u00e9j\u00e0 inscrite aupr\u00e8s du service d''annuaire. Si vous poursuivez avec ce nom, les d\u00e9tails de configuration existants seront \u00e9cras\u00e9s dans le service d''annuaire."},

        {DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR, "La base de donn\u00e9es indiqu\u00e9e ({0}) n''est pas inscrite aupr\u00e8s du service d''annuaire."},
        {ResourceKey.action(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR), "Inscrivez la base de donn\u00e9es indiqu\u00e9e ou v\u00e9rifiez les informations d'identification du service d'annuaire."},

        {DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR, "Oracle Label Security (OLS) ne peut pas \u00eatre configur\u00e9 avec Oracle Internet Directory (OID) si la base de donn\u00e9es n'est pas s\u00e9lectionn\u00e9e pour \u00eatre inscrite aupr\u00e8s d'OID."},
        {ResourceKey.action(DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR), "Inscrivez la base de donn\u00e9es aupr\u00e8s d'OID afin de configurer OLS avec OID."},

        {DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR, "Impossible de configurer Oracle Label Security (OLS) avec Oracle Internet Directory (OID) si la base de donn\u00e9es ({0}) n''est pas inscrite aupr\u00e8s d''OID."},
        {ResourceKey.action(DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR), "Inscrivez la base de donn\u00e9es aupr\u00e8s d'OID afin de configurer OLS avec OID."},

        {DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR, "Impossible de configurer Oracle Label Security (OLS) sans Oracle Internet Directory (OID) sur la base de donn\u00e9es pluggable si la base de donn\u00e9es Conteneur est configur\u00e9e pour OLS avec OID."},
        {ResourceKey.action(DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR), "Configurez OLS avec OID ou d\u00e9s\u00e9lectionnez l'option de configuration OLS pour la base de donn\u00e9es pluggable."},

        {DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR, "Impossible de configurer Oracle Label Security (OLS) avec Oracle Internet Directory (OID) sur la base de donn\u00e9es pluggable si la base de donn\u00e9es Conteneur est configur\u00e9e uniquement pour OLS autonome."},
        {ResourceKey.action(DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR), "Configurez OLS autonome ou d\u00e9s\u00e9lectionnez l'option de configuration OLS pour la base de donn\u00e9es pluggable."},

        {DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, "La base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e ({0}) n''est pas configur\u00e9e avec Oracle Label Security (OLS)."},
        {DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, "OLS peut \u00eatre configur\u00e9 dans une base de donn\u00e9es pluggable uniquement s'il est configur\u00e9 sur une base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, "L''option Oracle Label Security (OLS) est d\u00e9sactiv\u00e9e dans la base de donn\u00e9es pluggable s\u00e9lectionn\u00e9e ({0})."},
        {DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, "Activez l'option OLS dans la base de donn\u00e9es pluggable pour proc\u00e9der \u00e0 la configuration ou d\u00e9sactivez l'option de configuration OLS."},

        {DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN, "Oracle Label Security (OLS) est configur\u00e9 avec le service d''annuaire dans la base de donn\u00e9es s\u00e9lectionn\u00e9e ({0}). Si vous annulez l''inscription de la base de donn\u00e9es avec le service d''annuaire, OLS peut ne pas fonctionner comme pr\u00e9vu."},

        {DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR, "Connexion \u00e0 la base de donn\u00e9es impossible avec le mot de passe SYSTEM indiqu\u00e9."},
        {ResourceKey.action(DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR), "Indiquez un mot de passe SYSTEM valide."},

        {DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR, "Le mot de passe SYSTEM pour le sch\u00e9ma \u00e9chantillon ne peut pas \u00eatre NULL ou vide."},

        {DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN, "Pour une base de donn\u00e9es g\u00e9r\u00e9e par une r\u00e8gle, l'instance de base de donn\u00e9es peut appara\u00eetre sur le noeud local en fonction de la disponibilit\u00e9 du noeud. Le sch\u00e9ma \u00e9chantillon sur le noeud local sera configur\u00e9 uniquement lors de l'apparition de l'instance de base de donn\u00e9es sur le noeud local."},

        {DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, "Le noeud local doit \u00eatre membre d''au moins un des pools de serveurs indiqu\u00e9s ({0}) pour la configuration du sch\u00e9ma \u00e9chantillon."},
        {ResourceKey.action(DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR), "Configurez le noeud local pour qu'il soit membre d'un pool de serveurs."},

        {DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR, "Les options pr\u00e9requises pour {0} (c''est-\u00e0-dire, {1}) ne sont pas toutes s\u00e9lectionn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR), "S\u00e9lectionnez toutes les options pr\u00e9requises pour l''option {0}."},

        {DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR, "L'assistant DBCA n'autorise pas la configuration de sch\u00e9mas \u00e9chantillons dans une base de donn\u00e9es Conteneur avec plusieurs PDB."},
        {ResourceKey.action(DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR), "Choisissez uniquement une base de donn\u00e9es pluggable \u00e0 cr\u00e9er dans la base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN, "Impossible de configurer l''option ({0}) dans ce r\u00e9pertoire de base."},
        {ResourceKey.action(DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN), "D\u00e9s\u00e9lectionnez l'option pour continuer. Si vous poursuivez l'op\u00e9ration sans d\u00e9s\u00e9lectionner l'option, celle-ci sera exclue de la configuration."},

        {DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN, "Le portefeuille de base de donn\u00e9es existe d\u00e9j\u00e0 pour la base de donn\u00e9es en cours avec un mot de passe de portefeuille diff\u00e9rent. Si vous poursuivez avec ce mot de passe, le fichier de portefeuille existant pour cette base de donn\u00e9es sera \u00e9cras\u00e9."},

        {DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR, "Le portefeuille de base de donn\u00e9es existe d\u00e9j\u00e0 pour la base de donn\u00e9es en cours avec un mot de passe de portefeuille diff\u00e9rent."},
        {ResourceKey.action(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR), "Indiquez le mot de passe de portefeuille correct ou supprimez le portefeuille existant, puis r\u00e9essayez."},

        {DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN, "Aucun processus d'\u00e9coute requis pour la configuration correcte d'Oracle Label Security (OLS) avec Oracle Internet Directory (OID) n'est associ\u00e9 \u00e0 la base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN), "Inscrivez la base de donn\u00e9es aupr\u00e8s d'un processus d'\u00e9coute."},

        {DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR, "Aucun processus d'\u00e9coute requis pour la configuration correcte du service d'annuaire n'est associ\u00e9 \u00e0 la base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR), "Inscrivez la base de donn\u00e9es aupr\u00e8s d'un processus d'\u00e9coute."},

        {DBCAErrorCode.INVALID_DV_CREDENTIALS_ERR, "Erreur lors de la validation des informations d''identification {0}."},
        {ResourceKey.action(DBCAErrorCode.INVALID_DV_CREDENTIALS_ERR), "Indiquez des informations d'identification valides."},

        {DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR, "L'utilisateur en cours ne dispose pas du r\u00f4le d'administrateur CRS."},
        {ResourceKey.cause(DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR), "Le r\u00f4le d'administrateur CRS est obligatoire pour cr\u00e9er un pool de serveurs."},

        {DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR, "Aucun serveur n'est disponible pour cr\u00e9er un pool de serveurs de requ\u00eate parall\u00e8le."},
        {ResourceKey.action(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR), "S\u00e9lectionnez un pool de serveurs de requ\u00eate parall\u00e8le existant ou cr\u00e9ez un pool de serveurs."},

        {DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR, "Aucun serveur n'est disponible pour cr\u00e9er un pool de serveurs."},
        {ResourceKey.action(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR), "S\u00e9lectionnez un pool de serveurs existant ou cr\u00e9ez un pool de serveurs."},

        {DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR, "Un pool de serveurs nomm\u00e9 ({0}) existe d\u00e9j\u00e0."},
        {ResourceKey.action(DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR), "Indiquez un nouveau nom de pool de serveurs."},

        {DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR, "Impossible de cr\u00e9er le pool de serveurs ({0}) dans cet environnement Grid Infrastructure."},
        {ResourceKey.cause(DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR), "Un pool de serveurs de requ\u00eate parall\u00e8le/groupe de lecteurs peut \u00eatre cr\u00e9\u00e9 uniquement dans un environnement Flex Cluster."},

        {DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR, "Le pool de serveurs de requ\u00eate parall\u00e8le ({0}) n''est pas pris en charge sur la base de donn\u00e9es Oracle RAC One Node."},

        {DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR, "Des noms de pool de serveurs identiques ({0}) sont indiqu\u00e9s pour cr\u00e9er des types de pool de serveurs distincts."},
        {ResourceKey.cause(DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR), "Indiquez des noms de pool de serveurs diff\u00e9rents pour chaque type de pool de serveurs."},

        {DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR, "Le noeud local n''est pas membre du pool de serveurs ({0})."},
        {ResourceKey.cause(DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR), "Le noeud local doit \u00eatre membre du pool de serveurs pour cr\u00e9er une base de donn\u00e9es mono-instance g\u00e9r\u00e9e par une strat\u00e9gie."},

        {DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR, "Echec de la validation du pool de serveurs ({0})."},

        {DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN, "Le nombre de serveurs disponibles pouvant \u00eatre allou\u00e9s au pool de serveurs est insuffisant."},
        {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN), "Modifiez la cardinalit\u00e9 indiqu\u00e9e ou allouez plus de serveurs pour le pool de serveurs libre."},

        {DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN, "Le nombre de serveurs disponibles pouvant \u00eatre allou\u00e9s au pool de serveurs de requ\u00eate parall\u00e8le est insuffisant."},
        {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN), "Modifiez la cardinalit\u00e9 indiqu\u00e9e ou allouez plus de serveurs pour le pool de serveurs libre."},

        {DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR, "Le nom de pool de serveurs ne doit pas d\u00e9passer {0} caract\u00e8res."},

        {DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR, "Le nom de pool de serveurs indiqu\u00e9 n'est pas valide."},
        {ResourceKey.cause(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), "Le nom de pool de serveurs ne doit comporter que des caract\u00e8res alphab\u00e9tiques, des chiffres ou les caract\u00e8res '_', '#', '.' ou '$'."},
        {ResourceKey.action(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), "Indiquez un nom de pool de serveurs valide."},

        {DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR, "Le nom du pool de serveurs ne doit pas commencer par un point (\".\") ni contenir d'apostrophes."},

        {DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR, "Le nom de pool de serveurs ne peut \u00eatre ni \"G\u00e9n\u00e9rique\", ni \"Libre\"."},
        {ResourceKey.action(DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR), "Indiquez un autre nom de pool de serveurs."},

        {DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR, "La cardinalit\u00e9 indiqu\u00e9e ({0}) ne peut pas \u00eatre inf\u00e9rieure \u00e0 un."},

        {DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR, "Aucun pool de serveurs de cat\u00e9gorie hub s\u00e9lectionn\u00e9."},
        {ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR), "S\u00e9lectionnez au moins un pool de serveurs de cat\u00e9gorie hub."},

        {DBCAErrorCode.NODELIST_EMPTY_ERR, "La liste de noeuds o\u00f9 la base de donn\u00e9es doit \u00eatre cr\u00e9\u00e9e ne peut pas \u00eatre vide."},

        {DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR, "Le noeud local ({0}) doit faire partie de la liste de noeuds pour la cr\u00e9ation de base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR), "Indiquez un noeud local dans la liste de noeuds."},

        {DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN, "La version d'Oracle Grid Infrastructure pour le logiciel de serveur autonome est inf\u00e9rieure \u00e0 celle du logiciel de base de donn\u00e9es. La base de donn\u00e9es cr\u00e9\u00e9e ne sera pas inscrite aupr\u00e8s d'Oracle Grid Infrastructure."},
        {ResourceKey.action(DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN), "Mettez \u00e0 niveau la version du logiciel Grid Infrastructure pour inscrire la base de donn\u00e9es."},

        {DBCAErrorCode.HA_NOT_RUNNING_WARN, "Oracle Restart n'est pas en cours d'ex\u00e9cution dans le r\u00e9pertoire de base Grid Infrastructure. La base de donn\u00e9es cr\u00e9\u00e9e ne sera pas inscrite aupr\u00e8s d'Oracle Grid Infrastructure."},
        {ResourceKey.action(DBCAErrorCode.HA_NOT_RUNNING_WARN), "D\u00e9marrage d'Oracle Restart dans le r\u00e9pertoire de base Grid Infrastructure."},

        {DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR, "La version du logiciel Oracle Grid Infrastructure ({0}) est inf\u00e9rieure \u00e0 celle du logiciel de base de donn\u00e9es RAC."},
        {ResourceKey.action(DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR), "Mettez \u00e0 niveau Oracle Grid Infrastructure vers la version ({1}) ou sup\u00e9rieure avant de continuer."},

        {DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR, "Impossible de d\u00e9tecter la version du logiciel Oracle Infrastructure."},
        {ResourceKey.action(DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR), "V\u00e9rifiez le statut d'Oracle Grid Infrastructure et assurez-vous qu'il est en cours d'ex\u00e9cution sur ce syst\u00e8me."},

        {DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR, "Aucun pool de serveurs n'est s\u00e9lectionn\u00e9 pour la cr\u00e9ation de base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR), "S\u00e9lectionnez au moins un pool de serveurs existant pour la cr\u00e9ation de base de donn\u00e9es."},

        {DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR, "Le nom de pool de serveurs ne peut pas contenir d'espace."},

        {DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR, "Une base de donn\u00e9es g\u00e9r\u00e9e par un administrateur ne peut pas \u00eatre cr\u00e9\u00e9e sur les noeuds feuille."},
        {ResourceKey.cause(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR), "Les noeuds ({0}) sont des noeuds feuille."},
        {ResourceKey.action(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR), "Indiquez uniquement des noeuds hub pour cr\u00e9er une base de donn\u00e9es g\u00e9r\u00e9e par un administrateur."},

        {DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR, "Certains noeuds ({0}) ne sont pas accessibles."},
        {ResourceKey.action(DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR), "Assurez-vous que tous les noeuds indiqu\u00e9s pour la cr\u00e9ation de base de donn\u00e9es sont accessibles."},

        {DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR, "Les noeuds indiqu\u00e9s ({0}) ne sont pas configur\u00e9s avec Oracle Grid Infrastructure."},
        {ResourceKey.cause(DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR), "La cr\u00e9ation de base de donn\u00e9es RAC peut uniquement \u00eatre effectu\u00e9e sur les noeuds qui sont configur\u00e9s avec Oracle Grid Infrastructure."},

        {DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR, "Le pool de serveurs s\u00e9lectionn\u00e9 ({0}) n''existe pas."},
        {ResourceKey.action(DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR), "S\u00e9lectionnez un pool de serveurs existant."},

        {DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR, "Impossible de cr\u00e9er un pool de serveurs dans le cadre de la cr\u00e9ation d'une base de donn\u00e9es mono-instance g\u00e9r\u00e9e par une strat\u00e9gie."},
        {ResourceKey.action(DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR), "Indiquez un pool de serveurs existant disposant du membre de noeud local pour cr\u00e9er une base de donn\u00e9es mono-instance g\u00e9r\u00e9e par une strat\u00e9gie."},

        {DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR, "Au moins une option de cr\u00e9ation doit \u00eatre s\u00e9lectionn\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR), "S\u00e9lectionnez au moins l'une des options de cr\u00e9ation suivantes : option de cr\u00e9ation de base de donn\u00e9es, option de cr\u00e9ation de mod\u00e8le ou option de g\u00e9n\u00e9ration de scripts."},

        {DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, "L''option {0} est d\u00e9sactiv\u00e9e dans les bases de donn\u00e9es pluggables, mais pas dans la base de donn\u00e9es Conteneur."},
        {ResourceKey.cause(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR), "Cette option doit \u00eatre activ\u00e9e dans la base de donn\u00e9es Conteneur afin d'\u00eatre incluse dans les bases de donn\u00e9es pluggables."},
        {ResourceKey.action(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR), "Activez l''option {0} dans la base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR, "Le script personnalis\u00e9 indiqu\u00e9 ({0}) n''existe pas."},
        {ResourceKey.action(DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR), "Indiquez un script personnalis\u00e9 valide."},

        {DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN, "Le script personnalis\u00e9 ({0}) figure plusieurs fois dans la liste."},

        {DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR, "L''instance s\u00e9lectionn\u00e9e ({0}) est la derni\u00e8re instance de la base de donn\u00e9es. Elle ne peut pas \u00eatre supprim\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR), "Utilisez la fonctionnalit\u00e9 Supprimer la base de donn\u00e9es pour supprimer l'instance et la base de donn\u00e9es."},

        {DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR, "L''instance ({0}) est une instance locale. Elle ne peut pas \u00eatre supprim\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR), "Essayez cette op\u00e9ration \u00e0 partir d'un autre noeud dans le cluster."},

        {DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR, "L''instance s\u00e9lectionn\u00e9e ne peut pas \u00eatre supprim\u00e9e, car il s''agit de l''instance pr\u00e9f\u00e9r\u00e9e des services suivants.\n ({0})"},
        {ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR), "Mettez \u00e0 jour la configuration de service pour que cette instance ne soit pas l'instance pr\u00e9f\u00e9r\u00e9e."},

        {DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR, "L''instance ({0}) n''est pas en cours d''ex\u00e9cution sur le noeud ({1})."},
        {ResourceKey.action(DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR), "Indiquez le nom d'instance correct et le noeud correspondant."},

        {DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR, "L''instance de noeud local ({0}) n''est pas en cours d''ex\u00e9cution."},
        {ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR), "D\u00e9marrez l'instance locale, puis r\u00e9essayez."},

        {DBCAErrorCode.INSTANCE_NOT_EXIST_ERR, "L''instance indiqu\u00e9e ({0}) n''existe pas."},
        {ResourceKey.action(DBCAErrorCode.INSTANCE_NOT_EXIST_ERR), "Indiquez une instance de base de donn\u00e9es existante."},

        {DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR, "Le nom de noeud pour l'op\u00e9ration d'ajout d'instance n'est pas indiqu\u00e9."},
        {ResourceKey.action(DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR), "Indiquez un nom de noeud pour l'op\u00e9ration d'ajout d'instance."},

        {DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR, "Une autre instance nomm\u00e9e ({0}) existe d\u00e9j\u00e0 et est en cours d''ex\u00e9cution pour la base de donn\u00e9es ({1})."},
        {ResourceKey.action(DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR), "Indiquez un nom d'instance diff\u00e9rent."},

        {DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR, "Le noeud indiqu\u00e9 pour l''op\u00e9ration d''ajout d''instance ({0}) est un noeud feuille."},
        {ResourceKey.action(DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR), "Indiquez uniquement des noeuds hub pour l'op\u00e9ration d'ajout d'instance."},

        {DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN, "L''instance ({0}) est d\u00e9sactiv\u00e9e. Pour supprimer une instance, celle-ci doit \u00eatre activ\u00e9e dans la ressource de clusterware. L''assistant DBCA activera d''abord l''instance, puis tentera de la supprimer."},

        {DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR, "Le noeud indiqu\u00e9 pour l''ajout d''instance ({0}) ne fait pas partie du cluster."},
        {ResourceKey.action(DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR), "Indiquez un noeud qui fait partie du cluster pour effectuer l'op\u00e9ration d'ajout d'instance."},

        {DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR, "L''\u00e9l\u00e9ment {0} indiqu\u00e9 contient des caract\u00e8res non alphanum\u00e9riques."},
        {ResourceKey.action(DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR), "Indiquez un \u00e9l\u00e9ment {0} qui commence par une lettre et qui ne contient que des caract\u00e8res alphanum\u00e9riques."},

        {DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR, "L''\u00e9l\u00e9ment {0} indiqu\u00e9 ne commence pas par un caract\u00e8re alphab\u00e9tique."},
        {ResourceKey.action(DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR), "Indiquez un \u00e9l\u00e9ment ({0}) qui commence par une lettre et qui ne contient que des caract\u00e8res alphanum\u00e9riques."},

        {DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR, "Impossible de valider ASM. Aucun groupe de disques n'a \u00e9t\u00e9 d\u00e9tect\u00e9."},

        {DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN, "L''utilisation de la fonction de gestion automatique de la m\u00e9moire exige {1} Mo. L''espace disponible en cours n''est actuellement que de {0} Mo sur le noeud {2}."},
        {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN), "Si vous voulez utiliser la fonction de gestion automatique de la m\u00e9moire, vous devez lib\u00e9rer de l'espace dans /dev/shm ou r\u00e9duire la quantit\u00e9 de m\u00e9moire allou\u00e9e \u00e0 la base de donn\u00e9es Oracle."},

        {DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR, "Le fichier de donn\u00e9es ou le fichier SPFILE existant n'est pas \u00e0 un emplacement partag\u00e9."},
        {ResourceKey.action(DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR), "Mettez \u00e0 jour l''emplacement {0} vers un emplacement partag\u00e9."},

        {DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR, "L''\u00e9l\u00e9ment ({0}) indiqu\u00e9 est un mot r\u00e9serv\u00e9 SQL."},
        {ResourceKey.action(DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR), "Indiquez une valeur diff\u00e9rente pour ({0})."},

        {DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR, "Le SID ne correspond pas aux huit premiers caract\u00e8res du nom global de base de donn\u00e9es indiqu\u00e9."},
        {ResourceKey.action(DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR), "Le SID doit correspondre aux huit premiers caract\u00e8res du nom global de base de donn\u00e9es indiqu\u00e9 dans la base de donn\u00e9es g\u00e9r\u00e9e par une strat\u00e9gie."},

        {DBCAErrorCode.OPTION_NOT_SELECTED_ERR, "L''option {0} n''est pas indiqu\u00e9e."},

        {DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR, "Le fichier d''archive de PDB indiqu\u00e9 ({0}) n''est pas valide."},

        {DBCAErrorCode.INCORRECT_PDB_METADATA_ERR, "Le fichier de m\u00e9tadonn\u00e9es indiqu\u00e9 ({0}) n''est pas valide."},

        {DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR, "La PDB nomm\u00e9e ({0}) existe d\u00e9j\u00e0 dans la base de donn\u00e9es Conteneur."},
        {ResourceKey.action(DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR), "Indiquez un autre nom de base de donn\u00e9es pluggable."},

        {DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR, "Le nom utilisateur d''administrateur de PDB indiqu\u00e9 ({0}) n''est pas valide."},
        {ResourceKey.cause(DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR), "Le nom utilisateur ne peut contenir que des caract\u00e8res alphanum\u00e9riques et le trait de soulignement (_), le signe dollar ($) ou le signe di\u00e8se (#). Il ne doit pas commencer par C##."},

        {DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR, "La PDB exige la cr\u00e9ation de ({0}) fichiers de donn\u00e9es. Le nombre maximal de fichiers de donn\u00e9es indiqu\u00e9s dans le param\u00e8tre d''initialisation db_files ({1}) est d\u00e9pass\u00e9 pour la base de donn\u00e9es Conteneur."},
        {ResourceKey.action(DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR), "Augmentez la valeur du param\u00e8tre d'initialisation db_files dans la base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN, "L''emplacement des fichiers de donn\u00e9es de base de donn\u00e9es pluggable ({0}) n''est pas vide. Il est recommand\u00e9 d''avoir un r\u00e9pertoire vide pour ce type de fichier."},
        {ResourceKey.action(DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN), "Indiquez un emplacement diff\u00e9rent pour le stockage des fichiers de donn\u00e9es de PDB."},

        {DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR, "Les fichiers de base de donn\u00e9es se trouvent \u00e0 l''emplacement des fichiers de donn\u00e9es de la base de donn\u00e9es pluggable ({0})."},
        {ResourceKey.cause(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), "Le r\u00e9pertoire des fichiers de donn\u00e9es de la base de donn\u00e9es pluggable n'est pas vide."},
        {ResourceKey.action(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), "Indiquez un emplacement diff\u00e9rent pour le stockage des fichiers de donn\u00e9es de PDB."},

        {DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR, "L'emplacement de zone de travail ne peut pas \u00eatre NULL ou vide."},
        {ResourceKey.action(DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR), "Indiquez un emplacement de zone de travail existant pour d\u00e9compresser le fichier d'archive de base de donn\u00e9es pluggable."},

        {DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR, "L''emplacement de zone de travail indiqu\u00e9 ({0}) n''existe pas."},
        {ResourceKey.action(DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR), "Indiquez un emplacement existant pour la zone de travail."},

        {DBCAErrorCode.WORK_AREA_ON_ASM_ERR, "L''emplacement de zone de travail indiqu\u00e9 ({0}) est sur ASM."},
        {ResourceKey.action(DBCAErrorCode.WORK_AREA_ON_ASM_ERR), "Indiquez un emplacement de syst\u00e8me de fichiers existant pour la zone de travail."},

        {DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR, "La base de donn\u00e9es pluggable s\u00e9lectionn\u00e9e ({0}) contient des tablespaces avec des tailles de bloc diff\u00e9rentes."},
        {ResourceKey.cause(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), "La d\u00e9connexion de la base de donn\u00e9es pluggable \u00e0 l'aide de l'option d'ensemble de fichiers n'est pas prise en charge pour des tablespaces ayant des tailles de bloc diff\u00e9rentes."},
        {ResourceKey.action(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), "S\u00e9lectionnez une autre PDB."},

        {DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR, "Il existe d\u00e9j\u00e0 un utilisateur nomm\u00e9 ({0}) dans la base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR), "Indiquez un administrateur de base de donn\u00e9es pluggable inexistant."},

        {DBCAErrorCode.PDB_ON_ASM_ERR, "La base de donn\u00e9es pluggable s\u00e9lectionn\u00e9e ({0}) contient des fichiers de donn\u00e9es sur ASM."},
        {ResourceKey.cause(DBCAErrorCode.PDB_ON_ASM_ERR), "La d\u00e9connexion de la base de donn\u00e9es pluggable \u00e0 l'aide de l'option Archive de base de donn\u00e9es pluggable n'est pas prise en charge pour les bases de donn\u00e9es pluggables contenant des fichiers de donn\u00e9es sur ASM."},
        {ResourceKey.action(DBCAErrorCode.PDB_ON_ASM_ERR), "S\u00e9lectionnez une autre PDB."},

        {DBCAErrorCode.ASM_DIR_EXISTENCE_ERR, "L''emplacement de fichier de donn\u00e9es de base de donn\u00e9es pluggable ASM ({0}) s\u00e9lectionn\u00e9 n''existe pas."},
        {ResourceKey.cause(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR), "Il a \u00e9t\u00e9 d\u00e9tect\u00e9 que l'instance ASM n'est pas en cours d'ex\u00e9cution sur le noeud local. Le r\u00e9pertoire de base de donn\u00e9es pluggable doit \u00eatre pr\u00e9sent dans le groupe de disques s\u00e9lectionn\u00e9 lorsque l'instance ASM locale ne l'est pas."},
        {ResourceKey.action(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR), "Cr\u00e9ez le r\u00e9pertoire ({0}) sur le groupe de disques ASM et r\u00e9essayez l''op\u00e9ration."},

        {DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR, "Le r\u00e9pertoire parent indiqu\u00e9 pour {1} ({0}) n''existe pas."},
        {ResourceKey.action(DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR), "Indiquez un emplacement de r\u00e9pertoire existant pour {1}."},

        {DBCAErrorCode.PDB_FILE_EXISTS_ERR, "Le fichier ({0}) existe d\u00e9j\u00e0 au m\u00eame emplacement."},
        {ResourceKey.action(DBCAErrorCode.PDB_FILE_EXISTS_ERR), "Indiquez un fichier inexistant pour {1}."},

        {DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR, "({0}) n''est pas un nom de fichier valide."},
        {ResourceKey.action(DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR), "Indiquez un nouveau nom de fichier sous un emplacement de r\u00e9pertoire existant."},

        {DBCAErrorCode.PDB_INCOMPATIBLE_ERR, "Le fichier de m\u00e9tadonn\u00e9es de base de donn\u00e9es pluggable indiqu\u00e9 n'est pas compatible pour cr\u00e9er une base de donn\u00e9es pluggable dans la base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e."},

        {DBCAErrorCode.PDB_INCOMPATIBLE_WARN, "Le fichier de m\u00e9tadonn\u00e9es de base de donn\u00e9es pluggable indiqu\u00e9 n'est pas compatible pour cr\u00e9er une base de donn\u00e9es pluggable dans la base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e. Cela peut alt\u00e9rer le processus de cr\u00e9ation de la base de donn\u00e9es pluggable et celle-ci sera peut-\u00eatre en mode de montage \u00e0 la fin de cette op\u00e9ration."},

        {DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR, "La version ({0}) de la base de donn\u00e9es pluggable indiqu\u00e9e est sup\u00e9rieure \u00e0 celle de la base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e ({1})."},
        {ResourceKey.cause(DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR), "La version de la base de donn\u00e9es pluggable doit \u00eatre inf\u00e9rieure ou \u00e9gale \u00e0 la version de la base de donn\u00e9es Conteneur."},

        {DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR, "Le type de source de base de donn\u00e9es pluggable n'est pas indiqu\u00e9."},

        {DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN, "Type d'emplacement incompatible pour la cr\u00e9ation de base de donn\u00e9es pluggable."},
        {ResourceKey.cause(DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN), "La base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e est configur\u00e9e avec OMF. La base de donn\u00e9es pluggable se trouvera donc au m\u00eame emplacement OMF."},

        {DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR, "Fichier de donn\u00e9es de sauvegarde de base de donn\u00e9es pluggable non valide."},
        {ResourceKey.action(DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR), "Indiquez un fichier de donn\u00e9es de sauvegarde de base de donn\u00e9es pluggable existant."},

        {DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR, "Il existe d\u00e9j\u00e0 une base de donn\u00e9es pluggable ({0}) avec le m\u00eame identificateur de base de donn\u00e9es pluggable que la sauvegarde de base de donn\u00e9es pluggable indiqu\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), "Vous avez choisi de connecter une base de donn\u00e9es pluggable \u00e0 l''aide d''une sauvegarde de base de donn\u00e9es pluggable sans option de clonage. Cependant, il existe d\u00e9j\u00e0 une base de donn\u00e9es pluggable ({0}) avec le m\u00eame identificateur de base de donn\u00e9es pluggable que la sauvegarde de base de donn\u00e9es pluggable indiqu\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), "S\u00e9lectionnez une option de clonage pour cr\u00e9er la base de donn\u00e9es pluggable ou indiquez une autre sauvegarde de base de donn\u00e9es pluggable."},

        {DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR, "Fichier de donn\u00e9es de sauvegarde de base de donn\u00e9es pluggable non valide."},
        {ResourceKey.cause(DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR), "Impossible de lire le fichier de donn\u00e9es de sauvegarde de base de donn\u00e9es pluggable {0}."},

        {DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR, "Les emplacements de destination des fichiers de donn\u00e9es de la base de donn\u00e9es pluggable ne sont pas indiqu\u00e9s pour l'option \"copyPDBFiles\"."},
        {ResourceKey.action(DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR), "Indiquez l'emplacement de destination des fichiers de donn\u00e9es de base de donn\u00e9es pluggable \u00e0 l'aide de l'option de ligne de commande \"fileNameConvert\"."},

        {DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR, "Impossible d'effectuer l'op\u00e9ration de configuration de base de donn\u00e9es."},
        {ResourceKey.cause(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR), "Aucune mise \u00e0 jour de configuration n'est indiqu\u00e9e pour la base de donn\u00e9es ou les options sp\u00e9cifi\u00e9es sont d\u00e9j\u00e0 configur\u00e9es sur la base de donn\u00e9es."},

        {DBCAErrorCode.DB_RESTART_REQUIRED_WARN, "La base de donn\u00e9es sera red\u00e9marr\u00e9e afin de configurer les options s\u00e9lectionn\u00e9es."},

        {DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN, "Oracle Grid Infrastructure est install\u00e9 sur les noeuds ({0}) mais le logiciel Oracle RAC n''est pr\u00e9sent que sur les noeuds ({1})."},
        {ResourceKey.cause(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN), "Il est recommand\u00e9 d'installer le logiciel Oracle RAC sur tous les noeuds sur lesquels Oracle Grid Infrastructure est install\u00e9 pour une base de donn\u00e9es g\u00e9r\u00e9e par une r\u00e8gle."},

        {DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR, "Le logiciel Oracle RAC n''est pas pr\u00e9sent sur les noeuds ({0}) s\u00e9lectionn\u00e9s pour la configuration."},
        {ResourceKey.action(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR), "Installez le logiciel Oracle RAC sur tous les noeuds s\u00e9lectionn\u00e9s avant de configurer la base de donn\u00e9es."},

        {DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR, "Le mode ARCHIVELOG n'est pas activ\u00e9 dans la base de donn\u00e9es principale."},
        {ResourceKey.action(DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR), "La base de donn\u00e9es principale doit \u00eatre configur\u00e9e avec le mode ARCHIVELOG pour cr\u00e9er une base de donn\u00e9es en double ou de secours."},

        {DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR, "La taille du pool partag\u00e9 n'est pas indiqu\u00e9e."},
        {ResourceKey.action(DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR), "Indiquez une valeur pour la taille du pool partag\u00e9."},

        {DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN, "Vous avez s\u00e9lectionn\u00e9 l'option de configuration Gestion manuelle de la m\u00e9moire partag\u00e9e, mais les valeurs des param\u00e8tres d'initialisation correspondants ne sont pas renseign\u00e9es. La base de donn\u00e9es sera configur\u00e9e \u00e0 partir des valeurs de m\u00e9moire par d\u00e9faut."},

        {DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR, "Fichier de mod\u00e8le non valide indiqu\u00e9."},

        {DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR, "La valeur ({0}) indiqu\u00e9e pour le param\u00e8tre d''initialisation ''db_name'' est diff\u00e9rente du nom de la base de donn\u00e9es principale ({1})."},
        {ResourceKey.cause(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR), "Afin de cr\u00e9er une base de donn\u00e9es de secours, le nom de la base de donn\u00e9es doit \u00eatre identique \u00e0 celui de la base de donn\u00e9es principale. Toutefois, le param\u00e8tre d'initialisation db_name indiqu\u00e9 ou les 8 premiers caract\u00e8res du nom global de la base de donn\u00e9es indiqu\u00e9 ne correspondent pas au nom de la base de donn\u00e9es principale."},
        {ResourceKey.action(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR), "Indiquez une valeur identique pour le param\u00e8tre d'initialisation db_name ou mettez \u00e0 jour le nom global de base de donn\u00e9es de fa\u00e7on \u00e0 ce que les 8 premiers caract\u00e8res de la partie de nom d'h\u00f4te correspondent au nom de la base de donn\u00e9es principale."},

        {DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR, "Le m\u00eame nom de base de donn\u00e9es pluggable ({0}) est utilis\u00e9 pour plusieurs bases de donn\u00e9es pluggables."},
        {ResourceKey.action(DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR), "Indiquez un nom unique pour chaque base de donn\u00e9es pluggable."},

        {DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN, "Impossible de cr\u00e9er des bases de donn\u00e9es pluggables suppl\u00e9mentaires lorsque le mod\u00e8le de base de donn\u00e9es Conteneur est sp\u00e9cifi\u00e9 pour la cr\u00e9ation d'une base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN), "N'indiquez pas le nombre de bases de donn\u00e9es pluggables si le mod\u00e8le de base de donn\u00e9es Conteneur est sp\u00e9cifi\u00e9 pour la cr\u00e9ation d'une base de donn\u00e9es."},

        {DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR, "Impossible de cr\u00e9er une base de donn\u00e9es Conteneur \u00e0 partir du mod\u00e8le {0}."},
        {ResourceKey.cause(DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), "Impossible de cr\u00e9er une base de donn\u00e9es Conteneur \u00e0 partir d'un mod\u00e8le clone de base de donn\u00e9es qui a \u00e9t\u00e9 cr\u00e9\u00e9 \u00e0 partir d'une base de donn\u00e9es non Conteneur."},
        {ResourceKey.action(DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), "S\u00e9lectionnez un mod\u00e8le structurel, un mod\u00e8le de base de donn\u00e9es Conteneur ou un mod\u00e8le fourni par Oracle."},

        {DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR, "L'option de cr\u00e9ation de base de donn\u00e9es Conteneur n'est pas s\u00e9lectionn\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), "Vous avez indiqu\u00e9 le mod\u00e8le de base de donn\u00e9es ({0}) qui repr\u00e9sente des informations de base de donn\u00e9es Conteneur. Toutefois, vous n''avez pas s\u00e9lectionn\u00e9 l''option de cr\u00e9ation de base de donn\u00e9es Conteneur. Ce mod\u00e8le permet de cr\u00e9er uniquement une base de donn\u00e9es Conteneur."},
        {ResourceKey.action(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), "S\u00e9lectionnez l'option de cr\u00e9ation de base de donn\u00e9es Conteneur. Vous pouvez \u00e9galement indiquer un autre mod\u00e8le de base de donn\u00e9es"},

        {DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR, "L'emplacement de la base de donn\u00e9es en double contient des chemins d'emplacement ASM."},
        {ResourceKey.cause(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), "ASM n'est pas configur\u00e9 dans ce syst\u00e8me."},
        {ResourceKey.action(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), "Indiquez un emplacement de base de donn\u00e9es appropri\u00e9 pour les bases de donn\u00e9es en double."},

        {DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR, "L''emplacement de fichier de donn\u00e9es ({0}) utilis\u00e9 pour la cr\u00e9ation des bases de donn\u00e9es en double n''est pas vide."},
        {ResourceKey.action(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR), "Indiquez un r\u00e9pertoire vide valide pour l'emplacement du fichier de donn\u00e9es."},

        {DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN, "Le fichier de contr\u00f4le ({0}) utilis\u00e9 pour la base de donn\u00e9es en double existe d\u00e9j\u00e0."},
        {ResourceKey.action(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN), "Indiquez un nom de fichier de contr\u00f4le valide."},

        {DBCAErrorCode.PRIMARY_DB_RAC_ERR, "La base de donn\u00e9es principale indiqu\u00e9e ne correspond pas \u00e0 une base de donn\u00e9es mono-instance."},
        {ResourceKey.cause(DBCAErrorCode.PRIMARY_DB_RAC_ERR), "L'op\u00e9ration de base de donn\u00e9es en double est uniquement prise en charge pour les bases de donn\u00e9es mono-instance."},

        {DBCAErrorCode.PRIMARY_CDB_ERR, "La base de donn\u00e9es principale indiqu\u00e9e est une base de donn\u00e9es conteneur."},
        {ResourceKey.cause(DBCAErrorCode.PRIMARY_CDB_ERR), "L'op\u00e9ration de base de donn\u00e9es en double est uniquement prise en charge pour les bases de donn\u00e9es autres que Conteneur."},

        {DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR, "La base de donn\u00e9es exige la cr\u00e9ation de {0} fichiers de donn\u00e9es. Cependant, la valeur indiqu\u00e9e pour le param\u00e8tre d''initialisation \"db_files\" ({1}) est inf\u00e9rieure \u00e0 la valeur requise."},
        {ResourceKey.cause(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR), "Le param\u00e8tre d'initialisation \"db_files\" repr\u00e9sente le nombre maximal de fichiers de donn\u00e9es qui peuvent \u00eatre cr\u00e9\u00e9s sur cette base de donn\u00e9es, mais la valeur indiqu\u00e9e pour ce param\u00e8tre d'initialisation est inf\u00e9rieure au nombre de fichiers de donn\u00e9es \u00e0 cr\u00e9er pour cette base de donn\u00e9es."},
        {ResourceKey.action(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR), "Augmentez la valeur du param\u00e8tre d'initialisation 'db_files' dans la base de donn\u00e9es."},

        {DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN, "Cette base de donn\u00e9es va g\u00e9n\u00e9rer la cr\u00e9ation d''environ {0} fichiers de donn\u00e9es, ce qui est sup\u00e9rieur \u00e0 la valeur par d\u00e9faut du param\u00e8tre d''initialisation ''db_files'' ({1}). La valeur du param\u00e8tre ''db_files'' sera d\u00e9finie sur {0}."},
        {ResourceKey.cause(DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN), "Le param\u00e8tre d'initialisation 'db_files' repr\u00e9sente le nombre maximal de fichiers de donn\u00e9es qui peuvent \u00eatre cr\u00e9\u00e9s sur cette base de donn\u00e9es. En fonction des entr\u00e9es fournies, le nombre attendu de fichiers de donn\u00e9es cr\u00e9\u00e9s d\u00e9passera la valeur par d\u00e9faut de 'db_files'."},

        {DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR, "Impossible de configurer le d\u00e9placement des fichiers de base de donn\u00e9es en m\u00eame temps que d'autres options de configuration."},
        {ResourceKey.action(DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR), "Indiquer une option de d\u00e9placement des fichiers de base de donn\u00e9es sans les options de configuration restantes"},

        {DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR, "Le d\u00e9placement des fichiers de base de donn\u00e9es emp\u00eache de configurer la zone de r\u00e9cup\u00e9ration rapide."},
        {ResourceKey.cause(DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR), "La zone de r\u00e9cup\u00e9ration rapide n'est pas activ\u00e9e dans la base de donn\u00e9es source. L'op\u00e9ration de d\u00e9placement des fichiers de base de donn\u00e9es ne permet pas une nouvelle configuration des fichiers de r\u00e9cup\u00e9ration."},

        {DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR, "Vous n'avez pas indiqu\u00e9 de nom utilisateur SYSDBA."},
        {ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR), "Les informations d''identification utilisateur SYSDBA sont requises pour r\u00e9aliser l''op\u00e9ration ''{1}'' dans la base de donn\u00e9es ({0})."},
        {ResourceKey.action(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR), "Indiquez un nom utilisateur SYSDBA valide."},

        {DBCAErrorCode.OLDSID_SAME_AS_NEWSID_ERR, "L'ancienne valeur et la nouvelle valeur du SID de base de donn\u00e9es sont identiques."},
        {ResourceKey.action(DBCAErrorCode.OLDSID_SAME_AS_NEWSID_ERR), "Indiquez une valeur diff\u00e9rente pour le nouveau SID afin de renommer la base de donn\u00e9es."},

        {DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN, "Les bases de donn\u00e9es pluggables configur\u00e9es dans la base de donn\u00e9es Conteneur s\u00e9lectionn\u00e9e ({0}) ne seront pas d\u00e9sinscrites du service d''annuaire."},
        {ResourceKey.cause(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN), "Etant donn\u00e9 que chaque base de donn\u00e9es pluggable dans la base de donn\u00e9es Conteneur peut avoir une configuration de service d'annuaire diff\u00e9rente, il est recommand\u00e9 de d\u00e9sinscrire les bases de donn\u00e9es pluggables manuellement."},
        {ResourceKey.action(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN), "Reportez-vous \u00e0 la documentation Oracle pour obtenir des informations sur la fa\u00e7on de d\u00e9sinscrire la base de donn\u00e9es pluggable du service d'annuaire."},

        {DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR, "Le mot de passe utilisateur SYSDBA ({0}) n''est pas indiqu\u00e9."},
        {ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR), "Le mot de passe utilisateur SYSDBA est requis pour r\u00e9aliser l''op\u00e9ration ''{2}'' dans la base de donn\u00e9es ({1})."},
        {ResourceKey.action(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR), "Indiquez un mot de passe valide pour l''utilisateur ''{0}''."},

        {DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR, "La base de donn\u00e9es source n'est pas indiqu\u00e9e."},
        {ResourceKey.cause(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR), "Vous n''avez indiqu\u00e9 aucune base de donn\u00e9es source pour r\u00e9aliser l''op\u00e9ration ''{0}''."},
        {ResourceKey.action(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR), "Indiquez des informations de base de donn\u00e9es source valides."},

        {DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR, "Oracle Label Security est d\u00e9j\u00e0 configur\u00e9 dans la base de donn\u00e9es pluggable s\u00e9lectionn\u00e9e ({0})."},

        {DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR, "Le SID ({0}) existe d\u00e9j\u00e0 et est en cours d''ex\u00e9cution sur l''ordinateur."},
        {ResourceKey.cause(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR), "Pour renommer une base de donn\u00e9es, vous devez vous connecter au SID ({0}) afin d''extraire des informations sur la base de donn\u00e9es. Si une base de donn\u00e9es avec le m\u00eame SID existe d\u00e9j\u00e0, il existe un risque de perte de service."},
        {ResourceKey.action(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR), "V\u00e9rifiez qu''aucune base de donn\u00e9es avec le SID ({0}) n''existe dans la zone."}};
}
