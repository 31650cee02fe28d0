package oracle.install.driver.oui;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.driver.oui.config.GenericInternalPlugIn;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.sysman.emCfg.common.IInternalPlugInContext;

/**
 * Stand-in for the installer framework's configuration job: runs the configuration assistants
 * registered with the {@link ConfigClient} (or, when none are, those recorded in the home by the
 * prepare job, with the values recorded for them) in their order. Each assistant's program comes from the home's
 * {@code install/configtools.properties}; an internal plug-in is called in this process. The
 * {@code ${NAME}} places of their arguments are filled from the transient parameters and the
 * session's variables. A failed assistant is reported and the job fails; {@link #retry()} runs the
 * ones that did not succeed again.
 */
public class ConfigJob extends Job implements Callable<Void>, Configurable
{
   private static final Logger logger = Logger.getLogger(ConfigJob.class.getName());

   private final String oracleHome;
   private final String aggregateId;
   private final Map<String, Map<String, String>> transientParameters = new HashMap<String, Map<String, String>>();
   private Map<?, ?> defaultConfigParameters = new HashMap<String, Object>();
   private final StatusMessages<ErrorMessage> statusMessages = new StatusMessages<ErrorMessage>();
   private final Set<String> succeeded = new HashSet<String>();

   public ConfigJob(Object id, float weightage, String oracleHome, String aggregateId)
   {
      super(String.valueOf(id), SetupJob.text("configJob.description", "Run configuration assistants"));
      setWeightage(weightage);
      this.oracleHome = oracleHome;
      this.aggregateId = aggregateId;
   }

