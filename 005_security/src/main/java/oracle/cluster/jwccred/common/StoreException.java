package oracle.cluster.jwccred.common;

/**
 * Thrown when the credential store cannot be opened or read.
 */
public class StoreException extends Exception {

    private static final long serialVersionUID = 1L;

    public StoreException(String message) {
        super(message);
    }

    /**
     * Keeps the store's own exception as the cause, with its stack trace.
     */
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
