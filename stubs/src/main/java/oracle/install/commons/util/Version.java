package oracle.install.commons.util;

import java.util.Arrays;

/**
 * Stand-in for the installer framework's product version: dotted numbers such as 12.2.0.1.0,
 * compared field by field (missing fields count as 0).
 */
public class Version implements Comparable<Version>
{
   public static final Version UNKNOWN = new Version(new int[0]);

   private final int[] m_fields;

   protected Version(int[] fields)
   {
      m_fields = fields;
   }

   /** The version of a dotted string; UNKNOWN for null, empty or non-numeric text. */
   public static Version parseVersion(String text)
   {
      if (text == null || text.trim().isEmpty())
      {
         return UNKNOWN;
      }
      String[] parts = text.trim().split("\\.");
      int[] fields = new int[parts.length];
      try
      {
         for (int i = 0; i < parts.length; i++)
         {
            fields[i] = Integer.parseInt(parts[i].trim());
         }
      }
      catch (NumberFormatException e)
      {
         return UNKNOWN;
      }
      return new Version(fields);
   }

   public int getMajor()
   {
      return field(0);
   }

   public int getMinor()
   {
      return field(1);
   }

   private int field(int i)
   {
      return i < m_fields.length ? m_fields[i] : 0;
   }

   @Override
   public int compareTo(Version other)
   {
      return compareTo(other, Math.max(m_fields.length, other.m_fields.length));
   }

   /** Compares only the first {@code fields} numbers. */
   public int compareTo(Version other, int fields)
   {
      for (int i = 0; i < fields; i++)
      {
         int c = Integer.compare(field(i), other.field(i));
         if (c != 0)
         {
            return c;
         }
      }
      return 0;
   }

   @Override
   public boolean equals(Object o)
   {
      return o instanceof Version && compareTo((Version) o) == 0;
   }

   @Override
   public int hashCode()
   {
      int[] f = m_fields;
      int n = f.length;
      while (n > 0 && f[n - 1] == 0)
      {
         n--;
      }
      return Arrays.hashCode(Arrays.copyOf(f, n));
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < m_fields.length; i++)
      {
         sb.append(i > 0 ? "." : "").append(m_fields[i]);
      }
      return sb.toString();
   }
}
