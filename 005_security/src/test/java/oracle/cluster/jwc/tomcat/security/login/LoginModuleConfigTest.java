/*
 * Checks where bad login settings surface. An unknown store name and the standard JAAS file
 * property make the LoginModuleConfig constructor throw IllegalArgumentException. A missing domain
 * or a missing DOMAIN argument only fails at authenticate, as a SecurityException. The properties
 * are changed step by step, and each step builds a new config from their current values.
 */
package oracle.cluster.jwc.tomcat.security.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.cluster.jwc.tomcat.security.jmx.JMXLoginAuthenticator;

class LoginModuleConfigTest {

    @Test
    void configurationErrorsAreReported() throws Exception {
        System.setProperty(LoginModuleConfig.LOGIN_CREDSTORE, "LDAP");
        System.setProperty(LoginModuleConfig.LOGIN_ARGS, "DOMAIN=JWC/absent");
        assertEquals("oracle.jmx.login.credstore has a not valid value",
                     assertThrows(IllegalArgumentException.class, LoginModuleConfig::new).getMessage());

        // The store name is matched without regard to case.
        System.setProperty(LoginModuleConfig.LOGIN_CREDSTORE, "crscred");
        JMXLoginAuthenticator auth = new JMXLoginAuthenticator(new LoginModuleConfig());
        // The domain is opened only at authenticate, and the store's message follows the
        // "Unexpected error: " prefix.
        assertEquals("Unexpected error: The credential domain JWC/absent does not exist",
                     assertThrows(SecurityException.class, () -> auth.authenticate(new String[] { "dave", "pw" })).getMessage());

        System.setProperty(LoginModuleConfig.LOGIN_ARGS, "USER=dave");
        JMXLoginAuthenticator noDomain = new JMXLoginAuthenticator(new LoginModuleConfig());
        // Without a DOMAIN argument, authentication fails with a message that names it.
        assertTrue(assertThrows(SecurityException.class, () -> noDomain.authenticate(new String[] { "dave", "pw" }))
                   .getMessage().contains("DOMAIN is missing"));

        // two pairs on the line: each is an argument of its own
        System.setProperty(LoginModuleConfig.LOGIN_ARGS, "USER=dave DOMAIN=JWC/absent");
        JMXLoginAuthenticator twoArgs = new JMXLoginAuthenticator(new LoginModuleConfig());
        // This gives the same message as with DOMAIN alone, so the DOMAIN pair after USER is still
        // read.
        assertEquals("Unexpected error: The credential domain JWC/absent does not exist",
                     assertThrows(SecurityException.class, () -> twoArgs.authenticate(new String[] { "dave", "pw" })).getMessage());

        // Setting the standard JAAS login file property is refused at construction.
        System.setProperty(LoginModuleConfig.LOGIN_FILE, "jaas.config");
        try {
            assertEquals("java.security.auth.login.config is not allowed",
                         assertThrows(IllegalArgumentException.class, LoginModuleConfig::new).getMessage());
        } finally {
            // The property is cleared in finally so that later tests in the same JVM do not see
            // it.
            System.clearProperty(LoginModuleConfig.LOGIN_FILE);
        }
    }
}
