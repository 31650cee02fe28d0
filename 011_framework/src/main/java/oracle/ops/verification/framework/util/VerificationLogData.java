package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * The log of the verification: lines appended to cvu.log in the log folder, CV_LOG_LOCATION
 * (system property) or else cv/log of the home.
 */
public class VerificationLogData
{
    public static synchronized void log(String msg)
    {
        String dir = System.getProperty("CV_LOG_LOCATION");
        if (dir == null)
            dir = NativeSystem.getHome() + File.separator + "cv" + File.separator + "log";
        File log = new File(dir, "cvu.log");
        // Makes the log folder when it is missing; a folder that cannot be made shows up as the
        // IOException below.
        log.getParentFile().mkdirs();
        // Appends, opening and closing the file on each call. synchronized keeps lines of this
        // process from mixing.
        try (PrintWriter out = new PrintWriter(new FileWriter(log, true)))
        {
            out.println(new Date() + " " + msg);
        }
        catch (IOException e)
        {
            // A log that cannot be written goes only to the trace, and the verification goes on.
            Trace.out("Cannot write the log " + log + ": " + e.getMessage());
        }
    }
}
