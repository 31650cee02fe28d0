package oracle.install.commons.util;

/** Stand-in for the installer framework's exit status: what the process ends with. */
public interface ExitStatus
{
   /** The process exit code. */
   int getIntValue();
}
