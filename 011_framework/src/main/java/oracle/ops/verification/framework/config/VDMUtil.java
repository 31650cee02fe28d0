package oracle.ops.verification.framework.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * The settings of the verification data model: a system property of the setting's name wins,
 * then the home's cv/admin/cvu_config ("NAME=value" lines), then the built-in default.
 */
public class VDMUtil
{
    public enum FreeSpaceValueType
    {
        ABSOLUTE,
        PERCENT
    }

    /**
     * The free space the file system of the cluster stack's home must have for its logs: in MB
     * (ABSOLUTE) or as a fraction of the file system's size (PERCENT, 0.05 is 5%).
     */
    public static String getCRSHomeDefMinSpaceAlertLog(FreeSpaceValueType type)
    {
        // Any type other than ABSOLUTE, null included, reads the percent setting: 50 MB, or 0.01,
        // which is 1%.
        if (type == FreeSpaceValueType.ABSOLUTE)
            return getSetting("CRSHOME_ALERTLOG_MIN_SPACE_MB", "50");
        return getSetting("CRSHOME_ALERTLOG_MIN_SPACE_PERCENT", "0.01");
    }

    /**
     * The I/O schedulers expected for ASM disks, separated by blanks.
     */
    public static String getDefaultIOScheduler()
    {
        return getSetting("DEFAULT_IO_SCHEDULER", "deadline mq-deadline");
    }

    public static String getSetting(String name, String defaultValue)
    {
        // A system property wins and is returned without trimming.
        String value = System.getProperty(name);
        if (value != null)
            return value;
        // The file is read again on every call; nothing is cached.
        File config = new File(NativeSystem.getHome() + File.separator + "cv" + File.separator + "admin",
                               "cvu_config");
        Properties settings = new Properties();
        // With no file, or a file that cannot be read, the default is used; a read error is only
        // traced.
        if (config.isFile())
        {
            try (FileInputStream in = new FileInputStream(config))
            {
                settings.load(in);
            }
            catch (IOException e)
            {
                Trace.out("Cannot read " + config + ": " + e.getMessage());
            }
        }
        // Both the file's value and the default are trimmed.
        return settings.getProperty(name, defaultValue).trim();
    }
}
