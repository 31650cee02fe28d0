package oracle.cluster.wallet;

/**
 * A cluster wallet that exists already.
 */
public class CLSWAlreadyExistException extends CLSWException
{
  public CLSWAlreadyExistException(String msg)
  {
    super(msg);
  }

  public CLSWAlreadyExistException(int code)
  {
    super(code);
  }

  public CLSWAlreadyExistException(int code, Object args[])
  {
    super(code, args);
  }
}
