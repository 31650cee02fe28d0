/*
 * Runs after a container database is created and builds each requested pluggable database in turn.
 * When database consolidation is on, it collects the PDB beans that are not the seed and, in
 * create mode with a container template, are not already in the database. For each one it places
 * the bean in the storage attributes and calls the plug and post-creation steps through
 * StepFactory. Around that loop it may restart the database, set the seed's open mode, and unlock
 * LBACSYS, then lock it again. The host's embedded operation is set to CONTEXT_CREATE_PDB for the
 * whole loop, and CustomScriptStep reads that value.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.assistants.common.util.PreferenceHelper;
import oracle.install.commons.util.StringUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

public final class CreatePDBAfterCDBCreationStep extends Step
{
  /**
   * Passed to the Step constructor as this step's share of overall progress; each
   * progressByPercentage(20) call below advances a fraction of it.
   */
  protected static final int PROGRESS_UNIT = 300;
  private static final String LOG_FILE_NAME = "PDBCreation.log";

  public CreatePDBAfterCDBCreationStep()
  {
    super(DBCAStepID.POST_CDB_PDB_CREATION, DBCAStepID.getString("POST_CDB_PDB_CREATION"), PROGRESS_UNIT);
    // The common option-step error codes are copied into a fresh Vector, so SQL errors matching
    // them do not fail this step.
    Vector errors = new Vector();

    /* Register the common ignorable errors for this step. */
    for (int i = 0; i < DBOptionStep.COMMON_IGNORABLE_ERRORS.length; i++)
    {
      errors.addElement(DBOptionStep.COMMON_IGNORABLE_ERRORS[i]);
    }

    super.setIgnorableErrors(errors);
  } // CreatePDBAfterCDBCreationStep

  /**
   * done
   *
   * @return boolean
   */
  public boolean done()
  {
    // Always false, so the step framework never sees this step as already finished.
    return false;
  } // done

  /**
   * Creates pdb.
   * @param context - instance of the host
   */
  protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
  {
    boolean lbacsysUnLocked = false;
    try
    {
      // The context must be a Host, otherwise the cast throws ClassCastException before any SQL
      // runs.
      Host host = (Host) context;
      host.getInitParamAttributes();
      StepSQLInterface engine = host.getStepSQLInterface();
      StepErrorHandler errHandler = host.getStepErrorHandler();
      // The engine is set up before any SQL is run: statements are logged to PDBCreation.log,
      // errors are routed to this step as listener, echo is on, and output is spooled.
      engine.setSqlStepLogging(getStepLogFileName());
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());
      if (host.getCommonAttributes().isEnableDBConsolidation())
      {        
        host.getDBStorageAtributes().getPluggableDatabaseBean();
        int pdbProgressorCount = 0;
        CommonAttributes comnAttr = host.getCommonAttributes();        
        String dbUniqueName = host.getCommonAttributes().getDBUniqueName();
        PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(dbUniqueName, host);
        List<String> configuredPDBS = new ArrayList<String>();
        // Only when MODE_CREATE_DATABASE is set and the template is a container template are existing PDBs
        // queried; otherwise the list stays empty and every bean is treated as new.
        if(host.isModeSet(Host.MODE_CREATE_DATABASE) && host.getTemplateManager().isTemplateCDB())
        {
          // A null or empty result leaves configuredPDBS empty, so every non-seed bean is then
          // created.
          String[] pdbs = pdbUtils.getAllPDBs(engine);          
          if(pdbs!=null && pdbs.length > 0)
          {
            configuredPDBS = Arrays.asList(pdbs);
          }          
        }
        List<PluggableDatabaseBean> pdbsToCreate = new ArrayList<PluggableDatabaseBean> ();
        boolean pdbFromSeed = false;
        for (PluggableDatabaseBean pluggableDatabase : host.getDBStorageAtributes().getPdbBeanList())
        {
          // The seed container is never created here, whatever its position in the bean list.
          if(pluggableDatabase.getName().equalsIgnoreCase("PDB$SEED"))
              continue;
          // Names are matched ignoring case: with configured PDB$SEED and SALES, a bean named
          // "sales" is skipped, while "hr" is added.
          if(configuredPDBS == null || configuredPDBS.isEmpty() || !StringUtils.containsIgnoreCase(configuredPDBS, pluggableDatabase.getName()))
          {
            pdbsToCreate.add(pluggableDatabase);
          }
          
          // Any non-seed bean with create type 1 sets the flag, including a bean skipped above
          // because it already exists.
          if(!pdbFromSeed && pluggableDatabase.getCreatePDBType() == 1)
          {
            pdbFromSeed = true;
        }
        }
        if (null != pdbsToCreate && pdbsToCreate.size() > 0)
        {
          // CONTEXT_CREATE_PDB marks the host as working on a PDB; the called steps, and
          // CustomScriptStep, switch container on that value. It is reset only on the normal path
          // at the end.
          host.setEmbeddedOperation(Host.CONTEXT_CREATE_PDB);
          // Boolean.valueOf on a missing property gives false, so this block runs unless the
          // preference is set to "true".
          if (!Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.racifyDBInPostDBCreation")))
          {
              boolean isDVSelected = host.getDBOptionAttributes().isOptionSelected(StepID.DV);

            if (host.getCommonAttributes().isEnableDBConsolidation() && host.getDBStorageAtributes().getPdbCount() > 0 && isDVSelected)
            {
              // With Database Vault selected and at least one PDB configured, the database is shut
              // down and started again from the appropriate init file before any PDB is created.
              engine.shutdown(0);
              host.startupDBWithApprInitFile(null, engine, true);
            }
            if(pdbFromSeed)
            {
              // Set the OPEN mode for PDB$SEED.
              pdbUtils.updatePDBSeedOpenMode(engine, host.isModeSet(Host.MODE_GENERATE_SCRIPTS));
            }
          }
          
          // connect as the DV account manager, or as SYS when DV is not configured
          if (context.isDSRegistrationSelected() && context.isConfigureOLSOID())
          {
            if (comnAttr.isConfigureDV())
            {
              Trace.out("connecting to PDB using DVACManager user  : " + comnAttr.getDVAcctMgrName().toUpperCase());
              engine.connect(comnAttr.getDVAcctMgrName().toUpperCase(),
                  comnAttr.getDVAcctMgrPassword(), null);

            }
            else
            {
              engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                  host.getCommonAttributes().getPassword(
                  CommonAttributes.SYSDBA_USER_NAME),
                  "SYSDBA");
            }

          // unlock LBACSYS
            String randomPasswd = "LBACSYS";
            try
            {
              randomPasswd = CommonUtils.getRandomPassword();
            }
            catch (Exception e)
            {}

            Trace.out("Unlock LBACSYS for OLSOID configuration in PDBs");
            // container=all unlocks the account in every container; the new password is then
            // stored in the common attributes under LBACSYS.
            engine.executeSql("alter user LBACSYS account unlock identified by \""+randomPasswd+"\" container=all");
            host.getCommonAttributes().setPassword("LBACSYS", randomPasswd);
            Trace.out("Unlocked LBACSYS user in all the containers");
            // This flag is the only trigger for locking LBACSYS again after the loop.
            lbacsysUnLocked = true;
          }

          Trace.out("Creating PDB after CDB creation.");
          for (PluggableDatabaseBean pluggableDatabase : pdbsToCreate)
          {
            if (host.isDSRegistrationSelected())
            {
              // The CN is the PDB name, an underscore and the CDB unique name, e.g. SALES_ORCL.
              context.setDatabaseCN(pluggableDatabase.m_pdbDBName+"_" + context.getCommonAttributes().getDBUniqueName());
            }
            // The current bean must be set before the called steps run, since they receive only
            // the host.
            context.getDBStorageAtributes().setPluggableDatabaseBean(pluggableDatabase);
            try
            {
              // create pluggable database and execute post pdb creation
              Trace.out("Creating PDB=" + pluggableDatabase.m_pdbDBName);
              // The plug step always runs before the post-creation step for the same PDB; a
              // StepExecutionException from either is shown to the user, and the loop continues
              // with the next PDB.
              callStep(StepFactory.getBasicStep(DBCAStepID.PLUG_DATABASE), host, 0);
              callStep(StepFactory.getBasicStep(DBCAStepID.POST_PDB_CREATION), host, 0);
              pdbProgressorCount++;
              // pdbCount counts every configured PDB, not just the ones created here. With 8, the
              // threshold is 8*25/100 = 2, so progress rises by 20% after every second PDB. With 4
              // or fewer, it rises after each one.
              int pdbCount = host.getDBStorageAtributes().getPdbCount();
              // with many PDBs, advance progress only after every quarter of them
              if (pdbCount > 4
                      && pdbProgressorCount < (pdbCount * 25 / 100))
                continue;

              progressByPercentage(20);
              pdbProgressorCount = 0;
            }
            catch (StepExecutionException se)
            {
              Trace.out(se.getMessage());
              Trace.out("Pluggable Database " + pluggableDatabase.m_pdbDBName + " creation failed");
              host.getMessageHandler().showMessage(se.getMessage());
            }
            catch (InterruptedException i)
            {
              Trace.out(i.getMessage());
              Trace.out("Pluggable Database " + pluggableDatabase.m_pdbDBName + " creation failed");
              host.getMessageHandler().showMessage(i.getMessage());
              // An interrupt is rethrown, which ends the loop; the remaining PDBs are not created.
              throw i;
            }

          }

          if (lbacsysUnLocked)
          {
            Trace.out("Lock user LBACSYS");
            // Under Database Vault, the account manager performs the lock, and the session is then
            // reconnected as SYSDBA so later SQL runs as SYS.
            if (comnAttr.isConfigureDV())
            {
              Trace.out("connecting to PDB using user " + comnAttr.getDVAcctMgrName().toUpperCase());
              engine.connect(comnAttr.getDVAcctMgrName().toUpperCase(),
                  comnAttr.getDVAcctMgrPassword(), null);
              engine.executeSql("alter user LBACSYS password expire account lock container=all");
              Trace.out("reset to SYS");
              engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                  host.getCommonAttributes().getPassword(
                  CommonAttributes.SYSDBA_USER_NAME),
                  "SYSDBA");
            }
            else
            {
              engine.executeSql("alter user LBACSYS password expire account lock container=all");
            }
          }
          
          host.resetEmbeddedOperation();
        }
      }            
    } // try
    catch (IOException ioex)
    {
      // Both checked failures are turned into StepExecutionException, keeping only the message.
      throw new StepExecutionException(ioex.getMessage());
    }
    catch (SQLFatalErrorException se)
    {
      throw new StepExecutionException(se.getMessage());
    }
  } // executeImpl

  /**
   * Cancelling delegates to a plug-database step taken from StepFactory; the context must be a
   * Host.
   */
  @Override
  public void cancel(StepContext context) throws StepExecutionException
  {
    BasicStep preStep = StepFactory.getBasicStep(DBCAStepID.PLUG_DATABASE);
    preStep.cancel((Host) context);
  }

  /**
   * Returns the name of the log file for the step
   * @return The log filename
   */
  @Override
  public String getStepLogFileName()
  {
      // Read in executeImpl to name the SQL step log.
      return LOG_FILE_NAME;
  
  } // getStepLogFileName
  
} // CreatePDBAfterCDBCreationStep
