/*
 * Deletes a pluggable database as a configuration step. It builds a silent DBCA command line from
 * the parsed PDBInfo element and the inherited sourceDbInfo, then hands that line to
 * DBConfigurator.startup through an XMLHost. A PDBInfo child must be parsed before runStep or
 * runPrereqs is called, because prepareArgList reads its name. Both entry points share
 * performOperation and differ only in the prereq flag passed to XMLHost and the error advisor. A
 * failed run becomes an InvalidConfigurationException with a bundled message, and m_host keeps the
 * last host so generateIncident can gather its logs.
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
import oracle.sysman.assistants.dbca.dbcx.cfgdata.PDBInfo;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.engine.RConfigStep;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

public class DropPluggableDatabase extends RConfigStep {
	
	private XMLHost m_host;

	private PDBInfo pdbInfo;
	
	public DropPluggableDatabase(String requestName){
		super(requestName);
	}	
	
	/**
	 * Takes ownership of a PDBInfo child and marks the step parsed; any other element falls
	 * through to the parent handler.
	 */
	public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes,String chData) {
		if (localName.equals("PDBInfo"))
        {
            _isParsed = true;
            pdbInfo = new PDBInfo(attributes);
            return pdbInfo;
        }
        return super.startChild(uri, localName, qName, attributes, chData);    
	}
	
	@SuppressWarnings("unchecked")
	private void prepareArgList(ArrayList argsList) throws InvalidConfigurationException
	{
		argsList.add("-silent");		
		argsList.add("-deletePluggableDatabase");
		
		argsList.add("-sourceDB");
        String dbName = null;
        // Single-instance databases are addressed by SID, while RAC and RAC One databases are
        // addressed by their unique name.
        if(!sourceDbInfo.isRAC() && !sourceDbInfo.isRacOne())
        	dbName = sourceDbInfo.getDbSid();
        else
        	dbName = sourceDbInfo.getDbUniqueName();
        
		argsList.add(dbName);
      
		// The SYS credentials are added only for a non-null, non-blank SYSDBA password; otherwise
		// DBCA gets no credential arguments at all.
		if((sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA")!=null) && ( ! (sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA").trim().equals("")) ))
        {
        	argsList.add("-sysDBAUserName");
    		argsList.add("SYS");
        	argsList.add("-sysDBAPassword");
        	argsList.add(sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA"));
        }
		
		
		argsList.add("-pdbName");
		argsList.add(pdbInfo.getPDBName());
				
	}

	/**
	 * The prereqFlag is passed to both XMLHost and XMLErrorAdvisor; runStep uses false and
	 * runPrereqs uses true.
	 */
	private int performOperation(boolean prereqFlag) throws InvalidConfigurationException
	{
		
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
		// A match on "-sysDBAPassword" sets masknext, so only the following argument is replaced;
		// "-sysDBAPassword pw -pdbName p1" is traced as "-sysDBAPassword *** -pdbName p1".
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
		// Starts as failure, so a false result from process() leaves 1 and the caller throws.
		int exitStatus = 1;
		
		try
        {
            if (cmdArgs.process())
            {
              m_host = new XMLHost(cmdArgs,getConfigContext(), prereqFlag);
              m_host.initialize();
              XMLErrorAdvisor advisor = new XMLErrorAdvisor(prereqFlag, (XMLMessageHandler) m_host.getMessageHandler());
              int retVal =  DBConfigurator.startup(argsList, m_host.getMessageHandler(), advisor,m_host);
              // Any non-negative startup result, including 0, counts as success.
              if(retVal >= 0) {
	        	exitStatus = 0;
	          }
            }
        }
        catch (InvalidCmdLineArgException ex)
        {
            generateIncident();
            throw new InvalidConfigurationException(ex.getMessage());
        }
        // The host is cleaned up whatever value startup returned.
        if(m_host != null)
            m_host.cleanup();                
		
		
		return exitStatus;
	}
	
	protected String runStep(List warnings) throws InvalidConfigurationException
    {
		int exitStatus = performOperation(false);
		
		// The incident is generated before the exception is thrown, while m_host still refers to
		// this run's host.
		if(exitStatus != 0)
		{
			generateIncident();
			ResourceBundle msgBundle = ResourceBundle.getBundle(
					"oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");			
			throw new InvalidConfigurationException(msgBundle.getString("DELETE_PDB_ERROR"));
		}
			
		//We m_abort when we encounter an error.. so warnings list must be empty.
		warnings.clear();
		return SUCCESS;
    }

	/**
	 * The buffer is never written, so this always returns an empty string.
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
     * Unlike runStep, a prereq failure throws without generating an incident.
     */
    protected String runPrereqs() throws Exception
    {
    	int exitStatus = performOperation(true);    	
    	if(exitStatus != 0)    	
    	{
    		ResourceBundle msgBundle = ResourceBundle.getBundle(
					"oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");			
			throw new InvalidConfigurationException(msgBundle.getString("DELETE_PDB_PREREQS_ERROR"));
    	}
    	
        return SUCCESS;
    }
    
	/**
	 * Passes the names of the host's registered logs to IncidentGenerator. Any failure is only
	 * traced and never thrown, so the caller's own exception is the one that surfaces.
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
}
