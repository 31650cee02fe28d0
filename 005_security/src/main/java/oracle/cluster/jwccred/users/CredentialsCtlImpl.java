package oracle.cluster.jwccred.users;

import java.net.PasswordAuthentication;

import oracle.cluster.jwccred.common.StoreException;

/**
 * Gives the credentials of the users of a cluster credential domain.
 */
public class CredentialsCtlImpl implements CredentialsControl {

    private final CRSCredManager m_manager;

    /**
     * Constructor.
     *
     * @param manager the credential domain of the users
     * @param args options of the store; the cluster credential store takes none
     */
    public CredentialsCtlImpl(CRSCredManager manager, String[] args) {
        m_manager = manager;
    }

    /**
     * Unknown users and store errors reach the caller unchanged.
     */
    @Override
    public PasswordAuthentication getAuthentication(String user) throws UserNotFoundException, StoreException {
        final String[] userPass = m_manager.getUserPass(user);
        // The name comes from the store, not from the argument, and the password becomes a new
        // char array.
        return new PasswordAuthentication(userPass[0], userPass[1].toCharArray());
    }
}
