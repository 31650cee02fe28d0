package oracle.cluster.jwccred.users;

/**
 * Thrown when the credential store has no credentials for a user.
 */
public class UserNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Takes no cause: a missing user is not a failure of the store.
     */
    public UserNotFoundException(String message) {
        super(message);
    }
}
