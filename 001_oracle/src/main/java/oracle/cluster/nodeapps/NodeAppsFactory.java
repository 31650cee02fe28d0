package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.nodeapps.ListenerImpl;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.util.NotExistsException;

/**
 * NodeAppsFactory is a singleton that hands out the node applications the cluster runs:
 * listeners and networks.
 */
public class NodeAppsFactory
{
  /** The network the cluster's public addresses are on */
  private static final int DEFAULT_NETWORK_NUMBER = 1;

  private static NodeAppsFactory s_instance;

  private NodeAppsFactory()
  {
  }

  /**
   * Synchronized, so concurrent first calls share one factory.
   */
  public static synchronized NodeAppsFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
      s_instance = new NodeAppsFactory();
    return s_instance;
  }

  private static CRSResourceImpl resource(String resName) throws NotExistsException, CRSException
  {
    CRSFactoryImpl f = CRSFactoryImpl.getInstance();
    // Builds a filter on the NAME attribute and fetches the one matching resource.
    return (CRSResourceImpl) f.get(f.create(ResourceLiterals.NAME.name(), resName));
  }

  /**
   * @param name the listener's name, e.g. LISTENER or MGMTLSNR
   * @throws NotExistsException if the cluster has no such listener
   */
  public Listener getListener(String name) throws NotExistsException, ListenerException
  {
    // The management listener's resource has no ".lsnr" suffix: MGMTLSNR gives ora.MGMTLSNR,
    // LISTENER gives ora.LISTENER.lsnr. The comparison is case-sensitive.
    String resName = ResourceLiterals.MGMTLSNR.toString().equals(name)
      ? ResourceLiterals.ORA + "." + name
      : ResourceLiterals.ORA + "." + name + "." + ResourceLiterals.LSNR;
    try
    {
      return new ListenerImpl(resource(resName));
    }
    catch (NotExistsException e)
    {
      // Rewrapped so the message names the listener asked for, with the lookup failure kept as the
      // cause.
      throw new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST, e, name);
    }
    catch (CRSException e)
    {
      // Any other CRS failure becomes a ListenerException, as the signature requires.
      throw new ListenerException(e);
    }
  }

  public int getDefaultNetworkNumber()
  {
    return DEFAULT_NETWORK_NUMBER;
  }

  /**
   * @throws NotExistsException if the cluster has no such network
   */
  public Network getNetwork(int netNum) throws NotExistsException, SoftwareModuleException
  {
    // For example, 1 gives ora.net1.network.
    String resName = ResourceLiterals.ORA + ".net" + netNum + "." + ResourceLiterals.NETWORK;
    try
    {
      return new NetworkImpl(resource(resName), netNum);
    }
    catch (NotExistsException e)
    {
      // Rewrapped so the message names the network number asked for.
      throw new NotExistsException(PrCnMsgID.NETWORK_NOT_EXIST, e, netNum);
    }
  }
}
