package oracle.cluster.wallet;

/**
 * A cluster wallet that does not exist.
 */
public class CLSWNotExistException extends CLSWException
{
  public CLSWNotExistException(int code, Object args[])
  {
    super(code, args);
  }
}
