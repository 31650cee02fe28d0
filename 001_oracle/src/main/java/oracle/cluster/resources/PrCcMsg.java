/*
 * Supplies the base-locale texts for the PrCc message keys through the standard ListResourceBundle
 * mechanism: the bundle asks getContents for the table and then looks entries up by key string.
 * Each key is the ID field of a PrCcMsgID constant, which that enum sets to the constant's name,
 * so lookups use names such as EXECUTION_FAILED rather than numeric codes such as 1001. Each value
 * is a three-string array of message text, cause line and action line. The table is a static field
 * built once when the class initializes, so every bundle instance shares it.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCc messages: each entry maps a PrCcMsgID key to the message
 * text, the cause and the action.
 */
public class PrCcMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first key lookup and loads the pairs into its own map.
   * The returned value is the static table itself, so it must be treated as read-only.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys must be distinct, and no key or value may be null, since ListResourceBundle rejects null
   * entries while loading. Because each value is a String array, ResourceBundle.getString on these
   * keys throws ClassCastException; getObject or getStringArray returns the triple. Placeholders
   * are positional: EXECUTION_TIMEDOUT_CMD takes the command, the node and the seconds as {0}, {1}
   * and {2}, whereas EXECUTION_TIMEDOUT takes the node and then the seconds, so the same node and
   * seconds land in different slots in the two entries.
   */
  private static final Object[][] contents =
  {
    { PrCcMsgID.ENUM_NO_MEMBER_FOUND.ID,
      new String[] {
        "No member of {0} matches the value {1}",
        "*Cause: The value did not name any member of the enumeration.",
        "*Action: Supply one of the values the enumeration defines." } },

    { PrCcMsgID.EXECUTION_FAILED.ID,
      new String[] {
        "Execution of the command failed on node {0}",
        "*Cause: The command raised an exception on at least one node.",
        "*Action: Look at the accompanying messages for each node and correct the problem." } },

    { PrCcMsgID.EXECUTION_TIMEDOUT.ID,
      new String[] {
        "Execution of the command on node {0} did not finish within {1} seconds",
        "*Cause: The command did not complete in the allowed time.",
        "*Action: Check that the node is reachable and retry with a longer timeout." } },

    { PrCcMsgID.EXECUTION_TIMEDOUT_CMD.ID,
      new String[] {
        "Execution of command {0} on node {1} did not finish within {2} seconds",
        "*Cause: The command did not complete in the allowed time.",
        "*Action: Check that the node is reachable and retry with a longer timeout." } },

    { PrCcMsgID.INVALID_EXPORT_TYPE.ID,
      new String[] {
        "Invalid export type {0}",
        "*Cause: The export type given is not one of the supported types.",
        "*Action: Specify a supported export type." } },

    { PrCcMsgID.INVALID_NETSTORAGESRV_TYPE.ID,
      new String[] {
        "Invalid network storage service type {0}; the valid types are {1}",
        "*Cause: The type given is not a known network storage service type.",
        "*Action: Specify one of the listed types." } },

    { PrCcMsgID.INVALID_NULL_PARAM.ID,
      new String[] {
        "The value of parameter {0} is null",
        "*Cause: A required parameter was not supplied.",
        "*Action: This is an internal error. Supply a value for the parameter." } },

    { PrCcMsgID.INVALID_PARAM_VALUE.ID,
      new String[] {
        "The value of parameter {0} is not valid",
        "*Cause: The value supplied for the parameter was null, empty or out of range.",
        "*Action: Supply a valid value for the parameter." } },

    { PrCcMsgID.INVALID_PLATFORM_ENUM.ID,
      new String[] {
        "Invalid platform {0}",
        "*Cause: The platform given is not one of the supported platforms.",
        "*Action: Specify a supported platform." } },

    { PrCcMsgID.MISSING_ASM_PROPERTIES.ID,
      new String[] {
        "The ASM properties {0} are missing",
        "*Cause: The credentials did not hold all the required ASM properties.",
        "*Action: Recreate the credentials with all the ASM properties." } },

    { PrCcMsgID.NO_SUCH_IDENTIFIER.ID,
      new String[] {
        "No result exists for identifier {0}",
        "*Cause: The identifier is not part of the results of the operation.",
        "*Action: Use one of the identifiers the operation reported." } },

    { PrCcMsgID.PARAM_CANNOT_BE_NULL.ID,
      new String[] {
        "Parameter {0} cannot be null",
        "*Cause: A null value was passed for a required parameter.",
        "*Action: This is an internal error. Supply a value for the parameter." } }
  };
}
