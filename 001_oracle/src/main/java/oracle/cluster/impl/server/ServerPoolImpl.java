/*
 * Reads a pool's settings from CRS or, when a local attribute map was given, from that map only,
 * so a local pool never queries the cluster for attributes. The numeric getters parse these
 * strings. The registered Free pool's members are derived from the node list and the other pools,
 * while every other pool lists its SERVER_NAMES attribute.
 */
package oracle.cluster.impl.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;

/**
 * A server pool: a registered one, a built-in one (Free holds the servers no other pool has), or
 * a local one that lives only in this object (for evaluations).
 */
public class ServerPoolImpl implements ServerPool
{
  private String m_name;
  /**
   * Null for a registered or built-in pool; when set, it is keyed by attribute name and replaces
   * the CRS lookup.
   */
  private Map<String, String> m_local;

  ServerPoolImpl(String name, Map<String, String> local)
  {
    m_name = name;
    m_local = local;
  }

  public String getName()
  {
    return m_name;
  }

  public String getUserAssignedName()
  {
    // For example "ora.pool1" gives "pool1"; a name without the prefix is returned unchanged.
    return m_name.startsWith("ora.") ? m_name.substring(4) : m_name;
  }

  private String attr(ResourceType.ServerPool attr) throws ServerGroupException
  {
    try
    {
      Map<String, String> a = m_local != null ? m_local : ServerFactoryImpl.poolAttributes(m_name);
      String v = a.get(attr.name());
      // A key absent from the map yields the enum constant's string form in place of a value.
      return v == null ? attr.toString() : v;
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public int getMinSize() throws ServerGroupException
  {
    return Integer.parseInt(attr(ResourceType.ServerPool.MIN_SIZE));
  }

  public int getMaxSize() throws ServerGroupException
  {
    return Integer.parseInt(attr(ResourceType.ServerPool.MAX_SIZE));
  }

  public int getImportance() throws ServerGroupException
  {
    return Integer.parseInt(attr(ResourceType.ServerPool.IMPORTANCE));
  }

  public String getCategory() throws ServerGroupException
  {
    return attr(ResourceType.ServerPool.SERVER_CATEGORY);
  }

  public List<Server> servers() throws ServerGroupException
  {
    List<Server> servers = new ArrayList<Server>();
    try
    {
      // Each cluster node not named in any non-built-in pool, compared in lower case: nodes n1,
      // n2, n3 with pool A holding N1 give [n2, n3]. A local pool never takes this branch.
      if (m_local == null && ServerFactoryImpl.isFree(m_name))
      {
        List<String> taken = new ArrayList<String>();
        for (ServerGroup g : ServerFactoryImpl.getInstance().getServerGroups())
        {
          if (!ServerFactoryImpl.isBuiltin(g.getName()))
            g.servers().forEach(s -> taken.add(s.getName().toLowerCase()));
        }
        for (String n : CRSNative.nodeNames())
        {
          if (!taken.contains(n.toLowerCase()))
            servers.add(new ServerImpl(n));
        }
        return servers;
      }
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ServerGroupException(e);
    }
    // Names may be split by spaces, commas or both, so " n1, n2 n3" gives n1, n2, n3; an empty
    // attribute splits to one empty string, which the isEmpty check drops.
    for (String n : attr(ResourceType.ServerPool.SERVER_NAMES).trim().split("[ ,]+"))
    {
      if (!n.isEmpty())
        servers.add(new ServerImpl(n));
    }
    return servers;
  }

  public boolean equals(Object o)
  {
    // Identity is the exact, case-sensitive name, matching hashCode, so a local pool equals a
    // registered one of the same name.
    return o instanceof ServerPoolImpl && ((ServerPoolImpl) o).m_name.equals(m_name);
  }

  public int hashCode()
  {
    return m_name.hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
