package oracle.install.commons.util.progress;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's job: a unit of the setup with an id, a description, a
 * weight among its siblings, a status, a progress fraction and the messages it produced. Its work
 * is {@link #getWork()} (subclasses that are {@code Callable} return themselves); {@link #run()}
 * calls it and keeps the status. A job whose work did not set an end status is SUCCEEDED.
 */
public class Job
{
   private static final Logger logger = Logger.getLogger(Job.class.getName());

   private final Object m_id;
   private String m_description;
   private volatile Status m_status = Status.PENDING;
   private volatile float m_progress;
   private float m_weightage = 1f;
   private float m_actualWeightage = 1f;
   private boolean m_hidden;
   private boolean m_required = true;
   private final StatusMessages<ErrorMessage> m_messages = new StatusMessages<>();

   /** A job named after its class, for subclasses that set their description later. */
   protected Job()
   {
      m_id = getClass().getSimpleName();
      m_description = "";
   }

   public Job(String id, String description)
   {
      m_id = id;
      m_description = description;
   }

   public Object getId()
   {
      return m_id;
   }

   public String getDescription()
   {
      return m_description;
   }

   public void setDescription(Object description)
   {
      m_description = description == null ? null : description.toString();
   }

   /** The work of the job; null when it has none. */
   public Callable<?> getWork()
   {
      return this instanceof Callable ? (Callable<?>) this : null;
   }

   /** Calls the work; a throwable sets FAILED, is kept as a message and goes to {@link #handleException}. */
   public void run()
   {
      setStatus(Status.INPROGRESS);
      try
      {
         Callable<?> work = getWork();
         if (work != null)
         {
            work.call();
         }
         if (!getStatus().isDone())
         {
            setStatus(Status.SUCCEEDED);
         }
      }
      catch (Throwable t)
      {
         setStatus(Status.FAILED);
         addStatusMessage(new DefaultErrorMessage(t));
         handleException(t);
      }
   }

   /** Called with what the work threw; this one logs it and reports it to the user. */
   public void handleException(Throwable t)
   {
      logger.log(Level.SEVERE, "Job " + m_id + " (" + m_description + ") failed", t);
      if (getStatus() != Status.FAILED)
      {
         setStatus(Status.FAILED);
      }
      ExceptionManager.report(t);
   }

   public Status getStatus()
   {
      return m_status;
   }

   public void setStatus(Status status)
   {
      m_status = status;
      if (status.isDone())
      {
         m_progress = 1f;
      }
   }

   /** The fraction done, 0 to 1. */
   public float getProgress()
   {
      return m_progress;
   }

   public void setProgress(float progress)
   {
      m_progress = Math.max(0f, Math.min(1f, progress));
   }

   public float getWeightage()
   {
      return m_weightage;
   }

   public void setWeightage(float weightage)
   {
      m_weightage = weightage;
   }

   /** The share of the whole setup this job stands for, set by {@link CompositeJob#calibrate()}. */
   public float getActualWeightage()
   {
      return m_actualWeightage;
   }

   void setActualWeightage(float actual)
   {
      m_actualWeightage = actual;
   }

   public boolean isHidden()
   {
      return m_hidden;
   }

   public void setHidden(boolean hidden)
   {
      m_hidden = hidden;
   }

   /** Whether a failure of this job stops the jobs after it. */
   public boolean isRequired()
   {
      return m_required;
   }

   public void setRequired(boolean required)
   {
      m_required = required;
   }

   public synchronized void setStatusMessage(ErrorMessage message)
   {
      m_messages.clear();
      m_messages.add(message);
   }

   public synchronized void addStatusMessage(ErrorMessage message)
   {
      m_messages.add(message);
   }

   /** The messages the job produced (the live list). */
   public StatusMessages<ErrorMessage> getStatusMessages()
   {
      return m_messages;
   }

   @Override
   public String toString()
   {
      return m_description + " [" + m_status + "]";
   }
}
