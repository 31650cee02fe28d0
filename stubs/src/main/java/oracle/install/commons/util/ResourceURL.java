package oracle.install.commons.util;

/** Stand-in for the installer framework's resource address: a bundle class name and a key in it. */
public final class ResourceURL
{
   private final String m_bundle;
   private final String m_key;

   private ResourceURL(String bundle, String key)
   {
      m_bundle = bundle;
      m_key = key;
   }

   /** The address of the key (a String, or an enum constant: {@link ResourceKey#value}) in the bundle. */
   public static ResourceURL resURL(String bundle, Object key)
   {
      return new ResourceURL(bundle, ResourceKey.value(key));
   }

   public String getBundleName()
   {
      return m_bundle;
   }

   public String getKey()
   {
      return m_key;
   }

   @Override
   public String toString()
   {
      return m_bundle + "#" + m_key;
   }
}
