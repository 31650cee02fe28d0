package oracle.cluster.logger;

import java.util.logging.Level;

import oracle.ops.mgmt.cluster.InvalidPathException;

/**
 * Tracing and logging controls; the write methods go to the tracing stream when tracing is on and
 * to logging otherwise.
 */
public interface TraceLogger extends SRVLogger {

    /**
     * Constant name of the trace identifier value shared by implementations.
     */
    public String TRACE_UID = "SRVM_TRACING_ID";

    // Trace policy self-explanatory
    public boolean isTraceEnabled();

    // Javalevel traces are reflected in Java policy
    public boolean isNativeTraceEnabled();

    public boolean isJNITraceEnabled();

    public void traceEnabled(boolean flag);

    public void nativeTraceEnabled(boolean flag);

    public void JNITraceEnabled(boolean flag);

    public void CSSTraceEnabled(boolean flag);

    public void CRSTraceEnabled(boolean flag);

    public void OCRTraceEnabled(boolean flag) throws Exception;

    public boolean isCRSNativeTraceEnabled();

    public void traceLoggerEnabled(boolean flag);

    public void traceLoggerSetLevel(SRVLevel level);

    public void setLevel(int level);

    public int convertToTraceLevel(SRVLevel slevel);

    public void addClassToSkip(String className);

    /**
     * The method write the message to default tracing stream (if tracing is
     * enabled, logging otherwise).
     */
    public void write(String message, boolean appendTimeStamp);

    /**
     * The method write the message to the tracing stream (if tracing is
     * enabled, logging otherwise). <code>useErrorBuf</code> attribute tells
     * writer which stream to use: error or normal.
     */
    public void write(boolean useErrorBuf, String message, boolean appendTimeStamp);

    /**
     * The method write the message to current tracing stream (if tracing is
     * enabled, logging otherwise). Input <code>SrvmLevel</code> attribute
     * indicating the level of tracing (if > 1 than '-error' option used and
     * error buffer used for writing)
     */
    public void write(Level level, String message, boolean appendTimeStamp);

    /**
     * Like the other write overloads, useErrorBuf chooses the error stream over the normal stream;
     * this form takes no timestamp flag.
     */
    public void write(boolean useErrorBuf, String message);

    /**
     * The method checks whether output of tracing*() method should be logged. Is
     * work in pair with {@link #setDiagnosticsLogPath} method.
     */
    public boolean logDiagnosticMessages();

    /**
     * The method setup debug.log path. Is work in pair with
     * {@link #logDiagnosticMessages} method. Null value of
     * <code>newLogPath</code> switch off logging of diagnostics messages
     * immediately.
     */
    public void setDiagnosticsLogPath(String newLogPath) throws InvalidPathException;

    /**
     * Set UID
     * 
     * @param uid
     */
    public void setUID(int uid);

    /**
     * Sets a second user id, kept apart from the one set by setUID.
     */
    public void setHelperUID(int uid);

    public int getUID();

    // constants used in the scope of tracing-logging
    static final String TRACE_ENABLED_PROPERTY = "TRACING.ENABLED";

    /**
     * Property key naming the trace level, paired with the enable flag above.
     */
    static final String TRACE_LEVEL_PROPERTY = "TRACING.LEVEL";

}
