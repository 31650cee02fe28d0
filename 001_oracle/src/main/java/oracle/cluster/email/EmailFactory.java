package oracle.cluster.email;

import oracle.cluster.impl.email.EmailImpl;
import oracle.cluster.util.NotExistsException;

/**
 * Registers mail accounts and finds them again by domain, subdomain, server and port.
 */
public class EmailFactory
{
    /**
     * Created lazily. The lock on getInstance ensures only one instance is ever made.
     */
    private static EmailFactory s_instance;

    private EmailFactory()
    {
    }

    public static synchronized EmailFactory getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new EmailFactory();
        }
        return s_instance;
    }

    /**
     * Stores the account so that getEmail finds it, also from another process.
     */
    public void registerEmail(Email email) throws EmailException
    {
        ((EmailImpl) email).store();
    }

    /**
     * Lookup uses all four keys. NotExistsException is thrown when no account matches.
     */
    public Email getEmail(String domain, String subDomain, String mailServer, int port)
        throws NotExistsException, EmailException
    {
        return EmailImpl.load(domain, subDomain, mailServer, port);
    }
}
