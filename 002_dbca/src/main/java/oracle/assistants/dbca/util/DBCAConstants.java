package oracle.assistants.dbca.util;

import java.io.File;
import java.util.EnumSet;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.install.commons.util.Version;

/**
 * Constants the assistant's actions, views, validators and steps share.
 */
public final class DBCAConstants
{
    /** The bundle of the assistant's texts: step names, messages and labels. */
    public static final String STRING_RESOURCE = StringResourceBundle.class.getName();

    /** The bundle of the pages' labels; the same English bundle holds them. */
    public static final String LABEL_RESOURCE = StringResourceBundle.class.getName();

    /**
     * This is File.separator of the running JVM, "/" on Unix-like systems and "\" on Windows, so
     * paths joined with it follow the local machine's convention.
     */
    public static final String FILE_SEPARATOR = File.separator;

    /** The release of the database software this assistant configures. */
    public static final String CURRENT_VERSION = "12.2.0.1.0";

    /** The lowest disk group compatibility a database of this release can be placed on. */
    public static final Version ASM_COMPATIBILITY_VERSION = Version.parseVersion("11.2.0.2.0");

    /** The size the recovery area field starts with before a template or the user sets one. */
    public static final Size DEFAULT_FRA_SIZE_VALUE = new Size(0, SizeUnitType.MB);

    /** The options that may be turned on in a pluggable database without being on in its container. */
    public static final EnumSet<DBOptionType> CAN_ENABLE_IN_PDB_ONLY = EnumSet.of(DBOptionType.SAMPLE_SCHEMA);

    /** How many log_archive_dest_n / redo and control file destinations the storage page offers. */
    public static final int ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI = 5;

    /**
     * Private and empty, so the class only holds constants and is never instantiated.
     */
    private DBCAConstants()
    {
    }
}
