package oracle.sysman.assistants.util.attributes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Stand-in for the assistant backend library's database parameters of an operation: the
 * parameters the assistant knows (CATALOG: default value, category, basic or advanced), the
 * values loaded from a running instance or a parameter file, the instances' own entries, the
 * parameters to change on an existing database (configure parameters), the server parameter file
 * and parameter file paths ({VARIABLE} form), and the character sets offered.
 */
public class InitParamAttributes
{
   /** {name, default value, category, basic, description}. */
   static final Object[][] CATALOG = {
      { "db_name", "", "DB_IDENTIFICATION", true, "Database name specified in CREATE DATABASE" },
      { "db_domain", "", "DB_IDENTIFICATION", true, "Directory part of the global database name" },
      { "db_unique_name", "", "DB_IDENTIFICATION", false, "Database unique name" },
      { "instance_name", "", "DB_IDENTIFICATION", false, "Instance name of this instance" },
      { "compatible", "19.0.0", "MISC", true, "Database will be completely compatible with this software version" },
      { "db_block_size", "8192", "CACHE_IO", true, "Size of database block in bytes" },
      { "control_files", "", "FILE_CONFIGURATION", true, "Control file names list" },
      { "db_create_file_dest", "", "FILE_CONFIGURATION", true, "Default database location" },
      { "db_create_online_log_dest_1", "", "FILE_CONFIGURATION", false, "Online log and control file location" },
      { "db_create_online_log_dest_2", "", "FILE_CONFIGURATION", false, "Online log and control file location" },
      { "db_recovery_file_dest", "", "FILE_CONFIGURATION", true, "Default database recovery file location" },
      { "db_recovery_file_dest_size", "", "FILE_CONFIGURATION", true, "Database recovery files size limit" },
      { "memory_target", "", "MEMORY", true, "Target size of SGA and PGA memory" },
      { "sga_target", "", "MEMORY", true, "Target size of SGA" },
      { "pga_aggregate_target", "", "MEMORY", true, "Target size for the aggregate PGA memory" },
      { "processes", "300", "PROCESSES_SESSIONS", true, "User processes" },
      { "open_cursors", "300", "CURSORS_LIBRARY_CACHE", true, "Max # cursors per session" },
      { "undo_management", "AUTO", "UNDO", false, "Instance runs in SMU mode if TRUE, else in RBU mode" },
      { "undo_tablespace", "UNDOTBS1", "UNDO", true, "Use or switch undo tablespace" },
      { "remote_login_passwordfile", "EXCLUSIVE", "SECURITY_AUDITING", true, "Password file usage parameter" },
      { "audit_file_dest", "", "SECURITY_AUDITING", false, "Directory in which auditing files are to reside" },
      { "audit_trail", "db", "SECURITY_AUDITING", false, "Enable system auditing" },
      { "diagnostic_dest", "", "DIAGNOSTICS", false, "Diagnostic base directory" },
      { "local_listener", "", "NETWORK_REGISTRATION", false, "Local listener" },
      { "remote_listener", "", "NETWORK_REGISTRATION", false, "Remote listener" },
      { "ldap_directory_access", "NONE", "SECURITY_AUDITING", false, "RDBMS LDAP access option" },
      { "dispatchers", "", "SHARED_SERVER", false, "Specifications of dispatchers" },
      { "shared_servers", "", "SHARED_SERVER", false, "Number of shared servers to start up" },
      { "nls_language", "AMERICAN", "NLS", true, "NLS language name" },
      { "nls_territory", "AMERICA", "NLS", true, "NLS territory name" },
      { "cluster_database", "false", "CLUSTER_DATABASE", false, "If TRUE startup in cluster database mode" },
      { "instance_number", "", "CLUSTER_DATABASE", false, "Instance number" },
      { "thread", "", "CLUSTER_DATABASE", false, "Redo thread to mount" },
      { "log_archive_dest_1", "", "ARCHIVE", false, "Archival destination #1 text string" },
      { "log_archive_format", "%t_%s_%r.dbf", "ARCHIVE", false, "Archival destination format" },
      { "enable_pluggable_database", "false", "MISC", false, "Enable Pluggable Database" },
      { "max_string_size", "STANDARD", "MISC", false, "Controls maximum size of VARCHAR2, NVARCHAR2, and RAW types in SQL" },
   };

