/*
 * Presents one cluster server by name alone, and each call reads or writes its CRS server
 * attributes afresh, with nothing cached. Settings such as the enabled flag, workload and role go
 * through attr and set. Hardware figures come from /proc files of the host running this JVM and
 * from the runtime, and the up or down state comes from a per-node down marker. Pool and category
 * membership is found by scanning every group or category from the factory and matching the name
 * case-insensitively.
 */
package oracle.cluster.impl.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.Site;
import oracle.cluster.server.SiteException;
import oracle.cluster.util.NotExistsException;

/**
 * The server of a cluster node. Its settable attributes are kept as a CRS server entity; its
 * hardware is that of the host the node runs on.
 */
public class ServerImpl implements Server
{
  private String m_name;

  ServerImpl(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  private String attr(ResourceType.Server attr) throws ServerException
  {
    try
    {
      // Fetches the whole attribute map of this server on each call and picks one key; a key the
      // map lacks gives null.
      return EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS)
        .serverAttributes(m_name).get(attr.name());
    }
    catch (CRSException e)
    {
      throw new ServerException(e);
    }
  }

  private void set(ResourceType.Server attr, String value) throws ServerException
  {
    try
    {
      ServerFactoryImpl.set(CRSEntity.Type.Server, m_name, new ResourceAttribute(attr.name(), value));
    }
    catch (CRSException e)
    {
      throw new ServerException(e);
    }
  }

  /**
   * @return OFFLINE when the node does not answer (the cluster's node/<name>/down marker), else
   *         ONLINE
   */
  public List<ServerState> states() throws ServerException
  {
    // Only whether the marker exists counts, so the list always has exactly one element.
    return Arrays.asList(stub.State.file("node", m_name, "down").exists()
      ? ServerState.OFFLINE : ServerState.ONLINE);
  }

  public Node node() throws ServerException
  {
    return new NodeImpl(m_name);
  }

  public boolean isEnabled() throws ServerException
  {
    // Any value but the string "1", including a missing attribute, counts as disabled.
    return "1".equals(attr(ResourceType.Server.ENABLED));
  }

  public void enable() throws ServerException
  {
    set(ResourceType.Server.ENABLED, "1");
  }

  public void disable() throws ServerException
  {
    set(ResourceType.Server.ENABLED, "0");
  }

  /**
   * @return the server pools the server is given to, the Free pool when none
   */
  public List<ServerGroup> serverGroups() throws NotExistsException, ServerException
  {
    try
    {
      List<ServerGroup> groups = new ArrayList<ServerGroup>();
      ServerGroup free = null;
      // The Free pool is not tested for membership but kept aside, so it is returned only as a
      // fallback when no other group lists this server.
      for (ServerGroup g : ServerFactoryImpl.getInstance().getServerGroups())
      {
        if (ServerFactoryImpl.isFree(g.getName()))
          free = g;
        else if (g.servers().stream().anyMatch(s -> s.getName().equalsIgnoreCase(m_name)))
          groups.add(g);
      }
      // For example, a server in no registered pool yields [Free], and one in pool A yields [A]
      // without Free; if no Free pool exists the list can be empty.
      if (groups.isEmpty() && free != null)
        groups.add(free);
      return groups;
    }
    catch (ServerGroupException e)
    {
      throw new ServerException(e);
    }
  }

  public void setWorkload(int workLoadVal) throws ServerException
  {
    set(ResourceType.Server.WORKLOAD, String.valueOf(workLoadVal));
  }

  public int getWorkload() throws ServerException
  {
    // setWorkload stores a decimal string; a missing or non-numeric value makes parseInt throw
    // NumberFormatException, which is not turned into a ServerException.
    return Integer.parseInt(attr(ResourceType.Server.WORKLOAD));
  }

  /**
   * @return the value of the first "<key> : <value>" line of a /proc file, e.g. of cpuinfo
   */
  private static String proc(String file, String key) throws ServerException
  {
    try
    {
      // Splits each line once at the first colon, so a value containing colons stays whole; only
      // the first matching line is used, which in cpuinfo is the first processor's entry.
      for (String line : Files.readAllLines(Paths.get("/proc", file)))
      {
        String[] kv = line.split(":", 2);
        if (kv.length == 2 && kv[0].trim().equals(key))
          return kv[1].trim();
      }
      // A missing key yields "0", so callers parse a zero rather than fail.
      return "0";
    }
    catch (IOException e)
    {
      throw new ServerException(e);
    }
  }

  /** @return the memory in MB */
  public int getMemorySize() throws ServerException
  {
    // MemTotal is given in kB, e.g. "8388608 kB"; the first token divided by 1024 gives 8192 MB,
    // and integer division drops any remainder.
    return (int) (Long.parseLong(proc("meminfo", "MemTotal").split("\\s+")[0]) / 1024);
  }

  public int getCPUCount() throws ServerException
  {
    return Runtime.getRuntime().availableProcessors();
  }

  /** @return the clock rate in MHz */
  public int getCPUClockRate() throws ServerException
  {
    // A reading such as "2394.454" is truncated to 2394.
    return (int) Double.parseDouble(proc("cpuinfo", "cpu MHz"));
  }

  public boolean isCPUHyperThreading() throws ServerException
  {
    // Compares logical processors with physical cores of the first processor entry, e.g. siblings
    // 8 and cpu cores 4 give true; when both keys are absent, 0 > 0 gives false.
    return Integer.parseInt(proc("cpuinfo", "siblings")) > Integer.parseInt(proc("cpuinfo", "cpu cores"));
  }

  public ServerRole role() throws ServerException
  {
    return ServerRole.getMember(attr(ResourceType.Server.ACTIVE_CSS_ROLE));
  }

  public List<ServerCategory> serverCategories() throws ServerException
  {
    try
    {
      List<ServerCategory> cats = new ArrayList<ServerCategory>();
      // Unlike serverGroups there is no fallback: a server in no category gets an empty list.
      for (ServerCategory c : ServerFactoryImpl.getInstance().getServerCategories())
      {
        if (c.servers().stream().anyMatch(s -> s.getName().equalsIgnoreCase(m_name)))
          cats.add(c);
      }
      return cats;
    }
    catch (ServerCategoryException | NotExistsException e)
    {
      throw new ServerException(e);
    }
  }

  public Site site() throws ServerException
  {
    try
    {
      // The server's own name serves as the node name for the site lookup.
      return ServerFactoryImpl.getInstance().getSiteForNode(m_name);
    }
    catch (SiteException e)
    {
      throw new ServerException(e);
    }
  }

  public String toString()
  {
    return m_name;
  }
}
