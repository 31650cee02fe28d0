package oracle.cluster.jwc.tomcat.security.jmx;

import java.io.IOException;

import javax.management.remote.JMXAuthenticator;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.cluster.jwc.tomcat.security.login.LoginModuleConfig;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

/**
 * Implements the JMX authenticator interface to offer authentication using
 * Oracle's Login Module.
 *
 */
public final class JMXLoginAuthenticator implements JMXAuthenticator {

    private static final Log log = LogFactory.getLog(JMXLoginAuthenticator.class);

    // the name of the property containing the user
    public static final String LOGIN_NAME_PROP = "jmx.remote.x.login.name";
    // the name of the property containing the configuration
    public static final String LOGIN_CONFIG_PROP = "jmx.remote.x.login.config";
    // the name of the login module that will be used
    private String m_loginConfigName = null;
    // the login module configuration
    private Configuration m_configuration = null;
    // the username
    private String m_username = null;
    // the password
    private char[] m_password = null;

    /**
     * A CallbackHandler that will be used by the JMX Login module.
     *
     */
    private final class JMXCallbackHandler implements CallbackHandler {

        /**
         * {@inheritDoc} Handles the callbacks by setting the name and password.
         */
        @Override
        public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {

            // Only name and password callbacks are answered; any other callback type aborts the
            // login with UnsupportedCallbackException.
            for (int i = 0; i < callbacks.length; i++) {
                if (callbacks[i] instanceof NameCallback)
                    ((NameCallback) callbacks[i]).setName(m_username);
                else if (callbacks[i] instanceof PasswordCallback)
                    ((PasswordCallback) callbacks[i]).setPassword(m_password);
                else
                    throw new UnsupportedCallbackException(callbacks[i], "Unrecognized Callback");
            }

        } // public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException

    } // private final class JMXCallbackHandler implements CallbackHandler

    /**
     * Constructor.
     *
     * @param config
     *            An existing configuration
     */
    public JMXLoginAuthenticator(LoginModuleConfig config) {
        log.debug("Loading authenticator.");

        if (config == null)
            throw new IllegalArgumentException("The Login Module Configuration is missing");

        // The credential store type name is used as the login configuration name, which the
        // configuration returned by LoginModuleConfig accepts for any name.
        m_loginConfigName = config.getCredentiaStoreType().name();
        m_configuration = config.getConfiguration();
    } // public JMXLoginAuthenticator(LoginModuleConfig config)

    /**
     * {@inheritDoc} Uses the provided credentials to login and returns an
     * authenticated rights bundle.
     */
    @Override
    public synchronized Subject authenticate(Object credentials) {
        // Clearing the previous call's credentials first means a rejected request never reuses a
        // former user's name or password.
        m_username = null;
        m_password = null;

        if (credentials == null)
            throw new IllegalArgumentException("The credentials are missing");

        // if we have a char[][], read the username and password
        if (credentials instanceof char[][]) {
            // turn into an array
            char[][] credentialArray = (char[][]) credentials;

            // Exactly two entries are required: index 0 is the username and index 1 the password.
            if (credentialArray.length != 2)
                throw new IllegalArgumentException("Credentials should have 2 elements, not " + credentialArray.length);

            if (credentialArray[0] == null || credentialArray[1] == null)
                throw new IllegalArgumentException("Username or password is null");

            m_username = new String(credentialArray[0]);
            // The caller's password array is kept by reference, not copied, and handed to the
            // login module through the callback.
            m_password = credentialArray[1];
        }
        // if we have a String[], read the username and password
        else if (credentials instanceof String[]) {
            // turn into an array
            String[] credentialArray = (String[]) credentials;

            if (credentialArray.length != 2)
                throw new IllegalArgumentException("Credentials should have 2 elements, not " + credentialArray.length);

            if (credentialArray[0] == null || credentialArray[1] == null)
                throw new IllegalArgumentException("Username or password is null");

            m_username = new String(credentialArray[0]);
            // String credentials are converted to a char array so both input forms reach the
            // callback handler in the same shape.
            m_password = credentialArray[1].toCharArray();
        }
        // if we have some other object, throw an exception
        else {
            throw new IllegalArgumentException("Credentials should be char[][] or String[] instead of "
                    + credentials.getClass().getName());
        }

        final LoginContext context;

        try {
            // A fresh Subject per call keeps principals from one authentication out of the next.
            context = new LoginContext(m_loginConfigName, new Subject(), new JMXCallbackHandler(), m_configuration);
            context.login();
        } catch (LoginException e) {
            log.error(e);
            // Login failures are rethrown as SecurityException, the exception JMX connectors
            // expect from a rejected authentication.
            throw new SecurityException(e.getMessage(), e);
        }

        return context.getSubject();
    } // public Subject authenticate(Object credentials)

} // public final class JMXLoginAuthenticator implements JMXAuthenticator
