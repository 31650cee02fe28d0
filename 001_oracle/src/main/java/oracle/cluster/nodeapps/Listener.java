package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModule;

/**
 * A listener the cluster runs (resource ora.<name>.lsnr; the management listener is
 * ora.MGMTLSNR).
 */
public interface Listener extends SoftwareModule
{
  /**
   * Ports are keyed by upper-case protocol, as Endpoints holds them.
   */
  Endpoints getEndpoints() throws ListenerException;

  /**
   * @return the listener's addresses on the nodes it serves,
   *         "(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=node)(PORT=1521))...)"
   */
  String getTNSAddressList() throws ListenerException;
}
