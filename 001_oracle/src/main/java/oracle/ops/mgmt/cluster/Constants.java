package oracle.ops.mgmt.cluster;

/**
 * Shared names, paths, limits and options for cluster management. ClusterException uses
 * LINE_SEPARATOR to join command error strings.
 */
public interface Constants
{
  // CFS file operation types
  enum CFS_OP_TYPE {
    FILE_WRITE,
    FILE_WRITE_LOCAL,
    FILE_LIST,
    FILE_LIST_LOCAL,
    FILE_DEL,
    FILE_DEL_LOCAL
  }
  
  public static final String ALL="all";
  /**
   * Percent-delimited placeholder to be replaced with the hub size in text.
   */
  public static final String CRS_HUB_SIZE = "%CRS_HUB_SIZE%";
  public static final String LOCALNODE="localnode";
  public static final String FIRST="first";
  public static final String LAST="last";

  /**
   * Constant for Windows service name
   */
  public static final String WINDOWS_SERVICE_NAME = "OracleGSDService";
  public static final String WINDOWS_CLUSTER_VOLUME_SERVICE_NAME = "OracleClusterVolumeService";
  public static final String WINDOWS_OBJECT_SERVICE_NAME = "Oracle Object Service";
  public static final String WINDOWS_OH_SERVICE_NAME = "OracleOHService";

  public static final String INSTALLER_NOT_BOOTSTRAP = "oracle.installer.not_bootstrap";

  /**
   * Installer library property
   */
  public static final String INSTALLER_LIB_PROPERTY = "oracle.installer.library_loc";

  /**
   * Constant for Windows library name prefix
   */
  public static final String WINDOWS_LIB_PREFIX = "ora";

  /**
   * Constant for Windows name of oracle group name
   */
  public static final String WINDOWS_ORACLE_GROUP_NAME = "ORA_DBA";

  /**
   * Constant for the UNIX Oracle group binary name
   */
  public static final String UNIX_ORACLE_GROUP_BINARY = "osdbagrp";

  /**
   * Constant for daemon executable name
   */
  public static final String DAEMON_EXECTUBALE_NAME = "gsd";

  /**
   * Constants for oracle library names
   */
  public static final String SRVM_LIBS_SUFFIX =
    new Version().getMajorVersion();
  public static final String FRAMEWORK_LIBRARY_NAME =
    "srvm" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_OCR_LIBRARY_NAME =
    "srvmocr" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_OPSM_HA_LIBRARY_NAME =
    "srvmhas" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_CRED_LIBRARY_NAME =
    "srvmcred" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_CLUSTER_JNI_CLSD_LIB_NAME =
    "clsd" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_RD_JNI_LIBRARY_NAME =
    "rdjni" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_GNS_JNI_LIBRARY_NAME =
    "gnsjni" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_CLSCE_JNI_LIBRARY_NAME =
    "clsce" + SRVM_LIBS_SUFFIX;
  public static final String FRAMEWORK_CLSCRED_JNI_LIBRARY_NAME =
    "clscred" + SRVM_LIBS_SUFFIX;
  public static final String ORAUTS_LIBRARY_NAME = "uts";
  /**
   * A fixed name that does not follow SRVM_LIBS_SUFFIX, unlike the framework libraries.
   */
  public static final String ORAWSEC_LIBRARY_NAME = "wsec12";
  public static final String FRAMEWORK_CLSNS_JNI_LIBRARY_NAME =
    "clsnsjni" + SRVM_LIBS_SUFFIX;

  /**
   * Constant for Oracle msvc library name
   */
  public static final String MSVCR_LIBRARY_BASE_NAME = "MSVCR120";
  /**
   * Derived from the base name, so the two stay in step. The MSVCP name is separate and must be
   * changed by hand to match.
   */
  public static final String MSVCR_LIBRARY_NAME = MSVCR_LIBRARY_BASE_NAME + ".DLL";
  public static final String MSVCP_LIBRARY_NAME = "MSVCP120.DLL";

  /**
   * Constant for Windows remote service name
   */
  public static final String WINDOWS_REMOTEEXEC_SERVICE_NAME =
    "OracleRemExecServiceV2";
  public static final String WINDOWS_REMOTEEXEC_SERVICE_LEGACY_NAME =
    "OracleRemExecService";

  /**
   * Constant for Windows remote exec service executable file name
   */
  public static final String WINDOWS_REMOTEEXEC_SERVICE_FILE_NAME =
    "RemoteExecService.exe";
    
  /**
   * Constant for Windows remote exec library name
   */
  public static final String WINDOWS_REMOTEEXEC_LIBRARY_NAME =
    FRAMEWORK_LIBRARY_NAME;
  
  /**
   * Constant for Windows remote exec service registry key name
   */
  public static final String WINDOWS_REMEXEC_SERVICE_KEY = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleRemExecServicev2";

  /**
   * Constant for unmatched remote client and server code
   */
  public final static int REM_CLI_SERVER_VERSION_MISMATCH_CODE = 128;

  /**
   * Constants for CFS (cluster file system) file name, and content for testing
   */
  public static final String CFSFILENAME = "CFSFileName";
  public static final String CFSFILECONTENT = "This is CFS test file content";

