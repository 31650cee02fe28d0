/*
 * Runs the pre-upgrade check on the source database and returns its findings as a list of
 * PrereqResult. call() first applies any automatic fix-ups found fixable by an earlier call. It
 * then runs the pre-upgrade tool if no readable upgrade XML is recorded in the settings. Finally
 * it loads that XML through the shared PreUpgradeXMLManager, which fills the results and
 * containers lists. Both lists and the fixable flag are instance state carried from one call() to
 * the next, so a later call depends on what the earlier one stored. Tool and XML errors are not
 * thrown; they are appended as one ERROR result with a manual fix, and the job status is left
 * unfinished.
 */
package oracle.assistants.dbua.prereq;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.prereq.xmlbean.FixAtStageType;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.upgrade.PreupgradeDriver;

/**
 * The job gets PreUpgrade results. This class also executes
 * PreUpgrade tool and automatic fixups.
 *
 */
public class PreUpgradeDriverJob extends PrereqJob<List<PrereqResult>>
{
    /**
     * Filled by the XML manager during loading and handed out as the same live list by
     * getContainers.
     */
    private List<String> containers = new ArrayList<>();
    /**
     * Results kept between calls. cleanPreUpgradeResults may swap in a new list, so a list
     * returned by an earlier call can stop tracking later changes.
     */
    private List<PrereqResult> preUpgrdResults = new ArrayList<>();

    public PreUpgradeDriverJob()
    {
        // The job's type label is read from the prereq resource bundle.
        super(prereqBundle.getString("PrereqResource.type.preupgrade"));
    }

    @Override
    public List<PrereqResult> call()
    {
        setStatus(Status.INPROGRESS);

        // Source home, SID and SYSDBA credentials come from the settings bean held by the
        // UpgradeDriver singleton.
        UpgradeDriver upgDriver = UpgradeDriver.getInstance();
        UpgradeSettings upgrdSettings = upgDriver.getSetupBean();

        // Prepare source database settings
        UpgradeDBSettings srcSettings = upgrdSettings.getSourceSettings();
        String srcOH = srcSettings.getOracleHome();
        String sid = srcSettings.getSid();
        String sysdbaUserName = srcSettings.getSysDBAUserName();
        String sysdbaUserPassword = srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);

        // In call(), this connection is used only to get the SQL interface for the fix-up branch.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(srcOH, sid, sysdbaUserName, sysdbaUserPassword);

        // The fixable flag is set by the XML load at the end of a previous call. On a first call
        // the list is empty, so the else branch runs. Only results marked Fixable.YES survive into
        // the fix-up run. Those kept results remain in the list that the XML load then refills.
        if (isFixable() && !preUpgrdResults.isEmpty())
        {
            // If re-running and some items are fixable, then run fix-ups
            // Clean preupgrade results, but keep only fixable items
            cleanPreUpgradeResults(true);
            
            // Execute Fix-ups
            runFixUps(FixAtStageType.VALIDATION, dbInfo.getSQLStepInterface(), srcSettings.isCDB());
            
            // Re-set fixable flag after running fix-ups
            setFixable(false);
        }
        else
        {
            // Clears the existing list in place, so each plain run starts from no results.
            cleanPreUpgradeResults(false);
        }

