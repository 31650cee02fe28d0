/*
 * Holds the message codes passed to MgmtcaException, one string constant per error, help or status
 * message. For example, ROOT_ERROR is thrown when the process runs as root, and GET_INIT_PARAM_ERR
 * when an init-parameter resource cannot be read. As interface fields, each is implicitly public,
 * static and final, so callers use them as compile-time constants. Changing a value changes the
 * code that every thrower reports.
 */
package oracle.cluster.mgmtca.resources;

public interface MgtcaMsgID {
    
    final static String facility = "Mgtca";

    /**
     * Codes are digit strings, not numbers. Each value here appears once, and a new code needs a
     * value not already taken so that two names never share one message.
     */
    final static String  CRS_DOWN =                "1001";
    final static String  WLT_NOEXT =               "1002";
    final static String  WLT_ACCS = 		           "1003";
    final static String  CLSW_FAIL = 		       "1004";
    final static String  DB_CONN =                 "1005";
    final static String  DB_EXEC =                 "1006";
    final static String  DB_NOTSAMENODE =          "1007";
    final static String  DB_LOCATEDB_INTERNALERROR = "1008";
    final static String  MGMTCA_HELP_1 = 	       "1100";
    final static String  DB_EXECQUERY =            "1101";
    final static String  DB_PDBFAIL  =             "1102";
    final static String  DB_NOUSER =               "1103";   
    final static String  DB_REMOTEEXEC_INTERNALERROR = "1104";
    final static String  DB_MGMTDB_NOTRUNNING = "1105";
    
    final static String  DB_GETMGMTDBSTATE_INTERNALERROR = "1106";
    final static String  DB_MGMTDB_DOESNOTEXIST = "1107";
    final static String  CONFIG_INTERNALERROR_CRSHOME = "1108";
    final static String  CONFIG_INTERNALERROR_ORABASE = "1109";
    final static String  RECONFIGURE_GETMGMTDB_FAIL = "1110";
    final static String  RECONFIGURE_STOP_MGMTDB = "1111";
    final static String  RECONFIGURE_REMOVE_MGMTDB = "1112";
    final static String  RECONFIGURE_MGMTDB_EXISTS = "1113";
    final static String  RECONFIGURE_MGMTDB_CREATE_ERROR = "1114";
    final static String  RECONFIGURE_MGMTDB_START_ERROR = "1115";
                               
    final static String  MGMTCA_INVALID_COMMAND =	"1116";
    final static String  MGMTCA_INVALID_USERNAME = "1117";
    final static String  MGMTCA_CREDSTORE_FAIL = "1118";
    final static String  ERROR_TRACE_CONFIGURE = "1119";
    final static String  INVALID_CLIENT_CLUSTER_COMMAND = "1120";
    final static String  CONFIG_INTERNALERROR_CLUSTERNAME = "1121";
    final static String MGMTCA_GETROOTDOM_FAIL = "1122";
    final static String MGMTCA_CREDSTOREINIT_FAIL = "1123";
    final static String  MGMTCA_CREDSTORETERM_FAIL = "1124";
    final static String  MGMTCA_CREDSTOREIMPORT_FAIL = "1125";
    final static String  MGMTCA_CREDSTOREEXPORT_FAIL = "1126";
    final static String  MGMTCA_GETUSERDOM_FAIL = "1127";
    final static String  MGMTCA_GETUSERCREDSET_FAIL = "1128";
    final static String  MGMTCA_GETCLIENTDOM_FAIL = "1129";
    final static String  MGMTCA_GETSERVERDOM_FAIL = "1130";
    final static String  MGMTCA_WRAPFILE_DOESNOTEXIST = "1131";
    final static String  MGMTCA_GETSCAN_FAIL = "1132";
    final static String  MGMTCA_CLSCREDINIT_FAIL = "1133";
    final static String  MGMTCA_INTERNALERROR_CLUSTERTYPE =   "1135";
    final static String  MGMTCA_CREATEREPOS_ERROR =  "1136";
    final static String  MGMTCA_REMOVEREPOS_ERROR =  "1137";
    final static String  MGMTCA_PLUGREPOS_ERROR =    "1138";
    final static String  MGMTCA_UNPLUGREPOS_ERROR =  "1139";
    final static String RHP_MIGRATE_ERROR          = "1140";
    /**
     * Thrown by MgmtcaValidate.main when the OS user name equals root, before the privilege and
     * argument checks run.
     */
    final static String ROOT_ERROR          = "1141";
    
