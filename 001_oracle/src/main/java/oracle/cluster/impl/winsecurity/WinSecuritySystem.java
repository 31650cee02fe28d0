/*
 * Compares the running JVM's os.version with a minimum major.minor release. The result's boolean
 * holds the answer, and the status is true once the comparison is made.
 */
package oracle.cluster.impl.winsecurity;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Windows release checks of the local node (Windows 7 is release 6.1, Windows 8 is 6.2).
 */
public class WinSecuritySystem
{
    public void checkWin7OrAbove(NativeResult result)
    {
        checkRelease(6, 1, result);
    }

    public void checkWin8OrAbove(NativeResult result)
    {
        checkRelease(6, 2, result);
    }

    private void checkRelease(int major, int minor, NativeResult result)
    {
        // On a system that is not Windows, the status is false with an exception, and no boolean
        // is set.
        if (!System.getProperty("os.name").startsWith("Windows"))
        {
            result.setStatus(false);
            result.setException(new Exception(System.getProperty("os.name") + " is not Windows"));
            return;
        }
        String[] v = System.getProperty("os.version").split("\\.");
        int ma = Integer.parseInt(v[0]);
        // A version with no dot counts as minor 0.
        int mi = v.length > 1 ? Integer.parseInt(v[1]) : 0;
        // For example, "10.0" gives 10 > 6 and so true. "6.1" checked against 6.2 has an equal
        // major but 1 < 2, so it gives false.
        result.setBooleanResult(ma > major || (ma == major && mi >= minor));
        result.setStatus(true);
    }
}
