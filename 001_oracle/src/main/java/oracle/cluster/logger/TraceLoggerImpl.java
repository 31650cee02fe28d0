package oracle.cluster.logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.stream.Collectors;

import oracle.ops.mgmt.cluster.InvalidPathException;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * The trace logger. Trace lines at or below the trace level go to the trace file when tracing
 * is enabled; otherwise the latest of them are held in memory, and every exception that logs
 * its diagnostics (logDiagnosticMessages) writes the held lines, the exception and where it was
 * raised to the diagnostics log, which is the trace file unless another path is set.
 *
 * Settings (system property, else environment variable): srvm.trace / SRVM_TRACE ("true"
 * enables tracing), srvm.trace.level / SRVM_TRACE_LEVEL (1 to 16, also enables tracing),
 * srvm.trace.file / SRVM_TRACE_FILE (the trace file; default srvm_<pid>.trc in
 * $ORACLE_HOME/log/srvm, else in ~/.srvm/log).
 */
public class TraceLoggerImpl implements TraceLogger {

    /**
     * 16 is the most detailed level. It is also the default, so every level passes until a level
     * is set.
     */
    public static final int MAX_LEVEL = 16;

    /**
     * Cap on lines held in memory while the trace file is not in use; the oldest are dropped
     * first.
     */
    private static final int MAX_HELD = 500;

    /**
     * Number of frames below the exception's constructor that a diagnostics entry lists.
     */
    private static final int MAX_STACK = 12;

    private boolean m_enabled;
    /**
     * Master switch: when false, nothing is echoed, written, held or logged as diagnostics.
     */
    private boolean m_loggerEnabled = true;
    private boolean m_nativeEnabled;
    private boolean m_jniEnabled;
    private boolean m_cssEnabled;
    private boolean m_crsEnabled;
    private boolean m_ocrEnabled;
    private int m_level = MAX_LEVEL;
    private boolean m_stdOut;
    private boolean m_timeStamp = true;
    private String m_fileName;
    private String m_filePerm;
    private boolean m_append = true;
    private boolean m_savePrevious;
    private Output m_out;
    /**
     * Set while the trace file is opened, so a write from inside that open does not start a second
     * open.
     */
    private boolean m_opening;
    private String m_diagPath;
    private boolean m_diagOff;
    private Output m_diagOut;
    private int m_uid = -1;
    private int m_helperUid = -1;
    /**
     * Lines written while tracing is off or the file is unusable, kept for the next diagnostics
     * entry.
     */
    private final LinkedList<String> m_held = new LinkedList<String>();
    private final Set<String> m_skip = new HashSet<String>();

    TraceLoggerImpl() {
        // The logger's own classes and Trace are skipped, so each line names the code that asked
        // for it.
        m_skip.add(TraceLoggerImpl.class.getName());
        m_skip.add(TraceLoggerFactory.class.getName());
        m_skip.add("oracle.ops.mgmt.trace.Trace");
        // srvm.trace enables tracing only for "true", in any case.
        m_enabled = Boolean.parseBoolean(setting("srvm.trace", "SRVM_TRACE"));
        String level = setting("srvm.trace.level", "SRVM_TRACE_LEVEL");
        if (level != null) {
            try {
                // An unparsable level keeps the default 16 and does not enable tracing, because
                // the exception is thrown before m_enabled is set.
                m_level = Integer.parseInt(level.trim());
                m_enabled = true;
            } catch (NumberFormatException e) {
                m_level = MAX_LEVEL;
            }
        }
        m_fileName = setting("srvm.trace.file", "SRVM_TRACE_FILE");
        // The hook closes both files at JVM exit.
        Runtime.getRuntime().addShutdownHook(new Thread(this::closeOutputs));
    }

    public synchronized boolean isTraceEnabled() {
        return m_enabled;
    }

    public synchronized boolean isNativeTraceEnabled() {
        return m_nativeEnabled;
    }

    public synchronized boolean isJNITraceEnabled() {
        return m_jniEnabled;
    }

    public synchronized void traceEnabled(boolean flag) {
        m_enabled = flag;
    }

    public synchronized void nativeTraceEnabled(boolean flag) {
        m_nativeEnabled = flag;
    }

    public synchronized void JNITraceEnabled(boolean flag) {
        m_jniEnabled = flag;
    }

    public synchronized void CSSTraceEnabled(boolean flag) {
        m_cssEnabled = flag;
    }

    public synchronized void CRSTraceEnabled(boolean flag) {
        m_crsEnabled = flag;
    }

    public synchronized void OCRTraceEnabled(boolean flag) throws Exception {
        m_ocrEnabled = flag;
    }

    public synchronized boolean isCRSNativeTraceEnabled() {
        return m_nativeEnabled && m_crsEnabled;
    }

    public synchronized void traceLoggerEnabled(boolean flag) {
        m_loggerEnabled = flag;
    }

    public void traceLoggerSetLevel(SRVLevel level) {
        setLevel(convertToTraceLevel(level));
    }

    public synchronized void setLevel(int level) {
        m_level = level;
    }

    public synchronized int getLevel() {
        return m_level;
    }

