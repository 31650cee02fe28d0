/*
 * Adapts NodeProgressListener calls onto a ProgressListener: writes without a node pass a null
 * node, forwarded messages always set quiet to true, and status updates are only traced.
 */
package oracle.cluster.common;

import oracle.cluster.remote.NodeProgressListener;
import oracle.ops.mgmt.trace.Trace;

/**
 * 
 * NodeProgressListener that forwards messages to a ProgressListener.
 * 
 */
public class RemoteListener implements NodeProgressListener
{

  // delegate to do the output
  ProgressListener m_plistener = null;

  /**
   * constructor
   * 
   * @param plistener - Delegate to do the output
   */
  public RemoteListener(ProgressListener plistener)
  {
    // The delegate may be null; write then traces and drops each message rather than failing.
    m_plistener = plistener;
  }

  public void write(String msg)
  {
    Trace.out("overall progress message : %s", msg);
    write(null, msg);
  }

  public void write(String node, String msg)
  {
    Trace.out("progress message specific to node %s : %s", node, msg);
    if (m_plistener != null)
    {
      m_plistener.write(node, msg, true);
    }
    else
    {
      Trace.out("Progress listener is not initialized. "
                + "Not writing message : %s", msg);
    }
  }

  /**
   * Status changes are traced and go no further; the delegate never receives them.
   */
  public void updateStatus(String status, String node)
  {
    Trace.out("status of command on node %s : %s", node, status);
    return;
  }
}
