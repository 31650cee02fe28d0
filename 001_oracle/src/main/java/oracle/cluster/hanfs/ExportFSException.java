/*
 * Carries export file system failures, built from a message key with arguments, from a key with an
 * underlying cause and arguments, or from a cause alone.
 */
package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of an export file system operation.
 */
public class ExportFSException extends SoftwareModuleException
{
  public ExportFSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ExportFSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ExportFSException(Throwable cause)
  {
    super(cause);
  }
}
