package oracle.clscred;

/** Stand-in for the cluster's credential store (a host reached through JNI): its error. */
public class CredException extends Exception
{
   public CredException(String msg)
   {
      super(msg);
   }

   public CredException(String msg, Throwable cause)
   {
      super(msg, cause);
   }
}
