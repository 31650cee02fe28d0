package oracle.cluster.crs;

/**
 * An attribute passed along with an action request (CRSFactory.requestAction, not implemented).
 */
public class ActionAttribute
{
}
