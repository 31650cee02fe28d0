package oracle.install.commons.bean.xml;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;

/** Stand-in for the installer framework's bean store reader: fills beans from the store it was opened on. */
public class XmlBeanStoreReader
{
   private BeanStore m_store;

   public void open(BeanStore store) throws BeanStoreException
   {
      if (store == null)
      {
         throw new BeanStoreException("No bean store to read");
      }
      m_store = store;
   }

   public void read(Object bean) throws BeanStoreException
   {
      if (m_store == null)
      {
         throw new BeanStoreException("The reader is not open");
      }
      m_store.read(bean);
   }

   public void close() throws BeanStoreException
   {
      m_store = null;
   }
}
