package oracle.install.commons.flow;

/** Stand-in for the installer framework's route: the name of an edge out of a state; equal by name. */
public class Route
{
   public static final Route SUCCESS = new Route("success");

   private final String m_name;

   public Route(String name)
   {
      m_name = name;
   }

   public String getName()
   {
      return m_name;
   }

   @Override
   public boolean equals(Object o)
   {
      return o instanceof Route && String.valueOf(m_name).equals(String.valueOf(((Route) o).m_name));
   }

   @Override
   public int hashCode()
   {
      return String.valueOf(m_name).hashCode();
   }

   @Override
   public String toString()
   {
      return m_name;
   }
}
