package oracle.sysman.assistants.dbca.dbcx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import oracle.assistants.dbca.driver.DBConfigurator;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.StorageInfo;
import oracle.sysman.assistants.common.util.IncidentGenerator;
import oracle.sysman.assistants.common.util.XMLErrorAdvisor;
import oracle.sysman.assistants.common.util.XMLMessageHandler;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.StepManager;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.CustomVariableParamInfo;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.DBSettings;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.InitParamInfo;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.PDBInfo;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.TemplateInfo;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.engine.Node;
import oracle.sysman.assistants.rconfig.engine.RConfigStep;
import oracle.sysman.assistants.rconfig.engine.ServerPool;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.StorageEntity;

import org.xml.sax.Attributes;

public class CreateDatabase extends RConfigStep
{
  //Member variables which will store respective elements from DBCX file
  private TemplateInfo templateInfo;
  private StorageInfo  storageInfo;
  private InitParamInfo initParamInfo;
  private DBSettings dbSettings; 
  private PDBInfo pdbInfo = null;


  //Categories that we need to consider during creatDB operation
  public static final String RIM_CATEGORY = "RIM";
  /**
   * Holds the host of the last run so generateIncident can collect its registered logs.
   */
  private XMLHost m_host;

  //Constructor: Initialize base class with request type
  public CreateDatabase(String requestName)
  {
    super(requestName);
  }

  //On start of a given child, create respective objects which are responsible to parse their child nodes.
  public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
  {
    // Each recognised child sets _isParsed and is returned so the parser fills its own
    // sub-elements; unknown names go to the base class.
    if (localName.equals("TemplateInfo"))
    {
      _isParsed = true;
      templateInfo = new TemplateInfo(attributes);
      return templateInfo;
    }
    else if (localName.equals("StorageInfo"))
    {
      _isParsed = true;
      storageInfo = new StorageInfo(attributes);

      //Storing reference to the storage (required in other CreateDB related objects).
      getConfigContext().setStorageInfo(storageInfo);

      return storageInfo;
    }
    else if ("InitParams".equals(localName))
    {
      _isParsed = true;
      initParamInfo = new InitParamInfo();
      return initParamInfo;
    }
    else if ("DBSettings".equals(localName)) 
    {
      _isParsed = true;
      dbSettings = new DBSettings();
      return dbSettings;
    }
    else if (localName.equals("PDBInfo")) 
    {
      _isParsed = true;
      pdbInfo = new PDBInfo(attributes);
      return pdbInfo;
    }
    else
      return super.startChild(uri, localName, qName, attributes, chData);
  }

