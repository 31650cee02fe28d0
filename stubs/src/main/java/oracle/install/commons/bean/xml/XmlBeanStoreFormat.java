package oracle.install.commons.bean.xml;

import java.net.URL;

/**
 * Stand-in for the installer framework's bean store file format: a namespace, the XSL from the
 * raw form to the external one ({@code raw2ext}), the XSL back ({@code ext2raw}) and the schema of
 * the external form, and the name of the stores it opens.
 */
public abstract class XmlBeanStoreFormat
{
   private final String m_namespace;
   private final URL m_raw2ext;
   private final URL m_ext2raw;
   private final URL m_schema;
   private String m_beanStoreName;

   protected XmlBeanStoreFormat(String namespace, URL raw2ext, URL ext2raw, URL schema)
   {
      m_namespace = namespace;
      m_raw2ext = raw2ext;
      m_ext2raw = ext2raw;
      m_schema = schema;
   }

   public String getNamespaceURI()
   {
      return m_namespace;
   }

   public URL getRaw2ExtTransformer()
   {
      return m_raw2ext;
   }

   public URL getExt2RawTransformer()
   {
      return m_ext2raw;
   }

   public URL getSchema()
   {
      return m_schema;
   }

   public String getBeanStoreName()
   {
      return m_beanStoreName;
   }

   public void setBeanStoreName(String name)
   {
      m_beanStoreName = name;
   }
}
