package oracle.assistants.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Stand-in for the assistant library's AssistantErrorResID: the English texts of the
 * AssistantErrorCode errors: message, cause and action, MessageFormat patterns over the error's
 * arguments.
 */
public class AssistantErrorResID extends ApplicationResourceBundle
{
   private static final Object[][] CONTENTS = {
      { AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR, "Unable to replace the variables in {0}." },
      { ResourceKey.cause(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR), "{1}" },
      { ResourceKey.action(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR), "Define the variables the value names, with -variables or in the response file." },
      { AssistantErrorCode.UNDEFINED_VARIABLE_ERR, "The variable {0} used in \"{1}\" is not defined." },
      { ResourceKey.action(AssistantErrorCode.UNDEFINED_VARIABLE_ERR), "Define the variable with -variables or in the response file." },
      { AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, "No value was given for {0}." },
      { ResourceKey.action(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR), "Give a value for {0}." },
      { AssistantErrorCode.DB_DOES_NOT_EXIST_ERR, "The database {0} is not set up on this machine." },
      { ResourceKey.cause(AssistantErrorCode.DB_DOES_NOT_EXIST_ERR), "The database is not in the oratab." },
      { ResourceKey.action(AssistantErrorCode.DB_DOES_NOT_EXIST_ERR), "Give the name of a database set up on this machine." },
      { AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR, "Unable to connect to a database with the connect string {0}." },
      { ResourceKey.action(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR), "Check the connect string and that the database and its listener are up." },
      { AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN, "Unable to log on to the database {0} with the credentials given." },
      { ResourceKey.action(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN), "Check the user name and password." },
      { AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN, "Unable to connect to the database {0}." },
      { ResourceKey.action(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN), "Check that the database is up." },
      { AssistantErrorCode.REMOTE_CONN_NOT_ALLOWED_FOR_CLONE_TEMPLATE_ERR, "A template with data files can only be made from a database on this machine." },
      { ResourceKey.action(AssistantErrorCode.REMOTE_CONN_NOT_ALLOWED_FOR_CLONE_TEMPLATE_ERR), "Choose a database on this machine." },
      { AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR, "No directory service is set up for the home {0}." },
      { ResourceKey.cause(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR), "The home has no ldap.ora naming the directory servers." },
      { ResourceKey.action(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR), "Set up the directory service for the home first." },
      { AssistantErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR, "The database {0} is already registered with the directory service." },
      { ResourceKey.action(AssistantErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR), "Choose a database that is not registered." },
      { AssistantErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR, "The database {0} is not registered with the directory service." },
      { ResourceKey.action(AssistantErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR), "Choose a database that is registered." },
      { AssistantErrorCode.OID_VERSION_NOT_COMPATIBLE_WARN, "The directory server's version does not support registering the database." },
      { ResourceKey.action(AssistantErrorCode.OID_VERSION_NOT_COMPATIBLE_WARN), "Use a directory server of version 10 or later." },
      { AssistantErrorCode.DIR_SERVICE_CREDENTIALS_INVALID_ERR, "Unable to log on to the directory service as {0}." },
      { ResourceKey.cause(AssistantErrorCode.DIR_SERVICE_CREDENTIALS_INVALID_ERR), "{1}" },
      { ResourceKey.action(AssistantErrorCode.DIR_SERVICE_CREDENTIALS_INVALID_ERR), "Check the directory user and password." },
      { AssistantErrorCode.WALLET_PASSWORD_INVALID_ERR, "The wallet password does not open the wallet in {0}." },
      { ResourceKey.action(AssistantErrorCode.WALLET_PASSWORD_INVALID_ERR), "Give the wallet's password." },
      { AssistantErrorCode.NO_PDB_SELECTED_ERR, "No pluggable database was selected." },
      { ResourceKey.action(AssistantErrorCode.NO_PDB_SELECTED_ERR), "Select a pluggable database." },
      { AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR, "The pluggable databases {0} do not exist in the database {1}." },
      { ResourceKey.action(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR), "Select pluggable databases of the database." },
      { AssistantErrorCode.PDB_NOT_OPEN_ERR, "The pluggable database {0} is not open." },
      { ResourceKey.action(AssistantErrorCode.PDB_NOT_OPEN_ERR), "Open the pluggable database." },
      { AssistantErrorCode.PDB_STATUS_NOT_NORMAL_ERR, "The pluggable database {0} has the status {1}, not NORMAL." },
      { ResourceKey.action(AssistantErrorCode.PDB_STATUS_NOT_NORMAL_ERR), "Resolve the state of the pluggable database first." },
      { AssistantErrorCode.PASSWORD_MISMATCH_ERR, "The {0} and its confirmation differ." },
      { ResourceKey.action(AssistantErrorCode.PASSWORD_MISMATCH_ERR), "Enter the same password twice." },
      { AssistantErrorCode.PASSWORD_INVALID_CHARACTERS_ERR, "The {0} may contain only letters, digits, _, $ and #, and must start with a letter." },
      { ResourceKey.action(AssistantErrorCode.PASSWORD_INVALID_CHARACTERS_ERR), "Choose another password." },
      { AssistantErrorCode.PASSWORD_NOT_COMPLEX_WARN, "The {0} is too simple: it should be at least 8 characters long with an upper-case letter, a lower-case letter and a digit." },
      { ResourceKey.action(AssistantErrorCode.PASSWORD_NOT_COMPLEX_WARN), "Choose a stronger password." },
      { AssistantErrorCode.LOCATION_NOT_ABSOLUTE_ERR, "The {0} {1} is not an absolute path." },
      { ResourceKey.action(AssistantErrorCode.LOCATION_NOT_ABSOLUTE_ERR), "Give an absolute path." },
      { AssistantErrorCode.LOCATION_NOT_WRITABLE_ERR, "The {0} {1} cannot be written." },
      { ResourceKey.action(AssistantErrorCode.LOCATION_NOT_WRITABLE_ERR), "Choose a location the user can write to." },
      { AssistantErrorCode.LOCATION_NOT_SHARED_ERR, "The {0} {1} is not shared by the nodes {2}." },
      { ResourceKey.action(AssistantErrorCode.LOCATION_NOT_SHARED_ERR), "Choose a location on storage all the nodes share." },
      { AssistantErrorCode.DISKGROUP_NOT_FOUND_ERR, "The disk group {0} does not exist." },
      { ResourceKey.action(AssistantErrorCode.DISKGROUP_NOT_FOUND_ERR), "Give a disk group the storage instance serves." },
      { AssistantErrorCode.ASM_NOT_CONFIGURED_ERR, "No storage instance is set up for {0}." },
      { ResourceKey.action(AssistantErrorCode.ASM_NOT_CONFIGURED_ERR), "Set up the storage instance first." },
      { AssistantErrorCode.INSUFFICIENT_SPACE_ERR, "The {0} {1} has {2} MB free, but {3} MB are needed." },
      { ResourceKey.action(AssistantErrorCode.INSUFFICIENT_SPACE_ERR), "Free space at the location or choose another one." },
      { AssistantErrorCode.FILE_ALREADY_EXISTS_ERR, "The file {0} exists already." },
      { ResourceKey.action(AssistantErrorCode.FILE_ALREADY_EXISTS_ERR), "Remove the file or choose another location." },
      { AssistantErrorCode.FRA_SIZE_TOO_SMALL_WARN, "The recovery area size {0} MB is less than the size of the database, {1} MB." },
      { ResourceKey.action(AssistantErrorCode.FRA_SIZE_TOO_SMALL_WARN), "Give a larger recovery area." },
      { AssistantErrorCode.ASM_VERSION_TOO_LOW_ERR, "The storage instance for {0} has version {1}; version {2} or later is needed." },
      { ResourceKey.action(AssistantErrorCode.ASM_VERSION_TOO_LOW_ERR), "Upgrade the storage instance." },
      { AssistantErrorCode.DISKGROUP_COMPATIBILITY_TOO_LOW_ERR, "The disk group of {0} takes databases of version {1} or later; this database is of version {2}." },
      { ResourceKey.action(AssistantErrorCode.DISKGROUP_COMPATIBILITY_TOO_LOW_ERR), "Choose a disk group that takes databases of this version." },
      { AssistantErrorCode.LISTENER_NOT_FOUND_ERR, "The listener {0} is not set up in the home {1}." },
      { ResourceKey.action(AssistantErrorCode.LISTENER_NOT_FOUND_ERR), "Give listeners of the home." },
      { AssistantErrorCode.LISTENER_NOT_RUNNING_WARN, "The listener {0} is not running." },
      { ResourceKey.action(AssistantErrorCode.LISTENER_NOT_RUNNING_WARN), "Start the listener." },
      { AssistantErrorCode.EM_EXPRESS_PORT_INVALID_ERR, "The port {0} is not a valid port." },
      { ResourceKey.action(AssistantErrorCode.EM_EXPRESS_PORT_INVALID_ERR), "Give a port between 1024 and 65535." },
      { AssistantErrorCode.EM_EXPRESS_PORT_IN_USE_ERR, "The port {0} is in use on {1}." },
      { ResourceKey.action(AssistantErrorCode.EM_EXPRESS_PORT_IN_USE_ERR), "Give a free port." },
      { AssistantErrorCode.EM_EXPRESS_NEEDS_LISTENER_ERR, "The database express needs a listener, and none was selected or created." },
      { ResourceKey.action(AssistantErrorCode.EM_EXPRESS_NEEDS_LISTENER_ERR), "Select or create a listener." },
      { AssistantErrorCode.EM_CLOUD_CONTROL_INPUT_MISSING_ERR, "The cloud control registration needs {0}." },
      { ResourceKey.action(AssistantErrorCode.EM_CLOUD_CONTROL_INPUT_MISSING_ERR), "Give {0}." },
      { AssistantErrorCode.WALLET_LOCATION_INVALID_ERR, "{0} holds no wallet (cwallet.sso or ewallet.p12)." },
      { ResourceKey.action(AssistantErrorCode.WALLET_LOCATION_INVALID_ERR), "Give the folder of the credentials wallet." },
      { AssistantErrorCode.OMS_NOT_REACHABLE_ERR, "The management service at {0} does not answer." },
      { ResourceKey.action(AssistantErrorCode.OMS_NOT_REACHABLE_ERR), "Check the management service host and port, and that the service is up." }
   };

   @Override
   public Object[][] getData()
   {
      return CONTENTS;
   }
}
