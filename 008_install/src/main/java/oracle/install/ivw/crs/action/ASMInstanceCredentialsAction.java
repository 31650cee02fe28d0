/*
 * Picks the page that follows the credentials step of the cluster wizard. transition maps the
 * install option, plus the cluster type for a cluster configuration, to one of three fixed routes.
 * check, as a condition routine, decides the next page for a typical cluster configuration from
 * whether an inventory exists and whether the platform is Windows. The ConditionResult constants
 * wrap routes so check can return them directly, and MISMATCHED hands every other case back to the
 * flow.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.ASMInstanceCredentialsValidator;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Action class to handle the determination of next page to nagivate
 *
 */

@UIRef(value = "ASMInstanceCredentialsGUI")
@ValidatorRef(ASMInstanceCredentialsValidator.class)
public class ASMInstanceCredentialsAction extends DefaultAction
    implements ConditionRoutine {

    public static final ConditionResult rootConfigMethodRoute = 
        new ConditionResult(new Route("rootconfigmethod"));

    public static final ConditionResult prereqConditionRoute =
        new ConditionResult(new Route("prereq"));

    public static final ConditionResult inventoryConditionRoute =
        new ConditionResult(new Route("inventory"));

    public static final Route HA_INSTALL =
        new Route("FRESH_HA_INSTALL");

    public static final Route STDORFLX = new Route("STDORFLX");

    public static final Route APPLICATION =
        new Route("APPLICATION");

    /**
     * Chooses the next route based on the install option and the cluster type.
     */
    @Override
    public Route transition(FlowContext flowContext) {
        CRSSetupBean crsSetupBean =
            (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);

        // A null install option skips the switch and reaches the STDORFLX default. So does
        // UPGRADE, or any other option the switch does not list.
        if (crsSetupBean.getInstallOption() != null)
            switch (crsSetupBean.getInstallOption()) {
            case CRS_CONFIG:
                // Within a cluster configuration only the APPLICATION cluster type gets its own
                // route. Every other type, including a null one, shares STDORFLX.
                if (crsSetupBean.getCrsInstallSettings().getClusterType() == CRSInstallSettings.ClusterType.APPLICATION)
                    return APPLICATION;
                else
                    return STDORFLX;
            case HA_CONFIG:
                return HA_INSTALL;
            }

        return STDORFLX;
    }

    /**
     * Checks if the Inventory exists
     */
    @Override
    public ConditionResult check(ConditionContext context) {
        CRSSetupBean crsSetupBean =
            (CRSSetupBean) context.getFlowContext().getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean =
            (CRSInstallSettings) context.getFlowContext().getBean(CRSInstallSettings.class);

        // Only a non-advanced cluster configuration is decided here. HA_CONFIG, UPGRADE and
        // advanced installs all get MISMATCHED below.
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG && 
            !crsBean.isAdvancedInstall()) {
          
            if (InventoryInfo.getInstance().isInventoryExist()) {
                // With an inventory present, Windows goes straight to the prerequisite checks,
                // while other platforms first pass through the root configuration method page.
                if (PlatformInfo.getInstance().isWindows())
                    return prereqConditionRoute;
                return rootConfigMethodRoute;
            } else {
                // Inventory does not exists go to inventory page
                return inventoryConditionRoute;
            }
        }
        return ConditionResult.MISMATCHED;
    }
}
