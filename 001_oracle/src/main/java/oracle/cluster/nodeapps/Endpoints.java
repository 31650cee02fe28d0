package oracle.cluster.nodeapps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The end points of a listener, as its ENDPOINTS attribute lists them: "TCP:1521/TCPS:2484"
 * (protocol, port; a port list "TCP:1521,1522" gives the protocol its first port).
 */
public class Endpoints
{
  private Map<String, String> m_ports = new LinkedHashMap<String, String>();

  public Endpoints(String endpoints)
  {
    // A null string gives no ports.
    for (String ep : endpoints == null ? new String[0] : endpoints.split("/"))
    {
      // The limit of 2 keeps any further colons in the port part.
      String[] pp = ep.trim().split(":", 2);
      // Protocols are compared upper-cased, and a repeated protocol keeps its first port:
      // "TCP:1521/tcp:1530" gives TCP 1521. Entries without a colon are skipped.
      if (pp.length == 2 && !m_ports.containsKey(pp[0].toUpperCase()))
        m_ports.put(pp[0].toUpperCase(), pp[1].split(",")[0].trim());
    }
  }

  /** @return the port of each protocol, in their order */
  public Map<String, String> getPorts()
  {
    // The live map, keyed by upper-case protocol.
    return m_ports;
  }

  /** @return the TCP port, null if there is none */
  public String getTCPPortStr()
  {
    return m_ports.get("TCP");
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : m_ports.entrySet())
      sb.append(sb.length() == 0 ? "" : "/").append(e.getKey()).append(':').append(e.getValue());
    return sb.toString();
  }
}
