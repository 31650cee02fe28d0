/*
 * Runs the create-template step. The TemplateInfo element supplies the name, type, location and
 * flags, and runStep turns them into a DBCA silent command line that DBConfigurator runs through
 * an XMLHost. A "Structure" template is created from the source database; any other type creates a
 * clone template. For a clone template, publishTemplateInfo then reports the produced backup-piece
 * file names as a job list parameter.
 */
package oracle.sysman.assistants.dbca.dbcx;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import oracle.assistants.dbca.driver.DBConfigurator;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.util.JobCmdBlkHelper;
import oracle.sysman.assistants.common.util.XMLErrorAdvisor;
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.backend.InvalidCmdLineArgException;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.rconfig.engine.RConfigStep;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.util.OsUtilsBase;

import org.xml.sax.Attributes;

/***********************************************************
*
*   Represents a Create Template configuration step.
*
**/
public class CreateTemplate extends RConfigStep
{
	/**
	 * Set only by startChild. runStep dereferences templateType, so the TemplateInfo element must
	 * have been parsed first.
	 */
	private String  templateName = null;
	private String  templateLocation = null;
	protected String  templateType = null;
	protected String  service = null;
	/**
	 * Starts as true, but parsing TemplateInfo always overwrites it.
	 */
	protected boolean maintainLocation = true;
	private XMLHost       m_host;

	public CreateTemplate(String requestName) 
	{
		super(requestName);
	}

	/**
	 * The name and type values are trimmed without a null check, so both attributes must be
	 * present, and service is read only for Structure templates. The element still goes on to the
	 * superclass afterwards.
	 */
	public ConfigElement startChild(String uri, String localName, 
					  String qName, 
					  Attributes attributes, 
					  String chData)
	{
		/* check for container tag */
		if (localName.equals("TemplateInfo"))
		{
			_isParsed = true;
			
			templateName = attributes.getValue("name").trim();
			templateType = attributes.getValue("type").trim();
			if(templateType.equalsIgnoreCase("Structure"))
			{
				service = attributes.getValue("service").trim();
			}
			if(attributes.getValue("templateLocation") != null)
			{
				templateLocation = attributes.getValue("templateLocation").trim();
			}
			// new Boolean(String) is true only for "true" in any case, so an absent or other value
			// turns off -maintainFileLocations.
			maintainLocation = new Boolean(attributes.getValue("maintainLocation")).booleanValue();
			
		}

		return super.startChild(uri, localName, qName,
					attributes, chData);
	}


	protected String runStep
		(List warnings)
			throws InvalidConfigurationException
	{

	  ArrayList<String> argsList = new ArrayList<String>();
	  argsList.add("-silent");
	  argsList.add("-templateName");
	  argsList.add(templateName);

	  argsList.add("-sysDBAUserName");
	  argsList.add("SYS");
	  argsList.add("-sysDBAPassword");
	  argsList.add(sourceDbInfo.getPassword("SYS"));

	    if(templateLocation != null)
	    {
	      argsList.add("-templateLocation");
	      argsList.add(templateLocation);
	      // For a clone template, the same directory serves as both the template location and the
	      // datafile jar location.
	      if(!templateType.equalsIgnoreCase("Structure")){
		argsList.add("-datafileJarLocation");
		argsList.add(templateLocation);
	      }
	    }

	  if(maintainLocation){
            argsList.add("-maintainFileLocations");
	    argsList.add("true");
	  }

	  // Both template kinds name the source by SID; only the creation flag differs.
	  if(templateType.equalsIgnoreCase("Structure"))
	  {
	    argsList.add("-sourceDB");
	    argsList.add(sourceDbInfo.getDbSid());
	    argsList.add("-createTemplateFromDB");
	  }
	  else
	  {
	    argsList.add("-sourceDB");
	    argsList.add(sourceDbInfo.getDbSid());
	    argsList.add("-createCloneTemplate");
	  }

          String arguments[] = new String[argsList.size()];
          argsList.toArray(arguments);


          // mask password values in the traced argument list
          String[] maskPass = {"-sysDBAPassword"};
          StringBuffer b = new StringBuffer("Args to DBCA: ");
          boolean masknext = false;
          // Only the value after "-sysDBAPassword" is replaced by "***" in the trace; the flag
          // itself is printed.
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
            // If process() rejects the arguments, no host is created and exitStatus stays 1, which
            // leads to CREATE_TEMPLATE_ERROR below.
            if (cmdArgs.process())
            {
              m_host = new XMLHost(cmdArgs, getConfigContext());
              m_host.initialize();
              XMLErrorAdvisor advisor = new XMLErrorAdvisor();
              int retVal = DBConfigurator.startup(argsList, m_host.getMessageHandler(), advisor, m_host);
              // The backup-piece list is published right after startup, before its return value is
              // checked.
              if(!templateType.equalsIgnoreCase("Structure"))
              {
								// Publish template DFB file information
								publishTemplateInfo();
			    	}
              if( retVal >= 0){
		              exitStatus = 0 ;
              }
            }
          } catch  (InvalidCmdLineArgException ex) {
            throw new InvalidConfigurationException(ex.getMessage());
          }
          if (m_host != null)
            m_host.cleanup();

