package oracle.ops.util;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Base of the message-numbered exceptions: the text is looked up by facility and number in the
 * facility's bundle and formatted with the arguments ("PRKC-1062 : ..."); a nested exception
 * is kept as the cause.
 */
public class NestedException extends Exception
{
   public NestedException(String msg)
   {
      super(msg);
   }

   public NestedException(String msg, Throwable cause)
   {
      super(msg, cause);
   }

   public NestedException(String facility, String msgID, Object[] args)
   {
      this(facility, msgID, args, null);
   }

   public NestedException(String facility, String msgID, Object[] args, Exception e)
   {
      // The text is fixed when the exception is built. A null e leaves getCause() returning null.
      super(MessageBundle.getMessageBundle(facility).getMessage(msgID, true, args), e);
   }
}
