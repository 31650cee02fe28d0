package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure to hash, encrypt or decrypt.
 */
public class CryptoUtilException extends ManageableEntityException
{
  /**
   * cause keeps the library failure; args fill the message placeholders.
   */
  public CryptoUtilException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
