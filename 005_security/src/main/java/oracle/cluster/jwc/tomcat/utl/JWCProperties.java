package oracle.cluster.jwc.tomcat.utl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The web container's properties: the file conf/jwc.properties of the container's base
 * directory (system property catalina.base), when it exists. A system property of the same
 * name overrides a value of the file.
 */
public final class JWCProperties {

    private static final String FILE_NAME = "jwc.properties";

    private static JWCProperties s_instance = null;

    private final Properties m_properties = new Properties();

    private JWCProperties() throws IOException {
        final String base = System.getProperty("catalina.base");
        // Without catalina.base there is no file to look for, and only system properties count.
        final File file = base == null ? null : new File(new File(base, "conf"), FILE_NAME);
        // A missing file is not an error; only a file that exists but cannot be read throws.
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                m_properties.load(in);
            }
        }
    }

    /**
     * Returns the properties, read once.
     *
     * @throws IOException
     *             Thrown if the properties file cannot be read.
     */
    public static synchronized JWCProperties getInstance() throws IOException {
        // Made once under the class lock; a failed read leaves s_instance null, so the next call
        // reads again.
        if (s_instance == null)
            s_instance = new JWCProperties();
        return s_instance;
    }

    /**
     * Returns the value of a property, or null if it is not set.
     */
    public String getProperty(String name) {
        // The file's value is only the default: a system property of the same name always wins.
        return System.getProperty(name, m_properties.getProperty(name));
    }
} // public final class JWCProperties
