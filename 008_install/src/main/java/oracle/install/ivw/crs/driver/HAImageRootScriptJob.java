package oracle.install.ivw.crs.driver;

import java.util.ArrayList;
import java.util.List;

import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * This job runs the root scripts required to complete the install setup.
 *
 */
class HAImageRootScriptJob extends HARootScriptJob {

    private SetupJob cloneSetupJob;
    private SetupJob haSetupJob;

    /**
     * The constructor
     * @param cloneSetupJob the clone setup job
     * @param configSetupJob the HA configuration setup job
     * @param description the job description
     * @param executeScripts flag passed on to the root script job
     * @param setupBean the CRS setup bean
     * @param message the message passed on to the root script job
     */
    public HAImageRootScriptJob(SetupJob cloneSetupJob,
            SetupJob configSetupJob,
            String description, boolean executeScripts, CRSSetupBean setupBean, String message) {
        
        // The superclass receives only the clone job. The script list comes from the override
        // below, which also reads the HA job.
        super(cloneSetupJob, description, executeScripts, setupBean, message);
        this.cloneSetupJob = cloneSetupJob;
        this.haSetupJob = configSetupJob;
    }

    /**
     * Returns the orainstRoot.sh script of the clone job followed by the
     * other root scripts of the HA configuration job.
     */
    public OiifmIRootShInfo[] getRootScripts() {
        OiifmIRootShInfo oraInstRootScriptInfo = null; 
        OiifmIRootShInfo[] cloneRootScripts = cloneSetupJob.getRootScripts();
        if (cloneRootScripts != null ) {
            for (OiifmIRootShInfo cloneRootScript : cloneRootScripts) {
                if (cloneRootScript != null) {
                    String rootScriptName = cloneRootScript.getRootShLocation();
                    // This is a substring match on the location, so any path containing
                    // "orainstRoot.sh" counts. Only the first match from the clone job is kept,
                    // and the clone job's other scripts are never returned.
                    if (rootScriptName.contains("orainstRoot.sh")) {
                        oraInstRootScriptInfo = cloneRootScript;
                        break;
                    }
                }
            }
        }
        
        // Get the root script from ha config job
        OiifmIRootShInfo[] haConfigScripts = haSetupJob.getRootScripts();
        List<OiifmIRootShInfo> finalRootScriptList = new ArrayList<OiifmIRootShInfo>();
        if (oraInstRootScriptInfo != null) {
            finalRootScriptList.add(oraInstRootScriptInfo);
        }
        
        // Null entries are skipped. Any orainstRoot.sh from the HA job is dropped, so at most one
        // appears and it is always first. For example, clone [orainstRoot.sh, root.sh] and HA
        // [orainstRoot.sh, root.sh] give [clone orainstRoot.sh, HA root.sh].
        for (OiifmIRootShInfo configRootScript : haConfigScripts != null ? haConfigScripts : new OiifmIRootShInfo[0]) {
            // Avoid adding orainstroot.sh second time.
            if (configRootScript != null && !configRootScript.getRootShLocation().contains("orainstRoot.sh")) {
                finalRootScriptList.add(configRootScript);
            }
        }

        // The array's runtime type is OiifmRootShInfo, so every collected element must be an
        // OiifmRootShInfo or toArray throws ArrayStoreException.
        return finalRootScriptList.toArray(new OiifmRootShInfo[0]);
    }

}
