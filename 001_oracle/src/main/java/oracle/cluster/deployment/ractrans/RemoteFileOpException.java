package oracle.cluster.deployment.ractrans;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failure of a file operation on a remote node during a transfer.
 */
public class RemoteFileOpException extends SoftwareModuleException
{
  /**
   * Wraps the failure of the node command or file operation as the cause.
   */
  public RemoteFileOpException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Carries the error text, for example tar's error output.
   */
  public RemoteFileOpException(String msg)
  {
    super(msg);
  }
}
