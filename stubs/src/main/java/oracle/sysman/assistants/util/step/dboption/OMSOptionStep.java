package oracle.sysman.assistants.util.step.dboption;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the assistant backend library's Label Security option step: installs it
 * (catols.sql), configures and enforces it (LBACSYS procedures); Database Vault needs it.
 */
public class OMSOptionStep extends DBOptionStep
{
   public OMSOptionStep()
   {
      super(StepID.OMS, "Label Security", "Configuring Label Security", 100, new String[0], new String[0]);
   }

   public StepID[] getDependees()
   {
      return new StepID[] { StepID.DV };
   }

   public String generateDetectOption()
   {
      return "select count(*) from dba_registry where comp_id = 'OLS'";
   }

   protected String installScript()
   {
      return "rdbms/admin/catols.sql";
   }

   public static void configureOLS(StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException
   {
      engine.executeSql("BEGIN LBACSYS.CONFIGURE_OLS; END;");
   }

   public static void enforceOLS(StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException
   {
      engine.executeSql("BEGIN LBACSYS.OLS_ENFORCEMENT.ENABLE_OLS; END;");
   }
}
