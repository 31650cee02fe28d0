/*
 * Holds the fixed strings and numbers shared by code that runs a helper executable and reads its
 * output. These are the executable names, start and end tag pairs that mark sections of that
 * output, integer result codes, key names, and the command words passed to the helper. Every field
 * of an interface is implicitly public, static and final, so classes that implement or reference
 * this interface read the same values. There is no state and no call order here.
 */
package oracle.cluster.helper;

/**
 * This interface contains constants used while
 * interfacing with helper executable.
 * 
 */
public interface HelperConstants 
{

   /**
    * system line separator
    */
   public static final String LSEP = System.getProperty("line.separator");

   /**
    * system directory separator
    */
   public static final String FSEP = System.getProperty("file.separator");

   /* Name of the executable used as the Helper */
   public static final String SRVMHELPER_SCRIPT = "srvmhelper";
   /**
    * Another executable name, kept beside SRVMHELPER_SCRIPT. Both are bare names with no directory
    * part, so a full path would need FSEP and a directory added.
    */
   public static final String SRVCTL_SCRIPT = "srvctl";

   /**
    * Sentinel string whose value is spelled the same as its name, so it can be compared with
    * equals against text that carries that word.
    */
   public static final String NOT_SPECIFIED = "NOT_SPECIFIED";
   /**
    * Fixed literal token. Any text built with it can only be matched later through this same
    * constant, so changing the value changes every string that embeds it.
    */
   public static final String GROUP_PLACEHOLDER = "2d7428a6b58c406";
   /**
    * The Java literal is the two characters backslash and dot, a regular expression matching one
    * literal dot. For example, "a.b".split(DOT) gives ["a","b"], while "a.b".split(".") treats
    * every character as a delimiter and returns an empty array.
    */
   public static final String DOT = "\\.";

   /* Tags used to identify different output from the Helper */
   public static final String HELPER_OUTPUT_TAG_START = "<HLP_OUT>";
   /**
    * Each END tag is its START tag with a slash after the "<". If either half of a pair is
    * renamed, the other must change with it, or text between them can no longer be picked out.
    */
   public static final String HELPER_OUTPUT_TAG_END = "</HLP_OUT>";
   public static final String HELPER_VRES_TAG_START = "<HLP_VRES>";
   public static final String HELPER_VRES_TAG_END = "</HLP_VRES>";
   public static final String HELPER_ERROR_TAG_START = "<HLP_EMSG>";
   public static final String HELPER_ERROR_TAG_END = "</HLP_EMSG>";
   public static final String HELPER_EXEC_ERROR_TAG_START = "<HLP_IEEMSG>";
   public static final String HELPER_EXEC_ERROR_TAG_END = "</HLP_IEEMSG>";
   public static final String HELPER_WARN_TAG_START = "<HLP_WMSG>";
   public static final String HELPER_WARN_TAG_END = "</HLP_WMSG>";
   public static final String HELPER_ERES_TAG_START = "<HLP_ERES>";
   public static final String HELPER_ERES_TAG_END = "</HLP_ERES>";

   /* Helper execution results */
   public static final int HELPER_EXEC_PASS_VALUE = 0;
   /**
    * Codes for how a helper run ended: 0 pass, 1 error, 2 warning.
    */
   public static final int HELPER_EXEC_ERROR_VALUE = 1;
   public static final int HELPER_EXEC_WARN_VALUE = 2;
   /**
    * These reuse the range 0 to 2 but order it differently: 1 is a warning and 2 a failure, the
    * opposite of the exec codes above. A raw 1 or 2 must be checked against the constant family it
    * came from.
    */
   public static final int HELPER_VRES_SUCC_VALUE = 0;
   public static final int HELPER_VRES_WARN_VALUE = 1;
   public static final int HELPER_VRES_FAIL_VALUE = 2;

