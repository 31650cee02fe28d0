package oracle.cluster.jwccred.users;

import java.net.PasswordAuthentication;

import oracle.cluster.jwccred.common.StoreException;

/**
 * Gives the credentials of the users kept in a credential store.
 */
public interface CredentialsControl {

    /**
     * Returns the user name and password stored for a user.
     *
     * @param user the user's name
     * @throws UserNotFoundException if the store has no such user
     * @throws StoreException if the store cannot be read
     */
    PasswordAuthentication getAuthentication(String user) throws UserNotFoundException, StoreException;
}
