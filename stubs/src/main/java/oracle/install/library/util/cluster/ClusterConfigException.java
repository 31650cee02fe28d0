package oracle.install.library.util.cluster;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.library.util.InstallException;

/** Stand-in for the installer library's error reading a cluster configuration file. */
public class ClusterConfigException extends InstallException
{
   public ClusterConfigException(Throwable cause, ErrorCode code, Object... args)
   {
      super(cause, code, args);
   }
}
