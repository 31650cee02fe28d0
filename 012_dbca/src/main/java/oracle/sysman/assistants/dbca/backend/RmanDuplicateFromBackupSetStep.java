/*
 * Duplicates a database from RMAN backup pieces into a new instance. executeImpl creates an spfile
 * from the clone bean's temporary pfile, starts the instance NOMOUNT, fills the datafile and
 * tempfile ID-to-name maps, and may build custom redo log settings with
 * constructCustomRedoLogsList. It then either runs the RMAN duplicate directly or, in
 * MODE_GENERATE_SCRIPTS, writes the RMAN commands to a script and issues a host command that runs
 * it. Afterwards it reconnects as SYSDBA, records datafile names from v$datafile, shuts down, and
 * removes the spfile at the standard location and the temporary pfile.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * This step duplicates the database from a backup set with RMAN,
 * restoring the datafiles from the backup pieces.
 * <UL>
 * <LI>step id : DBCAStepID.RMAN_DUPLICATE_FROM_BACKUP_SET </LI>
 * </UL>
 */
public final class RmanDuplicateFromBackupSetStep extends BasicStep
{
    // Constants
    /**
     * Progress step
     */
    protected static final int PROGRESS_UNIT = 300;

    private static final String LOG_FILE_NAME = "RmanDuplicateFromBakcupSetStep.log";
    /**
     * File name of the RMAN script written in MODE_GENERATE_SCRIPTS; executeImpl joins it to the
     * logging folder.
     */
    private static final String RMAN_CLONE_DUPLICATE_SQL =  "rmanDuplicateFromBackupSet.sql";


    /**
     * Use this mapping table to restore all of the file IDs.
     */
    private Map<String, String> m_tempfileIdNameMap = new HashMap<String,String>();
    /**
     * Kept across executions of the same object. executeImpl refills it only when it is empty, or
     * when the current mode is MODE_CREATE_DATABASE with MODE_GENERATE_SCRIPTS also set, and
     * passes it with the tempfile map to RMAN.
     */
    private Map<String,String> m_datafileIdNameMap = new HashMap<String,String>();

    //********************************************************
    // PUBLIC
    //********************************************************
    /**
     * Returns the step log file name
     *
     * @return log file name
     */
    @Override
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    /**
     * Constructor
     */
    public RmanDuplicateFromBackupSetStep()
    {
        // Registers the step under RMAN_DUPLICATE_FROM_BACKUP_SET.
        super(DBCAStepID.RMAN_DUPLICATE_FROM_BACKUP_SET);
    }

