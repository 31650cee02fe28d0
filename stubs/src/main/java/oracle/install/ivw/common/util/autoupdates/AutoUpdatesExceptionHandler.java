package oracle.install.ivw.common.util.autoupdates;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;

/** Stand-in for the installer framework's handler of software-update failures: logs and reports them. */
public class AutoUpdatesExceptionHandler extends ExceptionHandler<AutoUpdatesManagerException>
{
   private static final Logger logger = Logger.getLogger(AutoUpdatesExceptionHandler.class.getName());

   @Override
   public void handleException(AutoUpdatesManagerException exception)
   {
      logger.log(Level.SEVERE, "Software updates error", exception);
      ExceptionManager.report(exception);
   }
}
