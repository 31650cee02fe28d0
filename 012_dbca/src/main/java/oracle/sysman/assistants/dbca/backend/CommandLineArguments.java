package oracle.sysman.assistants.dbca.backend;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;

/**
 * The assistant's command line as the backend reads it: "-flag [value]" words. The flags of an
 * operation and the switches take no value; every other flag takes the word after it. Flag names
 * are matched without regard to case (-nodelist and -nodeList, -characterset and -characterSet,
 * -skipDBExistencecheck and -skipDBExistenceCheck are one flag each). Words that follow no flag
 * (such as the -MGMTDB name left behind by the driver) are kept aside.
 *
 * process() reads the words; unless validation is skipped it refuses a flag it does not know, a
 * flag that needs a value and has none, and a command line that names no operation or two.
 */
public class CommandLineArguments
{
  /** The operations: exactly one is given on a checked command line. */
  private static final String[] OPERATIONS = {
    "createDatabase", "configureDatabase", "deleteDatabase", "createTemplateFromDB", "createCloneTemplate",
    "generateScripts", "createPluggableDatabase", "unplugDatabase", "deletePluggableDatabase",
    "configurePluggableDatabase", "addInstance", "deleteInstance", "createDuplicateDB", "executePrereqs",
    "deinstall", "copySeed", "deleteTemplate", "moveDatabaseFiles", "renameDatabase", "help"
  };

  /** Flags that take no value. */
  private static final String[] SWITCHES = {
    "silent", "checkOnly", "RACOneNode", "policyManaged", "adminManaged", "createServerPool", "force",
    "logToStdOut", "showCompletionDialog", "exitWithWarningStatus", "forceArchiveLogDeletion",
    "ignorePreReqs", "ignorePrereqFailure", "promptForWalletPassword", "regenerateDBPassword",
    "skipUserTemplateCheck", "internalSkipGIHomeCheck", "skipPasswordComplexityCheck", "MGMTDB",
    "noOratabEntry", "skipSIDExistenceCheck", "skipDBExistenceCheck", "autoGeneratePasswords",
    "createAsStandby", "enableArchive", "sourceSeed"
  };

  /** Flags that take a value. */
  private static final String[] VALUE_FLAGS = {
    "templateName", "templateLocation", "gdbName", "sid", "sourceDB", "sourceSID", "sysDBAUserName",
    "sysDBAPassword", "sysPassword", "systemPassword", "dbsnmpPassword", "asmsnmpPassword", "pdbAdminPassword",
    "pdbAdminUserName", "serviceUserName", "serviceUserPassword", "oracleHomeUserName", "oracleHomeUserPassword",
    "createAsContainerDatabase", "numberOfPDBs", "pdbName", "storageType", "datafileDestination",
    "recoveryAreaDestination", "recoveryAreaSize", "diskGroupName", "recoveryGroupName", "useOMF",
    "characterSet", "nationalCharacterSet", "memoryPercentage", "totalMemory", "memoryMgmtType",
    "automaticMemoryManagement", "initParams", "initParamsEscapeChar", "variables", "variablesFile", "dbOptions",
    "listeners", "createListener", "nodeList", "nodeName", "serverPoolName", "cardinality", "pqPoolName",
    "pqCardinality", "RACOneNodeServiceName", "datafileJarLocation", "maintainFileLocations", "createPDBFrom",
    "pdbArchiveFile", "PDBBackUpfile", "PDBMetadataFile", "archiveType", "fileNameConvert",
    "sourceFileNameConvert", "copyPDBFiles", "pdbDatafileDestination", "useMetaDataFileLocation",
    "createUserTableSpace", "createAsClone", "createNewPDBAdminUser", "lockUsers", "workArea",
    "useLocalUndoForPDBs", "databaseConfigType", "databaseType", "dbUniqueName", "instanceName", "responseFile",
    "customScripts", "scriptDest", "logDir", "emConfiguration", "emExpressPort", "emUser", "emPassword",
    "omsHost", "omsPort", "sampleSchema", "registerWithDirService", "unregisterWithDirService",
    "updateDirService", "dirServiceUserName", "dirServicePassword", "walletPassword", "databaseCN",
    "configureWithOID", "olsConfiguration", "dvConfiguration", "dvUserName", "dvUserPassword",
    "dvAccountManagerName", "dvAccountManagerPassword", "lbacsysPassword", "archiveLogMode", "archiveLogDest",
    "redoLogFileDestination", "redoLogFileSize", "datafileNames", "maxBackupSetSizeInMB", "rmanParallelism",
    "primaryDBConnectionString", "connectionString", "addDBOption", "pdbOptions", "runCVUChecks",
    "dbCredentialsWalletLocation", "dbCredentialsWalletPassword", "useWalletForDBCredentials", "jreLoc",
    "seedControlFile", "seedDBName", "sourceTemplate", "cloneTemplate"
  };

