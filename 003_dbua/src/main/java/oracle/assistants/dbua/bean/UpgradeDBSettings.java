package oracle.assistants.dbua.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Settings of one side of the upgrade: the source database as found in its old home, or the
 * target database as it will run in the new home. On top of the common database settings it
 * keeps the home, the release, the time zone file version, the parameter changes, the services,
 * the listeners and the recovery facts the upgrade reads.
 */
@BeanDef(value = "UpgradeDBSettings")
public class UpgradeDBSettings extends DBSettings
{
    private String oracleHome;
    private String version;
    private String globalDatabaseName;
    /**
     * Empty rather than null until set, so it can be compared without a null check.
     */
    private String timeZoneVersion = "";
    /**
     * Both collections start empty and are replaced, not merged, by their setters.
     */
    private InitParamCollection updatedInitParamCollection = new InitParamCollection();
    private InitParamCollection newInitParamCollection = new InitParamCollection();
    /**
     * The service and listener lists start empty. The setters store the list passed in itself.
     */
    private List<HAServiceSettings> haServices = new ArrayList<HAServiceSettings>();
    private List<ListenerSettings> dbListeners = new ArrayList<ListenerSettings>();
    private String tnsAdminSetting;
    /**
     * False until set, as is haRegistrationRequired.
     */
    private boolean flashbackFeatureAvailable;
    private boolean haRegistrationRequired;

    public UpgradeDBSettings()
    {
    }

    @PropertyDef(value = "oracle_assistants_dbua_oracleHome")
    public String getOracleHome()
    {
        return oracleHome;
    }

    public void setOracleHome(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }

    /**
     * The release, e.g. 19.0.0.0.0: of the running database for the source, of the new home for
     * the target.
     */
    @PropertyDef(value = "oracle_assistants_dbua_version")
    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * The global name the database gets in the new home; the global database name of the common
     * settings when none was given.
     */
    @PropertyDef(value = "oracle_assistants_dbua_globalDatabaseName")
    public String getGlobalDatabaseName()
    {
        // The fallback is used only for null: setting null brings it back, while an empty name is
        // returned as is.
        return globalDatabaseName != null ? globalDatabaseName : getGdbName();
    }

    public void setGlobalDatabaseName(String globalDatabaseName)
    {
        this.globalDatabaseName = globalDatabaseName;
    }

    /**
     * The version of the time zone file (v$timezone_file) of the database, or for the target the
     * latest one its home offers.
     */
    @PropertyDef(value = "oracle_assistants_dbua_timeZoneVersion")
    public String getTimeZoneVersion()
    {
        return timeZoneVersion;
    }

    public void setTimeZoneVersion(String timeZoneVersion)
    {
        this.timeZoneVersion = timeZoneVersion;
    }

    /**
     * Parameters given for the upgrade on the command line (-initParam), which the database gets
     * with the values given.
     */
    public InitParamCollection getUpdatedInitParamCollection()
    {
        return updatedInitParamCollection;
    }

    public void setUpdatedInitParamCollection(InitParamCollection updatedInitParamCollection)
    {
        this.updatedInitParamCollection = updatedInitParamCollection;
    }

    /**
     * Parameters allowed only in the new home (-newInitParam).
     */
    public InitParamCollection getNewInitParamCollection()
    {
        return newInitParamCollection;
    }

    public void setNewInitParamCollection(InitParamCollection newInitParamCollection)
    {
        this.newInitParamCollection = newInitParamCollection;
    }

    public List<HAServiceSettings> getHAServices()
    {
        return haServices;
    }

    public void setHAServices(List<HAServiceSettings> haServices)
    {
        this.haServices = haServices;
    }

    /**
     * The listeners of the home (from its listener.ora); the list is live.
     */
    public List<ListenerSettings> getDBListeners()
    {
        return dbListeners;
    }

    public void setDBListeners(List<ListenerSettings> dbListeners)
    {
        this.dbListeners = dbListeners;
    }

    /**
     * The TNS_ADMIN the database runs with, or null when it uses the home's network/admin.
     */
    public String getTNSAdminSetting()
    {
        return tnsAdminSetting;
    }

    public void setTNSAdminSetting(String tnsAdminSetting)
    {
        this.tnsAdminSetting = tnsAdminSetting;
    }

    /**
     * ENABLED when the database archives its redo logs, DISABLED when not (the archive mode of the
     * common settings).
     */
    public ArchiveLogModeType getArchiveLogMode()
    {
        // No field of its own: reads and writes go through the common settings' archive mode
        // parameters, so both views always agree.
        return getArchiveModeParameters().getArchiveLogMode();
    }

    public void setArchiveLogMode(ArchiveLogModeType archiveLogMode)
    {
        getArchiveModeParameters().setArchiveLogMode(archiveLogMode);
    }

    /**
     * Whether the database's edition offers flashback database (v$option 'Flashback Database').
     */
    public boolean isFlashbackFeatureAvailable()
    {
        return flashbackFeatureAvailable;
    }

    public void setFlashbackFeatureAvailable(boolean flashbackFeatureAvailable)
    {
        this.flashbackFeatureAvailable = flashbackFeatureAvailable;
    }

    /**
     * Whether the database is registered with the cluster stack (a standalone server's stack or a cluster), so
     * that its restore has to put the registration back.
     */
    public boolean isHARegistrationRequired()
    {
        return haRegistrationRequired;
    }

    public void setHARegistrationRequired(boolean haRegistrationRequired)
    {
        this.haRegistrationRequired = haRegistrationRequired;
    }
}
