/*
 * Collects what one node reports about a supplied path. The supplied name never changes, while id
 * and real path start as that name and the signature, type, sizes and access start empty.
 * StorageDataHandler fills them all in one call to set after parsing the node's answer. Errors met
 * during the lookup are kept alongside, so a caller checks hasErrors before trusting the other
 * values.
 */
package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageType;
import oracle.ops.verification.framework.engine.Entity;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * What a node tells about the storage of a path: its name, real path, type, size, free space
 * and access; the errors met finding them out.
 */
public class StorageData
{
    /**
     * Fixed at construction, so the caller's own name stays available after set replaces the id
     * and real path.
     */
    private final String m_suppliedID;
    private String m_id;
    private String m_effectiveID;
    /**
     * Empty until set stores the node's device number, which is itself empty for file systems.
     */
    private String m_signature = "";
    /**
     * Each value is wrapped in an Entity built from null until set runs, so getters return a
     * wrapper rather than null itself.
     */
    private Entity<StorageType> m_type = new Entity<StorageType>(null);
    private Entity<StorageSize> m_size = new Entity<StorageSize>(null);
    private Entity<StorageSize> m_free = new Entity<StorageSize>(null);
    private Entity<AccessControl> m_access = new Entity<AccessControl>(null);
    private final List<ErrorDescription> m_errors = new ArrayList<ErrorDescription>();

    /**
     * Id and real path begin as the supplied path, so data that only carries an error still names
     * its path.
     */
    public StorageData(String suppliedID)
    {
        m_suppliedID = suppliedID;
        m_id = suppliedID;
        m_effectiveID = suppliedID;
    }

    /**
     * Package-private so only this package fills the data; each call replaces every lookup value
     * together.
     */
    void set(String id, String effectiveID, String signature, StorageType type, StorageSize size,
             StorageSize free, AccessControl access)
    {
        m_id = id;
        m_effectiveID = effectiveID;
        m_signature = signature;
        m_type = new Entity<StorageType>(type);
        m_size = new Entity<StorageSize>(size);
        m_free = new Entity<StorageSize>(free);
        m_access = new Entity<AccessControl>(access);
    }

    void addError(ErrorDescription error)
    {
        m_errors.add(error);
    }

    public String getID()
    {
        return m_id;
    }

    public String getEffectiveID()
    {
        return m_effectiveID;
    }

    public String getSuppliedID()
    {
        return m_suppliedID;
    }

    public String getSignatureString()
    {
        return m_signature;
    }

    public Entity<StorageType> getStorageType()
    {
        return m_type;
    }

    public Entity<StorageSize> getStorageSize()
    {
        return m_size;
    }

    public Entity<StorageSize> getFreeSpace()
    {
        return m_free;
    }

    public Entity<AccessControl> getStorageAccess()
    {
        return m_access;
    }

    public boolean hasErrors()
    {
        return !m_errors.isEmpty();
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show here.
     */
    public Collection<ErrorDescription> getErrors()
    {
        return m_errors;
    }

    public String toString()
    {
        return "id=" + m_id + " path=" + m_effectiveID + " supplied=" + m_suppliedID + " type=" + m_type
               + " size=" + m_size + " free=" + m_free + " access=" + m_access + " errors=" + m_errors;
    }
}
