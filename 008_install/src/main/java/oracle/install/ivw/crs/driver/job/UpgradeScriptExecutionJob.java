package oracle.install.ivw.crs.driver.job;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.ScriptExecutionJob;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.InstallException;

/**
 * Runs the upgrade root script (rootupgrade.sh) on the nodes of one batch of a rolling upgrade,
 * one node after the other. Before a batch other than the first the user confirms in the wizard
 * that the batch may run now. The run of the last batch completes the upgrade of the cluster;
 * with unreachable nodes skipped it is forced.
 */
public class UpgradeScriptExecutionJob extends ScriptExecutionJob
{
  private static Logger logger = Logger.getLogger(UpgradeScriptExecutionJob.class.getName());

  private final List<String> crsNodes;
  private final String activeCRSHome;
  private final boolean lastBatch;
  private final boolean ignoreUnreachableNodes;
  private final boolean parallel;
  private final boolean firstBatch;
  /**
   * Fills {0} of the waiting and confirmation texts.
   */
  private final int previousBatchNo;
  private final SetupMode setupMode;
  /**
   * Not final, since setProgressUI replaces it after construction.
   */
  private ProgressUI<?> progressUI;

  /**
   * @param crsNodes the nodes of the cluster before the upgrade
   * @param activeCRSHome the home the cluster runs from before the upgrade
   * @param lastBatch whether this batch completes the upgrade
   * @param ignoreUnreachableNodes whether the upgrade goes on without the unreachable nodes
   * @param parallel whether the nodes of the batch run in one call instead of one by one
   * @param firstBatch whether this is the first batch (it runs without confirmation)
   * @param previousBatchNo the number of the batch run before this one (0 for the first)
   */
  public UpgradeScriptExecutionJob(Object id, String description, float weightage, ScriptExecutor<?> executor,
                                   LinkedHashMap<File, List<String>> scriptsAndNodesMap, List<String> crsNodes,
                                   String activeCRSHome, boolean continueOnFailure, boolean lastBatch,
                                   boolean ignoreUnreachableNodes, boolean parallel, boolean firstBatch,
                                   int previousBatchNo, ProgressUI<?> progressUI, SetupMode setupMode)
  {
    super(id, description, weightage, executor, scriptsAndNodesMap, continueOnFailure);
    // A null list of cluster nodes becomes an empty list before it reaches the executor.
    this.crsNodes = crsNodes == null ? new ArrayList<String>() : crsNodes;
    this.activeCRSHome = activeCRSHome;
    this.lastBatch = lastBatch;
    this.ignoreUnreachableNodes = ignoreUnreachableNodes;
    this.parallel = parallel;
    this.firstBatch = firstBatch;
    this.previousBatchNo = previousBatchNo;
    this.progressUI = progressUI;
    this.setupMode = setupMode;
  }

  /** The upgrade of a single batch that completes it (a standalone server). */
  public UpgradeScriptExecutionJob(Object id, String description, float weightage, ScriptExecutor<?> executor,
                                   LinkedHashMap<File, List<String>> scriptsAndNodesMap, List<String> crsNodes,
                                   String activeCRSHome, boolean lastBatch, ProgressUI<?> progressUI,
                                   SetupMode setupMode)
  {
    this(id, description, weightage, executor, scriptsAndNodesMap, crsNodes, activeCRSHome, false, lastBatch,
         false, false, true, 0, progressUI, setupMode);
  }

  @Override
  public void setProgressUI(ProgressUI<?> progressUI)
  {
    super.setProgressUI(progressUI);
    // A copy is kept so confirmBatch and log reach the UI set after construction.
    this.progressUI = progressUI;
  }

