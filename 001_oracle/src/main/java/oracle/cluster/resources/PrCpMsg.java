package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCp messages: each entry maps a PrCpMsgID key to the message
 * text, the cause and the action.
 */
public class PrCpMsg extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents =
  {
    { PrCpMsgID.DUMMY.ID,
      new String[] {
        "Dummy message",
        "*Cause: Cause",
        "*Action: Action" } },

    { PrCpMsgID.DUPLICATE_POLICIES_FOUND.ID,
      new String[] {
        "The policy list {0} holds duplicate policy definitions",
        "*Cause: The supplied policy list had duplicate entries.",
        "*Action: Ensure that the policy list provided for the policy set does not contain duplicate entries." } },

    { PrCpMsgID.DUPLICATE_SERVER_POOLS_FOUND_FOR_POLICY.ID,
      new String[] {
        "The configuration policy {0} has a server pool list {1} that does not match the server pool list of the configuration policy set",
        "*Cause: The supplied server pool list had duplicate entries.",
        "*Action: Ensure that the server pool list specified for the policy is exactly same to the server pool list of policy set." } },

    { PrCpMsgID.DUPLICATE_SERVER_POOLS_FOUND_FOR_POLICYSET.ID,
      new String[] {
        "The server pool list {0} of the policy set holds a duplicate server pool definition",
        "*Cause: The supplied server pool list had duplicate entries.",
        "*Action: Ensure that the server pool list provided for the policy set does not have any duplicate entries." } },

    { PrCpMsgID.INCONSISTENT_POLICIES_EXIST.ID,
      new String[] {
        "The policy set holds policies that are not consistent with the management framework",
        "*Cause: An attempt to retrieve policies from a policy set failed because the policy set contained inconsistent policies.",
        "*Action: Report the error." } },

    { PrCpMsgID.INVALID_PARAMETER.ID,
      new String[] {
        "The value of parameter {0} is not valid",
        "*Cause: This is an internal error. The value for the specified parameter is null or empty string.",
        "*Action: Report the error with its argument." } },

    { PrCpMsgID.INVALID_RESOURCE_LIST.ID,
      new String[] {
        "The resource list {0} given for policy {1} is not the same as that of the other policies of this policy set",
        "*Cause: The resource list for the policy did not match the resource list supplied for other policies of this policy set.",
        "*Action: Make sure that the resource list for all the policies of this policy set contains same resources." } },

    { PrCpMsgID.INVALID_SERVER_POOL_LIST.ID,
      new String[] {
        "The server pools {0} given for the policy {1} do not match the server pools of the policy set",
        "*Cause: The supplied server pool list for the policy did not match the server pool list supplied for the policy set.",
        "*Action: Make sure that the server pool list for the policy and the server pool list for the policy set contain the same server pools." } },

    { PrCpMsgID.POLICYSET_INPUT_VALIDATION_FAILED.ID,
      new String[] {
        "Input validation for the policy set failed because of errors ({0})",
        "*Cause: One or more inputs supplied for the policy set was incorrect.",
        "*Action: Examine the accompanying error message for details." } },

    { PrCpMsgID.POLICYSET_RETRIEVAL_FAILED.ID,
      new String[] {
        "Failed to retrieve the policy set because the cluster stack is not up",
        "*Cause: An attempt to retrieve the policy set has failed as the cluster stack was not up.",
        "*Action: Bring up the cluster stack and retry the operation." } }
  };
}
