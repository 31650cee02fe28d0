package oracle.install.commons.bean.xml;

import org.w3c.dom.Element;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * Stand-in for the installer framework's XML bean store. It holds the raw form, the document the
 * parts' {@code ext2raw} XSLs produce:
 *
 * <pre>
 * &lt;beanstore&gt;
 *   &lt;property id="oracle_assistants_dbca_gdbName"&gt;orcl&lt;/property&gt;
 *   &lt;property id="a_list_id"&gt;&lt;item&gt;a&lt;/item&gt;&lt;item&gt;b&lt;/item&gt;&lt;/property&gt;   (or the text "a,b")
 *   &lt;property id="a_map_id"&gt;&lt;entry key="k"&gt;v&lt;/entry&gt;&lt;/property&gt;
 *   &lt;property id="a_bean_id"&gt;&lt;bean&gt;&lt;property id="..."&gt;...&lt;/property&gt;&lt;/bean&gt;&lt;/property&gt;
 * &lt;/beanstore&gt;
 * </pre>
 *
 * Property ids are the {@code @PropertyDef} values of the beans' getters; a value becomes the
 * setter's type (text, number, boolean, enum constant name, file, list, array, map, nested bean).
 */
public class XmlBeanStore extends BeanStore
{
   private final Element m_root;

   public XmlBeanStore(String name, Element raw)
   {
      super(name);
      m_root = raw;
   }

   public Element getRawElement()
   {
      return m_root;
   }

   public XmlBeanStoreReader newBeanStoreReader()
   {
      return new XmlBeanStoreReader();
   }

   @Override
   public void read(Object bean) throws BeanStoreException
   {
      BeanStoreUtils.readBean(m_root, bean);
      fireBeanRead(bean);
   }

   @Override
   public String getValue(String propertyId)
   {
      Element e = BeanStoreUtils.findProperty(m_root, propertyId);
      return e == null ? null : e.getTextContent().trim();
   }
}
