package oracle.install.commons.util.exception;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the installer framework's exception manager: hands exceptions to the handler
 * registered for their class (else logs and reports them), and asks its {@link ErrorAdvisor}
 * what to do about messages.
 */
public class ExceptionManager
{
   private static final Logger logger = Logger.getLogger(ExceptionManager.class.getName());
   private static final ExceptionManager s_instance = new ExceptionManager();

   private final Map<Class<?>, ExceptionHandler<?>> m_handlers = new LinkedHashMap<>();
   private ErrorAdvisor m_advisor = new ErrorAdvisor();

   public static ExceptionManager getInstance()
   {
      return s_instance;
   }

   public synchronized void setErrorAdvisor(ErrorAdvisor advisor)
   {
      m_advisor = advisor != null ? advisor : new ErrorAdvisor();
   }

   public synchronized ErrorAdvisor getErrorAdvisor()
   {
      return m_advisor;
   }

   public synchronized <T extends Throwable> void addExceptionHandler(Class<T> type, ExceptionHandler<? super T> handler)
   {
      m_handlers.put(type, handler);
   }

   /** Passes the exception to the handler of its class or nearest superclass; else logs and reports it. */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public void handleException(Throwable t)
   {
      ExceptionHandler handler = null;
      synchronized (this)
      {
         for (Class<?> c = t.getClass(); c != null && handler == null; c = c.getSuperclass())
         {
            handler = m_handlers.get(c);
         }
      }
      if (handler != null)
      {
         handler.handleException(t);
         return;
      }
      logger.log(Level.SEVERE, getStackTrace(t));
      advise(new DefaultErrorMessage(t));
   }

   public Advice reportException(Throwable t)
   {
      logger.log(Level.FINE, getStackTrace(t));
      return advise(new DefaultErrorMessage(t));
   }

   public static void handle(Throwable t)
   {
      s_instance.handleException(t);
   }

   public static Advice report(Throwable t)
   {
      return s_instance.reportException(t);
   }

   public static Advice advise(ErrorMessage message)
   {
      return advise(Collections.singletonList(message));
   }

   public static Advice advise(List<? extends ErrorMessage> messages)
   {
      return s_instance.getErrorAdvisor().advise(messages);
   }

   public static String getStackTrace(Throwable t)
   {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      return sw.toString();
   }
}
