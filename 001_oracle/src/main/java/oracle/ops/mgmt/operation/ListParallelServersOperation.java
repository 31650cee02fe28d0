/*
 * Lists the databases configured in the cluster registry and returns them as an operation result.
 * execute opens the registry through OCRTree for the stored version and checks for the database
 * root key. When the key exists it lists its subkeys. Any OCRException is turned into a plain
 * result with status 1 instead of being thrown.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinition;
import oracle.ops.mgmt.trace.Trace;

/**
 * Lists the databases configured in the cluster registry.
 */
public class ListParallelServersOperation implements Operation
{
   /**
    * Passed to OCRTree.init. For a pre-10 version it picks OCRTreeDefinition, otherwise OCRTreeHA.
    * Both give the same database root key, DATABASE.DATABASES.
    */
   private Version m_version;

   public ListParallelServersOperation(Version version)
   {
      m_version = version;
   }

   /**
    * @return a ListParallelServersResult, or status 1 with the registry's error
    */
   public OperationResult execute()
   {
      try
      {
         // Opens the registry at level 2 and creates the ocr state directory if it is missing. If
         // that directory cannot be made, the OCRException is caught below.
         OCRTree tree = OCRTree.init(m_version);
         OCRTreeDefinition def = tree.getTreeDefinition();
         // The empty default makes a registry with no database root a success with no names.
         // Calling listSubKeys on a missing key would throw instead.
         String[] names = new String[0];
         if (tree.keyExists(def.getDBRootKey()))
            names = tree.listSubKeys(def.getDBRootKey());
         // OCR.listSubKeys returns the names sorted, so subkeys "sales" and "hr" come back as
         // ["hr", "sales"].
         return new ListParallelServersResult(names);
      }
      catch (OCRException e)
      {
         Trace.out(e);
         // Status 1 carries the exception text, such as the offending key or path.
         return new OperationResult(1, e.getMessage());
      }
   }
}
