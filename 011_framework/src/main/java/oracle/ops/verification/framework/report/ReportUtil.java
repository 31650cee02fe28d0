package oracle.ops.verification.framework.report;

import oracle.ops.verification.framework.util.VerificationLogData;

/**
 * The report of a verification on standard output. sureprintln always prints, println only
 * in verbose mode, quietprintln only writes the log.
 */
public class ReportUtil
{
    /**
     * Static, so the mode holds for the whole process; it is off until setVerbose(true).
     */
    private static boolean s_verbose = false;

    public static void setVerbose(boolean verbose)
    {
        s_verbose = verbose;
    }

    public static void sureprintln(String msg)
    {
        System.out.println(msg);
    }

    public static void println(String msg)
    {
        if (s_verbose)
            System.out.println(msg);
    }

    public static void quietprintln(String msg)
    {
        // Nothing reaches standard output here.
        VerificationLogData.log(msg);
    }

    /**
     * Errors and warnings print whatever the verbose mode.
     */
    public static void printError(String msg)
    {
        System.out.println("ERROR: " + msg);
    }

    public static void printWarning(String msg)
    {
        System.out.println("WARNING: " + msg);
    }
}
