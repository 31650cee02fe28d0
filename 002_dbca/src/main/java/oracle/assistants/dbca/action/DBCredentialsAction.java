package oracle.assistants.dbca.action;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * <p>
 *  Class: DBCredentialsAction
 * </p>
 * DBCA credentials page action. In silent mode it prompts for the passwords that
 * have not been specified.
 */public class DBCredentialsAction extends DefaultAction
 {
  /**
   * Create instance of logger class
   */
  private final static Logger logger = Logger.getLogger(DBCredentialsAction.class.getName());


  /**
   * Runs before the page is shown, so the Windows service user name and any stored Oracle Home
   * user password are in place as defaults before the user or silent flow looks at them.
   */
  @Override
  public void initialize(FlowContext flowContext)
  {
    DBConfigSettings dbConfigSettings =
        (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    ConfigPreferenceSettings configPrefSettings =
      dbConfigSettings.getConfigPreferenceSettings();
    

    // Set the OracleHome user details only if the platform is windows AND
    // the configPrefSettings flag isSkipWindowsUserPasswordCheck is not set.
    if (PlatformInfo.getInstance().isWindows() &&
        !configPrefSettings.isSkipWindowsUserPasswordCheck())
    {
      //get the oracle home and initialize the windowsServiceUserName
      String oracleHome = DBCAHome.getInstance().getHome();
      
      dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));
      // Set the default value for OracleHomeUser password from oracle home
      // if one is available.
      String winUserPass =
          OracleHomeUtil.getInstance().getWinServiceUserPassword(oracleHome);
      
      // A null password leaves any value already in the settings untouched rather than clearing
      // it.
      if (winUserPass != null )
      {
        dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, winUserPass);
      }
    }
  }
  
  public void execute(FlowContext flowContext)
  {
    // Silent mode is taken to be exactly the case where the application has no UI type; only then
    // are missing passwords asked for here.
    final boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE);
    PDBConfigSettings pdbConfigSettings =
      (PDBConfigSettings)flowContext.getBean(PDBConfigSettings.class);
    
    DBConfigSettings dbConfigSettings =
      (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    DBConfigToolSettings dbConfigToolSettings =
      (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    
    boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;

    //Get all the password values
    String sysPasswd = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
    String systemPasswd = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
    String pdbAdminPasswd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
    String dbsnmpPassword = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);

    // Prompts happen only when a database is being created; configure, delete and other operations
    // skip them even in silent mode.
    if (isSilent && dbConfigSettings.isCreateDB())
    {
      // check and prompt if console mode (Case when sys, system, dbsnmp, pdb admin are not set)
      if(sysPasswd == null)
        DBCAPasswordsHelper.checkAndPromptSysPassword(dbConfigToolSettings);
      if(systemPasswd == null)
        DBCAPasswordsHelper.checkAndPromptSystemPassword(dbConfigToolSettings);
      // The DBSNMP password is needed only when periodic CVU checks run or the database is
      // registered with EM Cloud Control, so it is not asked for otherwise.
      if (dbConfigToolSettings.isRunCvuCheckPeriodically() || 
        dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl())
      {
        if(dbsnmpPassword == null)
        DBCAPasswordsHelper.checkAndPromptDBSNMPPassword(dbConfigToolSettings);
      }
      // The PDB admin password is asked for only when a container database is created together
      // with a PDB; a CDB without a PDB gets its value copied in transition instead.
      if (isCreateCDB && pdbConfigSettings.isCreatePDB())
      {
        if(pdbAdminPasswd == null)
          DBCAPasswordsHelper.checkAndPromptPDBAdminPassword(dbConfigToolSettings);
      }
      // Called on every silent create, unlike the calls above, so any check of whether this
      // password is already set happens inside the helper.
      DBCAPasswordsHelper.checkAndPromptOracleHomeUserPassword(dbConfigToolSettings);
    }
  }
  
  @Override
  public Route transition(FlowContext flowContext)
  {
    DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    // This reads DBSettings straight from the flow context, whereas the other methods go through
    // DBConfigSettings; the copy below lands on whichever instance the context returns.
    DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);

    // The below condn sets the PDB ADMIN password with same as system for 
    // a container database created without a PDB.
    DBConfigSettings dbConfigSettings =
            (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    if(dbConfigSettings.isCreateCDB() == BooleanType.TRUE && !dbConfigSettings.getPDBConfigSettings().isCreatePDB())
    {
      // If the system password is still null, the PDB admin password is set to null as well.
      dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD, dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD));
    }

    return Route.SUCCESS;
  }
 }
