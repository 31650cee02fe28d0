package oracle.ops.mgmt.database;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.util.NestedException;

/**
 * Failure of a listener operation: the message and, on the next line, the detail.
 */
public class ListenerException extends NestedException
{
   public ListenerException(String msg, String detail)
   {
      // A null detail appears as the text "null" on the second line.
      super(msg + Constants.LINE_SEPARATOR + detail);
   }
}
