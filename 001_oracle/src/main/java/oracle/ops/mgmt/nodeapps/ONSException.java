package oracle.ops.mgmt.nodeapps;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A <code>ONSException</code> reports a failure of an ONS operation.
 */
public class ONSException extends CommonBaseException
{
   /**
    * Class ONSException default constructor.
   */
   ONSException()
   {
      super();
   }

   /**
    * Class ONSException constructor.
    * 
    * @param msg A string that will be provided to user via getMessage()
    */
   ONSException(String msg)
   {
      super(msg);
   }

   public ONSException(Throwable t)
   {
      super(t);
   }

   public ONSException(String msg, Throwable t)
   {
      super(msg, t);
   }

   public ONSException(MessageKey key, Object... args)
   {
      // The message comes from the cached bundle for the thread default locale, with the code
      // prefix, e.g. "PRKC-<key> : text". A key missing from the bundle gives "<null>" rather than
      // throwing.
      super(MessageBundle.getMessageBundle(key.getFacility()).getMessage(key.getName(), true, args));
   }

   public ONSException(MessageKey key, Throwable t, Object... args)
   {
      // Same message lookup as the constructor above, with the cause kept for chaining.
      super(MessageBundle.getMessageBundle(key.getFacility()).getMessage(key.getName(), true, args), t);
   }

}
