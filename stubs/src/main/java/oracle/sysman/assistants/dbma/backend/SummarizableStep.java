package oracle.sysman.assistants.dbma.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Stand-in for the upgrade assistant backend's step with a summary: each run counts a try, the
 * step's work (executeStepImpl) adds the details its summary shows, and says whether the upgrade
 * needs it to succeed; the alert log of the database it works on goes with it.
 */
public abstract class SummarizableStep extends Step
{
   private final List<String> m_details = new ArrayList<>();
   private int m_tryCount;
   private boolean m_required = true;
   private String m_alertLogFile;

   protected SummarizableStep(StepID id, String name, String opName, int progressUnits)
   {
      super(id, name, opName, progressUnits);
   }

   protected final void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
   {
      m_tryCount++;
      executeStepImpl(context);
   }

   protected abstract void executeStepImpl(StepContext context) throws StepExecutionException, InterruptedException;

   /** The runs so far, this one included. */
   public int getTryCount()
   {
      return m_tryCount;
   }

   public void addDetail(String detail)
   {
      m_details.add(detail);
   }

   public List<String> getDetails()
   {
      return m_details;
   }

   public boolean isRequiredStep()
   {
      return m_required;
   }

   public void setRequiredStep(boolean required)
   {
      m_required = required;
   }

   public String getAlertLogFile()
   {
      return m_alertLogFile;
   }

   public void setAlertLogFile(String file)
   {
      m_alertLogFile = file;
   }
}
