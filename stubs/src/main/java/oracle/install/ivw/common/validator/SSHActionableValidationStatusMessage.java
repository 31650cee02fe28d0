package oracle.install.ivw.common.validator;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer framework's message about remote shell connectivity, with the details to set it up. */
public class SSHActionableValidationStatusMessage extends ValidationStatusMessage
{
   private final SSHConnectivityDetails details;

   public SSHActionableValidationStatusMessage(ErrorCode code, SSHConnectivityDetails details, Object... args)
   {
      super(code, args);
      this.details = details;
   }

   public SSHConnectivityDetails getSSHConnectivityDetails()
   {
      return details;
   }
}
