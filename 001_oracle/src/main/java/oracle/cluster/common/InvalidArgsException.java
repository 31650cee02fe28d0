package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 *
 * Exception thrown when arguments provided for apis does not make sense
 *
 */
public class InvalidArgsException extends SoftwareModuleException
{
  /**
   * Constructs an InvalidArgsException with the given key and arguments.
   */
  public InvalidArgsException(MessageKey key, Object ... args)
  {
    super(key,args);
  }
  
  /**
   * Constructs an InvalidArgsException with the given cause, key,
   * and arguments.
   */
  public InvalidArgsException(MessageKey key, Throwable cause, Object ... args)
  {
    super(key,cause,args);
  }

  /**
   * Constructs an InvalidArgsException with the given cause.
   */
  public InvalidArgsException(Throwable cause)
  {
    super(cause);
  }
    
}
