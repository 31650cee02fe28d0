package oracle.ops.verification.framework.engine;

/**
 * Whether the value of an entity could be found.
 */
public enum EntityStatus
{
    /**
     * Set only when the entity was built with a non-null value.
     */
    VALID,
    INVALID
}
