package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the Prkn messages, keyed by message number; each entry holds the
 * message text, the cause and the action.
 */
public class PrknMsg extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each value holds three strings: the text, the cause and the action. {0} to {2} take the
   * message arguments by position.
   */
  private static final Object[][] contents =
  {
    { "1022",
      new String[] {
        "Failed to query the dependencies of service {0} on node {1}: {2}",
        "*Cause: The service query failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } }
  };
}
