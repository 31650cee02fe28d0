package oracle.ops.mgmt.operation;

/**
 * The outcome of an Operation: a status, 0 for success, and the output or error text.
 */
public class OperationResult
{
   private int m_status;
   private String m_output;

   /**
    * Status 0 means success; the operations here report any failure as 1.
    */
   public OperationResult(int status, String output)
   {
      m_status = status;
      m_output = output;
   }

   public int getStatus()
   {
      return m_status;
   }

   public String getOutput()
   {
      return m_output;
   }
}
