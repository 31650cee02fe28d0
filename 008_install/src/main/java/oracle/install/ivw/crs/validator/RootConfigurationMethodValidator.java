/*
 * Checks the settings chosen for running the root scripts in the grid install flow. validate reads
 * the root-config, setup and install-settings beans and picks a CRS-specific or generic helper
 * from the install option and the gridConfig flag. It then runs the helper's method check and
 * either its node-aware or its plain validate. It also adds a warning for CRS upgrades that skip
 * the root script while ignoring unreachable nodes, and an error when the sudo user is not the
 * current user during HA configuration or upgrade. Each call to validate replaces the message
 * list.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.validator.RootConfigValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;

public class RootConfigurationMethodValidator  extends AbstractActionableValidator implements CompositeValidator {
    
    private static final Logger logger = Logger.getLogger(RootConfigurationMethodValidator.class.getName());
    
    /**
     * The validation status messages object used for storing status messages during validation
     */
    StatusMessages<ValidationStatusMessage> messages;
    
    /**
     * flag which indicate the program is invoked by setup wizard
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
    
    /**
     * flag which indicate that Grid Infrastructure install option is invoked from
     * grid configuration option.
     */
    private static final boolean isGridConfig = Boolean
            .getBoolean("oracle.installer.gridConfig");
    
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {

        // A new list on each call means results from an earlier run are never kept.
        messages = new StatusMessages<ValidationStatusMessage>();
        RootConfigurationSettings rootConfigSettings = (RootConfigurationSettings) flowContext
                .getBean(RootConfigurationSettings.class);

        CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);

        CRSInstallSettings crsInstallSettings = (CRSInstallSettings) flowContext
                .getBean(CRSInstallSettings.class);
        
        RootConfigValidationHelper helper = null;
        
        CRSSetupBean.InstallOption installOption = crsSetupBean.getInstallOption();
        CRSSetupBean.UpgradeOption upgradeOption = crsSetupBean.getUpgradeOption();
        
        // Both flags come from system properties read once when the class loads. CRS_CONFIG, or
        // CRS_SWONLY without gridConfig, uses the CRS helper; every other case, such as CRS_SWONLY
        // with gridConfig set, or any upgrade, uses the base helper.
        if (installOption == CRSSetupBean.InstallOption.CRS_CONFIG
                || (installOption == CRSSetupBean.InstallOption.CRS_SWONLY && !isGridConfig)) {
            helper = new CRSRootConfigValidationHelper();
        } else{
            helper = new RootConfigValidationHelper();
        }
        // Perform generic root config validation
        helper.validateConfigMethod(rootConfigSettings);
                
        // Check for Installation Option
        if((rootConfigSettings.isExecuteRootScript() == false )
                && (installOption == CRSSetupBean.InstallOption.UPGRADE)
                && (upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE)
                && crsInstallSettings.isIgnoreUnreachableNodes()) {
            
            // Added only when the root script is not run automatically, the upgrade is a CRS
            // upgrade, and unreachable nodes are ignored.
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN,
                    new Object[] { "rootupgrade.sh" }));
            
        }
        
        // A node list is passed for CRS configuration, CRS upgrade, or a software-only install
        // launched from the setup wizard or grid configuration; all other options use the helper's
        // check without nodes.
        if(installOption == CRSSetupBean.InstallOption.CRS_CONFIG 
            || (installOption == CRSSetupBean.InstallOption.UPGRADE
                    && upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE)
                || ((isSetupWizard || isGridConfig) && (installOption == CRSSetupBean.InstallOption.CRS_SWONLY))) {
            List<String> nodes ;
            // A CRS upgrade checks only the nodes selected in the setup bean's install settings.
            // Other cases use the public node names of the cluster config.
            if ((installOption == CRSSetupBean.InstallOption.UPGRADE)
                    && (upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE)) {
                // For CRS upgrade, validate on the selected nodes
                 nodes = crsSetupBean.getCrsInstallSettings().getNodesSelected();
            } else {
                nodes = crsInstallSettings.getClusterConfig().getPublicNodeNames(false);
            }
            messages.addAll(helper.validate(rootConfigSettings, nodes));
        } else {
            messages.addAll(helper.validate(rootConfigSettings));
        }
        
       /* For HA configuration or HA upgrade using sudo, the sudo user
        * must be the current user.
        **/  
          
        if(rootConfigSettings.isExecuteRootScript() 
                && (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO)
                && ((installOption == CRSSetupBean.InstallOption.HA_CONFIG )
                        || ((installOption == CRSSetupBean.InstallOption.UPGRADE )
                                && (upgradeOption == CRSSetupBean.UpgradeOption.HA_UPGRADE)))
                && (!rootConfigSettings.getSudoUserName().equalsIgnoreCase(System.getProperty("user.name")))) {

            // Names are compared ignoring case, so a sudo user "Grid" matches a current user
            // "grid" and no error is added.
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ROOTCONFIG_INVALID_SUDOUSER_ERR,
                    new Object[] { rootConfigSettings.getSudoUserName() }));
        }
       
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        
        // Returns null if validate has not run yet.
        return messages;
    }
    
   @Override
   protected CRSInstallSettings getBean(FlowContext flowContext) {
       // This looks the bean up by its simple class name as a string, while validate looks beans
       // up by Class.
       return (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class.getSimpleName());
   }
}
