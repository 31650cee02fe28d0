package oracle.cluster.network;

/**
 * Where the addresses of a network's VIPs come from.
 */
public enum DHCPServerType
{
  /**
   * name() and valueOf() use these names, so renaming a constant changes the values parsed.
   */
  STANDARD,
  V6SERVERID
}
