package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The free space check on UNIX: "df -P -m" of a location (of the nearest directory above it
 * that exists, where it is not made yet), whose last line gives, by column, 1 the file system,
 * 2 its size, 3 the space used, 4 the space free (in MB), 6 the mount point.
 */
public class sTaskFreeSpace
{
    public String getCommand(String location)
    {
        // The location is quoted so the shell sees it as one word. The loop ends at "/" or "." at
        // the latest, since both always exist.
        return "p=" + NativeSystem.quote(location) + "; while [ ! -e \"$p\" ]; do p=$(dirname \"$p\"); done; df -P -m \"$p\"";
    }

    /**
     * The column (from 1) of the last line of the command's output, null when it has none.
     */
    public String getData(String output, int column)
    {
        String[] lines = VerificationUtil.string2strArr(output, "\r\n");
        if (lines.length == 0)
            return null;
        // df prints its header first, so the figures are on the last line.
        String[] columns = VerificationUtil.string2strArr(lines[lines.length - 1]);
        // A column past the end gives null; a column below 1 throws.
        return (column <= columns.length) ? columns[column - 1] : null;
    }
}
