package oracle.cluster.wallet;

/**
 * Access to the cluster wallet that was denied.
 */
public class CLSWAccessDeniedException extends CLSWException
{
  public CLSWAccessDeniedException(int code, Object args[])
  {
    super(code, args);
  }
}
