package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCq messages: each entry maps a PrCqMsgID key to the message
 * text, the cause and the action.
 */
public class PrCqMsg extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are PrCqMsgID constant names. GET_CONNECTION_FAILED takes the database as {0} and the
   * user as {1}; ORADRIVER_LOAD_ERROR_2 takes no arguments.
   */
  private static final Object[][] contents =
  {
    { PrCqMsgID.GET_CONNECTION_FAILED.ID,
      new String[] {
        "Failed to connect to the database {0} as user {1}",
        "*Cause: The connection attempt was refused or failed.",
        "*Action: Look at the accompanying database error and check the connect descriptor and credentials." } },

    { PrCqMsgID.ORADRIVER_LOAD_ERROR_2.ID,
      new String[] {
        "Failed to load the JDBC driver",
        "*Cause: The driver class is not on the class path.",
        "*Action: Add the JDBC driver to the class path." } }
  };
}
