package oracle.install.commons.bean.xml;

import java.net.URL;

/**
 * Stand-in for the installer framework's XML bean store source: the XML document of a store and
 * the XSL that turns it into the raw form (see {@link XmlBeanStore}); without an XSL the document
 * must be raw already.
 */
public class XmlBeanStoreSource
{
   private final String m_name;
   private final URL m_source;
   private final URL m_transformer;

   public XmlBeanStoreSource(String beanStoreName, URL source, URL transformer)
   {
      m_name = beanStoreName;
      m_source = source;
      m_transformer = transformer;
   }

   public String getBeanStoreName()
   {
      return m_name;
   }

   public URL getSourceURL()
   {
      return m_source;
   }

   public URL getTransformerURL()
   {
      return m_transformer;
   }
}
