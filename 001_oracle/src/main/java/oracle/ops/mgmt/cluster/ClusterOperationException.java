/*
 * Bundles the per-node results of a cluster-wide operation into one exception, indexed by node
 * name. Constructors without a facility use "Prkc", and the result-array forms all reach the
 * four-argument constructor, which fills the map; the forms given an Exception leave the map
 * unset. Every constructor ends by asking the trace logger to log its diagnostic messages. Each
 * per-node getter first checks the node with assertNode, then reads one field of that node's
 * NativeResult.
 */
package oracle.ops.mgmt.cluster;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.cluster.logger.TraceLoggerFactory;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.util.NestedException;

/**
 * Encapsulates one or more errors during cluster-wide operations. Contains various information for
 * each node including error codes and output.
 */
public class ClusterOperationException extends NestedException
{

  /**
   * Status codes returned by getStatus.
   */
  public static final int SUCCESS = 0;

  public static final int ERROR = 1;

  public static final int EXCEPTION = 2;

  protected Map<String, NativeResult> m_resultMap;

  public ClusterOperationException(String msgID, NativeResult result)
  {
    this("Prkc", msgID, new NativeResult[] {result});
  }

  public ClusterOperationException(String msgID, NativeResult[] results)
  {
    this("Prkc", msgID, results);
  }
  
  public ClusterOperationException(String msgID, Object[] args, NativeResult[] results)
  {
      this("Prkc", msgID, args, results);
  }

  public ClusterOperationException(String facility, String msgID, NativeResult[] results)
  {
    this(facility, msgID, null, results);
  }

  public ClusterOperationException(String msgID, Exception e)
  {
    super("Prkc", msgID, null, e);
    logDiagMessages();
  }
  
  public ClusterOperationException(String msgID, Object[] args, Exception e)
  {
    super("Prkc", msgID, args, e);
    logDiagMessages();
  }

  public ClusterOperationException(String facility, String msgID, Object[] args, NativeResult[] results)
  {
      super(facility, msgID, args);
      setResultMap(results);
      logDiagMessages();
  }

  /**
   * Keys come from each result's node name, so two results for the same node keep only the later
   * one and the map can end up smaller than the array.
   */
  protected void setResultMap(NativeResult[] results)
  {
    m_resultMap = new HashMap<String, NativeResult>(results.length);
    for (int i=0; i<results.length; i++)
    {
      m_resultMap.put(results[i].getNodeName(), results[i]);
    }
  }

  /**
   * An exception outranks error text: a result carrying both gives EXCEPTION (2), while one with
   * no exception but any OS string, even with a true status, gives ERROR (1).
   */
  public int getStatus(String node) throws NoSuchNodeException
  {
    assertNode(node);
    NativeResult result = m_resultMap.get(node);

    if (result.getException() != null)
    {
      return EXCEPTION;
    }
    else if ((result.getOSString() != null) || (result.getStatus() == false))
    {
      return ERROR;
    }
    else
    {
      return SUCCESS;
    }
  }

  public String getErrorMessage(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getOSString();
  }

  public String[] getErrorMessages(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getOSStrings();
  }

  public Exception getException(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getException();
  }

  /**
   * Any name not among the map's keys throws NoSuchNodeException with message id "1072" and the
   * node name as its argument.
   */
  protected void assertNode(String node) throws NoSuchNodeException
  {
    if (!m_resultMap.containsKey(node))
    {
      throw new NoSuchNodeException("1072", new Object[] {node});
    }
  }

  public NativeResult getNativeResult(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node);
  }

  public int getErrorCode(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getOSErrCode();
  }

  public String[] getResultString(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getResultString();
  }

  public String[] getOutputString(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getOutputString();
  }

  public String getNativeResultString(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node).getNativeResultString();
  }

  /**
   * Order follows HashMap key iteration, not the order of the results passed in.
   */
  public String[] getResultNodes()
  {
    String[] nodes = new String[m_resultMap.size()];
    int i = 0;
    
    for (Iterator iterator = m_resultMap.keySet().iterator(); iterator.hasNext(); i++)
    {
      nodes[i] = (String) iterator.next();
    }
    return nodes;
  }

  // logs the diagnostic messages kept by the trace logger
  private void logDiagMessages()
  {
    TraceLoggerFactory.getInstance();
    TraceLoggerFactory.getTraceLogger().logDiagnosticMessages();
  }
}
