package oracle.cluster.deployment.ractrans;

/**
 * Settings of the multi-tier transfer.
 */
public interface MultiTierTransferConstants
{
   /**
    * Below this number of target nodes a transfer goes from the source to every node directly.
    */
   public static final int MIN_NUM_OF_NODES_FOR_MTTRANS = 4;
}
