/*
 * Turns the interface list held in CRSInstallSettings into the final list of
 * quoted-name/subnet:role strings, then routes to the typical or advanced page. transition
 * rebuilds the final list each time before choosing the route. The stored list therefore always
 * reflects the interface list current at that moment.
 */
package oracle.install.ivw.crs.action;

import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.view.NetworkInterfacePane;

public class NetworkInterfaceAction extends DefaultAction
{
  private Logger logger = Logger.getLogger(NetworkInterfaceAction.class.getName());

  public Route transition(FlowContext flowContext)
  {
    this.logger.log(Level.INFO, "Network Interface  Actions entering transition");
    setFinalIntrList(flowContext);
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    if (!crsBean.isAdvancedInstall())
      return new Route("typical");
    return new Route("advanced");
  }

  public void setFinalIntrList(FlowContext flowContext)
  {
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    this.logger.log(Level.INFO, "NetworkInterfaceUI processing interfaces for public and private only");

    // Each entry must split on "/" into three tokens. A shorter entry makes nextToken throw, and a
    // non-numeric type makes parseInt throw.
    List interfaces = Arrays.asList(crsBean.getIntrList());
    int IntrLen = interfaces.size();
    Vector modifiedInterfaceList = new Vector();
    String tmp = "";
    String tmpStr = "";
    String intrName = "";
    String subnet = "";
    for (int iLoop = 0; iLoop < IntrLen; iLoop++) {
      // each entry has the form name/subnet/type
      tmpStr = interfaces.get(iLoop).toString();
      StringTokenizer st = new StringTokenizer(tmpStr, "/");
      // The name is wrapped in double quotes. For example, eth0 with type Public is stored as
      // "eth0"/subnet:public, with the quotes kept.
      intrName = "\"" + st.nextToken() + "\"";
      subnet = st.nextToken();
      String strInterfaceType = st.nextToken();
      // The stored type is 1-based while getInterfaceType takes a 0-based index, hence the minus
      // one.
      NetworkInterfacePane.interfaceType ifType = NetworkInterfacePane.interfaceType.getInterfaceType(Integer.parseInt(strInterfaceType) - 1);
      switch (ifType) {
      case Public:
        tmp = intrName + "/" + subnet + ":" + "public";
        modifiedInterfaceList.add(tmp);
        break;
      case ASM:
        tmp = intrName + "/" + subnet + ":" + "asm";
        modifiedInterfaceList.add(tmp);
        break;
      // ASMPrivate adds two entries with the same name and subnet, one with role asm and one with
      // cluster_interconnect. This is why the output can hold more entries than the input.
      case ASMPrivate:
        tmp = intrName + "/" + subnet + ":" + "asm";
        modifiedInterfaceList.add(tmp);
        tmp = intrName + "/" + subnet + ":" + "cluster_interconnect";

        modifiedInterfaceList.add(tmp);
        break;
      case Private:
        tmp = intrName + "/" + subnet + ":" + "cluster_interconnect";

        modifiedInterfaceList.add(tmp);
        break;
      // Any other type adds nothing, so that interface is left out of the final list.
      default:
        break;
      }

      this.logger.log(Level.INFO, "Processing interface name: {0}", tmp);
    }
    // The output keeps the input order, with the two ASMPrivate entries adjacent.
    crsBean.setFinalIntrList((String[])modifiedInterfaceList.toArray(new String[modifiedInterfaceList.size()]));
  }
}
