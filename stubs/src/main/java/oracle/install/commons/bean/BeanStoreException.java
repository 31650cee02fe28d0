package oracle.install.commons.bean;

/** Stand-in for the installer framework's bean store error: a store cannot be opened, read or written. */
public class BeanStoreException extends Exception
{
   public BeanStoreException(String message)
   {
      super(message);
   }

   public BeanStoreException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
