package oracle.jagent.core;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;

import oracle.jagent.common.ClsJavaAgentFwCtx;
import oracle.jagent.common.OraJavaAgent;
import oracle.jagent.common.OraJavaAgentAbortException;
import oracle.jagent.common.OraJavaAgentFwException;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResActionType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResStatus;

/**
 * This is the driver class which is the starting point for all java agents.
 */
public class OraJavaAgentDriver
{
	/**
	 * Map of resName->instance 
	 */
	private static HashMap<String, OraJavaAgent> s_agentMap = new HashMap<String, OraJavaAgent>();
	
	/**
	 * Map of resType->agentImplementation
	 */
	private static HashMap<String, String> s_jAgentImpls;
	
	/**
	 * The bridge receives this driver and calls back into start, stop, check, clean, abort and
	 * action.
	 */
	private ClsAgentFrameworkBridge m_cafwb = null;
	
	/**
	 * Constructor for the driver, loads the resType->agentImplementation map
	 * from the properties resource named by "ora.jagent.conf".
	 */
	private OraJavaAgentDriver()
	{
		m_cafwb = ClsAgentFrameworkBridge.getInstance(this);
		
		String propFile = null;
		try
		{
			s_jAgentImpls = new HashMap<String, String>();
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			propFile = System.getProperty("ora.jagent.conf");
			Properties p = new Properties();
			// The conf system property names a classpath resource that maps each resource type to
			// an agent class name.
			p.load(cl.getResourceAsStream(propFile));

			for (String key : p.stringPropertyNames()) 
			{
				s_jAgentImpls.put(key, p.getProperty(key));
			}
		}
		catch(IOException | NullPointerException ioEx)
		{
			// A load failure ends the process with exit code 1, because without the map no agent
			// can be created.
			System.out.println("IOException occured while loading properties from " + propFile);
			System.exit(1);
		}
	}
	
	/**
	 * Synchronized so that two concurrent callbacks for one resource never create two agent
	 * instances.
	 */
	private synchronized OraJavaAgent getOraJavaAgent(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		OraJavaAgent ja = null;
		String resName = ctx.getResourceName();
		
		// First check if an agent for the resource name is already available.
		ja = s_agentMap.get(resName);
		if (ja != null)
		{
			ctx.log("Returning existing " + ja.getClass().getSimpleName());
			return ja;
		}

		try
		{
			String resType = ctx.getResourceType();

			// The class name comes from the properties map keyed by resource type; the agent class
			// needs a public (ctx, resType, resName) constructor.
			String clsName = s_jAgentImpls.get(resType);
			Class cls = Class.forName(clsName);
			Constructor c = cls.getConstructor(new Class[]
			{ ClsJavaAgentFwCtx.class, String.class, String.class });

			ctx.log("Creating new instance of " + cls.getSimpleName());
			ja = (OraJavaAgent) c.newInstance(new Object[]
			{ ctx, resType, resName });
		}
		catch (ClassNotFoundException cnfEx)
		{
			ctx.logEx("getOraJavaAgent", cnfEx);
			throw new OraJavaAgentFwException(cnfEx);
		}
		catch(Exception Ex)
		{
			ctx.logEx("getOraJavaAgent", Ex);
			throw new OraJavaAgentFwException(Ex);
		}

		// The instance is cached by resource name and reused for every later action on that
		// resource.
		s_agentMap.put(resName, ja);
		return ja;
	}

	/**
	 * Entry point of the java based agent process, which is launched by agent_framework.
	 * 
	 * @param args original arguments.
	 */
	public static void main (String args[])
	{
		OraJavaAgentDriver driver = new OraJavaAgentDriver();
		driver.startUp(args);
	}
	
	/**
	 * this calls the agent framework bridge method to ensure that java agent driver is setup correctly.
	 * @param args original arguments.
	 */
	public void startUp(String args[])
	{
		m_cafwb.startUp(args);
	}

	/**
	 * called by agent framework bridge. This method gets agent instance.<br>
	 * Implements the agent start call back.
	 * 
	 * @param ctx the action context which contains methods like getAttribute, setAttribute etc..
	 * @throws OraJavaAgentFwException unsuccessful start result.<br>
	 * MT safe.
	 */
	public void start(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		OraJavaAgent ja = getOraJavaAgent(ctx);
			
		// Locking on the agent runs actions on one resource one at a time, while abort() takes no
		// lock.
		synchronized (ja)
		{
			ctx.setAgent(ja);

			// Check if an abort has already been requested
			OraJavaAgentCore jac = (OraJavaAgentCore)ja;
			// Clearing here both tests for and consumes an abort that came in before the callback
			// started, so it does not affect the next START.
			if (jac.clearAbortInProgress(OraJavaResActionType.START))
			{
				ctx.log("action got aborted before running agent's call back");
				throw new OraJavaAgentAbortException(ctx);
			}
		
			try
			{
				ctx.logI("calling common Start");
				ja.commonStart(ctx);
			}
			finally
			{
				// Clearing after the callback tells a waiting abort() that the action has
				// finished, so the process is not exited.
				jac.clearAbortInProgress(OraJavaResActionType.START);
			}
		}
	}

