package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the Prkr messages, keyed by message number; each entry holds the
 * message text, the cause and the action.
 */
public class PrkrMsg extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Entries are in ascending number order. Lookup goes through a map built from the array, so it
   * does not depend on that order.
   */
  private static final Object[][] contents =
  {
    { "1001",
      new String[] {
        "Database {0} does not exist",
        "*Cause: No database of that name is configured in the cluster registry.",
        "*Action: Specify a configured database." } },

    { "1027",
      new String[] {
        "Failed to retrieve the list of cluster databases",
        "*Cause: The cluster registry could not be read.",
        "*Action: Check that the cluster registry is accessible." } }
  };
}
