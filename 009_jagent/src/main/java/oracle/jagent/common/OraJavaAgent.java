/*
 * Base class for a resource agent. Subclasses implement start, stop, check and clean, and the
 * framework calls the matching common* wrappers. Each wrapper runs an optional pre hook, then the
 * main step, then the post hook, but the post hook runs only if the pre hook returned normally.
 * The wrappers also keep a per-instance flag that is raised by stop and clean and cleared by
 * check, and isCheckAfterStoppedOrCleaned exposes it. A message bundle for the agent's resource
 * messages is loaded once and shared by every instance.
 */
package oracle.jagent.common;

import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResStatus;
import oracle.jagent.core.OraJavaAgentCore;
import oracle.jagent.resources.CrJaMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

public abstract class OraJavaAgent extends OraJavaAgentCore implements OraJavaAgentConstants {
  public final String resName;
  public final String resType;
  
  /**
   * The shared message bundle is loaded on the first construction; later constructions find it
   * already set and skip the lookup.
   */
  public OraJavaAgent(ClsJavaAgentFwCtx ctx, String resType, String resName) throws OraJavaAgentException { 
    this.resName = resName;
    this.resType = resType;
    
    initMessageBundle();
    ctx.log(resName + "[" + resType + "] is constructed"); 
  }
  
  /**
   * If preStart throws, neither start nor postStart runs and the exception propagates. If start
   * throws, postStart still runs in the finally block before the exception leaves. An exception
   * thrown by postStart there replaces any exception from start.
   */
  public final void commonStart(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException
  {
    boolean isPreDone = false;
    try
    {
      preStart(ctx);
      isPreDone = true;      
      start(ctx);
    }
    finally
    {
      if (isPreDone)
        postStart(ctx);  
    }
  }
  
  public void preStart(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  public abstract void start(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException;
  public void postStart(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  
  public final void commonStop(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException
  {
    boolean isPreDone = false;
    try
    {
      preStop(ctx);
      isPreDone = true;
      stop(ctx);
    }
    finally
    {
      // Set even when preStop or stop throws, so that the next check still knows a stop was
      // attempted.
      m_isCleanedOrStopped = true; 
      if (isPreDone)
        postStop(ctx);
    }
  }
  
  public void preStop(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  public abstract void stop(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException;
  public void postStop(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  
  public OraJavaResStatus commonCheck(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException
  {
    // This initial value is never returned by a failed call, because an exception from preCheck or
    // check propagates instead of reaching the return.
    OraJavaResStatus rc = OraJavaResStatus.OJRES_ONLINE;
    boolean isPreDone = false;
    
    try
    {
      preCheck(ctx);
      isPreDone = true;          
      rc = check(ctx);      
    }
    finally
    {
      // Cleared only after check has run, so during preCheck and check the flag shows whether a
      // stop or clean happened since the previous check. postCheck, which runs after this reset,
      // always sees false.
      m_isCleanedOrStopped = false;
      if (isPreDone)
        postCheck(ctx);      
    }
    
    return rc;
  }
  
  public void preCheck(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  public abstract OraJavaResStatus check(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException;
  public void postCheck(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  
  public void commonClean(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException
  {
    boolean isPreDone = false;
    try
    {
      preClean(ctx);
      isPreDone = true;
      clean(ctx);
    }
    finally
    {
      m_isCleanedOrStopped = true;
      if (isPreDone)
        postClean(ctx);
    }    
  }
  
  public void preClean(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  public abstract void clean(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException;
  public void postClean(ClsJavaAgentFwCtx ctx) throws OraJavaAgentException {}
  
  /**
   * Forwards the named action to invokeAction in the core base class. This method is not final, so
   * a subclass can override it.
   */
  public void doAction(ClsJavaAgentFwCtx ctx, String actionName) throws OraJavaAgentException 
  { 
    invokeAction(ctx, actionName); 
  }  
  
  public final boolean isInAbort() 
  { 
    return isAnyActionInAbort();
  }
    
  public final boolean isCheckAfterStoppedOrCleaned() { return m_isCleanedOrStopped;}
  public final MessageBundle getMsgBndlCrJa() { return m_msgBndlCrJa; }
  
  /**
   * Static, so one bundle serves every agent instance in the JVM.
   */
  private static MessageBundle m_msgBndlCrJa;
  private boolean m_isCleanedOrStopped = false;
  
  /**
   * Synchronized so that concurrent first constructions load and configure the bundle only once.
   * setPackage points message lookups at the resources package.
   */
  private static synchronized void initMessageBundle() {
   if (null == m_msgBndlCrJa) {
     m_msgBndlCrJa = MessageBundle.getMessageBundle(CrJaMsgID.facility);
     m_msgBndlCrJa.setPackage("oracle.jagent.resources");
   }
 }
}
