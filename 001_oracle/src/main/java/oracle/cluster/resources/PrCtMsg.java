/*
 * Supplies the base-locale text of facility PrCt. Each row pairs a PrCtMsgID name with its
 * message, cause line and action line. Every PrCtMsgID constant except facility has one row, 14 in
 * all. Rows are matched by name, so their order here has no effect.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCt messages: each entry maps a PrCtMsgID key to the message
 * text, the cause and the action.
 */
public class PrCtMsg extends ListResourceBundle {

  /**
   * Returns the shared static table directly. ListResourceBundle reads it when it first builds its
   * lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Argument counts differ from row to row. ACFS_NOT_SUPPORTED, FAILED_TO_GET_LOCAL_NODE_NAME and
   * FAILED_TO_GET_NODE_NAMES take none. ACFS_DRIVER_FAIL_WITH_MSG_NODE, MGMTCA_RESETREPOS_FAIL and
   * MGMTCA_SETPWD_FAIL take the node as {0} and the error text as {1}. ACFS_DRIVER_NO_OUTPUT_NODE
   * reverses that order: {0} is what was checked and {1} is the node. Example: COMMAND_TOOL_FAIL
   * with "cmd" and "n1" reads "Command cmd failed on node n1". The values are String arrays, so
   * getString on a key would throw ClassCastException; callers need getObject or getStringArray.
   */
  private static final Object[][] contents =
  {
    { PrCtMsgID.ACFS_DRIVER_FAIL_WITH_MSG_NODE.ID,
      new String[] {
        "The ACFS driver check failed on node {0}: {1}",
        "*Cause: The driver state command reported an error.",
        "*Action: Look at the error message and the driver installation on the node." } },

    { PrCtMsgID.ACFS_DRIVER_NO_OUTPUT.ID,
      new String[] {
        "The ACFS driver state command for {0} returned no output",
        "*Cause: The command ended without printing a state.",
        "*Action: Check the driver installation." } },

    { PrCtMsgID.ACFS_DRIVER_NO_OUTPUT_NODE.ID,
      new String[] {
        "The ACFS driver state command for {0} returned no output on node {1}",
        "*Cause: The command ended without printing a state.",
        "*Action: Check the driver installation on the node." } },

    { PrCtMsgID.ACFS_NOT_SUPPORTED.ID,
      new String[] {
        "ACFS is not supported on this platform",
        "*Cause: The platform does not offer ACFS.",
        "*Action: None." } },

    { PrCtMsgID.COMMAND_TOOL_FAIL.ID,
      new String[] {
        "Command {0} failed on node {1}",
        "*Cause: The command ended with an error.",
        "*Action: Look at the accompanying messages." } },

    { PrCtMsgID.DATAPMP_FAILED.ID,
      new String[] {
        "The data pump operation failed: {0}",
        "*Cause: The export or import command ended with an error.",
        "*Action: Look at the error message and the data pump log." } },

    { PrCtMsgID.FAILED_TO_GET_CLUSTER_NAME.ID,
      new String[] {
        "Failed to retrieve the cluster name on node {0}",
        "*Cause: The node listing tool did not report the cluster name.",
        "*Action: Check that the cluster stack is up on the node." } },

    { PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME.ID,
      new String[] {
        "Failed to retrieve the local node name",
        "*Cause: The node listing tool did not report the local node name.",
        "*Action: Check that the cluster stack is up." } },

    { PrCtMsgID.FAILED_TO_GET_NODE_NAMES.ID,
      new String[] {
        "Failed to retrieve the cluster node names",
        "*Cause: The node listing tool did not report the node names.",
        "*Action: Check that the cluster stack is up." } },

    { PrCtMsgID.GETCRSHOME_FAIL.ID,
      new String[] {
        "Failed to retrieve the cluster home: {0}",
        "*Cause: The home query command ended with an error.",
        "*Action: Look at the error message." } },

    { PrCtMsgID.MGMTCA_RESETREPOS_FAIL.ID,
      new String[] {
        "Failed to reset the management repository on node {0}: {1}",
        "*Cause: The configuration assistant ended with an error.",
        "*Action: Look at the error message." } },

    { PrCtMsgID.MGMTCA_SETPWD_FAIL.ID,
      new String[] {
        "Failed to set the management repository password on node {0}: {1}",
        "*Cause: The configuration assistant ended with an error.",
        "*Action: Look at the error message." } },

    { PrCtMsgID.UNEXPECTED_INTERNAL_ERROR.ID,
      new String[] {
        "Unexpected internal error: {0}",
        "*Cause: An internal check failed.",
        "*Action: Report the error with its argument." } },

    { PrCtMsgID.USM_DRIVER_FAIL_WITH_MSG.ID,
      new String[] {
        "The ACFS driver check failed: {0}",
        "*Cause: The driver state command reported an error.",
        "*Action: Look at the error message and the driver installation." } }
  };
}
