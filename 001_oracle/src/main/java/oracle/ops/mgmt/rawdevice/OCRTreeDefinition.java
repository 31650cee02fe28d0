package oracle.ops.mgmt.rawdevice;

/**
 * Where the registry keeps the configuration of databases and homes.
 */
public class OCRTreeDefinition
{
   public String getDBRootKey()
   {
      return "DATABASE.DATABASES";
   }

   public String getDBRootKey(String dbName)
   {
      // E.g. "db1" gives "DATABASE.DATABASES.db1". A name containing a dot would address a nested
      // key.
      return getDBRootKey() + "." + dbName;
   }

   /**
    * @return the key whose value is the database's name
    */
   public String getDBKey(String dbName)
   {
      // E.g. "DATABASE.DATABASES.db1.DB_NAME".
      return getDBRootKey(dbName) + ".DB_NAME";
   }

   public String getDBDomainKey(String dbName)
   {
      return getDBRootKey(dbName) + ".DB_DOMAIN";
   }

   public String getDBOHomeKey(String dbName)
   {
      return getDBRootKey(dbName) + ".ORACLE_HOME";
   }

   public String getDBVersionKey(String dbName)
   {
      return getDBRootKey(dbName) + ".VERSION";
   }

   /**
    * @return the key under which each subkey's value is the path of a home
    */
   public String getOHRootKey()
   {
      // Each subkey here holds a home path as its value; listOracleHomes reads them all.
      return "SYSTEM.HOMES";
   }
}
