/*
 * Shared identity and permission lookups for credentials domains. A domain's ID is rebuilt by
 * setId whenever its path or target changes: the parent's ID and a slash, then the path if one is
 * set, otherwise TARGET_PREFIX followed by the target. The owner, group and permission getters
 * each ask the subclass's getAttributes for a single key and return that key's value.
 */
package oracle.cluster.impl.credentials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.credentials.BaseCredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.util.NotExistsException;

/**
 * Base implemenation for all credentials domains.
 */
public abstract class BaseCredDomainImpl implements BaseCredDomain
{
    /**
     * Must be a BaseCredDomainImpl when set, because setId casts it to read its ID.
     */
    BaseCredDomain m_parentDomain;
    String m_path;
    String m_target;
    String m_id;

    // The prefix added to the target when building the ID
    public final static String TARGET_PREFIX="GjKcHeqwS-";

    /**
     * Sets the path is path contains a trailing slash, the trailing slash is
     * removed. The ID is set from the path.
     *
     * @param path
     */
    public void setPath(String path)
    {
        if (path != null)
        {
            // Trims and removes one trailing slash, so " /a/b/ " becomes "/a/b", "a//" becomes
            // "a/", and "/" stays "/". A null path keeps the previous path but still rebuilds the
            // ID.
            path = path.trim();
            if (path.length() > 1 && path.endsWith("/"))
            {
                path = path.substring(0, path.length() - 1);
            }
            m_path = path;
        }
        setId();
    }

    /**
     * Sets the ID.
     */
    public void setId()
    {
        // Parent ID "p" with path "x" gives "p/x"; no parent and no path give TARGET_PREFIX
        // followed by the target. The parent's ID is read at this moment, so a later change to the
        // parent leaves this ID out of date until setId runs again.
        m_id = null;
        if (m_parentDomain != null)
        {
            m_id = ((BaseCredDomainImpl)m_parentDomain).getId() + "/";
        }
        if(m_path != null)
        {
            m_id = m_id != null ? (m_id + m_path) : m_path;
        }
        else
        {
            // The target is used only when no path is set, so a path always takes priority.
            m_id = m_id != null ? (m_id + (TARGET_PREFIX + m_target)) : (TARGET_PREFIX + m_target);
        }
    }


    public String getId()
    {
        return m_id;
    }


    public String getPath()
    {
        return m_path;
    }


    public void setTarget(String target)
    {
        m_target = target;
        setId();
    }

    public String getInternalTarget()
    {
        return m_target;
    }

    /**
     * Relies on getAttributes returning a map; the result is null when the requested key is
     * missing from it.
     */
    public String getPGroup()
         throws  CredentialsException, NotExistsException
    {
        List<String> attrKeys = new ArrayList<String>();
        attrKeys.add(CredentialsAttribute.GROUP.getValue());

        Map<String, String> attr = getAttributes(attrKeys);

        return attr.get(CredentialsAttribute.GROUP.getValue());
    }

    public String getOwner()
        throws  CredentialsException, NotExistsException
    {
        List<String> attrKeys = new ArrayList<String>();
        attrKeys.add(CredentialsAttribute.OWNER.getValue());

        Map<String, String> attr = getAttributes(attrKeys);

        return attr.get(CredentialsAttribute.OWNER.getValue());
    }

    public String getOwnerPerms()
        throws  CredentialsException, NotExistsException
    {
        List<String> attrKeys = new ArrayList<String>();
        attrKeys.add(CredentialsAttribute.OWNER_PERMS.getValue());

        Map<String, String> attr = getAttributes(attrKeys);

        return attr.get(CredentialsAttribute.OWNER_PERMS.getValue());
    }

    public String getPGroupPerms()
        throws  CredentialsException, NotExistsException
    {
        List<String> attrKeys = new ArrayList<String>();
        attrKeys.add(CredentialsAttribute.GROUP_PERMS.getValue());

        Map<String, String> attr = getAttributes(attrKeys);

        return attr.get(CredentialsAttribute.GROUP_PERMS.getValue());
    }

    public String getOtherPerms()
        throws  CredentialsException, NotExistsException
    {
        List<String> attrKeys = new ArrayList<String>();
        attrKeys.add(CredentialsAttribute.OTHER_PERMS.getValue());

        Map<String, String> attr = getAttributes(attrKeys);

        return attr.get(CredentialsAttribute.OTHER_PERMS.getValue());
    }
}
