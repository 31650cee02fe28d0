package oracle.sysman.assistants.util.attributes;

/**
 * Stand-in for the assistant backend library's database parameter: name, value (a list parted by
 * commas for some), unit of a size (1 bytes, 2 KB, 4 MB, 8 GB, 16 TB; 0 none), whether it goes
 * into the database's parameters (include), whether it is shown among the basic parameters, and
 * its category.
 */
public class DBParameter
{
   private static final short[] UNITS = { 1, 2, 4, 8, 16 };
   private static final String[] SUFFIXES = { "", "K", "M", "G", "T" };

   private final String m_name;
   private String m_value;
   private boolean m_include;
   private short m_unit;
   private boolean m_basic;
   private String m_category;

   public DBParameter(String name, String value, boolean include)
   {
      m_name = name;
      m_value = value == null ? "" : value;
      m_include = include;
   }

   DBParameter(String name, String value, boolean include, boolean basic, String category)
   {
      this(name, value, include);
      m_basic = basic;
      m_category = category;
   }

   public String getName()
   {
      return m_name;
   }

   public String getStringValue()
   {
      return m_value;
   }

   public void setValue(String value)
   {
      m_value = value == null ? "" : value;
   }

   public void setValue(int value)
   {
      m_value = String.valueOf(value);
   }

   /** The values of a list parameter (parted by commas, quotes removed). */
   public String[] getValueInArray()
   {
      String[] v = m_value.split(",");
      for (int i = 0; i < v.length; i++)
         v[i] = v[i].trim().replaceAll("^['\"]|['\"]$", "");
      return v;
   }

   /** The value with its unit's suffix (K, M, G, T). */
   public String getFullValue()
   {
      for (int i = 0; i < UNITS.length; i++)
         if (m_unit == UNITS[i])
            return m_value + SUFFIXES[i];
      return m_value;
   }

   /** The value as a number of bytes (its unit, or a K/M/G/T suffix, applied); 0 when not a number. */
   public long getLongValue()
   {
      String v = getFullValue().trim().toUpperCase();
      long factor = 1;
      int s = v.isEmpty() ? -1 : "KMGT".indexOf(v.charAt(v.length() - 1));
      if (s >= 0)
      {
         factor = 1L << (10 * (s + 1));
         v = v.substring(0, v.length() - 1);
      }
      try
      {
         return Long.parseLong(v.trim()) * factor;
      }
      catch (NumberFormatException e)
      {
         return 0;
      }
   }

   public boolean isInclude()
   {
      return m_include;
   }

   public void setInclude(boolean include)
   {
      m_include = include;
   }

   public boolean hasUnit()
   {
      return m_unit != 0;
   }

   public short getUnit()
   {
      return m_unit;
   }

   public void setUnit(short unit)
   {
      m_unit = unit;
   }

   public boolean isBasic()
   {
      return m_basic;
   }

   public String getCategory()
   {
      return m_category;
   }

   /** Takes the value, unit and include of param. */
   public void copyAttributesFrom(DBParameter param)
   {
      m_value = param.m_value;
      m_unit = param.m_unit;
      m_include = param.m_include;
   }

   DBParameter copy()
   {
      DBParameter p = new DBParameter(m_name, m_value, m_include, m_basic, m_category);
      p.m_unit = m_unit;
      return p;
   }
}
