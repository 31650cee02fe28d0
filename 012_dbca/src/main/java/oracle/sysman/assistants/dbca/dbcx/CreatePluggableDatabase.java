/*
 * Runs the create-pluggable-database step by turning parsed configuration into a DBCA silent
 * command line and passing it to DBConfigurator. startChild fills three configuration objects from
 * child elements. prepareArgList reads those objects together with the inherited source database
 * info, so parsing must finish before either run method is called. runPrereqs and runStep both go
 * through performOperation, which differs only in the check-only flag; that flag also changes the
 * error advice and whether an incident is raised. The XMLHost from a run stays in m_host so
 * generateIncident can collect its registered logs afterwards.
 */
package oracle.sysman.assistants.dbca.dbcx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import oracle.assistants.dbca.driver.DBConfigurator;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.util.IncidentGenerator;
import oracle.sysman.assistants.common.util.XMLErrorAdvisor;
import oracle.sysman.assistants.common.util.XMLMessageHandler;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.DumpType;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.PDBInfo;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.PDBStorageInfo;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.engine.RConfigStep;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

public class CreatePluggableDatabase extends RConfigStep
{
    /**
     * Read for every source type except DEFAULT, so the DumpType element must be present for those
     * types. pdbInfo and pdbStorageInfo are read on every run.
     */
    private DumpType        dumptype        = null;
    private PDBStorageInfo  pdbStorageInfo  = null;
    private PDBInfo         pdbInfo         = null;
    /**
     * Each flag is sent as "true" or "false". createUserTableSpace starts as true, so a
     * DEFAULT-source PDB asks for a user tablespace unless the setter turns it off.
     */
    private boolean         createAsClone   = false;
    private boolean         lockUsers       = false;
    private boolean         createUserTableSpace = true;


    private XMLHost         m_host;

    public CreatePluggableDatabase(String requestName) {
        super(requestName);
    }

    /**
     * Each recognised element builds its object from its attributes, marks the step as parsed and
     * is returned. A repeated element replaces the earlier object, and any other element goes to
     * the superclass.
     */
    public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
    {
        if(localName.equals("PDBInfo")){
          _isParsed = true;
          pdbInfo = new PDBInfo(attributes);
          return pdbInfo;
        }
        if(localName.equals("DumpType")){
          _isParsed = true;
          dumptype = new DumpType(attributes);
          return dumptype;
        }
        if(localName.equals("PDBStorageInfo")){
          _isParsed = true;
          pdbStorageInfo = new PDBStorageInfo(attributes);
          return pdbStorageInfo;
        }

        return super.startChild(uri, localName, qName, attributes, chData);
    }


