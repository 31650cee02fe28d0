/*
 * Supplies the base-locale PrCg texts through ListResourceBundle. Entries are keyed by the ID of
 * each PrCgMsgID constant, which is the constant's name, so a lookup uses "ENCRYPTION_FAILED" and
 * not the code "1001". Each value is a three-string array of message, cause line and action line.
 * Twelve entries report a failed operation, such as encrypting, hashing, or reading, writing or
 * removing a provisioning server setting, and all twelve point to the accompanying error message.
 * Three carry "None." as both cause and action and hold notification wording rather than a
 * failure.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCg messages: each entry maps a PrCgMsgID key to the message
 * text, the cause and the action.
 */
public class PrCgMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this lazily on the first key lookup and copies each pair into its own
   * map. After that, the bundle instance answers lookups from the map, not from this array.
   */
  public Object[][] getContents() {
    // The static array is returned as is and shared by every caller. Editing it or its inner
    // String arrays would change the messages of any bundle that loads afterwards.
    return contents;
  }

  /**
   * Values are String arrays, so ResourceBundle.getString on these keys throws ClassCastException;
   * use getObject or getStringArray instead. No entry has more than one placeholder. Those with
   * {0} take a single positional argument: RHP_SET_MAIL_SERVER_PORT_FAILED given 25 reads "Failed
   * to set the mail server port of the provisioning server to 25", and UNEXPECTED_INTERNAL_ERROR
   * shows its argument after the colon. Entries without placeholders, such as the three
   * notification texts and MODIFY_RHP_FAILED, have nowhere to show any arguments passed with them.
   * MODIFY_RHP_FAILED words the rule that the address, the server and the port are given together
   * or not at all.
   */
  private static final Object[][] contents =
  {
    { PrCgMsgID.DECRYPTION_FAILED.ID,
      new String[] {
        "Failed to decrypt the data",
        "*Cause: The decryption raised an error.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.ENCRYPTION_FAILED.ID,
      new String[] {
        "Failed to encrypt the data",
        "*Cause: The encryption raised an error.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.GET_HASH_CODE_FAILED.ID,
      new String[] {
        "Failed to compute the hash code",
        "*Cause: The hash algorithm raised an error.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED.ID,
      new String[] {
        "Failed to determine whether a cluster home patch is in progress",
        "*Cause: The setting could not be read.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.INVALID_EMAIL_ADDRESS_FORMAT.ID,
      new String[] {
        "The e-mail address {0} is not valid",
        "*Cause: The address does not have the form user@domain.",
        "*Action: Specify a valid e-mail address." } },

    { PrCgMsgID.INVALID_GROUPKEYWORD.ID,
      new String[] {
        "Invalid group keyword {0}",
        "*Cause: The keyword does not name a known operating system group.",
        "*Action: Specify a valid group keyword." } },

    { PrCgMsgID.INVALID_OPTION.ID,
      new String[] {
        "Invalid option {0}",
        "*Cause: The option is not supported.",
        "*Action: Specify a supported option." } },

    { PrCgMsgID.INVALID_STORAGE_PATH.ID,
      new String[] {
        "Invalid storage path {0}",
        "*Cause: The path is not a valid absolute path.",
        "*Action: Specify a valid storage path." } },

    { PrCgMsgID.MAIL_SERVER_PORT_NOT_INTEGER.ID,
      new String[] {
        "The mail server port {0} is not an integer",
        "*Cause: The port could not be read as an integer.",
        "*Action: Specify an integer port number." } },

    { PrCgMsgID.MODIFY_EMAIL_ADDRESS_RHP_SUBJECT.ID,
      new String[] {
        "The notification address of the provisioning server was changed",
        "*Cause: None.",
        "*Action: None." } },

    { PrCgMsgID.MODIFY_RHP_FAILED.ID,
      new String[] {
        "Failed to modify the provisioning server: the e-mail address, mail server and port must all be set or all be unset",
        "*Cause: Only some of the e-mail settings were given.",
        "*Action: Specify all of the e-mail settings or none of them." } },

    { PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_MESSAGE.ID,
      new String[] {
        "This address will receive the notifications of the provisioning server.",
        "*Cause: None.",
        "*Action: None." } },

    { PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_SUBJECT.ID,
      new String[] {
        "The notification address of the provisioning server was registered",
        "*Cause: None.",
        "*Action: None." } },

    { PrCgMsgID.RHP_GET_EMAIL_ADDRESS_FAILED.ID,
      new String[] {
        "Failed to retrieve the e-mail address of the provisioning server",
        "*Cause: The setting could not be read.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.RHP_GET_MAIL_SERVER_ADDRESS_FAILED.ID,
      new String[] {
        "Failed to retrieve the mail server address of the provisioning server",
        "*Cause: The setting could not be read.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.RHP_GET_MAIL_SERVER_PORT_FAILED.ID,
      new String[] {
        "Failed to retrieve the mail server port of the provisioning server",
        "*Cause: The setting could not be read.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.RHP_REMOVE_EMAIL_CREDENTIALS_FAILED.ID,
      new String[] {
        "Failed to remove the e-mail credentials of the provisioning server",
        "*Cause: The credentials could not be removed.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.RHP_SET_EMAIL_ADDRESS_FAILED.ID,
      new String[] {
        "Failed to set the e-mail address of the provisioning server to {0}",
        "*Cause: The setting could not be written.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.RHP_SET_MAIL_SERVER_ADDRESS_FAILED.ID,
      new String[] {
        "Failed to set the mail server address of the provisioning server to {0}",
        "*Cause: The setting could not be written.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.RHP_SET_MAIL_SERVER_PORT_FAILED.ID,
      new String[] {
        "Failed to set the mail server port of the provisioning server to {0}",
        "*Cause: The setting could not be written.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.SET_IS_GIPATCH_PROGRESS_FAILED.ID,
      new String[] {
        "Failed to record whether a cluster home patch is in progress",
        "*Cause: The setting could not be written.",
        "*Action: Look at the accompanying error message." } },

    { PrCgMsgID.UNEXPECTED_INTERNAL_ERROR.ID,
      new String[] {
        "Unexpected internal error: {0}",
        "*Cause: An internal check failed.",
        "*Action: Report the error with its argument." } }
  };
}
