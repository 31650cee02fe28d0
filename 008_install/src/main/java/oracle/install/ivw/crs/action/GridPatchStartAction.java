/*
 * Prepares the bean state for patching an existing cluster home. The flow is forced to
 * software-only CRS, every public node is selected, and admin group names from the existing CRS
 * home fill any blank group fields in the ASM settings. The base directory is set from the
 * inventory, and the action decides whether the patch runs rolling. Rolling means CRS is still
 * running on some node other than the local one, checked only for homes at 10.2.0.0.0 or later by
 * the version comparison; older homes are set to rolling without a check. A failure in that check
 * is logged, and the action still returns "success".
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;

public class GridPatchStartAction extends DefaultAction
{
  private static Logger logger = 
    Logger.getLogger(GridPatchStartAction.class.getName());

  public Route transition(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean =
      (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
    ASMSettings asmBean = crsSetupBean.getAsmSettings();
    CRSInfo crsInfo = CRSInfo.getInstance();

    // Overrides any install option chosen earlier in the flow.
    crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
    List<String> strNodes = null;
    strNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
    if (strNodes != null)
    {
      // A new ArrayList is used, so the selection is a separate list from the one the cluster
      // configuration returned. With no node list, the selection is left as it was.
      crsBean.setNodesSelected(new ArrayList<String>(strNodes));
    }

    String strCrsLoc = crsInfo.getCRSHome();
    // dba groups

    HashMap<String, String> adminGroupsMap = crsInfo.getAdminGroups(strCrsLoc);
    // The map is keyed by "SYSDBA", "SYSOPER" and "SYSASM". A value is copied only when the map
    // has it and the bean field is null or empty, so names already entered are kept.
    if (adminGroupsMap != null)
    {
      String sysdbaGroupFromMap = adminGroupsMap.get("SYSDBA");
      String sysoperGroupFromMap = adminGroupsMap.get("SYSOPER");
      String sysasmGroupFromMap = adminGroupsMap.get("SYSASM");
      // leave current content of dba group names if they were already
      // filled
      if ((sysdbaGroupFromMap != null) &&
          ((asmBean.getDbaGroupNameUsed() == null) ||
           (asmBean.getDbaGroupNameUsed().length() == 0)))
        asmBean.setDbaGroupNameUsed(sysdbaGroupFromMap);
      if ((sysoperGroupFromMap != null) &&
          ((asmBean.getOperGroupNameUsed() == null) ||
           (asmBean.getOperGroupNameUsed().length() == 0)))
        asmBean.setOperGroupNameUsed(sysoperGroupFromMap);
      if ((sysasmGroupFromMap != null) && 
          ((asmBean.getSysasmOSGroup() == null) ||
           (asmBean.getSysasmOSGroup().length() == 0)))
        asmBean.setSysasmOSGroup(sysasmGroupFromMap);


    }
    // The base directory is the one the inventory records for the existing CRS home.
    crsBean.setOracleBase(InventoryInfo.getInstance().getBaseForLocation(strCrsLoc));
    try
    {
      // In a flex cluster only the active hub nodes are checked. Otherwise all public nodes are
      // checked.
      List<String> nodes = new ArrayList<String>();
      
      if(crsInfo.isFlexCluster())
      {
        // flex cluster: only the active hub nodes
        nodes = crsInfo.getActiveHubNodes();
      }
      else
        nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
      
      /* product version of the existing CRS home */
      oracle.install.library.util.InventoryInfo invInfo = 
        oracle.install.library.util.InventoryInfo.getInstance();   
      Version version = invInfo.getProductVersion(invInfo.getCRSHome());
      
      /*Get the local host name to remove the current node from the Nodes list*/
      String strLocalHostName  = MachineInfo.getInstance().getLocalMachineName();
      // The local host is matched case-insensitively and removed, so only remote nodes are
      // checked. If it is not found, the list is unchanged.
      int localIndex = StringUtils.indexOfIgnoreCase(nodes, strLocalHostName);
      if (localIndex >= 0)
        nodes.remove(localIndex);
      if(version.compareTo(Version.parseVersion("10.2.0.0.0"), 4) >= 0)
      {
        /* Check for CRS status on all other nodes except the local host   */
        if(crsInfo.isCRSRunningOnAnyNode(nodes))
        {
          // True when CRS is up on at least one remote node. False only when it is down on all of
          // them.
          crsBean.setRolling(true);
        }
        else
        {
          /* CRS is down on all other nodes */
          crsBean.setRolling(false);
        }
      }
      else
      {
        /* older versions: always rolling, no check */
        crsBean.setRolling(true);
      }
    }
    catch (Exception e)
    {
      // On any exception the rolling flag keeps whatever value the bean already held.
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
    
    return new Route("success");
  }
}
