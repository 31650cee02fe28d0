package oracle.ops.mgmt.operation;

/**
 * The outcome of reloading a listener: the listener control tool's exit status and output.
 */
public class ReloadListenerResult extends OperationResult
{
   /**
    * From ReloadListenerOperation the status is only ever 0 or 1.
    */
   public ReloadListenerResult(int status, String output)
   {
      super(status, output);
   }
}
