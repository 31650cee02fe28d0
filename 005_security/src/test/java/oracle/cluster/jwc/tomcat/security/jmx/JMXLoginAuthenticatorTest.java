/*
 * Starts a JMX RMI connector server on the loopback address, with JMXLoginAuthenticator checking
 * users of the credential domain JWC/jmx. The domain is chosen through system properties. A client
 * with the stored password connects and sees the platform MBeans, while one with a wrong password
 * is refused with a SecurityException. The user is stored and the properties are set before
 * LoginModuleConfig is built, since its constructor reads them.
 */
package oracle.cluster.jwc.tomcat.security.jmx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.junit.jupiter.api.Test;

import oracle.cluster.jwc.tomcat.security.login.LoginModuleConfig;
import oracle.cluster.jwccred.users.DomainUsers;

class JMXLoginAuthenticatorTest {

    @Test
    void jmxClientConnectsWithDomainCredentials() throws Exception {
        DomainUsers.add("JWC/jmx", "carol", "pw-carol");
        System.setProperty(LoginModuleConfig.LOGIN_CREDSTORE, "CRSCRED");
        System.setProperty(LoginModuleConfig.LOGIN_ARGS, "DOMAIN=JWC/jmx");
        // Remote stubs carry this host name, so clients reach the loopback address the server
        // socket is bound to.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");

        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, new JMXLoginAuthenticator(new LoginModuleConfig()));
        // Every RMI server socket is bound to loopback only, on whatever port the RMI runtime asks
        // for.
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE,
                (RMIServerSocketFactory) port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
        // The URL has no port, so one is chosen at start; getAddress gives the resulting address
        // to the clients.
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://127.0.0.1"), env, ManagementFactory.getPlatformMBeanServer());
        server.start();
        try {
            // JMX credentials are passed as a two-element array of user name and password.
            try (JMXConnector client = JMXConnectorFactory.connect(server.getAddress(),
                    Map.of(JMXConnector.CREDENTIALS, new String[] { "carol", "pw-carol" }))) {
                assertTrue(client.getMBeanServerConnection().getMBeanCount() > 0);
            }
            SecurityException e = assertThrows(SecurityException.class, () -> JMXConnectorFactory.connect(
                    server.getAddress(), Map.of(JMXConnector.CREDENTIALS, new String[] { "carol", "wrong" })));
            // A wrong password gives this fixed message rather than the store's own error.
            assertEquals("Invalid username or password.", e.getMessage());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
