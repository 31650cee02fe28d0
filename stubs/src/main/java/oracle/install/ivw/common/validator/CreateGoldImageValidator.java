package oracle.install.ivw.common.validator;

import java.io.File;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.resource.CommonErrorCode;

/**
 * Stand-in for the installer framework's check of a gold image request: the source home
 * ({@code -sourceHome}, else the ORACLE_HOME property) is a folder, and the destination
 * ({@code -destinationLocation}) is given and can be written.
 */
public class CreateGoldImageValidator implements Validator
{
   public void validate(FlowContext flowContext) throws ValidationException
   {
      CommandLineArgumentHandler cli = CommandLineArgumentHandler.getInstance();
      String source = cli.isArgumentPassed("sourceHome") ? cli.getArgumentValue("sourceHome") : System.getProperty("ORACLE_HOME");
      if (source == null || !new File(source).isDirectory())
      {
         throw new ValidationException(CommonErrorCode.GOLD_IMAGE_SOURCE_HOME_INVALID, source);
      }
      String dest = cli.getArgumentValue("destinationLocation");
      if (dest == null || dest.equals("true"))
      {
         throw new ValidationException(CommonErrorCode.GOLD_IMAGE_DESTINATION_NOT_SPECIFIED);
      }
      File d = new File(dest);
      if (!(d.isDirectory() || d.mkdirs()) || !d.canWrite())
      {
         throw new ValidationException(CommonErrorCode.GOLD_IMAGE_DESTINATION_NOT_WRITABLE, dest);
      }
   }
}
