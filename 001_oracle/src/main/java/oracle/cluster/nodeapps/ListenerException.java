/*
 * Carries either a cause or a message; both constructors pass straight to SoftwareModuleException.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failure of a listener operation.
 */
public class ListenerException extends SoftwareModuleException
{
  public ListenerException(Throwable cause)
  {
    super(cause);
  }

  public ListenerException(String msg)
  {
    super(msg);
  }
}
