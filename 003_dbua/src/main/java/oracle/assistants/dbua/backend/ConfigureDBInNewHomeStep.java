/*
 * Moves the upgraded database's registration from the source home to the target home in three
 * stages: the oratab entry, the startup files in the dbs folder, and the cluster resource. Both
 * homes and the release come from the driver's setup bean, and the SID comes from the step
 * context. Both file lists come from DBUpgradeStep.instanceFiles with the same SID and instance
 * names, so entry i of each list names the same file in its own home. A failing oratab or cluster
 * call ends the step with a StepExecutionException; a database with no cluster resource only gets
 * a log line.
 */
package oracle.assistants.dbua.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The database, upgraded, is configured in the target home: its oratab entry names the target
 * home (its start flag kept), the files its instances started from there (DBUpgradeStep copied
 * them) leave the source home's dbs folder, and its cluster resource, where it has one
 * (ora.&lt;unique name&gt;.db), gets the target home and the server parameter file there, is enabled
 * again where the backup disabled it and, enabled, starts the database from the target home on each
 * of its nodes (the instance the upgrade started runs outside the cluster and is shut down first).
 */
public class ConfigureDBInNewHomeStep extends SummarizableStep
{
    private static final Logger logger = Logger.getLogger(ConfigureDBInNewHomeStep.class.getName());
    private static final int PROGRESS_UNIT = 100;
    private static final String CONFIGURE_LOG = "ConfigureDBInNewHome.log";

    public ConfigureDBInNewHomeStep(StepID id)
    {
        // The localized name serves as both the step's title and its description.
        super(id, name(), name(), PROGRESS_UNIT);
    }

    /** The step's name (STEP_CFG_DB_IN_NEW_HOME) with the target release. */
    private static String name()
    {
        // The title is built while the step is constructed, so the setup bean must already hold
        // the target settings then. The release fills the pattern's {0}.
        return MessageFormat.format(ResourceBundle.getBundle(BackendResID.class.getName()).getString("STEP_CFG_DB_IN_NEW_HOME"),
                                    UpgradeDriver.getInstance().getSetupBean().getTargetSettings().getVersion());
    }

    @Override
    public String getStepLogFileName()
    {
        return CONFIGURE_LOG;
    }

    @Override
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        logger.info("Beginning " + getClass().getSimpleName());
        UpgradeSettings upgrdSettings = UpgradeDriver.getInstance().getSetupBean();
        UpgradeDBSettings srcSettings = upgrdSettings.getSourceSettings();
        UpgradeDBSettings tgtSettings = upgrdSettings.getTargetSettings();
        String sid = stepContext.getCommonAttributes().getSID();
        try
        {
            // The start flag is read from the source home's entry before the target entry is
            // written, so the database keeps the same autostart behaviour after the move.
            boolean autoStart = ((Oratab) InstanceEntryManager.getInstanceEntryManipulator(srcSettings.getOracleHome()))
                .isAutoStart(sid);
            InstanceEntryManager.getInstanceEntryManipulator(tgtSettings.getOracleHome()).addEntry(sid, false, autoStart);
            logger.info("The oratab entry of " + sid + " names " + tgtSettings.getOracleHome());
        }
        catch (InstanceAccessException e)
        {
            // Only the message survives; the cause is not chained.
            throw new StepExecutionException(e.getMessage());
        }
        String[] instances = srcSettings.getRacDBSettings().getInstanceNames();
        // Index 0 of each list is the server parameter file, and the later entries keep the same
        // order in both lists.
        List<File> targetFiles = DBUpgradeStep.instanceFiles(tgtSettings.getOracleHome(), sid, instances);
        List<File> sourceFiles = DBUpgradeStep.instanceFiles(srcSettings.getOracleHome(), sid, instances);
        for (int i = 0; i < sourceFiles.size(); i++)
        {
            // Because && short-circuits, a source file is removed only when its target copy
            // exists. A failed delete is silent. Example: target dbs holds spfileORCL.ora, so the
            // source's spfileORCL.ora is deleted and logged as moved.
            if (targetFiles.get(i).isFile() && sourceFiles.get(i).delete())
            {
                logger.info("Moved " + sourceFiles.get(i) + " to " + targetFiles.get(i));
            }
        }
        CRSFactoryImpl f = CRSFactoryImpl.getInstance();
        // The unique name is lowercased: a unique name of ORCL gives ora.orcl.db.
        String resource = "ora." + tgtSettings.getDBUniqueName().toLowerCase() + ".db";
        try
        {
            // If the resource is absent, the NotExistsException handler below ends the step
            // without error.
            CRSEntity entity = (CRSEntity) f.get(f.create(ResourceType.LocalResource.NAME.name(), resource));
            entity.update(f.create(ResourceType.Database.ORACLE_HOME.name(), tgtSettings.getOracleHome()));
            // The SPFILE attribute changes only when the copied server parameter file (index 0) is
            // present in the target home; otherwise the resource keeps its old value.
            if (targetFiles.get(0).isFile())
            {
                entity.update(f.create(ResourceType.Database.SPFILE.name(), targetFiles.get(0).getPath()));
            }
            logger.info("The resource " + resource + " runs from " + tgtSettings.getOracleHome());
            // The step context has to be a CompManager; its database object does the shutdowns
            // below.
            CompManager compManager = (CompManager) stepContext;
            HADatabaseUtils hadb = new HADatabaseUtils(tgtSettings.getDBUniqueName());
            if (compManager.getDatabase().isResourceDisabled())
            {
                hadb.enable();
            }
            // The instance is stopped in both ways before hadb.start(), so the cluster starts the
            // database from the target home and does not find the upgrade's instance still
            // running.
            if (hadb.isEnabled())
            {
                compManager.getDatabase().databaseShutdown(compManager);
                compManager.getDatabase().shutdownOPSDuringMigration();
                hadb.start();
                logger.info("The cluster started " + resource + " from " + tgtSettings.getOracleHome());
            }
        }
        catch (NotExistsException e)
        {
            // A database with no cluster resource ends the step normally once the oratab and files
            // are done.
            logger.info("The database has no cluster resource " + resource);
        }
        catch (ManageableEntityException | ConfigurationException | SQLFatalErrorException | IOException e)
        {
            // Cluster, configuration, SQL and I/O failures all become one step failure carrying
            // only their message.
            throw new StepExecutionException(e.getMessage());
        }
    }
}
