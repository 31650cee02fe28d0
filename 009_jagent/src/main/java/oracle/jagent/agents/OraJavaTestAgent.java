/*
 * Lets a unit test make the start, stop or check actions hang or run long, driven by the
 * UNITTEST_CODE resource attribute. start sends a progress message, then doActionTestAction reads
 * the code and sets one flag, and simulateHang compares the flags with the framework's current
 * action type. stop, clean and check also call simulateHang. The flags live in the instance, so a
 * code read at start governs later stop and check calls until the next start reads it again.
 */
package oracle.jagent.agents;

import oracle.jagent.common.ClsJavaAgentFwCtx;
import oracle.jagent.common.OraJavaAgent;
import oracle.jagent.common.OraJavaAgentAbortException;
import oracle.jagent.common.OraJavaAgentException;
import oracle.jagent.common.OraJavaAgentFwException;
import oracle.jagent.common.OraJavaAgentFwTypes;
import oracle.jagent.resources.CrJaMsgID;

public class OraJavaTestAgent extends OraJavaAgent
{
  /**
   * Hang flags make an action sleep for five minutes, and timeout flags make it sleep in abortable
   * steps; each flag only has an effect during its matching action type.
   */
  private boolean m_hangstart = false;
  private boolean m_timeoutstart = false;
  private boolean m_hangstop = false;
  private boolean m_timeoutstop = false;
  private boolean m_hangclean = false;
  private boolean m_timeoutclean = false;
  private boolean m_hangcheck = false;
  private boolean m_timeoutcheck = false;

  public OraJavaTestAgent(final ClsJavaAgentFwCtx mCtx, final String resType, final String resName) throws OraJavaAgentException
  {
    super(mCtx, resType, resName);
  }

  @Override
  public void start(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
    mCtx.log("starting...");
    String msg = getMsgBndlCrJa().getMessage(CrJaMsgID.RES_JTEST_PROGRESS, false);
    mCtx.log("progress message:" + msg);
    mCtx.sendResourceStatus(OraJavaAgentFwTypes.OraJavaResMsgType.PROGRESS, msg);
    doActionTestAction(mCtx);
    simulateHang(mCtx);
  }

  @Override
  public void stop(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException
  {
    mCtx.log("stopping...");
    simulateHang(mCtx);
  }

  @Override
  public void clean(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException
  {
    mCtx.log("cleaning...");
    simulateHang(mCtx);
  }

  @Override
  public OraJavaAgentFwTypes.OraJavaResStatus check(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException
  {
    mCtx.log("checking...");
    // After a stop or clean, check reports offline at once without simulating any delay.
    if (isCheckAfterStoppedOrCleaned()) {
      return OraJavaAgentFwTypes.OraJavaResStatus.OJRES_UNPLANNED_OFFLINE;
    }
    // check sets m_timeoutcheck, so it stays true for every later check until the next start
    // clears it.
    if (m_timeoutstart) m_timeoutcheck = true; // a start timeout also makes checks time out
    simulateHang(mCtx);
    return OraJavaAgentFwTypes.OraJavaResStatus.OJRES_ONLINE;
  }

  /**
   * All flags are cleared first so that a code from an earlier start does not linger.
   */
  public void doActionTestAction(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException
  {
    m_hangstart = false;
    m_timeoutstart = false;
    m_hangstop = false;
    m_timeoutstop = false;
    m_hangcheck = false;
    m_timeoutcheck = false;
    m_hangclean = false;
    m_timeoutclean = false;
    String tc = "";
    try
    {
      tc = mCtx.getAttributeValue("UNITTEST_CODE");
      mCtx.sendResourceStatus(OraJavaAgentFwTypes.OraJavaResMsgType.PROGRESS, "TestAction: UNITTEST_CODE=" + tc);
    }
    catch (OraJavaAgentFwException ojafEx)
    {
      mCtx.logEx("error reading attr UNITTEST_CODE", ojafEx);
      // If the attribute cannot be read, all flags stay false and the action continues with no
      // delay.
      return;
    }

    // At most one flag is set; any unrecognised value leaves them all false.
    if ("hangstart".equals(tc))
    {
      m_hangstart = true;
    }
    else if ("timeoutstart".equals(tc))
    {
      m_timeoutstart = true;
    }
    else if ("hangstop".equals(tc))
    {
      m_hangstop = true;
    }
    else if ("timeoutstop".equals(tc))
    {
      m_timeoutstop = true;
    }
    else if ("hangcheck".equals(tc))
    {
      m_hangcheck = true;
    }
    else if ("timeoutcheck".equals(tc)) {
      m_timeoutcheck = true;
    }
  }

  private void simulateHang(ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
    final OraJavaAgentFwTypes.OraJavaResActionType actnType = mCtx.getActionType();

    if ((m_hangstart && OraJavaAgentFwTypes.OraJavaResActionType.START == actnType) ||
      (m_hangstop && OraJavaAgentFwTypes.OraJavaResActionType.STOP == actnType) ||
      (m_hangcheck && OraJavaAgentFwTypes.OraJavaResActionType.CHECK == actnType)) {
      mCtx.log("waiting for 5 minutes");
      // 5*60*1000 = 300000 ms in a single sleep that does not check for abort, unlike the timeout
      // loop below.
      sleep(mCtx, 5*60*1000);
    }
    else if ((m_timeoutstart && OraJavaAgentFwTypes.OraJavaResActionType.START == actnType) ||
      (m_timeoutstop && OraJavaAgentFwTypes.OraJavaResActionType.STOP == actnType) ||
      (m_timeoutcheck && OraJavaAgentFwTypes.OraJavaResActionType.CHECK == actnType)) {
      // sleep up to 200 seconds in 20 second steps; if an abort arrives
      // meanwhile, throw an OraJavaAgentAbortException.
      for(int i=0; i< 10; i++) {
        // Abort is checked before each sleep, so the exception may come up to 20 seconds after the
        // abort arrives; ten steps give 10 * 20 = 200 seconds at most.
        if(isInAbort()) {
          throw new OraJavaAgentAbortException(mCtx);
        }
        mCtx.log("waiting for 20 seconds");
        sleep(mCtx, 20*1000);
      }
    }
  }

  private void sleep(ClsJavaAgentFwCtx mCtx, int millis)
  {
    try
    {
      Thread.sleep(millis);
    }
    catch (InterruptedException iEx)
    {
      // An interrupt is logged and not rethrown, so the sleep ends early and the caller carries
      // on.
      mCtx.logEx("error while sleeping", iEx);
    }
  }
}
