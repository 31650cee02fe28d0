package oracle.install.ivw.crs.driver.job;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.RootScriptException;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * Handles what a cluster root script job raises. Root scripts that failed on some nodes are put
 * to the user: going on marks the root script job as succeeded and drops the failed nodes from the
 * configuration; anything else fails it. Other exceptions are reported.
 */
public class CRSRootScriptExceptionHandler extends ExceptionHandler<Throwable>
{
  private static Logger logger = Logger.getLogger(CRSRootScriptExceptionHandler.class.getName());

  @Override
  public void handleException(Throwable exception)
  {
    if (exception instanceof RootScriptException)
    {
      RootScriptException rootScriptException = (RootScriptException) exception;
      // The failed nodes are read before the user is asked.
      List<String> failedNodes = rootScriptException.getFailedNodes();
      // The option the user picked. Only CONTINUE goes on; every other choice fails the job.
      Option advise = ExceptionManager.report(exception);
      if (advise == Advice.CONTINUE)
      {
        // Marked succeeded before the nodes are dropped. If dropping them fails, the status is set
        // back below.
        rootScriptException.getRootScriptJob().setStatus(Status.SUCCEEDED);
        try
        {
          ((CRSSetupDriver) SetupDriver.getInstance(CRSSetupDriver.class)).updateConfig(failedNodes);
        }
        catch (SetupDriverException e)
        {
          logger.log(Level.WARNING, "Could not remove the nodes " + failedNodes + " from the configuration", e);
          // The job ends failed, although the user chose to go on.
          rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
        }
      }
      else
      {
        rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
      }
    }
    else
    {
      // Any other exception is logged and reported. The user's answer is ignored, and no job
      // status is changed.
      logger.log(Level.SEVERE, "The root script job failed", exception);
      ExceptionManager.report(exception);
    }
  }
}
