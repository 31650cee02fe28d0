package oracle.ops.mgmt.has;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;

/**
 * A handle on the local cluster stack: made only where the stack's home holds its control
 * tool (bin/crsctl).
 */
public class CRSContext
{
   public CRSContext() throws CRSContextException
   {
      String crsHome;
      try
      {
         // Fails when ORACLE_HOME is unset or not a directory; see Util.
         crsHome = new Util().getCRSHome();
      }
      catch (UtilException e)
      {
         throw new CRSContextException(e.getMessage());
      }
      // bin/crsctl below the home. It must be executable by this process; otherwise the exception
      // message is its path.
      File crsctl = new File(crsHome, "bin" + File.separator + "crsctl");
      if (!crsctl.canExecute())
         throw new CRSContextException(crsctl.getPath());
      Trace.out("CRS context on " + crsHome);
   }
}
