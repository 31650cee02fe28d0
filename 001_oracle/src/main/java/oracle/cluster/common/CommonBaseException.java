package oracle.cluster.common;

import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * 
 * Common base exception for all the exceptions that are action enabled
 *
 */
public class CommonBaseException extends Exception
{
  public CommonBaseException()
  {
    super();
    logDiagMessages();
  }
  
  public CommonBaseException(String msg)
  {
    super(msg);
    logDiagMessages();
  }
    
  public CommonBaseException(Throwable cause)
  {
    super(cause);
    logDiagMessages();
  }
  
  public CommonBaseException(String msg, Throwable cause)
  {
    super(msg,cause);
    logDiagMessages();
  }
    
  /** 
   * Creates a CommonBaseException with the given key and arguments.
   * The message is looked up in the message bundle of the key's facility.
   *
   * @param key a valid message key
   * @param args the message arguments
   */
  public CommonBaseException(MessageKey key, Object ... args)
  {
    // The message is resolved at construction with the key's facility bundle, so the arguments
    // must be in the order the message expects.
    super(MessageBundle.getMessageBundle(key.getFacility()).
            getMessage(key.getName(), true, args));
    logDiagMessages();
  }

  /** 
   * Creates a CommonBaseException with the given key, cause and arguments.
   * The message is looked up in the message bundle of the key's facility.
   *
   * @param key a valid message key
   * @param cause the Throwable object that triggered this exception
   * @param args the message arguments
   */
  public CommonBaseException(MessageKey key, Throwable cause, Object ... args)
  {
    super(MessageBundle.getMessageBundle(key.getFacility()).
            getMessage(key.getName(), true, args), cause);
    logDiagMessages();
  }

  /**
   * Common method for logging diagnostic messages into the trace logger.
   */
  private void logDiagMessages()
  { 
    // Called only for its initialization side effect before the static logger is fetched.
    TraceLoggerFactory.getInstance();
    TraceLogger s_tlogger = TraceLoggerFactory.getTraceLogger();
    s_tlogger.logDiagnosticMessages();
  }
}
