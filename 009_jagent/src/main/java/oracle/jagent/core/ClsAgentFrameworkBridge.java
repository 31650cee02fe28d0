/*
 * Connects the native agent framework to the Java driver. Loading this class loads the native
 * library, and startUp hands control to the native entry point and exits the JVM with its result.
 * The native side then calls back into the static jRes* methods with an opaque context handle.
 * Each callback wraps the handle in a context tagged with its action type, forwards to the driver,
 * and turns exceptions into a result code. A single instance holds the driver, so
 * getInstance(driver) must run before any callback, because the callbacks reach the driver through
 * getInstance().
 */
package oracle.jagent.core;

import oracle.jagent.common.OraJavaAgentAbortException;
import oracle.jagent.common.OraJavaAgentConstants;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResActionType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResCbkRet;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResMsgType;
import oracle.jagent.common.OraJavaAgentFwTypes.OraJavaResStatus;

public class ClsAgentFrameworkBridge {
  static {
    // Runs when the class is initialized, so the native methods below can be resolved. A failed
    // load prevents the class from initializing.
    System.loadLibrary(getAgentLib());
  } 
  
  private static String getAgentLib() { 
    // loadLibrary adds the platform prefix and suffix to these base names.
    if (OraJavaAgentConstants.IS_WIN)
      return "orajagent12"; 
    else     
      return "jagent12"; 
  } 

  private static final int CLSAGFW_ACTION_CODE  = 257;

  private OraJavaAgentDriver m_jDriver = null;
  
  private static ClsAgentFrameworkBridge s_instance = null;
  
  /**
   * The first call fixes the driver; later calls return the same instance and ignore their
   * argument.
   */
  public synchronized static ClsAgentFrameworkBridge getInstance(OraJavaAgentDriver driver) 
  { 
    if (s_instance == null)
      s_instance = new ClsAgentFrameworkBridge(driver);
    return s_instance; 
  }
  
  /**
   * Returns null until the synchronized overload has run once.
   */
  public static ClsAgentFrameworkBridge getInstance() { return s_instance; }
  
  private ClsAgentFrameworkBridge(OraJavaAgentDriver driver) { m_jDriver = driver; }
  
  /**
   * Always ends the JVM with the native return code. If the native call throws, the exit code is
   * 1.
   */
  public void startUp(String argv[]) {
    int ret = 0;
    
    try {
      ret = clsAgFwBStartUp(argv);
    }
    catch(Throwable t) {
      t.printStackTrace();
      ret = 1;
    }   
    
    System.exit(ret);
  }
  
  /**
   * Native entry point that receives the command-line arguments. Its int result becomes the JVM
   * exit code in startUp.
   */
  public native int clsAgFwBStartUp(String argv[]);  
    
  /**
   * The long handle in these natives is the actx value passed into each jRes* callback. It
   * identifies the native context that the call acts on.
   */
  public static native void log(long actx, int level, String mesg);  
  
  public static native String getOracleBase(long actx);
  public static native String getHostName(long actx);
  public static native String getResourceName(long actx);
  public static native String getResourceType(long actx);

  public static native String getAttributeValue(long actx, String nativeAttrName);
  public static native void setAttributeValue(long actx, String nativeAttrName, String value);
  
  public static native void sendResourceStatus(long actx, int type, String mesg); 
    
  public static native int getCmdId(long actx);    
  public static native String getActionName(long actx);
  
  public static native void clsAgfwExit(long actx, int ret, boolean lockExit);
    
  public static native int killProcess(String cmd);
  public static native int getCheckType(long actx);
           
  /**
   * Reached from native code with no driver argument, so it depends on the instance already
   * existing.
   */
  public static String[] getSupportedResTypes() {   
    return getInstance().m_jDriver.getSupportedResTypes().
            toArray(new String[0]);
  }    

  /**
   * Returns 0 on success. Returns 2 with a WARNING status when the driver throws the abort
   * exception, and 1 with an ERROR status for any other exception. The abort catch is listed first
   * because it is a subclass of Exception, and the general catch would otherwise swallow it.
   */
  public static int jResStart(long actx) { 
    ClsJavaAgentFwCtxImpl ctx = null;
    
    try {
      // The action type stored here tells the driver and the agent which callback is running.
      ctx = new ClsJavaAgentFwCtxImpl(actx, OraJavaResActionType.START);
      
      ctx.logI("actx is " + actx);  
      getInstance().m_jDriver.start(ctx);
    }
    catch(OraJavaAgentAbortException abortEx) {
      ctx.logEx("OraJavaAgentAbortException while starting", abortEx);
      ctx.sendResourceStatus(OraJavaResMsgType.WARNING, abortEx.getMessage());
      return OraJavaResCbkRet.OJRES_CBK_TIMEDOUT.value();
    }
    catch(Exception ex) {
      ctx.logEx("Unknown error while startng", ex);
      ctx.sendResourceStatus(OraJavaResMsgType.ERROR, ex.getMessage());   
      return OraJavaResCbkRet.OJRES_CBK_FAIL.value();
    }
        
    return OraJavaResCbkRet.OJRES_CBK_SUCCESS.value();
  } 
  
  public static int jResStop(long actx) { 
    ClsJavaAgentFwCtxImpl ctx = null;
    
    try {
      ctx = new ClsJavaAgentFwCtxImpl(actx, OraJavaResActionType.STOP);
      
      ctx.log("actx is " + actx);
      getInstance().m_jDriver.stop(ctx);
    }
    catch(OraJavaAgentAbortException abortEx) {
      ctx.logEx("OraJavaAgentAbortException while stopping", abortEx);
      ctx.sendResourceStatus(OraJavaResMsgType.WARNING, abortEx.getMessage());
      return OraJavaResCbkRet.OJRES_CBK_TIMEDOUT.value();
    }
    catch(Exception ex) {
      ctx.logEx("Unknown error while stopping", ex);
      ctx.sendResourceStatus(OraJavaResMsgType.ERROR, ex.getMessage());   
      return OraJavaResCbkRet.OJRES_CBK_FAIL.value();
    }
    
    return OraJavaResCbkRet.OJRES_CBK_SUCCESS.value();    
  } 
  
