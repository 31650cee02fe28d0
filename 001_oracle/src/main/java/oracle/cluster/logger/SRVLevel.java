package oracle.cluster.logger;

import java.util.logging.Level;

/**
 * Logging level of the framework's loggers; the java.util.logging levels apply as well.
 */
public class SRVLevel extends Level {

    /**
     * Private, so only this class can create further levels.
     */
    private SRVLevel(String name, int value) {
        super(name, value);
    }
}
