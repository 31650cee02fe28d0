package oracle.cluster.logger;

/**
 * The logging side of the framework's loggers; TraceLogger adds the tracing controls.
 */
public interface SRVLogger {
}