	/**
	 * called by agent framework bridge. This method gets agent instance.<br>
	 * Implements the agent stop call back.
	 * 
	 *  @param ctx the action context which contains methods like getAttribute, setAttribute etc..
	 *  @throws OraJavaAgentFwException unsuccessful stop result.<br>
	 *  MT safe.
	 */
	public void stop(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		OraJavaAgent ja = getOraJavaAgent(ctx);
		
		synchronized(ja)
		{
			ctx.setAgent(ja);
			
			// Check if an abort has already been requested
			OraJavaAgentCore jac = (OraJavaAgentCore)ja;
			if (jac.clearAbortInProgress(OraJavaResActionType.STOP))
			{
				ctx.log("action got aborted before running agent's call back");
				throw new OraJavaAgentAbortException(ctx);
			}
		
			try
			{
				ctx.logI("calling common Stop");
				ja.commonStop(ctx);
			}
			finally
			{
				jac.clearAbortInProgress(OraJavaResActionType.STOP);
			}
		}
	}
	
	/**
	 * called by agent framework bridge. This method gets agent instance.<br>
	 * Implements the agent check call back.
	 * 
	 * @param ctx the action context which contains methods like getAttribute, setAttribute etc..
	 * @return status of the resource
	 * 
	 * @throws OraJavaAgentFwException unsuccessful check result.<br>
	 * MT safe.
	 */
	public OraJavaResStatus check(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		OraJavaAgent ja = getOraJavaAgent(ctx);
		synchronized(ja)
		{
			ctx.setAgent(ja);
			
			// Check if an abort has already been requested
			OraJavaAgentCore jac = (OraJavaAgentCore)ja;
			if (jac.clearAbortInProgress(OraJavaResActionType.CHECK))
			{
				ctx.log("action got aborted before running agent's call back");
				
				throw new OraJavaAgentAbortException(ctx);
			}
			
			ctx.logI("calling common Check");
			
			try
			{
				return ja.commonCheck(ctx);
			}
			finally
			{
				jac.clearAbortInProgress(OraJavaResActionType.CHECK);
			}
		}
	}
	
	/**
	 * called by agent framework bridge. This method gets agent instance.<br>
	 * Implements the agent clean call back.
	 * 
	 * @param ctx the action context which contains methods like getAttribute, setAttribute etc..
	 * @throws OraJavaAgentFwException unsuccessful clean result.<br>
	 * MT safe.
	 */
	public void clean(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		OraJavaAgent ja = getOraJavaAgent(ctx);
		
		synchronized(ja)
		{
			ctx.setAgent(ja);
		
			ctx.logI("calling common clean on " + ja);
			ja.commonClean(ctx);
		}
	}
	
	/**
	 * called by agent framework bridge,
	 * does not need to be synchronized, when an action is being aborted,
	 * it shouldn't block.
	 * 
	 * @param ctx the action context which contains methods like getAttribute, setAttribute etc..
	 * @throws OraJavaAgentFwException unsuccessful abort result.<br>
	 * MT safe.
	 */
	public void abort(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		// No lock is taken here, because the action being aborted still holds the agent's monitor.
		OraJavaAgentCore jac = (OraJavaAgentCore)getOraJavaAgent(ctx);
		OraJavaResActionType type = ctx.getActionType();
		String actionName = null;
		
		// register the abort so that the action notices it
		if(type == OraJavaResActionType.RES_ACTION)
		{
			actionName = ctx.getActionName();
			if (!jac.setAbortActionInProgress(ctx.getActionName()))
			{
				ctx.log("action is already beeing aborted..");
			}
		}
		else if (!jac.setAbortInProgress(type))
		{
			ctx.log("action is already beeing aborted..");
		}

		try
		{
			// allow up to 60 seconds for agent threads to exit normally.
			ctx.logI("sleeping for " + OraJavaAgentCore.MAX_ABORT_TIMEOUT + " milliseconds");
			// Blocks this thread for the full 60000 ms even if the action ends sooner; the
			// decision is made only after the wait.
			Thread.sleep(OraJavaAgentCore.MAX_ABORT_TIMEOUT);
		}
		catch (InterruptedException iEx)
		{
			ctx.logEx("Thread.sleep() is interrupted", iEx);
		}
		
		// If the abort is still registered, the action has not finished in time,
		// so take drastic action and exit the agent process.
		if ((OraJavaResActionType.RES_ACTION == type && jac.isInAbortAction(actionName)) ||
		    (OraJavaResActionType.RES_ACTION != type && jac.isInAbort(type)))
		{
			ctx.logE("action is still being performed. exiting agent process");
			ctx.jagfwExit(-1, true);
		}
	}
	
	/**
	 * called by agent framework bridge. This method gets agent instance.<br>
	 * Implements user defined action.
	 * 
	 * @param ctx the action context which contains methods like getAttribute, setAttribute etc..
	 * @throws OraJavaAgentFwException unsuccessful action result.<br>
	 */
	public void action(ClsJavaAgentFwCtxImpl ctx) throws OraJavaAgentFwException
	{
		OraJavaAgent ja = getOraJavaAgent(ctx);
		
		synchronized(ja)
		{
			ctx.setAgent(ja);
			
			// Check if an abort has already been requested
			OraJavaAgentCore jac = (OraJavaAgentCore)ja;
			String actionName = ctx.getActionName();
			// For user defined actions the abort key is the action name, matching
			// setAbortActionInProgress.
			if (jac.clearAbortActionInProgress(actionName))
			{
				ctx.log("action got aborted before running agent's call back");
				throw new OraJavaAgentAbortException(ctx);
			}
		
			try
			{
				ctx.logI("calling doAction");
				ja.doAction(ctx, actionName);
			}
			finally
			{
				jac.clearAbortActionInProgress(actionName);
			}
		}
	}
	
	public Set<String> getSupportedResTypes()
	{
		// Returns the live key set of the map, not a copy.
		return s_jAgentImpls.keySet();
	}
    
}
