/*
 * Holds the base-locale texts for the PrCd keys. ListResourceBundle looks each one up through a
 * PrCdMsgID constant's ID, which that enum sets to the constant name. Every value is a
 * three-string array of message, cause and action.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCd messages: each entry maps a PrCdMsgID key to the message
 * text, the cause and the action.
 */
public class PrCdMsg extends ListResourceBundle {

  /**
   * Hands out the one static array on every call, so callers must not modify it.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Only INVALID_OMOTION_TIMEOUT takes three arguments: the value, then the lower bound, then the
   * upper bound in minutes. With 90, 1 and 60 it reads "timeout 90; the timeout must be between 1
   * and 60 minutes". NOREPLAY_NOT_ALLOWED has no placeholder, and each other entry has just {0}.
   */
  private static final Object[][] contents =
  {
    { PrCdMsgID.INVALID_INTEGER.ID,
      new String[] {
        "{0} is not a valid integer",
        "*Cause: The value could not be read as an integer.",
        "*Action: Specify an integer value." } },

    { PrCdMsgID.INVALID_OMOTION_STATUS.ID,
      new String[] {
        "Invalid online relocation status {0}",
        "*Cause: The status returned for the online relocation was not recognized.",
        "*Action: This is an internal error. Retry the operation." } },

    { PrCdMsgID.INVALID_OMOTION_TIMEOUT.ID,
      new String[] {
        "Invalid online relocation timeout {0}; the timeout must be between {1} and {2} minutes",
        "*Cause: The timeout was outside the allowed range.",
        "*Action: Specify a timeout within the range." } },

    { PrCdMsgID.INVALID_RELOCATE_OPTION.ID,
      new String[] {
        "Invalid relocate option {0}",
        "*Cause: The relocate option given is not supported.",
        "*Action: Specify a supported relocate option." } },

    { PrCdMsgID.INVALID_STOP_OPTION.ID,
      new String[] {
        "Invalid stop option {0}",
        "*Cause: The stop option given is not supported.",
        "*Action: Specify one of the supported stop options." } },

    { PrCdMsgID.NOREPLAY_NOT_ALLOWED.ID,
      new String[] {
        "The noreplay option can only be used together with the disconnect option",
        "*Cause: The noreplay option was given without the disconnect option.",
        "*Action: Add the disconnect option or drop the noreplay option." } }
  };
}
