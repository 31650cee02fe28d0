package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

/**
 * Represents the step to create OPS views (CATCLUST.SQL).
 */

public final class DBOptionOPSStep extends DBOptionStep
{
  /**
   * Progress weight this step reports to the step framework.
   */
  private static final int      PROGRESS_UNIT = 200;
  private final static String[] FATAL_ERRORS = {};
  private final static String[] IGNORABLE_ERRORS = {};
  private final static String   LOG_FILE_NAME = "CreateClustDBViews.log";


  /**
   * Creates a step and initalizes it information to create the OPS Views.
   *
   */
  public DBOptionOPSStep()
  {
    // The name and description both use the OPS_OPR_NAME string.
    super (DBCAStepID.PARALLEL_SERVER,
           DBCAStepID.getString("OPS_OPR_NAME"),
           DBCAStepID.getString("OPS_OPR_NAME"),
           PROGRESS_UNIT,
           FATAL_ERRORS, IGNORABLE_ERRORS);
  }

  /**
   * Executes catclust.sql.
   *
   * @param context the context in which this step is being executed.
   * @exception StepExecutionException thrown if any error occurs.
   * @see oracle.sysman.assistants.util.step.Step#execute
   */
  protected void executeImpl(StepContext context) throws StepExecutionException
  {
    try
    {
      Host                host = (Host)context;
      CommonAttributes comnAtr = context.getCommonAttributes();
      String                   home = comnAtr.getOracleHome();
      StepSQLInterface        engine = context.getStepSQLInterface();

      /*
       * Set up SQLEngine
       */
      engine.setSqlStepLogging( getStepLogFileName() );
      // The step registers itself as error listener so SQL errors raised by the engine are
      // reported against this step.
      StepErrorHandler errHandler = context.getStepErrorHandler();
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler( errHandler );


      // catclust.sql runs as SYSDBA; the password comes from CommonAttributes.
      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      engine.setEchoOn();
      engine.setSpool(getStepLogFile());

      /*
       * Execute CatClust.sql
       */
      progressByPercentage(10);
      // In consolidated mode the script runs through the Perl engine so it reaches the container
      // databases; otherwise it runs once through the SQL engine.
      if(context.getCommonAttributes().isEnableDBConsolidation())
      {
          // Set up a Perl engine with the step's error handler and spool file,
          // except for context operation 3
          if(context.getContextOperation() != 3) 
          {
            // The Perl engine is created and wired to the same error handler and spool file as the
            // SQL engine; operation 3 skips this setup.
            PerlEngine perlEngine = context.createPerlEngine();
            perlEngine.setSQLErrorHandler( errHandler );
            perlEngine.setSpool(getStepLogFile(), false);
          }
          executeScriptUsingPerlEngine(context, context.getLoggingFolder(), "catclust", 1, home+ CommonAttributes.FILE_SEPARATOR+"rdbms" +CommonAttributes.FILE_SEPARATOR+"admin" +CommonAttributes.FILE_SEPARATOR+ "catclust.sql", new String[]{} ) ;
          
          // Run catfinal.sql after catclust.sql when the current template
          // is not a clone template
          TemplateManager templateManager = host.getTemplateManager();
          // Defaults to true, so catfinal.sql is skipped when no current template is known.
          boolean cloneTemplate = true;
          
  	  if(templateManager != null && templateManager.getCurrentTemplate() != null)
    	     cloneTemplate = templateManager.getCurrentTemplate().isClone();
        
          Trace.out("Value of cloneTemplate: "+cloneTemplate);
          
          // catfinal.sql runs only after catclust.sql and only for a non-clone template.
          if(!cloneTemplate && host.getCommonAttributes().isEnableDBConsolidation())
          {
            Trace.out("Running catfinal.sql");
            executeScriptUsingPerlEngine(context, 
               context.getLoggingFolder(), "catfinal", 1, home+ CommonAttributes.FILE_SEPARATOR+"rdbms" +CommonAttributes.FILE_SEPARATOR+"admin" 
                +CommonAttributes.FILE_SEPARATOR+ "catfinal.sql", 0, 0, new String[]{} ) ;
            Trace.out("Completed catfinal.sql execution");
          }
      }
      else
      {
        engine.executeScript(home + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR + "catclust.sql");
      }

      // Spooling is stopped only on success; on an exception the spool is left as it was.
      engine.spoolOff();

    }catch(SQLFatalErrorException e)
    {
      (System.out).println("ERROR :"+e);
      // All three failure kinds become a StepExecutionException carrying only the message, so the
      // original stack trace is lost.
      throw new StepExecutionException(e.getMessage());
    }catch(IOException e)
    {
      (System.out).println("ERROR :"+e);
      throw new StepExecutionException(e.getMessage());
    }catch(InterruptedException e)
    {
      (System.out).println("ERROR :"+e);
      throw new StepExecutionException(e.getMessage());
    }
  }


  /**
   * Undoes functionality implemented in execute()
   *
   * @exception StepExecutionException thrown if any error occurs.
   * @see oracle.sysman.assistants.util.step.Step#undo
   */
  public void undo() throws StepExecutionException
  {
  }


  /**
   * Is feasible when Parallel Server option found in ORACLE_HOME.
   *
   * @param oracleHome the <code>OracleHome</code> in which the option will be installed.
   */
  public boolean feasible(OracleHome oracleHome)
  {
    // The option counts as available only when catclust.sql is present under rdbms/admin in the
    // given home.
    String sqlScript = oracleHome.getHome() +
                      CommonAttributes.FILE_SEPARATOR + "rdbms" +
                      CommonAttributes.FILE_SEPARATOR + "admin" +
                      CommonAttributes.FILE_SEPARATOR + "catclust.sql";

    File installFile = new File(sqlScript);
    return installFile.exists();
  }
  /**
   * Returns implementation specific logfile name
   *
   * @see oracle.sysman.assistants.util.step.Step#getStepLogFileName
   */
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }

  /*
     RAC can be detected using this sql
  */
  @Override
  public String generateDetectOption()
  {
    // A count above zero means the RAC component is registered in the database.
    return "select count(*) from dba_registry where comp_id = 'RAC'";
  }
}
