package oracle.ops.verification.framework;

import java.io.File;

/**
 * Constants shared by the verification classes.
 */
public interface VerificationConstants
{
    String FSEP = File.separator;
    /**
     * The platform's line separator: "\n" on Unix, "\r\n" on Windows.
     */
    String LSEP = System.getProperty("line.separator");
}
