/*
 * Presents the network interface table and stores the chosen interface list in CRSInstallSettings.
 * On INIT or LOAD, onEvent refreshes the table, sets it up for the typical or advanced flow, and
 * fills it with the node's interfaces plus the previously stored list. processInput saves the
 * interfaces, swapping in a formatted list when the flow moves forward and formatting changed
 * them. validate then fails with that formatted list, so the change is shown before the flow goes
 * on; the interfaceListTrasformed flag carries the result from processInput to validate.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.VendorClusterwareInfo;

/** View to collect public and private interface details */

@ViewDef(id = "NetworkInterfaceUI")
public class NetworkInterfaceUI implements View, Validator {

    /**
     * The pane itself: getView hands this same instance to the flow, and all reads and writes go
     * through it.
     */
    NetworkInterfacePane view = new NetworkInterfacePane();
    /**
     * Set by processInput and read by validate, so validate depends on processInput having run for
     * the same step.
     */
    private boolean interfaceListTrasformed;

    public NetworkInterfaceUI() {
    }

    public Component getView() {
        return view;
    }

    public void localize(FlowContext flowContext) {
    }

    public void onEvent(FlowContext flowContext, EventType eventType) {
        CRSInstallSettings bean =
            (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
        // property or any other value keeps the near-ASM option off.
        boolean nearASMOptionEnabled =
            Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.NearASMOption"));

        switch (eventType) {
        case INIT:
            // With vendor clusterware on Solaris the private interface
            // is preselected as clprivnet0.
            if (VendorClusterwareInfo.getInstance()
                                     .isVendorClusterware() && 
                (PlatformInfo.getInstance().isSolaris() || 
                           PlatformInfo.getInstance().isIntelSolaris())) {
                view.setPrivateInterface("clprivnet0");
            }
            // falls through to LOAD
        case LOAD:
            // INIT also reaches here, so the refresh and setup run on first display as well, after
            // the Solaris preset.
            view.refreshTable();
            boolean advanced=false;
            boolean showNearObject = true;
            // The advanced layout is used only when the property is on and the install is
            // advanced; every other combination gets the typical layout.
            if(nearASMOptionEnabled && bean.isAdvancedInstall()) {
                view.setupUIForTypicalFlow(false);
                advanced=true;
            }
            else
                view.setupUIForTypicalFlow(true);
            if (bean.getGNSOption() == 
                                  CRSInstallSettings.GNSOption.USE_SHARED_GNS) {
                showNearObject = false;
            }
             
            // Interfaces are read from CRSInfo on every INIT or LOAD, and the bean's stored list
            // is passed with them so earlier choices can be restored.
            String[] interfaces = CRSInfo.getInstance().getNetworkInterfaces();
            view.setInterfaces(interfaces, true, advanced, showNearObject, bean.getIntrList());
            boolean showNoteLabel = false;
            // The note shows only for a member cluster that is not an application cluster and that
            // has GNS configured with shared GNS and DHCP; if any one of these is false, the note
            // is hidden.
            if (bean.getClusterClass() == 
                            CRSInstallSettings.ClusterClass.MEMBER) {
                if (bean.getClusterType() != CRSInstallSettings.ClusterType.APPLICATION &&
                    bean.getConfigureGNS() &&
                    bean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS &&
                    bean.getUseDHCP()) {
                        showNoteLabel = true;
                }
            }
            view.showNoteLabel(showNoteLabel);
            break;
        default:
            break;
        }
    }

    public void processInput(FlowContext flowContext) throws UncheckedValidationException {

        CRSInstallSettings bean =
            (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        String[] interfaces = view.getInterfaces();
        String[] formatedInterfaces = null;
        // The flag is reset on every call, so a backward move always stores the raw list and
        // leaves validate nothing to report.
        interfaceListTrasformed = false;

        // formated interface list will be used only in forward flow.
        if (flowContext.getFlowDirection() == FlowDirection.FORWARD) {
            CRSValidationHelper helper = CRSValidationHelper.getInstance();
            formatedInterfaces =
                    helper.formatInterfacesAcrossNodes(interfaces, true, false);

            List<String> interfaceList = Arrays.asList(interfaces);

            // if formated interface list does not match with the interfaces
            // selected by the user, the interface list was transformed into
            // some other format.
            for (String intr : formatedInterfaces) {
                // Only formatted entries missing from the user's list count. If formatting
                // rewrites an entry into a form not in the input, the flag is set, but an input
                // entry that formatting merely drops does not set it.
                if (!interfaceList.contains(intr)) {
                    interfaceListTrasformed = true;
                    break;
                }
            }

        }

        if (interfaceListTrasformed) {
            bean.setIntrList(formatedInterfaces);
        } else {
            bean.setIntrList(interfaces);
        }
    }

    public void validate(FlowContext flowContext) throws ValidationException {

        CRSInstallSettings bean =
            (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);

        // After processInput the bean holds the formatted list, so the message shows the user
        // exactly what was stored.
        if (interfaceListTrasformed) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INTERFACE_LIST_TRANSFORMED_TO_DIFFERENT_FORMAT,
                                          new Object[] { Arrays.asList(bean.getIntrList()) });
        }

    }

}
