package oracle.sysman.assistants.rconfig.engine;

/** Stand-in for the XML request engine's server pool of a request: name, category, cardinality, new or existing. */
public class ServerPool
{
   private final String m_name;
   private final String m_category;
   private final int m_cardinality;
   private final boolean m_new;

   public ServerPool(String name, String category, int cardinality, boolean isNew)
   {
      m_name = name;
      m_category = category;
      m_cardinality = cardinality;
      m_new = isNew;
   }

   public String getName()
   {
      return m_name;
   }

   public String getCategory()
   {
      return m_category;
   }

   public int getCardinality()
   {
      return m_cardinality;
   }

   public boolean isNew()
   {
      return m_new;
   }
}
