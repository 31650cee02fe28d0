/*
 * Runs the delete-database step: it builds a DBCA silent -deleteDatabase command line for the
 * inherited source database and runs it through DBConfigurator on a new XMLHost. runStep and
 * runPrereqs share performOperation. The check-only flag reaches only the host and the error
 * advisor, because both modes use the same argument list. When the real run fails, an incident is
 * raised from the host's registered logs before a localized error is thrown.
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
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.engine.RConfigStep;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

/***********************************************************
*
*   Represents a Drop Database configuration step.
*
**/
public class DropDatabase extends RConfigStep
{
	private XMLHost m_host;

	public DropDatabase(String requestName) 
	{
		super(requestName);
	}

	/**
	 * This step reads no child elements of its own; all parsing goes to the superclass.
	 */
	public ConfigElement startChild(String uri, String localName, 
					  String qName, 
					  Attributes attributes, 
					  String chData)
	{
		return super.startChild(uri, localName, qName,
					attributes, chData);
	}

    /**
     * Prepare DBCA command line
     * @throws InvalidConfigurationException
     */
    private void prepareArgList(ArrayList argsList)
            throws InvalidConfigurationException
    {
    argsList.add("-silent");
	argsList.add("-deleteDatabase");

	// SYS credentials are added only when a SYSDBA password is known and not blank.
	if(sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA") != null &&
	   !sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA").trim().equals("")){
	  argsList.add("-sysDBAUserName");
	  argsList.add("SYS");
	  argsList.add("-sysDBAPassword");
	  argsList.add(sourceDbInfo.getPasswordForUserWithRole("SYS", "SYSDBA"));
	}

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
     }

    private int performOperation(boolean prereqFlag)
            throws InvalidConfigurationException
    {
        ArrayList<String> argsList = new ArrayList<String>();

	prepareArgList(argsList);

        String arguments[] = new String[argsList.size()];
        argsList.toArray(arguments);
 
        // mask password values in the traced argument list
        String[] maskPass = {"-sysDBAPassword"};
        StringBuffer b = new StringBuffer("Args to DBCA: ");
        boolean masknext = false;
        // The value after "-sysDBAPassword" is traced as "***", while the flag itself is printed.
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
            // If process() rejects the arguments, no host is created and the method returns 1.
            if (cmdArgs.process())
            {
              m_host = new XMLHost(cmdArgs, getConfigContext(), prereqFlag);
              m_host.initialize();
              XMLErrorAdvisor advisor = new XMLErrorAdvisor(prereqFlag, (XMLMessageHandler)(m_host.getMessageHandler()));
	      int retVal = DBConfigurator.startup(argsList, m_host.getMessageHandler(), advisor, m_host);        
              // Only a negative startup result counts as failure.
              if( retVal >= 0){
		          exitStatus = 0 ;
              }
            }
         } catch (InvalidCmdLineArgException ex) {
            // A rejected command line raises an incident even in prerequisite mode and is then
            // rethrown.
            generateIncident();
            throw new InvalidConfigurationException(ex.getMessage());
         }
         if (m_host != null)
            m_host.cleanup();
         return exitStatus;
    }

	/**
	 * A non-zero status raises an incident and throws the localized DELETE_DATABASE_ERROR. On
	 * success the caller's warnings list is emptied.
	 */
	protected String runStep(List warnings)
			throws InvalidConfigurationException
	{
		int exitStatus = performOperation(false);

		if (exitStatus != 0)
		{
			generateIncident();
			
			ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");
			throw new InvalidConfigurationException(msgBundle.getString("DELETE_DATABASE_ERROR"));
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
     * A prerequisite failure throws DELETE_DATABASE_PREREQS_ERROR without raising an incident.
     */
    protected String runPrereqs() throws Exception
    {
        int exitStatus = performOperation(true);

        if (exitStatus != 0)
        {
            ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");
            throw new InvalidConfigurationException(msgBundle.getString("DELETE_DATABASE_PREREQS_ERROR"));
          }
          return SUCCESS;
    }

    /**
     * Trigger incident on failure of step
     */
    private void generateIncident() 
    {
      // The registered log names from the last host go to IncidentGenerator. Any failure is only
      // traced, including m_host being null, so the caller's own exception still propagates.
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
}
