package oracle.sysman.assistants.util.step.dboption;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the assistant backend library's step of a database option: installs the option
 * by running its script of the home (installScript, a path in the home) as SYSDBA, in the
 * database's root or in the pluggable database set (setContainer); an error of the script that is
 * not ignorable fails the step. The query of generateDetectOption counts the option in a database
 * (a count above 0: configured).
 */
public abstract class DBOptionStep extends Step implements DatabaseOption
{
   /** Errors of an option's scripts run again on a database that has parts of it. */
   public static final String[] COMMON_IGNORABLE_ERRORS = { "ORA-00942", "ORA-00955", "ORA-01430", "ORA-01434",
                                                            "ORA-01918", "ORA-01920", "ORA-01921", "ORA-02289", "ORA-04043" };

   private static final StepID[] NONE = new StepID[0];

   private String m_container;

   protected DBOptionStep(StepID id, String name, String opName, int progressUnits, String[] fatalErrors,
                          String[] ignorableErrors)
   {
      super(id, name, opName, progressUnits);
      setFatalErrors(new Vector<>(Arrays.asList(fatalErrors)));
      Vector<String> ignorable = new Vector<>(Arrays.asList(ignorableErrors));
      ignorable.addAll(Arrays.asList(COMMON_IGNORABLE_ERRORS));
      setIgnorableErrors(ignorable);
   }

   /** The options this one needs. */
   public StepID[] getDependents()
   {
      return NONE;
   }

   /** The options that need this one. */
   public StepID[] getDependees()
   {
      return NONE;
   }

   /** The query that counts the option in a database. */
   public abstract String generateDetectOption();

   public String getOptionConfiguredQuery()
   {
      return generateDetectOption();
   }

   /** The pluggable database the option is configured in (null: the database's root). */
   public void setContainer(String pdb)
   {
      m_container = pdb;
   }

   /** The option's install script, a path in the home, or null when it has none. */
   protected String installScript()
   {
      return null;
   }

   protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
   {
      String script = installScript();
      if (script == null)
         return;
      CommonAttributes attrs = context.getCommonAttributes();
      StepSQLInterface engine = context.getStepSQLInterface();
      StepErrorHandler handler = context.getStepErrorHandler();
      handler.setErrorListener(this);
      engine.setSQLErrorHandler(handler);
      try
      {
         engine.setSqlStepLogging(getStepLogFileName());
         engine.connect(CommonAttributes.SYSDBA_USER_NAME, attrs.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
         engine.setEchoOn();
         engine.setSpool(getStepLogFile());
         if (m_container != null)
            engine.executeSql("alter session set container=" + m_container);
         progressByPercentage(10);
         int errors = handler.getErrors().size();
         String path = attrs.getOracleHome() + File.separator + script.replace('/', File.separatorChar);
         engine.executeScript(path);
         progressByPercentage(90);
         engine.spoolOff();
         // an error of the script that is not ignorable (ORA-, SP2- ...) fails the step
         if (handler.getErrors().size() > errors)
            throw new StepExecutionException(path + " failed, see " + getStepLogFile());
      }
      catch (SQLFatalErrorException | java.io.IOException e)
      {
         throw new StepExecutionException(e.getMessage());
      }
   }

   public String getStepLogFileName()
   {
      return getID() + ".log";
   }
}
