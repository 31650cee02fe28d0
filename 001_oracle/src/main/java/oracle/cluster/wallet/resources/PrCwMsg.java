/*
 * Maps each PrCw message number, held as a string key, to a three-string array of message text,
 * cause and action, which ListResourceBundle serves through getContents. Texts carry positional
 * placeholders {0}, {1}, {2} filled from the argument arrays callers pass. For example, CLSW
 * builds ALIAS_NOT_EXIST (1006) with alias "db_pw" and wallet id "db_orcl", giving "Alias db_pw
 * did not exist in wallet db_orcl". The keys must match the numbers in PrCwMsgID, which the class
 * implements so those constants are in scope; entry 99999 has no constant there.
 */
package oracle.cluster.wallet.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCw messages, keyed by message number; each entry holds the
 * message text, the cause and the action.
 */
public class PrCwMsg extends ListResourceBundle implements PrCwMsgID {

  /**
   * Returns the shared array itself, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each key is the decimal form of a PrCwMsgID constant, and each value keeps the order text,
   * *Cause, *Action. CLSW passes an empty string for the {1} of 1015, so that message ends in
   * "does not exist. ". For 1010 it passes the wallet id, "EEXIST" and "wallet exists". For 1011
   * it passes either the wallet id or the key file path, followed by the exception message.
   */
  private static final Object[][] contents =
  {
    { "1001",
      new String[] {
        "Could not allocate any new memory",
        "*Cause: Could not allocate any new memory.",
        "*Action: Retry after making more memory available." } },

    { "1002",
      new String[] {
        "Network security error: code {0}",
        "*Cause: Failed to perform the network security operation.",
        "*Action: Look at the network security error for the appropriate action." } },

    { "1003",
      new String[] {
        "Cluster wallet operation {0} failed",
        "*Cause: Failed to perform the cluster wallet operation.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1004",
      new String[] {
        "Unable to open wallet {0} because of error {1}: {2}",
        "*Cause: Failed to open the cluster wallet.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1005",
      new String[] {
        "Wallet {0} did not exist because of error code {1}",
        "*Cause: The cluster wallet did not exist.",
        "*Action: Create the cluster wallet." } },

    { "1006",
      new String[] {
        "Alias {0} did not exist in wallet {1}",
        "*Cause: The alias within the cluster wallet did not exist.",
        "*Action: Create the alias within the cluster wallet." } },

    { "1007",
      new String[] {
        "Could not read alias {0} in wallet {1} because of error: {2}",
        "*Cause: Could not read the alias within the cluster wallet.",
        "*Action: Look at the network security error for the appropriate action." } },

    { "1008",
      new String[] {
        "Could not write alias {0} in wallet {1} because of error code: {2}",
        "*Cause: Could not write the secret of the alias to the cluster wallet.",
        "*Action: Look at the network security error for the appropriate action." } },

    { "1009",
      new String[] {
        "Could not save wallet {0} because of error code {1}",
        "*Cause: Could not save the cluster wallet.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1010",
      new String[] {
        "Could not create wallet {0} because of error {1}: {2}",
        "*Cause: Could not create the cluster wallet.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1011",
      new String[] {
        "Could not access wallet {0} because of error code {1}",
        "*Cause: Could not access the cluster wallet.",
        "*Action: Use the correct cluster wallet password." } },

    { "1012",
      new String[] {
        "Could not delete wallet {0} because of error code {1}",
        "*Cause: Could not delete the cluster wallet.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1013",
      new String[] {
        "Failed to initialize the cluster wallet context because of error code {0}",
        "*Cause: Could not initialize the cluster wallet context.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1014",
      new String[] {
        "Failed to terminate the cluster wallet context because of error code {0}",
        "*Cause: Could not terminate the cluster wallet context.",
        "*Action: Look at the cluster wallet error for the appropriate action." } },

    { "1015",
      new String[] {
        "Wallet {0} does not exist. {1}",
        "*Cause: An attempted wallet operation could not find the specified wallet.",
        "*Action: Ensure that the correct wallet type was supplied, or create the wallet if appropriate." } },

    { "1016",
      new String[] {
        "Wallet name is missing for wallet type {0}",
        "*Cause: An attempted wallet operation failed as wallet name was not specified.",
        "*Action: This is an internal error." } },

    { "1017",
      new String[] {
        "The cluster wallet context to terminate does not exist",
        "*Cause: An attempt to terminate the cluster wallet context failed as it has not been initialized.",
        "*Action: This is an internal error." } },

    { "99999",
      new String[] {
        "Dummy message",
        "*Cause: Cause",
        "*Action: Action" } }
  };
}
