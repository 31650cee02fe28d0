package oracle.install.commons.flow;

import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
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

   public static String getBeanId(Class<?> type)
   {
      BeanDef def = type.getAnnotation(BeanDef.class);
      return def != null && !def.value().isEmpty() ? def.value() : type.getSimpleName();
   }

   /** Registers the bean under its id; returns whether it was not registered before. */
   public synchronized boolean add(String id, Object bean)
   {
      Object old = m_beans.put(id, bean);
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

   /** Adds the listener to the bean with the id, through its {@code addPropertyChangeListener}. */
   public void addPropertyChangeListener(String id, PropertyChangeListener listener)
   {
      Object bean = get(id);
      if (bean == null)
      {
         return;
      }
      try
      {
         Method m = bean.getClass().getMethod("addPropertyChangeListener", PropertyChangeListener.class);
         m.invoke(bean, listener);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalArgumentException("Bean " + id + " takes no property change listener", e);
      }
   }
}
