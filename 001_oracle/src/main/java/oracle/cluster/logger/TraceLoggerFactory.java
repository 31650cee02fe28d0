package oracle.cluster.logger;

/**
 * Holds the process-wide trace logger, set up from the trace settings on first use.
 */
public class TraceLoggerFactory {

    private static TraceLoggerFactory s_instance = null;

    /**
     * The logger reads its trace settings once, when the factory is created.
     */
    private TraceLoggerImpl m_logger = new TraceLoggerImpl();

    private TraceLoggerFactory() {
    }

    /**
     * Synchronized, so concurrent first calls share one factory and therefore one logger.
     */
    public static synchronized TraceLoggerFactory getInstance() {
        if (s_instance == null) {
            s_instance = new TraceLoggerFactory();
        }
        return s_instance;
    }

    public static TraceLoggerImpl getTraceLogger() {
        return getInstance().m_logger;
    }
}
