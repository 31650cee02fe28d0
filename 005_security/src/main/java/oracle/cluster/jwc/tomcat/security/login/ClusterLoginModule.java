/*
 * Checks a user name and password against a credential store and, when they match, puts the user
 * principal and role principals into the caller's Subject. initialize must run first: it checks
 * the options and stores the Subject, the handler, the store type and the options. login then asks
 * the callback handler for the name and password, compares the password with the secret held in
 * the DOMAIN given in the options, and builds the principals. commit adds those principals to the
 * Subject, and abort or logout undoes that, using m_succeeded and m_commitSucceeded to know how
 * far login and commit got.
 */
package oracle.cluster.jwc.tomcat.security.login;

import java.io.IOException;
import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.cluster.jwc.tomcat.security.OracleRolePrincipal;
import oracle.cluster.jwc.tomcat.security.OracleUserPrincipal;
import oracle.cluster.jwc.tomcat.security.login.LoginModuleConfig.CredStoreArgNames;
import oracle.cluster.jwc.tomcat.security.login.LoginModuleConfig.CredStoreType;
import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.users.CRSCredManager;
import oracle.cluster.jwccred.users.CredentialsControl;
import oracle.cluster.jwccred.users.CredentialsCtlImpl;
import oracle.cluster.jwccred.users.UserNotFoundException;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

/**
 * Login Module that checks the user's password against the configured
 * credential store.
 */
public class ClusterLoginModule implements LoginModule {

    private static final Log log = LogFactory.getLog(ClusterLoginModule.class);
    
    private static final String EMPTY_STR = "";
    
    // initial state
    private Subject m_subject = null;

    // the authentication status
    private boolean m_succeeded = false;
    private boolean m_commitSucceeded = false;

    private OracleUserPrincipal m_user = null;
    private List<OracleRolePrincipal> m_roles = null;

    // callback handler associated with this Login Module
    private CallbackHandler m_handler = null;

