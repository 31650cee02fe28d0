package oracle.cluster.adminhelper;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.helper.HelperUtil;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * An exception indicating something went wrong while performing different
 * operations on an adminhelper resource.
 */

public class AdminHelperException extends SoftwareModuleException
{
  /**
   * Keys are node names. A LinkedHashMap keeps insertion order, so getMessage lists nodes in the
   * order they were added. The map-taking constructor replaces it with the caller's map, which
   * must not be null or getMessage will throw.
   */
  private Map<String, AdminResult> errMap = new LinkedHashMap<String, AdminResult>();
  /**
   * Node output is split on the platform line separator and joined with it again, so output using
   * a different separator stays one line.
   */
  private static final String LSEP = System.getProperty("line.separator");

  /**
   * @param key
   * @param errMsgMap the per-node results to keep as the error map
   */
  public AdminHelperException(MessageKey key, Map<String, AdminResult> errMsgMap)
  {
    super(key);
    errMap = errMsgMap;
  }

  /**
   * @param key
   * @param args
   */
  public AdminHelperException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * @param key
   * @param cause
   * @param args
   */
  public AdminHelperException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  /**
   * @param cause
   */
  public AdminHelperException(Throwable cause)
  {
    super(cause);
  }

  /**
   * @return the errMap
   */
  public Map<String, AdminResult> getErrorMap()
  {
    return errMap;
  }

  /**
   * Routes toString through the overridden getMessage, so printing the exception also shows the
   * per-node errors.
   */
  public String toString()
  {
    return getMessage();
  }

  /**
   * Returns only the base key message, without any per-node details.
   */
  public String getKeyMessage()
  {
    StringBuilder failedMsg = new StringBuilder();
    failedMsg.append(super.getMessage());
    return failedMsg.toString();
  }

  /**
   * Same as getMessage but failure message is re-stitched from source string
   * 
   * @return String - Overall detailed error message
   */

  public String getNodeOutputError()
  {
    StringBuilder failedMsg = new StringBuilder();
    
    for (String node : errMap.keySet())
    {
      // Every node's status and raw output are traced, even when fetchError finds nothing to show.
      Trace.out(node + " : " + errMap.get(node).getStatus() + " : " 
          + errMap.get(node).getMsg());
      
      String[] retStrArr = HelperUtil.fetchError(
          errMap.get(node).getMsg().split(LSEP));
      if (retStrArr != null)
      {
        failedMsg.append(node + " : ");
        for (int i = 0; i<retStrArr.length; i++)
        {
          failedMsg.append(LSEP);
          failedMsg.append(retStrArr[i]);
        }
      }
    }
    return failedMsg.toString();
  }
  
  /**
   * By default the message will be internal key message. Overriding here to
   * add failure information fetched from the different nodes' output and
   * append the respective error messages.
   * 
   * @return String - Overall detailed error message
   */
  public String getMessage()
  {
    StringBuilder failedMsg = new StringBuilder();
    failedMsg.append(super.getMessage());
    
    if (errMap.size() != 0)
    {
      for (String node : errMap.keySet())
      {
        Trace.out(node + " : " + errMap.get(node).getStatus() + " : " 
            + errMap.get(node).getMsg());
        
        // This branch only runs when the base message was empty. Otherwise a separator is put
        // before each node, even when that node turns out to have no extracted errors.
        if (failedMsg.length() == 0)
        {
          String[] retStrArr = HelperUtil.fetchError(
              errMap.get(node).getMsg().split(LSEP));
          if (retStrArr != null)
          {
            failedMsg.append(node + " : ");
            for (int i = 0; i<retStrArr.length; i++)
            {
              failedMsg.append(LSEP);
              failedMsg.append(retStrArr[i]);
            }
          }
        }
        else
        {
          failedMsg.append(LSEP);
          String[] retStrArr = HelperUtil.fetchError(
              errMap.get(node).getMsg().split(LSEP));
          if (retStrArr != null)
          {
            failedMsg.append(node + " : ");
            for (int i = 0; i<retStrArr.length; i++)
            {
              failedMsg.append(LSEP);
              failedMsg.append(retStrArr[i]);
            }
          }
        }
      }
    }
    return failedMsg.toString();
  }
  
  public AdminHelperException(String msg)
  {
    super(msg);
  }

}
