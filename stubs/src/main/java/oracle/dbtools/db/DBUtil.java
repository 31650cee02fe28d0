package oracle.dbtools.db;

/**
 * Stand-in for the SQL script runner's database utilities: the process-wide connection resolver.
 */
public final class DBUtil
{
   private static DefaultConnectionResolver s_resolver;

   private DBUtil()
   {
   }

   public static synchronized DefaultConnectionResolver getConnectionResolver()
   {
      return s_resolver;
   }

   public static synchronized void setConnectionResolver(DefaultConnectionResolver resolver)
   {
      s_resolver = resolver;
   }
}
