package oracle.install.commons.bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

/**
 * Stand-in for the installer framework's bean store: named property values (by
 * {@code @PropertyDef} id) that fill beans. Its listeners are told (BEAN_READ) after it filled a
 * bean.
 */
public abstract class BeanStore
{
   private final List<ApplicationListener> m_listeners = new CopyOnWriteArrayList<>();
   private String m_name;

   protected BeanStore(String name)
   {
      m_name = name;
   }

   public String getBeanStoreName()
   {
      return m_name;
   }

   public void setBeanStoreName(String name)
   {
      m_name = name;
   }

   public void addApplicationListener(ApplicationListener listener)
   {
      m_listeners.add(listener);
   }

   /** Sets the bean's properties (and those of its nested beans) the store has values for. */
   public abstract void read(Object bean) throws BeanStoreException;

   /** The text of the property; null when the store has none. */
   public abstract String getValue(String propertyId);

   public void close() throws BeanStoreException
   {
      m_listeners.clear();
   }

   protected void fireBeanRead(Object bean)
   {
      for (ApplicationListener l : m_listeners)
      {
         l.update(new ApplicationEvent(this, ApplicationEvent.Type.BEAN_READ, m_name, bean));
      }
   }
}
