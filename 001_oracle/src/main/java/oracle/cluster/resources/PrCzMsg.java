/*
 * Supplies the base-locale text of facility PrCz. Each row pairs a PrCzMsgID name with its
 * message, cause line and action line. All 17 keys of that enum other than facility have one row.
 * The two CHA rows stand first here, while their enum constants come last with numbers 1015 and
 * 1016. Lookup goes by name, so this table's order does not affect which text a key gets.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCz messages: each entry maps a PrCzMsgID key to the message
 * text, the cause and the action.
 */
public class PrCzMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to fill its lookup map. The static array is returned as is, so a
   * change made through it would reach every later lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Several rows describe null or empty input and take no argument: INVALID_LOCAL_NODENAME,
   * INVALID_PASSWORD, INVALID_USERNAME, INVALID_REMOTE_NODENAMES and INVALID_PLATFORM.
   * CRED_DOMAIN_GET_ATTR_FAILED and CRED_EXPORT_FAILED put the domain or target as {0} and the
   * error text as {1}. CHA_TARGET_MONITORED takes the targets and the model. Example:
   * INVALID_PARAMETER_VALUE with {0} = "port" reads "The value of parameter port is not valid". A
   * null key or value in the table makes ListResourceBundle throw NullPointerException when it
   * loads.
   */
  private static final Object[][] contents =
  {
    { PrCzMsgID.CHA_TARGET_MONITORED.ID,
      new String[] {
        "The targets {0} are already monitored with model {1}",
        "*Cause: The health advisor already monitors the targets named.",
        "*Action: None." } },

    { PrCzMsgID.CHA_TARGET_NOT_MONITORED.ID,
      new String[] {
        "The targets {0} are not monitored",
        "*Cause: The health advisor does not monitor the targets named.",
        "*Action: None." } },

    { PrCzMsgID.CRED_DOMAIN_GET_ATTR_FAILED.ID,
      new String[] {
        "Failed to read the attributes of credential domain {0}: {1}",
        "*Cause: The credential store could not be read.",
        "*Action: Look at the error message." } },

    { PrCzMsgID.CRED_DOMAIN_GET_ATTR_NOTFOUND.ID,
      new String[] {
        "The attributes of credential domain {0} were not found",
        "*Cause: The credential domain holds no such attributes.",
        "*Action: Check the credential domain." } },

    { PrCzMsgID.CRED_EXPORT_FAILED.ID,
      new String[] {
        "Failed to export the credentials to {0}: {1}",
        "*Cause: The credentials could not be written.",
        "*Action: Look at the error message and the permissions of the directory." } },

    { PrCzMsgID.INVALID_LOCAL_NODENAME.ID,
      new String[] {
        "The local node name is not valid",
        "*Cause: The local node name was null or empty.",
        "*Action: This is an internal error." } },

    { PrCzMsgID.INVALID_PARAMETER_VALUE.ID,
      new String[] {
        "The value of parameter {0} is not valid",
        "*Cause: The value supplied was null or empty.",
        "*Action: Supply a valid value." } },

    { PrCzMsgID.INVALID_PASSWORD.ID,
      new String[] {
        "The password is not valid",
        "*Cause: The password was null or empty.",
        "*Action: Supply a password." } },

    { PrCzMsgID.INVALID_PLATFORM.ID,
      new String[] {
        "The operation is not supported on this platform",
        "*Cause: The operation is only available on another operating system.",
        "*Action: None." } },

    { PrCzMsgID.INVALID_REMOTE_NODENAMES.ID,
      new String[] {
        "The remote node names are not valid",
        "*Cause: The list of remote nodes was null or empty.",
        "*Action: This is an internal error." } },

    { PrCzMsgID.INVALID_USERNAME.ID,
      new String[] {
        "The user name is not valid",
        "*Cause: The user name was null or empty.",
        "*Action: Supply a user name." } },

    { PrCzMsgID.IS_DOMAIN_CONTROLLER_FAILED.ID,
      new String[] {
        "Failed to determine whether the node is a domain controller",
        "*Cause: The query raised an error.",
        "*Action: Look at the accompanying error message." } },

    { PrCzMsgID.IS_DOMAIN_CONTROLLER_FAILED_NODE.ID,
      new String[] {
        "Failed to determine whether node {0} is a domain controller",
        "*Cause: The query raised an error.",
        "*Action: Look at the accompanying error message." } },

    { PrCzMsgID.IS_USER_TYPE_SUPPORTED_FAILED.ID,
      new String[] {
        "Failed to determine whether the user type is supported",
        "*Cause: The query raised an error.",
        "*Action: Look at the accompanying error message." } },

    { PrCzMsgID.ORACLE_HOME_ENV_ERROR.ID,
      new String[] {
        "The home directory environment variable is not set",
        "*Cause: The environment does not name the software home.",
        "*Action: Set the home environment variable and retry." } },

    { PrCzMsgID.OVMM_HOST_INVALID.ID,
      new String[] {
        "Invalid virtual machine manager host {0}",
        "*Cause: The host name could not be resolved.",
        "*Action: Specify a valid host name." } },

    { PrCzMsgID.OVMM_USERNAME_INVALID.ID,
      new String[] {
        "Invalid virtual machine manager user name {0}",
        "*Cause: The user name is empty or holds characters that are not allowed.",
        "*Action: Specify a valid user name." } }
  };
}
