package oracle.assistants.common.base.bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

/**
 * Stand-in for the assistant library's BeanUpdator: the listener the assistants put on their bean
 * stores; it passes each store event (a bean filled from the store) on to the listeners registered
 * here, in their order, so they can finish the bean (variables, parameters, the assistant's own).
 */
public final class BeanUpdator
{
   private static final BeanUpdator INSTANCE = new BeanUpdator();
   private final List<ApplicationListener> listeners = new CopyOnWriteArrayList<>();
   private final ApplicationListener storeListener = this::update;

   private BeanUpdator()
   {
   }

   public static BeanUpdator getInstance()
   {
      return INSTANCE;
   }

   /** The listener to put on a bean store. */
   public ApplicationListener getBeanStoreEventListner()
   {
      return storeListener;
   }

   public void addBeanStoreEventListener(ApplicationListener listener)
   {
      if (listener != null && !listeners.contains(listener))
      {
         listeners.add(listener);
      }
   }

   private void update(ApplicationEvent event)
   {
      for (ApplicationListener l : listeners)
      {
         l.update(event);
      }
   }
}
