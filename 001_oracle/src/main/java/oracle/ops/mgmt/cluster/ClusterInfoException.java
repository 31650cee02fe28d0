package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.util.NestedException;

/**
 * Failure to obtain cluster facts from the cluster home's tools. Message numbers are those of
 * the Prkc facility.
 */
public class ClusterInfoException extends NestedException
{
   /**
    * A number ("1035") is looked up in the Prkc bundle; any other string is the message itself.
    */
   public ClusterInfoException(String s)
   {
      // Only a string of digits counts as a message number; text such as "node 2 down" is kept as
      // the message, and null passes through as a null message.
      super(s != null && s.matches("\\d+")
            ? MessageBundle.getMessageBundle("Prkc").getMessage(s, true) : s);
   }

   public ClusterInfoException(String msgID, Object[] args)
   {
      super("Prkc", msgID, args);
   }

   public ClusterInfoException(String msgID, Object[] args, Exception e)
   {
      super("Prkc", msgID, args, e);
   }

   public ClusterInfoException(String msg, Exception e)
   {
      super(msg, e);
   }

   /**
    * The lines a tool wrote to its error stream, one per line.
    */
   public ClusterInfoException(String[] errors)
   {
      // The lines are joined with the separator constant between them, so a single line is kept
      // unchanged.
      super(String.join(Constants.LINE_SEPARATOR, errors));
   }
}
