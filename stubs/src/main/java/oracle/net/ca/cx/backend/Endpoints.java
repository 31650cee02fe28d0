package oracle.net.ca.cx.backend;

/** Stand-in for the network configuration assistant's endpoints of a listener: its TCP ports. */
public class Endpoints
{
   private final int[] m_tcpPorts;

   public Endpoints(int[] tcpPorts)
   {
      m_tcpPorts = tcpPorts == null ? new int[0] : tcpPorts.clone();
   }

   public int[] getTCPPortArr()
   {
      return m_tcpPorts.clone();
   }
}
