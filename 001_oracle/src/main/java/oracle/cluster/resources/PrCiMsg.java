package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCi messages: each entry maps a PrCiMsgID key to the message
 * text, the cause and the action.
 */
public class PrCiMsg extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are PrCiMsgID constant names, each value {text, cause, action}. NO_SUCH_FILE takes the
   * file, NULL_PARAM the parameter name and XSD_RESOURCE_NULL the schema resource name, each as
   * {0}.
   */
  private static final Object[][] contents =
  {
    { PrCiMsgID.NO_SUCH_FILE.ID,
      new String[] {
        "File {0} does not exist",
        "*Cause: The file named could not be found.",
        "*Action: Specify an existing file." } },

    { PrCiMsgID.NULL_PARAM.ID,
      new String[] {
        "The value of parameter {0} is null",
        "*Cause: A required parameter was not supplied.",
        "*Action: This is an internal error. Supply a value for the parameter." } },

    { PrCiMsgID.XSD_RESOURCE_NULL.ID,
      new String[] {
        "The schema resource {0} could not be found",
        "*Cause: The schema needed to validate the file is not on the class path.",
        "*Action: Check the installation." } }
  };
}
