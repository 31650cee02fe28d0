/*
 * Supplies the base-locale text of facility PrCs as a ListResourceBundle. The table maps each key
 * to a three-string array: the message, its cause line and its action line. Keys are the ID fields
 * of PrCsMsgID, so they are constant names such as "INVALID_NAME", not numbers. Every PrCsMsgID
 * constant except facility has exactly one row. Messages hold positional placeholders such as {0}
 * and {1} for the arguments of the failure.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCs messages: each entry maps a PrCsMsgID key to the message
 * text, the cause and the action.
 */
public class PrCsMsg extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it builds its lookup. It returns the static table itself,
   * not a copy, so any change made through the result changes what every later caller sees.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Reading PrCsMsgID.*.ID here forces that enum to load first; its constructor has already set
   * each ID, so no key is null. ListResourceBundle throws NullPointerException on a null key or
   * value. Values are String arrays, so getString would fail with ClassCastException; use
   * getObject or getStringArray. Example: the INVALID_IMPORTANCE row, with {0} = 1500, reads
   * "Invalid server pool importance 1500", and its cause line gives the allowed range of 0 to
   * 1000. A name with no row makes the lookup throw MissingResourceException.
   */
  private static final Object[][] contents =
  {
    { PrCsMsgID.GNS_DOMAIN_INVALID_END_CHAR.ID,
      new String[] {
        "The GNS subdomain {0} ends with the character {1}",
        "*Cause: A domain name may not end with this character.",
        "*Action: Specify a valid subdomain." } },

    { PrCsMsgID.GNS_DOMAIN_LABEL_TOO_LONG.ID,
      new String[] {
        "The label {0} of GNS subdomain {1} is longer than 63 characters",
        "*Cause: A domain label may have at most 63 characters.",
        "*Action: Specify a valid subdomain." } },

    { PrCsMsgID.GNS_DOMAIN_NAME_CHECK_FAILED.ID,
      new String[] {
        "The label {0} of GNS subdomain {1} is not valid",
        "*Cause: A domain label may hold only letters, digits and hyphens and may not start or end with a hyphen.",
        "*Action: Specify a valid subdomain." } },

    { PrCsMsgID.GNS_FQDN_UNRESOLVED.ID,
      new String[] {
        "Failed to resolve {0}",
        "*Cause: The name could not be resolved to an address.",
        "*Action: Check the name and the name service configuration." } },

    { PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP.ID,
      new String[] {
        "{0} resolves to more than one address: {1}",
        "*Cause: The name must resolve to a single address.",
        "*Action: Correct the name service entry." } },

    { PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_A.ID,
      new String[] {
        "{0} resolves to more than one IPv4 address: {1}",
        "*Cause: The name must resolve to at most one IPv4 address.",
        "*Action: Correct the name service entry." } },

    { PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_AAAA.ID,
      new String[] {
        "{0} resolves to more than one IPv6 address: {1}",
        "*Cause: The name must resolve to at most one IPv6 address.",
        "*Action: Correct the name service entry." } },

    { PrCsMsgID.GNS_RESOLVED_MULTIPLE_IP_MIXED.ID,
      new String[] {
        "{0} resolves to more than one address of a type: {1}",
        "*Cause: The name must resolve to at most one IPv4 and one IPv6 address.",
        "*Action: Correct the name service entry." } },

    { PrCsMsgID.INVALID_BUILTIN_CATEGORY.ID,
      new String[] {
        "{0} is not a built-in server category",
        "*Cause: The name does not belong to a built-in server category.",
        "*Action: Specify a built-in server category." } },

    { PrCsMsgID.INVALID_BUILTIN_SP.ID,
      new String[] {
        "{0} is not a built-in server pool",
        "*Cause: The name does not belong to a built-in server pool.",
        "*Action: Specify a built-in server pool." } },

    { PrCsMsgID.INVALID_IMPORTANCE.ID,
      new String[] {
        "Invalid server pool importance {0}",
        "*Cause: The importance must be between 0 and 1000.",
        "*Action: Specify a valid importance." } },

    { PrCsMsgID.INVALID_MAX_SIZE.ID,
      new String[] {
        "Invalid server pool maximum size {0}",
        "*Cause: The maximum size must be -1 or a number not less than the minimum size.",
        "*Action: Specify a valid maximum size." } },

    { PrCsMsgID.INVALID_MIN_SIZE.ID,
      new String[] {
        "Invalid server pool minimum size {0}",
        "*Cause: The minimum size must be zero or more and not more than the maximum size.",
        "*Action: Specify a valid minimum size." } },

    { PrCsMsgID.INVALID_NAME.ID,
      new String[] {
        "Invalid server pool name {0}",
        "*Cause: The name is empty or holds characters that are not allowed.",
        "*Action: Specify a valid name." } },

    { PrCsMsgID.SERVERS_HAVE_MULTI_CSSROLES.ID,
      new String[] {
        "The servers given have both the hub and the leaf role",
        "*Cause: A server pool may hold servers of one role only.",
        "*Action: Specify servers of the same role." } }
  };
}
