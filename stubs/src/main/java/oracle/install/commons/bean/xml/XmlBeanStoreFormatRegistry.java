package oracle.install.commons.bean.xml;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the installer framework's registry of bean store formats, by name. A format
 * registered as a file format ({@code true}) is also the one for files with that extension
 * (e.g. "rsp" for {@code x.rsp} response files).
 */
public class XmlBeanStoreFormatRegistry
{
   private static final XmlBeanStoreFormatRegistry s_instance = new XmlBeanStoreFormatRegistry();

   private final Map<String, XmlBeanStoreFormat> m_formats = new LinkedHashMap<>();
   private final Set<String> m_fileFormats = new LinkedHashSet<>();

   public static XmlBeanStoreFormatRegistry getInstance()
   {
      return s_instance;
   }

   public synchronized void registerFileFormat(String name, XmlBeanStoreFormat format, boolean fileFormat)
   {
      m_formats.put(name, format);
      if (fileFormat)
      {
         m_fileFormats.add(name);
      }
      else
      {
         m_fileFormats.remove(name);
      }
   }

   public synchronized void unregisterFileFormat(String name)
   {
      m_formats.remove(name);
      m_fileFormats.remove(name);
   }

   public synchronized XmlBeanStoreFormat getFormat(String name)
   {
      return m_formats.get(name);
   }

   /** The file format of the file name's extension, else the "rsp" format; null when neither exists. */
   public synchronized XmlBeanStoreFormat getFormatForFile(String fileName)
   {
      int dot = fileName.lastIndexOf('.');
      String ext = dot >= 0 ? fileName.substring(dot + 1) : "";
      if (m_fileFormats.contains(ext))
      {
         return m_formats.get(ext);
      }
      return m_fileFormats.contains("rsp") ? m_formats.get("rsp") : null;
   }
}
