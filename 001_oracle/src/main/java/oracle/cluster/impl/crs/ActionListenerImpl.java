/*
 * Gathers action messages into a shared composite status, keyed by node. The first message for a
 * node creates an ActionStatusImpl and registers it in the composite, and later messages are
 * appended to it. Action results are accepted but ignored.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.trace.Trace;

public class ActionListenerImpl implements ActionListener {

  private static final String STAT_MONITORING = "MONITORING";
  private static final String PROG_MSG_SEP1 = "\t";
  private static final String PROG_MSG_SEP2 = "\t";
  private static final String TARGET_HOME = "";
  CompositeActionStatusImpl m_compStat;

  public ActionListenerImpl(CompositeActionStatusImpl compStat){
    m_compStat = compStat;
  }

  @Override
  public void notifyActionResult (ActionResult ar)
  {

  }

  @Override
  public void notifyActionMessage(Node node, ActionMessage am)
  {// record the action message in the status of the node
    String hostName = null;
    String[] instNames = null;
    String modelName = null;
    boolean isError = false;

    ActionMessage.Type msgtype = am.getType();
    String msg = am.getMessage();
    Trace.out("msg type = "+msgtype);
    Trace.out("msg = "+msg);

    // The cast assumes the composite holds ActionStatusImpl objects for its nodes.
    ActionStatusImpl csi = (ActionStatusImpl)m_compStat.getActionStatus(node);
    if (csi == null)
    {
      Trace.out("add status for node "+ node);
      // This constructor already stores am, so the message is not added a second time.
      csi = new ActionStatusImpl(am);
      m_compStat.addActionStatusImpl(node, csi);
    }
    else
    {
      csi.addActionMessage(am);
    }
  }
}
