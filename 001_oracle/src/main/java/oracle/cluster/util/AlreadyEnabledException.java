package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Adds no state to ManageableEntityException. This case can be caught on its own while the parent
 * builds the message.
 */
public class AlreadyEnabledException
    extends ManageableEntityException
{

  /**
   * Construct an exception with a specified Message ID and arguments: this
   * ensures that the exception has a suitable (NLS-aware) message
   * @param key the message ID
   * @param args the vararg arguments.
   */

  public AlreadyEnabledException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Construct an exception with a specified other exception and a Message ID
   * and arguments: this ensures that the exception has a suitable (NLS-aware) message
   *
   *@param key the message ID
   *@param cause the Throwable cause
   *@param args the vararg arguments.
   */

  public AlreadyEnabledException(MessageKey key, Throwable cause, Object... args)
  {
    // The args array passes through as the parent's varargs, unwrapped.
    super(key, cause, args);
  }

  /**
   * Construct an exception with an other exception and no message
   *@param cause the other throwable
   */
  public AlreadyEnabledException(Throwable cause)
  {
    super(cause);
  }
}
