package oracle.cluster.jwccred.users;

import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.impl.CredNative;
import oracle.cluster.jwccred.common.StoreException;

/**
 * A domain of the cluster credential store holding users: each user is a sub-domain named after
 * the user, with one USERPASS credential set whose first member is the user's name and password.
 */
public class CRSCredManager {

    private final String m_domain;
    private final CredDom m_dom;

    /**
     * Opens the domain.
     *
     * @param domain the domain's path from the root domain, its names separated by "/"
     * @throws StoreException if the store cannot be read or has no such domain
     */
    public CRSCredManager(String domain) throws StoreException {
        m_domain = domain;
        try {
            // Walks down from the root domain one name at a time.
            CredDom dom = new CredNative(CredFlags.NONE).getRootDom();
            for (String name : domain.split("/")) {
                // Empty names, as from a leading, trailing or doubled "/", are skipped; once a
                // name is not found, dom stays null and the remaining names are not looked up.
                if (dom != null && !name.isEmpty())
                    dom = dom.findDom(CredFlags.NONE, name);
            }
            // A missing domain is reported as a StoreException, not as a missing user.
            if (dom == null)
                throw new StoreException("The credential domain " + domain + " does not exist");
            m_dom = dom;
        } catch (CredException e) {
            throw new StoreException("Cannot open the credential domain " + domain + ": " + e.getMessage(), e);
        }
    }

    /**
     * Returns the user name and the password stored for a user.
     *
     * @param user the user's name
     * @return the user name and the password
     * @throws UserNotFoundException if the domain has no credentials for the user
     * @throws StoreException if the store cannot be read
     */
    public String[] getUserPass(String user) throws UserNotFoundException, StoreException {
        try {
            final CredDom userDom = m_dom.findDom(CredFlags.NONE, user);
            // No user sub-domain and a sub-domain without a USERPASS set both count as an unknown
            // user.
            final CredSet set = userDom == null ? null : userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
            if (set == null)
                throw new UserNotFoundException("No credentials for user " + user + " in domain " + m_domain);
            // Only the first member of the set is read; element 0 is the user name, element 1 the
            // password.
            return new String[] { set.memberAttrGet(0, CredAttribute.USERNAME),
                                  set.memberAttrGet(0, CredAttribute.USERPASS) };
        } catch (CredException e) {
            throw new StoreException("Cannot read the credentials of user " + user + ": " + e.getMessage(), e);
        }
    }
}