    /**
     * Level 1 is the most important trace level and 16 the most detailed: SEVERE maps to 1,
     * WARNING to 2, INFO to 4, CONFIG to 8, FINE to 12, FINER to 15 and anything lower to 16.
     */
    public int convertToTraceLevel(SRVLevel slevel) {
        // For example, a value of 850 lies between INFO (800) and WARNING (900), so it maps to 4.
        int v = slevel.intValue();
        if (v >= Level.SEVERE.intValue()) return 1;
        if (v >= Level.WARNING.intValue()) return 2;
        if (v >= Level.INFO.intValue()) return 4;
        if (v >= Level.CONFIG.intValue()) return 8;
        if (v >= Level.FINE.intValue()) return 12;
        if (v >= Level.FINER.intValue()) return 15;
        return MAX_LEVEL;
    }

    public synchronized void addClassToSkip(String className) {
        m_skip.add(className);
    }

    /**
     * True when tracing is enabled and the given level is at or below the trace level.
     */
    public synchronized boolean isLevelEnabled(int level) {
        return m_enabled && level <= m_level;
    }

    /**
     * Writes the message if its level is at or below the trace level.
     */
    public void write(int level, String message) {
        // Only the level is checked here. With tracing off, a passing line is held in memory
        // instead of written.
        if (level <= getLevel()) {
            write(false, message, m_timeStamp);
        }
    }

    public void write(String message, boolean appendTimeStamp) {
        write(false, message, appendTimeStamp);
    }

    public void write(boolean useErrorBuf, String message) {
        write(useErrorBuf, message, m_timeStamp);
    }

    public void write(Level level, String message, boolean appendTimeStamp) {
        // WARNING and above go to standard error when console echo is on.
        write(level.intValue() >= Level.WARNING.intValue(), message, appendTimeStamp);
    }

    public synchronized void write(boolean useErrorBuf, String message, boolean appendTimeStamp) {
        if (!m_loggerEnabled) {
            return;
        }
        // Formatting happens first, so held lines keep the time and caller of the original write.
        String line = format(message, appendTimeStamp);
        // The console echo is independent of whether tracing is enabled.
        if (m_stdOut) {
            (useErrorBuf ? System.err : System.out).println(line);
        }
        // The file is opened only while tracing is enabled. If it cannot be written, lines go to
        // the memory buffer instead.
        if (m_enabled && openOutput()) {
            m_out.print(line);
        } else {
            m_held.add(line);
            // For example, the 501st held line pushes out the oldest.
            if (m_held.size() > MAX_HELD) {
                m_held.removeFirst();
            }
        }
    }

    /**
     * Writes the held trace lines, the exception being built and the stack where it is raised to
     * the diagnostics log. Returns false when diagnostics logging is off or the log cannot be
     * written.
     */
    public synchronized boolean logDiagnosticMessages() {
        if (!m_loggerEnabled || m_diagOff) {
            return false;
        }
        // This may be the trace file itself.
        Output out = diagOutput();
        if (out == null || !out.isValidOutput()) {
            return false;
        }
        for (String line : m_held) {
            out.print(line);
        }
        // Cleared, so the next diagnostics entry does not repeat these lines.
        m_held.clear();
        // Always timestamped, whatever m_timeStamp says.
        out.print(format(raisedAt(), true));
        return true;
    }

    public synchronized void setDiagnosticsLogPath(String newLogPath) throws InvalidPathException {
        // The trace output is shared and never closed here; only a separate diagnostics file is
        // closed.
        if (m_diagOut != null && m_diagOut != m_out) {
            m_diagOut.close();
        }
        m_diagOut = null;
        m_diagPath = null;
        // A null path turns diagnostics logging off, rather than sending it back to the trace
        // file.
        m_diagOff = (newLogPath == null);
        if (newLogPath == null) {
            return;
        }
        File f = new File(newLogPath).getAbsoluteFile();
        // The path must name a file, not a directory, in an existing directory; nothing is created
        // here.
        if (f.isDirectory() || !f.getParentFile().isDirectory()) {
            throw new InvalidPathException(newLogPath);
        }
        // The file is opened on the next diagnostics entry.
        m_diagPath = f.getPath();
    }

    public synchronized void setUID(int uid) {
        m_uid = uid;
    }

    public synchronized void setHelperUID(int uid) {
        m_helperUid = uid;
    }

    public synchronized int getUID() {
        return m_uid;
    }

    public synchronized void setStdOut(boolean flag) {
        m_stdOut = flag;
    }

    public synchronized void setTimeStamp(boolean flag) {
        m_timeStamp = flag;
    }

    public synchronized void setFilePerm(String perm) {
        m_filePerm = perm;
    }

    /**
     * Switches the trace output to the given file (null keeps the current one); the file is opened
     * on the next write.
     */
    public synchronized void setTraceFile(String fileName, boolean append, boolean savePrevious) {
        // The diagnostics output is dropped only if it is the very object being closed below.
        if (m_diagOut == m_out) {
            m_diagOut = null;
        }
        if (m_out != null) {
            m_out.close();
            m_out = null;
        }
        if (fileName != null) {
            m_fileName = fileName;
        }
        // These two apply at the next open, even when fileName is null.
        m_append = append;
        m_savePrevious = savePrevious;
    }

