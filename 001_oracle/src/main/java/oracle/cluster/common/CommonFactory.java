package oracle.cluster.common;

import oracle.cluster.impl.common.CommonFactoryImpl;

/**
 * Singleton factory class creates and returns common objects.
 * A common object is an object that can be used across other lifecycle management
 * layers like verification,discovery and provisioning for the same atomic entity.
 */
public class CommonFactory
{
  /**
   * Created lazily under the class lock in getInstance, so concurrent first calls build only one
   * instance.
   */
  private static CommonFactory s_instance;
  private CommonFactoryImpl s_factoryImpl;

  private  CommonFactory() throws ManageableEntityException
  {

    s_factoryImpl = CommonFactoryImpl.getInstance();
  }

  /**
   * Get the singleton instance of this factory class.
   * 
   * @return The instance
   * @throws ManageableEntityException if the CommonFactoryImpl is not available
   */
  public static synchronized CommonFactory getInstance() throws ManageableEntityException
  {
    if (null == s_instance)
    {
      // If CommonFactoryImpl fails, the exception propagates and s_instance stays null, so the
      // next call tries again.
      s_instance = new CommonFactory();
    }
    return s_instance;
  }
  
  /**
   * Get the cluster object.
   * 
   * @return a {@link Cluster} object.
   * @throws ClusterException if the cluster object cannot be obtained
   */
  public Cluster getCluster() throws ClusterException
  {
    return s_factoryImpl.getCluster();
  }
  
  /**
   * Get progress listener object
   * 
   * @return a {@link ProgressListener} object.
   * @throws ProgressListenerException if something goes wrong
   */
  public ProgressListener getProgressListener() throws ProgressListenerException
  {
    return s_factoryImpl.getProgressListener();
  }


  /**
   * Get progress listener object
   * 
   * @param internal passed on to the factory implementation
   * @return a {@link ProgressListener} object.
   * @throws ProgressListenerException if something goes wrong
   */
  public ProgressListener getProgressListener(boolean internal) throws ProgressListenerException
  {
    return s_factoryImpl.getProgressListener(internal);
  }

  
 /**
   * Get progress listener client object.
   * 
   * @param host host name in which listener is running
   * @param port port of the listener running on host
   * @return a {@link ProgressListener} object
   */
  public ProgressListener getProgressListenerClient(String host, int port)
  {
    return s_factoryImpl.getProgressListenerClient(host,port);
  }
}