  /**
   * Prepares the argList required for the run. sets the  parameters export value.
   * 
   * @param argsList
   * @param prereqFlag Specify true if this is a prerequisite check operation
   */
  private void prepareArgList(ArrayList argsList, boolean prereqFlag) throws InvalidConfigurationException 
  {
    //Adding silent flag. DBCA always expects one.
    argsList.add("-silent");
    
    argsList.add("-createDatabase");
    
    // In case of prereq check operation, we just need to set this flag
    if(prereqFlag)
      argsList.add("-checkOnly");
    
    //Adding template related configuration to the arguments
    argsList.add("-templateName");
    argsList.add(templateInfo.getTemplateName());

    if (templateInfo.getTemplateLocation() != null)
    {
      argsList.add("-templateLocation");
      argsList.add(templateInfo.getTemplateLocation());
      argsList.add("-datafileJarLocation");
      argsList.add(templateInfo.getTemplateLocation());
    }
    
    //Adding datbase name argument
    argsList.add("-gdbName");

    // correctly set global database name including database domain.
    
    String gdbName =  sourceDbInfo.getDbUniqueName();
    // The domain is appended only when it has non-blank text, e.g. unique name orcl with domain
    // example.com gives gdbName "orcl.example.com".
    if(sourceDbInfo.getDBDomain() != null && sourceDbInfo.getDBDomain().trim().length() > 0 )
      gdbName=  gdbName + "." + sourceDbInfo.getDBDomain();
    
    argsList.add(gdbName);

    //Following code will add sid parameter if the sid value is given by user.
    //Otherwise, we won't use sid parameter which results in creating database with
    //same name as db name and not like db name with some prefix

    String dbSid = sourceDbInfo.getDbSid();
    if (dbSid != null && dbSid.trim().length() > 0)
    {
      argsList.add("-sid");
      argsList.add(dbSid);
    }
    
    // Container database and its pluggable databases
    if (sourceDbInfo.isCDB()) {
    	 argsList.add("-createAsContainerDatabase");
    	 argsList.add("true");
    	 if(pdbInfo != null) {
           // PDB arguments are added only when both count and name are set; a non-numeric count
           // throws NumberFormatException, and zero or a negative count adds no PDB arguments.
           if (pdbInfo.getCount() != null && Integer.parseInt(pdbInfo.getCount().trim()) > 0 &&
          	 (pdbInfo.getPDBName() != null && pdbInfo.getPDBName().trim().length() > 0) ){
           argsList.add("-numberOfPDBs");
           argsList.add(pdbInfo.getCount());
           argsList.add("-pdbName");
           argsList.add(pdbInfo.getPDBName());
           argsList.add("-pdbAdminUserName");
           argsList.add(pdbInfo.getPDBAdmin().getUser());
           argsList.add("-pdbAdminPassword");
           argsList.add(pdbInfo.getPDBAdmin().getPassword());
        }
      } 	
    }
    
    //Adding password arguments
    argsList.add("-sysPassword");
    argsList.add(sourceDbInfo.getPassword("SYS"));
    argsList.add("-systemPassword");
    argsList.add(sourceDbInfo.getPassword("SYSTEM"));

    // On Windows, pass the service user name/password when the home requires it
    if (OsUtilsBase.isWindows() && OsUtilsBase.getOsUtils().isServiceUserPasswordRequired(sourceDbInfo.getHome()))
    {
            String serviceUserName = ((OsUtilsWindows)OsUtilsBase.getOsUtils()).getServiceUserName(sourceDbInfo.getHome());
            
            // Add service user name into the request string
            argsList.add("-serviceUserName");
            argsList.add(serviceUserName);
            
            argsList.add("-serviceUserPassword");
            argsList.add(sourceDbInfo.getPasswordForUserWithRole(serviceUserName, "windows_svc"));

    }
    
    if (sourceDbInfo.getPassword("DBSNMP") != null)
    {
      argsList.add("-dbsnmpPassword");
      argsList.add(sourceDbInfo.getPassword("DBSNMP"));
    }
    
    //Adding storage related configuration to the arguments
    if (storageInfo != null)
    {
      boolean isASM = "ASM".equalsIgnoreCase(storageInfo.getStorageType());

      // Now set storage type. 
      if (isASM)
      {
        argsList.add("-storageType");
        argsList.add("ASM");
      }

      //Adding database and recovery areas. If the storage type is selected as ASM,
      //Then instead of data and recovery areas, we use diskGroup and recoveryGroup
      if (storageInfo.getDatabaseArea() != null)
      {
        if (isASM)
        {
          argsList.add("-diskGroupName");

          // DBCA takes the disk group name without the leading "+", so "+DATA" is passed as
          // "DATA".
          if (storageInfo.getDatabaseArea().startsWith("+"))
          {
            argsList.add(storageInfo.getDatabaseArea().substring(1));
          }
          else // value is an ASM disk group name without +
            argsList.add(storageInfo.getDatabaseArea());
        }
        else
        {
          argsList.add("-datafileDestination");
          argsList.add(storageInfo.getDatabaseArea());
        }
      }

      if (storageInfo.getRecoveryArea() != null)
      {
        // For recovery, the "+" prefix alone selects a recovery disk group, whatever the storage
        // type.
        if (storageInfo.getRecoveryArea().startsWith("+"))
        {
          argsList.add("-recoveryGroupName");
          argsList.add(storageInfo.getRecoveryArea().substring(1));
        }
        else
        {
          argsList.add("-recoveryAreaDestination");

          // Unreachable in practice, since the enclosing block already requires a non-null
          // recovery area.
          if(storageInfo.getRecoveryArea() == null)
            argsList.add("NONE");
          else
            argsList.add(storageInfo.getRecoveryArea());
        }
      }
    }

    // Custom config variables
    if (templateInfo.getCustVarInfo() != null)
    {
      CustomVariableParamInfo cvpi = templateInfo.getCustVarInfo();
      if( cvpi.getCustomVariableCSNameValue() != null && 
        !cvpi.getCustomVariableCSNameValue().trim().equals(""))
        {
          argsList.add("-variables");
          argsList.add(templateInfo.getCustVarInfo().getCustomVariableCSNameValue());
      }
    }

    // Add few DB settings arguments
    if( dbSettings != null )
    {
      if(!dbSettings.getArchiveLogMode())
      {
        argsList.add("-enableArchive");
        argsList.add("false");
      }
      else{
        argsList.add("-enableArchive");
        argsList.add("true");
      }

      if( dbSettings.getListenerName() != null && 
        dbSettings.getListenerName().trim().length() > 0 &&
        dbSettings.getListenerPort() != null  && 
        dbSettings.getListenerPort().trim().length() > 0 )
        {
          argsList.add("-createListener");
          argsList.add(dbSettings.getListenerName()+":"+dbSettings.getListenerPort());
      }

      // List of listeners needs to be registered
      if( dbSettings.getListeners() != null && 
        dbSettings.getListeners().trim().length() > 0)
        {
          argsList.add("-listeners");
          argsList.add(dbSettings.getListeners());
      }

      if( dbSettings.getDatabaseCharSet() != null  &&
        dbSettings.getDatabaseCharSet().trim().length() > 0)
        {
          argsList.add("-characterSet");
          argsList.add(dbSettings.getDatabaseCharSet());
      }

      if( dbSettings.getNationalCharSet() != null &&
        dbSettings.getNationalCharSet().trim().length() > 0)
        {
          argsList.add("-nationalCharacterSet");
          argsList.add(dbSettings.getNationalCharSet());
      }

      if( dbSettings.isTypicalSGA() && dbSettings.getMemoryPercentage() > 0)
      {
        argsList.add("-memoryPercentage");
        argsList.add(Integer.toString(dbSettings.getMemoryPercentage()));
      }

    // Unrecognised or null memory management types add no -memoryMgmtType argument.
    if ("AMM".equalsIgnoreCase(dbSettings.getMemoryManagementType()))
    {
      argsList.add("-memoryMgmtType");
      argsList.add("AUTO");
    }
    if ("ASMM".equalsIgnoreCase(dbSettings.getMemoryManagementType()))
    {
      argsList.add("-memoryMgmtType");
      argsList.add("AUTO_SGA");
    }
    if ("MANUAL".equalsIgnoreCase(dbSettings.getMemoryManagementType()))
    {
      argsList.add("-memoryMgmtType");
      argsList.add("CUSTOM_SGA");
    }
    
    String selectedDBOptions = null;
    // Non-empty option set: every known option is passed as selected or de-selected
    if (dbSettings.getDBOptions() != null && dbSettings.getDBOptions().size() > 0)
    {
      StepID[] options = StepManager.getAllOptionIDs();
      for( int i = 0; i < options.length; i++ )
      {
        StepID id = options[i];
        if (dbSettings.getDBOptions().get(id.toString()) != null)
        {
          Trace.out("Selecting Option: " + id.toString());
          if (selectedDBOptions == null)
            selectedDBOptions = id.toString() + ":true";
          else
            selectedDBOptions = selectedDBOptions + "," + id.toString() + ":true";
        }
        else
        {
          Trace.out("De-selecting Option: " + id.toString());
          if (selectedDBOptions == null)
            selectedDBOptions = id.toString() + ":false";
          else
            selectedDBOptions = selectedDBOptions + "," + id.toString() + ":false";
        }
      }

    }
    // Empty option set: de-select all options
    else if( dbSettings.getDBOptions() != null && dbSettings.getDBOptions().size() < 1)
    {
      StepID[] options = StepManager.getAllOptionIDs();
      for( int i = 0; i < options.length; i++ )
      {
        StepID id = options[i];
        Trace.out("De-selecting Option: " + id.toString());
        if (selectedDBOptions == null)
          selectedDBOptions = id.toString() + ":false";
        else
          selectedDBOptions = selectedDBOptions + "," + id.toString() + ":false";

      }
    }
    
    // Options are passed only for .dbt templates
    if( selectedDBOptions != null && templateInfo.getTemplateName().toUpperCase().endsWith(".DBT"))
    {
      argsList.add("-dbOptions");
      argsList.add(selectedDBOptions);
    }
       
    } // end of dbSettings != null
    
    // Add the data specific to RAC One
    if(sourceDbInfo.isRacOne() && sourceDbInfo.getRacOneServiceName()!= null) 
    {
      	 argsList.add("-RACOneNode");
   	 argsList.add("-RACOneNodeServiceName");
   	 argsList.add(sourceDbInfo.getRacOneServiceName());     
    }
    
    //Adding node list or server pool name depending on whether preferred type is Admin managed or policy managed.
    ArrayList serverPoolList = getConfigContext().getServerpoolList();
    ArrayList nodeList = getConfigContext().getNodeList();

    // Server pools take precedence: when any pool is configured the node list is ignored and the
    // database is policy managed.
    if ( (serverPoolList != null) && (serverPoolList.size()>0))
    {
      argsList.add("-policyManaged");
      boolean isNewPool = false;

      // Only the first pool's isNew() decides whether all listed pools are treated as new, so the
      // list is expected to be all new or all existing.
      ServerPool poolToCheck = (ServerPool)serverPoolList.get(0);
      if (poolToCheck.isNew())
      {
        isNewPool = true;
        argsList.add("-createServerPool");
      }
      StringBuffer serverPools= new StringBuffer();
      StringBuffer pqPools = new StringBuffer();
      for (int a = 0; a<serverPoolList.size(); a++)
      {

        ServerPool serverPool = (ServerPool)serverPoolList.get(a);
        if (isNewPool)
        {
          Trace.out(" %%%%category of pool  "+serverPool.getCategory());
          // LEAF and RIM pools take the -pqPoolName/-pqCardinality arguments; any other category,
          // or a null one, goes to -serverPoolName.
          if (serverPool.getCategory() != null && (serverPool.getCategory().equalsIgnoreCase("LEAF")   || serverPool.getCategory().equalsIgnoreCase(RIM_CATEGORY)))
          {
            argsList.add("-pqPoolName");
            argsList.add(serverPool.getName());
            argsList.add("-pqCardinality");
            argsList.add(Integer.toString(serverPool.getCardinality()));
          }
          else //No value preservered for HUB, incase of any change have to handle here
          {
            argsList.add("-serverPoolName");
            argsList.add(serverPool.getName());
            argsList.add("-cardinality");
            argsList.add(Integer.toString(serverPool.getCardinality()));
          }
        }
        else // existing pools
        {
          // Existing pool names are collected across all pools and emitted once, after the last
          // pool, as comma-joined -serverPoolName and -pqPoolName lists.
          HAUtils haUtils = HAUtils.getInstance();
          String category;
          try
          {
            if (haUtils.isServerGroupExist(serverPool.getName()))
            {
              category = haUtils.getPoolCategory(serverPool.getName());
              // A pool that does not exist as a server group, or whose lookup throws
              // ServerException, is silently left out of the arguments.
              if (category != null && (category.trim().equalsIgnoreCase("LEAF") || category.trim().equalsIgnoreCase(RIM_CATEGORY)))
              {
                if (pqPools.length()==0)
                { 
                  pqPools.append(serverPool.getName());
                }
                else
                {
                  pqPools.append(",");
                  pqPools.append(serverPool.getName());
                }
              }
              else
              {
                if (serverPools.length()==0)
                     serverPools.append(serverPool.getName());
                else
                {
                    serverPools.append(",");
                    serverPools.append(serverPool.getName());
                }
              }
            }
          }
          catch (ServerException e)
          {
            Trace.out("server execption getting server group + e.getMessage();");
          }
          
          // If there are non-PQ server pools, these should be passed to
          // the serverPoolName arg
          if (a == serverPoolList.size()-1 && serverPools.length()>0)
          {
               argsList.add("-serverPoolName");
               argsList.add(serverPools.toString());
          }
          // If there are PQ server pools, these should be passed to
          // the pqPoolName arg
          if (a == serverPoolList.size()-1 && pqPools.length()>0)
          {
            argsList.add("-pqPoolName");
            argsList.add(pqPools.toString());
          } 
        }
      }
    }
    else if(nodeList != null && nodeList.size()>0)
    {
      StringBuffer clusterNodes = new StringBuffer();
      // Node names are joined without domain qualification, e.g. nodes a.x and b.x give "-nodeList
      // a,b".
      clusterNodes.append(((Node)nodeList.get(0)).getNonQualifiedName());
      for(int i=1; i<nodeList.size(); i++)
      {
        clusterNodes.append(",");
        clusterNodes.append(((Node)nodeList.get(i)).getNonQualifiedName());
      }

      argsList.add("-nodeList");
      argsList.add(clusterNodes.toString());
    }
    
    // Local undo tablespace setting for PDBs of a container database
    if (sourceDbInfo.isCDB())
    {
       // A request without a StorageInfo element asks for no local undo, as one whose
       // StorageInfo leaves useLocalUndoTableSpace out.
       if ( storageInfo != null && storageInfo.isUseLocalUndoTableSpace() )
         {
       argsList.add("-useLocalUndoForPDBs");
           argsList.add("true");
          }
         else
       {
           argsList.add("-useLocalUndoForPDBs");
            argsList.add("false");
       }
    }
    
    if (initParamInfo != null)
    {
      ArrayList initParams = initParamInfo.getInitParameters();
      StringBuffer initParamStr = new StringBuffer();
      for (int i=0; i<initParams.size(); i++)
      {
        DBParameter initParam = (DBParameter)initParams.get(i);
        String name = initParam.getName();
        String value = initParam.getStringValue();
        // db_create_file_dest decides whether OMF is used
        if(name.equals("db_create_file_dest"))
        {
          argsList.add("-useOMF");
          if(value.isEmpty())
            argsList.add("false");
          else
            argsList.add("true");
        }
        if (!value.isEmpty())
        {
          // Pass the parameter name-value pair as argument
          value = value.replaceAll(",", "\\\\,");
          String param = name+"="+value;
          // Add name-value pair as string
          if (initParam.hasUnit())
          {
            // The unit suffix is appended straight after the value, e.g. sga_target=800 with unit
            // MBYTES becomes "sga_target=800" plus the MBYTES suffix; a unit matching none of the
            // five constants adds no suffix.
            Short unit = initParam.getUnit();
            if (unit.shortValue() == StorageEntity.KBYTES.intValue())
            {
              Trace.out("Unit "+unit);
              param = param + StorageEntity.KBYTES.stringValue();
            }  
            if (unit.shortValue() == StorageEntity.MBYTES.intValue())
            {
              Trace.out("Unit "+unit);
              param = param + StorageEntity.MBYTES.stringValue();
              
            }
            if (unit.shortValue()== StorageEntity.GBYTES.intValue())
            {
              Trace.out("Unit "+unit);
              param = param + StorageEntity.GBYTES.stringValue();
              
            }
            if (unit.shortValue() == StorageEntity.TBYTES.intValue())
            {
              Trace.out("Unit "+unit);
              param = param + StorageEntity.TBYTES.stringValue();
              
            }
            if (unit.shortValue() == StorageEntity.BYTES.intValue())
            {
              Trace.out("Unit "+unit);
              param = param + StorageEntity.BYTES.stringValue();
              
            }
          }
          // Parameters with an empty value are skipped entirely, so they never leave a leading or
          // doubled comma; e.g. a=1 and b=2M join to "a=1,b=2M".
          if (initParamStr.toString().isEmpty())
            initParamStr.append(param);
          else
          {
            initParamStr.append(",");
            initParamStr.append(param);
          }
        }
      } // Loop over all init param end here
      // Whenever InitParams was parsed, -initParams is always added, even with an empty string if
      // every value was empty.
      argsList.add("-initParams");
      argsList.add(initParamStr.toString());
    }
  }