    /**
     * @see oracle.sysman.assistants.util.step.Step#executeImpl
     * @param context Context of the step
     * @exception StepExecutionException if there is an error in
     *            executing the step
     */
    @Override
    public void executeImpl(StepContext context)
            throws StepExecutionException, InterruptedException
    {
        StringBuffer scriptCommands = null;
        OracleHome home = null;
        OsUtils osUtils = null;
        Host host = null;
        RMANUtil rmanutil = null;
        RMANConnectionInfo rmanConnection = null;
        RMANAttributes rmanAttributes = null;
        StepSQLInterface stepSQLInterface = null;
        InstanceEntryManipulator handler = null;
        CloneDatabaseBean dbbean = null;
        String sourceDBName = null;
        InitParamAttributes initAttr = null;
        // Starts true and becomes false only when a custom redo log list is built. It is passed to
        // RMAN with redoLogList, which otherwise stays null.
        boolean noFileNameCheck = true;
        String duplicateDatabaseFromBackupSet = null;
        CommonAttributes comnAtr = null;
        InitParameterFile tempPfile = null;
        List<RMANUtil.RedologSettings> redoLogList = null;

        try
        {
            host = (Host)context;
            home = new OracleHome(host.getOracleHome());
            comnAtr = host.getCommonAttributes();
            sourceDBName = host.getDBStorageAtributes().getCloneDatabaseBean().getSourceDBName();
            scriptCommands = new StringBuffer();
            handler = InstanceEntryManager.getInstanceEntryManipulator(home.getHome());
            osUtils = OsUtilsBase.getOsUtils();
            stepSQLInterface = host.getStepSQLInterface();
            rmanConnection = host.getRMANConnectionInfo();
            initAttr = host.getInitParamAttributes();
            tempPfile = host.getDBStorageAtributes().getCloneDatabaseBean().getTempPfile();
            // Script path; for example, logging folder /logs with separator / gives
            // /logs/rmanDuplicateFromBackupSet.sql.
            duplicateDatabaseFromBackupSet = host.getLoggingFolder()+File.separator+RMAN_CLONE_DUPLICATE_SQL;

            // Create the spfile from the temporary pfile
            stepSQLInterface.executeSql("create spfile from pfile='"+tempPfile.getName()+"'");
            // PROGRESS_UNIT/60 is 300/60, 5 units.
            progressByPercentage(PROGRESS_UNIT/60);

            // Started the NOMOUNT instance
            stepSQLInterface.executeSql("startup nomount");
            rmanAttributes = new RMANAttributes();

            // The data file IDs are only looked up when not yet known, or again in MODE_CREATE_DATABASE with MODE_GENERATE_SCRIPTS set.
            if ((m_datafileIdNameMap.isEmpty()) || ((!m_datafileIdNameMap.isEmpty()) && (host.getCurrentMode() == Host.MODE_CREATE_DATABASE) && (host.isModeSet(Host.MODE_GENERATE_SCRIPTS))))
            {
                Trace.out("Getting the map of data file ids and names for restore");
                m_datafileIdNameMap = CloneAttributes.getDatafileIdNameMapping(host);

                // Tempfiles are mapped only outside OMF mode. In OMF mode the tempfile map keeps
                // its previous contents, which are empty on a first run.
                if (!host.getInitParamAttributes().isOMFMode())
                {
                    m_tempfileIdNameMap = CloneAttributes.getTempfileIdNameMapping(host);
                }
            }

            // Custom redo log locations are used only when control and redo logs are not
            // multiplexed and OMF is off.
            if ((!initAttr.isMultiplexControlRedologs() && (!initAttr.isOMFMode())))
            {
                redoLogList = constructCustomRedoLogsList(host);
                noFileNameCheck = false;
            }
            // The connection is marked to persist its session before RMANUtil is obtained from it.
            rmanConnection.setPersistSession(true);
            rmanutil = RMANUtil.getRMANUtil(rmanConnection, rmanAttributes);

            dbbean = host.getDBStorageAtributes().getCloneDatabaseBean();
            String backupPiecePrefix = dbbean.getBackupPiecePrefix();
            // Variables in the backup piece prefix are resolved here. An unknown or malformed
            // variable raises an exception caught below, which fails the step.
            backupPiecePrefix = comnAtr.replaceVariables(backupPiecePrefix);
            
            // In every mode except MODE_GENERATE_SCRIPTS, RMAN runs the duplicate directly. In MODE_GENERATE_SCRIPTS a script is
            // written instead, and a host command to run it with the sys password is issued.
            if (host.getCurrentMode()!= Host.MODE_GENERATE_SCRIPTS)
            {
                try
                {
                    Trace.out("update db alert log File");
                    host.updateDBAlertLogFile(this);

                    rmanutil.duplicateDatabaseFromBackupSet(m_datafileIdNameMap, m_tempfileIdNameMap,
                            host.getInitParamAttributes().isOMFMode(),backupPiecePrefix,sourceDBName,comnAtr.getDBName(),redoLogList,noFileNameCheck);
                }
                catch(Exception e)
                {
                    // Any exception from the alert log update or the duplicate, including
                    // InterruptedException, is rethrown as StepExecutionException with only its
                    // message.
                    Trace.out("exception renaming datafiles " + e);
                    throw new StepExecutionException(e.getMessage());
                }
            }
            else
            {
                // The host command passes the sys password substitution variable as the script's
                // argument. The script's first line connects the auxiliary instance as sys with
                // &1, that first argument.
                stepSQLInterface.executeSql("host "+home.getRman()+" @"+duplicateDatabaseFromBackupSet+" &&sysPassword");
                scriptCommands.append("connect auxiliary sys/&1;");
                scriptCommands.append("\n \n");
                scriptCommands.append(rmanutil.getDuplicateDatabaseFromBackupSetCommand(m_datafileIdNameMap, m_tempfileIdNameMap,
                        host.getInitParamAttributes().isOMFMode(),backupPiecePrefix,sourceDBName,comnAtr.getDBName(),redoLogList,noFileNameCheck));
                // The file holds the connect line, a blank separator and the duplicate command
                // from RMANUtil, built from the same arguments used in direct mode.
                osUtils.writeCommandIntoFile(duplicateDatabaseFromBackupSet,scriptCommands.toString());
            }

            // Connect as SYSDBA for post clone activity
            stepSQLInterface.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(
                CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

            // Done after the SYSDBA reconnect and before the shutdown.
            CloneAttributes.setDataFileNames(host, "v$datafile");

            Trace.out("Restored and Recovered datafiles");

            //Shutdown database
            stepSQLInterface.executeSql("shutdown immediate;");

            // delete spfile created during DBCA from standard location
            String spfileToDelete = handler.getDatabaseDirectory() + File.separator + "spfile" + comnAtr.getSID() + ".ora";
            // Outside MODE_GENERATE_SCRIPTS the spfile is deleted directly. In MODE_GENERATE_SCRIPTS the delete is issued as a
            // host command, rm on Unix and del otherwise.
            if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
            {
                osUtils.deleteFile(spfileToDelete);
            }
            else
            {
                String deleteSpfileCmd = "host ";
                if(OsUtilsBase.isUnix())
                    deleteSpfileCmd = deleteSpfileCmd + "rm ";
                else
                    deleteSpfileCmd = deleteSpfileCmd + "del ";

                // For example, on Unix with SID orcl this yields host rm followed by the database
                // directory path and spfileorcl.ora.
                deleteSpfileCmd = deleteSpfileCmd + spfileToDelete;

                stepSQLInterface.executeSql(deleteSpfileCmd);
            }

            stepSQLInterface.spoolOff();

            //delete temp pfile
            if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS && tempPfile != null)
            {
                OsUtilsBase.getOsUtils().deleteFile(tempPfile.getName());
            }
        }
        catch (SQLFatalErrorException sqle)
        {
            Trace.out(sqle.getMessage());
            Trace.out(sqle);
            // Each checked failure is traced by message and stack, then rethrown as
            // StepExecutionException with the message only.
            throw new StepExecutionException(sqle.getMessage());
        }
        catch (IOException ioe)
        {
            Trace.out(ioe.getMessage());
            Trace.out(ioe);
            throw new StepExecutionException(ioe.getMessage());
        }
        catch (VariableNotFoundException vnfe)
        {
            Trace.out(vnfe.getMessage());
            Trace.out(vnfe);
            throw new StepExecutionException(vnfe.getMessage());
        }
        catch (VariableFormatException vfe)
        {
            Trace.out(vfe.getMessage());
            Trace.out(vfe);
            throw new StepExecutionException(vfe.getMessage());
        }
    }

