package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.FileWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.assistants.common.util.OracleHomeUtil;
import oracle.install.commons.util.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepProgressor;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

/**
 * The backend of the assistant: the one object every step runs in (its StepContext). It holds
 * the operation's attributes (common, parameters, storage, options, clone), the modes of the
 * operation, the SQL and Perl engines, the message handler and the logs, the credentials of an
 * existing database, the template being used or made, and runs the steps of each mode the
 * StepManager lists (executeSteps).
 *
 * The modes are bits; an operation sets one or more of them (setModes). The steps of the modes
 * set run mode by mode in the order of MODE_ORDER, getCurrentMode() telling the mode whose steps
 * run, so a database created with its scripts generated first runs the script steps with the
 * current mode MODE_GENERATE_SCRIPTS and then the same steps with MODE_CREATE_DATABASE.
 */
public abstract class Host implements StepContext
{
  /** The operation's scripts are written, not run. */
  public static final int MODE_GENERATE_SCRIPTS = 2;
  /** A template is made from a template without a user (copy of the seed). */
  public static final int MODE_COPY_SEED = 4;
  /** A template with the datafiles' backup is made from a database. */
  public static final int MODE_CLONE_TEMPLATE_FROM_DB = 8;
  /** A template of the structure only is made from a database. */
  public static final int MODE_STRUCTURE_TEMPLATE_FROM_DB = 16;
  /** A template is made from a template. */
  public static final int MODE_TEMPLATE_FROM_TEMPLATE = 32;
  /**
   * Each mode is its own power of two, so modes combine with | and are tested with &. A new mode
   * needs a bit no other mode uses.
   */
  public static final int MODE_DELETE_TEMPLATE = 64;
  public static final int MODE_CREATE_DATABASE = 128;
  public static final int MODE_CONFIGURE_DATABASE = 256;
  public static final int MODE_DELETE_DATABASE = 512;
  public static final int MODE_DUPLICATE_DATABASE = 1024;
  public static final int MODE_DELETE_INSTANCE = 2048;
  public static final int MODE_ADD_INSTANCE = 4096;
  public static final int MODE_UNPLUG_PDB = 131072;
  public static final int MODE_CREATE_PDB = 262144;
  public static final int MODE_CONFIGURE_PDB = 524288;
  public static final int MODE_DELETE_PDB = 2097152;
  public static final int MODE_RENAME_DATABASE = 8388608;

  /** The order in which the steps of the modes set run. */
  static final int[] MODE_ORDER = {
    MODE_GENERATE_SCRIPTS, MODE_CREATE_DATABASE, MODE_DUPLICATE_DATABASE, MODE_CONFIGURE_DATABASE,
    MODE_RENAME_DATABASE, MODE_ADD_INSTANCE, MODE_DELETE_INSTANCE, MODE_CREATE_PDB, MODE_CONFIGURE_PDB,
    MODE_UNPLUG_PDB, MODE_DELETE_PDB, MODE_CLONE_TEMPLATE_FROM_DB, MODE_STRUCTURE_TEMPLATE_FROM_DB,
    MODE_TEMPLATE_FROM_TEMPLATE, MODE_COPY_SEED, MODE_DELETE_TEMPLATE, MODE_DELETE_DATABASE
  };

  /** The context operations (setContextOperation): configure, add instance, create PDB. */
  public static final int CONTEXT_CONFIGURE_DATABASE = 2;
  public static final int CONTEXT_ADD_INSTANCE = 4;
  /**
   * These are whole values, not bits: 6 is compared as 6, not as 2 and 4 together.
   */
  public static final int CONTEXT_CREATE_PDB = 6;

  /** Storage types (getStorageType). */
  public static final int STORAGE_FILE_SYSTEM = 0;
  public static final int STORAGE_ASM = 1;
  public static final int STORAGE_RAW = 2;

  /**
   * One host per JVM; setInstance replaces it.
   */
  private static Host s_instance;

  protected CommandLineArguments m_cmdArgs;

  protected CommonAttributes m_commonAttr;

  /** The files of the database being deleted, gathered before its instance is stopped. */
  public Vector m_datafilesList;

  private final String m_oracleHome;
  private final InitParamAttributes m_initParamAttr = new InitParamAttributes();
  private final DatabaseStorageAttributes m_storageAttr = new DatabaseStorageAttributes();
  private final DBOptionAttributes m_dbOptionAttr = new DBOptionAttributes();
  private final CloneAttributes m_cloneAttr = new CloneAttributes();
  private final TemplateManager m_templateManager;
  private final StepManager m_stepManager = new StepManager();
  private final StepErrorHandler m_errorHandler = new StepErrorHandler();
  /**
   * Logs are kept in the order first registered. Registering a file again keeps its place and
   * takes the later kind.
   */
  private final Map<String, String> m_registeredLogs = new LinkedHashMap<String, String>();
  private final Verifier m_verifier = new Verifier();

  private MessageHandler m_messageHandler = new MessageHandler();
  private StepSQLInterface m_sqlEngine;
  private PerlEngine m_perlEngine;
  private StepProgressor m_progressor;

  private int m_modes;
  /**
   * The value is 0 outside executeSteps; getCurrentMode then falls back to m_modes.
   */
  private int m_currentMode;
  private int m_contextOperation;
  private int m_embeddedOperation;
  private int m_exitStatus;
  private int m_storageType = STORAGE_FILE_SYSTEM;

  private boolean m_ops;
  private boolean m_haRunning;
  private boolean m_needSampleSchema;
  private boolean m_bounceDatabase;
  private boolean m_archiveMode;
  private boolean m_oneNode;
  private boolean m_dbcxMode;
  private boolean m_configureOLSOID;
  private boolean m_dsRegistrationSelected;
  private boolean m_ofaInTemplate;

  private String m_credUser;
  private String m_credPw;
  private String m_credService;
  private String m_walletPassword;
  private String m_dirServiceUserName;
  private String m_dirServicePassword;
  private String m_databaseCN;
  private String m_templateName;
  private String m_templateDesc;
  private String m_templateDirectory;
  private String m_characterSet;
  private String m_nationalCharacterSet;
  private Object m_newSetupBean;
  private Logger m_traceLogger;
  private ScriptSQLInterface m_scriptEngine;
  private ScriptPerlEngine m_scriptPerlEngine;
  /**
   * The step scripts, in the order the master script runs them.
   */
  private final List<String> m_scripts = new ArrayList<String>();
  private String m_currentScript;

  protected Host(String oraHome, CommandLineArguments cmdArgs)
  {
    this(oraHome, cmdArgs, true);
  }

  /**
   * @param initializeLogging whether the trace goes to the log folder now (the driver sets up
   * its own trace, so it passes false)
   */
  protected Host(String oraHome, CommandLineArguments cmdArgs, boolean initializeLogging)
  {
    m_oracleHome = oraHome;
    m_cmdArgs = cmdArgs;
    m_commonAttr = new CommonAttributes(oraHome, OracleHomeUtil.getOracleBase(oraHome));
    m_templateManager = new TemplateManager(oraHome);
    // This needs m_commonAttr, so it must stay after the line that makes it.
    m_dbOptionAttr.initOptions(m_stepManager.getAllOptions(), m_commonAttr);
    // getLoggingFolder also creates the folder, so true makes the log folder at construction.
    if (initializeLogging)
      Trace.out("Host: logs in " + getLoggingFolder());
  }

  public static Host getInstance()
  {
    return s_instance;
  }

  public static void setInstance(Host host)
  {
    s_instance = host;
  }

  /** Readies the host for its operation (the message handler of the kind of host). */
  public abstract void initialize();

  /** Runs the operation: checks it, then runs its steps. */
  protected abstract void performOperation();