  /**
   * This method takes care of performing the operation for the current config. 
   * If there is a failure, then calling method can take care of the further 
   * operation. This is common metod setup/prereq call will use to invode the 
   * DBCA component. If prereqFlag is true, then it will perform prequisite check
   * operation, otherwise this will actually perform the operation. 
   * 
   * @param prereqFlag Specify true if performing the prerequisite check
   * @return  0 => success
   *          1 => failure
   */
  private int performOperation(boolean prereqFlag) throws InvalidConfigurationException
  {
    //Preparing argument list to pass to DBConfigurator
    ArrayList<String> argsList = new ArrayList<String>();
    
    prepareArgList(argsList, prereqFlag);
    
    //Converting arguments list into arguments... 
    String arguments[] = new String[argsList.size()];
    argsList.toArray(arguments);


    // Mask password from trace
    final String[] maskPass = {
      "-pdbAdminPassword", "-systemPassword", "-sysPassword", "-serviceUserPassword", "-dbsnmpPassword"
    };
    
    StringBuffer b = new StringBuffer("Args to DBCA: ");
    boolean masknext = false;
    for (String arg : arguments)
    {
      if (masknext)
      {
        arg = "***";
        masknext = false;
      }
      // The flag is checked after the current argument is printed, so the password flag itself
      // stays visible and only the value after it becomes "***"; a new password option must be
      // added to maskPass or its value reaches the trace.
      if (Arrays.asList(maskPass).contains(arg))
      {
        masknext = true;
      }
      b.append(arg + " ");
    }
    Trace.out(b.toString());
        
    CommandLineArguments cmdArgs = new CommandLineArguments(arguments);
    
    //This will be 1 in case of error otherwise 0
    int exitStatus = 1;
    try
    {
      m_host = new XMLHost(cmdArgs, getConfigContext(), prereqFlag);
      m_host.setInitParamInfo(this.initParamInfo);
      m_host.setDBSettings(this.dbSettings);
      m_host.initialize();

      XMLErrorAdvisor advisor = new XMLErrorAdvisor(prereqFlag, (XMLMessageHandler)m_host.getMessageHandler());

      // The original list is passed rather than the masked copy; masking affects only the trace
      // text.
      int retVal = DBConfigurator.startup(argsList, m_host.getMessageHandler(), advisor, m_host);

      Trace.out("DBConfig exit status :" + retVal);

      // Post-creation work runs only for a real creation that succeeded, never for a prerequisite
      // check.
      if (!prereqFlag && retVal >= 0 )
      {
        Trace.out("Performing post db operations");
        m_host.postDBCreateOperation();
      }

      // A non-negative return value means success
      if (retVal >= 0)
      {
        exitStatus = 0;
      }
    }
    catch(Exception ex)
    {
      // An incident is raised only for real creation; any exception, including argument failures
      // from startup, is rethrown as InvalidConfigurationException and skips cleanup below.
      if (!prereqFlag)
      {
        // Generate Incident
        generateIncident();
      }
      throw new InvalidConfigurationException(ex.getMessage());
    }
    // Cleanup runs only on the normal path, after both success and a negative return value.
    if ( m_host != null )
    {
        m_host.cleanup(); 
    }
    return exitStatus;
  }

