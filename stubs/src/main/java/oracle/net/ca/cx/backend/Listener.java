package oracle.net.ca.cx.backend;

/** Stand-in for the network configuration assistant's listener: name, home, endpoints. */
public class Listener
{
   private final String m_name;
   private final String m_home;
   private final Endpoints m_endpoints;

   public Listener(String name, String home, Endpoints endpoints)
   {
      m_name = name;
      m_home = home;
      m_endpoints = endpoints;
   }

   public String getName()
   {
      return m_name;
   }

   public String getHome()
   {
      return m_home;
   }

   public Endpoints getEndpoints()
   {
      return m_endpoints;
   }
}
