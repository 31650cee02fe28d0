package oracle.cluster.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Gathers the outcome of an operation over several targets into one exception. Each identifier
 * maps to a NativeResult.
 */
public class CompositeOperationException
    extends ManageableEntityException
{
  /**
   * Keys are caller identifiers, or Integer sequence numbers added by addException. Both kinds
   * share this map, so an Integer identifier such as 0 can be overwritten.
   */
  protected Map<Object, NativeResult> m_resultMap;

  /**
   * The next key for addException, and the upper bound that getSequencedMessages walks to.
   */
  private int m_SeqID = 0;
  /**
   * Stays true only while every exception added through addException is a warning.
   */
  private boolean m_isWarning = false;

  /**
   * An enum to describe the result of an operation
   */
  public enum Status
  {
    SUCCESS, FAILURE, EXCEPTION
  }

  /**
   * Constructs a composite exception (which may or may not have a message).
   * If this version is used, a message won't be printed
   */
  public CompositeOperationException()
  {
    // With no message key, getMessage returns only the composite lines. Warning starts true, so an
    // exception filled only with warnings reports as a warning.
    m_isNoMsg = true;
    m_isWarning = true;
    m_resultMap = new HashMap<Object, NativeResult>();
  }

  /**
   * Full constructor for a composite exception
   *
   * @param key The message key to use, if any
   * @param resultMap The map of (Identifier -> Result) tuples
   * @param args The arguments to the message
   */
  public CompositeOperationException(MessageKey key,
                                     Map<Object, NativeResult> resultMap,
                                     Object... args)
  {
    super(key, args);
    // The caller's map is kept by reference, so later changes to it show through here.
    m_resultMap = resultMap;
  }

  /**
   * Full constructor with a cause for a composite exception.
   *
   * @param key The message key to use, if any
   * @param cause The cause of the exception
   * @param resultMap The map of (Identifier -> Result) tuples
   * @param args The arguments to the message
   */

  public CompositeOperationException(MessageKey key, Throwable cause,
                                     Map<Object, NativeResult> resultMap,
                                     Object... args)
  {
    super(key, cause, args);
    m_resultMap = resultMap;
  }

  /**
   * Constructor to create a CompositeOperationException with given args
   */
  public CompositeOperationException(Map<Object, Exception> resultMap,
                                     MessageKey key, Object... args)
  {
    super(key, args);
    // Each entry becomes a NativeResult with status false. A non-null exception makes getStatus
    // report EXCEPTION; a null one makes it report FAILURE.
    m_resultMap = new HashMap<Object, NativeResult>(resultMap.size());
    for (Map.Entry<Object, Exception> e : resultMap.entrySet()) {
      NativeResult nativeResult = new NativeResult();
      nativeResult.setStatus(false);
      nativeResult.setException(e.getValue());
      m_resultMap.put(e.getKey(), nativeResult);
    }
  }

  /**
   * Constructor to create CompositeOperationException without args or message
   */
  public CompositeOperationException(Map<Object, Exception> resultMap)
  {
    // No message key is given, so getMessage prints only the contained exception messages.
    m_isNoMsg = true;
    m_resultMap = new HashMap<Object, NativeResult>(resultMap.size());
    for (Map.Entry<Object, Exception> e : resultMap.entrySet()) {
      NativeResult nativeResult = new NativeResult();
      nativeResult.setStatus(false);
      nativeResult.setException(e.getValue());
      m_resultMap.put(e.getKey(), nativeResult);
    }
  }

  /**
   * Returns the result map
   */
  public Map getResultMap()
  {
    return m_resultMap;
  }

  /**
   * Returns the status of the operation for a given identifier
   * @param Object identifier the identifier (set of nodes, or node)
   * @return Status the status of the operation outcome
   * @throws NoSuchIdentifierException if the identifier is not in the resultMap
   */
  public Status getStatus(Object identifier) throws NoSuchIdentifierException
  {
    assertIdentifier(identifier);
    NativeResult result = m_resultMap.get(identifier);

    // The checks run in order and an exception wins. SUCCESS needs a true status and no OS string,
    // so a true status that carries output text counts as FAILURE.
    if (result.getException() != null)
      return Status.EXCEPTION;

    else if ((result.getOSString() == null) && (result.getStatus() == true))
      return Status.SUCCESS;
    else
      return Status.FAILURE;
  }

  /**
   * Gets the failed cases from the map.
   * A 'failure' in this case is anything that is not SUCCESS.
   * @return the failures
   */
  public Set<Object> getFailures()
  {
    Set<Object> failed = new HashSet<Object>();
    Set<Object> identifiers = getOperationIdentifier();
    for (Object identifier : identifiers) {
      try {
        // identifiers come from the map itself, so the check cannot fail
        if (getStatus(identifier) != Status.SUCCESS)
          failed.add(identifier);
      }
      catch (NoSuchIdentifierException e) {
        // do nothing
      }
    }
    // Holds every identifier whose status is not SUCCESS, including EXCEPTION cases.
    return failed;
  }

  /**
   * Returns the set of operation identifiers.
   */
  public Set<Object> getOperationIdentifier()
  {
    // This is the map's live key view. Removing from it removes the results too.
    return m_resultMap.keySet();
  }

  /**
   * Returns the error message for a more general exception, to be used if it's
   * unknown if the exception has failed or exception cases exist.
   *
   * @param identifier the identifier, such as a node
   * @return String the message
   * @throws NoSuchIdentifierException if the identifier doesn't exist
   */
  public String getErrorMessage(Object identifier)
      throws NoSuchIdentifierException
  {
    assertIdentifier(identifier);
    NativeResult result = m_resultMap.get(identifier);
    return result.getOSString();
  }

  /**
   * @see #getErrorMessage(Object identifier) getErrorMessage
   */
  public String[] getErrorMessages(Object identifier)
      throws NoSuchIdentifierException
  {
    assertIdentifier(identifier);
    NativeResult result = m_resultMap.get(identifier);
    return result.getOSStrings();
  }

  /**
   * If the exception is an outcome of an expeption, it gets the exception.
   *
   * Returns null if there is no exception case for the operation.
   * @return the exception for the operation, null if there is none
   */
  public Exception getException(Object identifier)
      throws NoSuchIdentifierException
  {
    assertIdentifier(identifier);
    NativeResult result = m_resultMap.get(identifier);
    return result.getException();
  }

  /**
   * If the exception is an outcome of an exception, it sets the exception.
   *
   * @param identifier the identifier
   * @param e the exception to use
   * @throws NoSuchIdentifierException if the identifier does not exist
   */
  public void setException(Object identifier, Exception e)
      throws NoSuchIdentifierException
  {
    assertIdentifier(identifier);
    m_resultMap.get(identifier).setException(e);
  }

  /**
   * Adds the Exception to CompositeOperationException.
   * This API is to add exception without an identifer.
   */
  public void addException(Exception excep, boolean isWarning)
  {
    NativeResult nativeResult = new NativeResult();
    nativeResult.setException(excep);
    // The int key is autoboxed to Integer, which matches the int lookups in getSequencedMessages.
    m_resultMap.put(m_SeqID, nativeResult);
    m_SeqID++;
    // Once a non-warning exception is added, the flag stays false for good.
    if ((m_isWarning == true) && (isWarning == false))
      m_isWarning = false;
  }

  /**
   * Returns true of the exception is just a warning for this particular
   * Composite exception. Note that warning for composite exception is just
   *informative, if the admin wants.
   */
  public boolean isWarning()
  {
    return m_isWarning;
  }

  /**
   * Returns all the individual exception messages in sequence or addition.
   * This API doesn't bring exception with message.
   */
  public String getSequencedMessages()
  {
    StringBuffer msgbuf = new StringBuffer();
    // Walks keys 0 to m_SeqID-1 in the order they were added. Entries stored under other
    // identifiers are not included here.
    for (int seq = 0; seq < m_SeqID; seq++) {
      NativeResult result = m_resultMap.get(seq);
      Exception ex = result.getException();

      if (ex != null) {
        // The separator goes only between messages, never at the end.
        if (msgbuf.length() > 0)
          msgbuf.append(Constants.LINE_SEPARATOR);
        msgbuf.append(ex.getMessage());
      }
    }

    return msgbuf.toString();
  }

  /**
   * Returns the messages of all contained exceptions, one per line
   */
  public String getCompositeMessages()
  {
    Set<Object> identifiers = getOperationIdentifier();

    StringBuffer msgbuf = new StringBuffer();
    // Messages follow HashMap iteration order, not the order they were added.
    for (Object identifier : identifiers) {
      NativeResult result = m_resultMap.get(identifier);
      Exception ex = result.getException();

      if (ex != null) {
        if (msgbuf.length() > 0)
          msgbuf.append(Constants.LINE_SEPARATOR);
        msgbuf.append(ex.getMessage());
      }
    }
    return msgbuf.toString();
  }

  /**
   * Overrides to print in a different way
   */
  @Override
  public String getMessage()
  {
    //if there is no message, return what we have. If there is an
    //accompanying message, return it with the composite line
    //underneath

    if (m_isNoMsg == true)
      return getCompositeMessages();
    else
      return super.getMessage() + Constants.LINE_SEPARATOR +
          getCompositeMessages();
  }

  /**
   * Returns just the accompanying message, if there is one. Otherwise it returns empty string.
   * This is useful if you need to print the accompanying message and the composite exceptions
   * in separate streams, say stdout and stderr.
   */
  public String getAccompanyingMessage()
  {
    // Returns "" when the exception was built without a message key.
    if (m_isNoMsg == true)
      return "";
    else
      return super.getMessage();
  }

  /**
   * Checks to see if an identifier exists. If not, chucks an exception.
   * @param identifer the identifier to check
   * @throws NoSuchIdentifierException if it does not exist
   */
  private void assertIdentifier(Object identifer)
      throws NoSuchIdentifierException
  {
    // Null is rejected before the lookup; it never reaches the map.
    if ( (identifer == null) ||
        !m_resultMap.containsKey(identifer))
      throw new NoSuchIdentifierException(PrCcMsgID.NO_SUCH_IDENTIFIER,
                                          identifer);
  }

  public NativeResult getNativeResult(Object identifier)
      throws NoSuchIdentifierException
  {
    assertIdentifier(identifier);

    // Returns the stored object itself, so the caller's changes alter later getStatus results.
    return m_resultMap.get(identifier);
  }

}