    /**
     * Opens the trace file if needed; true when it can be written.
     */
    public synchronized boolean openOutput() {
        // Once created, the same output is reused; an invalid one stays invalid until setTraceFile
        // replaces it.
        if (m_out != null) {
            return m_out.isValidOutput();
        }
        // A re-entrant call during the open reports failure, so its line is held instead.
        if (m_opening) {
            return false;
        }
        m_opening = true;
        try {
            String name = getTraceFileName();
            File dir = new File(name).getAbsoluteFile().getParentFile();
            // The result of mkdirs is not checked; the validity of the new output decides.
            if (dir != null) {
                dir.mkdirs();
            }
            m_out = new FileOutput(name, m_append, m_savePrevious, m_filePerm);
        } finally {
            m_opening = false;
        }
        return m_out.isValidOutput();
    }

    public synchronized String getTraceFileName() {
        // The default is chosen once and cached. It falls back to the temporary directory when the
        // log directory cannot be created or written. For example, pid 4242 gives srvm_4242.trc.
        if (m_fileName == null) {
            String home = NativeSystem.getHome();
            File dir = (home != null) ? new File(home, "log" + File.separator + "srvm")
                : new File(System.getProperty("user.home"), ".srvm" + File.separator + "log");
            if (!(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
                dir = new File(System.getProperty("java.io.tmpdir"));
            }
            m_fileName = new File(dir, "srvm_" + ProcessHandle.current().pid() + ".trc").getPath();
        }
        return m_fileName;
    }

    /**
     * Closes the trace and diagnostics files, which also removes their lock files.
     */
    private synchronized void closeOutputs() {
        if (m_diagOut != null && m_diagOut != m_out) {
            m_diagOut.close();
        }
        if (m_out != null) {
            m_out.close();
        }
    }

    private Output diagOutput() {
        // Diagnostics use the trace output when no separate path is set, or when the path is the
        // trace file, so one file is never opened twice.
        if (m_diagPath == null || m_diagPath.equals(new File(getTraceFileName()).getAbsolutePath())) {
            return openOutput() ? m_out : null;
        }
        if (m_diagOut == null) {
            // Opened in append mode and kept until the path changes or the JVM exits.
            m_diagOut = new FileOutput(m_diagPath, true);
        }
        return m_diagOut;
    }

    private String format(String message, boolean appendTimeStamp) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(Thread.currentThread().getName()).append("] ");
        if (appendTimeStamp) {
            sb.append("[ ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(new Date()))
              .append(" ] ");
        }
        // The caller is the first frame outside the skipped classes, so the logger's own frames
        // are passed over.
        StackWalker.StackFrame caller = StackWalker.getInstance().walk(s -> s
            .filter(f -> !m_skip.contains(f.getClassName())).findFirst()).orElse(null);
        if (caller != null) {
            String cls = caller.getClassName();
            // Only the simple class name is kept, e.g. [ListenerImpl.getEndpoints:42].
            sb.append('[').append(cls.substring(cls.lastIndexOf('.') + 1)).append('.')
              .append(caller.getMethodName()).append(':').append(caller.getLineNumber()).append("] ");
        }
        return sb.append(' ').append(message).toString();
    }

    /**
     * Names the exception under construction and the stack from where it is raised: the frames
     * below its outermost constructor.
     */
    private String raisedAt() {
        // RETAIN_CLASS_REFERENCE is required, because getDeclaringClass in isThrowableInit throws
        // UnsupportedOperationException without it.
        List<StackWalker.StackFrame> frames = StackWalker
            .getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
            .walk(s -> s.collect(Collectors.toList()));
        int i = 0;
        // Find the innermost Throwable constructor frame.
        while (i < frames.size() && !isThrowableInit(frames.get(i))) {
            i++;
        }
        if (i == frames.size()) {
            // Not called from an exception constructor: only a marker line is written.
            return "Diagnostics logged";
        }
        // Step out through the chain of superclass constructors to the outermost, which is the
        // exception actually being built.
        while (i + 1 < frames.size() && isThrowableInit(frames.get(i + 1))) {
            i++;
        }
        StringBuilder sb = new StringBuilder("Exception raised: ")
            .append(frames.get(i).getClassName());
        // Lists at most MAX_STACK frames after that constructor, i.e. the code that raised the
        // exception.
        for (int j = i + 1; j < frames.size() && j <= i + MAX_STACK; j++) {
            sb.append(System.lineSeparator()).append("\tat ").append(frames.get(j).toStackTraceElement());
        }
        return sb.toString();
    }

    private static boolean isThrowableInit(StackWalker.StackFrame f) {
        return "<init>".equals(f.getMethodName())
            && Throwable.class.isAssignableFrom(f.getDeclaringClass());
    }

    private static String setting(String property, String envVar) {
        // A system property wins over the environment variable.
        String value = System.getProperty(property);
        return (value != null) ? value : System.getenv(envVar);
    }
}