   /** {category, display name}. */
   static final Object[][] CATEGORIES = {
      { "ARCHIVE", "Archive" }, { "CACHE_IO", "Cache and I/O" }, { "CLUSTER_DATABASE", "Cluster Database" },
      { "CURSORS_LIBRARY_CACHE", "Cursors and Library Cache" }, { "DB_IDENTIFICATION", "Database Identification" },
      { "DIAGNOSTICS", "Diagnostics and Statistics" }, { "FILE_CONFIGURATION", "File Configuration" },
      { "MEMORY", "Memory" }, { "MISC", "Miscellaneous" }, { "NETWORK_REGISTRATION", "Network Registration" },
      { "NLS", "NLS" }, { "PROCESSES_SESSIONS", "Processes and Sessions" },
      { "SECURITY_AUDITING", "Security and Auditing" }, { "SHARED_SERVER", "Shared Server" },
      { "UNDO", "System Managed Undo and Rollback Segments" },
   };

   /** The texts of the categories (and of the parameters). */
   public static final InitParamMsgBundle NLS_CATEGORY_BUNDLE = new InitParamMsgBundle();

   private final List<DBParameter> m_params = new ArrayList<>();
   private final Map<String, DBParameter> m_instanceParams = new LinkedHashMap<>();
   private final List<DBParameter> m_configureParams = new ArrayList<>();
   private InitParameterFile m_initParameterFile;
   private String m_initFile = "{ORACLE_BASE}/admin/{DB_UNIQUE_NAME}/pfile/init.ora";
   private String m_spFile = "{ORACLE_HOME}/dbs/spfile{SID}.ora";
   private boolean m_useSPFile = true;
   private boolean m_modified;
   private boolean m_oldMTSStatus;

   public InitParamAttributes()
   {
      for (Object[] p : CATALOG)
         m_params.add(new DBParameter((String) p[0], (String) p[1], !((String) p[1]).isEmpty(), (Boolean) p[3], (String) p[2]));
   }

   public int getNumOfParams()
   {
      return m_params.size();
   }

   public DBParameter getDBParameter(int index)
   {
      return m_params.get(index);
   }

   /** The parameter (any case); one not known yet is added, not included. */
   public DBParameter getDBParameter(String name)
   {
      for (DBParameter p : m_params)
         if (p.getName().equalsIgnoreCase(name))
            return p;
      DBParameter p = new DBParameter(name.toLowerCase(), "", false, false, "MISC");
      m_params.add(p);
      return p;
   }

   /** The instance's own entry of the parameter, or null. */
   public DBParameter getDBParameter(String instance, String name)
   {
      return m_instanceParams.get(instance.toLowerCase() + "." + name.toLowerCase());
   }

   /** The instance's own entries. */
   public DBParameter[] getInstanceSpecificParams(String instance)
   {
      List<DBParameter> l = new ArrayList<>();
      m_instanceParams.forEach((k, v) -> {
         if (k.startsWith(instance.toLowerCase() + "."))
            l.add(v);
      });
      return l.toArray(new DBParameter[0]);
   }

   public Vector<DBParameter> getBasicParameters()
   {
      Vector<DBParameter> v = new Vector<>();
      for (DBParameter p : m_params)
         if (p.isBasic())
            v.add(p);
      return v;
   }

   /** Adds a parameter to change on the existing database. */
   public void addConfigureDBParameter(DBParameter param)
   {
      m_configureParams.add(param);
   }

   public int getNumOfConfigureDBParams()
   {
      return m_configureParams.size();
   }

