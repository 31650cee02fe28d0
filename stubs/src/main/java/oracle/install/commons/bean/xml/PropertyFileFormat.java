package oracle.install.commons.bean.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * Stand-in for the installer framework's {@code name=value} file format (response files and
 * command-line values). The properties are put in the external form
 *
 * <pre>
 * &lt;properties&gt;
 *   &lt;property name="oracle.install.crs.config.clusterNodes"&gt;node1:node1-vip&lt;/property&gt;
 * &lt;/properties&gt;
 * </pre>
 *
 * which the {@code ext2raw} XSL turns into the raw form of {@link XmlBeanStore} (without that
 * XSL, each name is taken as the property id). The {@code raw2ext} XSL turns a raw document back
 * into the external form when a response file is written (without it, ids are the names).
 */
public class PropertyFileFormat extends XmlBeanStoreFormat
{
   public PropertyFileFormat()
   {
      this(null, null, null, null);
   }

   public PropertyFileFormat(String namespace, URL raw2ext, URL ext2raw, URL schema)
   {
      super(namespace, raw2ext, ext2raw, schema);
   }

   public Properties loadProperties(InputStream in) throws IOException
   {
      Properties p = new Properties();
      p.load(in);
      return p;
   }

   /** The raw form of the properties. */
   public Element toRaw(Properties properties) throws BeanStoreException
   {
      Document ext = BeanStoreUtils.newDocument();
      Element root = ext.createElement("properties");
      ext.appendChild(root);
      for (String name : properties.stringPropertyNames())
      {
         Element e = ext.createElement("property");
         e.setAttribute("name", name);
         e.setTextContent(properties.getProperty(name));
         root.appendChild(e);
      }
      URL xsl = BeanStoreUtils.usable(getExt2RawTransformer());
      if (xsl != null)
      {
         return BeanStoreUtils.transform(root, xsl);
      }
      Document raw = BeanStoreUtils.newDocument();
      Element store = raw.createElement("beanstore");
      raw.appendChild(store);
      for (String name : properties.stringPropertyNames())
      {
         Element e = raw.createElement("property");
         e.setAttribute("id", name);
         e.setTextContent(properties.getProperty(name));
         store.appendChild(e);
      }
      return store;
   }

   /** The {@code name=value} lines of a raw document. */
   public Properties fromRaw(Element raw) throws BeanStoreException
   {
      URL xsl = BeanStoreUtils.usable(getRaw2ExtTransformer());
      Element ext = xsl != null ? BeanStoreUtils.transform(raw, xsl) : raw;
      String attr = xsl != null ? "name" : "id";
      Properties p = new Properties();
      NodeList nodes = ext.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++)
      {
         Node n = nodes.item(i);
         if (n instanceof Element && ((Element) n).getTagName().equals("property"))
         {
            p.setProperty(((Element) n).getAttribute(attr), BeanStoreUtils.toText((Element) n));
         }
      }
      return p;
   }
}
