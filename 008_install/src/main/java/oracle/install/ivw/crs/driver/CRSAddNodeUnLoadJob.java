/*
 * Wraps the add-node driver's unload step as a progress job. After the driver unloads, it clears
 * the inventory pointer system property that the load job sets on non-Windows hosts. The job is
 * marked SUCCEEDED once both steps finish.
 */
package oracle.install.ivw.crs.driver;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.util.PreferenceHelper;

class CRSAddNodeUnLoadJob extends Job implements Callable<Void> {
    private static final String CLASS_NAME = CRSAddNodeUnLoadJob.class.getName();
    private static Logger logger =
        Logger.getLogger(CLASS_NAME);
    private CRSNodeScalerDriver addNodeDriver;
    
    public CRSAddNodeUnLoadJob(CRSNodeScalerDriver nodeScalerDriver) {
        this.addNodeDriver = nodeScalerDriver;
    }
    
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
        // If unload throws, the pointer property is not cleared and the status stays INPROGRESS.
        addNodeDriver.unload();
        
        // Clear the inventory pointer property if it is set
        String invPtrLoc = PreferenceHelper.getProperty("oracle.installer.invPtrLoc");
        if (invPtrLoc != null) {
            System.clearProperty("oracle.installer.invPtrLoc");
        }
        setStatus(Status.SUCCEEDED);
        logger.exiting(CLASS_NAME, METHOD_NAME);
        return null;
    }

}