    // Login Module options
    private LoginModuleConfig.CredStoreType m_credStore = null;
    /**
     * Kept after initialize so getSecretFromCRSCred can read DOMAIN at login time.
     */
    Map<String,?> m_options = null;

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String,?> sharedState, Map<String,?> options) {
        log.debug("Initializing Oracle Login Module.");
        
        if (subject == null)
        	throw new IllegalArgumentException("The Subject is missing");
        m_subject = subject;
        
        if (callbackHandler == null)
        	throw new IllegalArgumentException("The CallbackHandler is missing");
        m_handler = callbackHandler;
        
        // LoginModuleConfig.getConfiguration always puts CREDSTORE into the options, so this fails
        // only for a configuration built some other way.
        if (options == null || options.isEmpty() || !options.containsKey(CredStoreArgNames.CREDSTORE.name()))
        	throw new IllegalArgumentException("CREDSTORE is missing");

        // The value must be a String, or the cast throws ClassCastException before the type check
        // below.
        String typeStr = (String) options.get(CredStoreArgNames.CREDSTORE.name()); // the credential store type

        // The match ignores case, so "crscred" selects CRSCRED; a null value fails
        // equalsIgnoreCase and is rejected as invalid.
        if (CredStoreType.CRSCRED.name().equalsIgnoreCase(typeStr))
            m_credStore = CredStoreType.CRSCRED;
        else
        	throw new IllegalArgumentException("CREDTYPE has an invalid value");

        // Runs the checks for the chosen store; the options are stored only after they pass.
        switch (m_credStore) {
			case CRSCRED:
				checkCRSCredOptions(options);
				break;
		}
        m_options = options;
        log.debug("Options for this Login Module :" + options.toString());
        log.debug("Oracle Login Module was loaded.");
    }

    private void checkCRSCredOptions(Map<String, ?> options) {
    	log.debug("Checks if the values provided are valid for CRSCRED");

    	if (!options.containsKey(CredStoreArgNames.DOMAIN.name()))
    		throw new IllegalArgumentException("DOMAIN is missing");
    	
		// Only an exact empty string is rejected; a blank value such as " " passes this check.
		if (EMPTY_STR.equals(options.get(CredStoreArgNames.DOMAIN.name())))
    		throw new IllegalArgumentException("DOMAIN has no value");
	}

	@Override
    public boolean login() throws LoginException {
        log.debug("The user is attempting to login.");

        // prepare the callbacks
        final Callback[] callbacks = new Callback[2];
        // Only these two callback types are requested, so a handler that accepts names and
        // passwords, such as the one in JMXLoginAuthenticator, can fill both.
        callbacks[0] = new NameCallback("login");
        // false means the password is not echoed.
        callbacks[1] = new PasswordCallback("password", false); // for the password
        
        try {
            m_handler.handle(callbacks);
            
            // get the username
            final String name = ((NameCallback) callbacks[0]).getName();
            if (name == null) {
                throw new LoginException("The user is missing.");
            }
            // get the password
            final char[] password = ((PasswordCallback) callbacks[1]).getPassword();
            if (password == null) {
            	throw new LoginException("The password is missing.");
            }
            // A wrong password throws rather than returning false, so the principals are never
            // built for a failed login.
            if (!checkPassword(name, password)) {
            	throw new LoginException("Invalid username or password.");
            }
            
            // create the principals
            m_user = new OracleUserPrincipal(name);
            // getRoles returns an empty array for CRSCRED, so this list stays empty.
            m_roles = new ArrayList<OracleRolePrincipal>();
            for (String role : getRoles(name)) {
            	m_roles.add(new OracleRolePrincipal(role));
            }
            
            m_succeeded = true;
            return true;
        }
        catch (StoreException | IOException | UnsupportedCallbackException e) {
            log.error(e);
            throw new LoginException("Unexpected error: " + e.getMessage());
        } 
        catch (UserNotFoundException e) {
            log.error(e);
            // An unknown user gets the same message as a wrong password, so the caller cannot tell
            // the two cases apart.
            throw new LoginException("Invalid username or password.");        	
		}
    }

    @Override
    public boolean commit() throws LoginException {
        log.debug("commit");
        
        // If login() didn't succeed, login() should have already thrown an exception.
        if (!m_succeeded)
        	return false;
        
        // add the user and role principals after authentication succeeded
        m_subject.getPrincipals().add(m_user);
        // With CRSCRED this adds nothing, because the role list is empty.
        m_subject.getPrincipals().addAll(m_roles);
        m_commitSucceeded = true;
        return true;
    }

    @Override
    public boolean abort() throws LoginException {
        log.debug("abort");
        // abort returns false on every path; it only differs in how much state it clears.
        if (!m_succeeded) {
            return false;
        } else if (m_succeeded && !m_commitSucceeded) {
            // login succeeded, but commit failed
            m_succeeded = false;
            // m_roles is not cleared here; the next successful login replaces it.
            m_user = null;
        } else {
            // login and commit succeeded: attempt logout to revert the commit
            logout();
        }
        return false;
    }

    @Override
    public boolean logout() throws LoginException {
        log.debug("logout");
        // remove the principals and commit state the subject
        m_subject.getPrincipals().clear();
        m_user = null;
        m_succeeded = false;
        m_commitSucceeded = false;
        return true;
    }

    private boolean checkPassword(String username, char[] password) throws LoginException, UserNotFoundException, StoreException {
    	char[] secret = null;
    	
    	switch (m_credStore) {
    		case CRSCRED:
    			secret = getSecretFromCRSCred(username);
    			break;
    	}
    	
    	// Arrays.equals compares length and every char, so {'a','b'} matches {'a','b'} but not
    	// {'a','b','c'}; a null secret never matches, because password is non-null at this point.
    	return Arrays.equals(secret, password);
    }

    /**
     * Retrieves the password for a given user from the Credentials
     * Store domain.
     * 
     * @param username the user's name
     * @return the user's secret
     * @throws UserNotFoundException 
     * @throws StoreException 
     */
	private char[] getSecretFromCRSCred(String username) throws StoreException, UserNotFoundException {
		// DOMAIN was checked in initialize to be present and not an empty string.
		String domain = (String)m_options.get(CredStoreArgNames.DOMAIN.name());
		
		log.debug("Domain : " + domain);
		
		char[] secret = null;
		
		// no extra arguments are needed in order to get the credentials
		CredentialsControl cc = new CredentialsCtlImpl(new CRSCredManager(domain), new String[] {});
		// An unknown user surfaces as UserNotFoundException, which login turns into the same error
		// as a bad password.
		PasswordAuthentication credentials = cc.getAuthentication(username);
		log.debug("Get the credential was a success");
		
		secret = credentials.getPassword();
		
		return secret;
	}
	
    /**
     * Returns the roles of the given user.
     * 
     * @param username the user's name
     * @return the user's roles
     */
    private String[] getRoles(String username) {
	String[] roles = null;
	
    	switch (m_credStore) {
    		case CRSCRED:
    			// The CRSCRED store supplies no roles, so the user is authenticated with no role
    			// principals.
    			roles = new String[] { };
    			break;
    	}
    	
    	return roles;
	}

} // public class ClusterLoginModule implements LoginModule
