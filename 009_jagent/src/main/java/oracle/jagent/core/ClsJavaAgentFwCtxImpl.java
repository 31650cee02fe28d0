package oracle.jagent.core;

import oracle.jagent.common.ClsJavaAgentFwCtx;
import oracle.jagent.common.OraJavaAgent;
import oracle.jagent.common.OraJavaAgentFwException;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResActionType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResCheckType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResMsgType;

/**
 * This class implements ClsJavaAgentFwCtx interface and provides methods to be
 * used by subclasses of OraJavaAgent. It delegates to ClsAgentFrameworkBridge,
 * which wraps the corresponding agentFramework APIs, and therefore works as a
 * bridge between the C and java agent framework implementation.
 */
public class ClsJavaAgentFwCtxImpl implements ClsJavaAgentFwCtx
{
	/**
	 * Pointer to the agent framework context.
	 */
	private long							m_actx			= 0L;
	
	/**
	 * Instance of OraJavaAgent. This is the instance on which the actual action
	 * like start/stop/etc are called.
	 */
	private OraJavaAgent					m_agent			= null;
	
	/**
	 * Action type corresponding to this context.
	 */
	private OraJavaResActionType			m_actionType;
	
	/**
	 * Name of the resource.
	 */
	private String							m_resName		= null;
	
	/**
	 * Type of the resource.
	 */
	private String							m_resType		= null;
	
	/**
	 * Constructor (not intended for programmer use).
	 * 
	 * @param actx passed in by the driver.
	 * @param type passed in by the drivers
	 * <br>
	 * Not MT safe. This is called from driver thread.
	 */
	ClsJavaAgentFwCtxImpl(long actx, OraJavaResActionType type)
	{
		// The handle is stored as given and never checked; every bridge call below passes it
		// straight to the agent framework.
		m_actx = actx;
		m_actionType = type;
	}
	
	/**
	 * Sets the agent associated with this context.
	 * @param agent internal java agent
	 * <br>
	 * Not MT safe. This is called from driver thread.
	 */
	final void setAgent(OraJavaAgent agent)
	{
		
		m_agent = agent;
	}

	/**
	 * Returns instance of OraJavaAgent associated with this context.
	 * @return OraJavaAgent agent.<br>
	 * MT safe.
	 */
	@Override
	public OraJavaAgent getAgent()
	{
		return m_agent;
	}
	
	/**
	 * Returns crshome associated with this context.
	 * @return String crs home.<br>
	 * MT safe.
	 */
	@Override
	public String getCrsHome()
	{
		// The CRS home is read as an ordinary attribute rather than through its own bridge call.
		return getAttributeValue("CRS_HOME");
	}
	
	/**
	 * Returns oracleBase associated with this context.
	 * @return String oracleBase.<br>
	 * MT safe.
	 */
	@Override
	public String getOracleBase()
	{
		return ClsAgentFrameworkBridge.getOracleBase(m_actx);
	}
	
	/**
	 * Returns the host-name on which current agent process is running.
	 * @return String host name.<br>
	 * MT safe.
	 */
	@Override
	public String getHostName()
	{
		return ClsAgentFrameworkBridge.getHostName(m_actx);
	}
	
	/**
	 * Returns the name of the resource associated with this context.
	 * @return String resource name.
	 * MT safe
	 */
	@Override
	public String getResourceName()
	{
		// Unsynchronized fast path; the synchronized fetchResName repeats the null check so only
		// one thread queries the framework. A null result from the bridge leaves the field null,
		// so the next call queries again.
		if (m_resName == null) fetchResName();
		return m_resName;
	}
	
	/**
	 * Returns the type of the resource associated with this context.
	 * @return String resource type.
	 * MT safe
	 */
	@Override
	public String getResourceType()
	{
		// Same lazy lookup as the resource name; a null result is fetched again on each call.
		if (m_resType == null) fetchResType();
		return m_resType;
	}
	
	/**
	 * Returns the value of the argument attribute.
	 * @param attr attribute name
	 * MT safe.
	 */
	@Override
	public String getAttributeValue(String attr)
	{
		return ClsAgentFrameworkBridge.getAttributeValue(m_actx, attr);
	}
	
	/**
	 * Sets the value of the argument attribute.
	 * @param attr name of the attribute
	 * @param value value of the attribute to set.
	 * @throws OraJavaAgentFwException if unable to set attribute.<br>
	 * MT safe.
	 */
	@Override
	public void setAttributeValue(String attr, String value) throws OraJavaAgentFwException
	{
		ClsAgentFrameworkBridge.setAttributeValue(m_actx, attr, value);
	}
	
	/**
	 * Sets the value of the argument attribute.
	 * @param attr name of the attribute
	 * @param value value of the attribute to set.
	 * @throws OraJavaAgentFwException if unable to set attribute.<br>
	 * MT safe.
	 */
	@Override
	public void setAttributeValue(String attr, long value) throws OraJavaAgentFwException
	{
		// Long values are stored in decimal text form, e.g. 30 becomes "30".
		setAttributeValue(attr, Long.toString(value));
	}
	
	/**
	 * Returns type of action associated with this context; for a user defined
	 * action the action name is appended in brackets.
	 * 
	 * @return action description.<br>
	 * MT Safe.
	 */
	@Override
	public String getAction()
	{
		// Only user defined actions carry a name; for them the result is the type value followed
		// by the name in brackets.
		if(OraJavaResActionType.RES_ACTION == m_actionType)
		{
			return m_actionType.value() + "[" + ClsAgentFrameworkBridge.getActionName(m_actx) + "]";
		}
		
		return m_actionType.value();
	}
	