    /**
     * Prepare DBCA command line
     * @throws InvalidConfigurationException
     */
    private void prepareArgList(ArrayList argsList, boolean prereqFlag)
            throws InvalidConfigurationException
    {
    argsList.add("-silent");
	argsList.add("-createPluggableDatabase");

        // -checkOnly is the only option that separates a prerequisite run from a real one.
        if(prereqFlag)
        argsList.add("-checkOnly");
        
        argsList.add("-sourceDB");

	String dbName = null;
	// Single-instance databases are named by SID, and RAC and RAC One Node databases by their
	// unique name.
	if( !sourceDbInfo.isRAC() && !sourceDbInfo.isRacOne()){
	  dbName = sourceDbInfo.getDbSid();
	} else {
	  dbName = sourceDbInfo.getDbUniqueName();
	}
	argsList.add(dbName);

	// SYS credentials are sent only when a SYSDBA password is known and not blank; otherwise the
	// option pair is left out.
	if(sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA") != null &&
	   !sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA").trim().equals("")){
	  argsList.add("-sysDBAUserName");
	  argsList.add("SYS");
	  argsList.add("-sysDBAPassword");
	  argsList.add(sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA"));
	}

	argsList.add("-pdbName");
	argsList.add(pdbInfo.getPDBName());

	argsList.add("-createPDBFrom");

	// The source type is compared without regard to case, and its keyword becomes the value of
	// -createPDBFrom. For a type that matches none of the four, no value follows the flag.
	if("DEFAULT".equalsIgnoreCase(pdbInfo.getSourceType())) {
	  argsList.add("DEFAULT");
          Trace.out("DEFAULT PDB from seed");
        } else if("FILEARCHIVE".equalsIgnoreCase(pdbInfo.getSourceType())) {
	  argsList.add("FILEARCHIVE");
	  argsList.add("-pdbArchiveFile");
	  argsList.add(dumptype.getArcLocation());
	  String workArea = pdbStorageInfo.getWorkArea();
	  if(workArea != null && !workArea.equals("")){
	      argsList.add("-workArea");
	      argsList.add(workArea);
	  }
	} else if("RMANBACKUP".equalsIgnoreCase(pdbInfo.getSourceType())) {
	  argsList.add("RMANBACKUP");
	  argsList.add("-PDBBackUpfile");
	  argsList.add(dumptype.getRmanBackup());
	  argsList.add("-PDBMetadataFile");
	  argsList.add(dumptype.getPDBTemplate());
	} else if("USINGXML".equalsIgnoreCase(pdbInfo.getSourceType())) {
          Trace.out("Create PDB using XML.");
	  argsList.add("USINGXML");

	  String sfc = pdbStorageInfo.getCommaSeparatedSourceFileMapping();
	  if(sfc != null && !sfc.equals("")){
	      argsList.add("-sourceFileNameConvert");
	      argsList.add(sfc);
	  }

	  // The target mapping is derived from the PDB name and the metadata template path. An empty
	  // mapping string drops the option.
	  String fnm = pdbStorageInfo.getCommaSeparatedFileNameMapping(pdbInfo.getPDBName(), dumptype.getPDBTemplate());
	  if(fnm != null && !fnm.equals("")){
	      argsList.add("-fileNameConvert");
	      argsList.add(fnm);
	  }

	  argsList.add("-copyPDBFiles");
	  argsList.add(Boolean.toString(pdbStorageInfo.isCopyDBFiles()));

	  argsList.add("-PDBMetadataFile");
	  argsList.add(dumptype.getPDBTemplate());
	}

	// The admin options are added only when the admin entry, its user and its password are all
	// present. -createNewPDBAdminUser is a bare flag with no value.
	if(pdbInfo.getPDBAdmin() != null && pdbInfo.getPDBAdmin().getUser() != null && 
           pdbInfo.getPDBAdmin().getPassword() != null){

	  argsList.add("-pdbAdminUserName");
	  argsList.add(pdbInfo.getPDBAdmin().getUser());
	  argsList.add("-pdbAdminPassword");
	  argsList.add(pdbInfo.getPDBAdmin().getPassword());
	  argsList.add("-createNewPDBAdminUser");
	}

	// Using source locations takes precedence. Otherwise a datafile destination is sent only when
	// OMF and custom mapping are both off and the area is not blank; with OMF or custom mapping,
	// neither option appears.
	if(pdbStorageInfo.isUseSourceLocations()){
	  argsList.add("-useMetaDataFileLocation");
	  argsList.add("true");
	}else if(!pdbStorageInfo.isUseSourceLocations() && !pdbStorageInfo.isUseOMF() && 
            !pdbStorageInfo.isCustomFilesMapping() && pdbStorageInfo.getDatafileArea() != null && 
            !pdbStorageInfo.getDatafileArea().trim().equals("")){
          argsList.add("-pdbDatafileDestination");
	  argsList.add(pdbStorageInfo.getDatafileArea());
	}

	// DEFAULT (seed) creation leaves out -createAsClone, while -createUserTableSpace below is sent
	// only for DEFAULT.
	if(!"DEFAULT".equalsIgnoreCase(pdbInfo.getSourceType())){
	  argsList.add("-createAsClone");
	  argsList.add((isCreateAsClone() ? "true" : "false"));
	}

	argsList.add("-lockUsers");
	argsList.add((isLockUsers() ? "true" : "false"));

        if("DEFAULT".equalsIgnoreCase(pdbInfo.getSourceType())){
	  argsList.add("-createUserTableSpace");
	  argsList.add((isCreateUserTableSpace() ? "true" : "false"));
        }
    }


    /**
     * Returns 0 when startup gives a non-negative value and 1 otherwise. Any exception from host
     * setup or startup becomes an InvalidConfigurationException, with an incident raised first
     * unless this is a prerequisite run.
     */
    private int performOperation(boolean prereqFlag)
            throws InvalidConfigurationException
    {
        Trace.out("Inside perform operation to create pdb");
	ArrayList<String> argsList = new ArrayList<String>();
	prepareArgList(argsList, prereqFlag);

        String[] arguments = new String[argsList.size()];
        argsList.toArray(arguments);

        // mask password values in the traced argument list
        String[] maskPass = {"-sysDBAPassword", "-pdbAdminPassword"};
        StringBuffer b = new StringBuffer("Args to DBCA: ");
        boolean masknext = false;
        // The pending-mask check runs before the flag test, so the flag itself is printed and only
        // the value after it is hidden: "-sysDBAPassword", "pw" traces as "-sysDBAPassword ***".
        for (String arg: arguments) {
                if(masknext){
                        arg = "***";
                        masknext = false;
                }
                if(Arrays.asList(maskPass).contains(arg))
                        masknext = true;
                b.append(arg + " ");
        }
        Trace.out(b.toString());

        CommandLineArguments cmdArgs = new CommandLineArguments(arguments);
        int exitStatus = 1;
        try {
          m_host = new XMLHost(cmdArgs, getConfigContext(), prereqFlag);
          m_host.initialize();
          // The cast requires the host's message handler to be an XMLMessageHandler.
          XMLErrorAdvisor advisor = new XMLErrorAdvisor(prereqFlag, (XMLMessageHandler)(m_host.getMessageHandler()));
	  int retVal = DBConfigurator.startup(argsList, m_host.getMessageHandler(), advisor, m_host);
          Trace.out("Done startup "+retVal);
	  if( retVal >= 0){
	    exitStatus = 0 ;
	  }
        } catch (Exception e) {
	  Trace.out(e.getMessage());
          Trace.out(e);
          if(!prereqFlag) {
            generateIncident();
          }
	  throw new InvalidConfigurationException(e.getMessage());
        }
        if (m_host != null)
            m_host.cleanup();
        return exitStatus;
    }

    /**
     * A non-zero status raises an incident and then throws the localized CREATE_PDB_ERROR. On
     * success the caller's warnings list is emptied.
     */
    protected String runStep(List warnings) throws InvalidConfigurationException
    {
        int exitStatus = performOperation(false);
        if (exitStatus != 0) {
            generateIncident();
            ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");
            throw new InvalidConfigurationException(msgBundle.getString("CREATE_PDB_ERROR"));
        }
        warnings.clear();
        return SUCCESS;
    }

    protected String returnValueInXML() throws Exception
    {
        StringBuffer buf = new StringBuffer(8192);
        return buf.toString().trim();
    }

    protected String returnValueInText() throws Exception
    {
        StringBuffer buf = new StringBuffer(8192);
        return buf.toString().trim();
    }


    /**
     * On failure this throws CREATE_PDB_PREREQS_ERROR, and no incident is raised on this path.
     */
    protected String runPrereqs() throws Exception
    {
        int exitStatus = performOperation(true);
        if (exitStatus != 0) {
            ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");
            throw new InvalidConfigurationException(msgBundle.getString("CREATE_PDB_PREREQS_ERROR"));
        }
        return SUCCESS;
    }

    /**
     * Trigger incident on failure of step
     */
    private void generateIncident()
    {
      // Any failure here is only traced, including m_host still being null when host creation
      // threw, so the caller's own exception still propagates.
      try{
        ArrayList<String> logList = new ArrayList<String>();
        logList.addAll(m_host.getRegisteredLogs().keySet());
        boolean isIncidentTriggered = IncidentGenerator.triggerIncident(null, logList);
        if(!isIncidentTriggered) {
          Trace.out("Error occured while generating incident.");
        }
      } catch(Exception e) {
        Trace.out("Error occured while generating incident."+e.getMessage());
      }
    }

    public void setCreateAsClone(boolean createAsClone) {
        this.createAsClone = createAsClone;
    }

    public boolean isCreateAsClone() {
        return createAsClone;
    }

    public void setLockUsers(boolean lockUsers) {
        this.lockUsers = lockUsers;
    }

    public boolean isLockUsers() {
        return lockUsers;
    }

    public void setCreateUserTableSpace(boolean createUserTableSpace) {
        this.createUserTableSpace = createUserTableSpace;
    }

    public boolean isCreateUserTableSpace() {
        return createUserTableSpace;
    }
}
