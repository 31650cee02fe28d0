package oracle.cluster.wallet;

/**
 * An alias that does not exist in the cluster wallet.
 */
public class CLSWAliasNotExistException extends CLSWException
{
  public CLSWAliasNotExistException(int code, Object args[])
  {
    super(code, args);
  }
}
