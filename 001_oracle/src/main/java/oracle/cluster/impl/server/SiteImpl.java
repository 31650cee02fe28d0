/*
 * Holds a site's name, GUID and node list as plain mutable values with no link to the cluster;
 * toString joins name and list, e.g. "site1[n1, n2]".
 */
package oracle.cluster.impl.server;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.server.Site;

/**
 * A site of the cluster: its name, GUID and nodes.
 */
public class SiteImpl implements Site
{
  private String m_name;
  private String m_guid;
  private List<Node> m_nodes = new ArrayList<Node>();

  SiteImpl(String name, String guid)
  {
    m_name = name;
    m_guid = guid;
  }

  public String getSiteName()
  {
    return m_name;
  }

  public void setSiteName(String siteName)
  {
    m_name = siteName;
  }

  public String getSiteGUID()
  {
    return m_guid;
  }

  public void setSiteGUID(String siteGUID)
  {
    m_guid = siteGUID;
  }

  public List<Node> getNodeList()
  {
    // Returns the held list itself, so a caller's changes show in this site; after setNodeList,
    // addNode appends to the list given there.
    return m_nodes;
  }

  public void setNodeList(List<Node> nodeList)
  {
    m_nodes = nodeList;
  }

  public void addNode(Node node)
  {
    m_nodes.add(node);
  }

  public String toString()
  {
    return m_name + m_nodes;
  }
}
