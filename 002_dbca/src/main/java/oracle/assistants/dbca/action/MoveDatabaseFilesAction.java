/*
 * Prepares a move of an existing database's files. execute copies the source database's spfile and
 * control_files values into the init parameters and loads its details. transition connects to the
 * instance, finds out whether it uses OMF, and reads its data files, pluggable databases, redo log
 * groups and control files into the storage settings. It then rewrites their paths for the
 * destination, converting OMF names when the source used OMF.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;

public class MoveDatabaseFilesAction extends DefaultAction {

    private static Logger logger =
        Logger.getLogger(MoveDatabaseFilesAction.class.getName());

    /**
     * Loads the database's details (its SID, unique name, containers, files) before the move
     * works out where they go. Its parameters are not loaded, the collection holds the new
     * settings; only its server parameter file, which it keeps, and its control files, which are
     * set anew, are put there.
     */
    @Override
    public void execute(FlowContext context) {
        DBConfigToolSettings configToolSettings =
            (DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = configToolSettings.getDbConfigSettings().getDbSettings();
        try {
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                                    dbSettings.getSysDBAUserName(),
                                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            // Only spfile and control_files are copied, each stored under its own name with the
            // value read from the source database.
            for (String name : new String[] { "spfile", "control_files" }) {
                dbSettings.getInitParamCollection().setInitParam(name, null, dbInfo.getInitParam(name).getValue());
            }
            // Detail load errors are ignored only when the system property
            // oracle.assistant.dbca.ignoreDBDetailsLoadErrors is "true". Boolean.getBoolean
            // returns false when the property is absent.
            DBSelectionHelper.getInstance().loadDBDetails(configToolSettings.getDBOperationType(), configToolSettings,
                                                          Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors"));
        } catch (AssistantException e) {
            // The exception is handed to ExceptionManager instead of propagating out of execute.
            ExceptionManager.handle(e);
        }
    }

    @Override
    public Route transition(FlowContext context) {
        DBConfigToolSettings configToolSettings =
            (DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
            configToolSettings.getDbConfigSettings().getDbSettings();

        // This connection uses the instance SID, whereas execute connects through the source
        // database setting.
        DBInfo sysdbinfo =
            DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                    dbSettings.getSid(),
                                    dbSettings.getSysDBAUserName(),
                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        // now get db_create_file_dest from source db to see if omf used
        boolean isSrcOMF = false;
        
        try {
            // check db_create_file_dest
            String[] result =
                sysdbinfo.executeQuery("select value from v$parameter where name='db_create_file_dest'");
            // The source counts as OMF only when the query returns at least one row and the first
            // value is non-empty. If the query throws, the error is logged, useOMF keeps its
            // previous value and isSrcOMF stays false.
            if (result != null && result.length > 0) {
                if (!result[0].isEmpty()) {
                    isSrcOMF = true;
                }
            }
            dbSettings.setUseOMF(isSrcOMF);
        } catch (Exception e) {
            logger.log(Level.INFO,
                       "failed to check omf used by source db " + e);
        }
        // Data files are loaded first because the pluggable database step reads the clone data
        // file and temp file settings that this load fills.
        loadDatafiles(dbSettings, sysdbinfo);
        // a container database's pluggable databases, each with its files, move with it
        if (dbSettings.isCDB() && dbSettings.getStorageSettings().getCloneDatafileSettings() != null) {
            try {
                dbSettings.setPdbSettings(PDBInfoHelper.getInstance().getExistingPDBSettings(sysdbinfo));
                // Data files and temp files are combined into one list, so the pluggable database
                // storage settings are built from both kinds of file.
                List<StorageDataFile> files =
                    new ArrayList<StorageDataFile>(dbSettings.getStorageSettings().getCloneDatafileSettings().getDatafiles());
                files.addAll(dbSettings.getStorageSettings().getCloneTempfileSettings().getTempfiles());
                DBStorageLocationHelper.loadPDBStorageSettingsList(dbSettings.getPdbSettings(), files);
            } catch (AssistantException e) {
                logger.log(Level.WARNING, "Exception occurred while loading the pluggable databases", e);
            }
        }
        // Redo logs and control files are loaded before the path rewrite below, so the rewrite
        // sees them as well.
        loadRedologSettings(dbSettings, sysdbinfo);
        loadControlFileSettings(dbSettings, sysdbinfo);
        //modify the paths with destination location
        StorageCustomizationHelper.updateStorageLocation(configToolSettings);
        // Only an OMF source has its data file names converted to non-OMF names, using the prefix
        // clone_. The route is always success.
        if (isSrcOMF) {            
            DBStorageLocationHelper.getInstance().updateStorageDatafileNameToNonOMF(dbSettings, "clone_");
        }
        return new Route("success");
    }


    private void loadDatafiles(DBSettings dbSettings,
                               DBInfo primaryDBInfo) {

        String fileLocation = dbSettings.getDbFileLocation();

        // Files of every storage content type are loaded, but only when a database file location
        // is set or OMF is off. With OMF on and no location set, nothing is loaded.
        if (primaryDBInfo != null &&
            ((fileLocation != null && !fileLocation.isEmpty()) ||
             !dbSettings.isUseOMF())) {
            DBStorageLocationHelper.loadDBStorageDataFiles(dbSettings,
                                                           primaryDBInfo,
                                                           EnumSet.allOf(StorageContentType.class));
        }
    }

    private void loadControlFileSettings(DBSettings dbSettings,
                                         DBInfo primaryDBInfo) {
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        if (primaryDBInfo != null) {
            try {
                ControlfileSettings controlfileSettings =
                    DBStorageLocationHelper.getExistingControlFile(primaryDBInfo);
                // The current control file settings are replaced only by a non-empty image list. A
                // failure is logged at WARNING without the exception and keeps the old settings.
                if (controlfileSettings != null &&
                    controlfileSettings.getImages() != null &&
                    !controlfileSettings.getImages().isEmpty()) {
                    storageSettings.setControlfileSettings(controlfileSettings);
                }
            } catch (AssistantException ae) {
                logger.log(Level.WARNING,
                           "Exception occurred while retrieveing primary db control file settings");
            }
        }

    }

    private void loadRedologSettings(DBSettings dbSettings,
                                     DBInfo primaryDBInfo) {
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        if (primaryDBInfo != null) {
            try {
                List<RedologGroupSettings> redologs =
                    DBStorageLocationHelper.getExistingRedologGroup(primaryDBInfo);
                // The current redo log groups are replaced only by a non-empty list. A failure is
                // logged at WARNING and keeps the old groups, and a null connection is only logged
                // at INFO.
                if (redologs != null && !redologs.isEmpty()) {
                    storageSettings.setRedologGroupSettings(redologs);
                }
            } catch (AssistantException ae) {
                logger.log(Level.WARNING,
                           "Exception occurred while retrieving primary db redolog group settings");
            }
        } else {
            logger.log(Level.INFO,
                       "Invalid dbinfo value, skipping loading of redolog group settings");
        }
    }

}