    /**
     * Constructs the List
     * <RedologSettings> required for the RMAN duplicate command.
     */
    private List<RMANUtil.RedologSettings> constructCustomRedoLogsList(Host host)
    {
        RedoLogGroupBean redoLog = null;
        List<String> memberCustomLocationList = null;
        List<RMANUtil.RedologSettings> redologInfo = new ArrayList<RMANUtil.RedologSettings>();
        Collection<RedoLogGroupBean> redoLogGroups = null;
        List<RedoFile> redoMemberList = null;
        String redoLocation = null;

        // With no redo log groups, or a null collection, the method returns an empty list, never
        // null.
        redoLogGroups = host.getDBStorageAtributes().getRedoLogGroups();
        if ((redoLogGroups != null) && (!redoLogGroups.isEmpty()))
        {
            for (RedoLogGroupBean redologGrpBean : redoLogGroups)
            {
                redoLog = redologGrpBean;
                RMANUtil.RedologSettings redologSettings = new RMANUtil.RedologSettings();
                redologSettings.setGroupID(redoLog.getGroupId());
                // Size is converted from MB to KB; for example, 50 MB becomes 51200.
                redologSettings.setSizeInKB(redoLog.getSizeMB() * 1024);

                redoMemberList = redoLog.getRedoMembers();
                // A group without members is still added, with no member location set.
                if ((redoMemberList != null) && (!redoMemberList.isEmpty()))
                {
                    memberCustomLocationList = new ArrayList<String>();
                    for (RedoFile redoFile : redoLog.getRedoMembers())
                    {
                        redoLocation = null;
                        try
                        {
                            // Path and name are joined with no separator added, then variables are
                            // resolved; for example, path /u01/redo/ and name redo01.log give
                            // /u01/redo/redo01.log.
                            redoLocation = host.getCommonAttributes().replaceVariables(redoFile.getPath() + redoFile.getName());
                        }
                        catch (VariableFormatException | VariableNotFoundException vvfe)
                        {
                            Trace.out(vvfe.getMessage());
                            Trace.out(vvfe);
                        }

                        // A member whose variables fail to resolve, or that resolves to an empty
                        // string, is left out of the location list.
                        if ((redoLocation != null) && (!redoLocation.isEmpty()))
                        {
                            memberCustomLocationList.add(redoLocation);
                        }

                    }
                    redologSettings.setMemberLocation(memberCustomLocationList);
                }
                // Every group is added, in the collection's iteration order.
                redologInfo.add(redologSettings);

            }
        }

        return redologInfo;
    }

}
