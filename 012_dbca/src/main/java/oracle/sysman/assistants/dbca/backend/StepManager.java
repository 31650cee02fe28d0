package oracle.sysman.assistants.dbca.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * The steps of each operation, in the order they run (getSteps), and the database options the
 * assistant offers (getAllOptionIDs). The steps of an operation depend on its mode and on what
 * the host holds: the template (a template with the datafiles' backup is restored, a structure
 * template is created from scripts), a cluster database, a container database with pluggable
 * databases, the options chosen, custom scripts, a listener to create or register with.
 * Steps that run other steps (the restore runs the instance creation, the creation of the
 * pluggable databases runs their plug) are not listed here.
 */
public class StepManager
{
  /** The options a user can choose for a database. */
  private static final StepID[] OPTION_IDS = { StepID.OMS, StepID.DV, StepID.JSERVER, StepID.ORACLE_TEXT, StepID.IMEDIA,
                                               StepID.CWMLITE, StepID.SPATIAL, StepID.APEX, StepID.SAMPLE_SCHEMA };

  public static StepID[] getAllOptionIDs()
  {
    // A copy, so a caller cannot reorder or change the array that getAllOptions and addOptionSteps
    // walk in order.
    return OPTION_IDS.clone();
  }

  /** The option of id (its step). */
  public DatabaseOption getOption(StepID id)
  {
    // Every id in OPTION_IDS must map to a step that is a DatabaseOption, or this cast throws
    // ClassCastException.
    return (DatabaseOption) StepFactory.getBasicStep(id);
  }

  /** The options a user can choose. */
  public DatabaseOption[] getAllOptions()
  {
    DatabaseOption[] options = new DatabaseOption[OPTION_IDS.length];
    for (int i = 0; i < options.length; i++)
      options[i] = getOption(OPTION_IDS[i]);
    return options;
  }

  /** The steps of mode, in the order they run, for the operation host holds. */
  public List<StepID> getSteps(Host host, int mode)
  {
    List<StepID> steps = new ArrayList<StepID>();
    switch (mode)
    {
      // Generating the scripts takes the same steps as the creation itself.
      case Host.MODE_GENERATE_SCRIPTS:
      case Host.MODE_CREATE_DATABASE:
        addCreateDatabaseSteps(host, steps);
        break;
      case Host.MODE_DELETE_DATABASE:
        steps.add(DBCAStepID.SHUTDOWN_INSTANCE);
        steps.add(host.isOPS() ? DBCAStepID.DELETE_DATAFILES_OPS : DBCAStepID.DELETE_DATAFILES);
        break;
      case Host.MODE_CONFIGURE_DATABASE:
        // Moving the files replaces the whole configure operation; the break inside the if skips
        // the option steps.
        if (host.getCommandLineArguments() != null && host.getCommandLineArguments().isMoveDatabaseFiles())
        {
          steps.add(DBCAStepID.PREPARE_DB_FOR_MOVE);
          steps.add(DBCAStepID.MOVE_DATA_FILES);
          steps.add(DBCAStepID.MOVE_CONTROL_FILES);
          steps.add(DBCAStepID.MOVE_REDOLOG_FILES);
          steps.add(DBCAStepID.MOVE_TEMP_FILES);
          steps.add(DBCAStepID.MOVE_RECOVERY_AREA_FILES);
          steps.add(DBCAStepID.POST_MOVE_DATABASE_FILES);
          break;
        }
        steps.add(DBCAStepID.PRE_DB_CONFIGURE);
        // With existing true, options that are already configured are left out.
        addOptionSteps(host, steps, true);
        steps.add(DBCAStepID.POST_DB_CONFIGURE);
        break;
      case Host.MODE_CLONE_TEMPLATE_FROM_DB:
        steps.add(DBCAStepID.CLONE_DATA_GATHERING);
        steps.add(DBCAStepID.CLONE_RMAN_COMPRESSION);
        steps.add(DBCAStepID.CLONE_DATA_JARRING);
        steps.add(DBCAStepID.CLONE_TEMPLATE_GEN);
        break;
      case Host.MODE_STRUCTURE_TEMPLATE_FROM_DB:
        steps.add(DBCAStepID.GEN_TEMPLATE_FROM_DB);
        break;
      case Host.MODE_TEMPLATE_FROM_TEMPLATE:
      case Host.MODE_COPY_SEED:
        Template source = host.getTemplateManager().getCurrentTemplate();
        // Only a clone template has a backup jar to copy; a structure template goes straight to
        // the generation.
        if (source != null && source.isClone())
          steps.add(DBCAStepID.COPY_JAR);
        steps.add(DBCAStepID.CLONE_TEMPLATE_GEN);
        break;
      case Host.MODE_ADD_INSTANCE:
        steps.add(DBCAStepID.INSTANCE_ADDITION_OPS);
        steps.add(DBCAStepID.POST_INSTANCE_MGMT);
        break;
      case Host.MODE_DELETE_INSTANCE:
        steps.add(DBCAStepID.INSTANCE_DELETION_OPS);
        steps.add(DBCAStepID.POST_INSTANCE_MGMT);
        break;
      case Host.MODE_CREATE_PDB:
        steps.add(DBCAStepID.PLUG_DATABASE);
        steps.add(DBCAStepID.POST_PDB_CREATION);
        break;
      case Host.MODE_UNPLUG_PDB:
        // the archive of an unplug packs the files the pluggable database has
        steps.add(DBCAStepID.PDB_DATA_GATHERING);
        steps.add(DBCAStepID.UNPLUG_DATABASE);
        break;
      case Host.MODE_DELETE_PDB:
        steps.add(DBCAStepID.DELETE_PLUGGABLE_DATABASE);
        break;
      case Host.MODE_CONFIGURE_PDB:
        steps.add(DBCAStepID.PDB_CONFIGURATION);
        break;
      case Host.MODE_RENAME_DATABASE:
        steps.add(DBCAStepID.RENAME_DATABASE);
        break;
      case Host.MODE_DUPLICATE_DATABASE:
        steps.add(DBCAStepID.AUXILARY_INSTANCE_CREATION);
        steps.add(DBCAStepID.LISTENER_CONFIG);
        steps.add(DBCAStepID.RMAN_DUPLICATE);
        steps.add(DBCAStepID.CONFIGURE_DG);
        steps.add(DBCAStepID.POST_CONFIG_ACTIONS);
        break;
      // An unknown mode gives an empty list, which is still traced and returned.
      default:
        break;
    }
    Trace.out("StepManager: steps of mode " + mode + ": " + steps);
    return steps;
  }

