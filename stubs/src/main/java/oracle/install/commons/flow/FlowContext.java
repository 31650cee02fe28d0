package oracle.install.commons.flow;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's flow context: the beans of the flow (by class and by
 * id), the route plan, the flow control, and how the flow runs (interactive or silent, forward or
 * back). A bean added for the first time is filled from the application's bean stores (command
 * line, response file, ...), in their order.
 */
public class FlowContext
{
   private final FlowBeanRegistry m_registry = new FlowBeanRegistry();
   private final RoutePlan m_plan;
   private final FlowControl m_control;
   private final List<BeanStore> m_stores = new ArrayList<>();
   private volatile FlowExecutorType m_type = FlowExecutorType.INTERACTIVE;
   private volatile FlowDirection m_direction = FlowDirection.FORWARD;

   public FlowContext(RoutePlan plan)
   {
      m_plan = plan;
      m_control = new FlowControl(plan);
   }

   public <T> T getBean(Class<T> type)
   {
      return m_registry.get(type);
   }

   public Object getBean(String id)
   {
      return m_registry.get(id);
   }

   /** Adds the bean under its class's id; a null bean (a part not made yet) adds nothing. */
   public void addBean(Object bean)
   {
      if (bean != null)
      {
         addBean(FlowBeanRegistry.getBeanId(bean.getClass()), bean);
      }
   }

   public void addBean(String id, Object bean)
   {
      if (m_registry.add(id, bean))
      {
         for (BeanStore store : getBeanStores())
         {
            try
            {
               store.read(bean);
            }
            catch (BeanStoreException e)
            {
               ExceptionManager.handle(e);
            }
         }
      }
   }

   public List<Object> getBeans()
   {
      return m_registry.getBeans();
   }

   public void addPropertyChangeListener(String beanId, PropertyChangeListener listener)
   {
      m_registry.addPropertyChangeListener(beanId, listener);
   }

   /** The bean stores new beans are filled from. */
   public synchronized void setBeanStores(List<BeanStore> stores)
   {
      m_stores.clear();
      if (stores != null)
      {
         m_stores.addAll(stores);
      }
   }

   public synchronized List<BeanStore> getBeanStores()
   {
      return new ArrayList<>(m_stores);
   }

   public FlowControl getFlowControl()
   {
      return m_control;
   }

   public RoutePlan getRoutePlan()
   {
      return m_plan;
   }

   public FlowExecutorType getFlowExecutionType()
   {
      return m_type;
   }

   public void setFlowExecutionType(FlowExecutorType type)
   {
      m_type = type;
   }

   public FlowDirection getFlowDirection()
   {
      return m_direction;
   }

   public void setFlowDirection(FlowDirection direction)
   {
      m_direction = direction;
   }
}
