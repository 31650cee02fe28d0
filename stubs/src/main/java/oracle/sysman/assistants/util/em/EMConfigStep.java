package oracle.sysman.assistants.util.em;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Stand-in for the assistant backend library's management configuration step: deconfigures the
 * context's database from management (EMConfig) when it is configured.
 */
public class EMConfigStep extends Step
{
   public EMConfigStep()
   {
      super(StepID.EM_CONFIG, "Management configuration", 100);
   }

   protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
   {
      CommonAttributes attrs = context.getCommonAttributes();
      EMConfig em = new EMConfig();
      boolean cluster = attrs.isOPS();
      if (!em.isEMConfigured(cluster ? attrs.getDBUniqueName() : attrs.getSID()))
         return;
      ParamsManager.clearParams();
      ParamsManager.setFlag("CLUSTER_CONFIG", cluster);
      ParamsManager.setFlag("DB", true);
      ParamsManager.setFlag("DEL_DB_MODE", true);
      if (cluster)
         ParamsManager.setDeconfigureRACDB(attrs.getDBUniqueName());
      else
         ParamsManager.setDeconfigureDB(attrs.getDBUniqueName(), attrs.getSID());
      try
      {
         if (em.perform() != 0)
            throw new StepExecutionException("The management deconfiguration of " + attrs.getDBUniqueName() + " failed");
      }
      catch (java.io.IOException e)
      {
         throw new StepExecutionException(e.getMessage());
      }
   }

   public String getStepLogFileName()
   {
      return "emConfig.log";
   }
}
