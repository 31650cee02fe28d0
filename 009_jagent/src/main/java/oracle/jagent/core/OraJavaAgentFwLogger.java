package oracle.jagent.core;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.jagent.common.ClsJavaAgentFwCtx;
import oracle.jagent.common.OraJavaAgentTrace;

public class OraJavaAgentFwLogger 
{
	/**
	 * Agent Framework Log levels
	 */
	public enum LogLevel
	{
		LOG_ERR(1),
		LOG_WARN(2),
		LOG_INFO(3);

		private int m_logLevel;

		LogLevel(int logLevel)
		{
			m_logLevel = logLevel;
		}

		public int value()
		{
			return m_logLevel;
		}
	}
	
	private static final int CLASS_LENGTH = 15;
	private static final int METHOD_LENGTH = 15;
	/**
	 * Created lazily under a lock; the field is not volatile.
	 */
	private static OraJavaAgentFwLogger s_instance = null;
	
	public static OraJavaAgentFwLogger getInstance()
	{
		if (s_instance != null)
		{
			return s_instance;
		}

		// Checked again inside the lock so only one instance is ever created.
		synchronized (OraJavaAgentFwLogger.class)
		{
			if (s_instance == null)
			{
				s_instance = new OraJavaAgentFwLogger();
			}

			return s_instance;
		}
	}
	
	/**
	 * Logs a message to the agent framework logfile with the appropriate prefix
	 * for this context. log line will also include class and method name.
	 * @param mesg message to be logged
	 * MT safe.
	 */
	public void log(
			ClsJavaAgentFwCtx actx,
			LogLevel logLevel, 
			String mesg)
	{
		long ctx = 0L;
		
		if(actx != null)
		{
			// Assumes every non-null context is a ClsJavaAgentFwCtxImpl; any other type throws
			// ClassCastException. A null context logs with handle 0.
			ctx = ((ClsJavaAgentFwCtxImpl)actx).getInternalContext();
		}
		
		Throwable t = new Throwable();
		StackTraceElement[] ste = t.getStackTrace();
		
		int frameNo = 0;
		String clsName = null;
		
		// skip the logging frames to find the caller
		for (frameNo=0; frameNo<ste.length; frameNo++)
		{
			clsName = ste[frameNo].getClassName();
			
			if (!clsName.equals(getClass().getCanonicalName()) 
					&&  !clsName.equals(ClsJavaAgentFwCtxImpl.class.getCanonicalName()) 
					&& !clsName.equals(OraJavaAgentTrace.class.getCanonicalName()))
			{
				break;
			}
		}

		// If every frame were a logging frame, frameNo would equal ste.length and this access
		// would throw.
		clsName = ste[frameNo].getClassName();
		int beginIndex = clsName.lastIndexOf('.') + 1;

		// Keeps at most the last 15 characters of the simple name, e.g. "ClsJavaAgentFwCtxImpl"
		// becomes "avaAgentFwCtxImpl" trimmed to "gentFwCtxImpl"-style tails of 15 characters.
		if ((clsName.length() - beginIndex) > CLASS_LENGTH) 
		{
			 beginIndex = clsName.length() - CLASS_LENGTH;
		}

		clsName = clsName.substring(beginIndex);

		String funName = ste[frameNo].getMethodName();
		// The method name also keeps its last 15 characters; shorter names are left as they are.
		beginIndex = (funName.length() - METHOD_LENGTH);

		if (beginIndex < 0) 
		{
				beginIndex = 0;
		}

		funName = funName.substring(beginIndex);
		int lineNum = ste[frameNo].getLineNumber();

		// The line format is class*method[line]: message.
		ClsAgentFrameworkBridge.log(ctx, logLevel.value(), clsName + "*" + funName + "["+ lineNum + "]: " + mesg);
	}
	
	/***
	 * Logs an exception and its stack trace to the agent 
	 * framework logfile. This is helpful for exception handling, as it logs
	 * the stack trace.
	 *  
	 * @param mesg message to be logged.
	 * @param ex exception to be logged
	 */
	public void log(
			ClsJavaAgentFwCtx actx,
			String mesg, 
			Exception ex)
	{
		log(actx, LogLevel.LOG_ERR, mesg + "-" + ex.getClass().getSimpleName() + "-mesg: " + ex.getMessage());
		
		StringWriter sw = new StringWriter();
		// The full stack trace is written as a second error-level entry after the summary line.
		ex.printStackTrace(new PrintWriter(sw));
		log(actx, LogLevel.LOG_ERR, "Stack Trace:\n" + sw.toString());
	}
	
	/***********************************************************
	 *
	 * Private methods
	 *
	 ***********************************************************/
	/**
	 * private constructor to prevent instantiation of the logger.
	 */
	private OraJavaAgentFwLogger()
	{
		
	}
	
}
