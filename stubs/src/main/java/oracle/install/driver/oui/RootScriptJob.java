package oracle.install.driver.oui;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * Stand-in for the installer framework's root script step after a setup job. When the user chose
 * to have the installer run them, the driver turns the scripts into script jobs
 * ({@link OUIInstallDriver#populateRootScriptJobs}) that run here; otherwise the scripts are shown
 * (printed in silent mode, a dialog in the wizard) for the user to run as root. Afterwards
 * {@link #verify()} checks the outcome; problems are put to the user, who may go on.
 */
public class RootScriptJob extends CompositeJob implements Callable<Void>
{
   private final SetupJob setupJob;
   private final boolean executeRootScripts;
   private final String customRootScriptMessage;
   private OiifmIRootShInfo[] rootScripts;
   private String promptForRootScript = SetupJob.text("rootScriptJob.prompt",
      "The following configuration scripts need to be executed as the \"root\" user in each new cluster node.");
   private String executionStepsPromptForRootScript = SetupJob.text("rootScriptJob.steps",
      "To execute the configuration scripts:\n  1. Open a terminal window\n  2. Log in as \"root\"\n  3. Run the scripts\n  4. Return to this window and confirm");
   private String orderOfExecutionPromptForRootScript = SetupJob.text("rootScriptJob.order",
      "Run the scripts on the local node first. The scripts can then run on the other nodes one after another.");

   public RootScriptJob(SetupJob setupJob, boolean executeRootScripts)
   {
      this(setupJob, null, null, executeRootScripts, null);
   }

   public RootScriptJob(SetupJob setupJob, OiifmIRootShInfo[] rootScripts, boolean executeRootScripts)
   {
      this(setupJob, null, rootScripts, executeRootScripts, null);
   }

   public RootScriptJob(SetupJob setupJob, String description, OiifmIRootShInfo[] rootScripts,
                        boolean executeRootScripts)
   {
      this(setupJob, description, rootScripts, executeRootScripts, null);
   }

   public RootScriptJob(SetupJob setupJob, String description, OiifmIRootShInfo[] rootScripts,
                        boolean executeRootScripts, String customRootScriptMessage)
   {
      super("rootScripts", description != null ? description
                : SetupJob.text("rootScriptJob.text", "Execute Root Scripts"));
      this.setupJob = setupJob;
      this.rootScripts = rootScripts;
      this.executeRootScripts = executeRootScripts;
      this.customRootScriptMessage = customRootScriptMessage;
   }

   @Override
   public Callable<?> getWork()
   {
      return this;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
      OiifmIRootShInfo[] all = getRootScripts();
      if (all != null)
      {
         scripts.addAll(Arrays.asList(all));
      }
      removeAll();
      if (executeRootScripts)
      {
         for (Job job : ((OUIInstallDriver<?>) SetupDriver.getInstance()).populateRootScriptJobs(all))
         {
            add(job);
         }
         for (Job job : getJobs())
         {
            job.run();
            if (job.getStatus() == Status.FAILED && job.isRequired())
            {
               break;
            }
         }
      }
      else if (!scripts.isEmpty())
      {
         if (isSilent())
         {
            showTextually(scripts);
         }
         else
         {
            showGraphically(scripts);
         }
      }
      StatusMessages<ErrorMessage> messages = verify();
      if (!messages.isEmpty() && ExceptionManager.advise(messages) != Advice.CONTINUE)
      {
         setStatus(Status.FAILED);
      }
      else if (getJobs().isEmpty())
      {
         setStatus(Status.SUCCEEDED);
      }
      doPostRootScriptAction();
      return null;
   }

   /** What went wrong: the messages of the script jobs that failed. */
   public StatusMessages<ErrorMessage> verify()
   {
      StatusMessages<ErrorMessage> messages = new StatusMessages<ErrorMessage>();
      for (Job job : getJobs())
      {
         if (job.getStatus() == Status.FAILED || job.getStatus() == Status.SUCCEEDED_PARTIALLY)
         {
            messages.addAll(job.getStatusMessages());
         }
      }
      return messages;
   }

   /** Runs after the scripts and their check; subclasses add their follow-up work. */
   protected void doPostRootScriptAction()
   {
      // the framework has no follow-up of its own
   }

   /** Prints the scripts and how to run them (silent mode). */
   protected void showTextually(List<OiifmIRootShInfo> scripts)
   {
      System.out.println(describe(scripts));
   }

   /** Shows the scripts in a dialog and waits until the user has run them. */
   protected void showGraphically(List<OiifmIRootShInfo> scripts)
   {
      JOptionPane.showMessageDialog(null, describe(scripts), getDescription(), JOptionPane.INFORMATION_MESSAGE);
   }

   private String describe(List<OiifmIRootShInfo> scripts)
   {
      StringBuilder sb = new StringBuilder(promptForRootScript).append('\n');
      for (int i = 0; i < scripts.size(); i++)
      {
         OiifmIRootShInfo s = scripts.get(i);
         sb.append("  ").append(i + 1).append(". ").append(s.getRootShLocation())
           .append("   [").append(String.join(", ", s.getNodeList())).append("]\n");
      }
      if (executionStepsPromptForRootScript != null && !executionStepsPromptForRootScript.isEmpty())
      {
         sb.append(executionStepsPromptForRootScript).append('\n');
      }
      if (orderOfExecutionPromptForRootScript != null && !orderOfExecutionPromptForRootScript.isEmpty())
      {
         sb.append(orderOfExecutionPromptForRootScript).append('\n');
      }
      if (customRootScriptMessage != null && !customRootScriptMessage.isEmpty())
      {
         sb.append(customRootScriptMessage).append('\n');
      }
      return sb.toString();
   }

   private static boolean isSilent()
   {
      SetupDriver driver = SetupDriver.getInstance();
      return GraphicsEnvironment.isHeadless() || (driver != null && driver.getSetupMode() == SetupMode.SILENT);
   }

   /** The scripts to run: those set on this job, else those of its setup job. */
   public OiifmIRootShInfo[] getRootScripts()
   {
      return rootScripts != null ? rootScripts : setupJob.getRootScripts();
   }

   public void setRootScripts(OiifmIRootShInfo[] rootScripts)
   {
      this.rootScripts = rootScripts;
   }

   public SetupJob getSetupJob()
   {
      return setupJob;
   }

   public boolean isExecuteRootScripts()
   {
      return executeRootScripts;
   }

   public String getCustomRootScriptMessage()
   {
      return customRootScriptMessage;
   }

   public void setPromptForRootScript(String prompt)
   {
      this.promptForRootScript = prompt;
   }

   public void setExecutionStepsPromptForRootScript(String steps)
   {
      this.executionStepsPromptForRootScript = steps;
   }

   public void setOrderOfExectionPromptForRootScript(String order)
   {
      this.orderOfExecutionPromptForRootScript = order;
   }
}