		if (exitStatus != 0)
		{
			ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbca.dbcx.resource.DbcxValidationResourceBundle");
			throw new InvalidConfigurationException(msgBundle.getString("CREATE_TEMPLATE_ERROR"));
		}

		warnings.clear();

		return SUCCESS;
	} // runStep
	
	/**
	 * Takes the jar file name and its variable-substituted location from the host's storage
	 * attributes. If a file with exactly that name exists, it is the only entry. Otherwise the
	 * location is scanned for names starting with the jar name, ignoring case on Windows, so
	 * "t.dfb" would collect "t.dfb1" and "t.dfb2". The list, possibly empty, is published as
	 * "templateDfbFileList".
	 */
	private void publishTemplateInfo()
	{
	  // obtain the location and name of backup piece
	  String dfbName = m_host.getDBStorageAtributes().getCloneDatabaseBean().getJarFileName();
	  String dfbLocation = m_host.getDBStorageAtributes().getCloneDatabaseBean().getJarFileLocation();
	  ArrayList<String> dfbList = new ArrayList<String>();
          try{
	    // If substitution fails, the unresolved location is kept and used for the scan.
	    dfbLocation = m_host.getCommonAttributes().replaceVariables(dfbLocation);
	  }catch(Exception ve){
	    Trace.out("Exception replacing variable"+ve.getMessage());
	    Trace.out(ve);
	  }
	 Trace.out("dfbName: "+dfbName+" dfbLocation: "+dfbLocation);
	 // The exact-name check uses dfbName as given, independent of dfbLocation.
	 if(new File(dfbName).exists() == false)
	 {
	  // Search for dfbName as prefix for multiple dfb's
	  Trace.out("Backup piece "+dfbName+" does not exist. checking for prefix based multiple pieces");
	  File templateDir = new File(dfbLocation);
	  File[] dfbFiles = templateDir.listFiles(new FilenameFilter() { 
							  public boolean accept(File dir, String name) { 
							    if(OsUtilsBase.isWindows())
								 return name.toUpperCase().startsWith(
									m_host.getDBStorageAtributes().getCloneDatabaseBean().getJarFileName().toUpperCase()); 
							   else
								  return name.startsWith(
									  m_host.getDBStorageAtributes().getCloneDatabaseBean().getJarFileName());
							  } 
							  } );
	  // listFiles gives null when the location cannot be listed as a directory, and the list then
	  // stays empty.
	  if(dfbFiles != null && dfbFiles.length > 0)
	  {
	    Trace.out("Number of backup pieces with prefix "+dfbName+" exists: "+dfbFiles.length);
	    for(int i = 0; i < dfbFiles.length; i++)
	      dfbList.add(dfbFiles[i].getName());
	  }
	 }
	 else
	 {
	   Trace.out("Backup piece "+dfbName+" exists.s");
	   dfbList.add(dfbName);
	 }
	  JobCmdBlkHelper.printAddJobListParamCmdBlk("templateDfbFileList", dfbList);
	}

	/**
	 * Nothing is appended, so this returns an empty string; 8192 is only the buffer's initial
	 * capacity.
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
}