  /** Ends the operation's sessions. */
  public void cleanup()
  {
    endSession(m_sqlEngine);
    endSession(m_perlEngine);
    m_cloneAttr.removeDownloadedJars();
  }

  /** Ends the operation's sessions; exitApplication: the kind of host may then end the program. */
  public void cleanup(boolean exitApplication)
  {
    // The flag is not used here; cleanup always ends the sessions and does no more.
    cleanup();
  }

  // ---------------------------------------------------------------- modes

  /** Sets the modes of the operation (bits), replacing the former ones. */
  public void setModes(int modes)
  {
    m_modes = modes;
  }

  public boolean isModeSet(int mode)
  {
    // True when any of the bits of mode is set.
    return (m_modes & mode) != 0;
  }

  /** The mode whose steps run now; outside executeSteps the modes set. */
  public int getCurrentMode()
  {
    // With generate and create set (2 | 128 = 130), this gives 130 outside executeSteps. A check
    // == MODE_GENERATE_SCRIPTS is then false until a script step runs.
    return m_currentMode != 0 ? m_currentMode : m_modes;
  }

  public boolean isDBCreationMode()
  {
    return isModeSet(MODE_CREATE_DATABASE);
  }

  public void setContextOperation(int operation)
  {
    m_contextOperation = operation;
  }

  /** The operation the steps run for: one run inside another (setEmbeddedOperation) first. */
  public int getContextOperation()
  {
    // A set embedded operation hides the context operation until resetEmbeddedOperation.
    return m_embeddedOperation != 0 ? m_embeddedOperation : m_contextOperation;
  }

  public void setEmbeddedOperation(int operation)
  {
    m_embeddedOperation = operation;
  }

  public int getEmbeddedOperation()
  {
    return m_embeddedOperation;
  }

  public void resetEmbeddedOperation()
  {
    m_embeddedOperation = 0;
  }

  public boolean isDbcxMode()
  {
    return m_dbcxMode;
  }

  public void setDbcxMode(boolean dbcxMode)
  {
    m_dbcxMode = dbcxMode;
  }

  public int getExitStatus()
  {
    return m_exitStatus;
  }

  /** 0 success, 1 failure. */
  public void setExitStatus(int status)
  {
    m_exitStatus = status;
  }

  // ---------------------------------------------------------------- attributes

  public CommonAttributes getCommonAttributes()
  {
    return m_commonAttr;
  }

  public InitParamAttributes getInitParamAttributes()
  {
    return m_initParamAttr;
  }

  public DatabaseStorageAttributes getDBStorageAtributes()
  {
    return m_storageAttr;
  }

  public DBOptionAttributes getDBOptionAttributes()
  {
    return m_dbOptionAttr;
  }

  public CloneAttributes getCloneAttributes()
  {
    return m_cloneAttr;
  }

  public TemplateManager getTemplateManager()
  {
    return m_templateManager;
  }

  public StepManager getStepManager()
  {
    return m_stepManager;
  }

  public CommandLineArguments getCommandLineArguments()
  {
    return m_cmdArgs;
  }

  public void setCommandLineArguments(CommandLineArguments cmdArgs)
  {
    m_cmdArgs = cmdArgs;
  }

  /** The settings of the assistant's front end the backend steps of the front end read. */
  public Object getNewSetupBean()
  {
    return m_newSetupBean;
  }

  public void setNewSetupBean(Object bean)
  {
    m_newSetupBean = bean;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public boolean isOPS()
  {
    return m_ops;
  }

  public void setOPS(boolean ops)
  {
    m_ops = ops;
  }

  /** Whether the database is a container database. */
  public boolean isCDB()
  {
    return m_commonAttr.isEnableDBConsolidation();
  }

  public boolean isHARunning()
  {
    return m_haRunning;
  }

  public void setIsHARunning(boolean running)
  {
    m_haRunning = running;
  }

  public boolean needSampleSchema()
  {
    return m_needSampleSchema;
  }

  public void setNeedSampleSchema(boolean need)
  {
    m_needSampleSchema = need;
  }

  /** Whether the database is restarted to take its changed parameters. */
  public boolean bounceDatabase()
  {
    return m_bounceDatabase;
  }

  public void setBounceDatabase(boolean bounce)
  {
    m_bounceDatabase = bounce;
  }

  /** Whether the new database archives its redo logs. */
  public boolean isArchiveMode()
  {
    return m_archiveMode;
  }

  public void setArchiveMode(boolean archive)
  {
    m_archiveMode = archive;
  }

  /** Whether the new cluster database runs one instance, on the first of its nodes. */
  public boolean isOneNode()
  {
    return m_oneNode;
  }

  public void setOneNode(boolean oneNode)
  {
    m_oneNode = oneNode;
  }

  public int getStorageType()
  {
    return m_storageType;
  }

  public void setStorageType(int storageType)
  {
    m_storageType = storageType;
  }

  public boolean useRawDevices()
  {
    return m_storageType == STORAGE_RAW;
  }

  /** Whether the management agent configuration is left alone (-emConfiguration NONE). */
  public boolean skipEMConfiguration()
  {
    String em = m_cmdArgs == null ? null : m_cmdArgs.getValue("emConfiguration");
    // No arguments or no -emConfiguration count as NONE, so the configuration is skipped.
    return em == null || "NONE".equalsIgnoreCase(em.trim());
  }

  /** The database character set, or null for the default. */
  public String getCharacterSet()
  {
    return m_characterSet;
  }

  public void setCharacterSet(String characterSet)
  {
    m_characterSet = characterSet;
  }

  /** The national character set, or null for the default. */
  public String getNationalCharacterSet()
  {
    return m_nationalCharacterSet;
  }

  public void setNationalCharacterSet(String characterSet)
  {
    m_nationalCharacterSet = characterSet;
  }

  /**
   * The listener the restore of a clone template creates before the instance: none, the
   * listener step the StepManager runs first creates the listener asked for.
   */
  public String getLsnrParamsToCreate()
  {
    // Always null.
    return null;
  }

  // ---------------------------------------------------------------- StepContext

  public boolean isConfigureOLSOID()
  {
    return m_configureOLSOID;
  }

  public void setConfigureOLSOID(boolean configure)
  {
    m_configureOLSOID = configure;
  }

  /**
   * Whether the database is registered with a directory service already (a new one is not): the
   * directory service of the home has an entry of its common name (or of its unique name).
   */
  public boolean isDSRegistered()
  {
    // Without a common name set, the unique name is looked up instead.
    String cn = m_databaseCN != null ? m_databaseCN : m_commonAttr.getDBUniqueName();
    try
    {
      oracle.assistants.common.lib.NetworkInfo net = oracle.assistants.common.lib.NetworkInfo.getInstance(getOracleHome());
      // Creation mode and a null name give false before the directory is asked at all.
      return cn != null && !isDBCreationMode() && net.isDirServiceInstalled(getOracleHome())
        && net.isDBRegisteredWithDirService(cn, m_dirServiceUserName, m_dirServicePassword);
    }
    catch (oracle.assistants.common.base.exception.AssistantException e)
    {
      Trace.out(e);
      return false;
    }
  }

  public boolean isDSRegistrationSelected()
  {
    return m_dsRegistrationSelected;
  }

  public void setDSRegistrationSelected(boolean selected)
  {
    m_dsRegistrationSelected = selected;
  }

  public void setDatabaseCN(String cn)
  {
    m_databaseCN = cn;
  }

  public String getDatabaseCN()
  {
    return m_databaseCN;
  }

  /** Whether the home is on storage the database's nodes share. */
  public boolean validateShared()
  {
    return m_commonAttr.getOPSAttributes().isSharedOracleHome();
  }

  // ---------------------------------------------------------------- credentials

  public String getCredUser()
  {
    return m_credUser;
  }

  public void setCredUser(String user)
  {
    m_credUser = user;
  }

  public String getCredPw()
  {
    return m_credPw;
  }

  public void setCredPw(String password)
  {
    m_credPw = password;
  }

  /** The connect string of the existing database the credentials are for. */
  public String getCredService()
  {
    return m_credService;
  }

  public void setCredService(String service)
  {
    m_credService = service;
  }

  public String getWalletPassword()
  {
    return m_walletPassword;
  }

  public void setWalletPassword(String password)
  {
    m_walletPassword = password;
  }

  public void setDirServiceUserName(String user)
  {
    m_dirServiceUserName = user;
  }

  public void setDirServicePassword(String password)
  {
    m_dirServicePassword = password;
  }

  /** The recovery manager logon to the database's instance as SYSDBA, its spool in the log folder. */
  public RMANConnectionInfo getRMANConnectionInfo()
  {
    RMANConnectionInfo info = new RMANConnectionInfo();
    info.setOraHome(m_oracleHome);
    info.setSid(getInstanceSID());
    // Without credentials, the SYSDBA user and its password from the attributes are used.
    String user = m_credUser != null ? m_credUser : CommonAttributes.SYSDBA_USER_NAME;
    String password = m_credPw != null ? m_credPw : m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME);
    info.setUser(user);
    info.setPassword(password);
    info.setRole("SYSDBA");
    info.setSpool(getLoggingFolder() + File.separator + "rmanUtil");
    return info;
  }

