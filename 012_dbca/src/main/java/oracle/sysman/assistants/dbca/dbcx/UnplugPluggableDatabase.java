/*
 * Unplugs a pluggable database as a configuration step. The PDB name and ISDROP flag come from the
 * step element's attributes, the archive form from a DumpType child, and the source database
 * details from the inherited sourceDbInfo. prepareArgList turns these into a silent DBCA
 * -unplugDatabase command line. performOperation traces that line with the password masked,
 * validates it through CommandLineArguments and runs it via DBConfigurator with an XMLHost in dbcx
 * mode. runStep and runPrereqs call it with the prereq flag false and true, and turn a nonzero
 * status into an InvalidConfigurationException. A DumpType child must be parsed first, since
 * prepareArgList reads it without a null check.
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
import oracle.sysman.assistants.dbca.backend.InvalidCmdLineArgException;
import oracle.sysman.assistants.dbca.dbcx.cfgdata.DumpType;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.engine.RConfigStep;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

public class UnplugPluggableDatabase extends RConfigStep {
	
	/**
	 * Holds the trimmed "name" attribute; it stays null when the attribute is missing or blank.
	 */
	private String pdbName = null;
	/**
	 * Becomes true only when ISDROP trims to "true" in any letter case; for example " TRUE " gives
	 * true and "yes" leaves false.
	 */
	private boolean drop = false;
	private XMLHost m_host;
	/**
	 * Stays null until startChild sees a DumpType element.
	 */
	private DumpType dumptype = null;
	
	public UnplugPluggableDatabase(String requestName){
		super(requestName);
	}
	
	public UnplugPluggableDatabase(String requestName, Attributes attributes){
		super(requestName);
		if((attributes.getValue("name") != null) && (!(attributes.getValue("name").trim().equals(""))))
			this.setPDBName(attributes.getValue("name").trim());
		if(attributes.getValue("ISDROP") != null && "true".equalsIgnoreCase(attributes.getValue("ISDROP").trim()))
			this.setDrop(true);
	}
	
	/**
	 * Takes ownership of a DumpType child and marks the step parsed; other elements go to the
	 * parent handler.
	 */
	public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes,String chData) {
		if(localName.equals("DumpType"))
		{
			_isParsed = true;	
			dumptype = new DumpType(attributes);			
			return dumptype;
		}
		return super.startChild(uri, localName, qName, attributes, chData);
	}
	
	@SuppressWarnings("unchecked")
	private void prepareArgList(ArrayList argsList) throws InvalidConfigurationException
	{
		argsList.add("-silent");
		argsList.add("-unplugDatabase");
		
		argsList.add("-sourceDB");
        // Single-instance databases use the SID, while RAC and RAC One databases use the unique
        // name.
        String dbName = null;
        if(!sourceDbInfo.isRAC() && !sourceDbInfo.isRacOne())
        	dbName = sourceDbInfo.getDbSid();
        else
        	dbName = sourceDbInfo.getDbUniqueName();
        
		argsList.add(dbName);
      
		// SYS credentials are passed only when a non-blank SYSDBA password is known.
		if((sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA")!=null) && ( ! (sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA").trim().equals("")) ))
        {
        	argsList.add("-sysDBAUserName");
    		argsList.add("SYS");
        	argsList.add("-sysDBAPassword");
        	argsList.add(sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA"));
        }
		
		argsList.add("-pdbName");
		argsList.add(this.getPDBName());
		
		// The archive type is matched without regard to case. TAR adds an archive file; RMAN adds
		// a backup file plus a metadata file; MDXML maps to archiveType NONE with only the
		// metadata file. Any other value adds no archive arguments.
		if(dumptype.getDumptype().equalsIgnoreCase("TAR"))
		{
			argsList.add("-archiveType");
			argsList.add("TAR");
			argsList.add("-pdbArchiveFile");
			argsList.add(dumptype.getArcLocation());
		}
		else if(dumptype.getDumptype().equalsIgnoreCase("RMAN"))
		{
			argsList.add("-archiveType");
			argsList.add("RMAN");
			argsList.add("-PDBBackUpfile");
			argsList.add(dumptype.getRmanBackup());
			argsList.add("-PDBMetadataFile");
			argsList.add(dumptype.getPDBTemplate());
		}
		else if(dumptype.getDumptype().equalsIgnoreCase("MDXML"))
		{
			argsList.add("-archiveType");
			argsList.add("NONE");
			argsList.add("-PDBMetadataFile");
			argsList.add(dumptype.getPDBTemplate());
		}
	}

	private int performOperation(boolean prereqFlag) throws InvalidConfigurationException
	{
		Trace.out("Inside perform operation to unplug pdb");
		ArrayList<String> argsList = new ArrayList<String>();
		prepareArgList(argsList);

		String[] arguments = new String[argsList.size()];
		argsList.toArray(arguments);
		
		// Trace the arguments with the password value masked
		String maskPass[] = new String[1];
		maskPass[0] = "-sysDBAPassword";
		StringBuffer b = new StringBuffer();
		b.append("Args to DBCA: ");
		boolean masknext = false;
		// Only the argument right after "-sysDBAPassword" is replaced with "***" in the trace; the
		// list passed to DBCA keeps the real value.
		for (String arg : arguments){
			if (masknext) {
				arg = "***";
				masknext = false;
			}
			if (Arrays.asList(maskPass).contains(arg)){
				masknext = true;
			}
			b.append(arg + " ");
		}
		Trace.out(b.toString());
		

		CommandLineArguments cmdArgs = new CommandLineArguments(arguments);
		// Stays 1 (failure) unless startup returns a non-negative value.
		int exitStatus = 1;
		
		try
        {
            if (cmdArgs.process())
            {
            	Trace.out("Print commandline args "+cmdArgs.toString());
              m_host = new XMLHost(cmdArgs,getConfigContext(), prereqFlag);
              // Unlike the delete step, this host is switched to dbcx mode before initialize() is
              // called.
              m_host.setDbcxMode(true);
              m_host.initialize();
              Trace.out("ABout to call dbca ");
              XMLErrorAdvisor advisor = new XMLErrorAdvisor(prereqFlag, (XMLMessageHandler) m_host.getMessageHandler());

              int retVal =  DBConfigurator.startup(argsList, m_host.getMessageHandler(), advisor,m_host);
              if(retVal >= 0) {
	        	exitStatus = 0;
	          }
            }
        }
        catch (InvalidCmdLineArgException ex)
        {
        	Trace.out(ex.getMessage());
        	Trace.out(ex);
            generateIncident();
            throw new InvalidConfigurationException(ex.getMessage());
        }
		catch (Exception e)
		{
			Trace.out(e.getMessage());
			Trace.out(e);
			
		}
        // The host is cleaned up after both normal completion and a traced exception.
        if(m_host != null)
            m_host.cleanup();                
		
		
		return exitStatus;
	}
	
	/**
	 * A nonzero status triggers an incident from m_host's registered logs before the bundled error
	 * is thrown; on success the warnings list is emptied.
	 */
	protected String runStep(List warnings) throws InvalidConfigurationException
    {
		int exitStatus = performOperation(false);
		
		if(exitStatus != 0)
		{
			generateIncident();
			ResourceBundle msgBundle = ResourceBundle.getBundle(
					"oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");			
			throw new InvalidConfigurationException(msgBundle.getString("CREATE_DATABASE_ERROR"));			
		}
			
		//We m_abort when we encounter an error.. so warnings list must be empty.
		warnings.clear();
		return SUCCESS;
    }

	/**
	 * Nothing is appended, so the result is always an empty string.
	 */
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
     * Runs the same unplug path with prereqFlag true; a failure throws without generating an
     * incident.
     */
    protected String runPrereqs() throws Exception
    {
    	int exitStatus = performOperation(true);    	
    	if(exitStatus != 0)    	
    	{
    		ResourceBundle msgBundle = ResourceBundle.getBundle(
					"oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");			
			throw new InvalidConfigurationException(msgBundle.getString("CREATE_DATABASE_PREREQS_ERROR"));
    	}
    	
        return SUCCESS;
    }
    
	/**
	 * Incident failures are traced rather than thrown, so they never replace the caller's
	 * exception.
	 */
	private void generateIncident() {
		try
		{
			ArrayList<String> logList = new ArrayList<String>();
			logList.addAll(m_host.getRegisteredLogs().keySet());
			boolean isIncidentTriggered = IncidentGenerator.triggerIncident(null,logList);

			if(!isIncidentTriggered)
				Trace.out("Error occured while generating incident.");
		}
		catch(Exception e)
		{
			Trace.out("Error occured while generating incident."+e.getMessage());
		}
	}
	
	public void setPDBName(String pdbName){
		this.pdbName = pdbName;
	}
	
	public String getPDBName(){		
		return pdbName;
	}
	
	public void setDrop(boolean drop){
		this.drop = drop;
	}
	
	public boolean isDrop(){
		return drop;
	}
}