   /** Has the install driver run the assistants (see {@link OUIInstallDriver#config}); without one, runs them itself. */
   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      SetupDriver driver = SetupDriver.getInstance();
      if (driver instanceof OUIInstallDriver)
      {
         ((OUIInstallDriver<?>) driver).config(this, false);
      }
      else
      {
         runAssistants(oracleHome, aggregateId, false, false);
      }
      return null;
   }

   /** Runs again the assistants that have not succeeded. */
   public void retry() throws Exception
   {
      setStatus(Status.INPROGRESS);
      SetupDriver driver = SetupDriver.getInstance();
      if (driver instanceof OUIInstallDriver)
      {
         ((OUIInstallDriver<?>) driver).config(this, true);
      }
      else
      {
         runAssistants(oracleHome, aggregateId, true, false);
      }
   }

   String getOracleHome()
   {
      return oracleHome;
   }

   String getAggregateId()
   {
      return aggregateId;
   }

   public void setTransientParameter(String aggregate, String name, String value)
   {
      synchronized (transientParameters)
      {
         transientParameters.computeIfAbsent(aggregate, k -> new HashMap<String, String>()).put(name, value);
      }
   }

   public void setTransientParametersMap(Map<String, Map<String, String>> parameters)
   {
      synchronized (transientParameters)
      {
         for (Map.Entry<String, Map<String, String>> e : parameters.entrySet())
         {
            transientParameters.computeIfAbsent(e.getKey(), k -> new HashMap<String, String>()).putAll(e.getValue());
         }
      }
   }

   /** The session's variables, used for the places the transient parameters do not fill. */
   public void setDefaultConfigParameters(Object parameters)
   {
      this.defaultConfigParameters = parameters instanceof Map ? (Map<?, ?>) parameters : new HashMap<String, Object>();
   }

   @Override
   public StatusMessages<ErrorMessage> getStatusMessages()
   {
      return statusMessages;
   }

   @Override
   public void addStatusMessage(ErrorMessage message)
   {
      statusMessages.add(message);
   }

   @Override
   public void setStatusMessage(ErrorMessage message)
   {
      statusMessages.clear();
      statusMessages.add(message);
   }

   /** The messages that are errors, not warnings. */
   public StatusMessages<ErrorMessage> getErrorMessages()
   {
      StatusMessages<ErrorMessage> errors = new StatusMessages<ErrorMessage>();
      for (ErrorMessage m : statusMessages)
      {
         if (m.getSeverity() != Severity.WARNING)
         {
            errors.add(m);
         }
      }
      return errors;
   }

   /**
    * Runs the assistants of the aggregate in the home; a retry leaves out those that succeeded in
    * this job, {@code failedAndPendingOnly} those the home records as succeeded in an earlier run.
    * Their outcome is recorded.
    */
   void runAssistants(String home, String aggregate, boolean retry, boolean failedAndPendingOnly) throws Exception
   {
      if (!retry)
      {
         succeeded.clear();
      }
      List<ConfigAssistantParams> tools = ConfigClient.getConfigClient().getAllConfigAssistantParams();
      Map<String, String> values = new HashMap<String, String>();
      if (tools.isEmpty())
      {
         tools = ConfigToolRecord.load(home, aggregate);
         values.putAll(ConfigToolRecord.loadValues(home, aggregate));
      }
      values.putAll(values());
      java.util.Properties programs = ConfigToolRecord.read(ConfigToolRecord.programsFile(home));
      boolean failed = false;
      for (ConfigAssistantParams tool : tools)
      {
         if (succeeded.contains(tool.getAssistantName()) || (failedAndPendingOnly
             && "SUCCEEDED".equals(ConfigToolRecord.getStatus(home, aggregate, tool.getAssistantName()))))
         {
            continue;
         }
         fillSecrets(tool, values);
         String program = programs.getProperty(tool.getAssistantName());
         boolean ok;
         if (program == null || program.trim().isEmpty())
         {
            addStatusMessage(new DefaultErrorMessage(CommonErrorCode.CONFIG_TOOL_NOT_DEFINED, tool.getAssistantName(),
                                                     ConfigToolRecord.programsFile(home)));
            ok = false;
         }
         else if (program.trim().startsWith("plugin:"))
         {
            ok = runPlugIn(tool, home, program.trim().substring("plugin:".length()).trim());
         }
         else
         {
            int rc = ConfigClient.launch(programFile(home, program.trim()), tool, values);
            ok = rc == 0;
            if (!ok)
            {
               addStatusMessage(new DefaultErrorMessage(CommonErrorCode.CONFIG_TOOL_FAILED, tool.getAssistantName(), rc));
            }
         }
         if (ok)
         {
            succeeded.add(tool.getAssistantName());
         }
         ConfigToolRecord.setStatus(home, aggregate, tool.getAssistantName(), ok ? "SUCCEEDED" : "FAILED");
         failed |= !ok;
      }
      setStatus(failed ? Status.FAILED : Status.SUCCEEDED);
   }

   private boolean runPlugIn(ConfigAssistantParams tool, String home, String spec)
   {
      String[] parts = spec.split("\\s+", 2);
      String joined = String.join(" ", tool.getArguments());
      String[] params = parts.length > 1
         ? new String[] { programFile(home, parts[1]).getPath(), tool.getAssistantName() + " " + joined }
         : new String[] { tool.getAssistantName(), joined };
      try
      {
         GenericInternalPlugIn plugIn = (GenericInternalPlugIn) Class.forName(parts[0])
            .getConstructor(IInternalPlugInContext.class).newInstance(new IInternalPlugInContext() {});
         if (plugIn.invoke("configure", 0, 1, params))
         {
            return true;
         }
         addStatusMessage(new DefaultErrorMessage(CommonErrorCode.CONFIG_TOOL_FAILED, tool.getAssistantName(), 1));
      }
      catch (Throwable t)
      {
         logger.log(Level.SEVERE, "The configuration plug-in " + parts[0] + " failed", t);
         addStatusMessage(new DefaultErrorMessage(t));
      }
      return false;
   }

   private static File programFile(String home, String program)
   {
      File f = new File(program);
      return f.isAbsolute() ? f : new File(home, program);
   }

   /** The values for the places: the session's variables, then all transient parameters, this aggregate's last. */
   private Map<String, String> values()
   {
      Map<String, String> values = new HashMap<String, String>();
      for (Map.Entry<?, ?> e : defaultConfigParameters.entrySet())
      {
         if (e.getValue() instanceof String)
         {
            values.put(String.valueOf(e.getKey()), (String) e.getValue());
         }
      }
      synchronized (transientParameters)
      {
         for (Map.Entry<String, Map<String, String>> e : transientParameters.entrySet())
         {
            if (!e.getKey().equals(aggregateId))
            {
               values.putAll(e.getValue());
            }
         }
         if (transientParameters.containsKey(aggregateId))
         {
            values.putAll(transientParameters.get(aggregateId));
         }
      }
      return values;
   }

   /**
    * Gives recorded secret flags without a value theirs from the transient parameters: the
    * parameter {@code s_<x>Flag} names the flag, {@code S_<X>} holds its value.
    */
   private static void fillSecrets(ConfigAssistantParams tool, Map<String, String> values)
   {
      for (Map.Entry<String, String> secret : tool.getSecretArguments().entrySet())
      {
         if (secret.getValue() != null && !secret.getValue().isEmpty())
         {
            continue;
         }
         for (Map.Entry<String, String> v : values.entrySet())
         {
            if (v.getKey().endsWith("Flag") && secret.getKey().equals(v.getValue()))
            {
               String value = values.get(v.getKey().substring(0, v.getKey().length() - 4).toUpperCase());
               if (value != null)
               {
                  secret.setValue(value);
               }
            }
         }
      }
   }
}
