package oracle.cluster.impl.credentials;

import java.util.List;
import java.util.Map;

import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.util.NotExistsException;

/**
 * Base of the credentials kinds: one member of a credentials set, found by its index in the set.
 */
public abstract class CredentialsImpl implements Credentials
{
    protected CredentialsSet m_credSet;
    /**
     * Index of the member in the set. CredentialsSetImpl assigns it after checking that the member
     * exists, and it is 0 until then.
     */
    protected int m_memberID;

    public CredentialsImpl(CredentialsSet credSet)
    {
        m_credSet = credSet;
    }

    /**
     * The member's attributes of the given names; names the member does not have are left out.
     */
    protected Map<String, String> getAttributes(List<String> keys)
        throws CredentialsException, NotExistsException
    {
        // Works only when the set is a CredentialsSetImpl; any other set fails the cast.
        return ((CredentialsSetImpl) m_credSet).getMemberAttributes(m_memberID, keys);
    }
}
