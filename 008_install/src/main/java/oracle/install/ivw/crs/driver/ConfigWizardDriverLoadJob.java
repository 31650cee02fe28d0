/*
 * Runs as a progress job whose only work is to set the JVM-wide installer session type property to
 * "Install". getWork returns the job itself, and call places that one property change between the
 * in-progress and succeeded status updates. Apart from its logger, the class holds no state.
 */
package oracle.install.ivw.crs.driver;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * This job sets the installer session type for the configuration wizard.
 *
 */
class ConfigWizardDriverLoadJob extends Job implements Callable<Void> {

    private static final String CLASS_NAME = ConfigWizardDriverLoadJob.class.getName(); 
    private static final Logger logger = Logger.getLogger(ConfigWizardDriverLoadJob.CLASS_NAME);

    @Override
    public Callable<?> getWork() {
        return this;
    }

    @Override
    public Void call() throws Exception {
        logger.entering(CLASS_NAME, "call");
        setStatus(Status.INPROGRESS);
        System.setProperty("oracle.installer.sessionType", "Install");
        setStatus(Status.SUCCEEDED);
        logger.exiting(CLASS_NAME, "call");
        return null;
    }
}
