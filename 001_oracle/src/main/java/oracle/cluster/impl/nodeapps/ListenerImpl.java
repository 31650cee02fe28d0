package oracle.cluster.impl.nodeapps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;

/**
 * A listener resource. It listens on its ENDPOINTS on each node it has an instance on; a
 * listener that runs on one node at a time (the management listener) on the node it runs or
 * last ran on.
 */
public class ListenerImpl extends SoftwareModuleImpl implements Listener
{
  public ListenerImpl(CRSResourceImpl res)
  {
    super(res);
  }

  public Endpoints getEndpoints() throws ListenerException
  {
    try
    {
      return new Endpoints(m_crsResource.attributeMap().get(ResourceType.Listener.ENDPOINTS.name()));
    }
    catch (CRSException e)
    {
      throw new ListenerException(e);
    }
  }

  /**
   * @return the nodes the listener serves
   */
  private List<String> nodes() throws CRSException
  {
    Map<String, String> a = m_crsResource.attributeMap();
    // A non-empty CRS_LAST_SERVER yields that single node, even when instances exist elsewhere.
    String last = a.get(ResourceLiterals.CRS_LAST_SERVER.toString());
    if (last != null && !last.isEmpty())
      return Arrays.asList(last);
    List<String> nodes = EntityOperations.instanceNodes(a);
    // With no instances recorded, every cluster node is listed.
    return nodes.isEmpty() ? CRSNative.nodeNames() : nodes;
  }

  /**
   * Gives one ADDRESS per node and port entry. For nodes n1, n2 and entry TCP to 1521 the result
   * is
   * (ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=n1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=n2)(PORT=1521))).
   * With no ports this gives (ADDRESS_LIST=).
   */
  public String getTNSAddressList() throws ListenerException
  {
    StringBuilder sb = new StringBuilder("(ADDRESS_LIST=");
    try
    {
      for (String node : nodes())
      {
        for (Map.Entry<String, String> ep : getEndpoints().getPorts().entrySet())
          sb.append("(ADDRESS=(PROTOCOL=").append(ep.getKey()).append(")(HOST=").append(node)
            .append(")(PORT=").append(ep.getValue()).append("))");
      }
    }
    catch (CRSException e)
    {
      throw new ListenerException(e);
    }
    return sb.append(')').toString();
  }
}
