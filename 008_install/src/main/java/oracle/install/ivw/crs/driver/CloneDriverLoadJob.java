/*
 * A progress job that prepares the home and then loads a clone driver. The job is its own work:
 * getWork returns this, so the container ends up in call. call derives installer system properties
 * from ORACLE_HOME and marks the gold image as no longer fresh. It moves a real JRE directory
 * aside to JRE.bak and then passes the inventory location to the clone driver before loading it.
 * The properties and file moves must happen before load, since the delegate is loaded only after
 * them.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.driver.OracleCloneDriver;
import oracle.install.library.util.FileInfo;

class CloneDriverLoadJob extends Job implements Callable<Void> {
	
	/* Logger */
    private static final String CLASS_NAME = CloneDriverLoadJob.class.getName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);
    
    private String inventoryLoc;
    private OracleCloneDriver cloneDelegate;
    
	public CloneDriverLoadJob(OracleCloneDriver cloneDriver,
			String inventoryLoc) throws SetupDriverException {
		// The job name and description are fixed strings shown through the progress framework.
		super("Load Clone Driver", 
				"This job loads the clone driver");
		cloneDelegate = cloneDriver;
		this.inventoryLoc = inventoryLoc;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Callable<?> getWork() {
		return this;
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Void call() throws Exception {
		
		logger.entering(CLASS_NAME, "call");
		setStatus(Status.INPROGRESS);

		// Every path below is built from this property; with ORACLE_HOME=/u01/grid the parameter
		// file becomes /u01/grid/clone/clone_oraparam.ini and the startup location
		// /u01/grid/oui/bin.
		String OH = System.getProperty("ORACLE_HOME");
		
		File fOUILoc = new File(OH, "oui");
		File fParamFile = new File(OH, 
				"clone" + 
				File.separator +
				"clone_oraparam.ini");
		File fStartupLoc = new File(fOUILoc, "bin");

		System.setProperty("oracle.installer.oui_loc", 
				fOUILoc.getAbsolutePath());
		System.setProperty("oracle.installer.paramFile", 
				fParamFile.getAbsolutePath());
		System.setProperty("oracle.installer.startup_location", 
				fStartupLoc.getAbsolutePath());
		// Set to false before the clone driver loads.
		System.setProperty("oracle.installer.cleanUpOnExit", "false");
		
		// For example, /u01/grid gives the scratch path /u01/grid/inventory/Scripts.
		String scratchPath = OH + File.separator + "inventory" + 
				File.separator + "Scripts";
		System.setProperty("oracle.installer.scratchPath", scratchPath);

		/**
		 * Mark the gold image as not fresh during the clone load.
		 */
		String fileslst = OH +  File.separator + "install" + File.separator
				+ "files.lst";
		File fileslstFile = new File(fileslst);
		if  (fileslstFile != null && fileslstFile.exists() && fileslstFile.canRead())
		{
			boolean isImageFresh = true;
			ArrayList<String> fileContents = FileInfo.getFileContentLines(fileslst);
			if (fileContents != null && !fileContents.isEmpty())
			{
				// Only the last line is checked, so repeated loads append the marker at most once
				// as long as nothing is written after it.
				String lastLine = fileContents.get(fileContents.size() - 1);
				if (lastLine != null && lastLine.equals("# goldimage not fresh"))
				{
					isImageFresh = false;
				}
			}
			
			// When the file is empty or its last line differs, the marker is appended on a new
			// line; a failed append only logs a warning and the job continues.
			if (isImageFresh && 
					!FileInfo.appendTextToFile(fileslst,"\n# goldimage not fresh"))
			{
				logger.warning("Could not mark goldimage as not fresh");
			}
		}

		// Move a JRE directory that is not a symbolic link to a JRE.bak backup.
		File jreFile = null;
		try
		{
			jreFile = new File(OH + File.separator + "JRE");
		} catch (NullPointerException e)
		{
			logger.log(Level.FINEST, "Could not check if the JRE location exists.", e);
		}

		// A symbolic link named JRE is left untouched; only a real JRE entry is moved.
		if (jreFile != null &&
				jreFile.exists() && !Files.isSymbolicLink(jreFile.toPath()))
		{
			File jreFileBak = null;

			try
			{
				jreFileBak = new File(OH + File.separator + "JRE.bak");
			} catch (NullPointerException e)
			{
				logger.log(Level.FINEST, "Could not check if the JRE backup location exists.", e);
			}

			if (jreFileBak != null)
			{
				if (jreFileBak.exists())
				{
					// JRE.bak already exists so move it to some temporary place.
					logger.log(Level.INFO, "JRE.bak already exists.");
					// The temporary file is created next to JRE.bak, so the move stays within the
					// same directory; REPLACE_EXISTING lets the old backup overwrite that empty
					// placeholder before it is deleted.
					File tmpFile = File.createTempFile("JRE_", ".bak", jreFileBak.getParentFile());
					Files.move(jreFileBak.toPath(), tmpFile.toPath(),
							StandardCopyOption.REPLACE_EXISTING);
					
					//remove tmpFile
					FileSystem.delete(tmpFile);
				}

				logger.log(Level.INFO, String.format("Moving %s into %s", jreFile.getPath(),
							jreFileBak.getPath()));
				// After the old backup has been cleared out, JRE takes the JRE.bak name, so only
				// the latest backup survives.
				Files.move(jreFile.toPath(), jreFileBak.toPath(),
							StandardCopyOption.REPLACE_EXISTING);
			}
		}

		// The inventory location must be set before load is called.
		cloneDelegate.setInventoryLoc(inventoryLoc);
		
		try {
			cloneDelegate.load();
		} catch (SetupDriverException sdex) {
			logger.log(Level.SEVERE, 
					"SetupDriverException occured in oracle clone driver load method.",sdex);
			// The exception is logged and rethrown to the caller, and the remaining steps,
			// including setting SUCCEEDED, are skipped.
			throw sdex;
		}
        // silentLogs is switched off only after a successful load.
        System.setProperty("oracle.installer.silentLogs",
                Boolean.FALSE.toString());
    	
          setStatus(Status.SUCCEEDED);
          logger.exiting(CLASS_NAME, "call");

		return null;
	}
}
