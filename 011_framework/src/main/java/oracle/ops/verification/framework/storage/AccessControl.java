/*
 * Holds a path's owner, group and octal permissions as strings fixed at construction; toString
 * joins them as owner:group perms, for example grid:asmadmin 660.
 */
package oracle.ops.verification.framework.storage;

/**
 * Owner, group and permissions (octal) of a storage path.
 */
public class AccessControl
{
    private final String m_owner;
    private final String m_group;
    private final String m_perms;

    /**
     * Values are stored exactly as given; none is checked or parsed.
     */
    public AccessControl(String owner, String group, String perms)
    {
        m_owner = owner;
        m_group = group;
        m_perms = perms;
    }

    public String getOwner()
    {
        return m_owner;
    }

    public String getGroup()
    {
        return m_group;
    }

    public String getPerms()
    {
        return m_perms;
    }

    public String toString()
    {
        return m_owner + ":" + m_group + " " + m_perms;
    }
}