        // Run PreUpgrade tool to generate upgrade.xml, if not present
        String upgradeXML = upgrdSettings.getUpgradeXML();
        // The tool runs only if the recorded path is null, empty or unreadable. For example, a
        // readable path left by an earlier call skips straight to loading.
        if (upgradeXML == null || upgradeXML.isEmpty() || !(new File(upgradeXML)).canRead())
        {
            List<String> argList = new ArrayList<>();

            // The order is fixed: "XML", "DIR" and the SID log directory, then -oh with the home
            // and -sid with the SID.
            argList.add("XML");
            argList.add("DIR");
            argList.add(upgrdSettings.getSIDSpecificLogDir());
            argList.add("-oh");
            argList.add(srcOH);
            argList.add("-sid");
            argList.add(sid);

            // Credentials are passed only when OS authentication is not enabled for this SID and
            // home.
            if (!DBInfo.isOSAuthenticationEnabled(sid, srcOH))
            {
                argList.add("-u");
                argList.add(sysdbaUserName);

                argList.add("-p");
                argList.add(sysdbaUserPassword);
            }

            PreupgradeDriver preupgradeDriver = new PreupgradeDriver();
            try
            {
                // Any exception is logged and becomes an ERROR result. The early return means the
                // SUCCEEDED status is never set on this path.
                preupgradeDriver.runPreupgrade(argList.toArray(new String[argList.size()]));
            }
            catch (Exception e)
            {
                logger.severe(e.getMessage());

                PrereqResult result = new PrereqResult();
                result.setType(PrereqResult.Type.PREUPGRADE);
                result.setResultType(PrereqResult.ResultType.FAILED_CHECKS_USER_ACTION_REQUIRED);

                result.setStatus(PrereqResult.Status.ERROR);
                result.setFixable(PrereqResult.Fixable.MANUAL);
                result.setDescription(
                        prereqBundle.getString("PREUPG_TOOL_EXECUTION_ERROR") + " " + e.getMessage());

                preUpgrdResults.add(result);
                return preUpgrdResults;
            }

            // Built from the same directory passed after DIR. Storing it in the settings lets the
            // next call reuse the file instead of rerunning the tool.
            upgradeXML = upgrdSettings.getSIDSpecificLogDir() + File.separator + "upgrade.xml";
            upgrdSettings.setUpgradeXML(upgradeXML);
        }

        try
        {
            File upgradeFile = new File(upgradeXML);
            // Checked again because the tool may have finished without producing a readable file.
            // The exception thrown here is handled by the catch below.
            if (!upgradeFile.canRead())
            {
                throw new Exception(prereqBundle.getString("XML_MISSING_ERROR"));
            }

            PreUpgradeXMLManager xmlManager = PreUpgradeXMLManager.INSTANCE;
            logger.info("Loading Preupgrade XML.");
            xmlManager.loadXML(new File(upgradeXML));
            // If loading fails without an exception, nothing is added, the fixable flag is
            // unchanged and the job still ends as SUCCEEDED.
            if (xmlManager.isXMLLoaded())
            {
                logger.info("Upgrade XML loaded.");
                xmlManager.loadInitParams();
                // The boolean returned here becomes the fixable flag, which decides whether the
                // next call() runs fix-ups first.
                setFixable(xmlManager.loadPreUpgradeResults(preUpgrdResults, containers));
                xmlManager.loadLegacyDOs();
            }
        }
        catch (Exception e)
        {
            logger.severe(e.getMessage());
            PrereqResult result = new PrereqResult();
            result.setType(PrereqResult.Type.PREUPGRADE);
            result.setResultType(PrereqResult.ResultType.FAILED_CHECKS_USER_ACTION_REQUIRED);

            result.setStatus(PrereqResult.Status.ERROR);
            result.setFixable(PrereqResult.Fixable.MANUAL);
            result.setDescription(
                    prereqBundle.getString("XML_LOADING_ERROR") + " " + e.getMessage());

            preUpgrdResults.add(result);
            return preUpgrdResults;
        }

