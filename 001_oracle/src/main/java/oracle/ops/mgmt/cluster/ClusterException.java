/*
 * Reports a cluster failure whose text can come from the passed-in message, from error text
 * collected from a Command array's results, or from a wrapped Exception. The Command constructor
 * gathers the results once. It keeps them for getCommandResult and joins their error lines into a
 * buffer. getMessage prefers that buffer over the passed-in message and appends the wrapped
 * exception's message, while the printStackTrace overloads print this trace followed by the
 * wrapped one.
 */
package oracle.ops.mgmt.cluster;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

public class ClusterException extends CommonBaseException {
  private StringBuffer m_errorBuffer= null;
  private Exception m_exception = null;
  private List<CommandResult> m_commandResultList = new ArrayList<CommandResult>();

  public ClusterException()
    { super();}
    
  public ClusterException(String s) 
    { super(s);}

  public ClusterException(String s, Command[] commands) {
    super(s);
    if (commands != null)
      setErrorMessage(commands);  
    else Trace.out("Command passed to ClusterException is null");
  }

  public ClusterException(String s, Exception exception) {
    super(s);
    m_exception = exception;
  }
  /**
   * Each command's result is read inside its own try, so a null command or one that throws is
   * skipped without stopping the loop; every non-null result is kept, even one with no error text.
   */
  private void setErrorMessage(Command[] commands){
    CommandResult result = null;
    // Created before the null check so getMessage finds a buffer once this has run; an empty
    // buffer makes getMessage fall back to the passed-in message.
    m_errorBuffer = new StringBuffer();
    if(commands==null) return; 
    try{
      for(int i=0;i<commands.length;i++)
      {
        Trace.out("ClusterException.setErrorMessage: commands[" + i + "]=" +commands[i] );
        result = null;
        try {
          result = commands[i]!=null?commands[i].getCommandResult():null;
        }
        catch(Exception e) {
          Trace.out(e);
        }
        if(result==null) continue;
        m_commandResultList.add(result);                     
    
        try{
          String errString = result.getErrorString();
          if(errString!=null && !errString.equals("")){
            // Only the first piece goes in bare and later ones get a line separator, so error "a",
            // OS text "b" and a second command's error "c" come out as a, b and c on three lines.
            if(m_errorBuffer.toString().equals("")) m_errorBuffer.append(errString);
            else m_errorBuffer.append(Constants.LINE_SEPARATOR+errString);
            Trace.out("ClusterException.setErrorMessage: errString is '"+errString+"'");
          }

          // OS error string
          String OSErrString = result.getOSString();
          if(OSErrString!=null && !OSErrString.equals("")){
            if(m_errorBuffer.toString().equals("")) m_errorBuffer.append(OSErrString);
            else m_errorBuffer.append(Constants.LINE_SEPARATOR+OSErrString);
            Trace.out("ClusterException.setErrorMessage: errString is '"+OSErrString+"'");
          }
        }
        catch(Exception e) {
          Trace.out(e);
        }
      }
    }
    catch(Exception e)
      {
        Trace.out("setErrorMessage:Bad Result");
      }
    }
    
  public List<CommandResult> getCommandResult(){
    return m_commandResultList;
  }
  
  public String getErrorMessage(){
    return getMessage();
  }
  
  /**
   * Gives the passed-in message alone, ignoring both the collected command text and the wrapped
   * exception.
   */
  public String getNLSErrorMessage() {
    return super.getMessage();
  }
  
  public String getMessage(){
    String message = null;
    
    // A buffer holding only whitespace counts as empty here.
    if(m_errorBuffer==null || m_errorBuffer.toString().trim().length()==0){     
      message = super.getMessage();
    }
    else{
      message = m_errorBuffer.toString();
    }
    
    if (m_exception != null) {
      message = message + '\n' + m_exception.getMessage();
    }
    return message;
  }
  
  public void printStackTrace() {
    super.printStackTrace();
      if (m_exception != null) {
        m_exception.printStackTrace();
    }
}

  public void printStackTrace(PrintStream s) {
    super.printStackTrace(s);
    if (m_exception != null) {
      m_exception.printStackTrace(s);
    }
  }

  public void printStackTrace(PrintWriter s) {
    super.printStackTrace(s);
    if (m_exception != null) {
      m_exception.printStackTrace(s);
    }
  }

}
