/*
 * Chooses the next route from the cluster class and type in CRSInstallSettings. Member clusters go
 * to "services"; application clusters go to "application" with GNS and DHCP turned off; all other
 * clusters go to "big" with advanced install turned on.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

public class ClusterTypeAction extends DefaultAction {
  Route routeBigCluster = new Route("big");
  Route routeApplicationCluster = new Route("application");
  Route routeServicesCredFile = new Route("services");

  public ClusterTypeAction() {
  }

  public Route transition(FlowContext flowContext) {
    CRSInstallSettings crsBean =
      (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    if (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.MEMBER) {
      return routeServicesCredFile;
    } else {
      // The cluster class is checked first, so a member cluster never reaches this type check.
      if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) {
        crsBean.setConfigureGNS(false);
        crsBean.setUseDHCP(false);
        return routeApplicationCluster;
      } else {
        crsBean.setAdvancedInstall(true);
        return routeBigCluster;
      }
    }
  }
}