        setStatus(Status.SUCCEEDED);
        return preUpgrdResults;
    }

    /**
     * Returns the live list, not a copy.
     */
    @Override
    public List<String> getContainers()
    {
        return containers;
    }

    /**
     * Execute automatic PreUpgrade fix-ups.
     */
    public void runFixUps(FixAtStageType fixAtStage, SQLInterface sqlInterface, boolean isCDB)
    {
        // Initialize fix-up messages
        String fixupPassedMsg = prereqBundle.getString("FIXUP_PASSED");
        // One passed or failed message is attached per container to each result that is processed.
        String fixupFailedMsg = prereqBundle.getString("FIXUP_FAILED");
        
        // Loop through preupgrade results
        for (PrereqResult result : preUpgrdResults)
        {
            // Execute fix-up scripts only for the input stage
            if (result.getFixable() != PrereqResult.Fixable.YES ||
                    !fixAtStage.name().equals(result.getFixupStage()))
            {
                // Skipped unless the result is Fixable.YES and its stored fix-up stage string
                // equals the enum name. For example, a result with stage "VALIDATION" runs only
                // when fixAtStage is VALIDATION.
                continue;
            }

            // Fix-up for each container of the result
            Set<String> containers = result.getContainers();

            // Tracks the whole result across its containers. With an empty container set the loop
            // never runs, so the result is still marked FIXED.
            boolean fixupPassed = true;
            for (String container : containers)
            {
                // Run fix-up 
                String fixupSQL = "";
                // In a CDB, every container except CDB$ROOT gets a container switch and is forced
                // open read write. The root, and any non-CDB, runs the block in the current
                // session.
                if (((isCDB) && ("CDB$ROOT".equalsIgnoreCase(container) == false)))
                {
                    // Process PDBs
                    if ("PDB$SEED".equalsIgnoreCase(container))
                    {
                        // For Seed, open in read-write, execute fix and close-open
                        fixupSQL = "alter session set \"_ORACLE_SCRIPT\"=true;\r\n" + 
                                    "alter session set container={1}; \r\n" + 
                                    "alter pluggable database close immediate instances=all;\r\n" + 
                                    "alter pluggable database open read write force; \r\n" + 
                                    "set serveroutput on \r\n" + 
                                    "declare \r\n" + 
                                    "status boolean; \r\n" + 
                                    "begin \r\n" + 
                                    "status := dbms_preup.run_fixup(''{0}''); \r\n" + 
                                    "if (status = TRUE) \r\n" + 
                                    "then \r\n" + 
                                    "dbms_output.put_line(''TRUE''); \r\n" + 
                                    "else \r\n" + 
                                    "dbms_output.put_line(''FALSE''); \r\n" + 
                                    "end if; \r\n" + 
                                    "end; \r\n\r\n/\r\n" + 
                                    "set serveroutput off \r\n" +
                                    "alter pluggable database close immediate;\r\n" + 
                                    "alter pluggable database open read only instances = all;\r\n";
                    }
                    else
                    {
                        // Same fix-up block as for the seed, but the PDB is only reopened read
                        // write. It is not closed or returned to read only afterwards.
                        fixupSQL = "alter session set \"_ORACLE_SCRIPT\"=true;\r\n" + 
                                    "alter session set container={1}; \r\n" + 
                                    "alter pluggable database open read write force; \r\n" + 
                                    "set serveroutput on \r\n" + 
                                    "declare \r\n" + 
                                    "status boolean; \r\n" + 
                                    "begin \r\n" + 
                                    "status := dbms_preup.run_fixup(''{0}''); \r\n" + 
                                    "if (status = TRUE) \r\n" + 
                                    "then \r\n" + 
                                    "dbms_output.put_line(''TRUE''); \r\n" + 
                                    "else \r\n" + 
                                    "dbms_output.put_line(''FALSE''); \r\n" + 
                                    "end if; \r\n" + 
                                    "end; \r\n\r\n/\r\n" + 
                                    "set serveroutput off \r\n";
                    }
                }
                else 
                {           
                    // Runs in the connected container with no session or open-mode changes.
                    fixupSQL = "set serveroutput on \r\n" + 
                                "declare \r\n" + 
                                "status boolean; \r\n" + 
                                "begin \r\n" + 
                                "status := dbms_preup.run_fixup(''{0}''); \r\n" + 
                                "if (status = TRUE) \r\n" + 
                                "then \r\n" + 
                                "dbms_output.put_line(''TRUE''); \r\n" + 
                                "else \r\n" + 
                                "dbms_output.put_line(''FALSE''); \r\n" + 
                                "end if; \r\n" + 
                                "end; \r\n\r\n/\r\n" + 
                                "set serveroutput off \r\n";
                }

                try
                {
                    logger.info("Executing fixup " + result.getID() + " for " + container);
                    // In MessageFormat, {0} becomes the result ID, {1} becomes the container name,
                    // and each doubled quote becomes one quote. For example, ID X and container
                    // PDB1 yield "alter session set container=PDB1;" and run_fixup('X').
                    String[] fixupResult = sqlInterface.executeQuery(MessageFormat.format(fixupSQL, result.getID(), container));
                    // A null or empty output skips the check and counts as a pass. Otherwise only
                    // the last line is read: trimmed, it must equal TRUE ignoring case, or the
                    // container fails.
                    if (fixupResult != null && fixupResult.length > 0)
                    {
                        logger.info(Arrays.toString(fixupResult));
                        String status = fixupResult[fixupResult.length -1].trim();
                        if (!"TRUE".equalsIgnoreCase(status))
                        {
                            logger.severe("Fixup " + result.getID() + " failed for " + container);
                            fixupPassed = false;
                            result.addFixupMsg(fixupFailedMsg, container);
                            // Skips the passed message for this container and moves on to the next
                            // container.
                            continue;
                        }
                    }

                    logger.info("Fixup " + result.getID() + " passed for " + container);
                    result.addFixupMsg(fixupPassedMsg, container);
                }
                catch (SQLFatalErrorException | InterruptedException e)
                {
                    // Restores the interrupt flag that was cleared when InterruptedException was
                    // thrown. The loop still goes on to the remaining containers.
                    if (e instanceof InterruptedException)
                    {
                        Thread.currentThread().interrupt();
                    }
                    fixupPassed = false;
                    result.addFixupMsg(fixupFailedMsg, container);
                    logger.severe(e.getMessage());
                    if (e.getCause() != null)
                    {
                        logger.severe(e.getCause().getMessage());
                    }
                }
            }

            // If automatic fix-up has passed for all containers then change status to INFO.
            if (fixupPassed)
            {
                // Reached only if no container failed. Otherwise the result keeps its status and
                // Fixable.YES, plus the per-container failure messages.
                result.setStatus(PrereqResult.Status.INFO);
                result.setFixable(PrereqResult.Fixable.FIXED);
            }
        }
    }

    /**
     * With true, keeps only Fixable.YES results in a new list; with false, empties the current
     * list in place. A null or empty list is left as it is.
     */
    private void cleanPreUpgradeResults(boolean keepFixableItems)
    {
        if (preUpgrdResults == null || preUpgrdResults.isEmpty())
        {
            return;
        }

        if (keepFixableItems)
        {
            List<PrereqResult> result = new ArrayList<>();
            for (PrereqResult preUpgradeResult : preUpgrdResults)
            {
                if (preUpgradeResult.getFixable() == PrereqResult.Fixable.YES)
                {
                    result.add(preUpgradeResult);
                }
            }

            // The kept items go into a new list object, so references to the old list still hold
            // every earlier result.
            preUpgrdResults = result;
        }
        else
        {
            preUpgrdResults.clear();
        }
    }

    @Override
    public List<PrereqResult> getResult()
    {
        // When the base job reports no result, a single ERROR result is substituted. Callers
        // iterating the list therefore never receive null.
        List<PrereqResult> jobResult = super.getResult();
        if (jobResult == null)
        {
            jobResult = new ArrayList<>();

            PrereqResult result = new PrereqResult();
            result.setType(PrereqResult.Type.PREUPGRADE);
            result.setResultType(PrereqResult.ResultType.FAILED_CHECKS_USER_ACTION_REQUIRED);

            result.setStatus(PrereqResult.Status.ERROR);
            result.setFixable(PrereqResult.Fixable.MANUAL);

            // The substitute is tagged with the PRE fix-up stage and the automatic fix-up error
            // text from the bundle.
            result.setFixupStage(FixAtStageType.PRE.toString());

            result.setDescription(prereqBundle.getString("AUTO_FIXUPS_EXECUTION_ERROR"));
            jobResult.add(result);
        }

        return jobResult;
    }
}
