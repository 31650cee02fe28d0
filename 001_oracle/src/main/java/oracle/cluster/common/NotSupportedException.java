package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 *
 * Exception thrown when a particular software module does not support an operation
 * or when a given set of clusters does not support the operation
 */
public class NotSupportedException extends SoftwareModuleException
{
  /**
   * Constructs an NotSupportedException with the given key and arguments.
   */
  public NotSupportedException(MessageKey key, Object ... args)
  {
    super(key,args);
  }
  
  /**
   * Constructs an NotSupportedException with the given cause, key,
   * and arguments.
   */
  public NotSupportedException(MessageKey key, Throwable cause, Object ... args)
  {
    super(key,cause,args);
  }

  /**
   * Constructs an NotSupportedException with the given cause.
   */
  public NotSupportedException(Throwable cause)
  {
    super(cause);
  }
    
}