  /**
   * The creation of a database: from a template with the datafiles' backup, the files are
   * restored and the database renamed; from a structure template, the database is created and
   * its dictionary built; then the options, the completion, the pluggable databases, the custom
   * scripts, the cluster services, the accounts and the last actions. The instance's entry (oratab)
   * is made right after the instance (the two steps share their name), so a creation that
   * fails later leaves it for the delete operation to find.
   */
  private void addCreateDatabaseSteps(Host host, List<StepID> steps)
  {
    // The listener is set up before any instance step.
    if (hasListenerWork(host))
      steps.add(DBCAStepID.LISTENER_CONFIG);
    Template template = host.getTemplateManager().getCurrentTemplate();
    if (template != null && template.isClone())
    {
      steps.add(DBCAStepID.CLONE_DB_CREATION_SETUP);
      steps.add(DBCAStepID.CLONE_DB_CREATION_UNJAR);
      steps.add(DBCAStepID.CLONE_DB_CREATION_RMAN_RESTORE);
      steps.add(DBCAStepID.CLONE_DB_CREATION);
      steps.add(DBCAStepID.DB_ENTRY);
      steps.add(DBCAStepID.CLONE_POST_CREATE_SCRIPTS);
    }
    else
    {
      steps.add(host.isOPS() ? DBCAStepID.INSTANCE_CREATION_OPS : DBCAStepID.INSTANCE_CREATION);
      steps.add(DBCAStepID.DB_ENTRY);
      steps.add(DBCAStepID.DB_CREATE_FILES);
      steps.add(DBCAStepID.DB_CATALOG);
      steps.add(DBCAStepID.SQL_PLUS_HELP);
    }
    // This runs after the database exists and before the options.
    if (host.isOPS())
      steps.add(DBCAStepID.PARALLEL_SERVER);
    addOptionSteps(host, steps, false);
    steps.add(DBCAStepID.POST_DB_CREATION);
    // A container database with no pluggable databases gets no pluggable step.
    if (host.isCDB() && host.getDBStorageAtributes().getPdbCount() > 0)
      steps.add(DBCAStepID.POST_CDB_PDB_CREATION);
    // The flag alone is not enough; an empty script list adds no step.
    if (host.getDBOptionAttributes().runCustomScripts() && host.getDBOptionAttributes().getCustomScripts().size() > 0)
      steps.add(DBCAStepID.CUSTOM_SCRIPT);
    if (host.isOPS())
      steps.add(DBCAStepID.CONFIGURE_SERVICES);
    steps.add(DBCAStepID.ACCOUNT_LOCK);
    steps.add(DBCAStepID.POST_CONFIG_ACTIONS);
  }

  /** The chosen options' steps; on an existing database only those not configured yet. */
  private void addOptionSteps(Host host, List<StepID> steps, boolean existing)
  {
    DBOptionAttributes options = host.getDBOptionAttributes();
    // The order of OPTION_IDS is the order in which the option steps run.
    for (StepID id : OPTION_IDS)
      if (options.isOptionSelected(id) && !(existing && options.isOptionConfigured(id)))
        steps.add(id);
  }

  /** Whether a listener is to be created or registered with (the front end's settings). */
  private static boolean hasListenerWork(Host host)
  {
    // instanceof is false for null, so a missing bean means no listener work.
    if (!(host.getNewSetupBean() instanceof DBConfigToolSettings))
      return false;
    DBConfigToolSettings settings = (DBConfigToolSettings) host.getNewSetupBean();
    // Creating needs its settings as well as the flag; registering needs at least one listener.
    return (settings.isCreateListener() && settings.getCreateListenerSettings() != null)
      || (settings.getListenersToRegister() != null && !settings.getListenersToRegister().isEmpty());
  }
}
