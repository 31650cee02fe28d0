package oracle.install.commons.util.progress;

/** Stand-in for the installer framework's job status. */
public enum Status
{
   PENDING,
   INPROGRESS,
   SUCCEEDED,
   SUCCEEDED_PARTIALLY,
   FAILED;

   /** Whether a job in this status has ended. */
   public boolean isDone()
   {
      return this == SUCCEEDED || this == SUCCEEDED_PARTIALLY || this == FAILED;
   }
}
