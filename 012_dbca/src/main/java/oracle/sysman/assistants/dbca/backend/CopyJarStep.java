/*
 * Copies a template's backup files and its control file to the clone's chosen location, renaming
 * each copy after the new target name. executeImpl works out the source name from the template
 * manager and the target path from the clone database bean. It then lists the matching files in
 * the default template directory, maps each to a new name, copies them, and finally copies the
 * control file. cancel removes only the target file built from the clone attributes, and ignores
 * any failure while doing so.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.FilenameFilter;

import oracle.sysman.assistants.util.FileCopy;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

public final class CopyJarStep extends Step{
	/*
	 * Progress unit for this step.
	 */
	 protected static final int PROGRESS_UNIT = 100;

	    // the file used by this step for logging
	    private static final String LOG_FILE_NAME                 = "CopyJar.log";



	/**
	 * Constructor that creates the instance of CopyJarStep instance.
	 */
	    public CopyJarStep( )
	    {
	        super( DBCAStepID.COPY_JAR,
	               DBCAStepID.getString( "COPY_JAR" ),
	               PROGRESS_UNIT );
	    }


	/**
	 *Done
	 */
	 public boolean done( )
	 {
	     // DBCA does not need this step to stop execution before completion.
	     return false;
	 }


	/**
	 *  Copy the template backup files and control file to the new location.
	 * @param context    The host context that determines the host.
	 */
    protected void executeImpl( final StepContext context ) throws StepExecutionException, InterruptedException
    {
        try
        {
	        	final Host host = ( Host ) context;
	        	CommonAttributes comnAttr = host.getCommonAttributes();
	        	String newJar = comnAttr.replaceVariables(
	        						host.getDBStorageAtributes().getCloneDatabaseBean().getJarFileLocation()+
	        						        host.getDBStorageAtributes().getCloneDatabaseBean().getJarFileName());

	        	String oldJar = comnAttr.replaceVariables(host.getTemplateManager().getJarFileName());
	        	// A trailing separator is stripped first, so the last-component extraction below
	        	// yields a file name rather than an empty string.
	        	if(oldJar.endsWith(File.separator))
	        		oldJar = oldJar.substring(0,oldJar.lastIndexOf(File.separator));
	        	// Takes the text after the last separator as the source file name; if there is no
	        	// separator, lastIndexOf gives -1 and the whole string is kept.
	        	String sourceJarfileName = oldJar.substring(oldJar.lastIndexOf(File.separator)+1);





	        	// get the files needed for backup.
	        	String sourceTemplateLocation = comnAttr.replaceVariables(host.getTemplateManager().getDefaultTemplateLocation());
	        	File templateLocationDirectory = new File(sourceTemplateLocation);
	        	String completeBackupFiles[] =templateLocationDirectory.list(
	        		new FilenameFilter()
			        {
			            public boolean accept(File file,String name)
			            {
			                boolean accept = false;
			                String filePrefix = sourceJarfileName;
			                // The match is a plain prefix test, so every file whose name begins
			                // with the source file name is selected, whatever its extension.
			                if (name.startsWith(filePrefix))
			                	accept = true;
			                return accept;

			            }
			        }
	        	);

	        	String newBackupFileNames[] = new String[completeBackupFiles.length];
	        	// newJar must contain a dot; otherwise lastIndexOf returns -1 and substring
	        	// throws, which the catch below turns into a StepExecutionException.
	        	String newJarWithoutExtn = newJar.substring(0,newJar.lastIndexOf("."));
	        	for(int i=0;i<completeBackupFiles.length;i++){
	        		String file = completeBackupFiles[i];
	        		int ext = file.lastIndexOf(".");
	        		if(ext >0){
	        			String extention = file.substring(ext);
	        			// Keeps the source extension on the new base name, e.g. a matched "x.dfb"
	        			// with new jar "/d/new.jar" becomes "/d/new.dfb".
	        			newBackupFileNames[i] = newJarWithoutExtn + extention;
	        		    // The directory and the listed name are joined by direct concatenation, so
	        		    // the template location is expected to end with a separator.
	        		    completeBackupFiles[i] = sourceTemplateLocation + file;
	        		}
	        	}
	        	progressByPercentage(20);

	        	for(int i=0;i<completeBackupFiles.length;i++) {
	        		FileCopy.copy(completeBackupFiles[i], newBackupFileNames[i]);
	        	}

	        	// The control file name is the source file name with its last extension replaced
	        	// by ".ctl", e.g. "x.dfb" gives "x.ctl".
	        	String sourceTemplateDBControlfile =  sourceTemplateLocation + sourceJarfileName.substring(0,sourceJarfileName.lastIndexOf(".")) + ".ctl";

	        	FileCopy.copy(sourceTemplateDBControlfile, newJarWithoutExtn + ".ctl");
        }catch(Exception e){
        	System.out.println(e);
        	e.printStackTrace();
            // throw new Step ExecutionException
            throw new StepExecutionException( e.getMessage( ));
        }
    }


    /**
     * *Undo
     */
    public void undo( ) throws StepExecutionException
    {
        System.out.println( "CloneDataJarringStep.undo()..." );
    }


    /**
     * cancel
     */
    public void cancel(StepContext context) throws StepExecutionException
    {
        try {
            Host host = (Host) context;
            CommonAttributes comnAttr = host.getCommonAttributes();
            // The target path here comes from the clone attributes, not from the clone database
            // bean used in executeImpl.
            String newJar = comnAttr.replaceVariables(host.getCloneAttributes().m_jarFileLocation + host.getCloneAttributes().m_jarFileName);
            File newFile = new File(newJar);
            newFile.delete();
        } catch (Exception e) {

        }
    }


    /**
     * getStepLogFileName
     */

	public String getStepLogFileName()
	{
		return LOG_FILE_NAME;
	}
}
