package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ops.mgmt.cluster.Version;

/**
 * The registry read through the layout of a release: before 10g the database keys only
 * (OCRTreeDefinition), from 10g on the cluster stack's layout (OCRTreeHA).
 */
public class OCRTree
{
   protected OCR m_ocr;
   protected OCRTreeDefinition m_definition;

   protected OCRTree(OCR ocr, OCRTreeDefinition definition)
   {
      m_ocr = ocr;
      m_definition = definition;
   }

   public static OCRTree init(Version version) throws OCRException
   {
      // Level 2 is the default multi-threading level.
      return init(version, 2);
   }

   /**
    * @param level the multi-threading level to open the registry at
    */
   public static OCRTree init(Version version, int level) throws OCRException
   {
      OCR ocr = OCR.init(level, version);
      // Releases before 10 get the base layout; all others get OCRTreeHA, the only one with
      // listInterfaces.
      if (Version.isPre10i(version))
         return new OCRTree(ocr, new OCRTreeDefinition());
      return new OCRTreeHA(ocr);
   }

   public OCRTreeDefinition getTreeDefinition()
   {
      return m_definition;
   }

   public boolean keyExists(String key) throws OCRException
   {
      return m_ocr.keyExists(key);
   }

   public String getKeyValue(String key) throws OCRException
   {
      return m_ocr.getKeyValue(key);
   }

   public String[] listSubKeys(String key) throws OCRException
   {
      return m_ocr.listSubKeys(key);
   }

   /**
    * @return the homes registered, and those of the databases configured, each once
    */
   public String[] listOracleHomes() throws OCRException
   {
      // A LinkedHashSet drops duplicates and keeps first-seen order: registered homes first, then
      // homes named only by databases.
      Set<String> homes = new LinkedHashSet<String>();
      String ohRoot = m_definition.getOHRootKey();
      if (m_ocr.keyExists(ohRoot))
      {
         for (String oh : m_ocr.listSubKeys(ohRoot))
            addHome(homes, m_ocr.getKeyValue(ohRoot + "." + oh));
      }
      String dbRoot = m_definition.getDBRootKey();
      if (m_ocr.keyExists(dbRoot))
      {
         for (String db : m_ocr.listSubKeys(dbRoot))
         {
            // A database without a home key is skipped, and so is a home key with no value, since
            // addHome drops null.
            if (m_ocr.keyExists(m_definition.getDBOHomeKey(db)))
               addHome(homes, m_ocr.getKeyValue(m_definition.getDBOHomeKey(db)));
         }
      }
      return homes.toArray(new String[homes.size()]);
   }

   private static void addHome(Set<String> homes, String home)
   {
      // Null and empty homes are dropped. Going through File removes redundant and trailing
      // separators, so "/u01/app/" and "/u01/app" count as one home.
      if (home != null && home.length() > 0)
         homes.add(new File(home).getPath());
   }

   /**
    * @param dbDomain the domain the database must have, null for any
    */
   public boolean isDatabaseConfigured(String dbName, String dbDomain) throws OCRException
   {
      // A database is configured when its own key exists under the root; its DB_NAME value is not
      // consulted.
      if (!m_ocr.keyExists(m_definition.getDBRootKey(dbName)))
         return false;
      if (dbDomain == null)
         return true;
      String domainKey = m_definition.getDBDomainKey(dbName);
      // The domain is compared ignoring case. A missing domain key, or one with no value, never
      // matches a non-null dbDomain.
      return m_ocr.keyExists(domainKey) && dbDomain.equalsIgnoreCase(m_ocr.getKeyValue(domainKey));
   }
}