  public static final String HA_ACTIONSCRIPT_NAME = "racgwrap.sh";
  
  // Resource types
  public static final int RESTYPE_DATABASE = 100;

  public static final int RESTYPE_INSTANCE = 101;

  public static final int RESTYPE_SERVICE = 102;

  public static final int RESTYPE_NODEAPPS = 103;

  /**
   * Constants for file path
   */
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  public static final String FORWARD_SLASH = "/";

  /**
   * Path type codes. They run from 0 to 4 and must stay distinct.
   */
  public static final int PTYPE_PATH = 0x00;
  
  public static final int PTYPE_DIR = 0x01;

  public static final int PTYPE_FILE = 0x02;

  public static final int PTYPE_SLINK = 0x03;

  public static final int PTYPE_DIR_WR = 0x04;

  public static final int DEFAULT_NETWORK_NUMBER = 1;

  public static final int DEFAULT_ASM_COUNT = 3;

  public static final int DEFAULT_EXT_ASM_COUNT = 2;

  public static final int DEFAULT_LISTENER_COUNT = 3;

  public static final String CMD_SEP = " ";

  /**
   * Upper limit on the number of voting disks.
   */
  public static final int MAX_VOTEDISKS = 31;

  /**
   * Ports 0 to 1023 are the well-known range. MAX_PORT is the highest 16-bit TCP/UDP port.
   */
  public static final int MAX_WELL_KNOWN_PORT = 1023;
  
  public static final int MAX_PORT = 65535;
  
  /**
   * In seconds: 2592000 is 30 days of 86400 seconds.
   */
  public static final int MAX_RETENTION_TIME = 2592000;
  
  /**
   * In seconds: 86400 is one day.
   */
  public static final int MAX_REPLAY_INIT_TIME = 86400;

  /**
   * Constants for specific tag names in the tnsnames.ora file
   */
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String ADDRESS_LIST = "ADDRESS_LIST";
  public static final String ADDRESS = "ADDRESS";
  public static final String PROTOCOL = "PROTOCOL";
  public static final String TCP = "TCP";
  public static final String HOST = "HOST";
  public static final String PORT = "PORT";
  public static final String CONNECT_DATA = "CONNECT_DATA";
  public static final String SERVICE_NAME = "SERVICE_NAME";
  public static final String SECURITY = "SECURITY";
  public static final String ENCRYPTION_CLIENT = "ENCRYPTION_CLIENT";
  public static final String CRYPTO_CHECKSUM_CLIENT = "CRYPTO_CHECKSUM_CLIENT";

  /**
   * Constants for Encryption and Integrity settings in the sqlnet.ora file.
   */
  public static final String VALUE_REQUIRED = "required";

  /**
   * The unique name starts with "_" and the instance name with "-", and other code may match them
   * exactly.
   */
  public static final String MGMTDB_UNIQUE_NAME =  "_mgmtdb";
  public static final String MGMTDB_INST_NAME =  "-MGMTDB";

  public static final int MGMT_DB_SIZE = 1000;

  /**
   * Constants for Windows specific platform information.
   */
  public static final String WINDOW_NT_VERSION_KEY = 
              "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion";
  public static final String SYSTEM_PRODUCT_NAME_VALUE="ProductName";
  public static final String SYSTEM_ROOT_VALUE="SystemRoot";
  public static final String IMAGE_PATH_VALUE="ImagePath";  

  /**
   * Constants for Windows Remote Execute specific information
   */
  public static final int WINDOWS_REMOTEEXEC_VERSION = 7;
  
  public static final String WINDOWS_REMOTEEXEC_DIR = "oraremservicev2";
  
  public static final String CSS_SERVICE_KEY = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService";

  /**
   * Constants for OCR data file paths
   */
  public static final String OCR_CDATA_PATH = FILE_SEPARATOR + "cdata" + 
                                       FILE_SEPARATOR + "localhost" + 
                                       FILE_SEPARATOR + "local.ocr";

  /**
   * Platform dependent, and the same value as NEWLINE.
   */
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");
  
  public static final String UNIX_NATIVE_LIB_EXT = ".so";
  public static final String AIX_NATIVE_LIB_EXT = ".a";

  // Constant for ocr device names. Constants used for ocrconfig arguments
  public static final String OCR_PRIMARY = "OCR_PRIMARY";
  public static final String OCR_MIRROR = "OCR_MIRROR";
  public static final String OCR_SECONDARY = "OCR_SECONDARY";
  // property name to check if it is CRS or Database home
  public static final String OLR_CRS_HOME_PROPERTY = "crs_home";  
  

  public static final String IPV4_IPV6_DELIMITER = " ";

  public static final String EXCLUDE_LIST_FILE = "/rdbms/install/install.excl"; 

  /**
   * Milliseconds, assuming JSch's usual unit for its connect timeout.
   */
  public static final int JSCH_CONNECT_TIMEOUT = 1000;

  public final static String WIN_ORA_INSTALL_GROUP = "ORA_INSTALL";
  public final static String WIN_GRID_LSNR_GROUP = "ORA_GRID_LISTENERS";

