package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCf messages: each entry maps a PrCfMsgID key to the message
 * text, the cause and the action.
 */
public class PrCfMsg extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * The range 1 to 65535 is written into the text, not passed in; only the port fills {0}. The
   * node-name entry takes no arguments.
   */
  private static final Object[][] contents =
  {
    { PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE.ID,
      new String[] {
        "Port number {0} is outside the range 1 to 65535",
        "*Cause: The port number was not a valid TCP port.",
        "*Action: Specify a port number between 1 and 65535." } },

    { PrCfMsgID.UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL.ID,
      new String[] {
        "Failed to retrieve the local node name",
        "*Cause: The cluster did not report a name for the local node.",
        "*Action: Check that the cluster stack is up and retry." } }
  };
}
