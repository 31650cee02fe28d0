package oracle.sysman.assistants.util.step;


import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Stand-in for the assistant backend library's step with a display name and a weight, and the
 * helper that runs a SQL script in every container through the context's Perl engine (the home's
 * per-container script runner, rdbms/admin/catcon.pl).
 */
public abstract class Step extends BasicStep
{
   protected Step(StepID id, String name, int progressUnits)
   {
      super(id, name, name, progressUnits);
   }

   protected Step(StepID id, String name, String opName, int progressUnits)
   {
      super(id, name, opName, progressUnits);
   }

   /** Runs script with args in the database's containers, logs as logDir/logBase*.log. */
   protected void executeScriptUsingPerlEngine(StepContext context, String logDir, String logBase, int logCount,
                                               String script, String[] args)
      throws SQLFatalErrorException, InterruptedException
   {
      executeScriptUsingPerlEngine(context, logDir, logBase, logCount, script, 0, 0, args);
   }

   /** As above; numSecretArgs arguments from secretIndex on are passwords, kept out of the log. */
   protected void executeScriptUsingPerlEngine(StepContext context, String logDir, String logBase, int logCount,
                                               String script, int secretIndex, int numSecretArgs, String[] args)
      throws SQLFatalErrorException, InterruptedException
   {
      CommonAttributes attrs = context.getCommonAttributes();
      PerlEngine perl = context.createPerlEngine();
      perl.runCatcon(null, null, logDir, logBase, logCount, script, args, secretIndex, numSecretArgs,
                     CommonAttributes.SYSDBA_USER_NAME, attrs.getPassword(CommonAttributes.SYSDBA_USER_NAME), false);
   }
}
