package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.SilentMessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

/**
 * Stand-in for the upgrade assistant backend's component manager: the context its steps run in,
 * for one database (SID, unique name) upgraded from an old home into a new one. It holds the
 * database's attributes, its SQL engine (the new home's SQL tool) and the error handler the
 * engine's errors go to, the Perl engine, the RMAN logon, the messages, and what the upgrade
 * records (rename, restore script).
 */
public class CompManager implements StepContext
{
   public static final String FILE_SEPARATOR = File.separator;

   private final CommonAttributes m_commonAttributes;
   private final InitParamAttributes m_initParamAttributes = new InitParamAttributes();
   private final DatabaseStorageAttributes m_storageAttributes = new DatabaseStorageAttributes();
   private final SQLEngine m_engine;
   private final StepErrorHandler m_errorHandler = new StepErrorHandler();
   private final String m_loggingFolder;
   private final Database m_database;
   private final CloneAttributes m_cloneAttributes = new CloneAttributes();
   private final CloneDatabaseAttributes m_cloneDatabaseAttributes = new CloneDatabaseAttributes();
   private MessageHandler m_messageHandler = new SilentMessageHandler(null);
   private PerlEngine m_perlEngine;
   private String m_existingBackupRestoreScript;
   private String m_welcomeTo10gPath;
   private boolean m_configureOLSOID;

   public CompManager(String oracleHome, String oracleBase, String sid, String dbUniqueName, String oldOracleHome,
                      String loggingFolder)
   {
      m_commonAttributes = new CommonAttributes(oracleHome, oracleBase);
      m_commonAttributes.setSID(sid);
      m_commonAttributes.setGDBName(dbUniqueName);
      m_loggingFolder = loggingFolder;
      m_engine = new SQLEngine(oracleHome, sid, loggingFolder);
      m_engine.setSQLErrorHandler(m_errorHandler);
      m_database = new Database(dbUniqueName, oldOracleHome, m_engine);
      m_cloneDatabaseAttributes.m_sourceInstanceName = sid;
   }

   /** The time now as yyyyMMddHHmmss. */
   public static String getCurrentTimestamp()
   {
      return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
   }

   public Database getDatabase()
   {
      return m_database;
   }

   public CloneAttributes getCloneAttributes()
   {
      return m_cloneAttributes;
   }

   public CloneDatabaseAttributes getCloneDatabaseAttributes()
   {
      return m_cloneDatabaseAttributes;
   }

   public ClusterUtils getClusterUtils()
   {
      return ClusterUtils.getInstance();
   }

   public MessageHandler getMessageHandler()
   {
      return m_messageHandler;
   }

   public void setMessageHandler(MessageHandler handler)
   {
      m_messageHandler = handler;
   }

   /** The RMAN logon of the database: the new home, its SID, SYSDBA over the local logon, spool in the log folder. */
   public RMANConnectionInfo getRMANConnectionInfo()
   {
      RMANConnectionInfo info = new RMANConnectionInfo();
      info.setOraHome(m_commonAttributes.getOracleHome());
      info.setSid(m_commonAttributes.getSID());
      info.setUser(CommonAttributes.SYSDBA_USER_NAME);
      info.setPassword(m_commonAttributes.getPassword(CommonAttributes.SYSDBA_USER_NAME));
      info.setRole("SYSDBA");
      info.setSpool(m_loggingFolder + FILE_SEPARATOR + "rmanUtil");
      return info;
   }

   /** The restore script of an existing backup the user chose (its text), or null. */
   public String getExistingBackupRestoreScript()
   {
      return m_existingBackupRestoreScript;
   }

   public void setExistingBackupRestoreScript(String script)
   {
      m_existingBackupRestoreScript = script;
   }

   /** The welcome page the upgrade puts into the new home, or null. */
   public String getWelcomeTo10gPath()
   {
      return m_welcomeTo10gPath;
   }

   public void setWelcomeTo10gPath(String path)
   {
      m_welcomeTo10gPath = path;
   }

   public CommonAttributes getCommonAttributes()
   {
      return m_commonAttributes;
   }

   public InitParamAttributes getInitParamAttributes()
   {
      return m_initParamAttributes;
   }

   public DatabaseStorageAttributes getDBStorageAtributes()
   {
      return m_storageAttributes;
   }

   public StepSQLInterface getStepSQLInterface()
   {
      return m_engine;
   }

   public StepErrorHandler getStepErrorHandler()
   {
      return m_errorHandler;
   }

   public String getLoggingFolder()
   {
      return m_loggingFolder;
   }

   public PerlEngine createPerlEngine()
   {
      if (m_perlEngine == null)
         m_perlEngine = new PerlEngine(m_commonAttributes.getOracleHome(), m_commonAttributes.getSID(), m_loggingFolder);
      return m_perlEngine;
   }

   /** The upgrade is an operation of its own (0). */
   public int getContextOperation()
   {
      return 0;
   }

   public boolean isConfigureOLSOID()
   {
      return m_configureOLSOID;
   }

   public void setConfigureOLSOID(boolean configure)
   {
      m_configureOLSOID = configure;
   }

   /** The upgrade does not register the database with a directory. */
   public boolean isDSRegistered()
   {
      return false;
   }

   public boolean isDSRegistrationSelected()
   {
      return false;
   }

   public void setDatabaseCN(String cn)
   {
      m_commonAttributes.setVariable("DB_CN", cn);
   }

   public boolean validateShared()
   {
      return m_commonAttributes.getOPSAttributes().isSharedOracleHome();
   }
}