   /**
    * Tag pairs for CSS mode details and for ASM mode and ASM presence, shaped like the helper tags
    * above.
    */
   public static final String TAG_CSSMODE_DETAILS_START = "<CSSMODE_DETAILS>";
   public static final String TAG_CSSMODE_DETAILS_END = "</CSSMODE_DETAILS>";
   public static final String TAG_ASMMODE_START = "<ASM_MODE>";
   public static final String TAG_ASMMODE_END = "</ASM_MODE>";
   public static final String TAG_ASMPRESENCE_START = "<ASM_PRESENCE>";
   public static final String TAG_ASMPRESENCE_END = "</ASM_PRESENCE>";
   /**
    * Key names whose values equal their own identifiers, like NOT_SPECIFIED.
    */
   public static final String GHS_SITE_NAME = "GHS_SITE_NAME";
   public static final String GHC_SITE_NAME = "GHC_SITE_NAME";
   
   /**
    * GNS discovery name 
    */
   public static final String GNS_DISCOVERY_STRING = "GNS_DISCOVERY_STRING";
   /**
    * GNS subdomain name 
    */
   public static final String GNS_SUBDOMAIN_STRING = "GNS_SUBDOMAIN_STRING";
   
   /**
    * The plural SERVERPOOLS pair opens here and closes at TAG_SERVERPOOLS_END further down. The
    * pairs declared between them name one pool's name, min and max size, importance, category, and
    * active and candidate servers.
    */
   public static final String TAG_SERVERPOOLS_START = "<SERVERPOOLS>";
   public static final String TAG_SERVERPOOL_START = "<SERVERPOOL>";
   public static final String TAG_SERVERPOOL_END = "</SERVERPOOL>";
   public static final String TAG_POOLNAME_START = "<SERVERPOOL_NAME>";
   public static final String TAG_POOLNAME_END = "</SERVERPOOL_NAME>";
   public static final String TAG_MINSIZE_START = "<MIN_SIZE>";
   public static final String TAG_MINSIZE_END = "</MIN_SIZE>";
   public static final String TAG_IMPORTANCE_START = "<IMPORTANCE>";
   public static final String TAG_IMPORTANCE_END = "</IMPORTANCE>";
   public static final String TAG_MAXSIZE_START = "<MAX_SIZE>";
   public static final String TAG_MAXSIZE_END = "</MAX_SIZE>";
   public static final String TAG_POOLCATEGORY_START = "<SERVERPOOL_CATEGORY>";
   public static final String TAG_POOLCATEGORY_END = "</SERVERPOOL_CATEGORY>";
   public static final String TAG_ACTIVE_SERVERS_START = "<ACTIVE_SERVERS>";
   public static final String TAG_ACTIVE_SERVERS_END = "</ACTIVE_SERVERS>";
   public static final String TAG_CANDIDATE_SERVERS_START = "<CANDIDATE_SERVERS>";
   public static final String TAG_CANDIDATE_SERVERS_END = "</CANDIDATE_SERVERS>";
   public static final String TAG_SERVERPOOLS_END = "</SERVERPOOLS>";   
   /**
    * Separate tag pairs for active servers split into hub and leaf lists, alongside the undivided
    * ACTIVE_SERVERS pair.
    */
   public static final String TAG_ACTIVE_HUB_SERVERS_START = "<ACTIVE_HUB_SERVERS>";
   public static final String TAG_ACTIVE_HUB_SERVERS_END = "</ACTIVE_HUB_SERVERS>";
   public static final String TAG_ACTIVE_LEAF_SERVERS_START = "<ACTIVE_LEAF_SERVERS>";
   public static final String TAG_ACTIVE_LEAF_SERVERS_END = "</ACTIVE_LEAF_SERVERS>";

