package oracle.cluster.jwc.tomcat.security.login;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.Base64;

import javax.security.auth.login.Configuration;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.authenticator.BasicAuthenticator;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.realm.JAASRealm;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.descriptor.web.LoginConfig;
import org.apache.tomcat.util.descriptor.web.SecurityCollection;
import org.apache.tomcat.util.descriptor.web.SecurityConstraint;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.jwc.tomcat.security.OracleRolePrincipal;
import oracle.cluster.jwc.tomcat.security.OracleUserPrincipal;
import oracle.cluster.jwccred.users.DomainUsers;

class ClusterLoginModuleTest {

    @Test
    void domainUserLogsInToProtectedPath(@TempDir Path base) throws Exception {
        // The user goes under JWC/http, the domain that LOGIN_ARGS names below.
        DomainUsers.add("JWC/http", "alice", "secret1");
        System.setProperty(LoginModuleConfig.LOGIN_CREDSTORE, "CRSCRED");
        System.setProperty(LoginModuleConfig.LOGIN_ARGS, "DOMAIN=JWC/http");
        // Configuration.setConfiguration sets the JAAS configuration for the whole JVM, where
        // JAASRealm looks up the entry CRSCRED.
        Configuration.setConfiguration(new LoginModuleConfig().getConfiguration());

        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(base.toString());
        Connector connector = new Connector();
        // Port 0 lets the system pick a free port; getLocalPort reads it once the connector has
        // started.
        connector.setPort(0);
        connector.setProperty("address", "127.0.0.1");
        tomcat.setConnector(connector);
        // An empty path makes this the root context, and a null document base is enough for a
        // context that serves only a servlet.
        Context ctx = tomcat.addContext("", null);
        Tomcat.addServlet(ctx, "hello", new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                resp.getWriter().print("hello " + req.getUserPrincipal().getName());
            }
        });
        ctx.addServletMappingDecoded("/secure/*", "hello");
        JAASRealm realm = new JAASRealm();
        // The realm asks JAAS for the login entry with this name.
        realm.setAppName("CRSCRED");
        // JAASRealm picks the user principal and the role principals out of the logged-in Subject
        // by these class names.
        realm.setUserClassNames(OracleUserPrincipal.class.getName());
        realm.setRoleClassNames(OracleRolePrincipal.class.getName());
        ctx.setRealm(realm);
        LoginConfig login = new LoginConfig();
        login.setAuthMethod("BASIC");
        ctx.setLoginConfig(login);
        SecurityCollection secure = new SecurityCollection();
        secure.addPatternDecoded("/secure/*");
        SecurityConstraint constraint = new SecurityConstraint();
        // ROLE_ALL_AUTHENTICATED_USERS admits any logged-in user without checking for a particular
        // role.
        constraint.addAuthRole(SecurityConstraint.ROLE_ALL_AUTHENTICATED_USERS);
        constraint.addCollection(secure);
        ctx.addConstraint(constraint);
        // addContext sets up no authenticator from the LoginConfig, so the BASIC valve is added by
        // hand.
        ctx.getPipeline().addValve(new BasicAuthenticator());
        tomcat.start();
        try {
            String url = "http://127.0.0.1:" + connector.getLocalPort() + "/secure/page";
            HttpResponse<String> ok = get(url, "alice", "secret1");
            assertEquals(200, ok.statusCode());
            assertEquals("hello alice", ok.body());
            // A wrong password and an unknown user both end in 401.
            assertEquals(401, get(url, "alice", "wrong").statusCode());
            assertEquals(401, get(url, "bob", "secret1").statusCode());
        } finally {
            // Stop and destroy in finally release the connector even when an assertion fails.
            tomcat.stop();
            tomcat.destroy();
        }
    }

    private static HttpResponse<String> get(String url, String user, String password) throws Exception {
        // A BASIC header is "user:password" in Base64, for example the text alice:secret1 encoded.
        String basic = Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8"));
        HttpRequest req = HttpRequest.newBuilder(URI.create(url)).header("Authorization", "Basic " + basic).build();
        // Each call uses a new client, so nothing carries over between the three requests.
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString());
    }
}