   public DBParameter getConfigureDBParameterAt(int index)
   {
      return m_configureParams.get(index);
   }

   public boolean isModified()
   {
      return m_modified;
   }

   public void setModified(boolean modified)
   {
      m_modified = modified;
   }

   public boolean getOldMTSStatus()
   {
      return m_oldMTSStatus;
   }

   public void setOldMTSStatus(boolean status)
   {
      m_oldMTSStatus = status;
   }

   /** Whether shared server is configured: dispatchers included and set. */
   public boolean isMTSConfigured()
   {
      return set("dispatchers");
   }

   private boolean set(String name)
   {
      DBParameter p = getDBParameter(name);
      return p.isInclude() && !p.getStringValue().trim().isEmpty();
   }

   /** Whether the database's files are database-managed (db_create_file_dest set). */
   public boolean isOMFMode()
   {
      return set("db_create_file_dest");
   }

   /** Whether control files and redo logs are multiplexed (two places or more). */
   public boolean isMultiplexControlRedologs()
   {
      return set("db_create_online_log_dest_2") || (set("control_files") && getDBParameter("control_files").getValueInArray().length > 1);
   }

   /** Whether the database archives its redo logs (an archive destination set). */
   public boolean hasArchiveMode()
   {
      return set("log_archive_dest_1") || set("db_recovery_file_dest");
   }

   /** Whether undo is managed automatically. */
   public boolean getUndoManagement()
   {
      return getDBParameter("undo_management").getStringValue().trim().equalsIgnoreCase("AUTO");
   }

   public int getDefaultBlockSize()
   {
      return (int) getDBParameter("db_block_size").getLongValue();
   }

   public boolean useSPFile()
   {
      return m_useSPFile;
   }

   public void setUseSPFile(boolean use)
   {
      m_useSPFile = use;
   }

   /** The server parameter file ({VARIABLE} form): the one the instance runs on when its parameters were read from
    *  it, else the default. */
   public String getSPFile()
   {
      String running = runningSPFile();
      return running != null ? running : m_spFile;
   }

   /** The server parameter file a running instance's parameters name (spfile), or null. */
   private String runningSPFile()
   {
      for (DBParameter p : m_params)
         if (p.getName().equalsIgnoreCase("spfile") && !p.getStringValue().trim().isEmpty())
            return p.getStringValue().trim();
      return null;
   }

   public void setSPFile(String spFile)
   {
      m_spFile = spFile;
   }

   /** The parameter file ({VARIABLE} form). */
   public String getInitFile()
   {
      return m_initFile;
   }

   public void setInitFile(String initFile)
   {
      m_initFile = initFile;
   }

   /** The parameter file loaded or created last, or null. */
   public InitParameterFile getInitParameterFile()
   {
      return m_initParameterFile;
   }

   /** Reads the parameter file: its entries become the parameters' values (included). */
   public void loadInitFile(String file) throws IOException
   {
      m_initParameterFile = new InitParameterFile(file);
      for (DBParameter p : m_params)
      {
         String v = m_initParameterFile.getValue(p.getName());
         if (v != null)
         {
            p.setValue(v);
            p.setInclude(true);
         }
      }
   }

   /** Writes the included parameters to the parameter file getInitFile(). */
   public void createInitFile(CommonAttributes attrs) throws IOException, VariableNotFoundException, VariableFormatException
   {
      createInitFile(attrs.replaceVariables(m_initFile), attrs);
   }

