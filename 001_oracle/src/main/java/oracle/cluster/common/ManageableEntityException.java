package oracle.cluster.common;

import oracle.cluster.crs.CRSConnectionException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Base class of any exception thrown by the Lifecycle Software Models
 */
public class ManageableEntityException extends CommonBaseException
{
  /**
   * True only for instances built without their own message; getMessage then reports just the
   * cause's message.
   */
  protected boolean m_isNoMsg = false;  

  protected ManageableEntityException() { 
    super();
    m_isNoMsg=true;
  }
  
  public ManageableEntityException(Throwable cause)
  { 
    super(cause);
    m_isNoMsg=true;
  }

  public ManageableEntityException(MessageKey key, Object ... args)
  {
    this(key,null,args);
  }
  
  public ManageableEntityException(MessageKey key, Throwable cause, Object ... args)
  {
    // The message is resolved here through MessageBundle.getMessage, and the cause may be null
    // when called from the key-only constructor.
    super(MessageBundle.getMessage(key,true,args),cause);
  }

  public ManageableEntityException(String msg)
  {
    super(msg);
  }

  public ManageableEntityException(Throwable cause, String msg)
  {
    super(msg,cause);
  }

  
  public String toString()
  {
     return getMessage();
  }

   /**
    * With both a message and a cause, the result is the message and the cause's message joined by
    * a newline.
    */
   public String getMessage()
  { 
    Throwable causedBy = super.getCause();
    if (causedBy == null)
      return super.getMessage();
    else 
    {
      String supermsg=super.getMessage();
      String causedmsg=causedBy.getMessage();

      // Exceptions built only from a cause report the cause's message
      if (m_isNoMsg)
      {
        return causedmsg;
      }
      else
      {
        return supermsg + "\n" + causedmsg;
      }
    }
    
  }


  /**
   * Returns whether this exception was caused, directly or further down
   * the cause chain, by a CRSConnectionException.
   */
  public boolean hasCRSConnectionIssue() 
  {
    Throwable cause = getCause();

    // Walks the whole cause chain; this assumes the chain has no cycle.
    while (cause != null)
    {
      if (cause instanceof CRSConnectionException)
        return true;
      
      cause = cause.getCause();
    }
    return false;
  }
}