    final static String  MGMTCA_CREATEREPOS_HELP =    "1142";
    final static String  MGMTCA_REMOVEREPOS_HELP =    "1143";
    final static String  MGMTCA_PLUGREPOSREPOS_HELP =    "1144";
    final static String  MGMTCA_UNPLUGREPOS_HELP =    "1145";
    final static String  MGMTCA_CONFIGREPOS_HELP =    "1146";
    final static String  MGMTCA_SETPASSWD_HELP =      "1147";
    final static String  MGMTCA_INVALID_CLIENTCLUSTERNAME  =      "1148";
    final static String  MGMTCA_CLIENT_EXISTS  = 		"1149";
    final static String  MGMTCA_CLIENT_DOESNOTEXIST  = 		"1150";
    final static String  MGMTCA_NO_CLIENTS  =        	"1151";
    final static String  MGMTCA_LOCAL_CLIENT  =       "1152";
    final static String  MGMTCA_ACTIVE_SESSION =    "1153";
    final static String  MGMTCA_QUERYREPOS_HELP =		"1154";
    final static String MGMTCA_GETSERVERFAIL               =  "1155";
    final static String INVALID_SERVER_CLUSTER_COMMAND = "1156";
    final static String MGMTCA_GETGUID_FAIL = "1157";
    final static String  MGMTCA_GENERATEGUID_FAIL = "1158";
    final static String  MGMTCA_ADDGUID_FAIL = "1159";
    final static String MGMTCA_GETSERVERCLUSTERNAME_FAIL = "1160";
    final static String MGMTCA_VALIDATEWRAPFILE_FAIL = "1161";
    final static String  MGMTCA_ADDPROP_FAIL = "1162";
    final static String  MGMTCA_QUERY_GUID_MSG = "1163";
    final static String  MGMTCA_QUERY_GUID_FAIL_MSG = "1164";
   	final static String  DB_REMOTEEXEC_ERROR =  "1165";
    final static String  DB_LOCATEDB_ERROR  = "1166";

    final static String  GIMR_INVALID_STATE = "1167";
    final static String GIMR_NO_SPACE_AVAILABLE = "1168";
    final static String  MGMTCA_VALIDATE_MSG = "1169";
    final static String  MGMTCA_VALIDATE_FAIL_STRUCTURE_MSG = "1170";
    /**
     * Raised by validateManifestFile when MgmtcaClsCred.validateWrapFile returns false. That is
     * why that method can only return true or throw.
     */
    final static String  MGMTCA_VALIDATE_FAIL_CONNECTION_MSG = "1171";
    final static String  MGMTCA_CHA_GETFAIL = "1172";
    final static String MGMTCA_DEPLOY_SCHEMAFAIL = "1173";
    final static String MGMTCA_CHA_STARTFAIL = "1174";
    final static String MGMTCA_CHA_CREATEFAIL = "1175";
    final static String  MGMTCA_EXPIREWRAPFILE_FAIL = "1176";
    final static String  MGMTCA_CHECKEXPIREWRAPFILE_FAIL = "1177";
    final static String MGMTCA_CLIENT_SERVER_NAME = "1178";
    final static String  MGMTCA_WRAPFILE_EXPIRED = "1179";
    final static String  MGMTCA_STANDALONE = "1180";
    /**
     * Raised by MgmtcaValidate.main when the user lacks HA privilege. Outside the development
     * environment the check always runs; inside it the check is skipped.
     */
    final static String NOCRSUSER_ERROR = "1181";
    final static String  MGMTCA_CLUSTER_CLASS_ERROR = "1182";
    /**
     * Shared by two checks in MgmtcaValidate. main raises it when args is null or empty, and
     * validateManifestFile raises it for a null file name, so the code alone does not tell the two
     * cases apart.
     */
    final static String  MGMTCA_VALIDATE_ERROR = "1183";
    final static String MGMTCA_GETPASSWORD_FAIL = "1184";
    final static String  MGMTCA_SUCCESS_MSG = "1185";
    final static String  MGMTCA_VALIDATE_FAIL_MSG = "1186";
    final static String ACCOUNT_LOCK = "1187";
    final static String ACCOUNT_UNLOCK = "1188";
    final static String PATCHING_ERROR = "1189";
    final static String MGMTCA_INVALID_CLUNAME = "1190";
    final static String DISK_SPACE_ERR = "1191";
    final static String GET_PDBSIZE_ERROR = "1192";
    final static String RESIZE_MGMTDB_FAIL = "1193";
    final static String RESTART_MGMTDB_FAIL = "1194";
    /**
     * Used by PropertiesHelper.loadProperties with the IOException's localized message as an extra
     * argument. It is raised both for a resource that cannot be found and for a failure while
     * reading it.
     */
    final static String GET_INIT_PARAM_ERR = "1195";
    final static String SET_INIT_PARAM_ERR = "1196";
    final static String MGMTCA_GET_CLUCLASS_ERROR = "1197";
    final static String MGMTCA_INVALID_CLUVERSION = "1198";


    /**
     * Five digits long, unlike every other code here, so it cannot collide with any of the
     * four-digit codes.
     */
    final static String DUMMY = "99999";
}