  /**
   * Includes the trailing colon, so a match finds the code as a message prefix.
   */
  public static final String REBOOT_REQD_CODE = "CLSRSC-400:";
  public static final int SLEEP_TIME = 1000;
  public static final int CHECK_INDEX = 1;
    
  public static final String TNS_ADMIN = "TNS_ADMIN";
  /**
   * Starts and ends with a separator, so a home path plus this plus a file name gives a full path.
   */
  public static final String LSNR_ORA_PATH = FILE_SEPARATOR + "network" + FILE_SEPARATOR + "admin" + FILE_SEPARATOR;
  
  public static final String CRS_HOME = "<CRS home>";
  
  public static final String CHA_ACTION_TYPE="ACTION_TYPE"; 
  public static final String CHA_TARGET_TYPE="TARGET_TYPE"; 
  public static final String CHA_TARGET_NAME="TARGET_NAME"; 
  public static final String CHA_MODEL_NAME="MODEL_NAME";   

  public static final String CHA_ACTION_TARGET="action_target";  
  public static final String CHA_START_TARGET="start_target";
  public static final String CHA_STOP_TARGET="stop_target";
  public static final String CHA_STATUS_TARGET = "status_target";

  public static final String CHA_TARGET_HOST="host";
  public static final String CHA_TARGET_DATABASE="database";
  public static final String CHA_TARGET_INSTANCE = "instance";
  public static final String CHA_TARGET_ALL= "all";
  public static final String CHA_TARGET_CLUSTER = "cluster";
   
  /**
   * separator between model name and actual message
   */
  public static final String CHA_MSG_MODEL_SEPARATOR= ":";  
  
  /**
   * separator for CHA message keys
   */
  public static final String CHA_MSG_KEY_SEPARATOR = "#";
  
  /**
   * client callback message tags 
   */
  public static final String ACTION_AGENT_MSG   = "AGENT_MSG";
  public static final String ACTION_AGENT_ERROR = "AGENT_ERROR";
  public static final String ACTION_AGENT_COMPLETE = "AGENT_COMPLETE";
  
  /**
   * osdba/osoper name constant strings
   */  
  public static final String OSDBA = "OSDBA";
  public static final String OSOPER = "OSOPER";
  
  /**
   * line separator
   */  
  public final static String NEWLINE = System.getProperty("line.separator");
  
  /**
   * perl interpreter
   */
  public static final String PERL = "perl" + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "perl";
  
  /**
   * recursive option for chown binary on Linux
   */
  public static final String RECURSE_OPTION_CHOWN = "-R";
  
  /**
   * Fully qualified name of binaries
   */
  public static final String MOUNT_PATH_LINUX   = "/bin/mount";
  public static final String UNMOUNT_PATH_LINUX = "/bin/umount";
  public static final String LSOF_PATH_LINUX    = "/usr/sbin/lsof";
  public static final String KILL_PATH_LINUX    = "/bin/kill";
  /**
   * Read-only mount options
   */
  public static final String MOUNT_OPT_RO_LINUX = "-o ro,hard,nointr,rsize=32768,wsize=32768,timeo=600,tcp,actimeo=0";
  /**
   * Read-write mount options
   */
  public static final String MOUNT_OPT_RW_LINUX = "-o rw,hard,nointr,rsize=32768,wsize=32768,timeo=600,tcp,actimeo=0";

  /**
   * Oracle Inventory file location
   */
  public static final String ORAINST_LOC = "/etc/oraInst.loc";

  /**
   * Fully qualified name of binaries
   */
  public static final String MOUNT_PATH_SOLARIS   = "/usr/sbin/mount";
  public static final String UNMOUNT_PATH_SOLARIS = "/usr/sbin/umount";
  public static final String LSOF_PATH_SOLARIS    = "/usr/local/bin/lsof";

  /**
   * Read-only mount options
   */
  public static final String MOUNT_OPT_RO_SOLARIS = "-o ro,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=0";
  /**
   * Read-write mount options
   */
  public static final String MOUNT_OPT_RW_SOLARIS = "-o rw,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=0";

  /**
   * Oracle Inventory file location
   */
  public static final String ORAINST_LOC_SOLARIS = "/var/opt/oracle/oraInst.loc";

  /**
   * Fully qualified name of binaries
   */
  public static final String MOUNT_PATH_AIX   = "/etc/mount";
  public static final String UNMOUNT_PATH_AIX = "/etc/umount";
  public static final String LSOF_PATH_AIX    = "/usr/bin/lsof";
  public static final String KILL_PATH_AIX    = "/usr/bin/kill";
  /**
   * Read-only mount options
   */
  public static final String MOUNT_OPT_RO_AIX = "-o ro,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=1";
  /**
   * Read-write mount options
   */
  public static final String MOUNT_OPT_RW_AIX = "-o rw,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=1";

  public static final String GIMR_DOMAIN ="GIMR/SELF";
  public static final String GIMR_SECTION ="GIMR";
  public static final String ASM_SECTION ="ASM_attributes";
}
