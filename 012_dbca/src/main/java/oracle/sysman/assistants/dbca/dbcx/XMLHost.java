package oracle.sysman.assistants.dbca.dbcx;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.util.XMLMessageHandler;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.SilentHost;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.DBSettings;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.InitParamInfo;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.StepProgressor;

/**
 * The host of an operation an XML request asks for: a silent host of the request's home whose
 * messages are kept for the request's result (an XMLMessageHandler), that does not end the
 * program when it is cleaned up, and that knows the request's parameters and settings.
 */
public class XMLHost extends SilentHost
{
  private final ConfigContext m_context;
  private final boolean m_prereq;
  private final XMLMessageHandler m_xmlMessageHandler = new XMLMessageHandler();
  private InitParamInfo m_initParamInfo;
  private DBSettings m_dbSettings;

  public XMLHost(CommandLineArguments cmdArgs, ConfigContext context)
  {
    this(cmdArgs, context, false);
  }

  /** @param prereq whether the request only checks the operation (runs its prerequisites) */
  public XMLHost(CommandLineArguments cmdArgs, ConfigContext context, boolean prereq)
  {
    // The host's home is the request's source home.
    super(context.getSourceHome(), cmdArgs, false);
    m_context = context;
    m_prereq = prereq;
    // Set here so messages go to the request from the first use on; initialize sets it again.
    setDbcxMode(true);
    super.setMessageHandler(m_xmlMessageHandler);
  }

  /** Reads the request's command line; the messages stay with the request. */
  public void initialize()
  {
    try
    {
      // Validation is skipped and a rejected command line is only traced, so initialize never
      // fails on the request's arguments and the host goes on with what was read.
      m_cmdArgs.setSkipCmdArgsValidation(true);
      m_cmdArgs.process();
    }
    catch (oracle.sysman.assistants.dbca.backend.InvalidCmdLineArgException e)
    {
      Trace.out(e);
    }
    // Set again after the command line is processed, so the handler in force afterwards is always
    // the request's own.
    super.setMessageHandler(m_xmlMessageHandler);
    Trace.out("XMLHost: initialized for " + (m_prereq ? "the prerequisite checks" : "the operation") + " in "
              + m_context.getSourceHome());
  }

  /**
   * Runs the operation's steps; a request that only checks the operation (verify="ONLY") has
   * had its checks when the steps would run, so none runs.
   */
  public boolean executeSteps(StepProgressor progressor)
  {
    // With prereq the steps count as done (true) without running, so callers see a check-only
    // request succeed here.
    if (m_prereq)
    {
      Trace.out("XMLHost: the operation is checked only; no step runs");
      return true;
    }
    return super.executeSteps(progressor);
  }

  /**
   * Returns the request's handler rather than the one the superclass holds, so the request's
   * errors and warnings are read from one place.
   */
  public MessageHandler getMessageHandler()
  {
    return m_xmlMessageHandler;
  }

  /** Ends the operation's sessions without ending the program. */
  public void cleanup()
  {
    // false: the program keeps running after the operation's sessions end.
    cleanup(false);
  }

  public void setInitParamInfo(InitParamInfo initParamInfo)
  {
    m_initParamInfo = initParamInfo;
  }

  public InitParamInfo getInitParamInfo()
  {
    return m_initParamInfo;
  }

  public void setDBSettings(DBSettings dbSettings)
  {
    m_dbSettings = dbSettings;
  }

  public DBSettings getDBSettings()
  {
    return m_dbSettings;
  }

  /**
   * After the database of the request is created: its logs (the steps', the alert log) become
   * the request's, and its messages are traced.
   */
  public void postDBCreateOperation()
  {
    // Only traces: the errors and warnings stay in the handler for the request's result, nothing
    // is cleared.
    Trace.out("XMLHost: database " + getCommonAttributes().getGDBName() + " created; logs "
              + getRegisteredLogs().keySet());
    for (String error : m_xmlMessageHandler.getErrors())
      Trace.out("XMLHost: error: " + error);
    for (String warning : m_xmlMessageHandler.getWarnings())
      Trace.out("XMLHost: warning: " + warning);
  }
}