   /** Writes the included parameters, values' variables replaced, to file. */
   public void createInitFile(String file, CommonAttributes attrs)
      throws IOException, VariableNotFoundException, VariableFormatException
   {
      InitParameterFile f = new InitParameterFile(null);
      f.setName(file);
      for (DBParameter p : m_params)
         if (p.isInclude() && !p.getStringValue().isEmpty())
            f.setParameter(p.getName(), attrs.replaceVariables(p.getFullValue()));
      f.save();
      // the instances' own entries (sid.name) of the server parameter file the instance runs on stay
      Path running = runningSPFile() == null ? null : Path.of(runningSPFile());
      if (running != null && Files.isRegularFile(running))
         Files.write(Path.of(file), Files.readAllLines(running).stream().filter(l -> l.trim().matches("[\\w$#]+\\.\\w+\\s*=.*"))
                     .collect(Collectors.toList()), StandardOpenOption.APPEND);
      m_initParameterFile = f;
   }

   /** Reads the parameters of the running instance (v$parameter) into the parameters. */
   public void loadDBParams(StepSQLInterface engine, boolean isOPS) throws SQLFatalErrorException, InterruptedException
   {
      for (String row : engine.executeQuery("select name||'='||value from v$parameter"))
      {
         int eq = row.indexOf('=');
         if (eq <= 0)
            continue;
         DBParameter p = getDBParameter(row.substring(0, eq).trim());
         p.setValue(row.substring(eq + 1).trim());
         p.setUnit((short) 0);
         p.setInclude(!p.getStringValue().isEmpty());
      }
      // the instances' own entries of the server parameter file (sid.name), else the local instance's values
      if (isOPS)
         for (String row : engine.executeQuery("select name||'='||value from v$spparameter where name like '%.%'"))
         {
            int eq = row.indexOf('=');
            if (eq <= 0)
               continue;
            String key = row.substring(0, eq).trim().toLowerCase();
            DBParameter p = getDBParameter(key.substring(key.indexOf('.') + 1)).copy();
            p.setValue(row.substring(eq + 1).trim().replaceAll("^[\"']|[\"']$", ""));
            p.setInclude(true);
            m_instanceParams.put(key, p);
         }
      if (isOPS && m_instanceParams.isEmpty())
         for (String row : engine.executeQuery("select instance_name from v$instance"))
            for (String name : new String[] { "instance_number", "thread", "undo_tablespace" })
            {
               DBParameter p = getDBParameter(name);
               if (p.isInclude())
                  m_instanceParams.put(row.trim().toLowerCase() + "." + name, p.copy());
            }
   }

   /**
    * Readies the parameters for a template: in each value the context's base, home, unique name
    * and SID become the variables {ORACLE_BASE}, {ORACLE_HOME}, {DB_UNIQUE_NAME} and {SID}.
    */
   public void updateForTemplateGen(StepContext context)
   {
      CommonAttributes attrs = context.getCommonAttributes();
      String[][] vars = { { attrs.getOracleBase(), "ORACLE_BASE" }, { attrs.getOracleHome(), "ORACLE_HOME" },
                          { attrs.getDBUniqueName(), "DB_UNIQUE_NAME" }, { attrs.getSID(), "SID" } };
      java.util.Arrays.sort(vars, (a, b) -> Integer.compare(b[0] == null ? 0 : b[0].length(), a[0] == null ? 0 : a[0].length()));
      for (DBParameter p : m_params)
      {
         String v = p.getStringValue();
         for (String[] var : vars)
            if (var[0] != null && !var[0].isEmpty())
               v = v.replace(var[0], CommonAttributes.getVariableWithMarkers(var[1]));
         p.setValue(v);
      }
   }

   public String getDefaultCharset()
   {
      return "AL32UTF8";
   }

   public String getDefaultNationalCharset()
   {
      return "AL16UTF16";
   }

   public String[] getNationalCharacterSetList()
   {
      return new String[] { "AL16UTF16", "UTF8" };
   }

   public String[] getRecommendedCharacterSetList()
   {
      return new String[] { "AL32UTF8", "WE8MSWIN1252", "WE8ISO8859P15", "WE8ISO8859P1", "US7ASCII", "JA16SJISTILDE",
                            "ZHS16GBK", "KO16MSWIN949", "EE8MSWIN1250", "CL8MSWIN1251" };
   }
}
