package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DatabaseOption;

/**
 * Stand-in for the assistant backend library's common attributes of a database operation: the
 * database's names (global name, name, unique name, SID), home and base, the users' passwords,
 * the database options chosen, the option flags (Database Vault, Label Security, EM), the
 * cluster attributes, and the {NAME} variables of file names and their replacement.
 */
public class CommonAttributes
{
   public static final String FILE_SEPARATOR = File.separator;
   /** The user the assistants log on as SYSDBA (an assistant may put the user it was given). */
   public static String SYSDBA_USER_NAME = "SYS";

   private static final Pattern VARIABLE = Pattern.compile("\\{([^{}]*)\\}");

   private String m_oracleHome;
   private String m_oracleBase;
   private String m_gdbName;
   private String m_sid;
   private String m_dbUniqueName;
   private final Map<String, String> m_passwords = new HashMap<>();
   private final Map<String, String> m_variables = new HashMap<>();
   private final CommonOPSAttributes m_opsAttributes = new CommonOPSAttributes(this);
   private Map<StepID, Boolean> m_dbOptions = new LinkedHashMap<>();
   private final Map<StepID, Boolean> m_pdbOptions = new LinkedHashMap<>();
   private boolean m_ops;
   private boolean m_enableDBConsolidation;
   private boolean m_configureDV;
   private boolean m_enforceDV;
   private String m_dvOwnerName;
   private String m_dvAcctMgrName;
   private boolean m_configureOLS;
   private boolean m_enforceOLS;
   private boolean m_emCentralMode;
   private boolean m_oldEMConfigured;
   private boolean m_dbExpressConfigSelected;
   private String m_emExpressPort;
   private boolean m_lockPDBUsers;
   private String m_osServiceUserName;
   private String m_osServicePassword;
   private String[] m_existingDBUsers;

   public CommonAttributes(String oracleHome, String oracleBase)
   {
      m_oracleHome = oracleHome;
      m_oracleBase = oracleBase;
   }

   public String getOracleHome()
   {
      return m_oracleHome;
   }

   public void setOracleHome(String home)
   {
      m_oracleHome = home;
   }

   public String getOracleBase()
   {
      return m_oracleBase;
   }

   public void setOracleBase(String base)
   {
      m_oracleBase = base;
   }

   /** The global database name: name[.domain]. */
   public String getGDBName()
   {
      return m_gdbName;
   }

   public void setGDBName(String gdbName)
   {
      m_gdbName = gdbName;
   }

   /** The database name: the global name's first part. */
   public String getDBName()
   {
      if (m_gdbName == null)
         return m_sid;
      int dot = m_gdbName.indexOf('.');
      return dot < 0 ? m_gdbName : m_gdbName.substring(0, dot);
   }

   /** The unique name (the database name when none was set). */
   public String getDBUniqueName()
   {
      return m_dbUniqueName != null ? m_dbUniqueName : getDBName();
   }

   public void setDBUniqueName(String name)
   {
      m_dbUniqueName = name;
   }

   /** The unique name with the global name's domain. */
   public String getGlobalDBUniqueName()
   {
      String unique = getDBUniqueName();
      int dot = m_gdbName == null ? -1 : m_gdbName.indexOf('.');
      return unique == null || dot < 0 ? unique : unique + m_gdbName.substring(dot);
   }

   public String getSID()
   {
      return m_sid;
   }

   public void setSID(String sid)
   {
      m_sid = sid;
   }

   /** The password of user (its name in any case), or null. */
   public String getPassword(String user)
   {
      return user == null ? null : m_passwords.get(user.toUpperCase());
   }

   public void setPassword(String user, String password)
   {
      m_passwords.put(user.toUpperCase(), password);
   }

   /** The users given a password (their names in upper case). */
   public String[] getPasswordUsers()
   {
      return m_passwords.keySet().toArray(new String[0]);
   }

