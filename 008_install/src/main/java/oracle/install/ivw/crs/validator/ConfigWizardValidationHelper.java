/*
 * Checks an existing grid home before its configuration runs, and prepares the files that
 * configuration needs. Callers share one instance. Each validate method returns a list of
 * ValidationStatusMessage entries, empty when nothing is wrong. Together they cover inventory
 * registration, the presence of crsconfig_params and its template, the owning user, an HA stack
 * already configured at this version, and matching OS admin groups. Other methods read
 * crsconfig_params into properties or maps and fill it and the root configuration script from
 * their templates. They then push the results to remote nodes with ClusterCmd, with all paths
 * built relative to the home passed in.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.RAC92Helper;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiix.OiixFileOps;

public class ConfigWizardValidationHelper
{
 
  /**
   * Created by getInstance on first use and reused afterwards; the private constructor leaves
   * getInstance as the only way to obtain one.
   */
  private static ConfigWizardValidationHelper instance;
  /**
   * Key in crsconfig_params holding the user who installed the home; validateUser compares its
   * value with the current user.
   */
  public static String OWNER = "ORACLE_OWNER";
  /**
   * Paths relative to a home: the generated crsconfig_params here, and its template under
   * inventory/Templates in the next field. instantiateConfigParams turns the template into the
   * file.
   */
  private static String CrsconfigFilePath = "crs"+File.separator+
          "install"+File.separator+"crsconfig_params";
  private static String CrsconfigTemplateFilePath="inventory"+File.separator+
          "Templates"+ File.separator +"crs"+File.separator+
          "install"+File.separator+"crsconfig_params";
  /**
   * Windows uses the gridconfig.bat pair and other platforms the rootconfig pair. Each .sbs
   * template is expanded into its script under crs/config.
   */
  private static String RootConfigShFileName = "rootconfig.sh";
  private static String RootConfigBatFileName = "gridconfig.bat";
  private static String RootConfigShTemplateFileName = "rootconfig.sbs";
  private static String RootConfigBatTemplateFileName = "gridconfig.bat.sbs";
  private static String RootConfigFilesPath = "crs"+File.separator+"config";

  private static Logger logger = Logger.getLogger(ConfigWizardValidationHelper.class.getName());
  //constant time stamp which be used till the wizard run.
  private static String timestamp = FunctionsUtil.getTimeStamp();

  private ConfigWizardValidationHelper()
  {
  }

  public static ConfigWizardValidationHelper getInstance()
  {
    if (instance == null)
    {
      instance = new ConfigWizardValidationHelper();
    }
    return instance;
  }
  
  private boolean isHomeRegistered(String home)
  {
    return InventoryInfo.getInstance().isHomeWithLocationExist(home);
  }
  
  /**
   * Collects every problem rather than stopping at the first. An unregistered home with both files
   * missing yields three messages, and each file message carries the absolute path that was
   * checked.
   */
  public List<ValidationStatusMessage> validateHome(String home)
  {
    List<ValidationStatusMessage> errMsgs = new ArrayList<ValidationStatusMessage>();
    if(!isHomeRegistered(home))
    {
      errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_HOME_NOT_REGISTERED));
    }
    File configParamsFile = new File(home, CrsconfigFilePath);
    if(!configParamsFile.exists())
    {
      errMsgs.add(
          new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_HOME_CRITICAL_FILE_MISSING, 
            new Object[]{configParamsFile.getAbsolutePath()}));
    }
    
    File configParamsFTemplateile = new File(home, CrsconfigTemplateFilePath);
    if(!configParamsFTemplateile.exists())
    {
      errMsgs.add(
          new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_HOME_CRITICAL_FILE_MISSING, 
            new Object[]{configParamsFTemplateile.getAbsolutePath()}));
    }
    
    return errMsgs;
  }
  
  public List<ValidationStatusMessage> validateUser(String home)
  {
    List<ValidationStatusMessage> errMsgs = new ArrayList<ValidationStatusMessage>();
    File configParamsFile = new File(home, CrsconfigFilePath);
    if(configParamsFile.exists())
    {
      String installUser = getValueFromConfigParamsFile(home, OWNER);
      String configUser = System.getProperty("user.name");
      if (PlatformInfo.getInstance().isWindows() && WinHelper.isDomainUser(installUser, ""))
      {
        configUser = System.getenv("USERDOMAIN") + "\\" + System.getProperty("user.name");
      }
      if (installUser == null || installUser.length() == 0)
      {
        errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_UNABLE_TO_DETECT_INSTALL_USER, new Object[]{configParamsFile.getPath()}));
      }
      else if(!installUser.equals(configUser))
      {
        errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_USER_INVALID, new Object[]{configUser}));
      }
    }
    return errMsgs;
  }
  
  /**
   * Returns null when the file is missing, unreadable or fails to load, so callers must treat null
   * as no parameters. Parsing goes through PropertyFileFormat, unlike the template, which
   * getConfigParamsTemplateMap reads with plain Properties.load.
   */
  private Properties getConfigParams(String home)
  {
    File configParamsFile = new File(home, CrsconfigFilePath);
    if(!configParamsFile.exists() || !configParamsFile.canRead())
    {
      return null;
    }
    PropertyFileFormat propertyFileFormat = new PropertyFileFormat();
    try
    {
      Properties props = propertyFileFormat.loadProperties(new FileInputStream(configParamsFile));
      return props;
    }
    catch (FileNotFoundException e)
    {
      return null;
    }
    catch (IOException e)
    {
      logger.log(Level.INFO, e.getMessage());
      return null;
    }
  }
  
  public String getValueFromConfigParamsFile(String home, String key)
  {
    Properties p = getConfigParams(home);
    
    if(p != null)
    {
      return p.getProperty(key);
    }
    else
    {
      return null;
    }
  }
  
  public Map<String, String> getConfigParamsMap(String home)
  {
    Properties p = getConfigParams(home);
    if(p != null)
    {
      // The raw cast copies the loaded properties into a new HashMap, so changes to the returned
      // map reach neither the file nor a later load.
      return new HashMap<String, String>((Map)p);
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Returns null when the template is missing or unreadable. A read failure after the file opens
   * is logged or ignored and returns whatever entries were loaded so far, possibly an empty map,
   * not null.
   */
  public Map<String, String> getConfigParamsTemplateMap(String home)
  {
    File configParamsFTemplateile = new File(home, CrsconfigTemplateFilePath);
    Properties p=null;
    if(!configParamsFTemplateile.exists() || !configParamsFTemplateile.canRead())
    {
      p=null;
    }
    else
    {
      Properties cfgParams=new Properties();
      try
      {
        p=new Properties();
        p.load(new FileInputStream(configParamsFTemplateile));
      }
      catch (FileNotFoundException e)
      {
      }
      catch (IOException e)
      {
        logger.log(Level.INFO, e.getMessage());
      }
    }
    if(p != null)
    {
      return new HashMap<String, String>((Map)p);
    }
    else
    {
      return null;
    }
  }
  
  public List<ValidationStatusMessage> validateHost(String home)
  {
    List<ValidationStatusMessage> errMsgs = new ArrayList<ValidationStatusMessage>();
    // Flags the host when a configured GI home exists and its HA version, compared with ==, equals
    // InstallConstants.VERSION; the home argument is not used.
    if(CRSInfo.getInstance().isConfiguredGIHomePresent() && 
        CRSInfo.getInstance().getConfiguredHAVersion() == InstallConstants.VERSION)
    {
      errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_HA_ALREADY_CONFIGURED));
    }
    return errMsgs;
  }
  
  /**
   * Passes paramsMap, the template and the target file to FunctionsUtil.instantiateFile with % as
   * the delimiter; any failure is rethrown wrapped in InstallException.
   */
  public void instantiateConfigParams(String home, Map<Object, Object> paramsMap) 
    throws InstallException
  {
    try
    {
      FunctionsUtil.instantiateFile(paramsMap,
         new File(home, CrsconfigTemplateFilePath), 
         new File(home, CrsconfigFilePath), "%");
    }
    catch (Exception e)
    {
      throw new InstallException(e);
    }
  }
  
  /**
   * Sends crsconfig_params to the listed nodes, giving the home as the destination argument; any
   * failure becomes an InstallException.
   */
  public void copyConfigParamsToNodes(String home, List<String> nodes) throws InstallException
  {
    File configParamsFile = new File(home, CrsconfigFilePath);
    ClusterCmd c = new ClusterCmd();
    try
    {
      c.transferFileToNodes(nodes.toArray(new String[0]), home, configParamsFile.getAbsolutePath());
    }
    catch (Exception e)
    {
      throw new InstallException(e);
    } 
  }
  
  /**
   * Picks the Windows or shell template and output file by platform, then expands it the same way
   * as instantiateConfigParams.
   */
  public void instantiateRootConfig(String home, Map<Object, Object> paramsMap) 
    throws InstallException
  {
    File directory = new File(home, RootConfigFilesPath);
    File rootConfigTemplateFile = new File(directory.getAbsolutePath(), 
        PlatformInfo.getInstance().isWindows() ? RootConfigBatTemplateFileName:RootConfigShTemplateFileName);
    File rootConfigFile = new File(directory.getAbsolutePath(),
        PlatformInfo.getInstance().isWindows() ? RootConfigBatFileName:RootConfigShFileName);
    try
    {
      String delimter = "%";
      // Adds an entry mapping %% to % in the caller's map before expansion, so the map passed in
      // is changed and keeps this entry afterwards.
      paramsMap.put(delimter + delimter, delimter);
      FunctionsUtil.instantiateFile(paramsMap, 
          rootConfigTemplateFile, rootConfigFile, delimter);
      // On platforms other than Windows the generated script is given mode 0755 so it can be
      // executed.
      if (!PlatformInfo.getInstance().isWindows())
      {
        OiixFileOps.setPermissions(rootConfigFile.getAbsolutePath(), "0755");
      }
    }
    catch (Exception e)
    {
      throw new InstallException(e);
    }    
  }
  
  /**
   * Unlike copyConfigParamsToNodes, a missing script is skipped without error instead of being
   * sent.
   */
  public void copyRootConfigToNodes(String home, List<String> nodes) 
    throws InstallException
  {
    File directory = new File(home, RootConfigFilesPath);
    File rootConfigFile = new File(directory.getAbsolutePath(), 
        PlatformInfo.getInstance().isWindows() ? RootConfigBatFileName:RootConfigShFileName);
    ClusterCmd c = new ClusterCmd();
    try
    {
      if(rootConfigFile.exists())
      {
        c.transferFileToNodes(nodes.toArray(new String[0]), home, rootConfigFile.getAbsolutePath());
      }
    }
    catch (Exception e)
    {
      throw new InstallException(e);
    }    
  }
  
  /**
   * Returns the value computed once when the class loaded, so every call during a run gives the
   * same stamp.
   */
  public static String getTimeStamp()
  {
    return timestamp;
  }
  /**
   * This mathod reads the configuration template file and provides a list of all 
   * variables which has to be get updated before replacing in the 
   * crsconfig_param template file.
   * @param home
   * @return the template values, or null if home is null
  */
  public List<String> getCompVarsFromParamTemplateFile( String home)
  {
    // Collects the template's values rather than its keys. When the template cannot be read the
    // list is empty rather than null.
    List<String> vars=null;
    if (home!=null)
    {
      vars=new ArrayList<String>();
      Map<String, String> templateMap = getConfigParamsTemplateMap(home);
      if (templateMap != null)
      {
        vars.addAll(templateMap.values());
      }
    }
    return vars;
  }

  /**
   * Copies each library named in RAC92Helper.libsORACM that exists under home/install to the
   * nodes. One try surrounds the whole loop, so the first failure is logged as a warning and the
   * remaining libraries are not copied. Nothing is thrown to the caller.
   */
  public void copyORACMLibraries(String home, List<String> nodes)
  {
    File directory = new File(home, "install");   
    try 
    {      
      ClusterCmd c = new ClusterCmd();
      for(String lib : RAC92Helper.libsORACM) 
      {             
        File libFile = new File(directory, lib);
        if(libFile.exists()) 
        {          
          c.transferFileToNodes(nodes.toArray(new String[0]), home, libFile.getAbsolutePath());
        }         
      }       
    }
    catch(Exception e)
    {
      logger.log(Level.WARNING, "Exception occurred while coping oracm libraries to remote nodes",e);
    }
  }
  
  /**     
   * Returns mgmt db seed file size (in MBs) for the given oracle home or Returns 0, if seed file is not present or for any read errors 
   * @param oracleHome
   * @return seed file size in MBs or Returns 0   
   */
  
  public int getMgmtSeedSize(String oracleHome )
  {
    File mgmtSeedFile = new File(oracleHome,CRSConstants.MGMT_SEED_FILE_LOCATIION);
    int mgmtSeedSize =0;
    if(mgmtSeedFile != null && mgmtSeedFile.exists() && mgmtSeedFile.canRead())
    {
      // Bytes are divided by 1048576 and truncated: a 1,572,864-byte file gives 1, and any file
      // under 1 MB gives 0.
      mgmtSeedSize = (int)(mgmtSeedFile.length() / (1024.0*1024.0));
    }
    logger.log(Level.FINEST, "Seed size is"+mgmtSeedSize);
    return mgmtSeedSize;
  }
 
  /**
   * this  method verifies that the OS admin groups of the new home match those of the existing CRS home
   * @param newHome
   * 
   */
  public List<ValidationStatusMessage>  validateGroups(String newHome)
  {
      // Compares the SYSDBA, SYSOPER and SYSASM groups of the configured CRS home with those of
      // the new home. Returns no messages when either home path is empty or either group map is
      // null.
      List<ValidationStatusMessage> errMsgs = new ArrayList<ValidationStatusMessage>();
      String oldHome = CRSInfo.getInstance().getCRSHome();
     
      if(oldHome.isEmpty()||newHome.isEmpty())
      {
          return errMsgs;
      }
      
      HashMap<String,String> adminGroupsMapForOldHome = CRSInfo.getInstance().getAdminGroups(oldHome);
      HashMap<String,String> adminGroupsMapForNewHome = CRSInfo.getInstance().getAdminGroups(newHome);

      if(adminGroupsMapForOldHome!=null&&adminGroupsMapForNewHome!=null)
      {   
          String sysdbaGroupFromMapForOldHome = adminGroupsMapForOldHome.get("SYSDBA");
          String sysoperGroupFromMapForOldHome = adminGroupsMapForOldHome.get("SYSOPER");
          String sysasmGroupFromMapForOldHome = adminGroupsMapForOldHome.get("SYSASM");
          String sysdbaGroupFromMapForNewHome = adminGroupsMapForNewHome.get("SYSDBA");
          String sysoperGroupFromMapForNewHome = adminGroupsMapForNewHome.get("SYSOPER");
          String sysasmGroupFromMapForNewHome = adminGroupsMapForNewHome.get("SYSASM");
      
     
          // A group is compared only when both homes define it. A mismatch adds a message naming
          // the OSDBA, OSOPER or OSASM role and the old home's group, so several roles can be
          // reported at once.
          if(sysdbaGroupFromMapForOldHome!=null&&sysdbaGroupFromMapForNewHome!=null&&!sysdbaGroupFromMapForOldHome.equals(sysdbaGroupFromMapForNewHome))
          {
              errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH,new Object[]{"OSDBA",sysdbaGroupFromMapForOldHome}));
          }
      
          if(sysoperGroupFromMapForOldHome!=null&&sysoperGroupFromMapForNewHome!=null&&!sysoperGroupFromMapForOldHome.equals(sysoperGroupFromMapForNewHome))
          {
              errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH,new Object[]{"OSOPER",sysoperGroupFromMapForOldHome}));
          }
          
          if(sysasmGroupFromMapForOldHome!=null&&sysasmGroupFromMapForNewHome!=null&&!sysasmGroupFromMapForOldHome.equals(sysasmGroupFromMapForNewHome))
          {
              errMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_UPGRADE_OS_GROUP_NOT_MATCH,new Object[]{"OSASM",sysasmGroupFromMapForOldHome}));
          }
      }
    
      return errMsgs;
  }
}