  /**
   * Unlike the other callbacks, this returns a resource state code rather than a callback result.
   * Any exception yields UNKNOWN (3) and sends no status message.
   */
  public static int jResCheck(long actx) { 
    OraJavaResStatus rc = OraJavaResStatus.OJRES_ONLINE;
    
    ClsJavaAgentFwCtxImpl ctx = null;
    
    try { 
      ctx = new ClsJavaAgentFwCtxImpl(actx, OraJavaResActionType.CHECK);
      
      ctx.log("actx is " + actx);
      rc = getInstance().m_jDriver.check(ctx);
    }
    catch(Exception ex) {
      ctx.logEx("check", ex);
      rc = OraJavaResStatus.OJRES_UNKNOWN;      
    }
    finally {     
      ctx = null;    
      // ctx is cleared first so this call's context is unreachable when the collection is
      // requested. The request happens after every check, whether or not it failed.
      System.gc();    
    }
    
    return rc.value(); 
  }    
  
  public static int jResClean(long actx) { 
    ClsJavaAgentFwCtxImpl ctx = null;
    
    try {
      ctx = new ClsJavaAgentFwCtxImpl(actx, OraJavaResActionType.CLEAN);
      
      ctx.log("actx is " + actx); 
      getInstance().m_jDriver.clean(ctx);
    }
    catch(OraJavaAgentAbortException abortEx) {
      ctx.logEx("OraJavaAgentAbortException while cleaning", abortEx);
      ctx.sendResourceStatus(OraJavaResMsgType.WARNING, abortEx.getMessage());
      return OraJavaResCbkRet.OJRES_CBK_TIMEDOUT.value();
    }    
    catch(Exception ex) {
      ctx.logEx("Unknown error while cleaning", ex);
      ctx.sendResourceStatus(OraJavaResMsgType.ERROR, ex.getMessage());   
      return OraJavaResCbkRet.OJRES_CBK_FAIL.value();
    }
   
    return OraJavaResCbkRet.OJRES_CBK_SUCCESS.value();    
  } 
      
  /**
   * Rebuilds the context with the type of the command being aborted, looked up from the native
   * command id. For example, id 258 gives STOP, so the driver learns which action to abort.
   * Exceptions send no status message and return only FAIL.
   */
  public static int jResAbort(long actx) { 
    ClsJavaAgentFwCtxImpl ctx = null;
    
    try {      
      OraJavaResActionType type = OraJavaResActionType.START;
      
      switch(getCmdId(actx)) {
        case 257 : type = OraJavaResActionType.START;       break;
        case 258 : type = OraJavaResActionType.STOP;        break;
        case 259 : type = OraJavaResActionType.CLEAN;       break;
        case 260 : type = OraJavaResActionType.CHECK;       break;
        case 261 : type = OraJavaResActionType.ABORT;       break;
        case 262 : type = OraJavaResActionType.RES_DELETED; break;
        case 263 : type = OraJavaResActionType.ATTR_MODIFIED; break;
        case 264 : type = OraJavaResActionType.RES_ACTION;  break;
        // An id outside 257–264 leaves the type at START, its initial value.
        default:
      }
    
      ctx = new ClsJavaAgentFwCtxImpl(actx, type);
      
      ctx.logI("actx is " + actx); 
      getInstance().m_jDriver.abort(ctx);
    }
    catch(Exception ex) {
      ctx.logEx("abort", ex);
      return OraJavaResCbkRet.OJRES_CBK_FAIL.value();
    }
    
    return OraJavaResCbkRet.OJRES_CBK_SUCCESS.value();
       
  }      
      
  /**
   * Attribute modification is acknowledged as success without reaching the driver.
   */
  public static int jResModify(long actx) { 
    return OraJavaResCbkRet.OJRES_CBK_SUCCESS.value(); 
  }      
     
  /**
   * Returns the raw 0, which matches OJRES_CBK_SUCCESS; deletion also skips the driver.
   */
  public static int jResDelete(long actx) { 
    return 0; 
  }       
  
  /**
   * Uses the same result mapping as jResStart. An abort gives TIMEDOUT with a WARNING, and any
   * other exception gives FAIL with an ERROR.
   */
  public static int jResAction(long actx) { 
    ClsJavaAgentFwCtxImpl ctx = null;
    
    try {      
      ctx = new ClsJavaAgentFwCtxImpl(actx, OraJavaResActionType.RES_ACTION);
         
      ctx.log("actx is " + actx);       
      getInstance().m_jDriver.action(ctx);    
    }
    catch(OraJavaAgentAbortException abortEx) {
      ctx.logEx("OraJavaAgentAbortException while doing action", abortEx);
      ctx.sendResourceStatus(OraJavaResMsgType.WARNING, abortEx.getMessage());
      return OraJavaResCbkRet.OJRES_CBK_TIMEDOUT.value();
    }    
    catch(Exception ex) {
      ctx.logEx("action failed", ex);
      ctx.sendResourceStatus(OraJavaResMsgType.ERROR, ex.getMessage());   
      return OraJavaResCbkRet.OJRES_CBK_FAIL.value();
    }
    
    return OraJavaResCbkRet.OJRES_CBK_SUCCESS.value();
  }  
}
