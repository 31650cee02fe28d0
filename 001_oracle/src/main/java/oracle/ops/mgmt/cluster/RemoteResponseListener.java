package oracle.ops.mgmt.cluster;

import java.util.EventListener;

/**
 * Receives the commands a client submitted, one by one, as the worker threads finish them.
 */
public interface RemoteResponseListener extends EventListener
{
   /**
    * Called once per executed command, so a batch of three nodes gives three calls.
    */
   public void partialDataReceived(RemoteResponseEvent event);
}
