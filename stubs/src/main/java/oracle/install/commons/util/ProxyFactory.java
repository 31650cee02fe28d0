package oracle.install.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the installer framework's proxy registry: a properties file of
 * {@code interface=implementation} class names, read by {@link #registerProxies}.
 */
public class ProxyFactory
{
   private static final ProxyFactory s_instance = new ProxyFactory();

   private final Map<String, String> m_mappings = new LinkedHashMap<>();

   public static ProxyFactory getInstance()
   {
      return s_instance;
   }

   public synchronized void registerProxies(URL mappings) throws IOException
   {
      if (mappings == null)
      {
         throw new IOException("No proxy mappings file");
      }
      Properties p = new Properties();
      try (InputStream in = mappings.openStream())
      {
         p.load(in);
      }
      for (String name : p.stringPropertyNames())
      {
         m_mappings.put(name, p.getProperty(name).trim());
      }
   }

   /** The implementation class name registered for the type, else null. */
   public synchronized String getProxyClassName(String type)
   {
      return m_mappings.get(type);
   }
}
