package oracle.ops.mgmt.operation;

/**
 * A unit of work a LocalCommand or a RemoteCommand runs; an operation that works on a node
 * knows its node.
 */
public interface Operation
{
   /**
    * @return the outcome; status 0 means success
    */
   public OperationResult execute();
}
