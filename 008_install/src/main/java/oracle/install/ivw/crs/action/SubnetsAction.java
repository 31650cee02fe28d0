package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;

/**
 * Action to add all valid subnets and network interfaces to
 * the CRSValidationHelper
 */
public class SubnetsAction implements Action{
    
    /**
     * Works out the name used to find the public subnet, then loads subnets and interfaces into
     * the shared CRSValidationHelper for later validators.
     */
    public void execute(FlowContext ctx) {
        CRSInstallSettings crsBean = (CRSInstallSettings) ctx.getBean(CRSInstallSettings.class);
        String scanName = crsBean.getSCANName();
        String interfaceNames[] = null;
        boolean isGNS_UsingDHCP_ClientCRS = false;
        
        /*
         * figure out what is the vip based on the cluster type
         */
        if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) {
          // An empty application VIP counts as unset, the same as null.
          String appVIP = crsBean.getApplicationVIP();
          if (appVIP != null && appVIP.length() > 0) {
            // use the user defined vip
            scanName = crsBean.getApplicationVIP();
          } else {
            // otherwise use the local machine name of the current node as the vip
            scanName = MachineInfo.getInstance().getLocalMachineName();
          }
        }
        /*
         * If configuring gns and using DHCP, the SCAN name is not valid.  So,
         * determine the correct name to use for validating the subnets
         */
        else if( crsBean.getConfigureGNS() && crsBean.getUseDHCP() ){
            
            // With DHCP the SCAN name does not resolve yet, so a new GNS uses its own IP address
            // instead.
            if( crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS )
                scanName = crsBean.getGNSIPAddress();
            else if( crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS ){            
                // A client of a shared GNS has no GNS address of its own, so the local host name
                // is used and the helper is told it is such a client.
                scanName = MachineInfo.getInstance().getLocalMachineName();
                isGNS_UsingDHCP_ClientCRS = true;
            }          
        }
        
        // initialize the subnets and interfaces in the validation helper
        CRSValidationHelper helper = CRSValidationHelper.getInstance();
        
        List<String> nodeList = new ArrayList<String>();
        // Public node names only; the false argument is passed as it stands.
        nodeList.addAll(crsBean.getClusterConfig().getPublicNodeNames(false));
        
        interfaceNames = crsBean.getIntrList();
        // A null or empty interface list makes the helper find the interfaces itself from
        // scanName.
        if (interfaceNames != null && interfaceNames.length > 0) { 
            /*
             * use the network interfaces selected by the user
             */
            try {
	        helper.initializeSubnetsAndInterfaces(scanName, interfaceNames, nodeList, isGNS_UsingDHCP_ClientCRS);
            } catch (Exception e) {
	        // Only the cause is wrapped, so an exception with no cause reaches the handler as an
	        // InstallException with a null cause; the flow still returns success.
	        ExceptionManager.handle(new InstallException(e.getCause()));
            }
        } else { 
            /* 
             * user has not provided any network interface info, get all relevant info
             * using the specified scan VIP
             */
            try {
	        helper.initializeSubnetsAndInterfaces(scanName, null, nodeList, isGNS_UsingDHCP_ClientCRS);
            } catch (Exception e) {
	        ExceptionManager.handle(new InstallException(e.getCause()));
            }
        }
     }

    public Route transition(FlowContext ctx) {
      return Route.SUCCESS;
    }
}
