/*
 * Wraps the add-node driver's load step as a progress job whose work is the job itself. After
 * loading, it sets the installer system properties the add-node operation reads. These include
 * inventory pointer and location, cluster flags, JRE location and logging switches, all derived
 * from the ORACLE_HOME system property. Status moves from INPROGRESS to SUCCEEDED only when every
 * step completes.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.library.util.PlatformInfo;

/**
 * A job that loads an entire CRS addnode driver.
 * 
 */
class CRSAddNodeLoadJob extends Job implements Callable<Void> {

    private static final String CLASS_NAME = CRSAddNodeLoadJob.class.getName();
    private static Logger logger =
        Logger.getLogger(CLASS_NAME);
    private CRSNodeScalerDriver addNodeDriver;
    private String inventoryLoc;
    
    /**
     * The inventory location is passed straight through into a system property during call.
     */
    CRSAddNodeLoadJob(CRSNodeScalerDriver nodeScalerDriver, String inventoryLoc) {
        this.addNodeDriver = nodeScalerDriver;
        this.inventoryLoc = inventoryLoc;
    }

    /**
     * Returning itself makes the job runner invoke call() below.
     */
    @Override
    public Callable<?> getWork() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Void call() throws Exception {
        final String METHOD_NAME = "call";
        logger.entering(CLASS_NAME, METHOD_NAME);
        setStatus(Status.INPROGRESS);

        try {
            // A driver failure is logged at SEVERE and rethrown. The status then stays INPROGRESS
            // and none of the properties below are set. Other exceptions propagate without this
            // log entry.
            addNodeDriver.load();
        } catch (SetupDriverException sdex) {
            logger.log(Level.SEVERE, "SetupDriverException occured in oracle crs node scaler driver load method.",
                       sdex);
            throw sdex;
        }
        // Set the installer system properties needed by the add node operation
        String OhLoc = System.getProperty("ORACLE_HOME");
        // Only non-Windows hosts get an inventory pointer file, taken as oraInst.loc directly
        // under ORACLE_HOME.
        if (!PlatformInfo.getInstance().isWindows()) {
            File invPtrLoc = 
            new File(OhLoc + File.separator + "oraInst.loc");
            System.setProperty("oracle.installer.invPtrLoc", invPtrLoc.getAbsolutePath());
        }
        System.setProperty("oracle.installer.inventory_location", inventoryLoc);
        
        System.setProperty("oracle.installer.setCustomNodelist", Boolean.TRUE.toString());
        
        System.setProperty("oracle.installer.clusterEnabled", Boolean.TRUE.toString());
        System.setProperty("oracle.installer.local", Boolean.FALSE.toString());
        // The JRE is expected at ORACLE_HOME/jdk/jre.
        File jreLoc = new File(OhLoc + File.separator +"jdk" + File.separator + "jre");
        System.setProperty("oracle.installer.jre_loc", jreLoc.getAbsolutePath());
        // `Boolean.getBoolean` is true only when the property's value is "true", ignoring case. In
        // that case noCopy is turned on.
        if (Boolean.getBoolean("oracle.installer.remotecopy.standalone")) {
            System.setProperty("oracle.installer.noCopy", Boolean.TRUE.toString());
        }
        System.setProperty("oracle.installer.ignoreLogMsg", Boolean.TRUE.toString());
        System.setProperty("oracle.installer.cleanUpOnExit", "false");
        System.setProperty("oracle.installer.silentLogs", Boolean.FALSE.toString());
        
        setStatus(Status.SUCCEEDED);
        logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
    }
}