  /**
   * The sets hold lower-cased names so that a flag matches in any case. Locale.ENGLISH keeps a
   * locale such as Turkish from turning the "I" of names like skipSIDExistenceCheck into a dotless
   * i.
   */
  private static final Set<String> s_operations = lower(OPERATIONS);
  private static final Set<String> s_switches = lower(SWITCHES);
  private static final Set<String> s_valueFlags = lower(VALUE_FLAGS);

  private final String[] m_args;

  /** The flags given (lower-case name) and their values ("" for a switch). */
  private final Map<String, String> m_values = new LinkedHashMap<String, String>();

  private boolean m_skipValidation;

  private boolean m_moveDatabaseFiles;

  public String m_gdbname;

  public String m_sysDBAUserName;

  public String m_sysDBAPassword;

  /** The nodes of -nodeList (or -nodeName), or null. */
  public String[] m_nodeinfo;

  public String m_instanceName;

  public boolean m_exitWithWarnStatus;

  public String m_sourceFileNameConvert;

  public String m_pdbFileNameConvert;

  public boolean m_copyPDBFiles = true;

  /** The database name recorded in the control file given with -seedControlFile. */
  public String m_seedDBName;

  /** A control file to restore a seed template's datafiles with (-seedControlFile). */
  public String m_backupCtlFile;

  public CommandLineArguments(String[] args)
  {
    // The words are copied, so later changes to the caller's array do not affect process(). A null
    // array reads as no words, which fails the operation check unless validation is skipped.
    m_args = args == null ? new String[0] : args.clone();
  }

  private static Set<String> lower(String[] names)
  {
    Set<String> s = new HashSet<String>();
    for (String n : names)
      s.add(n.toLowerCase(Locale.ENGLISH));
    return s;
  }

  public void setSkipCmdArgsValidation(boolean skip)
  {
    m_skipValidation = skip;
  }

