package oracle.cluster.credentials;

import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;

/**
 * Singleton factory for the cluster's credentials: domains of the credential store and the
 * properties kept in credential files.
 * @ingroup Credentials
 */
public class CredentialsFactory
{
    /**
     * Created on the first getInstance call and then shared by all callers.
     */
    private static CredentialsFactory s_instance;
    private CredentialsFactoryImpl m_factoryImpl;

    /**
     * The implementation is looked up once here and then used for every later call.
     */
    private CredentialsFactory()
    {
        m_factoryImpl = CredentialsFactoryImpl.getInstance();
    }

    /**
     * This is synchronized so that two first callers cannot each build their own factory.
     */
    public static synchronized CredentialsFactory getInstance() throws CredentialsException
    {
        if (s_instance == null)
            s_instance = new CredentialsFactory();
        return s_instance;
    }

    /**
     * ASM properties of the credential file.
     */
    public ASMProperties getASMProperties(String credFile) throws CredentialsException
    {
        return m_factoryImpl.getASMProperties(credFile);
    }

    /**
     * GNS properties of the credential file.
     */
    public GNSProperties getGNSProperties(String credFile) throws CredentialsException
    {
        return m_factoryImpl.getGNSProperties(credFile);
    }

    /**
     * The credential store's domain at the path (domain names separated by "/"), created with
     * the missing domains of the path.
     */
    public CredDomain createCredDomain(String path) throws CredentialsException
    {
        return m_factoryImpl.createCredDomain(path);
    }

    /**
     * The credential store's domain at the path; NotExistsException when it is not there.
     */
    public CredDomain getCredDomain(String path) throws CredentialsException, NotExistsException
    {
        // Unlike createCredDomain, this never creates the missing domains of the path.
        return m_factoryImpl.getCredDomain(path);
    }
}
