package oracle.ops.mgmt.database;

import java.util.Hashtable;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinition;
import oracle.ops.mgmt.trace.Trace;

/**
 * A cluster database (parallel server) as the cluster registry configures it: one key per
 * database under the layout's database root, with its name, domain, home, version and
 * optionally spfile, VIP, disk group, cookie and service.
 */
public class ParallelServer
{
   private String m_name;
   private String m_domain;
   private Version m_version;

   private ParallelServer(String name, String domain, Version version)
   {
      m_name = name;
      m_domain = domain;
      m_version = version;
   }

   public static ParallelServer init(String name, Version version)
   {
      return init(name, null, version);
   }

   public static ParallelServer init(String name, String domain, Version version)
   {
      // A null version becomes a default Version, so m_version is never null in the methods below.
      return new ParallelServer(name, domain, version == null ? new Version() : version);
   }

   /**
    * Configures the database with its home in the registry (again, if it was).
    */
   public void create(String oracleHome) throws DatabaseException
   {
      // Only name, home, version and a set domain are written; the optional keys are left
      // untouched.
      create(null, oracleHome, null, null, null, null);
   }

   public void create(String spfile, String oracleHome) throws DatabaseException
   {
      create(spfile, oracleHome, null, null, null, null);
   }

   public void create(String spfile, String oracleHome, VIPAddress vipAddress, String diskGroup,
                      String cookie, String serviceName) throws DatabaseException
   {
      try
      {
         OCRTree tree = OCRTree.init(m_version);
         OCRTreeDefinition def = tree.getTreeDefinition();
         OCR ocr = OCR.init(7, m_version);
         // Optional values are stored under this key with a suffix after a dot, for example root +
         // ".VIP".
         String root = def.getDBRootKey(m_name);
         ocr.setKeyValue(def.getDBKey(m_name), m_name);
         ocr.setKeyValue(def.getDBOHomeKey(m_name), oracleHome);
         // The version string is read back by getConfiguration to compare major releases.
         ocr.setKeyValue(def.getDBVersionKey(m_name), m_version.toString());
         // The domain key is written only when a domain was given; getConfiguration checks the
         // domain through isDatabaseConfigured.
         if (m_domain != null)
            ocr.setKeyValue(def.getDBDomainKey(m_name), m_domain);
         if (spfile != null)
            ocr.setKeyValue(root + ".SPFILE", spfile);
         if (vipAddress != null)
            ocr.setKeyValue(root + ".VIP", vipAddress.toString());
         if (diskGroup != null)
            ocr.setKeyValue(root + ".DISK_GROUP", diskGroup);
         if (cookie != null)
            ocr.setKeyValue(root + ".COOKIE", cookie);
         if (serviceName != null)
            ocr.setKeyValue(root + ".SERVICE", serviceName);
         ocr.destroy();
         Trace.out("Configured database " + m_name + " in " + oracleHome);
      }
      catch (OCRException e)
      {
         throw new DatabaseException(e.getMessage());
      }
   }

   /**
    * @return the registry's configuration of the database, by key name (ORACLE_HOME, VERSION, ...)
    * @throws ConfigurationException if no database of this name, domain and major release is
    *         configured
    */
   public Hashtable<String, String> getConfiguration() throws ConfigurationException
   {
      try
      {
         OCRTree tree = OCRTree.init(m_version);
         String root = tree.getTreeDefinition().getDBRootKey(m_name);
         // a database of another major release is not one of this version
         String versionKey = tree.getTreeDefinition().getDBVersionKey(m_name);
         // Fails when the database is not configured, or when the stored version has another major
         // release than m_version. A database with no version key is accepted.
         if (!tree.isDatabaseConfigured(m_name, m_domain) ||
             (tree.keyExists(versionKey) && !Version.getVersion(tree.getKeyValue(versionKey))
                                                   .getMajorVersion().equals(m_version.getMajorVersion())))
            throw new ConfigurationException(MessageBundle.getMessageBundle("Prkr").getMessage(
                                                "1001", true, new Object[] {m_name}));
         Hashtable<String, String> config = new Hashtable<String, String>();
         // The keys of the map are the sub key names below root, without the root prefix.
         for (String key : tree.listSubKeys(root))
         {
            String value = tree.getKeyValue(root + "." + key);
            // Sub keys without a value are left out; Hashtable rejects null values.
            if (value != null)
               config.put(key, value);
         }
         return config;
      }
      catch (OCRException e)
      {
         // Registry failures surface as a configuration error with the same message.
         throw new ConfigurationException(e.getMessage());
      }
   }
}