   public CommonOPSAttributes getOPSAttributes()
   {
      return m_opsAttributes;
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
   public boolean isEnableDBConsolidation()
   {
      return m_enableDBConsolidation;
   }

   public void setIsCDB(boolean cdb)
   {
      m_enableDBConsolidation = cdb;
   }

   /** The database options and whether each is chosen. */
   public Map<StepID, Boolean> getDBOptions()
   {
      return m_dbOptions;
   }

   /** Puts the options, none chosen. */
   public void setDBOptions(DatabaseOption[] options)
   {
      m_dbOptions = new LinkedHashMap<>();
      for (DatabaseOption o : options)
      {
         m_dbOptions.put(o.getID(), Boolean.FALSE);
         m_pdbOptions.putIfAbsent(o.getID(), Boolean.FALSE);
      }
   }

   /** The options and whether each is chosen for the pluggable databases. */
   public Map<StepID, Boolean> getPDBOptions()
   {
      return m_pdbOptions;
   }

   public boolean isConfigureDV()
   {
      return m_configureDV;
   }

   public void setConfigureDV(boolean configure)
   {
      m_configureDV = configure;
   }

   public boolean isEnforceDV()
   {
      return m_enforceDV;
   }

   public void setEnforceDV(boolean enforce)
   {
      m_enforceDV = enforce;
   }

   public String getDVOwnerName()
   {
      return m_dvOwnerName;
   }

   public void setDVOwner(String name, String password)
   {
      m_dvOwnerName = name;
      setPassword(name, password);
   }

   public String getDVAcctMgrName()
   {
      return m_dvAcctMgrName;
   }

   public String getDVAcctMgrPassword()
   {
      return getPassword(m_dvAcctMgrName);
   }

   public void setDVAcctMgr(String name, String password)
   {
      m_dvAcctMgrName = name;
      if (name != null)
         setPassword(name, password);
   }

   public boolean isConfigureOLS()
   {
      return m_configureOLS;
   }

   public void setConfigureOLS(boolean configure)
   {
      m_configureOLS = configure;
   }

   public boolean isEnforceOLS()
   {
      return m_enforceOLS;
   }

   public void setEnforceOLS(boolean enforce)
   {
      m_enforceOLS = enforce;
   }

   /** Whether the database is managed by a central management server (it is deconfigured first). */
   public boolean isEMCentralMode()
   {
      return m_emCentralMode;
   }

   public void setEMCentralMode(boolean central)
   {
      m_emCentralMode = central;
   }

   /** Whether the database has the management agent of earlier releases configured. */
   public boolean isOldEMConfigured()
   {
      return m_oldEMConfigured;
   }

   public void setOldEMConfigured(boolean configured)
   {
      m_oldEMConfigured = configured;
   }

   public boolean isDBExpressConfigSelected()
   {
      return m_dbExpressConfigSelected;
   }

   public void setDBExpressConfigSelected(boolean selected)
   {
      m_dbExpressConfigSelected = selected;
   }

   public String getEmExpressPort()
   {
      return m_emExpressPort;
   }

   public void setEmExpressPort(String port)
   {
      m_emExpressPort = port;
   }

   public boolean isLockPDBUsers()
   {
      return m_lockPDBUsers;
   }

   public void setlockPDBUsers(boolean lock)
   {
      m_lockPDBUsers = lock;
   }

   public String getOsServiceUserName()
   {
      return m_osServiceUserName;
   }

   public void setOsServiceUserName(String user)
   {
      m_osServiceUserName = user;
   }

   public String getOsServicePassword()
   {
      return m_osServicePassword;
   }

   public void setOsServicePassword(String password)
   {
      m_osServicePassword = password;
   }

   public String[] getExistingDBUsers()
   {
      return m_existingDBUsers;
   }

   public void setExistingDBUsers(String[] users)
   {
      m_existingDBUsers = users;
   }

   /** The database's admin folder: <base>/admin/<unique name>. */
   public String getAdminFolder()
   {
      return m_oracleBase + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDBUniqueName();
   }

   /** The default folder of the database's files, as variables: {ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/. */
   public String getDatafileFolderInVars()
   {
      return getVariableWithMarkers("ORACLE_BASE") + FILE_SEPARATOR + "oradata" + FILE_SEPARATOR
         + getVariableWithMarkers("DB_UNIQUE_NAME") + FILE_SEPARATOR;
   }

   /** The default folder of the database's files: <base>/oradata/<unique name>/. */
   public String getDatafileFolder()
   {
      return m_oracleBase + FILE_SEPARATOR + "oradata" + FILE_SEPARATOR + getDBUniqueName() + FILE_SEPARATOR;
   }

   /** The diagnostic destination: the base. */
   public String getDiagDestFolder()
   {
      return m_oracleBase;
   }

   /** The audit folder of the databases under base. */
   public static String getNextGenAudit(String base)
   {
      return base + FILE_SEPARATOR + "audit";
   }

   /** The variable as it is written in a text: {NAME}. */
   public static String getVariableWithMarkers(String name)
   {
      return "{" + name + "}";
   }

   public void setVariable(String name, String value)
   {
      m_variables.put(name, value);
   }

   /** The value of variable name: one set, else ORACLE_HOME, ORACLE_BASE, SID, DB_NAME, DB_UNIQUE_NAME, GDB_NAME. */
   public String getVariable(String name)
   {
      if (m_variables.containsKey(name))
         return m_variables.get(name);
      switch (name)
      {
         case "ORACLE_HOME": return m_oracleHome;
         case "ORACLE_BASE": return m_oracleBase;
         case "SID": return m_sid;
         case "DB_NAME": return getDBName();
         case "DB_UNIQUE_NAME": return getDBUniqueName();
         case "GDB_NAME": return m_gdbName;
         default: return null;
      }
   }

   /** text with each {NAME} replaced by the variable's value. */
   public String replaceVariables(String text) throws VariableNotFoundException, VariableFormatException
   {
      if (text == null)
         return null;
      Matcher m = VARIABLE.matcher(text);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         String value = getVariable(m.group(1));
         if (value == null)
            throw new VariableNotFoundException("The variable " + m.group(1) + " in " + text + " has no value");
         m.appendReplacement(sb, Matcher.quoteReplacement(value));
      }
      m.appendTail(sb);
      String result = sb.toString();
      if (result.indexOf('{') >= 0 || result.indexOf('}') >= 0)
         throw new VariableFormatException("The variables in " + text + " are not of the form {NAME}");
      return result;
   }
}
