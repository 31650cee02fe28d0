package oracle.sysman.assistants.util.sqlEngine;

import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the assistant backend library's SQL engine: the SQL tool session of a database
 * instance (the home, the instance's SID, the folder of the step logs), see StepSQLInterface.
 */
public class SQLEngine extends StepSQLInterface implements SQLInterface
{
   public SQLEngine(String oracleHome, String sid, String logDir)
   {
      super(oracleHome, sid, logDir);
   }

   public String getSID()
   {
      return m_sid;
   }

   /** Stops the instance the way the tool's SHUTDOWN option says (immediate, abort, ...). */
   public void shutdown(String option) throws SQLFatalErrorException, InterruptedException
   {
      run("shutdown " + option + ";");
   }
}
