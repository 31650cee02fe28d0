package oracle.cluster.email;

/**
 * The mail account a cluster component sends its notifications from: sender address, password
 * and mail server, registered under a credential domain and subdomain.
 */
public interface Email
{
    /**
     * Sends one mail from this account to the given address.
     */
    public void sendEmail(String subject, String message, String toAddress)
        throws EmailException;

    /**
     * Replaces the registered address, password, server and port.
     */
    public void modify(String emailAddress, String password, String mailServer, int port)
        throws EmailException;

    /**
     * Removes the registered account.
     */
    public void remove() throws EmailException;
}
