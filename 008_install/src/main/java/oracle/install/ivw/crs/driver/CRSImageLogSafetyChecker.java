package oracle.install.ivw.crs.driver;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.ExitStatus;
import oracle.install.commons.util.Resource;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.OUIExitStatus;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.FunctionsUtil;

/**
 * On application shutdown, copies session logs to the inventory and to ORACLE_HOME after a
 * successful install, and schedules removal of the temporary log directory.
 */
public class CRSImageLogSafetyChecker implements ApplicationListener {

    private static final Logger logger =
            Logger.getLogger(CRSImageLogSafetyChecker.class.getName());
    
    private static final char sep = File.separatorChar;
	
	  /**
     * The resource object for accessing image install resources.
     */
    protected static final Resource resource = 
             Application.getInstance().getResource(StringResourceBundle.class.getName());
    
    /**
     * May be null when the property is unset; the delete task checks for that, but the copy task
     * does not.
     */
    private static final String tempLogDir = System.getProperty("oracle.installer.tempLogDir");

    //Used for formating filename
    private static final String timestamp =     FunctionsUtil.getTimeStamp();

    //Name of the session logs directory
    private static final String logsDirectoryName =  ("GridSetupActions" + timestamp);

    /**
     * The application invokes this method when an event occurs in the
     * application.
     * 
     * @param e Application event
     */
    @Override
    public void update(ApplicationEvent e) {
        if (e.getType() == ApplicationEvent.Type.SHUTDOWN) {
            boolean installationSuccessful = isInstallationSuccessful();
            boolean logsCreatedInInventory = false;
            String invLogsLoc = null;
            InventoryInfo invInfo = InventoryInfo.getInstance();
            if (invInfo.isInventoryExist()) {
            	// Provisional only: reset to false below unless this session's log directory is
            	// actually present under the inventory.
            	logsCreatedInInventory = true;
            	invLogsLoc = invInfo.getDefaultInventoryLoc() + sep + "logs";
            }
            else
            {
            	//Let's ask crsImageSetupDriver to get the central inventory location.
	            CRSImageSetupDriver crsImageSetupDriver =
	            		(CRSImageSetupDriver)SetupDriver.getInstance(CRSImageSetupDriver.class);
	            // When no inventory exists yet, the location chosen during setup is used; any null
	            // along this chain leaves invLogsLoc null.
	            if(crsImageSetupDriver != null)
	            {
	            	CRSSetupBean crsSetupBean = 
	            			crsImageSetupDriver.getSetupBean();
	            	if(crsSetupBean != null)
	            	{
	            		CentralInventorySettings cis = crsSetupBean.getCentralInventory();
	            		if(cis != null)
	            		{
		                	String inventoryLocation = cis.getInventoryLocation();
		                	if(inventoryLocation != null)
		                	{
		                        logger.log(Level.INFO, "The inventory does not exist, "
		                                + "but the location of the inventory is known: "
		                                + inventoryLocation);
		                        invLogsLoc = inventoryLocation + sep + "logs";
		                	}
	            		}
	            	}
	            }
            }
            // logsCreatedInInventory ends true only when the inventory exists and already holds
            // this session's log directory.
            if(invLogsLoc != null)
            {
            	File logDirInInv = new File(invLogsLoc + sep + logsDirectoryName);
            	if(!logDirInInv.exists())
            	{
            		logsCreatedInInventory = false;
            	}
            }
            else
            {
            	logsCreatedInInventory = false;
            }
            
            if (installationSuccessful) {
                /*
                 * copy logs only if installation is successful
                 */
            	if (invLogsLoc != null)
            	{
            		// Copies run as cleanup tasks after shutdown, not here, so the directory
            		// checks above reflect the state before copying.
            		copyLogFilesToLocation(invLogsLoc);
            		// The message is printed only when the logs were not already in the inventory,
            		// that is when this copy is what puts them there.
            		if (!logsCreatedInInventory)
            		{
                    	System.out.println(resource.getString(
                    			"LogSafetyChecker.copyLogsTo",
                                "Moved the install session logs to:", new Object[0]));
                        System.out.println(" " + invLogsLoc + sep + logsDirectoryName);
            		}
            	}
                String oracleHome = System.getProperty("ORACLE_HOME");
                // If ORACLE_HOME is unset this yields a path starting with the text "null".
                copyLogFilesToLocation(oracleHome + sep +
                        "cfgtoollogs" + sep +
                        "oui");
            }
            // The temporary directory is kept after a failed install unless the logs already sit
            // in the inventory, so they are not lost.
            if (installationSuccessful || logsCreatedInInventory) {
            	/*
            	 * delete the temporary log directory
            	 */
                deleteLogsDirPath();
            }
        }
    }

    /**
     * Check the ExitCode and return if it was successful install as far as
     * logsDirectoryName should be created under inventory.
     * 
     * @return true if installation was successful
     */
    private boolean isInstallationSuccessful() 
    {
        // Success is any of the listed exit statuses, including warnings and ignored
        // prerequisites.
        ExitStatus status = Application.getExitStatus();

        /*
         * The following exit codes suggest that the installation was successful
         * and the logsDirectoryName should be created under inventory
         */
        boolean successfulInstallation =
                status == Application.CommonExitStatus.SUCCESS ||
                status ==
                        Application.CommonExitStatus.SUCCESS_WITH_WARNINGS ||
                status ==
                        Installer.CommonExitStatus.PREREQUISITES_IGNORED ||
                status == OUIExitStatus.SUCCESS ||
                status ==
                        OUIExitStatus.SUCCESS_MINUS_OPTTOOLS ||
                status ==
                        OUIExitStatus.SUCCESS_MINUS_RECTOOL;
        return successfulInstallation;
    }
    
