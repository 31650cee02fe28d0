/*
 * Declares the assistant's error and warning codes as enum constants. Each constant carries a
 * string id and a severity in its ErrorCodeDef annotation, while the type's ErrorCodeCategory
 * annotation names the shared category type and the resource bundle for the texts. The ids run
 * without gaps from 10001 to 10222 in declaration order, so a constant's id equals its ordinal
 * plus 10001. The ids are written out rather than derived from the ordinal, so reordering
 * constants keeps their ids but breaks that relation. Implementing ErrorCode lets the constants be
 * passed wherever the common error handling takes an ErrorCode.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The errors and warnings of the database configuration assistant. Their texts (message, cause,
 * action) are in DBCAErrorResID and its translations; constants ending in _WARN or _WARNING are
 * warnings, all others stop the operation.
 */
@ErrorCodeCategory(type = "DBT", resourceBundle = "oracle.assistants.dbca.resource.DBCAErrorResID")
public enum DBCAErrorCode implements ErrorCode
{
    /**
     * 10001 is the first id, and its severity is WARNING rather than FATAL.
     */
    @ErrorCodeDef(id = "10001", severity = Severity.WARNING)
    USER_IGNORED_PREREQ_WARNING,
    /**
     * 10002 to 10004 are all FATAL and concern where and on which node the assistant runs.
     */
    @ErrorCodeDef(id = "10002", severity = Severity.FATAL)
    FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR,
    @ErrorCodeDef(id = "10003", severity = Severity.FATAL)
    DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR,
    @ErrorCodeDef(id = "10004", severity = Severity.FATAL)
    DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR,
    /**
     * 10005 and 10006 are warnings, while the next one, 10007, about the executing user, is FATAL.
     */
    @ErrorCodeDef(id = "10005", severity = Severity.WARNING)
    DBCA_HOME_INIT_FAILED_WARN,
    @ErrorCodeDef(id = "10006", severity = Severity.WARNING)
    UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN,
    @ErrorCodeDef(id = "10007", severity = Severity.FATAL)
    DBCA_INCORRECT_USER_EXECUTING_ERR,
    /**
     * 10008 to 10010 are three FATAL codes for a database, cluster environment or admin-managed
     * database that is not available.
     */
    @ErrorCodeDef(id = "10008", severity = Severity.FATAL)
    NO_DB_AVAILABLE_ERR,
    @ErrorCodeDef(id = "10009", severity = Severity.FATAL)
    NOT_RAC_ENVIRONMENT_ERR,
    @ErrorCodeDef(id = "10010", severity = Severity.FATAL)
    NO_ADMIN_DB_AVAILABLE_ERR,
    /**
     * 10011 to 10016 are six FATAL codes about PDB names: their length, their validity, and
     * clashes with the global database name and with RAC One service names.
     */
    @ErrorCodeDef(id = "10011", severity = Severity.FATAL)
    PDB_NAME_LENGTH_ERR,
    @ErrorCodeDef(id = "10012", severity = Severity.FATAL)
    INVALID_PDB_NAME_ERR,
    @ErrorCodeDef(id = "10013", severity = Severity.FATAL)
    PDB_NAME_MATCH_GDB_NAME_ERR,
    @ErrorCodeDef(id = "10014", severity = Severity.FATAL)
    PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR,
    @ErrorCodeDef(id = "10015", severity = Severity.FATAL)
    PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
    @ErrorCodeDef(id = "10016", severity = Severity.FATAL)
    PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
    /**
     * 10017 to 10021 are all FATAL; the last two share the RAC_SELECTED_BUT prefix and differ only
     * in what is missing.
     */
    @ErrorCodeDef(id = "10017", severity = Severity.FATAL)
    ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR,
    @ErrorCodeDef(id = "10018", severity = Severity.FATAL)
    TEMPLATE_FILE_CANNOT_BE_READ_ERR,
    @ErrorCodeDef(id = "10019", severity = Severity.FATAL)
    NO_DATABASE_SELECTED_ERR,
    @ErrorCodeDef(id = "10020", severity = Severity.FATAL)
    RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR,
    @ErrorCodeDef(id = "10021", severity = Severity.FATAL)
    RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR,
    /**
     * 10022 is a WARNING, set between the fatal RAC checks before it and the name checks after it.
     */
    @ErrorCodeDef(id = "10022", severity = Severity.WARNING)
    DB_PASSWORD_NOT_ALLOWED_WARN,
    /**
     * 10023 to 10029 are seven FATAL codes about names and values: null or empty, length, invalid
     * characters, non-ASCII, and existing databases or SIDs.
     */
    @ErrorCodeDef(id = "10023", severity = Severity.FATAL)
    VALUE_NULL_OR_EMPTY_ERR,
    @ErrorCodeDef(id = "10024", severity = Severity.FATAL)
    DB_NAME_LENGTH_ERR,
    @ErrorCodeDef(id = "10025", severity = Severity.FATAL)
    INVALID_DB_NAME_ERR,
    @ErrorCodeDef(id = "10026", severity = Severity.FATAL)
    NON_ASCII_CHAR_ERR,
    @ErrorCodeDef(id = "10027", severity = Severity.FATAL)
    EMPTY_DB_NAME_ERR,
    @ErrorCodeDef(id = "10028", severity = Severity.FATAL)
    DB_ALREADY_EXISTS_ERR,
    /**
     * The name has no _ERR suffix, yet the severity is FATAL; the severity comes from the
     * annotation, not from the name.
     */
    @ErrorCodeDef(id = "10029", severity = Severity.FATAL)
    DERIVED_SID_ALREADY_EXISTS,
    /**
     * 10030 and 10031 are warnings about names matching existing databases, next to the fatal
     * 10028 for a database that already exists.
     */
    @ErrorCodeDef(id = "10030", severity = Severity.WARNING)
    DB_PREFIX_EXISTING_DB_WARN,
    @ErrorCodeDef(id = "10031", severity = Severity.WARNING)
    DB_GDB_NAME_EXIST_WARN,
    /**
     * 10032 to 10034 are three FATAL codes about the RAC One service name and domain.
     */
    @ErrorCodeDef(id = "10032", severity = Severity.FATAL)
    INVALID_RAC_ONE_SERVICE_NAME_ERR,
    @ErrorCodeDef(id = "10033", severity = Severity.FATAL)
    RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR,
    @ErrorCodeDef(id = "10034", severity = Severity.FATAL)
    RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR,
    /**
     * 10035 to 10037 are FATAL; 10038 and 10039, which follow, are warnings.
     */
    @ErrorCodeDef(id = "10035", severity = Severity.FATAL)
    COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,
    @ErrorCodeDef(id = "10036", severity = Severity.FATAL)
    INSTANCE_NUMBER_NOT_UPDATED_ERR,
    @ErrorCodeDef(id = "10037", severity = Severity.FATAL)
    REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR,
    @ErrorCodeDef(id = "10038", severity = Severity.WARNING)
    STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN,
    @ErrorCodeDef(id = "10039", severity = Severity.WARNING)
    TEMPLATE_FILE_ALREADY_EXISTS_WARN,
    /**
     * 10040 to 10043 are FATAL; 10043 treats OMF for a policy-managed database as fatal, while
     * 10044, for ASM, is only a warning.
     */
    @ErrorCodeDef(id = "10040", severity = Severity.FATAL)
    DV_OWNER_PERM_REQUIRED_ERR,
    @ErrorCodeDef(id = "10041", severity = Severity.FATAL)
    PDB_STATUS_NOT_OPEN_ERR,
    @ErrorCodeDef(id = "10042", severity = Severity.FATAL)
    RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR,
    @ErrorCodeDef(id = "10043", severity = Severity.FATAL)
    USE_OMF_FOR_POLICY_DB_ERR,
    @ErrorCodeDef(id = "10044", severity = Severity.WARNING)
    USE_OMF_FOR_ASM_WARN,
    /**
     * 10045 to 10047, on block size and character sets, are FATAL; 10048, a character set
     * differing from the template, is a warning.
     */
    @ErrorCodeDef(id = "10045", severity = Severity.FATAL)
    INCORRECT_BLOCK_SIZE_ERR,
    @ErrorCodeDef(id = "10046", severity = Severity.FATAL)
    INVALID_NATIONAL_CHARACTER_SET_ERR,
    @ErrorCodeDef(id = "10047", severity = Severity.FATAL)
    INVALID_CHARACTER_SET_ERR,
    @ErrorCodeDef(id = "10048", severity = Severity.WARNING)
    DIFF_CHARSET_FROM_TEMPLATE_WARN,
    /**
     * 10049 to 10064 are sixteen memory-related codes. Only the five AMM_NOT_FEASIBLE codes, 10050
     * to 10054, are FATAL; the other eleven are warnings.
     */
    @ErrorCodeDef(id = "10049", severity = Severity.WARNING)
    NOT_ENOUGH_MEMORY_AVAILABLE_WARN,
    @ErrorCodeDef(id = "10050", severity = Severity.FATAL)
    AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR,
    @ErrorCodeDef(id = "10051", severity = Severity.FATAL)
    AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,
    @ErrorCodeDef(id = "10052", severity = Severity.FATAL)
    AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR,
    @ErrorCodeDef(id = "10053", severity = Severity.FATAL)
    AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR,
    @ErrorCodeDef(id = "10054", severity = Severity.FATAL)
    AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR,
    @ErrorCodeDef(id = "10055", severity = Severity.WARNING)
    NOT_ENOUGH_SGA_WARN,
    @ErrorCodeDef(id = "10056", severity = Severity.WARNING)
    NOT_ENOUGH_SHARED_POOL_WARN,
    @ErrorCodeDef(id = "10057", severity = Severity.WARNING)
    MIN_SHARED_POOL_NOT_PROVIDED_WARN,
    @ErrorCodeDef(id = "10058", severity = Severity.WARNING)
    MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN,
    @ErrorCodeDef(id = "10059", severity = Severity.WARNING)
    MIN_JAVA_POOL_NOT_PROVIDED_WARN,
    @ErrorCodeDef(id = "10060", severity = Severity.WARNING)
    MIN_BUFFER_CACHE_NOT_PROVIDED_WARN,
    @ErrorCodeDef(id = "10061", severity = Severity.WARNING)
    MIN_PGA_NOT_PROVIDED_WARN,
    @ErrorCodeDef(id = "10062", severity = Severity.WARNING)
    MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN,
    @ErrorCodeDef(id = "10063", severity = Severity.WARNING)
    FAILED_CHECK_AVL_SHARED_MEMORY_WARN,
    @ErrorCodeDef(id = "10064", severity = Severity.WARNING)
    NOT_ENOUGH_AVL_SHARED_MEMORY_WARN,
    /**
     * 10065 to 10070 deal with the selected database and its instances; 10067 and 10069 are the
     * warnings among them.
     */
    @ErrorCodeDef(id = "10065", severity = Severity.FATAL)
    SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR,
    /**
     * This constant and the next, 10067, share the stem LOCAL_INSTANCE_NOT_RUNNING and differ only
     * in suffix, id and severity: this one is FATAL, the next one WARNING.
     */
    @ErrorCodeDef(id = "10066", severity = Severity.FATAL)
    LOCAL_INSTANCE_NOT_RUNNING_ERR,
    @ErrorCodeDef(id = "10067", severity = Severity.WARNING)
    LOCAL_INSTANCE_NOT_RUNNING_WARN,
    @ErrorCodeDef(id = "10068", severity = Severity.FATAL)
    NO_LOCAL_INSTANCE_RUNNING_ERR,
    @ErrorCodeDef(id = "10069", severity = Severity.WARNING)
    SOURCE_DB_MISMATCH_SID_WARN,
    @ErrorCodeDef(id = "10070", severity = Severity.FATAL)
    SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR,
    @ErrorCodeDef(id = "10071", severity = Severity.FATAL)
    NODE_PART_OF_SERVER_POOL_ERR,
    /**
     * 10072 and 10073 share the stem MAX_PDB_LIMIT_REACHED; the _SE variant has its own id, and
     * both are FATAL.
     */
    @ErrorCodeDef(id = "10072", severity = Severity.FATAL)
    MAX_PDB_LIMIT_REACHED_SE_ERR,
    @ErrorCodeDef(id = "10073", severity = Severity.FATAL)
    MAX_PDB_LIMIT_REACHED_ERR,
    @ErrorCodeDef(id = "10074", severity = Severity.FATAL)
    NO_PDBS_PRESENT_ERR,
    @ErrorCodeDef(id = "10075", severity = Severity.FATAL)
    NOT_A_CDB_ERR,
    @ErrorCodeDef(id = "10076", severity = Severity.FATAL)
    DB_NOT_OPEN_ERR,
    /**
     * 10077 to 10080 are FATAL codes about the DV state of the database: already enforced, not
     * enabled, already configured, or not configured and enforced.
     */
    @ErrorCodeDef(id = "10077", severity = Severity.FATAL)
    DV_ALREADY_ENFORCED_ERR,
    @ErrorCodeDef(id = "10078", severity = Severity.FATAL)
    DV_NOT_ENABLED_ERR,
    @ErrorCodeDef(id = "10079", severity = Severity.FATAL)
    DV_ALREADY_CONFIGURED_ERR,
    @ErrorCodeDef(id = "10080", severity = Severity.FATAL)
    DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR,
    /**
     * 10081 sits among the DV codes but concerns add-instance nodes; it is FATAL.
     */
    @ErrorCodeDef(id = "10081", severity = Severity.FATAL)
    NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR,
    /**
     * 10082 to 10091 are DV owner, manager and password rules. All are FATAL except 10090,
     * DV_PASSWORD_COMPLEXITY_WARN, which is a warning.
     */
    @ErrorCodeDef(id = "10082", severity = Severity.FATAL)
    INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR,
    @ErrorCodeDef(id = "10083", severity = Severity.FATAL)
    INVALID_DV_OWNER_AS_COMMON_USER_ERR,
    @ErrorCodeDef(id = "10084", severity = Severity.FATAL)
    INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR,
    @ErrorCodeDef(id = "10085", severity = Severity.FATAL)
    DV_OWNER_NAME_IS_RESERVED_WORD_ERR,
    @ErrorCodeDef(id = "10086", severity = Severity.FATAL)
    DV_OWNER_NAME_LENGTH_ERR,
    @ErrorCodeDef(id = "10087", severity = Severity.FATAL)
    DV_OWNER_NAME_WITH_BAD_CHARS_ERR,
    @ErrorCodeDef(id = "10088", severity = Severity.FATAL)
    DV_MANAGER_SAME_AS_OWNER_ERR,
    @ErrorCodeDef(id = "10089", severity = Severity.FATAL)
    DV_PASSWORD_SAME_AS_USER_NAME_ERR,
    @ErrorCodeDef(id = "10090", severity = Severity.WARNING)
    DV_PASSWORD_COMPLEXITY_WARN,
    @ErrorCodeDef(id = "10091", severity = Severity.FATAL)
    DV_PASSWORD_WITH_REPEATED_CHARS_ERR,
    /**
     * 10092 and 10093 are FATAL codes about the LBACSYS account's password and lock.
     */
    @ErrorCodeDef(id = "10092", severity = Severity.FATAL)
    INCORRECT_LBACSYS_PASSWORD_ERR,
    @ErrorCodeDef(id = "10093", severity = Severity.FATAL)
    LBACSYS_ACCOUNT_LOCKED_ERR,
    /**
     * 10094 to 10102 cover directory service registration and OLS. The outer two, 10094 and 10102,
     * are warnings, and the seven between them are FATAL.
     */
    @ErrorCodeDef(id = "10094", severity = Severity.WARNING)
    DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,
    @ErrorCodeDef(id = "10095", severity = Severity.FATAL)
    DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
    @ErrorCodeDef(id = "10096", severity = Severity.FATAL)
    DIR_SERVICE_NOT_SELECTED_ERR,
    @ErrorCodeDef(id = "10097", severity = Severity.FATAL)
    CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR,
    @ErrorCodeDef(id = "10098", severity = Severity.FATAL)
    OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR,
    @ErrorCodeDef(id = "10099", severity = Severity.FATAL)
    OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR,
    @ErrorCodeDef(id = "10100", severity = Severity.FATAL)
    CDB_NOT_CONFIGURED_WITH_OLS_ERR,
    @ErrorCodeDef(id = "10101", severity = Severity.FATAL)
    OLS_DISABLED_IN_PDB_ERR,
    @ErrorCodeDef(id = "10102", severity = Severity.WARNING)
    OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
    /**
     * 10103 to 10108 are sample schema codes; only 10105 is a warning.
     */
    @ErrorCodeDef(id = "10103", severity = Severity.FATAL)
    INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR,
    @ErrorCodeDef(id = "10104", severity = Severity.FATAL)
    SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR,
    @ErrorCodeDef(id = "10105", severity = Severity.WARNING)
    SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN,
    @ErrorCodeDef(id = "10106", severity = Severity.FATAL)
    UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR,
    @ErrorCodeDef(id = "10107", severity = Severity.FATAL)
    DEPENDENTS_NOT_SELECTED_ERR,
    @ErrorCodeDef(id = "10108", severity = Severity.FATAL)
    UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR,
    /**
     * 10109 is a warning, while 10110 and 10111 are a UI warning and a silent-mode FATAL for the
     * same wallet condition.
     */
    @ErrorCodeDef(id = "10109", severity = Severity.WARNING)
    OPTION_CANNOT_BE_CONFIGURED_WARN,
    @ErrorCodeDef(id = "10110", severity = Severity.WARNING)
    NEED_TO_MODIFY_WALLET_FILE_UI_WARN,
    @ErrorCodeDef(id = "10111", severity = Severity.FATAL)
    NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR,
    /**
     * 10112 and 10113 again split one condition, listeners not registered, into a warning and a
     * FATAL code.
     */
    @ErrorCodeDef(id = "10112", severity = Severity.WARNING)
    CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN,
    @ErrorCodeDef(id = "10113", severity = Severity.FATAL)
    CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR,
    @ErrorCodeDef(id = "10114", severity = Severity.FATAL)
    INVALID_DV_CREDENTIALS_ERR,
    /**
     * 10115 to 10133 mostly concern server pools, nodes and node lists. Only 10124 and 10125 among
     * them are warnings; the other seventeen are FATAL.
     */
    @ErrorCodeDef(id = "10115", severity = Severity.FATAL)
    CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR,
    @ErrorCodeDef(id = "10116", severity = Severity.FATAL)
    NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR,
    @ErrorCodeDef(id = "10117", severity = Severity.FATAL)
    NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR,
    @ErrorCodeDef(id = "10118", severity = Severity.FATAL)
    SERVER_POOL_ALREADY_EXISTS_ERR,
    @ErrorCodeDef(id = "10119", severity = Severity.FATAL)
    PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR,
    @ErrorCodeDef(id = "10120", severity = Severity.FATAL)
    PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR,
    @ErrorCodeDef(id = "10121", severity = Severity.FATAL)
    SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR,
    @ErrorCodeDef(id = "10122", severity = Severity.FATAL)
    LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR,
    @ErrorCodeDef(id = "10123", severity = Severity.FATAL)
    VALIDATION_OF_SERVERPOOL_FAILED_ERR,
    @ErrorCodeDef(id = "10124", severity = Severity.WARNING)
    NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN,
    @ErrorCodeDef(id = "10125", severity = Severity.WARNING)
    NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN,
    @ErrorCodeDef(id = "10126", severity = Severity.FATAL)
    SERVER_POOL_NAME_TOO_LONG_ERR,
    @ErrorCodeDef(id = "10127", severity = Severity.FATAL)
    INVALID_CHARS_IN_SERVER_POOL_NAME_ERR,
    @ErrorCodeDef(id = "10128", severity = Severity.FATAL)
    INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR,
    @ErrorCodeDef(id = "10129", severity = Severity.FATAL)
    INVALID_SERVER_POOL_NAME_ERR,
    @ErrorCodeDef(id = "10130", severity = Severity.FATAL)
    CARDINALITY_LESS_THAN_ONE_ERR,
    @ErrorCodeDef(id = "10131", severity = Severity.FATAL)
    ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR,
    @ErrorCodeDef(id = "10132", severity = Severity.FATAL)
    NODELIST_EMPTY_ERR,
    @ErrorCodeDef(id = "10133", severity = Severity.FATAL)
    LOCAL_NODE_NOT_IN_NODELIST_ERR,
    /**
     * 10134 and 10135 are warnings about HA, while 10136 and 10137, on the CRS version, are FATAL.
     */
    @ErrorCodeDef(id = "10134", severity = Severity.WARNING)
    HA_VERSION_INCOMPATIBLE_WARN,
    @ErrorCodeDef(id = "10135", severity = Severity.WARNING)
    HA_NOT_RUNNING_WARN,
    @ErrorCodeDef(id = "10136", severity = Severity.FATAL)
    CRS_VERSION_NOT_MATCH_ERR,
    @ErrorCodeDef(id = "10137", severity = Severity.FATAL)
    UNABLE_TO_DETECT_CRS_VERSION_ERR,
    /**
     * 10138 to 10147 are all FATAL; 10148, a script repeated in the list, is a warning.
     */
    @ErrorCodeDef(id = "10138", severity = Severity.FATAL)
    NO_SERVERPOOL_SELECTED_ERR,
    @ErrorCodeDef(id = "10139", severity = Severity.FATAL)
    SERVER_POOL_SPACE_IN_NAME_ERR,
    @ErrorCodeDef(id = "10140", severity = Severity.FATAL)
    ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR,
    @ErrorCodeDef(id = "10141", severity = Severity.FATAL)
    NOT_ALL_NODES_ARE_ACCESSIBLE_ERR,
    @ErrorCodeDef(id = "10142", severity = Severity.FATAL)
    SELECTED_NODE_NOT_CRS_CONFIGURED_ERR,
    @ErrorCodeDef(id = "10143", severity = Severity.FATAL)
    SERVER_POOL_DOES_NOT_EXIST_ERR,
    @ErrorCodeDef(id = "10144", severity = Severity.FATAL)
    NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR,
    @ErrorCodeDef(id = "10145", severity = Severity.FATAL)
    ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR,
    @ErrorCodeDef(id = "10146", severity = Severity.FATAL)
    OPTION_MUST_BE_ENABLED_IN_CDB_ERR,
    @ErrorCodeDef(id = "10147", severity = Severity.FATAL)
    CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR,
    @ErrorCodeDef(id = "10148", severity = Severity.WARNING)
    REPEATED_SCRIPT_IN_THE_LIST_WARN,
    /**
     * 10149 to 10159 concern deleting and adding instances; all are FATAL except 10158,
     * INSTANCE_NOT_ENABLED_WARN.
     */
    @ErrorCodeDef(id = "10149", severity = Severity.FATAL)
    LAST_INSTANCE_CANNOT_BE_DELETED_ERR,
    @ErrorCodeDef(id = "10150", severity = Severity.FATAL)
    CANNOT_DELETE_LOCAL_INSTANCE_ERR,
    @ErrorCodeDef(id = "10151", severity = Severity.FATAL)
    CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR,
    @ErrorCodeDef(id = "10152", severity = Severity.FATAL)
    INSTANCE_DELETION_NODELIST_MISMATCH_ERR,
    @ErrorCodeDef(id = "10153", severity = Severity.FATAL)
    LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR,
    @ErrorCodeDef(id = "10154", severity = Severity.FATAL)
    INSTANCE_NOT_EXIST_ERR,
    @ErrorCodeDef(id = "10155", severity = Severity.FATAL)
    NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR,
    @ErrorCodeDef(id = "10156", severity = Severity.FATAL)
    INSTANCE_EXISTS_ALREADY_ERR,
    @ErrorCodeDef(id = "10157", severity = Severity.FATAL)
    LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR,
    @ErrorCodeDef(id = "10158", severity = Severity.WARNING)
    INSTANCE_NOT_ENABLED_WARN,
    @ErrorCodeDef(id = "10159", severity = Severity.FATAL)
    NODE_NOT_PART_OF_CLUSTER_ERR,
    /**
     * 10160 to 10162 are FATAL; 10163, about shared memory, is a warning.
     */
    @ErrorCodeDef(id = "10160", severity = Severity.FATAL)
    DB_NAME_CONTAINS_INVALID_CHARS_ERR,
    @ErrorCodeDef(id = "10161", severity = Severity.FATAL)
    DB_NAME_SHOULD_START_WITH_ALPHA_ERR,
    @ErrorCodeDef(id = "10162", severity = Severity.FATAL)
    ASM_INSTANCE_NOT_VALIDATED_ERR,
    @ErrorCodeDef(id = "10163", severity = Severity.WARNING)
    NOT_ENOUGH_SHM_MEMORY_WARN,
    /**
     * 10164 to 10167 are FATAL codes covering shared files, reserved words, SIDs in policy-managed
     * databases, and options not selected.
     */
    @ErrorCodeDef(id = "10164", severity = Severity.FATAL)
    DATAFILES_SPFILE_NOT_SHARED_ERR,
    @ErrorCodeDef(id = "10165", severity = Severity.FATAL)
    PROVIDED_VALUE_IS_RESERVE_WORD_ERR,
    @ErrorCodeDef(id = "10166", severity = Severity.FATAL)
    SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR,
    @ErrorCodeDef(id = "10167", severity = Severity.FATAL)
    OPTION_NOT_SELECTED_ERR,
    /**
     * 10168 to 10193 are PDB plug-in, archive, work area and backup codes. Three of the twenty-six
     * are warnings: 10173, 10186 and 10189.
     */
    @ErrorCodeDef(id = "10168", severity = Severity.FATAL)
    INCORRECT_PDB_ARCHIVE_FILE_ERR,
    @ErrorCodeDef(id = "10169", severity = Severity.FATAL)
    INCORRECT_PDB_METADATA_ERR,
    @ErrorCodeDef(id = "10170", severity = Severity.FATAL)
    PDB_NAME_ALREADY_EXISTS_ERR,
    @ErrorCodeDef(id = "10171", severity = Severity.FATAL)
    INVALID_PDB_ADMIN_USER_ERR,
    @ErrorCodeDef(id = "10172", severity = Severity.FATAL)
    PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR,
    @ErrorCodeDef(id = "10173", severity = Severity.WARNING)
    PDB_DATAFILE_LOC_NOT_EMPTY_WARN,
    @ErrorCodeDef(id = "10174", severity = Severity.FATAL)
    PDB_DATAFILE_LOC_IN_USE_ERR,
    @ErrorCodeDef(id = "10175", severity = Severity.FATAL)
    WORK_AREA_NOT_PROVIDED_ERR,
    @ErrorCodeDef(id = "10176", severity = Severity.FATAL)
    WORK_AREA_NOT_EXISTING_ERR,
    @ErrorCodeDef(id = "10177", severity = Severity.FATAL)
    WORK_AREA_ON_ASM_ERR,
    @ErrorCodeDef(id = "10178", severity = Severity.FATAL)
    PDB_WITH_DIFF_BLOCK_SIZE_ERR,
    @ErrorCodeDef(id = "10179", severity = Severity.FATAL)
    PDB_ADMIN_USER_NOT_UNIQUE_ERR,
    @ErrorCodeDef(id = "10180", severity = Severity.FATAL)
    PDB_ON_ASM_ERR,
    @ErrorCodeDef(id = "10181", severity = Severity.FATAL)
    ASM_DIR_EXISTENCE_ERR,
    @ErrorCodeDef(id = "10182", severity = Severity.FATAL)
    PDB_PARENT_FILE_NOT_EXISTS_ERR,
    @ErrorCodeDef(id = "10183", severity = Severity.FATAL)
    PDB_FILE_EXISTS_ERR,
    @ErrorCodeDef(id = "10184", severity = Severity.FATAL)
    PDB_FILE_SPECIFIED_IS_DIR_ERR,
    @ErrorCodeDef(id = "10185", severity = Severity.FATAL)
    PDB_INCOMPATIBLE_ERR,
    /**
     * Paired with the FATAL 10185 of the same stem: PDB_INCOMPATIBLE is reported as either an
     * error or a warning.
     */
    @ErrorCodeDef(id = "10186", severity = Severity.WARNING)
    PDB_INCOMPATIBLE_WARN,
    @ErrorCodeDef(id = "10187", severity = Severity.FATAL)
    PDB_XML_VERSION_INCOMPATIBLE_ERR,
    @ErrorCodeDef(id = "10188", severity = Severity.FATAL)
    PDB_SOURCE_TYPE_NULL_ERR,
    @ErrorCodeDef(id = "10189", severity = Severity.WARNING)
    PDB_INCOMPATIBLE_LOCATION_TYPE_WARN,
    @ErrorCodeDef(id = "10190", severity = Severity.FATAL)
    PDB_BACKUP_FILE_NOT_EXIST_ERR,
    @ErrorCodeDef(id = "10191", severity = Severity.FATAL)
    PDB_WITH_SAME_DBID_EXISTS_ERR,
    @ErrorCodeDef(id = "10192", severity = Severity.FATAL)
    PDB_BACKUP_FILE_CANNOT_BE_READ_ERR,
    @ErrorCodeDef(id = "10193", severity = Severity.FATAL)
    FILE_NAME_CONVERT_NOT_SPECIFIED_ERR,
    /**
     * 10194 is FATAL; 10195 and 10196, which follow, are warnings.
     */
    @ErrorCodeDef(id = "10194", severity = Severity.FATAL)
    NO_CONFIG_MODIFICATION_ERR,
    @ErrorCodeDef(id = "10195", severity = Severity.WARNING)
    DB_RESTART_REQUIRED_WARN,
    @ErrorCodeDef(id = "10196", severity = Severity.WARNING)
    RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN,
    /**
     * A FATAL counterpart to the warning 10196: RAC software missing on the given nodes is fatal,
     * while missing it on all GI nodes only warns.
     */
    @ErrorCodeDef(id = "10197", severity = Severity.FATAL)
    RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR,
    @ErrorCodeDef(id = "10198", severity = Severity.FATAL)
    PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR,
    /**
     * 10199 makes a missing shared pool FATAL, whereas 10200, on manual memory management with no
     * value, is only a warning.
     */
    @ErrorCodeDef(id = "10199", severity = Severity.FATAL)
    SHARED_POOL_NOT_PROVIDED_ERR,
    @ErrorCodeDef(id = "10200", severity = Severity.WARNING)
    MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN,
    @ErrorCodeDef(id = "10201", severity = Severity.FATAL)
    TEMPLATE_FILE_NOT_SPECIFIED_ERR,
    @ErrorCodeDef(id = "10202", severity = Severity.FATAL)
    STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR,
    @ErrorCodeDef(id = "10203", severity = Severity.FATAL)
    DUPLICATE_PDB_NAME_FOUND_ERR,
    /**
     * 10204 is a warning; 10205 to 10208 are FATAL; 10209, about a control file already present in
     * the duplicate's location, is a warning, while a datafile there, 10208, is FATAL.
     */
    @ErrorCodeDef(id = "10204", severity = Severity.WARNING)
    ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN,
    @ErrorCodeDef(id = "10205", severity = Severity.FATAL)
    NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR,
    @ErrorCodeDef(id = "10206", severity = Severity.FATAL)
    NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR,
    @ErrorCodeDef(id = "10207", severity = Severity.FATAL)
    ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR,
    @ErrorCodeDef(id = "10208", severity = Severity.FATAL)
    DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR,
    @ErrorCodeDef(id = "10209", severity = Severity.WARNING)
    DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN,
    @ErrorCodeDef(id = "10210", severity = Severity.FATAL)
    PRIMARY_DB_RAC_ERR,
    @ErrorCodeDef(id = "10211", severity = Severity.FATAL)
    PRIMARY_CDB_ERR,
    /**
     * The maximum number of datafiles exceeded is FATAL here, while exceeding the default, 10213,
     * is only a warning.
     */
    @ErrorCodeDef(id = "10212", severity = Severity.FATAL)
    EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR,
    @ErrorCodeDef(id = "10213", severity = Severity.WARNING)
    EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN,
    @ErrorCodeDef(id = "10214", severity = Severity.FATAL)
    OTHER_CONFIG_OPTIONS_SPECIFIED_ERR,
    @ErrorCodeDef(id = "10215", severity = Severity.FATAL)
    FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR,
    @ErrorCodeDef(id = "10216", severity = Severity.FATAL)
    SYS_DB_USER_NAME_EMPTY_ERR,
    @ErrorCodeDef(id = "10217", severity = Severity.FATAL)
    OLDSID_SAME_AS_NEWSID_ERR,
    /**
     * 10218 is the last warning; 10219 to 10222 are FATAL, and 10222 is the highest id in use.
     */
    @ErrorCodeDef(id = "10218", severity = Severity.WARNING)
    UNREGISTER_PDB_MANUALLY_WARN,
    @ErrorCodeDef(id = "10219", severity = Severity.FATAL)
    SYS_DB_USER_PASSWORD_EMPTY_ERR,
    @ErrorCodeDef(id = "10220", severity = Severity.FATAL)
    SOURCE_DB_NOT_SPECIFIED_ERR,
    @ErrorCodeDef(id = "10221", severity = Severity.FATAL)
    OLS_ALREADY_CONFIGURED_IN_PDB_ERR,
    @ErrorCodeDef(id = "10222", severity = Severity.FATAL)
    OLD_SID_SERVICE_EXISTS_ERR
}
