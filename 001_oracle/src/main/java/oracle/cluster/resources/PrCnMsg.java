/*
 * Provides the base-locale texts for the PrCn keys. ListResourceBundle finds each entry by the ID
 * of a PrCnMsgID constant and returns a three-string array of message, cause and action. Every
 * entry takes exactly one argument, {0}, naming the node, listener, network, resource, port,
 * address or host concerned.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PrCn messages: each entry maps a PrCnMsgID key to the message
 * text, the cause and the action.
 */
public class PrCnMsg extends ListResourceBundle {

  /**
   * Returns the shared static table, not a copy, so callers must not change it.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * NodeAppsFactory raises two of these keys: getListener passes the listener name to
   * LSNR_NOT_EXIST, and getNetwork passes the number to NETWORK_NOT_EXIST. So getNetwork(2) on a
   * cluster without that network gives NETWORK_NOT_EXIST with the argument 2, for the text
   * "Network 2 does not exist". Because the values are arrays, getString on these keys throws
   * ClassCastException.
   */
  private static final Object[][] contents =
  {
    { PrCnMsgID.HAVIP_INVALID_HOMENODE.ID,
      new String[] {
        "Invalid home node {0}",
        "*Cause: The home node is not a node of the cluster.",
        "*Action: Specify a node of the cluster." } },

    { PrCnMsgID.LSNR_NOT_EXIST.ID,
      new String[] {
        "Listener {0} does not exist",
        "*Cause: No listener of that name is configured.",
        "*Action: Specify a configured listener." } },

    { PrCnMsgID.NETWORK_NOT_EXIST.ID,
      new String[] {
        "Network {0} does not exist",
        "*Cause: No network of that number is configured.",
        "*Action: Specify a configured network." } },

    { PrCnMsgID.OC4J_ALREADY_RUNNING.ID,
      new String[] {
        "The container resource {0} is already running",
        "*Cause: The resource was started before.",
        "*Action: None." } },

    { PrCnMsgID.OC4J_MODIFY_PORTS_SAME_NUMBER.ID,
      new String[] {
        "The port {0} is already used by the container resource",
        "*Cause: The new port is the same as the current one.",
        "*Action: Specify another port." } },

    { PrCnMsgID.QOSMSERVER_ALREADY_RUNNING.ID,
      new String[] {
        "The quality of service server {0} is already running",
        "*Cause: The resource was started before.",
        "*Action: None." } },

    { PrCnMsgID.QOSMSERVER_MODIFY_PORTS_SAME_NUMBER.ID,
      new String[] {
        "The port {0} is already used by the quality of service server",
        "*Cause: The new port is the same as the current one.",
        "*Action: Specify another port." } },

    { PrCnMsgID.UNABLE_TO_RETRIEVE_VIP_ADDRESS.ID,
      new String[] {
        "Failed to retrieve the address of VIP {0}",
        "*Cause: The VIP resource has no usable address.",
        "*Action: Check the VIP configuration." } },

    { PrCnMsgID.UNKNOWN_HOST.ID,
      new String[] {
        "Unknown host {0}",
        "*Cause: The name could not be resolved to an address.",
        "*Action: Check the name and the name service configuration." } },

    { PrCnMsgID.VIP_EXISTS.ID,
      new String[] {
        "The address {0} is already in use by a VIP",
        "*Cause: A VIP with that address is configured already.",
        "*Action: Specify another address." } }
  };
}
