package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.CheckedException;

/** Stand-in for the installer framework's failure of the SSH connectivity check. */
public class SSHSupportManagerException extends CheckedException
{
   public SSHSupportManagerException(Throwable cause, SSHSupportErrorCode code, Object... args)
   {
      super(cause, code, args);
   }
}
