package oracle.cluster.common;

/**
 *
 * The Progress listener interface provides a method to receive updates from the target
 * and propagate the messages back to the listener. This listener can be used to report the progress to
 * any client.
 */
public interface ProgressListener
 {
   /**
    * Separator string for progress messages; listeners and clients must agree on it.
    */
   public static final String SPLIT_CHARACTER=":";

    /**
   * Write the messages to the progress listener
   * @param message the message to write
   */
  public void write(String message);

  /**
   * quiet is passed on to the implementation; its effect depends on which listener is used.
   */
  public void write(String message, boolean quiet);

  /**
   * Write the progress to the listener 
   * with the node name to the beginning of the message
   * @param node the node that this message relates to
   * @param message the message to write
   */
  public void write(String node, String message, boolean quiet);

  /**
   * Write the hostname to the listener to communicate hostname
   * between the processes
   */
  public void writeHostName();

  /**
   * Returns the host name where the listener is runnning.
   * 
   * @return the host name
   */
  public String getListenerHost();
  
  /**
   * Returns the port on which the listener is runnning.
   * 
   * @return the port
   */
  public int getListenerPort();
  
  /**
   * Used to start the listener and initialize any streams
   * or other connections that it may need
   */
  public void start();

  /**
   * Used to obtain the string used to communicate to
   * the progress listener from the client thread
   */
  public String getMsgString();

}
