package oracle.install.commons.util.exception;

/** Stand-in for the installer framework's message severity: a warning may be ignored, a fatal may not. */
public enum Severity
{
   WARNING,
   FATAL
}
