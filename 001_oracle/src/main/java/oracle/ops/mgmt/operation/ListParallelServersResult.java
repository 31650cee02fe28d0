/*
 * Holds the database names a ListParallelServersOperation found, together with a status 0 result.
 */
package oracle.ops.mgmt.operation;

/**
 * The databases a ListParallelServersOperation found.
 */
public class ListParallelServersResult extends OperationResult
{
   private String[] m_names;

   public ListParallelServersResult(String[] names)
   {
      // The names are joined with single spaces, so an empty array gives "".
      super(0, String.join(" ", names));
      m_names = names;
   }

   public String[] getResult()
   {
      return m_names;
   }
}