  //Launches DBConfigurator with required arguments
  protected String runStep(List warnings) throws InvalidConfigurationException
  {
    int exitStatus = performOperation(false);

    // A failed run raises a second incident here, in addition to any raised in performOperation
    // for an exception.
    if (exitStatus != 0)
    {
      // Generate Incident
      generateIncident();
      
      ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");    
      throw new InvalidConfigurationException(msgBundle.getString("CREATE_DATABASE_ERROR"));
    }

    //Clear the warnings before returning. 
    warnings.clear();
    return SUCCESS;
  }

  //Returns an empty string.
  protected String returnValueInXML() throws Exception
  {
    StringBuffer buf = new StringBuffer(8192);
    return buf.toString().trim();
  }

  //Normal text representation of this CreateDatabase object.
  //Right now, it will return buffer with empty string.
  protected String returnValueInText() throws Exception
  {
    StringBuffer buf = new StringBuffer(8192);
    return buf.toString().trim();
  }
 
  //This method performs prereq checks by launching DBConfigurator
  //with checkonly flag.
  protected String runPrereqs() throws Exception
  {
    int exitStatus = performOperation(true);

    if (exitStatus != 0)
    {
      ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");
      throw new InvalidConfigurationException(msgBundle.getString("CREATE_DATABASE_PREREQS_ERROR"));
    }

    return SUCCESS;
  }
  
  private void generateIncident(){
	  try
			{
				ArrayList<String> logList = new ArrayList<String>();
				// m_host must already be set; if it is null the resulting exception is caught and
				// only traced.
				logList.addAll(m_host.getRegisteredLogs().keySet());
				boolean isIncidentTriggered = IncidentGenerator.triggerIncident(null, logList);
				
				if(!isIncidentTriggered)
				{
					Trace.out("Error occured while generating incident.");
				}
			} catch(Exception e) {
				Trace.out("Error occured while generating incident." + e.getMessage());
			}
  }
}
