package oracle.sysman.assistants.util.step;

import java.io.File;
import java.util.Vector;

/**
 * Stand-in for the assistant backend library's basic step: one unit of an assistant's work, run
 * by execute(StepContext), which calls the step's executeImpl. A step has a weight in progress
 * units; it reports a share of them with progressByPercentage, and a step called from another
 * step (callStep) reports into the share its caller gave it. The runner of the steps gives the
 * top-level step its progressor (setProgressor); a context that is itself a progressor is used
 * when none was given. The step's SQL errors are sorted by its fatal and ignorable error lists
 * (the StepErrorHandler reads them).
 */
public abstract class BasicStep
{
   private final StepID m_id;
   private final String m_name;
   private final String m_opName;
   private final int m_progressUnits;
   private Vector m_fatalErrors = new Vector();
   private Vector m_ignorableErrors = new Vector();
   private boolean m_done;
   private StepContext m_context;
   private StepProgressor m_progressor;
   private BasicStep m_caller;
   private int m_callerShare;
   private int m_unitsDone;
   private int m_unitsReported;

   protected BasicStep(StepID id)
   {
      this(id, id.toString(), id.toString(), 100);
   }

   protected BasicStep(StepID id, String name, String opName, int progressUnits)
   {
      m_id = id;
      m_name = name;
      m_opName = opName;
      m_progressUnits = progressUnits;
   }

   public StepID getID()
   {
      return m_id;
   }

   public String getName()
   {
      return m_name;
   }

   /** The text shown while the step runs. */
   public String getOperationName()
   {
      return m_opName;
   }

   public int getProgressUnits()
   {
      return m_progressUnits;
   }

   public void setProgressor(StepProgressor progressor)
   {
      m_progressor = progressor;
   }

   /** Runs the step in context; it counts as done when executeImpl returns. */
   public void execute(StepContext context) throws StepExecutionException, InterruptedException
   {
      m_context = context;
      m_unitsDone = 0;
      m_unitsReported = 0;
      m_done = false;
      if (Thread.currentThread().isInterrupted())
         throw new InterruptedException(m_name);
      executeImpl(context);
      m_done = true;
   }

   protected abstract void executeImpl(StepContext context) throws StepExecutionException, InterruptedException;

   /** Whether the step has run to its end (a step may say it never is). */
   public boolean done()
   {
      return m_done;
   }

   public boolean isDone()
   {
      return done();
   }

   /** Stops a running step; the plain step has nothing of its own to stop. */
   public void cancel(StepContext context) throws StepExecutionException
   {
      m_context = context;
   }

   /** Undoes the step's work; the plain step leaves nothing to undo. */
   public void undo() throws StepExecutionException
   {
      m_done = false;
   }

   /** The name of the step's log file in the context's logging folder. */
   public abstract String getStepLogFileName();

   /** The step's log file: getStepLogFileName() in the logging folder of the context it runs in. */
   public String getStepLogFile()
   {
      String name = getStepLogFileName();
      if (name == null || m_context == null || m_context.getLoggingFolder() == null || new File(name).isAbsolute())
         return name;
      return m_context.getLoggingFolder() + File.separator + name;
   }

   protected StepContext getContext()
   {
      return m_context;
   }

   public Vector getFatalErrors()
   {
      return m_fatalErrors;
   }

   public void setFatalErrors(Vector errors)
   {
      m_fatalErrors = errors == null ? new Vector() : errors;
   }

   public Vector getIgnorableErrors()
   {
      return m_ignorableErrors;
   }

   public void setIgnorableErrors(Vector errors)
   {
      m_ignorableErrors = errors == null ? new Vector() : errors;
   }

   /** Reports that percent of the step's progress units are done (capped at the step's weight). */
   protected void progressByPercentage(int percent)
   {
      progressUnits(m_progressUnits * percent / 100);
   }

   private synchronized void progressUnits(int units)
   {
      m_unitsDone = Math.min(m_progressUnits, m_unitsDone + Math.max(0, units));
      if (m_caller != null)
      {
         int share = m_progressUnits == 0 ? m_callerShare : m_callerShare * m_unitsDone / m_progressUnits;
         m_caller.progressUnits(share - m_unitsReported);
         m_unitsReported = share;
         return;
      }
      StepProgressor p = m_progressor != null ? m_progressor
         : m_context instanceof StepProgressor ? (StepProgressor) m_context : null;
      if (p != null && m_unitsDone > m_unitsReported)
         p.progress(m_unitsDone - m_unitsReported);
      m_unitsReported = m_unitsDone;
   }

   /** Runs step inside this one; its progress fills units of this step's progress units. */
   protected void callStep(BasicStep step, StepContext context, int units)
      throws StepExecutionException, InterruptedException
   {
      step.m_caller = this;
      step.m_callerShare = units;
      try
      {
         step.execute(context);
         step.progressUnits(step.m_progressUnits);
      }
      finally
      {
         step.m_caller = null;
         m_context = context;
      }
   }
}
