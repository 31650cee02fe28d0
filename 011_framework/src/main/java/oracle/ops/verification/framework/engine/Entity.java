package oracle.ops.verification.framework.engine;

/**
 * A fact found by a verification: its value, VALID, or no value, INVALID.
 */
public class Entity<T>
{
    private final T m_value;
    private final EntityStatus m_status;

    public Entity(T value)
    {
        m_value = value;
        // The status is fixed here: a null value is INVALID, anything else VALID.
        m_status = (value == null) ? EntityStatus.INVALID : EntityStatus.VALID;
    }

    public T getValue()
    {
        return m_value;
    }

    public EntityStatus getStatus()
    {
        return m_status;
    }

    public String toString()
    {
        // An INVALID entity prints "INVALID", not "null".
        return (m_status == EntityStatus.VALID) ? String.valueOf(m_value) : m_status.name();
    }
}
