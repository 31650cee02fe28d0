package oracle.cluster.impl.server;

import oracle.cluster.server.Node;

/**
 * A cluster node, known by its name; the nodes run on hosts of the same name.
 */
public class NodeImpl implements Node
{
  private String m_name;

  NodeImpl(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getHostName()
  {
    return m_name;
  }

  /**
   * Names compare ignoring case, and hashCode lower-cases to agree, so "Node1" and "node1" are one
   * key in a hash map or set.
   */
  public boolean equals(Object o)
  {
    return o instanceof NodeImpl && ((NodeImpl) o).m_name.equalsIgnoreCase(m_name);
  }

  public int hashCode()
  {
    return m_name.toLowerCase().hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
