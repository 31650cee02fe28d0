package oracle.jagent.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.jagent.common.ClsJavaAgentFwCtx;
import oracle.jagent.common.OraJavaAgentException;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResActionType;

/**
 * Core agent class, which provides basic abort related functionality
 * and helper methods. All agents must extend OraJavaAgentCore class.
 * Agent provider is intended to extend this class for providinging an
 * implementation for a particular resource.
 */
public class OraJavaAgentCore 
{
	/**
	 * Set containing the action types and user defined action names that are
	 * currently being aborted.
	 */
	private final Set s_abortedActions = Collections.synchronizedSet(new HashSet());
	
	/**
	 * Timeout in mills after which an action must be forced to exit the agent process.
	 */
	final static int MAX_ABORT_TIMEOUT = 60 * 1000;
	
	/**
	 * Registers an abort for the specified action type.
	 * @param type
	 */
	boolean setAbortInProgress(OraJavaResActionType type)
	{
		// Returns false if an abort for this type is already registered, which the driver logs as
		// a repeated abort.
		return s_abortedActions.add(type);
	}
	
	/**
	 * sets abort in progress for a particular action.
	 * @param actionName
	 */
	boolean setAbortActionInProgress(String actionName)
	{
		// User defined actions are keyed by the RES_ACTION value plus the action name, so they
		// never collide with the enum entries in the same set.
		return s_abortedActions.add(OraJavaResActionType.RES_ACTION.value() + actionName);
	}
	
	/**
	 * Deregisters the abort for the specified action type.
	 * @param type
	 */
	boolean clearAbortInProgress(OraJavaResActionType type)
	{
		// Returns true only if an abort was registered. The driver relies on this to detect an
		// abort that arrived before the action began.
		return s_abortedActions.remove(type);
	}
	
	/**
	 * clears abort in progress for a particular action.
	 * @param actionName
	 */
	boolean clearAbortActionInProgress(String actionName)
	{
		return s_abortedActions.remove(OraJavaResActionType.RES_ACTION.value() + actionName);
	}
	
	/**
	 * Checks whether an abort is in progress for the specified action type.
	 * @return true if an abort is registered for the type
	 */
	boolean isInAbort(OraJavaResActionType type)
	{
		// The set is synchronized, so this can be called while abort() runs on another thread
		// without taking the agent lock.
		return s_abortedActions.contains(type); 
	}
	
	/**
	 * Checks whether an abort is in progress for the specific action.
	 * @return true if an abort is registered for the action
	 */
	boolean isInAbortAction(String actionName)
	{
		return s_abortedActions.contains(OraJavaResActionType.RES_ACTION.value() + actionName); 
	}
	
	/**
	 * Checks whether an abort is in progress for any action
	 * @return true if any abort is registered
	 */
	protected final boolean isAnyActionInAbort()
	{
		return (!s_abortedActions.isEmpty());
	}
	
	/**
	 * Invokes the doAction&lt;actionName&gt;() method corresponding to the argument actionName.
	 * 
	 * @param ctx current action context
	 * @param actionName whose doAction&lt;actionName&gt; method is to be called.
	 * @throws OraJavaAgentException errors encountered in this call.
	 */
	protected final void invokeAction(ClsJavaAgentFwCtx ctx, String actionName) throws OraJavaAgentException
	{
		// The method is found by name, e.g. action "Backup" resolves to public
		// doActionBackup(ClsJavaAgentFwCtx).
		String methodName = "doAction" + actionName;
		Class thisClass = this.getClass();
		
		try
		{
			// getMethod finds only public methods, including inherited ones.
			Method m = thisClass.getMethod(methodName, 
					new Class[] { ClsJavaAgentFwCtx.class });
			
			m.invoke(this, new Object [] { ctx } );
		}
		catch(NoSuchMethodException nsmEx)
		{
			ctx.logEx("NoSuchMethodException while getting methood " + methodName, nsmEx);
			throw new OraJavaAgentException(nsmEx);
		}
		catch(IllegalAccessException iaEx)
		{
			ctx.logEx("IllegalAccessException while invoking methood " + methodName, iaEx);
			throw new OraJavaAgentException(iaEx);
		}
		catch(InvocationTargetException itEx)
		{
			ctx.logEx("InvocationTargetException while invoking methood " + methodName, itEx);
			// The action's own exception (an abort among them) goes to the caller as it was thrown.
			if (itEx.getCause() instanceof OraJavaAgentException)
				throw (OraJavaAgentException) itEx.getCause();
			throw new OraJavaAgentException(itEx.getCause());
		}
		catch(SecurityException sEx)
		{
			ctx.logEx("SecurityException while getting method" + methodName, sEx);
			throw new OraJavaAgentException(sEx);
		}
	}
}
