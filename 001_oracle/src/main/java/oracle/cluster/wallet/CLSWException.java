/*
 * Represents cluster wallet failures, with text taken from a given string or from the PrCw message
 * bundle by numeric code. A numeric code and a debug string, both set after construction, are
 * added to what getMessage returns. A second exception held in m_e, when present, is appended to
 * the message and to the printed stack traces.
 */
package oracle.cluster.wallet;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class CLSWException extends CommonBaseException
{
  protected Object[] m_Args = null;
  private Exception m_e;
  private int m_code;
  private String m_debugMsg;
  
  public CLSWException(String msg)
  {
    super(msg);
  }

  public CLSWException(String msg, Exception e)
  {
    super(msg, e);
  }

  public CLSWException(Exception e)
  {
    super(e);
  }

  
  public void setDebugMessage(String msg)
  {
    m_debugMsg = msg;
  } 

  public String getDebugMessage()
  {
    return m_debugMsg;
  }

  public void setCode(int code)
  {
    m_code = code;
  }
  
  public int getCode()
  {
    return m_code;
  }  

  // Append an extra message
  private String getHASMessage()
  {
    String msg = super.getMessage();
    // With trace level 16 enabled and a debug string set, both are appended, e.g. "failed(bad
    // key:[1008])"; otherwise a nonzero code alone gives "failed :[1008]", and code 0 leaves the
    // message unchanged.
    if( Trace.isLevelEnabled(16) && getDebugMessage() != null )
    {
      return msg + "(" + getDebugMessage()+":["+m_code+"])";
    }
    if( m_code != 0 )
      return msg +" :["+m_code+"]";
    return msg;
  }
  
  public String getMessage()
  {
    if( m_e == null )
      return getHASMessage();
    return getHASMessage()+"\n"+m_e.getMessage();
  } 

  public void printStackTrace()
  {
    printStackTrace(System.err);
  }

  public void printStackTrace(PrintStream out)
  {
    super.printStackTrace(out);
    if( m_e != null )
      m_e.printStackTrace(out);
  }

  public void printStackTrace(PrintWriter out)
  {
    super.printStackTrace(out);
    if( m_e != null )
      m_e.printStackTrace(out);
  } 
  
  public CLSWException(int code)
  {
    // The code is only used as the decimal-string bundle key and is not stored in m_code, so call
    // setCode if it should appear in getMessage.
    this(
         MessageBundle.getMessageBundle(
                "PrCw").getMessage(Integer.toString(code),true));
  }
  
  public CLSWException(int code, Object args[])
  {  
    this(
         MessageBundle.getMessageBundle(
                "PrCw").getMessage(Integer.toString(code),true,args));
    m_Args = args;
  }
}
