package oracle.install.commons.base.driver.common;

import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;

/**
 * Stand-in for the installer framework's setup driver: the part's class that does the work the
 * flow collected. A part registers its class by name ({@link #registerDriver}; the last one
 * wins); {@link #getInstance()} makes it once (no-argument constructor). Lifecycle, run by the
 * application and the flow: {@link #load()} before the flow, {@link #setup()} on the progress
 * page, {@link #unload()} at the end.
 */
public abstract class SetupDriver
{
   private static final Logger logger = Logger.getLogger(SetupDriver.class.getName());

   private static String s_className;
   private static SetupDriver s_instance;

   private ProgressUI<Void> m_progressUI;
   private volatile SetupDriverEvent m_lastEvent;

   public static synchronized void registerDriver(String className)
   {
      if (s_instance != null && !s_instance.getClass().getName().equals(className))
      {
         s_instance = null;
      }
      s_className = className;
   }

   /** The registered driver, made on first use; null when none is registered. */
   public static synchronized SetupDriver getInstance()
   {
      if (s_instance == null && s_className != null)
      {
         try
         {
            Class<?> c = Class.forName(s_className, true, Thread.currentThread().getContextClassLoader());
            s_instance = (SetupDriver) c.getDeclaredConstructor().newInstance();
            logger.info("Setup driver " + s_className + " created");
         }
         catch (ReflectiveOperationException e)
         {
            throw new IllegalStateException("Cannot create the setup driver " + s_className, e);
         }
      }
      return s_instance;
   }

   /** The registered driver when it is of the type, else null. */
   public static <T> T getInstance(Class<T> type)
   {
      SetupDriver d = getInstance();
      return type.isInstance(d) ? type.cast(d) : null;
   }

   /** The bean the driver works from (the flow's data model root). */
   public abstract Object getSetupBean();

   public SetupMode getSetupMode()
   {
      Application app = Application.getInstance();
      return app != null && app.getUIType() == UIType.NONE ? SetupMode.SILENT : SetupMode.INTERACTIVE;
   }

   /** Prepares the driver before the flow starts. */
   public void load() throws SetupDriverException
   {
   }

   /** Does the setup (builds and runs the jobs), reporting to {@link #getProgressUI()}. */
   public abstract void setup() throws SetupDriverException;

   /** Releases what {@link #load()} took, at the end of the run. */
   public void unload() throws SetupDriverException
   {
   }

   public synchronized ProgressUI<Void> getProgressUI()
   {
      if (m_progressUI == null)
      {
         m_progressUI = new ProgressUI<>(null, getSetupMode() == SetupMode.SILENT);
      }
      return m_progressUI;
   }

   public synchronized void setProgressUI(ProgressUI<Void> progressUI)
   {
      m_progressUI = progressUI;
   }

   /**
    * Records the end of the setup; the finish page shows its status, and the application's exit
    * status takes it (a failed setup ends with FAILURE, a partly successful one with warnings).
    */
   protected void fireSetupDriverEvent(SetupDriverEvent event)
   {
      m_lastEvent = event;
      logger.info("Setup finished with status " + event.getStatus());
      // a job left in progress broke off without finishing (its exception was only reported)
      if (event.getStatus() == Status.FAILED || event.getStatus() == Status.INPROGRESS)
      {
         Application.addExitStatus(Application.CommonExitStatus.FAILURE);
      }
      else if (event.getStatus() == Status.SUCCEEDED_PARTIALLY)
      {
         Application.addExitStatus(Application.CommonExitStatus.SUCCESS_WITH_WARNINGS);
      }
   }

   /** The status of the last finished setup; null before. */
   public Status getSetupStatus()
   {
      SetupDriverEvent e = m_lastEvent;
      return e == null ? null : e.getStatus();
   }
}
