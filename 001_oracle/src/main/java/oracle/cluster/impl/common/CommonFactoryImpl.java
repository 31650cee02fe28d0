package oracle.cluster.impl.common;

import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.ProgressListenerException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.cops.CRSNative;

/**
 * The implementation behind CommonFactory: the cluster and progress listeners.
 */
public class CommonFactoryImpl
{
  private static CommonFactoryImpl s_instance;

  private CommonFactoryImpl()
  {
  }

  /**
   * Synchronized so that only one instance is ever created.
   */
  public static synchronized CommonFactoryImpl getInstance() throws ManageableEntityException
  {
    if (s_instance == null)
      s_instance = new CommonFactoryImpl();
    return s_instance;
  }

  /**
   * @return the cluster with its name (olsnodes -c)
   */
  public Cluster getCluster() throws ClusterException
  {
    try
    {
      // The name is read once here, and the returned Cluster keeps that value without reading it
      // again.
      final String name = CRSNative.clusterName();
      return () -> name;
    }
    catch (CRSException e)
    {
      throw new ClusterException(e);
    }
  }

  /**
   * @return a listener that prints the messages it gets and serves clients once started
   */
  public ProgressListener getProgressListener() throws ProgressListenerException
  {
    // Same as getProgressListener(false): messages are printed as well as traced.
    return new ProgressListenerImpl(false);
  }

  /**
   * @param internal keep the messages in the trace instead of printing them
   */
  public ProgressListener getProgressListener(boolean internal) throws ProgressListenerException
  {
    return new ProgressListenerImpl(internal);
  }

  /**
   * @return a listener that sends its messages to the listener serving at host:port
   */
  public ProgressListener getProgressListenerClient(String host, int port)
  {
    // Nothing connects yet; the first write or start opens the connection.
    return new ProgressListenerImpl(host, port);
  }
}
