package oracle.install.commons.flow;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;

/**
 * Stand-in for the installer framework's bean registry of a flow: the data-model beans by id (the
 * {@link BeanDef} value of their class, else its simple name).
 */
public class FlowBeanRegistry
{
   private final Map<String, Object> m_beans = new LinkedHashMap<>();
   private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);

   public static String getBeanId(Class<?> type)
   {
      BeanDef def = type.getAnnotation(BeanDef.class);
      return def != null && !def.value().isEmpty() ? def.value() : type.getSimpleName();
   }

   /**
    * Registers the bean under its id; returns whether it was not registered before. A bean that
    * replaces another under the id is announced to the id's listeners (old and new bean).
    */
   public boolean add(String id, Object bean)
   {
      Object old;
      synchronized (this)
      {
         old = m_beans.put(id, bean);
      }
      if (old != null && old != bean)
      {
         m_support.firePropertyChange(id, old, bean);
      }
      return old != bean;
   }

   public synchronized Object get(String id)
   {
      return m_beans.get(id);
   }

   /** The bean registered under the class's id, else the first one of that class. */
   public synchronized <T> T get(Class<T> type)
   {
      Object bean = m_beans.get(getBeanId(type));
      if (type.isInstance(bean))
      {
         return type.cast(bean);
      }
      for (Object b : m_beans.values())
      {
         if (type.isInstance(b))
         {
            return type.cast(b);
         }
      }
      return null;
   }

   public synchronized List<Object> getBeans()
   {
      return new ArrayList<>(m_beans.values());
   }

   /** Adds a listener told when the bean registered under the id is replaced by another (property: the id). */
   public void addPropertyChangeListener(String id, PropertyChangeListener listener)
   {
      m_support.addPropertyChangeListener(id, listener);
   }
}