    /**
     * Copies log files to specified location
     * 
     * @param destinationDir location of logs to be moved to
     */
    private void copyLogFilesToLocation(String destinationDir) {
        // Deferred to a cleanup task so copying happens at exit, after logging for the session has
        // finished.
        DriverHelper.addCleanupTask(
                        new CopyFilesToLocation(destinationDir));
    }
    
    /**
     * Copies the log files into a logsDirectoryName directory under the given location
     *
     */
    private class CopyFilesToLocation implements Callable<Void> {

        private String destLocation = null;

        public CopyFilesToLocation(String destLocation) {
            this.destLocation = destLocation;
        }

        @Override
        public Void call() throws Exception {

        	String logsLocation = "";
        	InventoryInfo invInfo = InventoryInfo.getInstance();
            // Uses the default inventory location even if invLogsLoc came from the setup bean.
            String invLoc = invInfo.getDefaultInventoryLoc();
            String logDirInInv = invLoc +
            					 sep +
            					 "logs" +
            					 sep +
            					 logsDirectoryName;
            File logDirInInvFile = new File(logDirInInv);
            
            /**
             * If the logsDirectoryName already exists in the inventory logs, copy
             * the files from there instead of the temporary log directory.
             */
        	if(logDirInInvFile.exists())
        	{
        		logsLocation = logDirInInv;
        	}
        	else
        	{
        		logsLocation = tempLogDir;
        	}
            //create destination logs directory
            String destinationDir = destLocation + sep + logsDirectoryName;
            // mkdirs returns false when the directory already exists, so a second copy into the
            // same destination is skipped with a warning.
            if (new File(destinationDir).mkdirs()) {
                File tempLogDirFile = new File(logsLocation);
                // list returns null when the source is missing or not a directory, such as when
                // tempLogDir is null; that is checked below.
                String[] logFiles = tempLogDirFile.list(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        String lcName = name.toLowerCase();
                        /**
                         * There are many possible log file names generated. The following
                         * will deal with the most common possibilities.
                         */
                        return (lcName.endsWith("log") || lcName.endsWith("out") 
                        		|| lcName.endsWith("err")
                        		|| lcName.contains(".log.") || lcName.contains(".out.") 
                        		|| lcName.contains(".err.")
                        		|| lcName.equals("temp_ob".toLowerCase()));
                    }
                });
                if (logFiles != null && logFiles.length > 0) {
                    for (String logFile : logFiles) {
                        handleFile(destinationDir,
                                   logsLocation + sep + logFile);
                    }
                }
            } else {
                logger.warning(
                        "Could not create directory: " + destinationDir);
            }
            return null;
        }

        /**
         * Copy a single log file into the specified directory. A new file will
         * be created of the same name as the log file into the specified
         * location
         * 
         * @param destinationDir identifies where the file has to be copied to
         * @param logFile identifies the log file to copy
         */
        private void handleFile(String destinationDir, String logFile) {
            File log = new File(logFile);
            if (log != null && log.exists()) {
                File destLogFile =
                    new File(destinationDir + sep + log.getName());

                // Existing destination files are never overwritten.
                if (!destLogFile.exists()) {
                    logger.info("Copying log file " + logFile + " into " +
                                destLogFile.getPath());

                    if (log.isDirectory()) {
                        logger.info("Log file " + logFile +
                                    " is a directory, copying recursively.");
                        if (!destLogFile.mkdirs()) {
                            logger.warning(
                                    "Could not create directory: " +
                                    destLogFile.getPath());
                        } else {
                            // Recurses into subdirectories; each level is handled by the same
                            // existence and no-overwrite checks.
                            File[] subFiles = log.listFiles();
                            if (subFiles != null && subFiles.length > 0) {
                                // copy the sub-files, this is recursive!
                                for (File subFile : subFiles) {
                                    handleFile(
                                            destLogFile.getPath(),
                                            logFile + File.separator +
                                            subFile.getName());
                                }
                            }

                        }
                    } else {
                        FileSystem.copy(log, destLogFile);
                    }
                } else {
                    logger.warning(
                            "File " + destLogFile + " already exists.");
                }
            } else {
                logger.warning("File " + logFile + " does not exist");
            }
        }
    }
    
    /**
     * Schedules the deletion of the temporary log directory, including subdirectories
     *
     */
    private void deleteLogsDirPath() {
        DriverHelper.addCleanupTask(new RecurseDeleteLogsDirPath());
    }
    
    private class RecurseDeleteLogsDirPath implements Callable<Void> {

        @Override
        public Void call() throws Exception {
            // The whole temporary log tree is removed, including subdirectories.
            if (tempLogDir != null &&
                new File(tempLogDir).exists()) {
                FileSystem.delete(new File(tempLogDir));
            }
            return null;
        }
    }

}
