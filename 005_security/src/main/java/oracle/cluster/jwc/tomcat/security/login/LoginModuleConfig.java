package oracle.cluster.jwc.tomcat.security.login;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import oracle.cluster.jwc.tomcat.utl.JWCProperties;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

/**
 * This class contains the information required for using the Oracle Login
 * Module.
 *
 */
public class LoginModuleConfig {

    /**
     * The name of the system property for a login configuration file.
     */
    public static final String LOGIN_FILE = "java.security.auth.login.config";
    
    /**
     * The name of the property containing the Cred Store Type.
     * <code>oracle.jmx.login.credstore=CRSCRED</code>
     */
    public static final String LOGIN_CREDSTORE = "oracle.jmx.login.credstore";
    
    /**
     * The name of the property containing the arguments for the Login Module,
     * given as key=value pairs.<br/>
     * <code>oracle.jmx.login.args=DOMAIN=property(OracleBase)</code>
     */
    public static final String LOGIN_ARGS = "oracle.jmx.login.args";

    public enum CredStoreType {
    CRSCRED};
    
    public enum CredStoreArgNames {CREDSTORE, DOMAIN};
    
    private static final Log s_log = LogFactory.getLog(LoginModuleConfig.class);
    /**
     * The first group is the key and the second the value; for example "DOMAIN=abc" gives key
     * DOMAIN and value abc.
     */
    private static final String LOGIN_ARGS_PATTERN = "([^=\\s,]+)=([^\\s,(]*\\([^)]*\\)|[^\\s,]+)"; // key=value pair | Map=(comma separated list)
    
    // the type of credential store being used
    private CredStoreType m_credStoreType = null;
    private Map<String,String> m_arguments = null;

    /**
     * Constructor. Loads the configuration variables from the JWC properties.
     *
     * @throws IOException
     *             Thrown if there is a problem reading the configuration file.
     */
    public LoginModuleConfig() throws IOException {
        s_log.debug("Loading configuration");

        final JWCProperties properties = JWCProperties.getInstance();
        
        // verify login config is not set
        if (System.getProperty(LOGIN_FILE) != null)
            throw new IllegalArgumentException(LOGIN_FILE + " is not allowed");
        
        // get the credential store type
        final String typeStr = properties.getProperty(LOGIN_CREDSTORE);

        if (typeStr == null)
            throw new IllegalArgumentException(LOGIN_CREDSTORE + " is missing");

        // Any value other than CRSCRED, in any case, stops startup, so no unknown store type is
        // ever configured.
        if (CredStoreType.CRSCRED.name().equalsIgnoreCase(typeStr))
        	m_credStoreType = CredStoreType.CRSCRED;
        else
            throw new IllegalArgumentException(LOGIN_CREDSTORE + " has a not valid value");
        
        s_log.debug("Credential Store Type : " + m_credStoreType.name());
        
        final String args = properties.getProperty(LOGIN_ARGS);
        
        // verify arguments were provided
        if (args == null || args.isEmpty())
            throw new IllegalArgumentException(LOGIN_ARGS + " is missing");
        m_arguments = new HashMap<String,String>();
        
        // split the arguments in a map
        Pattern pattern = Pattern.compile(LOGIN_ARGS_PATTERN);
        Matcher matcher = pattern.matcher(args);

        // Every match is added; a key that repeats keeps its last value, and text that does not
        // match is silently skipped.
        while (matcher.find()) {
          m_arguments.put(matcher.group(1), matcher.group(2));
        }

        s_log.debug("Arguments : " + m_arguments.toString() + "\nThe configuration was loaded");
    } // public LoginModuleConfig() throws IOException

    /**
     * Returns the type of credential store.
     *
     * @return The type of credential store.
     */
    public CredStoreType getCredentiaStoreType() {
        return m_credStoreType;
    }
    
    /**
     * Returns a map containing the arguments for the Credential Store.
     *
     * @return A map containing the arguments for the Credential Store.
     */
    public Map<String, String> getCredentiaStoreArgs() {
        return m_arguments;
    }

    /**
     * Returns an instance of Configuration based on the properties found in this file.
     *
     * @return An instance of Configuration.
     */
	public Configuration getConfiguration() {

	    // Every name gets the same single entry, so the name LoginContext passes in does not
	    // affect which module runs.
	    return new Configuration() {

			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				// CREDSTORE is put first, so a CREDSTORE key in the arguments overrides it before
				// reaching the module.
				final Map<String,String> options = new HashMap<>();
		    	// add arguments
		    	options.put(CredStoreArgNames.CREDSTORE.name(), m_credStoreType.name());
		    	options.putAll(m_arguments);
		    	
			    // REQUIRED makes this module's result decide the login, since it is the only
			    // entry.
			    AppConfigurationEntry entry = new AppConfigurationEntry(ClusterLoginModule.class.getCanonicalName(),
			    														AppConfigurationEntry.LoginModuleControlFlag.REQUIRED,
			    														options);
		    	return new AppConfigurationEntry[] { entry };
			}
		};
	}
} // public class LoginModuleConfig
