package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/** Stand-in for the installer framework's texts of {@link CommonErrorCode}, keyed by {@code ResourceKey.value(code)}. */
public class CommonErrorResID extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][]
      {
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_DIRECTORY_NOT_WRITABLE_ON_NODE), "The location {0} is not writable on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_FREE_SPACE_CHECK_OPERATION_FAILED), "The free space check failed on the nodes {0}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR), "The location {0} does not have {2} MB of free space on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_PBRUN_CONFIG_DETAILS_INVALID), "The pbrun settings are not valid on the nodes {0}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_PBRUN_EXCECUTION_PERMISSION_ERROR), "The user {0} cannot run commands through pbrun on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_PBRUN_USERNAME_EXISTANCE_CHECK_ERROR), "The pbrun user {0} does not exist on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION), "The {0} script failed on the nodes {1}. See the logs {2} and {3}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_ROOT_USER_PASSWORD_INVALID), "The root password is not valid on the nodes {0}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_SUDO_CONFIG_DETAILS_INVALID), "The sudo settings are not valid on the nodes {0}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_SUDO_EXCECUTION_PERMISSION_ERROR), "The user {0} cannot run commands through sudo on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ACTIONABLE_SUDO_USERNAME_EXISTANCE_CHECK_ERROR), "The user {0} does not exist on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED), "No new nodes were given (CLUSTER_NEW_NODES)." },
         { ResourceKey.value(CommonErrorCode.ADD_NODE_CRS_NOT_RUNNING_ON_LOCAL_NODE), "The cluster stack is not running on the local node." },
         { ResourceKey.value(CommonErrorCode.ADD_NODE_PUBLIC_HOSTNAME_NOT_SPECIFIED), "No public host name was given for the new nodes." },
         { ResourceKey.value(CommonErrorCode.CONFIG_TOOLS_COMMON_NO_TOOLS_PENDING), "No configuration tools are pending." },
         { ResourceKey.value(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), "The location {0} is not writable on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER), "The user {0} is an administrator and cannot be the home user." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER_NODE), "The user {0} is an administrator on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_ERR), "The base location needs at least {0} MB of free space." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_FOR_DC_WRN), "The base location {1} has less than the suggested {0} MB of free space for a domain services cluster." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_WRN), "The base location {1} has less than the suggested {0} MB of free space." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING), "The user {0} is not the user of the existing home." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR), "The home {0} must not be under the base {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN), "The home {0} is under the base {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_USER_NOT_OWNER_OF_SPECIFIED_OB), "The home user does not own the given base location." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), "The location {0} needs at least {1} MB of free space." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_NOT_VALID_USER), "The user {0} or its password is not valid." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_NO_DOMAIN_USER), "The user {0} is not a domain user." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_NO_PASSWORD_SPECIFIED), "No password was given." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_NO_USERNAME_SPECIFIED), "No user name was given." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_ORAINSTROOT_NOT_EXECUTED), "The script {0} was not run on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), "The location {0} is not empty." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_SPECIFIED_USER_DOESNOT_EXISTS), "The given user does not exist." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_USER_NAME_HAS_INVALID_CHAR_ERR), "The user name {0} has characters that are not allowed." },
         { ResourceKey.value(CommonErrorCode.INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED), "The free space check failed on the nodes {0}." },
         { ResourceKey.value(CommonErrorCode.NOT_MEMBER_OF_ORAINVENTORY_GROUP), "The user {0} is not a member of the inventory group {1}." },
         { ResourceKey.value(CommonErrorCode.PBRUN_CONFIG_DETAILS_INVALID), "The pbrun settings are not valid." },
         { ResourceKey.value(CommonErrorCode.PBRUN_EXCECUTION_PERMISSION_ERROR), "The user cannot run commands through pbrun." },
         { ResourceKey.value(CommonErrorCode.PBRUN_USERNAME_EXISTANCE_CHECK_ERROR), "The pbrun user {0} does not exist." },
         { ResourceKey.value(CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION), "The {0} script failed on the nodes {1}; the nodes {2} need a reboot." },
         { ResourceKey.value(CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION), "The {0} script failed on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.ROOT_USER_PASSWORD_INVALID), "The root password is not valid." },
         { ResourceKey.value(CommonErrorCode.SUDO_CONFIG_DETAILS_INVALID), "The sudo settings are not valid." },
         { ResourceKey.value(CommonErrorCode.SUDO_EXCECUTION_PERMISSION_ERROR), "The user cannot run commands through sudo." },
         { ResourceKey.value(CommonErrorCode.SUDO_USERNAME_EXISTANCE_CHECK_ERROR), "The sudo user {0} does not exist." },
         { ResourceKey.value(CommonErrorCode.USER_NAME_EMPTY), "The user name is empty: {0}" },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_NOT_REGISTERED_ON_NODE), "The home {0} is not registered on the node {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_NAME_DIFFERS_ON_NODE), "The node {1} registers the home {0} as {2}, the local node as {3}." },
         { ResourceKey.value(CommonErrorCode.CONFIG_TOOL_FAILED), "The configuration assistant {0} failed (exit code {1})." },
         { ResourceKey.value(CommonErrorCode.CONFIG_TOOL_NOT_DEFINED), "No program is defined for the configuration assistant {0} in {1}." },
         { ResourceKey.value(CommonErrorCode.CONFIG_TOOLS_HOME_NOT_REGISTERED), "The home {0} is not registered in the central inventory; the configuration tools can run only for an installed home." },
         { ResourceKey.value(CommonErrorCode.ROOT_CONFIG_METHOD_NOT_SPECIFIED), "Choose how the root scripts are run: with the root password or through sudo." },
         { ResourceKey.value(CommonErrorCode.SUDO_USER_NOT_FOUND_ON_NODES), "The user {0} does not exist on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_NAME_IN_USE_ON_NODES), "The home name {0} is already used on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOCATION_DIFFERS), "The central inventory of the nodes {1} is not at {0}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_NON_READABLE_FILES_IN_HOME), "These files of the home {0} cannot be read: {1}" },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_NOT_SPECIFIED), "No software location was given." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_LOCATION_HAS_INVALID_CHAR_ERR), "The location {0} has characters that are not allowed: {1}" },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_HOME_NOT_USABLE_ON_NODES), "The home {0} is missing or cannot be written on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_LOCATION_NOT_EMPTY_ON_NODES), "The location {0} is not empty on the nodes {1}." },
         { ResourceKey.value(CommonErrorCode.GOLD_IMAGE_DESTINATION_NOT_SPECIFIED), "No destination location was given for the gold image (-destinationLocation)." },
         { ResourceKey.value(CommonErrorCode.GOLD_IMAGE_DESTINATION_NOT_WRITABLE), "The gold image cannot be written to {0}." },
         { ResourceKey.value(CommonErrorCode.GOLD_IMAGE_SOURCE_HOME_INVALID), "The source home {0} is not a directory." },
         { ResourceKey.value(CommonErrorCode.INSTALL_COMMON_BASE_NOT_SPECIFIED), "No base location was given." }
      };
   }
}
