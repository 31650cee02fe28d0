/*
 * Holds the StepID constants for the database assistant backend and a lookup of display strings
 * for them. Each constant pairs an id string with the fully qualified name of the class that
 * implements the step. Steps pass these constants to StepFactory.getBasicStep to run other steps,
 * and to their own Step constructor together with a display name from getString. The resource
 * bundle behind getString is loaded once, when the class is initialised.
 */
package oracle.sysman.assistants.dbca.backend;

import java.util.ResourceBundle;

import oracle.sysman.assistants.util.step.StepID;

/**
 * Only static members are shown; callers use the constants and getString without creating an
 * instance.
 */
public class DBCAStepID
{
  /**
   * In each constant the first argument is the id string, matching the field name, and the second
   * is the class name of the step.
   */
  public static final StepID INSTANCE_CREATION =
      new StepID("INSTANCE_CREATION", "oracle.sysman.assistants.dbca.backend.InstanceStep");
  public static final StepID INSTANCE_CREATION_OPS =
      new StepID("INSTANCE_CREATION_OPS", "oracle.sysman.assistants.dbca.backend.InstanceStepOPS");
  public static final StepID INSTANCE_ADDITION_OPS =
      new StepID("INSTANCE_ADDITION_OPS", "oracle.sysman.assistants.dbca.backend.AddInstanceStep");
  public static final StepID INSTANCE_DELETION_OPS =
      new StepID("INSTANCE_DELETION_OPS", "oracle.sysman.assistants.dbca.backend.DeleteInstanceStep");
  public static final StepID POST_DB_CREATION =
      new StepID("POST_DB_CREATION", "oracle.sysman.assistants.dbca.backend.PostDBCreationStep");
  public static final StepID POST_DB_CONFIGURE =
      new StepID("POST_DB_CONFIGURE", "oracle.sysman.assistants.dbca.backend.PostDBConfigureStep");
  public static final StepID PRE_DB_CONFIGURE =
      new StepID("PRE_DB_CONFIGURE", "oracle.sysman.assistants.dbca.backend.PreDBConfigureStep");
  /**
   * The class named here is CustomScriptStep, whose constructor passes this id with the display
   * key "CUSTOM_SCRIPT_NAME". A resource key therefore need not equal the id string.
   */
  public static final StepID CUSTOM_SCRIPT =
      new StepID("CUSTOM_SCRIPT", "oracle.sysman.assistants.dbca.backend.CustomScriptStep");
  public static final StepID DB_ENTRY =
      new StepID("DB_ENTRY", "oracle.sysman.assistants.dbca.backend.DBEntryStep");
  public static final StepID DB_CREATE_FILES =
      new StepID("DB_CREATE_FILES", "oracle.sysman.assistants.dbca.backend.DBCreateFilesStep");
  public static final StepID DB_CATALOG =
      new StepID("DB_CATALOG", "oracle.sysman.assistants.dbca.backend.DBCatalogStep");
  public static final StepID SQL_PLUS_HELP =
      new StepID("SQL_PLUS_HELP", "oracle.sysman.assistants.dbca.backend.SqlPlusHelpDBOptionStep");
  /**
   * This step's class lives in the shared util step network package, not the dbca backend package.
   */
  public static final StepID CONFIGURE_SERVICES =
      new StepID("CONFIGURE_SERVICES", "oracle.sysman.assistants.util.step.network.ConfigureHAServicesStep");
  public static final StepID CLONE_DATA_GATHERING =
      new StepID("CLONE_DATA_GATHERING", "oracle.sysman.assistants.dbca.backend.CloneDataGatheringStep");
  public static final StepID CLONE_DATA_JARRING =
      new StepID("CLONE_DATA_JARRING", "oracle.sysman.assistants.dbca.backend.CloneDataJarringStep");
  public static final StepID CLONE_RMAN_COMPRESSION=
      new StepID("CLONE_RMAN_COMPRESSION", "oracle.sysman.assistants.dbca.backend.CloneRmanCompressionStep");
  public static final StepID CLONE_DB_CREATION_UNJAR =
      new StepID("CLONE_DB_CREATION_UNJAR", "oracle.sysman.assistants.dbca.backend.CloneDBUnjarringStep");
  public static final StepID CLONE_DB_CREATION_RMAN_RESTORE =
      new StepID("CLONE_DB_CREATION_RMAN_RESTORE", "oracle.sysman.assistants.dbca.backend.CloneRmanRestoreStep");
  public static final StepID RMAN_DUPLICATE_FROM_BACKUP_SET =
      new StepID("RMAN_DUPLICATE_FROM_BACKUP_SET", "oracle.sysman.assistants.dbca.backend.RmanDuplicateFromBackupSetStep");
  /**
   * Unlike most entries, this class name is in the oracle.assistants.dbca.driver.backend package.
   */
  public static final StepID RENAME_DATABASE =
      new StepID("RENAME_DATABASE", "oracle.assistants.dbca.driver.backend.RenameDatabaseStep");
  public static final StepID RMAN_RESTORE_FROM_OFFLINE_BACKUP =
      new StepID("RMAN_RESTORE_FROM_OFFLINE_BACKUP", "oracle.sysman.assistants.dbca.backend.RmanRestoreDatafilesStep");
  public static final StepID CLONE_TEMPLATE_GEN =
      new StepID("CLONE_TEMPLATE_GEN", "oracle.sysman.assistants.dbca.backend.CloneTemplateGenStep");
  public static final StepID CLONE_DB_CREATION_SETUP = 
      new StepID("CLONE_DB_CREATION_SETUP","oracle.sysman.assistants.dbca.backend.CloneDBSetupStep");
  public static final StepID CLONE_POST_CREATE_SCRIPTS =
      new StepID("CLONE_POST_CREATE_SCRIPTS", "oracle.sysman.assistants.dbca.backend.ClonePostCreateScripts");
  public static final StepID CLONE_DB_CREATION =
      new StepID("CLONE_DB_CREATION", "oracle.sysman.assistants.dbca.backend.CloneDBCreationStep");
  public static final StepID GEN_TEMPLATE_FROM_DB =
      new StepID("GEN_TEMPLATE_FROM_DB", "oracle.sysman.assistants.dbca.backend.DatabaseAttributesStep");
  public static final StepID SHUTDOWN_INSTANCE =
      new StepID("SHUTDOWN_INSTANCE", "oracle.sysman.assistants.dbca.backend.ShutdownInstanceStep");
  public static final StepID DELETE_DATAFILES =
      new StepID("DELETE_DATAFILES", "oracle.sysman.assistants.dbca.backend.DeleteDatafilesStep");
  public static final StepID DELETE_DATAFILES_OPS =
      new StepID("DELETE_DATAFILES_OPS", "oracle.sysman.assistants.dbca.backend.DeleteDatafilesStepOPS");
  public static final StepID ACCOUNT_LOCK =
      new StepID("ACCOUNT_LOCK", "oracle.sysman.assistants.dbca.backend.AccountLockStep");
  public static final StepID COPY_JAR =
      new StepID("COPY_JAR", "oracle.sysman.assistants.dbca.backend.CopyJarStep");
  public static final StepID POST_INSTANCE_MGMT =
      new StepID("POST_INSTANCE_MGMT", "oracle.sysman.assistants.dbca.backend.PostInstanceMgmtStep");
  public static final StepID PDB_DATA_GATHERING =
      new StepID("PDB_DATA_GATHERING", "oracle.sysman.assistants.dbca.backend.PDBDataGatheringStep");
  public static final StepID UNPLUG_DATABASE =
      new StepID("UNPLUG_DATABASE", "oracle.sysman.assistants.dbca.backend.UnplugDatabaseStep");
  public static final StepID DELETE_PLUGGABLE_DATABASE =
      new StepID("DELETE_PLUGGABLE_DATABASE", "oracle.sysman.assistants.dbca.backend.DeletePluggableDatabaseStep");
  /**
   * CreatePDBAfterCDBCreationStep fetches this step from StepFactory and runs it once per PDB,
   * then cancels through it when it is itself cancelled.
   */
  public static final StepID PLUG_DATABASE =
      new StepID("PLUG_DATABASE", "oracle.sysman.assistants.dbca.backend.PlugDatabaseStep");
  /**
   * Called right after PLUG_DATABASE for the same PDB bean.
   */
  public static final StepID POST_PDB_CREATION =
      new StepID("POST_PDB_CREATION", "oracle.sysman.assistants.dbca.backend.PostPDBCreationStep");
  /**
   * This is the id CreatePDBAfterCDBCreationStep gives itself, and its display name is read with
   * the same key.
   */
  public static final StepID POST_CDB_PDB_CREATION =
      new StepID("POST_CDB_PDB_CREATION", "oracle.sysman.assistants.dbca.backend.CreatePDBAfterCDBCreationStep");
  public static final StepID PDB_CONFIGURATION =
      new StepID("PDB_CONFIGURATION", "oracle.sysman.assistants.dbca.backend.PDBConfigureStep");

