package oracle.install.ivw.crs.action;

import java.util.List;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InventoryInfo;

/**
 * Action class to mark the quorum failure groups of the ASM disk group
 * 
 *
 */
public class ASMDiskGroupCreationAction extends DefaultAction {
   
    /**
     * For an extended cluster, marks the failure groups of the disk group
     * that are listed as quorum failure groups
     */
    public void execute(FlowContext flowContext) {

        // Get the beans
        CRSSetupBean setupBean = 
            (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
        // Both beans are dereferenced without a null check, so the flow context must already hold
        // them when this action runs.
        CRSInstallSettings crsBean = 
            (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        ASMSettings asmSettings = 
            (ASMSettings) flowContext.getBean(ASMSettings.class);

        // Determine the quorum failure groups only for extended clusters
        if (setupBean.getInstallOption()==CRSSetupBean.InstallOption.CRS_CONFIG &&
            crsBean.getClusterType()==CRSInstallSettings.ClusterType.EXTENDED) {
            DiskGroupSettings dgSettings = asmSettings.getDiskGroupSettings();
            // Quorum failure groups are only marked for non-external redundancy
            if (dgSettings.getRedundancy() !=Redundancy.EXTERNAL) {
                // Only failure groups present in both lists change; names in the quorum list with
                // no matching group are silently ignored.
                List<FailureGroup> failureGroupsList = dgSettings.getFailureGroupsList();
                List<String> quorumFGList = dgSettings.getQuorumFailureGroupNames();
                // A null list on either side means nothing is marked, and no error is raised.
                if (failureGroupsList!=null && quorumFGList!=null) {

                    for (String quorumFG : quorumFGList) {
                        for (FailureGroup fg : failureGroupsList) {
                            // Matching ignores case, so "FG1" in the quorum list marks a group
                            // named "fg1". Duplicate quorum names just set the same flag again.
                            if(fg.getFailureGroupName().equalsIgnoreCase(quorumFG)) {
                                // Groups are only ever set to quorum here, never cleared, so a
                                // group marked on an earlier pass stays marked.
                                fg.setQuorum(true);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Go to the inventory page if inventory does not exist
     */
    @Override
    public Route transition(FlowContext flowContext) {

        CRSInstallSettings crsBean = (CRSInstallSettings)
                flowContext.getBean(CRSInstallSettings.class);

        CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);

        // Storage options 1 and 2 in a non-advanced install skip the extra disk group pages and go
        // straight to the inventory or prereq step.
        if(!crsBean.isAdvancedInstall()
                && (crsBean.getStorageOption() == 1
                || crsBean.getStorageOption() == 2))  {
            if(InventoryInfo.getInstance().isInventoryExist()) {
                return new Route("prereq");
            } else {
                // Inventory does not exists go to inventory page
                return new Route("inventory");
            }
        } else if (crsSetupBean.getAsmSettings().isConfigureBackupASMDG() || 
                   crsSetupBean.getAsmSettings().isConfigureGIMRDataDG()) {
            return new Route("extradg");
        }
        
        // Reached for advanced installs, and for any storage option other than 1 or 2, when no
        // extra disk group is configured.
        return new Route("noextradg");
    }

}
