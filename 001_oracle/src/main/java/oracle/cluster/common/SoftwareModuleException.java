package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 *
 * Exception thrown when there is an underlying software module
 * exception
 * 
 */
public class SoftwareModuleException extends ManageableEntityException
{
  /**
   * Constructs an SoftwareModuleException with the given key and arguments.
   */
  public SoftwareModuleException(MessageKey key, Object ... args)
  {
    super(key,args);
  }
  
  /**
   * Constructs an SoftwareModuleException with the given cause, key,
   * and arguments.
   */
  public SoftwareModuleException(MessageKey key, Throwable cause, Object ... args)
  {
    super(key,cause,args);
  }

  /**
   * Constructs an SoftwareModuleException with the given cause.
   */
  public SoftwareModuleException(Throwable cause)
  {
    super(cause);
  }

  public SoftwareModuleException(String msg)
  {
    super(msg);
  }

  public SoftwareModuleException(Throwable cause, String msg)
  {
    super(cause,msg);
  }

}
