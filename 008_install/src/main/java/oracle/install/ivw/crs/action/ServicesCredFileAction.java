/*
 * Reads a member cluster manifest file named in the install settings, turns the services it lists
 * into install and ASM settings, then picks the next route. transition takes the file path from
 * CRSInstallSettings, copies the cluster name found in the file, asks the validation helper for
 * the service list and hands it to setClusterDomainServices. That method sets or clears the GIMR,
 * GNS, storage and IO options one service at a time. Both methods write into the settings objects
 * held by the shared CRSSetupBean, so later screens see the results.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GIMROption;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GNSOption;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ServiceType;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.ClusterDomainServicesValidationHelper;

/**
 * Create dynamic routing for the subsequent screen 
 * based on the services defined in cred file    
 * 
 */
public class ServicesCredFileAction extends DefaultAction
{

  private static final Logger logger = Logger
            .getLogger(ServicesCredFileAction.class.getName());
  
  private static final Resource resource = Application.getInstance()
  .getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

  /**
   * Named route returned instead of Route.SUCCESS for a member cluster of application type.
   */
  private static final Route application = new Route("application");

/* (non-Javadoc)
 * @see oracle.install.commons.flow.Action#transition(oracle.install.commons.flow.FlowContext)
 */
@Override
public Route transition(FlowContext flowContext)
{
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
    ASMSettings asmSettings = crsSetupBean.getAsmSettings();
    List<CRSInstallSettings.ServiceType> availableServices = new ArrayList<CRSInstallSettings.ServiceType>();
    String dataFile = crsInstallSettings.getMemberClusterDataFile();
    // The status message stays up while the manifest is parsed and is hidden only after the
    // settings have been applied.
    Application.showStatus(resource.getString(
            "ClusterDomainServices.action.status",
            "Processing the Member Cluster Manifest file...",
            new Object[] {}));
    
    String clusterNameFromDataFile = ClusterDomainServicesValidationHelper.getClientClusterName(dataFile);
    // A null name leaves any cluster name already in the settings unchanged.
    if(clusterNameFromDataFile != null)
        crsInstallSettings.setClusterName(clusterNameFromDataFile);
    
    // On a ValidationException the error is only logged and the list stays empty, so
    // setClusterDomainServices then puts every service-driven setting into its no-service state
    // instead of keeping earlier values.
    try {
        availableServices = ClusterDomainServicesValidationHelper
                .getClusterServices(dataFile);
    } catch (ValidationException e) {
        
        logger.log(
                Level.SEVERE,
                "Could not get the cluster services from the " + "manifest file: "
                + dataFile);
    }
    
    setClusterDomainServices(availableServices, crsInstallSettings, asmSettings);
    Application.hideStatus();
    Route route = Route.SUCCESS;
    // Both class and type must match; any other combination continues on SUCCESS.
    if(crsInstallSettings.getClusterClass() == ClusterClass.MEMBER && crsInstallSettings.getClusterType() == ClusterType.APPLICATION)
        route = application;
    
    return route;
}
    /**
     * Set the appropriate object settings for a cluster domain based on the manifest services.
     * @param availableServices
     * @param crsInstallSettings
     * @param asmSettings
     */
    public static void setClusterDomainServices(
            List<ServiceType> availableServices, CRSInstallSettings crsInstallSettings, ASMSettings asmSettings)
    {
        // Each service is handled on its own, and an absent service always resets its settings, so
        // a second run with a different manifest keeps nothing from the first. availableServices
        // must not be null. Example: a list of GNS and ASM gives a null GIMR option, shared GNS
        // with DHCP, storage option 3 with the ASM client file set to dataFile, and the IO service
        // off.
        String dataFile = crsInstallSettings.getMemberClusterDataFile();
        if(availableServices.contains(ServiceType.GIMR))
        {
            crsInstallSettings.setGIMROption(GIMROption.REMOTE);
            crsInstallSettings.setRemoteGIMRDataFileLoc(dataFile);
        }
        else
        {
            crsInstallSettings.setGIMROption(null);
            crsInstallSettings.setRemoteGIMRDataFileLoc(null);
        }

        if(availableServices.contains(ServiceType.GNS)) 
        {
            crsInstallSettings.setGNSClientDataFileLoc(dataFile);
            crsInstallSettings.setConfigureGNS(true);
            crsInstallSettings.setGNSOption(GNSOption.USE_SHARED_GNS);
            crsInstallSettings.setUseDHCP(true);
        }
        else 
        {
            crsInstallSettings.setGNSClientDataFileLoc(null);
            crsInstallSettings.setConfigureGNS(false);
            crsInstallSettings.setGNSOption(null);
            crsInstallSettings.setUseDHCP(false);
        }

        if(availableServices.contains(ServiceType.ASM)) 
        {
            // Storage option 3 is the value StorageFlowDeciderAction tests to route to REMOTE_ASM
            // with launchASMCA turned off.
            crsInstallSettings.setStorageOption(3);
            asmSettings.setASMClientDataFileLoc(dataFile);
        }
        else 
        {
            crsInstallSettings.setStorageOption(2);
            asmSettings.setASMClientDataFileLoc(null);
        }

        if(availableServices.contains(ServiceType.IO)) 
            asmSettings.setUseIOService(true);
        else 
            asmSettings.setUseIOService(false);
    }
}
