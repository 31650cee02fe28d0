package oracle.cluster.mgmtua;

import java.util.Date;
import java.util.Locale;

import oracle.cluster.mgmtua.resources.MgtuaMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.util.Utils;

/**
 * Carries a message key and resolves its text lazily per locale, falling back to the bundle's
 * message, cause and action lines when no arguments or extra lines are set.
 */
public class MgmtuaException extends Exception
{
  /**
   *  Exception message arguments 
   */
  protected Object[] m_Args = null;

  /**
   * Exception message lines to be printed in error dialog. 
   */
  protected String[] m_Msgs = null;

  /**
   * Resource bundle key of the exception message
   */
  protected String m_Key = null;

  /** error code associated with this message */
  protected String m_ErrorCode = null;

  /** facility name associated with this message */
  protected String m_Facility = null;
  
  /** Time stamp of the exception */
  private final Date m_timestamp;
  
  /**
   * Constructor
   */
  protected MgmtuaException()
  {
    // Leaves the key null, so getLocalizedMessage returns null for instances built this way.
    super();
    m_timestamp = new Date();
  }

  /**
   * <p>
   *  Constructor with just the key. "args" are optional and hence chances are
   *  that there might not be any exception message arguments.
   *  </p>
   *
   * @param key the message id.
   */
  public MgmtuaException(String key)
  {
    // The superclass message is resolved in the default locale at construction;
    // getLocalizedMessage can later resolve the same key in another locale.
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true));
    m_ErrorCode = getErrorCode(key);
    m_Facility = getFacility(key);
    m_Key = key;
    m_timestamp = new Date();
    // Every construction with a key prints to standard output, even if the exception is later
    // caught silently.
    System.out.println( getLocalizedMessage(Locale.getDefault()) );
  }

 
  /**
   *  extract the error code from the key
   *  @param key resource bundle key for the message to be displayed
   *  @return the error code extracted from the message
   */
  static String getErrorCode(String key)
  {
    // The key is returned unchanged as the error code, for example "1001" gives "1001".
    String code = new String();

    // the whole key is used as the error code.
    code = key.substring(0);

    return code;
  }

  /**
   *  returns the facility name for the key
   *  @param key resource bundle key for the message to be displayed
   *  @return the facility name
   */
  public static String getFacility(String key)
  {
    // The key is ignored; every key maps to the single facility of this package.
    return MgtuaMsgID.facility;
  }

  /**
   * Returns the exception message in the specified locale.
   * 
   * @param locale Locale in which the exception message is required.
   * 
   * @return  exception message 
   */
  public String getLocalizedMessage(Locale locale)
  {
      // Without a key there is nothing to look up, which is the case for the no-argument
      // constructor.
      if ( m_Key == null )
        return null;

      MessageBundle msgBundle = MessageBundle.getMessageBundle(getFacility(m_Key), locale);
      // Arguments and extra lines are independent; each of the four combinations picks a different
      // lookup.
      if (m_Args != null)
      { 
        if (m_Msgs != null)
        {
          // Extra lines are joined with the platform line separator and appended directly after
          // the formatted message, with no separator between them.
          return  msgBundle.getMessage(m_Key, true, m_Args)+
                  Utils.getString(m_Msgs, System.getProperty("line.separator"));
        }
        else
        {
          return  msgBundle.getMessage(m_Key, true, m_Args);
        }
      }
      else
      {
        if (m_Msgs != null)
        {
          return msgBundle.getMessage(m_Key, true) +
              Utils.getString(m_Msgs, System.getProperty("line.separator"));
        }
        else
        {
          // With neither arguments nor extra lines, the message, cause and action entries (fields
          // 0, 1, 2) are printed on separate lines.
          return msgBundle.getMessageFields(m_Key,true, 0) +
              System.getProperty("line.separator") +
              msgBundle.getMessageFields(m_Key, false, 1) +
              System.getProperty("line.separator") +
              msgBundle.getMessageFields(m_Key, false, 2);
        }
      }
  }
  
}
