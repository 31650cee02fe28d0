/*
 * Reports failures as a SoftwareModuleException, made either from a message key with its format
 * arguments or from a cause.
 */
package oracle.cluster.oc4j;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of a container resource operation.
 */
public class OC4JException extends SoftwareModuleException
{
  public OC4JException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public OC4JException(Throwable cause)
  {
    super(cause);
  }
}
