package oracle.cluster.wallet;

/**
 * Access to the cluster wallet that was denied.
 */
public class CLSWAccessDeniedException extends CLSWException
{
  public CLSWAccessDeniedException(String msg)
  {
    super(msg);
  }

  public CLSWAccessDeniedException(int code)
  {
    super(code);
  }

  public CLSWAccessDeniedException(int code, Object args[])
  {
    super(code, args);
  }
}
