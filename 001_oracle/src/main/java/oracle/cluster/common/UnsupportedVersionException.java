package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 *
 * Exception thrown when a version is not supported by a particular software module
 * 
 */
public class UnsupportedVersionException extends SoftwareModuleException
{
  /**
   * Constructs an UnsupportedVersionException with the given key and arguments.
   */
  public UnsupportedVersionException(MessageKey key, Object ... args)
  {
    super(key,args);
  }
  
  /**
   * Constructs an UnsupportedVersionException with the given cause, key,
   * and arguments.
   */
  public UnsupportedVersionException(MessageKey key, Throwable cause, Object ... args)
  {
    super(key,cause,args);
  }

  /**
   * Constructs an UnsupportedVersionException with the given cause.
   */
  public UnsupportedVersionException(Throwable cause)
  {
    super(cause);
  }
    
}
