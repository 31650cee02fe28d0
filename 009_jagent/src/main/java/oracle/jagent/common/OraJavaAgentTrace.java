/*
 * Static helpers that send error, warning and info messages to the framework logger with a null
 * first argument. The logger is obtained on first use and kept in a static field.
 */
package oracle.jagent.common;

import oracle.jagent.core.OraJavaAgentFwLogger;

public class OraJavaAgentTrace {
 public static void logE(String msg) { 
   getLogger().log(null, OraJavaAgentFwLogger.LogLevel.LOG_ERR, msg); 
 }
 public static void logW(String msg) { 
   getLogger().log(null, OraJavaAgentFwLogger.LogLevel.LOG_WARN, msg); 
 }
 public static void logI(String msg) { 
   getLogger().log(null, OraJavaAgentFwLogger.LogLevel.LOG_INFO, msg); 
 }
 
 public static OraJavaAgentFwLogger getLogger() {
   if (m_logger == null)
     m_logger = OraJavaAgentFwLogger.getInstance();
   return m_logger;
 }
    
 private static OraJavaAgentFwLogger m_logger = null;
}
