package oracle.install.commons.flow;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's background worker of a flow: a view's slow task runs off
 * the event thread while the wizard keeps its buttons disabled; in silent mode, or when called
 * off the event thread, the task runs at once. Failures go to the exception manager.
 */
public class FlowWorker
{
   private static final Map<FlowContext, FlowWorker> s_workers = new WeakHashMap<>();

   private final FlowContext m_context;
   private final AtomicInteger m_running = new AtomicInteger();
   private volatile Consumer<Boolean> m_busyDisplay;

   private FlowWorker(FlowContext context)
   {
      m_context = context;
   }

   public static synchronized FlowWorker getInstance(FlowContext context)
   {
      return s_workers.computeIfAbsent(context, FlowWorker::new);
   }

   /** The wizard's display of "busy" (true while tasks run). */
   public void setBusyDisplay(Consumer<Boolean> display)
   {
      m_busyDisplay = display;
   }

   public boolean isBusy()
   {
      return m_running.get() > 0;
   }

   public void perform(Callable<Void> task)
   {
      if (FlowHelper.isSilentMode(m_context) || !SwingUtilities.isEventDispatchThread())
      {
         call(task);
         return;
      }
      busy(m_running.incrementAndGet() > 0);
      Thread t = new Thread(() ->
      {
         try
         {
            call(task);
         }
         finally
         {
            int left = m_running.decrementAndGet();
            SwingUtilities.invokeLater(() -> busy(left > 0));
         }
      }, "FlowWorker");
      t.setDaemon(true);
      t.start();
   }

   private void busy(boolean busy)
   {
      Consumer<Boolean> display = m_busyDisplay;
      if (display != null)
      {
         display.accept(busy);
      }
   }

   private static void call(Callable<Void> task)
   {
      try
      {
         task.call();
      }
      catch (Exception e)
      {
         ExceptionManager.handle(e);
      }
   }
}