	/**
	 * Returns type of the current check.
	 *
	 * @return the check type, or INVALID_CHECK if it is not recognized.<br>
	 * MT Safe.
	 */
	@Override
	public OraJavaResCheckType getCheckType() throws OraJavaAgentFwException
	{
		// The framework returns a raw int; it is matched against each enum constant's value in
		// declaration order, and the first match wins.
		int ckType = ClsAgentFrameworkBridge.getCheckType(m_actx);
		
		for(OraJavaResCheckType t : OraJavaResCheckType.values())
		{
			if(t.value() == ckType)
			{
				return t;
			}
		}
		
		// An unknown code is logged and mapped to INVALID_CHECK instead of throwing.
		log("invalid check type " + ckType + " returned");
		return OraJavaResCheckType.INVALID_CHECK;
	}
	
	/**
	 * Returns name of the current user defined job/action.
	 *
	 * @return returns name of the current user defined job/action.<br>
	 * MT Safe.
	 */
	public String getActionName() throws OraJavaAgentFwException
	{
		String name = null;
		
		// The name exists only for RES_ACTION contexts; any other type throws, so callers must
		// check the type first.
		if(OraJavaResActionType.RES_ACTION == m_actionType)
		{
			name = ClsAgentFrameworkBridge.getActionName(m_actx);
		}
		else
		{
			throw new OraJavaAgentFwException("invalid action type " + m_actionType);
		}
		
		return name;
	}
	
	/**
	 * Returns the action type associated with this context.
	 *
	 * @return action type.<br>
	 * MT Safe.
	 */
	@Override
	public OraJavaResActionType getActionType()
	{
		return m_actionType;
	}
	
	/**
	 * Asks the agent framework to exit the agent process.
	 * @param exitCode exit code of the process
	 * @param retry passed on to the agent framework
	 */
	public void jagfwExit(int exitCode, boolean retry)
	{
		ClsAgentFrameworkBridge.clsAgfwExit(m_actx, exitCode, retry);
	}
	
	/**
	 * Logs a message to the agent framework logfile with the appropriate prefix
	 * for this context. log line will also include class and method name.
	 * @param mesg message to be logged
	 * MT safe.
	 */
	@Override
	public void logE(String mesg)
	{
		OraJavaAgentFwLogger.getInstance().log(
				this,
				OraJavaAgentFwLogger.LogLevel.LOG_ERR,
				mesg);
	}
	
	/**
	 * Logs a message to the agent framework logfile with the appropriate prefix
	 * for this context. log line will also include class and method name.
	 * @param mesg message to be logged
	 * MT safe.
	 */
	@Override
	public void logW(String mesg)
	{
		OraJavaAgentFwLogger.getInstance().log(
				this,
				OraJavaAgentFwLogger.LogLevel.LOG_WARN,
				mesg);
	}
	
	/**
	 * Logs a message to the agent framework logfile with the appropriate prefix
	 * for this context. log line will also include class and method name.
	 * @param mesg message to be logged
	 * MT safe.
	 */
	@Override
	public void logI(String mesg)
	{
		OraJavaAgentFwLogger.getInstance().log(
				this,
				OraJavaAgentFwLogger.LogLevel.LOG_INFO,
				mesg);
	}
	
	/**
	 * Logs an exception and corresponding stack trace to the 
	 * agent framework logfile with the appropriate prefix
	 * for this context. log line will also include class and method name.
	 * @param mesg message to be logged
	 * MT safe.
	 */
	@Override
	public void logEx(String mesg, Exception ex)
	{
		OraJavaAgentFwLogger.getInstance().log(
				this, 
				mesg, 
				ex);
	}
	
	/**
	 * Logs a line of message to the agent framework logfile with the appropriate prefix
	 * for this context. Its recommended that callers use logE()/logW()/logI()
	 * provided on the context.
	 * This log line is equivalent to a log statement at error level.
	 * @param mesg message to be logged
	 * MT safe.
	 */
	@Override
	public void log(String mesg)
	{
		// Same as logE: written at error level.
		OraJavaAgentFwLogger.getInstance().log(
				this,
				OraJavaAgentFwLogger.LogLevel.LOG_ERR,
				mesg);
	}
	
	/**
	 * Sends result message back to agent framework.
	 * @param type type of the message
	 * @param mesg message to be send
	 * MT safe
	 */
	@Override
	public void sendResourceStatus(OraJavaResMsgType type, String mesg)
	{
		// The enum is passed to the framework as its int value.
		ClsAgentFrameworkBridge.sendResourceStatus(m_actx, type.value(), mesg);
	}
	
	/**
	 * Kills the process with the specified pid.
	 * @param pid process id to be killed
	 * @throws OraJavaAgentFwException when the kill fails
	 * MT safe
	 */
	@Override
	public void killProcess(String pid) throws OraJavaAgentFwException
	{
		ClsAgentFrameworkBridge.killProcess(pid);
	}
	
	/**
	 * Returns internal context handle from this context.
	 * @return long, internal context.<br>
	 * thread safe.
	 */
	long getInternalContext()
	{
		return m_actx;
	} 
	
	/***********************************************************
	 * 
	 * Wrapper methods for agent framework APIs
	 * 
	 ***********************************************************/
	
	/**
	 * Gets resource name associated with this context.
	 */
	private synchronized void fetchResName()
	{
		// Checked again under the lock because another thread may have filled the field after the
		// caller's unsynchronized test.
		if (m_resName == null)
		{
			m_resName = ClsAgentFrameworkBridge.getResourceName(m_actx);
			log("resName = " + m_resName);
		}
	}
	
	/**
	 * Gets resource type associated with this context.
	 */
	private synchronized void fetchResType()
	{
		if (m_resType == null)
		{
			m_resType = ClsAgentFrameworkBridge.getResourceType(m_actx);
			log("resType = " + m_resType);
		}
	}
}
