package oracle.cluster.server;

import java.util.List;

/**
 * Describes one site of an extended cluster: its name, GUID and member nodes.
 */
public interface Site
{
	String getSiteName();
	void setSiteName(String siteName);
	String getSiteGUID();
	void setSiteGUID(String siteGUID);
	List<Node> getNodeList();
	void setNodeList(List<Node> nodeList);
	void addNode(Node node);
}