  // DBCA driver workflow steps
  public static final StepID AUXILARY_INSTANCE_CREATION =
      new StepID("AUXILARY_INSTANCE_CREATION", "oracle.assistants.dbca.driver.backend.AuxilaryInstanceStep");
  public static final StepID LISTENER_CONFIG =
      new StepID("LISTENER_CONFIG", "oracle.assistants.dbca.driver.backend.ListenerConfigStep");
  public static final StepID RMAN_DUPLICATE =
      new StepID("RMAN_DUPLICATE", "oracle.assistants.dbca.driver.backend.RmanDuplicateStep");
  public static final StepID CONFIGURE_DG =
      new StepID("CONFIGURE_DG", "oracle.assistants.dbca.driver.backend.ConfigureDGStep");
  public static final StepID POST_CONFIG_ACTIONS =
      new StepID("POST_CONFIG_ACTIONS", "oracle.sysman.assistants.dbca.backend.PostConfigActionsStep");
  /**
   * The field name and the class name differ here; the string passed to StepID is what identifies
   * the class.
   */
  public static final StepID PARALLEL_SERVER =
          new StepID("PARALLEL_SERVER", "oracle.sysman.assistants.dbca.backend.DBOptionOPSStep");
  public static final StepID MOVE_DATA_FILES =
      new StepID("MOVE_DATA_FILES", "oracle.assistants.dbca.driver.backend.MoveDataFilesStep");
  public static final StepID MOVE_CONTROL_FILES =
      new StepID("MOVE_CONTROL_FILES", "oracle.assistants.dbca.driver.backend.MoveControlFilesStep");
  public static final StepID MOVE_REDOLOG_FILES =
      new StepID("MOVE_REDOLOG_FILES", "oracle.assistants.dbca.driver.backend.MoveRedologFilesStep");
  public static final StepID MOVE_TEMP_FILES =
          new StepID("MOVE_TEMP_FILES", "oracle.assistants.dbca.driver.backend.MoveTempFilesStep");
  public static final StepID MOVE_RECOVERY_AREA_FILES =
      new StepID("MOVE_RECOVERY_AREA_FILES", "oracle.assistants.dbca.driver.backend.MoveRecoveryAreaFilesStep");
  public static final StepID POST_MOVE_DATABASE_FILES =
      new StepID("POST_MOVE_DATABASE_FILES", "oracle.assistants.dbca.driver.backend.PostMoveDatabaseFilesStep");
  public static final StepID START_DB_RES =
    new StepID("START_DB_RES", "oracle.assistants.dbca.driver.backend.StartDBResourceStep");
  public static final StepID PREPARE_DB_FOR_MOVE =
    new StepID("PREPARE_DB_FOR_MOVE", "oracle.assistants.dbca.driver.backend.PrepareDBForMoveStep");


  /**
   * This initialiser runs when the class is first used. If it throws, class initialisation fails
   * with ExceptionInInitializerError, and every constant in this class becomes unusable.
   */
  private static ResourceBundle rbundle =
      BackendResource.getBackendResource().getStringResource();

  /**
   * Returns the localized string for the key from the backend bundle. ResourceBundle.getString
   * throws MissingResourceException for an unknown key and NullPointerException for a null key,
   * and a step constructor calling this would fail in either case.
   */
  public static String getString(String id)
  {
    return rbundle.getString(id);
  } // end getString(String)
}
