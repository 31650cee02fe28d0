package oracle.ops.mgmt.cluster;

import java.util.EventListener;

/**
 * Hears, node by node, whether the nodes a liveness check was run on answered.
 */
public interface NodeLivenessListener extends EventListener
{
   /**
    * @param nodeName the node checked
    * @param alive whether it answered within the time allowed
    */
   public void nodeStatus(String nodeName, boolean alive);
}
