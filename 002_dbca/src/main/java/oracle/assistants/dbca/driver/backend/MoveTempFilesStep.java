/*
 * Moves tempfiles by adding the configured new files and then dropping the files that existed
 * before. executeImpl records the existing TEMPORARY files, then adds the new ones container by
 * container: root, seed, then each PDB in a CDB. It then restarts the database into mount, drops
 * the recorded files and opens the database again, along with all PDBs in a CDB. addNewTempfiles
 * and dropExistingTempfiles walk the containers in the same order and call addTempfile and
 * dropTempfile for each file. Any AssistantException ends the step with a StepExecutionException
 * that carries its message.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.util.Application;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class MoveTempFilesStep extends Step {
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "moveTempfiles.log";

    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger =
        Logger.getLogger(MoveTempFilesStep.class.getName());

    /**
     * The display title is looked up under the key MOVE_TEMP_FILES, with "Move Temp files" as the
     * default text.
     */
    public MoveTempFilesStep() {
        super(DBCAStepID.MOVE_TEMP_FILES,
              Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("MOVE_TEMP_FILES",
                                                                                             "Move Temp files"),
              PROGRESS_UNIT);
    }

    @Override
    public String getStepLogFile() {
        return LOG_FILE_NAME;
    }

    @Override
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    @Override
    public void executeImpl(StepContext paramStepContext) throws StepExecutionException, InterruptedException {

        // Everything, including the restart, runs inside one try, so an AssistantException at any
        // point, even after the shutdown, skips all the statements that follow it.
        try {
            // The context must be a Host whose setup bean is a DBConfigToolSettings.
            this.dbConfigToolSettings = (DBConfigToolSettings)((Host)paramStepContext).getNewSetupBean();
            DBConfigSettings dbConfigSettings = this.dbConfigToolSettings.getDbConfigSettings();

            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSid(),
                                        dbSettings.getSysDBAUserName(),
                                        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            Host host = (Host)paramStepContext;

            StepErrorHandler errHandler = host.getStepErrorHandler();
            // This step becomes the error listener, so SQL errors from the engine's handler reach
            // it.
            errHandler.setErrorListener(this);

            StepSQLInterface engine = dbInfo.getSQLStepInterface();
            engine.setSQLErrorHandler(errHandler);

            // A failure to set up SQL logging is only logged.
            try {
                engine.setSqlStepLogging(getStepLogFileName());
            } catch (Exception e1) {
                logger.log(Level.WARNING, e1.getMessage());
            }
            dbSettings.getInitParamCollection();
            StorageSettings storageSettings = dbSettings.getStorageSettings();

            CloneTempfileSettings tempfileSettings = storageSettings.getCloneTempfileSettings();
            // Without tempfile settings or their list there are no tempfiles to move.
            if (tempfileSettings == null || tempfileSettings.getTempfiles() == null)
                return;
            // The list is read before any new file is added, so it holds exactly the files that
            // are to be dropped later.
            List<StorageDataFile> existingTempFiles =
                DBStorageLocationHelper.getExistingStorageDataFiles(dbInfo,
                                                                    EnumSet.of(StorageContentType.TEMPORARY));
            addNewTempfiles(dbInfo, tempfileSettings.getTempfiles(), dbSettings);

            List<PDBSettings> pdbSettings = dbSettings.getPdbSettings();
            // Runs after addNewTempfiles has read each PDB's data file list and before
            // dropExistingTempfiles reads those lists again for the drops.
            DBStorageLocationHelper.loadPDBStorageSettingsList(pdbSettings, existingTempFiles);

            // addNewTempfiles leaves the session in the seed or in the last PDB, so in a CDB the
            // session is switched back to the root before the shutdown.
            if (dbSettings.isCDB())
                dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
            dbInfo.executeQuery("shutdown immediate");
            // The old tempfiles are dropped while the database is only mounted.
            dbInfo.executeQuery("startup mount");
            dropExistingTempfiles(dbInfo, existingTempFiles, dbSettings);

            // dropExistingTempfiles also ends in another container, so the root is set again
            // before the database is opened.
            if (dbSettings.isCDB())
                dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root");
            dbInfo.executeQuery("alter database open");
            if (dbSettings.isCDB())
                dbInfo.executeQuery("alter pluggable database all open");
        } catch (AssistantException e) {
            logger.log(Level.WARNING, "failed to add tempfiles " + e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Builds and runs one add tempfile statement. Example: tablespace TEMP, size 20, autoextend on
     * with a next value of 640 gives "alter tablespace TEMP add tempfile <quoted file> size 20M
     * AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED;". Under OMF the file clause is empty, so the
     * database names the file.
     */
    private void addTempfile(DBInfo dbInfo, String file, boolean isUseOMF, boolean isAutoExtend, long nextInKB,
                             String tablespace, long sizeInMB) throws AssistantException {
        // Variables in the path are replaced before the path is quoted.
        file = VariableCollectionUtil.getInstance().replaceVariables(file);
        final String fileClause = (isUseOMF) ? "" : InitParamHelper.getQuotedValue(file);
        final String autoExtendCluase =
            (isAutoExtend) ? (" AUTOEXTEND ON NEXT " + nextInKB + "K MAXSIZE UNLIMITED;") : ";";

        dbInfo.executeQuery("alter tablespace " + tablespace + " add tempfile " + fileClause + " size " + sizeInMB +
                            "M " + autoExtendCluase);
    }

    /**
     * Resolves variables in the path, quotes it and drops the tempfile by that name.
     */
    private void dropTempfile(DBInfo dbInfo, String file) throws AssistantException {
        file = VariableCollectionUtil.getInstance().replaceVariables(file);
        file = InitParamHelper.getQuotedValue(file);
        dbInfo.executeQuery("alter database tempfile " + file + " drop;");
    }


    /**
     * In a CDB, root files (container id 1) are dropped from cdb$root and seed files (id 2) from
     * pdb$seed. After that, every file in each PDB's data file list is dropped from inside that
     * PDB. In a non-CDB every recorded file is dropped.
     */
    private void dropExistingTempfiles(DBInfo dbInfo, List<StorageDataFile> existingTempfiles,
                                        DBSettings dbSettings) throws AssistantException {
        if (dbSettings.isCDB()) {
            dbInfo.executeQuery("ALTER SESSION SET CONTAINER = cdb$root;");
            for (StorageDataFile storageDataFile : existingTempfiles) {
                if (storageDataFile.getConID() == 1) {
                    dropTempfile(dbInfo, storageDataFile.getFile());
                }
            }
            dbInfo.executeQuery("ALTER SESSION SET CONTAINER = pdb$seed;");
            for (StorageDataFile storageDataFile : existingTempfiles) {
                if (storageDataFile.getConID() == 2) {
                    dropTempfile(dbInfo, storageDataFile.getFile());
                }
            }
            for (PDBSettings pdbSetting : dbSettings.getPdbSettings()) {
                dbInfo.executeQuery("ALTER SESSION SET CONTAINER = " + pdbSetting.getPdbName());
                for (StorageDataFile storageDataFile : pdbSetting.getDataFiles()) {
                    dropTempfile(dbInfo, storageDataFile.getFile());
                }
            }
        } else {
            for (StorageDataFile storageDataFile : existingTempfiles) {
                dropTempfile(dbInfo, storageDataFile.getFile());
            }
        }
    }

    /**
     * Returns the autoextend step in KB, computed as increment_by blocks times block size over
     * 1024. Example: 80 blocks of 8192 bytes give 640. If no row comes back, or the value does not
     * parse as a long, the result is 0.
     */
    private long getNextValInK(DBInfo dbInfo, String fileId) throws AssistantException {
        long retVal = 0;
        String[] nextVal =
            dbInfo.executeQuery("select (d.increment_by * v.block_size/1024) from v$tempfile v, dba_temp_files d where v.file# = d.file_id and v.file#=" +
                                fileId);
        if (nextVal != null && nextVal.length > 0) {
            try {
                retVal = Long.parseLong(nextVal[0]);
            } catch (Exception e) {
                logger.log(Level.WARNING, "long conversion failed " + e);
            }
        }
        return retVal;
    }

    /**
     * Adds each new tempfile from inside the container it belongs to. The root entries are those
     * with container id 1, added from cdb$root after their autoextend step is queried by file id.
     * The seed entries have id 2 and are added from pdb$seed.
     */
    private void addNewTempfiles(DBInfo dbInfo, List<StorageDataFile> newTempfiles, DBSettings dbSettings) throws AssistantException {
        long nextValInK = 0;
        if (dbSettings.isCDB()) {
            dbInfo.executeQuery("alter session set container=cdb$root;");
            for (StorageDataFile storageDataFile : newTempfiles) {
                if (storageDataFile.getConID() == 1) {
                    nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
                    addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(),
                                storageDataFile.getAutoExtend(), nextValInK, storageDataFile.getTablespace(),
                                storageDataFile.getSize().getValueInMB());
                }
            }
            dbInfo.executeQuery("alter session set container=pdb$seed;");
            for (StorageDataFile storageDataFile : newTempfiles) {
                if (storageDataFile.getConID() == 2) {
                    nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
                    addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(),
                                storageDataFile.getAutoExtend(), storageDataFile.getBlockSize().getValueInKB(),
                                 storageDataFile.getTablespace(), storageDataFile.getSize().getValueInMB());
                }
            }
            for (PDBSettings pdbSetting : dbSettings.getPdbSettings()) {
                dbInfo.executeQuery("alter session set container=" + pdbSetting.getPdbName());
                // From a PDB's data file list only TEMPORARY files are added; newTempfiles itself
                // is used only for the root, the seed and a non-CDB.
                for (StorageDataFile storageDataFile : pdbSetting.getDataFiles()) {
                    if (storageDataFile.getStorageFileContentType() == StorageContentType.TEMPORARY) {
                        nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
                        addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(),
                                    storageDataFile.getAutoExtend(), storageDataFile.getBlockSize().getValueInKB(),
                                    storageDataFile.getTablespace(), storageDataFile.getSize().getValueInMB());
                    }
                }
            }
        } else {
            // In a non-CDB, every entry of newTempfiles is added with no container switch.
            for (StorageDataFile storageDataFile : newTempfiles) {
                nextValInK = getNextValInK(dbInfo, storageDataFile.getId());
                addTempfile(dbInfo, storageDataFile.getFile(), dbSettings.isUseOMF(), storageDataFile.getAutoExtend(),
                            storageDataFile.getBlockSize().getValueInKB(), storageDataFile.getTablespace(),
                            storageDataFile.getSize().getValueInMB());
            }
        }
    }
}