  public ClusterUtils getClusterUtils()
  {
    return ClusterUtils.getInstance();
  }

  /** Whether the cluster stack's version is not older than the home's. */
  public boolean checkCRSVersion()
  {
    HAUtils ha = HAUtils.getInstance();
    if (!ha.isCluster())
      return false;
    try
    {
      String crs = oracle.assistants.common.lib.crs.CRSInfo.getInstance().getGridInfrastructureVersion();
      String db = oracle.assistants.dbca.util.DBCAHome.getInstance(m_oracleHome).getVersion();
      // Equal versions pass. A null stack version, or a version that fails to parse, gives false.
      return crs != null && Version.parseVersion(crs).compareTo(Version.parseVersion(db)) >= 0;
    }
    catch (Exception e)
    {
      Trace.out(e);
      return false;
    }
  }

  // ---------------------------------------------------------------- SQL

  /**
   * The SQL session of the database's instance (made again when the SID changed); while the
   * scripts are generated, the session that writes each statement into the running step's script.
   */
  public StepSQLInterface getStepSQLInterface()
  {
    if (getCurrentMode() == MODE_GENERATE_SCRIPTS)
    {
      // Made once with the SID at that time, and kept for the rest of the run.
      if (m_scriptEngine == null)
        m_scriptEngine = new ScriptSQLInterface(m_oracleHome, m_commonAttr.getSID(), getLoggingFolder());
      return m_scriptEngine;
    }
    String sid = getInstanceSID();
    // The session is made again only for a changed, non-null SID. A null SID keeps the old
    // session.
    if (m_sqlEngine == null
        || (m_sqlEngine instanceof SQLEngine && sid != null && !sid.equals(((SQLEngine) m_sqlEngine).getSID())))
    {
      // The old session is ended before it is replaced, so it is not left open.
      endSession(m_sqlEngine);
      m_sqlEngine = new SQLEngine(m_oracleHome, sid, getLoggingFolder());
    }
    return m_sqlEngine;
  }

  /**
   * The SID of the instance the sessions of this host go to: on a cluster database the instance
   * of the local node, else the database's SID.
   */
  public String getInstanceSID()
  {
    if (m_ops)
    {
      String local = m_commonAttr.getOPSAttributes().getLocalInstanceName();
      // An empty local name falls back to the database's SID.
      if (local != null && !local.isEmpty())
        return local;
    }
    return m_commonAttr.getSID();
  }

  /** Ends the SQL session and starts a new one for the current SID. */
  public void reinitializeSQLInterface()
  {
    endSession(m_sqlEngine);
    // Nulling the session forces a new one even when the SID is unchanged.
    m_sqlEngine = null;
    getStepSQLInterface();
  }

