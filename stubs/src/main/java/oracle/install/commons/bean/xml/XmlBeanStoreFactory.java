package oracle.install.commons.bean.xml;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreUtils;

/** Stand-in for the installer framework's XML bean store factory: opens a store on an XML source. */
public class XmlBeanStoreFactory extends BeanStoreFactory
{
   /** Reads the source document and, when the source has one, runs its XSL to get the raw form. */
   public XmlBeanStore newBeanStore(XmlBeanStoreSource source) throws BeanStoreException
   {
      if (source.getSourceURL() == null)
      {
         throw new BeanStoreException("The bean store " + source.getBeanStoreName() + " has no source");
      }
      return new XmlBeanStore(source.getBeanStoreName(),
            BeanStoreUtils.transform(BeanStoreUtils.parse(source.getSourceURL()), source.getTransformerURL()));
   }
}
