package oracle.install.driver.oui;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;

/** Stand-in for the installer framework's handler of the cluster library's install exceptions: logs and reports them. */
public class SRVMInstallExceptionHandler extends ExceptionHandler<InstallException>
{
   private static final Logger logger = Logger.getLogger(SRVMInstallExceptionHandler.class.getName());

   @Override
   public void handleException(InstallException exception)
   {
      logger.log(Level.SEVERE, "Cluster install error", exception);
      ExceptionManager.report(exception);
   }
}