  /** Ends the session of engine (none: nothing to end). */
  private static void endSession(StepSQLInterface engine)
  {
    if (engine == null)
      return;
    try
    {
      engine.done();
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
  }

  public StepErrorHandler getStepErrorHandler()
  {
    return m_errorHandler;
  }

  public PerlEngine createPerlEngine()
  {
    if (getCurrentMode() == MODE_GENERATE_SCRIPTS)
    {
      if (m_scriptPerlEngine == null)
        m_scriptPerlEngine = new ScriptPerlEngine(m_oracleHome, m_commonAttr.getSID(), getLoggingFolder());
      return m_scriptPerlEngine;
    }
    // Made once; unlike the SQL session, it is kept when the SID changes.
    if (m_perlEngine == null)
      m_perlEngine = new PerlEngine(m_oracleHome, getInstanceSID(), getLoggingFolder());
    return m_perlEngine;
  }

  /**
   * Starts the instance: with its own parameter file (useDefault), with the server parameter
   * file spfile, or, when spfile is null, with the operation's parameter file.
   */
  public void startupDBWithApprInitFile(String spfile, StepSQLInterface engine, boolean useDefault)
    throws SQLFatalErrorException, InterruptedException, IOException
  {
    if (useDefault)
    {
      engine.startup();
      return;
    }
    if (spfile != null)
    {
      // SID orcl gives initorcl_spfile.ora in the log folder, rewritten on each call and holding
      // only spfile='<spfile>'. The instance then starts from that server parameter file.
      String pfile = getLoggingFolder() + File.separator + "init" + m_commonAttr.getSID() + "_spfile.ora";
      try (PrintWriter w = new PrintWriter(new FileWriter(pfile)))
      {
        w.println("spfile='" + spfile + "'");
      }
      engine.startup("pfile='" + pfile + "'");
      return;
    }
    try
    {
      // Variables are replaced before the path is used. A variable error becomes an IOException.
      engine.startup("pfile='" + m_commonAttr.replaceVariables(m_initParamAttr.getInitFile()) + "'");
    }
    catch (VariableNotFoundException | VariableFormatException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  public void startupDBWithApprInitFile(String spfile, StepSQLInterface engine)
    throws SQLFatalErrorException, InterruptedException, IOException
  {
    startupDBWithApprInitFile(spfile, engine, false);
  }

  /**
   * The files of the database: datafiles, tempfiles, control files and redo log members, as the
   * instance lists them (with the containers' files for a container database).
   */
  public List<String> getAllDatafiles(StepSQLInterface engine, boolean datafiles, boolean tempfiles,
                                      boolean controlAndLogFiles, boolean cdb)
    throws SQLFatalErrorException, InterruptedException
  {
    List<String> files = new ArrayList<String>();
    if (datafiles)
      addRows(files, engine.executeQuery("select name from v$datafile"));
    if (tempfiles)
      addRows(files, engine.executeQuery("select name from v$tempfile"));
    if (controlAndLogFiles)
    {
      addRows(files, engine.executeQuery("select name from v$controlfile"));
      addRows(files, engine.executeQuery("select member from v$logfile"));
    }
    return files;
  }

  private static void addRows(List<String> files, String[] rows)
  {
    // Blank rows are skipped and names trimmed. A file listed twice is kept once, at its first
    // place.
    for (String r : rows)
      if (r != null && !r.trim().isEmpty() && !files.contains(r.trim()))
        files.add(r.trim());
  }

  /** The diagnostic destination of the database (diagnostic_dest, else the base). */
  public String getDiagDest()
  {
    DBParameter p = m_initParamAttr.getDBParameter("diagnostic_dest");
    // A parameter that is not included counts as empty, which gives the base's default folder.
    String dest = p.isInclude() ? p.getStringValue().trim() : "";
    // One quote is stripped from each end: '/u01/app/oracle' gives /u01/app/oracle.
    if (dest.startsWith("'") || dest.startsWith("\""))
      dest = dest.substring(1, dest.length() - 1);
    try
    {
      if (!dest.isEmpty())
        return m_commonAttr.replaceVariables(dest);
    }
    catch (VariableNotFoundException | VariableFormatException e)
    {
      Trace.out(e);
    }
    return m_commonAttr.getDiagDestFolder();
  }

  /** Makes the instance's alert log the one shown with the progress of step. */
  public void updateDBAlertLogFile(BasicStep step)
  {
    String sid = m_commonAttr.getSID();
    String db = m_commonAttr.getDBUniqueName();
    if (sid == null || db == null)
      return;
    // Diagnostic dest /u01/app/oracle, unique name ORCL and SID orcl1 give
    // /u01/app/oracle/diag/rdbms/orcl/orcl1/trace/alert_orcl1.log. Only the unique name is
    // lowercased.
    String alert = getDiagDest() + File.separator + "diag" + File.separator + "rdbms" + File.separator
      + db.toLowerCase() + File.separator + sid + File.separator + "trace" + File.separator + "alert_" + sid + ".log";
    Trace.out("Host: alert log of step " + step.getName() + ": " + alert);
    m_registeredLogs.put(alert, "alert");
    // There is no progressor before executeSteps; the log is still registered.
    if (m_progressor != null)
      m_progressor.setAlertLogFile(alert);
  }

  // ---------------------------------------------------------------- logging

  public MessageHandler getMessageHandler()
  {
    return m_messageHandler;
  }

  public void setMessageHandler(MessageHandler handler)
  {
    m_messageHandler = handler;
  }

  /**
   * The folder of the operation's logs: the -logDir given, else <base>/cfgtoollogs/dbca, with
   * the database's unique name under it once the database is known. It is made on first use.
   */
  public String getLoggingFolder()
  {
    String dir = m_cmdArgs == null ? null : m_cmdArgs.getValue("logDir");
    if (dir == null || dir.trim().isEmpty())
      dir = m_commonAttr.getOracleBase() + File.separator + "cfgtoollogs" + File.separator + "dbca";
    String db = m_commonAttr.getDBUniqueName();
    // The folder changes once the unique name is set, and logs registered before stay in the
    // parent. Base /u01/app/oracle and unique name ORCL give
    // /u01/app/oracle/cfgtoollogs/dbca/ORCL.
    if (db != null && !db.trim().isEmpty())
      dir = dir + File.separator + db;
    // Made on every call. A failure to create it is not reported; the path is returned anyway.
    new File(dir).mkdirs();
    return dir;
  }

  /** The file the front end traces to: one of the operation's logs. */
  public void setLogFileName(String logFile)
  {
    if (logFile != null)
      m_registeredLogs.put(logFile, "trace");
  }

  public void setTraceLogger(Logger logger)
  {
    m_traceLogger = logger;
  }

  /** The logs of the operation (file, kind): the trace, the steps' logs, the alert log. */
  public Map<String, String> getRegisteredLogs()
  {
    return m_registeredLogs;
  }

  /** Stops the step that runs when its thread was told to stop. */
  public void checkCurrentThreadStatus() throws InterruptedException
  {
    // isInterrupted leaves the flag set, so every later check stops too.
    if (Thread.currentThread().isInterrupted())
      throw new InterruptedException("The operation was cancelled");
  }

  // ---------------------------------------------------------------- templates

  public void setTemplateName(String name)
  {
    m_templateName = name;
  }

  public String getTemplateName()
  {
    return m_templateName;
  }

  public void setTemplateDesc(String desc)
  {
    m_templateDesc = desc;
  }

  public String getTemplateDesc()
  {
    return m_templateDesc;
  }

  public void setTemplateDirectory(String dir)
  {
    m_templateDirectory = dir;
  }

  private String getTemplateDirectory()
  {
    // Falls back to the template manager's default location when no folder was set.
    return m_templateDirectory != null ? m_templateDirectory : m_templateManager.getDefaultTemplateLocation();
  }

  /** Whether the template made keeps the files in the base's layout ({ORACLE_BASE} paths). */
  public void setOFAInTemplate(boolean ofa)
  {
    m_ofaInTemplate = ofa;
  }

  public boolean isOFAInTemplateEnabed()
  {
    return m_ofaInTemplate;
  }

  /**
   * The file name of the template made: its name (spaces as underscores) with .dbt for a
   * structure template, else .dbc.
   */
  public String getTemplateFileName()
  {
    // a seed copied onto a structure template (MODE_COPY_SEED) becomes that template's .dbc: the current
    // template (the structure template's file, made a clone template), whatever its name inside
    Template current = m_templateManager.getCurrentTemplate();
    if (isModeSet(MODE_COPY_SEED) && current != null && current.isClone() && current.getFileName() != null)
      return current.getFileName();
    String name = m_templateName == null ? "" : m_templateName.trim();
    // A name already ending in .dbc or .dbt is returned as is, spaces included.
    if (name.endsWith(".dbc") || name.endsWith(".dbt"))
      return name;
    // a template made from a structure template is one too
    boolean structure = isModeSet(MODE_STRUCTURE_TEMPLATE_FROM_DB)
      || (isModeSet(MODE_TEMPLATE_FROM_TEMPLATE) && current != null && !current.isClone());
    // "My Template" as a structure template gives My_Template.dbt. No name gives just ".dbc" or
    // ".dbt".
    return name.replace(' ', '_') + (structure ? ".dbt" : ".dbc");
  }

  public String getFullTemplateFileName()
  {
    String name = getTemplateFileName();
    // An absolute name is used as given. A separator is added only when the folder lacks one.
    if (new File(name).isAbsolute())
      return name;
    String dir = getTemplateDirectory();
    return (dir.endsWith(File.separator) ? dir : dir + File.separator) + name;
  }

  /** The backup files of the template made (backup set, control file) and their template. */
  public Hashtable getClonejarFileMapping() throws VariableNotFoundException, VariableFormatException
  {
    Hashtable<String, String> map = new Hashtable<String, String>();
    String jar = m_storageAttr.getCloneDatabaseBean().getJarFileLocation();
    String name = m_storageAttr.getCloneDatabaseBean().getJarFileName();
    if (jar != null && name != null)
    {
      // The backup set and its control file both map to the same template file. Nothing is added
      // while the location or the backup's name is null.
      map.put(m_commonAttr.replaceVariables(jar + name), getFullTemplateFileName());
      String ctl = m_storageAttr.getCloneDatabaseBean().getBackupControlfileName();
      if (ctl != null)
        map.put(m_commonAttr.replaceVariables(ctl), getFullTemplateFileName());
    }
    return map;
  }

  // ---------------------------------------------------------------- checks

  public Verifier getVerifier()
  {
    return m_verifier;
  }

  /** Readies the checks of a database to create (nothing to gather for this host). */
  public void initializeValidationContext()
  {
    Trace.out("Host: validation context of " + m_commonAttr.getGDBName());
  }

  /**
   * Checks the operation's attributes before its steps run: a database to create has a SID no
   * instance of this host uses. Problems are shown as errors.
   */
  public boolean validate()
  {
    if (isDBCreationMode())
    {
      // Only a database to create has its SID checked.
      String sidError = m_verifier.getSIDError(m_commonAttr.getSID());
      if (sidError != null)
      {
        m_messageHandler.showMessage(sidError, MessageHandler.ERROR);
        return false;
      }
    }
    return true;
  }

  /**
   * Gives a cluster database its nodes and instances: the nodes given on the command line (else
   * those set), an instance <SID prefix><n> on the n-th node.
   */
  public void createOPSConfiguration()
  {
    CommonOPSAttributes ops = m_commonAttr.getOPSAttributes();
    String[] nodes = m_cmdArgs == null ? null : m_cmdArgs.getNodeinfo();
    // The command line's nodes win over those already set.
    if (nodes == null || nodes.length == 0)
      nodes = ops.getNodeNames();
    ops.setNodeNames(nodes);
    // SID orcl on three nodes gives orcl1, orcl2 and orcl3; without a SID, the database name is
    // the prefix.
    String prefix = m_commonAttr.getSID();
    if (prefix == null)
      prefix = m_commonAttr.getDBName();
    String[] instances = new String[nodes.length];
    for (int i = 0; i < nodes.length; i++)
      instances[i] = prefix + (i + 1);
    ops.setInstanceNames(instances);
    Trace.out("Host: cluster database " + m_commonAttr.getDBUniqueName() + " nodes " + String.join(",", nodes));
  }

  /** The SID (the local instance) of the cluster database dbUniqueName, set in the attributes. */
  public String getDatabaseSid(String dbUniqueName)
  {
    try
    {
      HADatabaseUtils db = new HADatabaseUtils(dbUniqueName);
      String local = db.getLocalInstanceName();
      // The SID is set only when the cluster names a local instance. On any failure the current
      // SID is returned unchanged.
      if (local != null)
        m_commonAttr.setSID(local);
      return local;
    }
    catch (Exception e)
    {
      Trace.out(e);
      return m_commonAttr.getSID();
    }
  }

  /** Whether instance is one of the database's instances and not the last one. */
  public boolean isInstanceDeletable(String instance)
  {
    String[] instances = m_commonAttr.getOPSAttributes().getInstanceNames();
    boolean known = false;
    // Membership is case-insensitive.
    for (String i : instances)
      known |= i.equalsIgnoreCase(instance);
    ResourceBundle msg = BackendResource.getBackendResource().getMessageResource();
    if (!known)
    {
      m_messageHandler.showMessage(MessageFormat.format(msg.getString("INSTANCE_NOT_EXIST"), instance),
                                   MessageHandler.ERROR);
      return false;
    }
    // A database with one instance would be left with none.
    if (instances.length < 2)
    {
      m_messageHandler.showMessage(msg.getString("LAST_INSTANCE_DELETION_ERROR"), MessageHandler.ERROR);
      return false;
    }
    return true;
  }

  /** Whether the node the instance is added to has its virtual address; operation names the check. */
  public boolean validateVIPs(String operation)
  {
    String node = m_commonAttr.getOPSAttributes().getModifiedNodeName();
    // No modified node fails the check, and the message then names "null".
    boolean ok = node != null && getClusterUtils().isNodeAccessible(node);
    if (!ok)
      m_messageHandler.showMessage(operation + ": " + node, MessageHandler.ERROR);
    return ok;
  }

  /**
   * Readies the removal of the modified instance; localInstance is the one the work runs in. The
   * parameters (each instance's own: its thread, undo tablespace) are read from the database.
   */
  public void setUpForInstanceMgmt(String localInstance)
  {
    if (localInstance != null)
      m_commonAttr.setSID(localInstance);
    loadDBParams();
  }

  /** Readies the addition of an instance on the modified node: its name and the parameters. */
  public void setUpForAddInstanceMgmt()
  {
    CommonOPSAttributes ops = m_commonAttr.getOPSAttributes();
    if (ops.getModifiedInstanceName() == null)
    {
      String local = ops.getLocalInstanceName();
      // Local instance orcl2 and instance number 3 give orcl3. With no local instance, the
      // database name is the prefix.
      String prefix = local == null ? m_commonAttr.getDBName() : local.replaceAll("\\d+$", "");
      ops.setModifiedInstanceName(prefix + ops.getModifiedInstanceNumber());
    }
    loadDBParams();
  }

  /** Reads the database's parameters, as SYSDBA. */
  private void loadDBParams()
  {
    try
    {
      StepSQLInterface engine = getStepSQLInterface();
      // A failure is only traced, and the parameters stay as they were.
      engine.connect(m_credUser, m_credPw, "SYSDBA");
      m_initParamAttr.loadDBParams(engine, true);
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      Trace.out(e);
    }
  }

  // ---------------------------------------------------------------- steps

  /**
   * Runs the steps of each mode set, mode after mode (MODE_ORDER), reporting to progressor.
   * A step that fails stops the run: its error is shown, the step is cancelled, the exit status
   * becomes 1. The errors a step's statements raised and that were neither fatal nor ignorable
   * are shown as warnings after the step.
   * @return whether every step ran
   */
  public boolean executeSteps(StepProgressor progressor)
  {
    m_progressor = progressor;
    // This runs before the steps are listed, so the template location and backup name it sets are
    // in place before any step runs.
    if (isModeSet(MODE_COPY_SEED))
      nameCopiedBackup();
    // a template made from a clone template in the wizard has the source's files (its backup's);
    // one made from a structure template has the files that template creates
    if (isModeSet(MODE_TEMPLATE_FROM_TEMPLATE) && m_storageAttr.getCloneDatabaseBean().getDatafiles().isEmpty()
        && !m_templateManager.loadSeedStorage(this) && m_templateManager.getCurrentTemplate() != null
        && !m_templateManager.getCurrentTemplate().isClone())
      m_templateManager.loadCurrentTemplate(this);
    List<BasicStep> steps = new ArrayList<BasicStep>();
    List<Integer> stepModes = new ArrayList<Integer>();
    for (int mode : MODE_ORDER)
    {
      if (!isModeSet(mode))
        continue;
      // Set while listing as well, so getSteps sees this mode through getCurrentMode.
      m_currentMode = mode;
      for (StepID id : m_stepManager.getSteps(this, mode))
      {
        steps.add(StepFactory.getBasicStep(id));
        // stepModes runs parallel to steps; index i is the mode of step i.
        stepModes.add(mode);
      }
    }
    // the progress shows a name once for steps in a row that carry the same name (the backup's
    // unjarring and restore are both "Copying database files")
    List<String> shown = new ArrayList<String>();
    boolean[] newName = new boolean[steps.size()];
    int total = 0;
    for (int i = 0; i < steps.size(); i++)
    {
      String name = steps.get(i).getName();
      // Names A, B, B, C show as A, B, C, and the second B does not advance the progress.
      // String.valueOf lets a null name equal a null name.
      newName[i] = i == 0 || !String.valueOf(name).equals(steps.get(i - 1).getName());
      if (newName[i])
        shown.add(name);
      // The total counts every step's units, including those of steps that share a shown name.
      total += steps.get(i).getProgressUnits();
    }
    // the deletion of a template has no step of its own: the template manager does it
    boolean deleteTemplate = isModeSet(MODE_DELETE_TEMPLATE) && m_templateManager.getCurrentTemplate() != null;
    // The deletion's name is shown last, after every step's.
    if (deleteTemplate)
      shown.add(MessageFormat.format(BackendResource.getBackendResource().getStringResource().getString("DELETE_TEMPLATE"),
                                     m_templateManager.getCurrentTemplate().getName()));
    String[] names = shown.toArray(new String[0]);
    Trace.out("Host: steps to run: " + String.join(", ", names));
    boolean ok = true;
    try
    {
      progressor.setSteps(names);
      progressor.setTotal(total);
      progressor.setActivityLogFile(getLoggingFolder());
      progressor.startProgressor();
      // as the silent operation checks: the instance deleted is one of the database's, not its last
      if (isModeSet(MODE_DELETE_INSTANCE))
        ok = isInstanceDeletable(m_commonAttr.getOPSAttributes().getModifiedInstanceName());
      for (int i = 0; i < steps.size() && ok; i++)
        ok = runStep(steps.get(i), stepModes.get(i), progressor, newName[i]);
      if (ok && isModeSet(MODE_GENERATE_SCRIPTS))
        ok = writeMasterScripts();
      if (ok && deleteTemplate)
      {
        progressor.progressToNextStep(true);
        ok = m_templateManager.deleteCurrentTemplate(this);
      }
    }
    finally
    {
      // Resetting to 0 makes getCurrentMode give the modes set again. endProgressor runs even when
      // a step throws something not caught below.
      m_currentMode = 0;
      if (!ok)
        setExitStatus(1);
      progressor.endProgressor();
    }
    return ok;
  }

  /**
   * Readies the copy of a seed's backup for a seed made from a template: the backup is copied from
   * the folder of the source seed's backup (TemplateManager.getJarFileName()), and, when the
   * settings name no new backup, named after the new template (CloneAttributes.getJarFileName)
   * in the new template's folder.
   */
  private void nameCopiedBackup()
  {
    String source = m_templateManager.getJarFileName();
    if (source != null)
    {
      try
      {
        source = m_commonAttr.replaceVariables(source);
      }
      catch (VariableNotFoundException | VariableFormatException e)
      {
        Trace.out(e);
      }
      // The absolute file's parent, stored with a trailing separator.
      File folder = new File(source).getAbsoluteFile().getParentFile();
      if (folder != null)
        m_templateManager.setDefaultTemplateLocation(folder.getPath() + File.separator);
    }
    oracle.sysman.assistants.util.storage.CloneDatabaseBean clone = m_storageAttr.getCloneDatabaseBean();
    // the new seed's files are the source seed's (the backup copied holds them by their ids)
    if (clone.getDatafiles().isEmpty() && !m_templateManager.loadSeedStorage(this))
      Trace.out("Host: no seed template names the backup " + source);
    String file = getTemplateFileName();
    // A backup name already set is kept. A name of 4 characters or fewer leaves nothing once the
    // extension is cut.
    if (clone.getJarFileName() != null || file.length() <= 4)
      return;
    String dir = getTemplateDirectory();
    clone.setJarFileLocation(dir.endsWith(File.separator) ? dir : dir + File.separator);
    // seed.dbc gives the backup name for "seed", in the template folder.
    clone.setJarFileName(CloneAttributes.getJarFileName(file.substring(0, file.length() - 4)));
    // Keeps the clone attributes in step with the bean.
    m_cloneAttr.m_jarFileLocation = clone.getJarFileLocation();
    m_cloneAttr.m_jarFileName = clone.getJarFileName();
  }

  private boolean runStep(BasicStep step, int mode, StepProgressor progressor, boolean newName)
  {
    // Each step sees its own mode when steps of several modes run.
    m_currentMode = mode;
    if (mode == MODE_GENERATE_SCRIPTS)
      startScript(step);
    if (newName)
      progressor.progressToNextStep(true);
    CountingProgressor counter = new CountingProgressor(progressor);
    step.setProgressor(counter);
    String log = step.getStepLogFileName();
    if (log != null)
      m_registeredLogs.put(new File(log).isAbsolute() ? log : getLoggingFolder() + File.separator + log, step.getName());
    // Cleared so that the warnings shown belong to this step alone.
    m_errorHandler.clearErrors();
    try
    {
      Trace.out("Host: running step " + step.getID() + " (mode " + mode + ")");
      if (m_traceLogger != null)
        m_traceLogger.info("Executing step " + step.getID() + ": " + step.getName());
      step.execute(this);
      if (counter.m_units < step.getProgressUnits())
        progressor.progress(step.getProgressUnits() - counter.m_units);
      for (String warning : m_errorHandler.getErrors())
        m_messageHandler.showMessage(warning, MessageHandler.WARNING);
      return true;
    }
    catch (StepExecutionException e)
    {
      Trace.out(e);
      failStep(step, e.getMessage());
    }
    catch (InterruptedException e)
    {
      Trace.out(e);
      failStep(step, e.getMessage());
    }
    catch (RuntimeException e)
    {
      Trace.out(e);
      failStep(step, e.toString());
    }
    return false;
  }

  private void failStep(BasicStep step, String message)
  {
    if (m_traceLogger != null)
      m_traceLogger.severe("Step " + step.getID() + " failed: " + message);
    for (String error : m_errorHandler.getErrors())
      m_messageHandler.showMessage(error, MessageHandler.ERROR);
    // Without a message, the step's name is shown.
    m_messageHandler.showMessage(message == null ? step.getName() : message, MessageHandler.ERROR);
    setExitStatus(1);
    try
    {
      // A failing cancel is only traced, so the failure's reporting still completes.
      step.cancel(this);
    }
    catch (StepExecutionException | RuntimeException e)
    {
      Trace.out(e);
    }
  }

  // ---------------------------------------------------------------- scripts

  /**
   * The folder of the scripts generated: the front end's script location, else
   * <base>/admin/<unique name>/scripts, its variables replaced (made on first use).
   */
  public String getScriptsFolder()
  {
    String dir = null;
    if (m_newSetupBean instanceof oracle.assistants.dbca.bean.DBConfigToolSettings)
      dir = ((oracle.assistants.dbca.bean.DBConfigToolSettings) m_newSetupBean).getDbConfigSettings()
        .getGenarateScriptLocation();
    if (dir == null || dir.trim().isEmpty())
      dir = m_commonAttr.getAdminFolder() + File.separator + "scripts";
    try
    {
      // On a variable error, the folder keeps its variables as written.
      dir = m_commonAttr.replaceVariables(dir);
    }
    catch (VariableNotFoundException | VariableFormatException e)
    {
      Trace.out(e);
    }
    new File(dir).mkdirs();
    return dir;
  }

  /** Starts the script of step: <scripts folder>/<its log name>.sql, empty. */
  private void startScript(BasicStep step)
  {
    String log = step.getStepLogFileName();
    // DBEntry.log gives DBEntry.sql; a step without a log name gets its id.
    String name = log == null ? step.getID().toString() : new File(log).getName().replaceAll("\\.log$", "");
    m_currentScript = getScriptsFolder() + File.separator + name + ".sql";
    // A step that runs again is listed once, but its file is started over, since FileWriter
    // truncates.
    if (!m_scripts.contains(m_currentScript))
      m_scripts.add(m_currentScript);
    try (PrintWriter w = new PrintWriter(new FileWriter(m_currentScript)))
    {
      w.println("SET VERIFY OFF");
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
  }

  /** Adds text as lines of the running step's script. */
  void writeScript(String text) throws IOException
  {
    // Nothing is written before the first script is started.
    if (m_currentScript == null)
      return;
    try (PrintWriter w = new PrintWriter(new FileWriter(m_currentScript, true)))
    {
      w.println(text);
    }
  }

  /**
   * Writes the scripts that run the steps' scripts in order: <SID>.sql (asks for the passwords,
   * then runs each step's script) and <SID>.sh (runs it with the instance's environment).
   */
  private boolean writeMasterScripts()
  {
    String dir = getScriptsFolder();
    String sid = m_commonAttr.getSID();
    File sql = new File(dir, sid + ".sql");
    File sh = new File(dir, sid + ".sh");
    try (PrintWriter w = new PrintWriter(new FileWriter(sql)))
    {
      w.println("set verify off");
      // The ACCEPT lines define the two variables that the connect lines use as &&sysPassword and
      // &&systemPassword. They must come before the @ lines.
      w.println("ACCEPT sysPassword CHAR PROMPT 'Enter new password for SYS: ' HIDE");
      w.println("ACCEPT systemPassword CHAR PROMPT 'Enter new password for SYSTEM: ' HIDE");
      // Scripts run in the order their steps first started them.
      for (String script : m_scripts)
        w.println("@" + script);
      w.println("exit");
    }
    catch (IOException e)
    {
      m_messageHandler.showMessage(e.getMessage(), MessageHandler.ERROR);
      return false;
    }
    try (PrintWriter w = new PrintWriter(new FileWriter(sh)))
    {
      w.println("#!/bin/sh");
      w.println("OLD_UMASK=`umask`");
      // New folders get no access for others and no write for the group; the old umask is restored
      // after the mkdir lines.
      w.println("umask 0027");
      for (String folder : scriptFolders())
        w.println("mkdir -p " + folder);
      w.println("umask ${OLD_UMASK}");
      w.println("ORACLE_SID=" + sid + "; export ORACLE_SID");
      w.println("PATH=$ORACLE_HOME/bin:$PATH; export PATH");
      w.println(m_oracleHome + File.separator + "bin" + File.separator + "sqlplus /nolog @" + sql.getPath());
    }
    catch (IOException e)
    {
      m_messageHandler.showMessage(e.getMessage(), MessageHandler.ERROR);
      return false;
    }
    // The result is not checked.
    sh.setExecutable(true);
    m_messageHandler.showMessage(MessageFormat.format(BackendResource.getBackendResource().getMessageResource()
                                   .getString("SCRIPT_GEN_COMPLETE"), sh.getPath()));
    return true;
  }

  /**
   * The folders the scripts need before they run: the audit folder, the logs' folder (the
   * spools), and the folders of the control files, datafiles, tempfiles, redo log members and
   * recovery area.
   */
  private List<String> scriptFolders()
  {
    // Each folder appears once, in first-added order.
    java.util.LinkedHashSet<String> folders = new java.util.LinkedHashSet<String>();
    folders.add(m_commonAttr.getAdminFolder() + File.separator + "adump");
    folders.add(getLoggingFolder());
    List<String> files = new ArrayList<String>();
    DBParameter controlFiles = m_initParamAttr.getDBParameter("control_files");
    if (controlFiles != null && controlFiles.isInclude())
      for (String c : controlFiles.getValueInArray())
        files.add(c.trim().replaceAll("^\\(|\\)$", "").trim().replaceAll("^[\"']|[\"']$", ""));
    oracle.sysman.assistants.util.storage.CloneDatabaseBean clone = m_storageAttr.getCloneDatabaseBean();
    for (oracle.sysman.assistants.util.storage.CloneTempfileAttributes f : clone.getDatafiles())
      files.add(f.getName());
    for (oracle.sysman.assistants.util.storage.CloneTempfileAttributes f : clone.getTempFiles())
      files.add(f.getName());
    for (oracle.sysman.assistants.util.storage.RedoLogGroupBean g : m_storageAttr.getRedoLogGroups())
      for (oracle.sysman.assistants.util.storage.RedoFile f : g.getRedoMembers())
        files.add(f.getPath() + File.separator + f.getName());
    for (String f : files)
    {
      try
      {
        String path = m_commonAttr.replaceVariables(f);
        File parent = new File(path).getParentFile();
        // A path starting with "+" is a disk group name, with no folder to make.
        if (parent != null && !path.startsWith("+"))
          folders.add(parent.getPath());
      }
      catch (VariableNotFoundException | VariableFormatException e)
      {
        Trace.out(e);
      }
    }
    DBParameter recovery = m_initParamAttr.getDBParameter("db_recovery_file_dest");
    if (recovery != null && recovery.isInclude() && !recovery.getStringValue().isEmpty()
        && !recovery.getStringValue().startsWith("+"))
    {
      try
      {
        // The recovery area gets the unique name's subfolder.
        folders.add(m_commonAttr.replaceVariables(recovery.getStringValue()) + File.separator + m_commonAttr.getDBUniqueName());
      }
      catch (VariableNotFoundException | VariableFormatException e)
      {
        Trace.out(e);
      }
    }
    return new ArrayList<String>(folders);
  }

  /** The terminator the SQL tool needs: ";" after a statement, "/" after a PL/SQL block. */
  private static String terminated(String sql)
  {
    String s = sql.replace("\r", "").trim();
    // A statement already ending in ";" or "/" is kept as it is.
    if (s.endsWith(";") || s.endsWith("/"))
      return s;
    // Case-insensitive and across lines. "create or replace procedure p as begin null; end" gets
    // "/" on a line of its own.
    if (s.matches("(?is)^(declare|begin|create\\s+(or\\s+replace\\s+)?(procedure|function|package|trigger|type)\\b).*"))
      return s + "\n/";
    // SQL*Plus commands take no terminator.
    if (s.matches("(?is)^(set|column|spool|connect|host|prompt|accept|define|@).*"))
      return s;
    return s + ";";
  }

  /** The SQL session of the script generation: each statement goes into the running step's script. */
  private final class ScriptSQLInterface extends StepSQLInterface
  {
    ScriptSQLInterface(String home, String sid, String logDir)
    {
      super(home, sid, logDir);
    }

    private void write(String text) throws SQLFatalErrorException
    {
      try
      {
        writeScript(text);
      }
      catch (IOException e)
      {
        throw new SQLFatalErrorException(e.getMessage());
      }
    }

    public void connect(String user, String password, String role) throws SQLFatalErrorException
    {
      boolean sysdba = role != null && !role.isEmpty();
      // A null user or "/" connects as the SYSDBA user.
      String u = user == null || user.equals("/") ? CommonAttributes.SYSDBA_USER_NAME : user;
      // Only SYSTEM gets systemPassword; every other user gets the SYS variable. Example: connect
      // "SYS"/"&&sysPassword" as SYSDBA.
      write("connect \"" + u.toUpperCase() + "\"/\"&&" + (u.equalsIgnoreCase("SYSTEM") ? "systemPassword" : "sysPassword")
            + "\"" + (sysdba ? " as " + role.toUpperCase() : ""));
    }

    public void executeSql(String sql) throws SQLFatalErrorException
    {
      write(terminated(sql));
    }

    /** Writes the query; a generated script has no rows to give back. */
    public String[] executeQuery(String sql) throws SQLFatalErrorException
    {
      write(terminated(sql));
      // While scripts are generated, a caller gets no rows.
      return new String[0];
    }

    public void executeScript(String scriptAndArgs) throws SQLFatalErrorException
    {
      write("@" + scriptAndArgs.trim());
    }

    public void startup(String option) throws SQLFatalErrorException
    {
      write(option == null || option.isEmpty() ? "startup;" : "startup " + option + ";");
    }

    public void shutdown(int mode) throws SQLFatalErrorException
    {
      String[] modes = { "immediate", "abort", "normal", "transactional" };
      // 0 immediate, 1 abort, 2 normal, 3 transactional; any other value gives immediate.
      write("shutdown " + modes[mode >= 0 && mode < modes.length ? mode : 0] + ";");
    }

    public void setSpool(String file, boolean append) throws IOException
    {
      if (file != null)
        writeScript("spool " + file + (append ? " append" : ""));
    }

    public void spoolOff() throws IOException
    {
      writeScript("spool off");
    }

    public void setEchoOn() throws IOException
    {
      writeScript("set echo on");
    }

    /**
     * No session to end.
     */
    public void done()
    {
    }
  }

  /** The script runner of the script generation: each run goes into the running step's script. */
  private final class ScriptPerlEngine extends PerlEngine
  {
    ScriptPerlEngine(String home, String sid, String logDir)
    {
      super(home, sid, logDir);
    }

    public void runCatcon(String skipOn, String runOn, String logDir, String logBase, int procs, String script,
                          String[] args, int secretIndex, int numSecret, String user, String password, boolean echo)
      throws SQLFatalErrorException
    {
      StringBuilder b = new StringBuilder("host " + m_oracleHome + File.separator + "perl" + File.separator + "bin"
        + File.separator + "perl " + m_oracleHome + File.separator + "rdbms" + File.separator + "admin"
        + File.separator + "catcon.pl -n " + Math.max(1, procs) + " -l " + logDir + " -b " + logBase);
      if (runOn != null && !runOn.trim().isEmpty())
        b.append(" -c '").append(runOn.trim()).append("'");
      if (skipOn != null && !skipOn.trim().isEmpty())
        b.append(" -C '").append(skipOn.trim()).append("'");
      b.append(" ").append(script);
      for (int i = 0; args != null && i < args.length; i++)
        b.append(" --p").append(i >= secretIndex && i < secretIndex + numSecret ? "&&sysPassword" : args[i]);
      try
      {
        writeScript(b.toString());
      }
      catch (IOException e)
      {
        throw new SQLFatalErrorException(e.getMessage());
      }
    }

    public void execute(String[] args, String[] logFiles, String[] secretArgs) throws IOException
    {
      writeScript("host " + String.join(" ", args));
    }

    public void done()
    {
    }
  }

  /** Passes the units a step reports on, counting them. */
  private static final class CountingProgressor implements StepProgressor
  {
    private final StepProgressor m_target;
    private int m_units;

    CountingProgressor(StepProgressor target)
    {
      m_target = target;
    }

    public void progress(int unit)
    {
      // Counts only what is passed on, so runStep can make up the rest.
      m_units += unit;
      m_target.progress(unit);
    }

    public void setOperationName(String name)
    {
      m_target.setOperationName(name);
    }

    public void setOperationMessage(String message)
    {
      m_target.setOperationMessage(message);
    }

    /**
     * The calls that move the whole run (steps, total, next step, start, end) are swallowed here.
     * A step can report units, names, messages and logs, but cannot advance or end the run.
     */
    public void setSteps(String[] steps)
    {
    }

    public void setProgressItems(Vector progressItems)
    {
    }

    public void setTotal(int total)
    {
    }

    public void progressToNextStep(String progressItem, String status)
    {
    }

    public void progressToNextStep(boolean value)
    {
    }

    public void startProgressor()
    {
    }

    public void endProgressor()
    {
    }

    public void setActivityLogFile(String logFile)
    {
      m_target.setActivityLogFile(logFile);
    }

    public void setAlertLogFile(String logFile)
    {
      m_target.setAlertLogFile(logFile);
    }

    public void setProgressDone(boolean progressDone)
    {
    }
  }

  /**
   * The checks of the host: credentials of an existing database, the cluster stack on nodes, a
   * new SID, the raw device mapping, the template.
   */
  public class Verifier
  {
    /** Logs on to the database of service (the local instance when null) as user with role. */
    public boolean validateCredentials(String user, String password, String role, String service, boolean showError)
    {
      // A session of its own, ended in finally; the host's session is not touched.
      SQLEngine engine = new SQLEngine(m_oracleHome, getInstanceSID(), getLoggingFolder());
      try
      {
        // Without a service, the local instance is used.
        if (service != null && !service.trim().isEmpty())
          engine.setRemoteConnectString(service);
        engine.connect(user, password, role);
        return true;
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
        Trace.out(e);
        if (showError)
          m_messageHandler.showMessage(e.getMessage(), MessageHandler.ERROR);
        return false;
      }
      finally
      {
        endSession(engine);
      }
    }

    /** Whether the cluster stack runs on the nodes. */
    public boolean checkDaemons(String[] nodes)
    {
      try
      {
        // The nodes only name the error; the check is whether the cluster stack is running.
        boolean running = HAUtils.getInstance().isCRSRunning();
        if (!running)
          m_messageHandler.showMessage(MessageFormat.format(BackendResource.getBackendResource().getMessageResource()
                                         .getString("NODE_NOT_ACCESSIBLE"), String.join(",", nodes)), MessageHandler.ERROR);
        return running;
      }
      catch (Exception e)
      {
        Trace.out(e);
        m_messageHandler.showMessage(e.getMessage(), MessageHandler.ERROR);
        return false;
      }
    }

    /** The error of a new SID (empty, too long, not a name, taken on this host), or null. */
    public String getSIDError(String sid)
    {
      ResourceBundle msg = BackendResource.getBackendResource().getMessageResource();
      if (sid == null || sid.trim().isEmpty())
        return msg.getString("SID_EMPTY");
      // -MGMTDB is exempt from this check and the next one.
      if (!Character.isLetter(sid.charAt(0)) && !sid.equals("-MGMTDB"))
        return msg.getString("SID_NAME_START_ALPHA");
      // Letters, digits, _, $ and # only.
      if (!sid.matches("[A-Za-z0-9_$#]*") && !sid.equals("-MGMTDB"))
        return msg.getString("SID_LENGTH_VALID_CHARS");
      // The flags skip only the existence check; the name checks above still apply.
      if (m_cmdArgs != null && (m_cmdArgs.isSet("skipSIDExistenceCheck") || m_cmdArgs.isSet("skipDBExistenceCheck")))
        return null;
      try
      {
        // A failed lookup is traced, and the SID counts as free.
        if (InstanceEntryManager.getInstanceEntryManipulator(m_oracleHome).isSIDPresent(sid))
          return MessageFormat.format(msg.getString("SID_EXISTS"), sid);
      }
      catch (InstanceAccessException e)
      {
        Trace.out(e);
      }
      return null;
    }

    /** Reads the raw device mapping file (DBCA_RAW_CONFIG); true when there is none or it reads. */
    public boolean processRawConfigFile()
    {
      String raw = System.getenv("DBCA_RAW_CONFIG");
      // No mapping file leaves the storage type as it is.
      if (raw == null || raw.isEmpty())
        return true;
      // A readable file also switches the storage type to raw.
      boolean ok = new File(raw).canRead();
      if (ok)
        m_storageType = STORAGE_RAW;
      return ok;
    }

    /** Whether the operation's template is there and reads. */
    public boolean validateTemplate()
    {
      Template t = m_templateManager.getCurrentTemplate();
      if (t == null)
        return true;
      // Looks in the default location, not in a folder set by setTemplateDirectory.
      boolean ok = new File(m_templateManager.getDefaultTemplateLocation(), t.getFileName()).isFile();
      if (!ok)
        m_messageHandler.showMessage(MessageFormat.format(BackendResource.getBackendResource().getMessageResource()
                                       .getString("TEMPLATE_FILE_DOES_NOT_EXIST_ERR"), t.getFileName()), MessageHandler.ERROR);
      return ok;
    }

    /** Sets the storage type from the database's datafiles (on ASM when in a disk group). */
    public void setDatafileType()
    {
      try
      {
        String[] rows = getStepSQLInterface().executeQuery("select name from v$datafile");
        // The first datafile alone decides: "+DATA/..." gives ASM. No rows give the file system.
        if (rows.length > 0 && rows[0].trim().startsWith("+"))
          m_storageType = STORAGE_ASM;
        else if (rows.length > 0 && getClusterUtils().isRaw(rows[0].trim()))
          m_storageType = STORAGE_RAW;
        else
          m_storageType = STORAGE_FILE_SYSTEM;
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
        // A failed query leaves the storage type as it was.
        Trace.out(e);
      }
    }
  }
}
