package oracle.install.driver.oui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.config.ConfigClient;

/**
 * Stand-in for the installer framework's job that prepares the configuration assistants: products
 * register their assistants with the {@link ConfigClient} when they build it; when it runs it
 * records them in the home (see {@link ConfigToolRecord}), with the session's variables and the
 * transient parameters for the places of their arguments, so that a later run can execute them.
 */
public class PrepareConfigJobEx extends Job implements Callable<Void>, Configurable
{
   private final String oracleHome;
   private final String aggregateId;
   private final Map<String, Map<String, String>> transientParameters = new HashMap<String, Map<String, String>>();
   private Object defaultConfigParameters;

   public PrepareConfigJobEx(Object id, float weightage, String oracleHome, String aggregateId)
   {
      super(String.valueOf(id), SetupJob.text("prepareConfigJob.description", "Prepare the configuration assistants"));
      setWeightage(weightage);
      this.oracleHome = oracleHome;
      this.aggregateId = aggregateId;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      Map<String, String> values = new HashMap<String, String>();
      if (defaultConfigParameters instanceof Map)
      {
         for (Map.Entry<?, ?> e : ((Map<?, ?>) defaultConfigParameters).entrySet())
         {
            if (e.getValue() instanceof String)
            {
               values.put(String.valueOf(e.getKey()), (String) e.getValue());
            }
         }
      }
      for (Map<String, String> params : transientParameters.values())
      {
         values.putAll(params);
      }
      ConfigToolRecord.save(oracleHome, aggregateId, ConfigClient.getConfigClient().getAllConfigAssistantParams(), values);
      setStatus(Status.SUCCEEDED);
      return null;
   }

   public void setTransientParameter(String aggregate, String name, String value)
   {
      transientParameters.computeIfAbsent(aggregate, k -> new HashMap<String, String>()).put(name, value);
   }

   /** The session's variables the assistants are prepared with. */
   public void setDefaultConfigParameters(Object parameters)
   {
      this.defaultConfigParameters = parameters;
   }
}