  /**
   * Runs one batch. Only a RootScriptExecutor gets the batch handling; with any other executor the
   * framework runs the scripts as given.
   */
  @Override
  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    // With another executor there is no confirmation and no per-node upgrade call.
    if (!(getScriptExecutor() instanceof RootScriptExecutor))
    {
      return super.call();
    }
    // Confirmation comes before any node runs, so "later" holds back the whole batch.
    if (!firstBatch)
    {
      confirmBatch();
    }
    // The instanceof test above guarantees this cast.
    RootScriptExecutor executor = (RootScriptExecutor) getScriptExecutor();
    // Nodes of all scripts, in first-seen order, with exact duplicates dropped (case counts).
    // Example: {a: [n1, n2], b: [n2, n3]} gives [n1, n2, n3].
    List<String> nodes = new ArrayList<String>();
    for (Map.Entry<File, List<String>> e : getScriptNodesMap().entrySet())
    {
      for (String n : e.getValue())
      {
        if (!nodes.contains(n))
        {
          nodes.add(n);
        }
      }
    }
    log("Upgrading the nodes " + nodes + " from " + activeCRSHome);
    try
    {
      if (parallel)
      {
        // Parallel: one call for the whole batch, with the lastBatch flag passed as it is.
        executor.runUpgradeScript(crsNodes, activeCRSHome, nodes, ignoreUnreachableNodes, lastBatch);
      }
      else
      {
        // One node at a time. The first node that throws ends the loop, and the nodes after it are
        // not run.
        for (int i = 0; i < nodes.size(); i++)
        {
          // Only the final node of the last batch is flagged, so the upgrade is completed (forced
          // when unreachable nodes are skipped) once, after every other node. Example: 3 nodes in
          // the last batch give false, false, true.
          boolean lastNode = lastBatch && i == nodes.size() - 1;
          executor.runUpgradeScript(crsNodes, activeCRSHome, Collections.singletonList(nodes.get(i)),
                                    ignoreUnreachableNodes, lastNode);
          // Progress after each node: with 3 nodes, 1/3, 2/3, then 1.0.
          setProgress((float) (i + 1) / nodes.size());
        }
      }
      // With no nodes the loop does nothing and the job still succeeds, without any call flagged
      // as last.
      setStatus(Status.SUCCEEDED);
    }
    catch (InstallException e)
    {
      logger.log(Level.SEVERE, "The upgrade script failed on the nodes of the batch", e);
      DefaultErrorMessage msg = new DefaultErrorMessage(e);
      // The executor's result for each script is attached to the message as its extra details.
      for (File script : getScriptNodesMap().keySet())
      {
        msg.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
      }
      setStatusMessage(msg);
      setStatus(Status.FAILED);
    }
    // Always null; the outcome is carried by the status and the status message.
    return null;
  }

  /**
   * In the wizard, asks whether the batch runs now; "later" waits until the user says to go on.
   */
  private void confirmBatch()
  {
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    String waiting = resource.getString("UpgradeScriptExecutionJob.waiting.status.text",
                                        "Root script execution on Batch {0} of nodes is completed.", previousBatchNo);
    log(waiting);
    if (setupMode == SetupMode.SILENT || GraphicsEnvironment.isHeadless())
    {
      return;
    }
    // The owner is used as the dialog parent only if it is an AWT component; otherwise the parent
    // is null.
    Object owner = progressUI == null ? null : progressUI.getOwner();
    java.awt.Component parent = owner instanceof java.awt.Component ? (java.awt.Component) owner : null;
    String message = resource.getString("UpgradeScriptExecutionJob.confirmation.message",
                                        "Root script execution on Batch {0} of nodes is completed.", previousBatchNo);
    String title = resource.getString("UpgradeScriptExecutionJob.confirmation.title", "Batch execution confirmation");
    CRSSetupDriver.BatchExecConfirmationPromptOption[] options = CRSSetupDriver.BatchExecConfirmationPromptOption.values();
    // Returns the index of the chosen option in options, or -1 when the dialog is closed. A closed
    // dialog runs the batch at once.
    int choice = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION,
                                              JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    // Only the choice equal to EXECUTELATER.toInt() waits.
    if (choice == CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER.toInt())
    {
      // The dialog is modal, so the batch starts only once the user dismisses it.
      JOptionPane.showMessageDialog(parent, waiting, title, JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /**
   * Writes the line to the log and, when there is one, to the progress UI.
   */
  private void log(String line)
  {
    logger.info(line);
    if (progressUI != null)
    {
      progressUI.log(Level.INFO, line);
    }
  }
}
