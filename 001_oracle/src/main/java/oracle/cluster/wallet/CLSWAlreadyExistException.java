package oracle.cluster.wallet;

/**
 * A cluster wallet that exists already.
 */
public class CLSWAlreadyExistException extends CLSWException
{
  public CLSWAlreadyExistException(int code, Object args[])
  {
    super(code, args);
  }
}
