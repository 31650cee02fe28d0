/*
 * Runs as a progress job that unloads the wrapped clone driver, disposes the shared API installer
 * instance and resets the installer session type property to "Install". getWork hands the job
 * itself to the progress framework, which then calls call. A SetupDriverException from unload is
 * logged and rethrown, so the disposal and the property reset are skipped and the status never
 * reaches SUCCEEDED.
 */
package oracle.install.ivw.crs.driver;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.driver.OracleCloneDriver;
import oracle.sysman.oii.oiic.OiicAPIInstaller;

/**
 * This job unloads the clone driver
 *
 */
class CloneDriverUnLoadJob  extends Job implements Callable<Void> {

    private static final String CLASS_NAME = CloneDriverUnLoadJob.class.getName(); 
    private static final Logger logger = Logger.getLogger(CloneDriverUnLoadJob.CLASS_NAME);
    /**
     * The driver whose unload does the main work; it is fixed at construction.
     */
    private OracleCloneDriver cloneDelegate;

    /**
     * The constructor
     */
    public CloneDriverUnLoadJob(OracleCloneDriver cloneDriver) throws SetupDriverException{
        super("UnLoad Clone Driver", "This job unloads the clone driver");
        this.cloneDelegate = cloneDriver;
    }

    @Override
    public Callable<?> getWork() {
        return this;
    }

    @Override
    public Void call() throws Exception {
        logger.entering(CLASS_NAME, "call");
        setStatus(Status.INPROGRESS);
        
        try {
            // If the clone driver throws an exception, that will be fatal
            this.cloneDelegate.unload();
        } catch (SetupDriverException sdex) {
            logger.log(Level.SEVERE, "SetupDriverException occured in oracle clone driver unload method.", sdex);
            // The exception is rethrown unchanged, so the caller still sees the original driver
            // failure.
            throw sdex;
        }
        // Destroy the API installer instance
        OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();
        apiInstaller.disposeInstance();
        // This is a JVM-wide property, so it stays set for any code that reads it after this job.
        System.setProperty("oracle.installer.sessionType", "Install");
        setStatus(Status.SUCCEEDED);
        logger.exiting(CLASS_NAME, "call");
        return null;
    }
}
