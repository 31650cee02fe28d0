/*
 * Carries an error from this package as a message key, plus optional format arguments, extra
 * messages and a cause. Each keyed constructor looks up the message text for the key in the
 * "Mgtca" message bundle. It then records the key, the facility and an error code equal to the
 * key, and stamps the time of creation. getLocalizedMessage rebuilds the text for another locale
 * from the stored key and arguments, and returns null when no key was given.
 */
package oracle.cluster.mgmtca;

import java.util.Date;
import java.util.Locale;

import oracle.ops.mgmt.nls.MessageBundle;

public class MgmtcaException extends Exception
{
  protected Object[] m_Args = null;

  protected String[] m_Msgs = null;

  protected String m_Key = null;

  protected String m_ErrorCode = null;

  protected String m_Facility = null;

  private final Date m_timestamp;

  protected MgmtcaException()
  {
    m_timestamp = new Date();
  }

  public MgmtcaException(String key)
  {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true));
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  public MgmtcaException(String key, Object[] args)
  {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true, args));
    m_Args = args;
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  /**
   * A single argument is wrapped in a one-element array, so it is formatted and stored just like
   * the array form.
   */
  public MgmtcaException(String key, Object arg)
  {
    super(
        MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true,
            new Object[]
            { arg }));
    m_Args = new Object[]
    { arg };
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  public MgmtcaException(String key, Throwable causedBy)
  {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true),
        causedBy);
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
    String s = new String(getLocalizedMessage(Locale.getDefault()));
  }

  /**
   * Only wraps the cause: key, code and facility stay null, so getLocalizedMessage and
   * getMgmtcaErrorCode both return null.
   */
  public MgmtcaException(Exception causedBy)
  {
    super(causedBy);
    m_timestamp = new Date();
  }

  public MgmtcaException(String key, Object arg, Exception causedBy)
  {
    super(
        MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true,
            new Object[]
            { arg }), causedBy);
    m_Args = new Object[]
    { arg };
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  public MgmtcaException(String key, Object[] args, Exception causedBy)
  {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true,
        args), causedBy);
    m_Args = args;
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  public MgmtcaException(String key, String[] msgs)
  {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true));
    m_Msgs = msgs;
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  public MgmtcaException(String key, Object[] args, String[] msgs)
  {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true,
        args));
    m_Args = args;
    m_Msgs = msgs;
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
  }

  /**
   * Unlike the other constructors, this one uses the given message text and timestamp rather than
   * a bundle lookup and the current time.
   */
  MgmtcaException(String message, Date timestamp, String key, Object[] args,
      String[] msgs, Throwable cause)
  {
    super(message, cause);
    m_timestamp = timestamp;
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_Args = args;
    m_Msgs = msgs;
  }

  public String getLocalizedMessage(Locale locale)
  {
    if (m_Key == null)
    {
      return null;
    }

    MessageBundle msgBundle = MessageBundle.getMessageBundle(getFacility(m_Key),
        locale);
    // When arguments are present, the message is formatted with them whether or not extra messages
    // exist. Extra messages alone only choose the plain lookup over getMessageFields.
    if (m_Args != null)
    {
      if (m_Msgs != null)
      {
        return msgBundle.getMessage(m_Key, true, m_Args);
      }
      return msgBundle.getMessage(m_Key, true, m_Args);
    }

    if (m_Msgs != null)
    {
      return msgBundle.getMessage(m_Key, true);
    }
    return msgBundle.getMessageFields(m_Key, true, 0);
  }

  public Date getTimestamp()
  {
    return this.m_timestamp;
  }

  public static String getFacility(String key)
  {
    // The key is ignored: every key maps to the same "Mgtca" facility.
    return "Mgtca";
  }

  static String getErrorCode(String key)
  {
    // substring(0) yields the whole key, so the error code is the key itself; for example, "1132"
    // gives "1132".
    return key.substring(0);
  }

  public String getMgmtcaErrorCode()
  {
    if (m_Key == null)
    {
      return null;
    }

    return m_Key.substring(0);
  }
}
