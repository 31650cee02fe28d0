/*
 * Holds the action messages received for one node and exposes them as key/value pairs, error text
 * and warning text. Messages arrive through the constructor or addActionMessage, and each arrival
 * clears the parsed map. getActionValue rebuilds that map from every stored message on its next
 * call. This class only reads the error, warning and success collections and the three flags. They
 * are protected, so subclasses can set them.
 */
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionStatus;
import oracle.ops.mgmt.trace.Trace;

public class ActionStatusImpl implements ActionStatus {
  
  /**
   * A null value means the map must be rebuilt from m_amList before the next lookup.
   */
  protected Map<String, String> m_keyValMap = null;  // used to save the key-value pair from the action message
  protected List<ActionMessage> m_amList = new ArrayList<ActionMessage>(); // used to save the action message
  protected Map<Integer, List<String>> m_errorMsg;	// error messages by error id
  protected List<String> m_warnMsg;	// warning messages
  protected List<String> m_sucMsg;	// success messages
  protected boolean m_isError = false; // used to identify if there is error message
  protected boolean m_isWarning = false; // used to identify if there is warning message
  protected boolean m_isNOOP = false; // used to identify if the action was a no-op

  public ActionStatusImpl()
  {
    m_errorMsg = new HashMap<Integer, List<String>>();
    m_warnMsg = new ArrayList<String>();
    m_sucMsg = new ArrayList<String>();
  }

  /**
   * This constructor starts with empty error, warning and success collections, as the
   * no-argument constructor does.
   */
  public ActionStatusImpl(ActionMessage am)
  {
    this();
    m_amList.add(am);
    m_keyValMap = null;
  }

  public void addActionMessage(ActionMessage am)
  {
    m_amList.add(am);
    // Clearing the cache makes the next getActionValue reparse all messages, including this one.
    m_keyValMap = null;
  }

  @Override
  public String getActionValue(String actionKey)
  {
    if (m_keyValMap == null)
    {
      parsingMessages();
    }
    // The result is null for a key that no stored message carried.
    return m_keyValMap.get(actionKey);
  }

  @Override
  public String getErrorMessage()
  {

    String NEWLINE = System.getProperty("line.separator");
    StringBuilder failedMsg = new StringBuilder();
    for (int errorID : m_errorMsg.keySet()) {
      List<String> errors = m_errorMsg.get(errorID);
      // A null or empty list for any error id makes the whole result an empty string, even if text
      // from other ids was already appended.
      if(errors == null || errors.isEmpty())
        return "";
      for (String err : errors) {
        Trace.out("Get error: "+err);
        String errStr = err.trim();
        // Keeps the text after "error={" and drops the last character. For example, "x error={disk
        // full}" gives indx 2 and the substring from 9 to length-1, which is "disk full".
        if (errStr.contains("error={")) {
          int indx = errStr.indexOf("error={");
          errStr = errStr.substring((indx + 7), errStr.length() - 1);
        }
        failedMsg.append(errStr);
        // Each error ends with exactly one line separator, and none is added if it already ends
        // with one.
        if (!errStr.endsWith(NEWLINE)){
          failedMsg.append(NEWLINE);
        }
      }
    }
    return failedMsg.toString();
  }

  @Override
  public String getWarningMessage()
  {
    String warnMsg = "";
    if (m_warnMsg.isEmpty()){
      return "";
    }
    for (String warn : m_warnMsg) {
      // Warnings are joined with no separator between them.
      warnMsg += warn;
    }
    return warnMsg;
  }

  @Override
  public boolean isError()
  {
    return m_isError;
  }

  @Override
  public boolean isWarning()
  {
    return m_isWarning;
  }

  public boolean isNOOP()
  {
    return m_isNOOP;
  }

  private void parsingMessages()
  {
    // The map is rebuilt only after a cache clear.
    if (m_keyValMap != null)
      return;
    m_keyValMap = new HashMap<String, String>();
    for (ActionMessage am : m_amList)
    {
      String amMsg = am.getMessage();
      // Only messages with this prefix are parsed. For example, "#@=result[0]: a={1} b={2}" is cut
      // after "]: " and before its last character, giving "a={1} b={2". Splitting on "} " gives
      // "a={1" and "b={2", so a maps to 1 and b maps to 2.
      if (amMsg.startsWith("#@=result["))
      {
        int indx = amMsg.indexOf("]: ");
        String submsg = amMsg.substring((indx+3), amMsg.length()-1);
        Trace.out("submsg is "+submsg);
        String[] amItems = submsg.split("} ");
        for(String amItem: amItems)
        {
          Trace.out("amItem is "+amItem);
          int bIndx = amItem.indexOf("={");
          Trace.out("bIndx is "+bIndx);
          int eIndx = amItem.length();
          Trace.out("eIndx is "+eIndx);
          String amKey = amItem.substring(0, bIndx);
          Trace.out("amKey is "+amKey);
          String amValue = amItem.substring(bIndx+2, eIndx);
          Trace.out("amValue is "+amValue);
          // A later message with the same key overwrites the earlier value.
          m_keyValMap.put(amKey, amValue);
        }
      }

    }
  }
}
