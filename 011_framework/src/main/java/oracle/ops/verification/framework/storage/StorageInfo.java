/*
 * Mutable holder of one node's storage as reported: node, name, real and original path, signature,
 * numeric type, sizes, ownership and the two disk flags. Callers fill it through setters in any
 * order, and none of them checks its value.
 */
package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;

/**
 * The storage of a path on a node, as the verification reports it. The type is one of the
 * StorageConstants, -1 while unknown.
 */
public class StorageInfo
{
    private String m_node;
    private String m_name;
    private String m_path;
    private String m_origPath;
    private String m_signature;
    private int m_type = -1;
    private StorageSize m_size;
    private StorageSize m_free;
    private String m_owner;
    private String m_group;
    private String m_permissions;
    /**
     * Both flags default to false, which is what file system storage keeps, since only disk lines
     * from StorageDataHandler carry them.
     */
    private boolean m_policy = false;
    private boolean m_lock = false;

    public String getNode()
    {
        return m_node;
    }

    public void setNode(String node)
    {
        m_node = node;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getPath()
    {
        return m_path;
    }

    public void setPath(String path)
    {
        m_path = path;
    }

    public void setOrigPath(String origPath)
    {
        m_origPath = origPath;
    }

    public void setSignature(String signature)
    {
        m_signature = signature;
    }

    public int getType()
    {
        return m_type;
    }

    /**
     * No range check is made: any int is stored, and one outside StorageConstants prints as
     * UNKNOWN through StorageUtil.getTypeStr.
     */
    public void setType(int type)
    {
        m_type = type;
    }

    /**
     * Sizes are StorageSize objects carrying their own unit, held as given; they may be null, as
     * StorageDataHandler yields for a disk's free space.
     */
    public void setSize(StorageSize size)
    {
        m_size = size;
    }

    public void setFree(StorageSize free)
    {
        m_free = free;
    }

    public void setOwner(String owner)
    {
        m_owner = owner;
    }

    public void setGroup(String group)
    {
        m_group = group;
    }

    public void setPermissions(String permissions)
    {
        m_permissions = permissions;
    }

    public void setPolicy(boolean policy)
    {
        m_policy = policy;
    }

    public void setLock(boolean lock)
    {
        m_lock = lock;
    }

    public String toString()
    {
        // Fields print in declaration order, and any null field prints as the text null.
        return "node=" + m_node + " name=" + m_name + " path=" + m_path + " origPath=" + m_origPath
               + " signature=" + m_signature + " type=" + StorageUtil.getTypeStr(m_type) + " size=" + m_size
               + " free=" + m_free + " owner=" + m_owner + " group=" + m_group + " permissions=" + m_permissions
               + " policy=" + m_policy + " lock=" + m_lock;
    }
}
