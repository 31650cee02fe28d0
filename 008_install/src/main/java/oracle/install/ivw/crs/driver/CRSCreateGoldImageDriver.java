package oracle.install.ivw.crs.driver;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.ivw.crs.driver.job.CRSCreateGoldImageJob;

/**
 * Top level driver for creating CRS gold images. It prepares a job which then gets invoked by the container
 */
public class CRSCreateGoldImageDriver 
{
	private ProgressUI<Void> progressUI;
	
    public CRSCreateGoldImageDriver(ProgressUI<Void> progressUI) 
    {
        this.progressUI = progressUI;
    }

    /**
     * Prepares a composite job for creating gold image
     * 
     * @return CompositeJob encapsulating the works to be done.
     * @throws SetupDriverException
     */
	public CompositeJob prepareJob() throws SetupDriverException 
	{
    	CompositeJob job = new CompositeJob();
    	final CommandLineArgumentHandler cmdLineArgumentHandler =
                CommandLineArgumentHandler.getInstance();
    	
    	String sourceHome		    = null;
    	String destinationLocation	= null;
    	String exclFiles 			= null; 
    	
    	// With no argument handler all three values stay null and the job is still added with
    	// nulls.
    	if(cmdLineArgumentHandler != null)
    	{
    		// An explicit sourceHome wins; otherwise the ORACLE_HOME system property is used,
    		// which may itself be null.
    		if(cmdLineArgumentHandler.isArgumentPassed("sourceHome"))
    			sourceHome = cmdLineArgumentHandler.getArgumentValue("sourceHome");
    		else
    			sourceHome = System.getProperty("ORACLE_HOME");

    		// destinationLocation and exclFiles have no fallback and stay null when not passed.
    		if(cmdLineArgumentHandler.isArgumentPassed("destinationLocation"))
    			destinationLocation = cmdLineArgumentHandler.getArgumentValue("destinationLocation");
    		
    		if(cmdLineArgumentHandler.isArgumentPassed("exclFiles"))
    			exclFiles = cmdLineArgumentHandler.getArgumentValue("exclFiles");    			
    	}
    	
        // The composite holds exactly one job; progress reporting goes through the UI given to the
        // constructor.
        job.add(new CRSCreateGoldImageJob(sourceHome, destinationLocation, exclFiles, progressUI));
        
        return job;    	
	}

}
