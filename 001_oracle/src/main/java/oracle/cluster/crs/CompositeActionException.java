package oracle.cluster.crs;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Throws exception during CRS actions
 *
 */
public class CompositeActionException 
  extends ManageableEntityException
{

/**
 * @enum Status
 * @brief different status values
 */
  public enum Status
  {
/** action failure status */
    ACTION_STATUS_FAILURE,
/** connection status */
    ACTION_STATUS_CONNECTION,
/** status for action on invalid resource */
    ACTION_STATUS_INVALID_RESNAME,
/** status for action when no authorization for resource */
    ACTION_STATUS_AUTHORIZATION_FAILURE,
  }// end of enum Status

  /**
   * Stays null unless a constructor supplies a result, and getMessage then lists no per-node
   * failures.
   */
  private CompositeActionResult m_comActRes = null;
  /**
   * Defaults to a general failure for every constructor that takes no status code, and for
   * unrecognised codes.
   */
  private Status m_status =
    Status.ACTION_STATUS_FAILURE;
  /**
   * The platform line separator keeps multi-line messages native to the host.
   */
  private static final String LSEP = System.getProperty("line.separator");

/**
 * @brief Constructor of CompositeActionException
 *
 * @param key error message key
 * @param vargs vararg object array
 *
 * @sa ManageableEntityException#ManageableEntityException(MessageKey, Object...)
 */
  public CompositeActionException(MessageKey key, Object... vargs)
  {
    super(key, vargs);
  }

/**
 * @brief Constructor of CompositeActionException
 *
 * @param key error message key
 * @param cause throwable cause for exception
 * @param vargs vararg object arguments array
 *
 * @sa ManageableEntityException#ManageableEntityException(MessageKey, Throwable, 
 *    Object...)
 */
  public CompositeActionException(MessageKey key, Throwable cause,
                                  Object... vargs)
  {
    super(key, cause, vargs);
  }

/**
 * @brief Constructor of CompositeActionException
 *
 * @param key error message key
 * @param car composite action result object
 * @param vargs vararg object arguments array
 *
 * @sa ManageableEntityException#ManageableEntityException(MessageKey, Object...)
 */
  public CompositeActionException(MessageKey key, CompositeActionResult car, Object... vargs)
  {
    super(key, vargs);
    m_comActRes = car;
  }

/**
 * @brief Constructor of CompositeActionException
 *
 * @param key error message key
 * @param cause throwable exception
 * @param car composite action result object
 * @param vargs vararg object arguments array
 *
 * @sa ManageableEntityException#ManageableEntityException(MessageKey, Throwable, 
 *    Object...)
 */
  public CompositeActionException(MessageKey key, Throwable cause,
                                  CompositeActionResult car, Object... vargs)
  {
    super(key, cause, vargs);
    m_comActRes = car;
  }

/**
 * @brief Constructor of CompositeActionException
 *
 * @param key error message key
 * @param cause throwable exception
 * @param car composite action result object
 * @param clscrs_status status 
 * @param vargs vararg object arguments array
 *
 * @sa ManageableEntityException#ManageableEntityException(MessageKey, Throwable, 
 *    Object...)
 * @sa Status
 */
  public CompositeActionException(MessageKey key, Throwable cause,
                                  CompositeActionResult car, int clscrs_status, Object[] vargs)
  {
    super(key, cause, vargs);
    m_comActRes = car;
	// Only the four listed status codes change m_status; any other code is traced and leaves the
	// general-failure default in place.
	switch(clscrs_status)
	{
	case 200: // general error
	  m_status = Status.ACTION_STATUS_FAILURE;
	  break;
	case 184: // connection error
	  m_status = Status.ACTION_STATUS_CONNECTION;
	  break;
	case 227: // invalid resource name
	  m_status = Status.ACTION_STATUS_INVALID_RESNAME;
	  break;
	case 254: // authorization failure
	  m_status = Status.ACTION_STATUS_AUTHORIZATION_FAILURE;
	  break;
	default:
      Trace.out("Not Supported Status Value");
	  break;
	}
  }
  
/**
 * @brief Constructor of CompositeActionException
 *
 * @param cause throwable cause for exception
 *
 * @sa ManageableEntityException#ManageableEntityException(Throwable)
 */
  public CompositeActionException(Throwable cause)
  {
    super(cause);
  }

/**
 * @brief get composite action result object
 *
 * @return composite action result object
 */
  public CompositeActionResult getCompositeActionResult()
  {
    return m_comActRes;
  }

/**
 * @brief gets representing string for this exception
 *
 * @return string representing this exception
 */
  public String toString()
  {
    return getMessage();
  }

/**
 * @brief get message corresponding to this exception
 *
 * @return message corresponding to this exception
 */
  public String getMessage()
  {
    StringBuilder failedMsg =
      new StringBuilder();
    String causedByMsg = super.getMessage();
    // A non-empty base message comes first, followed by a line break so that node entries start on
    // their own line.
    if (causedByMsg.length() != 0)
    {
      failedMsg.append(causedByMsg);
      failedMsg.append(LSEP);
    }
    if (m_comActRes != null)
    {
      // The empty first separator means entries are joined by line breaks with no leading one.
      String sep = "";
      for (ActionResult ar :
        m_comActRes.getActionResultsForFailedNodes())
      {
        try 
        {
          Node node = ar.getNode();
          String nodeName = node.getName();
          // The node name is written before the final message is fetched, so a node without a
          // final message still shows "name: ".
          failedMsg.append(sep + nodeName + ": ");
          ActionMessage fm = ar.getFinalMessage();
          if (fm != null) failedMsg.append(fm.getMessage());
        }
        catch (NodeException e) 
        {
          // A node whose name cannot be read is traced and skipped; the separator is still
          // advanced.
          Trace.out(e);
        }
        sep = LSEP;
      }
    }
    return failedMsg.toString();
  }

/**
 * @brief get status of composite action exception attempted
 *
 * @return the status of action executed
 */
  public Status getStatus()
  {
    return m_status;
  }
}
