package oracle.ops.mgmt.nodeapps;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A <code>NodeException</code> reports a failure to find or query a cluster node.
 */
public class NodeException extends CommonBaseException
{
   public NodeException(Throwable t)
   {
      super(t);
   }

   /**
    * The text is taken from MessageBundle when the exception is built; key and args are passed on
    * unchanged.
    */
   public NodeException(MessageKey key, Object... args)
   {
      super(MessageBundle.getMessage(key, true, args));
   }
}
