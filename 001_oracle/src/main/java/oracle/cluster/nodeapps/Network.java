package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * A network of the cluster's nodes (resource ora.net<number>.network).
 */
public interface Network extends SoftwareModule
{
  /**
   * The number in the resource name, e.g. 1 for ora.net1.network.
   */
  int getNetworkNumber();

  /** @return the address families the network's addresses may have */
  IPAddressUtil.IPAddrType addressType() throws SoftwareModuleException;
}
