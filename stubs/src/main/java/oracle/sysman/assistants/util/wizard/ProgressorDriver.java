package oracle.sysman.assistants.util.wizard;

import java.util.Vector;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.step.StepProgressor;

/**
 * Stand-in for the assistant backend library's progress display of a wizard: one progressor per
 * process that logs the operation, its steps and the percentage done as the steps report units.
 */
public final class ProgressorDriver
{
   private static final ProgressorDriver s_instance = new ProgressorDriver();
   private static final Logger LOG = Logger.getLogger(ProgressorDriver.class.getName());

   private final StepProgressor m_progressor = new LogProgressor();

   private ProgressorDriver()
   {
   }

   public static ProgressorDriver getInstance()
   {
      return s_instance;
   }

   public StepProgressor getProgressor()
   {
      return m_progressor;
   }

   private static final class LogProgressor implements StepProgressor
   {
      private String[] m_steps = new String[0];
      private int m_step;
      private int m_total;
      private int m_done;
      private int m_percent = -1;

      public void setOperationName(String name)
      {
         LOG.info("operation: " + name);
      }

      public void setOperationMessage(String message)
      {
         LOG.info(message);
      }

      public void setSteps(String[] steps)
      {
         m_steps = steps == null ? new String[0] : steps;
         m_step = 0;
      }

      public void setProgressItems(Vector progressItems)
      {
         LOG.info("progress items: " + progressItems);
      }

      public void setTotal(int total)
      {
         m_total = total;
         m_done = 0;
      }

      public void progressToNextStep(String progressItem, String status)
      {
         LOG.info(progressItem + ": " + status);
      }

      public void progressToNextStep(boolean value)
      {
         if (m_step < m_steps.length)
            LOG.info("step: " + m_steps[m_step++]);
      }

      public void startProgressor()
      {
         LOG.info("progress started");
      }

      public void endProgressor()
      {
         LOG.info("progress: 100%");
      }

      public void setActivityLogFile(String logFile)
      {
         LOG.info("activity log: " + logFile);
      }

      public void setAlertLogFile(String logFile)
      {
         LOG.info("alert log: " + logFile);
      }

      public void progress(int unit)
      {
         m_done += unit;
         int p = m_total <= 0 ? 0 : Math.min(99, (int) (100L * m_done / m_total));
         if (p > m_percent)
            LOG.info("progress: " + (m_percent = p) + "%");
      }

      public void setProgressDone(boolean progressDone)
      {
         if (progressDone)
            LOG.info("progress done");
      }
   }
}
