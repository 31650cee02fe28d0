package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/** Stand-in for the installer framework's texts of {@link InstallEngineErrorCode}. */
public class InstallEngineErrorResID extends ApplicationResourceBundle
{
   @Override
   public Object[][] getData()
   {
      return new Object[][] {
         { InstallEngineErrorCode.DRIVER_INIT_FAILED, "The setup driver could not be initialized." },
         { ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED), "An error occurred while loading the setup driver." },
         { ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED), "Review the log for the underlying error." },
         { InstallEngineErrorCode.RESPONSE_FILE_NOT_FOUND, "The response file {0} was not found." },
         { ResourceKey.cause(InstallEngineErrorCode.RESPONSE_FILE_NOT_FOUND), "The file given with -responseFile does not exist or is not a file." },
         { ResourceKey.action(InstallEngineErrorCode.RESPONSE_FILE_NOT_FOUND), "Give the location of an existing response file." },
      };
   }
}
