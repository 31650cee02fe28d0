package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A resource attribute that does not exist.
 */
public class CRSAttributeNotFoundException extends CRSException
{
  public CRSAttributeNotFoundException(MessageKey key, Object... args)
  {
    // The message key and its arguments are passed on unchanged.
    super(key, args);
  }
}