  /**
   * Reads the words into the flags and their values.
   * @return true (a command line that cannot be read throws)
   * @throws InvalidCmdLineArgException on a checked command line with an unknown flag, a flag
   * without its value, or not exactly one operation
   */
  public boolean process() throws InvalidCmdLineArgException
  {
    // Clearing lets process() run again without keeping flags from an earlier call.
    m_values.clear();
    int operations = 0;
    for (int i = 0; i < m_args.length; i++)
    {
      String word = m_args[i];
      // A null word, a word without a leading dash, or a lone "-" is skipped rather than refused,
      // even when validation is on.
      if (word == null || !word.startsWith("-") || word.length() < 2)
      {
        Trace.out("CommandLineArguments: word " + word + " follows no flag");
        continue;
      }
      // Only one dash is dropped, so "--silent" becomes "-silent" and is not a known flag.
      String key = word.substring(1).toLowerCase(Locale.ENGLISH);
      if (s_operations.contains(key) || s_switches.contains(key))
      {
        // a switch may still be given a true/false value (-enableArchive true)
        String value = "";
        // Only a following "true" or "false" (any case) is taken as the value. In "-silent
        // -createDatabase" the next word is left to be read as its own flag.
        if (i + 1 < m_args.length && isBoolean(m_args[i + 1]))
          value = m_args[++i];
        m_values.put(key, value);
        // Each occurrence counts, so the same operation written twice counts as two. -help is not
        // counted and turns off the operation check below.
        if (s_operations.contains(key) && !"help".equals(key))
          operations++;
        continue;
      }
      // With validation skipped, an unknown flag is read as a value flag and takes the next word.
      if (!s_valueFlags.contains(key) && !m_skipValidation)
        throw new InvalidCmdLineArgException("The command line argument " + word + " is not valid.");
      // The next word is taken as is, even when it starts with a dash: "-sid -silent" gives -sid
      // the value "-silent".
      if (i + 1 >= m_args.length)
      {
        if (!m_skipValidation)
          throw new InvalidCmdLineArgException("The command line argument " + word + " needs a value.");
        // A trailing value flag is kept as "", so getValue gives "" rather than null and isSet
        // gives true.
        m_values.put(key, "");
        continue;
      }
      // A repeated flag keeps its first position in the map but takes its last value.
      m_values.put(key, m_args[++i]);
    }
    // The count is checked after all words are read, so the operation may appear anywhere on the
    // line.
    if (!m_skipValidation && !m_values.containsKey("help"))
    {
      if (operations == 0)
        throw new InvalidCmdLineArgException("No operation is given on the command line.");
      if (operations > 1)
        throw new InvalidCmdLineArgException("More than one operation is given on the command line.");
    }

    m_gdbname = getValue("gdbName");
    m_sysDBAUserName = getValue("sysDBAUserName");
    m_sysDBAPassword = getValue("sysDBAPassword");
    m_instanceName = getValue("instanceName");
    // -nodeList wins when both -nodeList and -nodeName are given.
    String nodes = getValue("nodeList");
    if (nodes == null)
      nodes = getValue("nodeName");
    // " a , b ,c " gives {"a","b","c"} and "a,b," gives {"a","b"}, while ",a" gives {"", "a"}. A
    // blank list gives null.
    m_nodeinfo = nodes == null || nodes.trim().isEmpty() ? null : nodes.trim().split("\\s*,\\s*");
    m_exitWithWarnStatus = isSet("exitWithWarningStatus");
    m_sourceFileNameConvert = getValue("sourceFileNameConvert");
    m_pdbFileNameConvert = getValue("fileNameConvert");
    // This stays true unless the flag is given. Any value other than "true" in any case, such as
    // "yes", makes it false.
    if (getValue("copyPDBFiles") != null)
      m_copyPDBFiles = Boolean.parseBoolean(getValue("copyPDBFiles").trim());
    m_seedDBName = getValue("seedDBName");
    m_backupCtlFile = getValue("seedControlFile");
    // toString() masks the password values before they reach the trace.
    Trace.out("CommandLineArguments: " + toString());
    return true;
  }

  private static boolean isBoolean(String word)
  {
    return "true".equalsIgnoreCase(word) || "false".equalsIgnoreCase(word);
  }

  /** The value of flag (any case, without its dash), or null when it was not given. */
  public String getValue(String flag)
  {
    return m_values.get(flag.toLowerCase(Locale.ENGLISH));
  }


  /** Whether flag was given; a switch given "false" counts as not given. */
  public boolean isSet(String flag)
  {
    String v = m_values.get(flag.toLowerCase(Locale.ENGLISH));
    // "-force FALSE" reads as not set. A value flag given any other word reads as set.
    return v != null && !"false".equalsIgnoreCase(v.trim());
  }

  public boolean getLogToStdOut()
  {
    return isSet("logToStdOut");
  }

  public String[] getNodeinfo()
  {
    return m_nodeinfo;
  }

  public boolean isForceArchiveLogDeletion()
  {
    return isSet("forceArchiveLogDeletion");
  }

  /** -rmanParallelism, or null. */
  public String getParallelism()
  {
    return getValue("rmanParallelism");
  }

  /** -maxBackupSetSizeInMB, or null. */
  public String getMaxSetSize()
  {
    return getValue("maxBackupSetSizeInMB");
  }

  public boolean showCompletionDialog()
  {
    return isSet("showCompletionDialog");
  }

  public boolean isMoveDatabaseFiles()
  {
    return m_moveDatabaseFiles;
  }

  public void setMoveDatabaseFiles(boolean move)
  {
    m_moveDatabaseFiles = move;
  }

  /** The command line with the values of the password flags masked. */
  public String toString()
  {
    StringBuilder b = new StringBuilder();
    for (Map.Entry<String, String> e : m_values.entrySet())
    {
      b.append('-').append(e.getKey());
      if (!e.getValue().isEmpty())
        b.append(' ').append(e.getKey().contains("password") ? "******" : e.getValue());
      b.append(' ');
    }
    // The trim drops the space after the last flag.
    return b.toString().trim();
  }
}
