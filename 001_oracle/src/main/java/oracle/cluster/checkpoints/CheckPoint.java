package oracle.cluster.checkpoints;

/**
 * One checkpoint of a CheckPointSession.
 */
public interface CheckPoint
{
}
