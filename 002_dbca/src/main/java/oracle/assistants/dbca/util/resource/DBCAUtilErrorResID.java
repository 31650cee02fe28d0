/*
 * Supplies the texts of each DBCAUtilErrorCode through getData. A code itself keys its message,
 * while ResourceKey.cause and ResourceKey.action wrap the same code to key its cause and its
 * action.
 */
package oracle.assistants.dbca.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * English texts of the template helpers' errors (DBCAUtilErrorCode): message, cause and action.
 */
public class DBCAUtilErrorResID extends ApplicationResourceBundle {

  public Object[][] getData() {
    return contents;
  }

  /**
   * Each row pairs a key with its text, and each code has three rows. {0} in a message is filled
   * with the first argument passed with the error. A code without rows here has no text in this
   * bundle.
   */
  static final Object[][] contents =
  {
    { DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
      "The template file {0} is not valid." },
    { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
      "The template file could not be located or its path is not a valid file location." },
    { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR),
      "Specify the full path of an existing template file." },
    { DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
      "The template file {0} is not in the expected format." },
    { ResourceKey.cause(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
      "The template file does not conform to the template schema." },
    { ResourceKey.action(DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR),
      "Specify a template file created by the assistant, or correct the file so that it conforms to the template schema." },
    { DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
      "Unable to load the template {0}." },
    { ResourceKey.cause(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
      "The contents of the template file could not be read into the settings." },
    { ResourceKey.action(DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR),
      "Make sure that the template file is readable and valid, then retry the operation." },
  };
}