   /* Helper commands */
   public static final String CMD_ADD_NFS = "addnfs";
   /**
    * Command words are exact strings, including case and any leading dash. Some values start with
    * "-" and others do not, so the dash is part of the value and must be kept when a command is
    * sent or compared.
    */
   public static final String CMD_ADD_EXPORTFS = "addexportfs";
   public static final String CMD_CREATE_GHCREDS = "ghcreds";
   /**
    * The value is spelled "isDirWritable", not as in the constant's name. Matching goes by the
    * value.
    */
   public static final String CMD_IS_DIR_WRITEABLE = "isDirWritable";
   public static final String CMD_GET_DELTA_PATCHES_LSPATCHES = "getDeltaPatchesLspatches";
   public static final String CMD_ADD_USER_TO_ACFS = "addUserToACFS";
   public static final String CMD_REMOVE_USER_FROM_ACFS = "removeUserFromACFS";
   public static final String CMD_CVU_CHECK = "checkdbinst";
   public static final String CMD_GET_DIR_SIZE = "getDirSize";
   public static final String CMD_IS_SHARED_PATH = "isSharedPath";
   public static final String CMD_IS_PATH_WRITEABLE_RECURSIVE = "isPathWritableRecursive";
   public static final String CMD_GET_DELTA_PATCHES_LSINVENTORY = "getDeltaPatchesLsinventory";
   public static final String CMD_CHECK_DBFILE = "checkdbfile";
   /**
    * Three distinct values: "-moveDatabases", "-moveDatabases2" and "-move1Database". A prefix
    * test on "-moveDatabases" would also accept the second one.
    */
   public static final String CMD_MOVE_DBS = "-moveDatabases";
   public static final String CMD_MOVE_DBS2 = "-moveDatabases2";
   public static final String CMD_MOVE_DB = "-move1Database";
   public static final String CMD_MERGE_LISTENERORA = "mergeListenerOra";
   public static final String CMD_MERGE_TNSNAMES = "mergeTnsnames";
   public static final String CMD_MERGE_SQLNETORA = "mergeSqlNetOra";
   public static final String CMD_GET_ID_PATCHES = "getIdPatches";
   public static final String CMD_GET_BUG_NUMBERS = "getBugNumbers";
   public static final String CMD_IS_ROLLING_PATCH = "isRollingPatch";
   public static final String CMD_GET_PLATFORM = "getPlatformID";
   public static final String CMD_EXPORT_CLIENT_DATA = "exportClientData";
   public static final String CMD_CREATE_ADMIN_HELPER = "createAdminHelper";
   public static final String CMD_DELETE_ADMIN_HELPER = "deleteAdminHelper";
   public static final String CMD_BATCH_MOVE_DBS = "-batchMoveDatabases";
   public static final String CMD_GET_ORACLE_USER = "-getOracleUser";
   public static final String CMD_GET_SERVERPOOLS ="-getServerPools";
   public static final String CMD_EXEC_PATCH_ACTION = "execpatchaction";
   public static final String CMD_COPY_FROM = "-copyFrom";
   public static final String CMD_COPY_TO = "-copyTo";
   public static final String CMD_EXEC_UA = "-executeUserActions";
   public static final String CMD_DELETE_DIR = "deleteDir";
   public static final String CMD_RESET_REPOS = "resetRepos";
   public static final String CMD_GET_ADMIN_DBS = "-getAdminDBRunOnNode";
   public static final String CMD_GET_DBSW_VER = "getdbswVer";
   public static final String CMD_GET_ACFS_MOUNT_NODES = "getACFSMountNodes";
   public static final String CMD_IS_ACFS_NODE_LOCAL = "isACFSNodeLocal";
   public static final String CMD_COPY_AND_CHOWN = "copyAndChown";
   public static final String CMD_REMOVE_FILES = "removeFiles";
   public static final String CMD_EXEC_RHPHELPER = "-execRHPHelper";
   public static final String CMD_GET_SCAN_NAME = "getScanName";
   public static final String CMD_CHECK_ENOUGH_SPACE = "checkEnoughSpace";
   public static final String CMD_DYNAMIC_OPS = "-dynamicOps";
   public static final String CMD_GET_RHP_CLUSTER_TYPE = "getRHPClusterType";
   public static final String CMD_CHECK_PATCHED_BUGS = "checkPatchedBugs";
   public static final String CMD_ADD_TRUSTED_ENTRIES = "addTrustEntry";
   public static final String CMD_GET_ACFS_VOLDEVICE = "getACFSVolDevice";
   public static final String CMD_IS_VIPLESS_NET = "isViplessNetwork";
   public static final String CMD_EXEC_RACTRANS = "execRactrans";
   public static final String CMD_CREATE_MARKER_FILE = "createMarkerFile";
   /**
    * Built from two literals, so the compiler folds it into one constant,
    * "CHECK_SHELL_LIMIT_SOFT_maximum stack size". The spaces are part of the value.
    */
   public static final String SHELL_LIMIT_STACK_SIZE_TASK_ID = "CHECK_SHELL_LIMIT_SOFT_" + "maximum stack size";
}
