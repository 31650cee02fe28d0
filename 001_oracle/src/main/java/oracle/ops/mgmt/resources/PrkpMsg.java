package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the Prkp messages, keyed by message number; each entry holds the
 * message text, the cause and the action.
 */
public class PrkpMsg extends ListResourceBundle {

  /**
   * Returns the shared array itself, not a copy. ListResourceBundle reads it once, on the first
   * lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * A repeated key silently replaces the earlier entry. A null key or value makes the first lookup
   * throw NullPointerException.
   */
  private static final Object[][] contents =
  {
    { "1015",
      new String[] {
        "Environment variable {0} is not defined",
        "*Cause: The environment does not hold the variable.",
        "*Action: Define the variable and retry." } },

    { "1043",
      new String[] {
        "Failed to reload listener {0}",
        "*Cause: The reload command failed.",
        "*Action: Look at the accompanying messages and correct the problem on the nodes named." } },

    { "1081",
      new String[] {
        "The database name is null",
        "*Cause: No database name was given.",
        "*Action: Specify a database name." } }
  };
}
