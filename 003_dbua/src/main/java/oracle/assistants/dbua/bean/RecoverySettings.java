package oracle.assistants.dbua.bean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * How the database can be brought back if the upgrade goes wrong: a new or an existing RMAN
 * backup, a new or an existing guaranteed restore point, or the user's own backup (CUSTOM, the
 * default: the upgrade takes none).
 */
@BeanDef(value = "RecoverySettings")
public class RecoverySettings extends Bean
{
    /**
     * The kinds of recovery.
     */
    public enum BackupType
    {
        RMAN, GRP, CUSTOM
    }

    /**
     * With CUSTOM the upgrade takes no backup; UpgradeDriver changes this only for -createGRP,
     * -useGRP or -backupLocation.
     */
    private BackupType backupType = BackupType.CUSTOM;
    private boolean isExistingBackup = false;
    private String rmanBackupLocation;
    /**
     * Stamped once, when the bean is created: ctl_backup_ followed by 14 digits (year, month, day,
     * hour, minute, second) in local time. Beans created within the same second get the same name.
     */
    private String backupControlFilename =
            "ctl_backup_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    private String existingBackupScript;
    /**
     * Null when a new restore point is to be created, since UpgradeDriver passes -useGRP here even
     * when absent.
     */
    private String selectedGRP;
    private List<String> availableGRPs = new ArrayList<String>();

    @PropertyDef(value = "oracle_assistants_dbua_backupType")
    public BackupType getBackupType()
    {
        return backupType;
    }

    public void setBackupType(BackupType backupType)
    {
        this.backupType = backupType;
    }

    /**
     * True when the recovery uses a backup or restore point that exists already (-useGRP,
     * -useExistingBackup), false when the upgrade makes a new one.
     */
    @PropertyDef(value = "oracle_assistants_dbua_isExistingBackup")
    public boolean getIsExistingBackup()
    {
        return isExistingBackup;
    }

    public void setIsExistingBackup(boolean isExistingBackup)
    {
        this.isExistingBackup = isExistingBackup;
    }

    /**
     * The directory of the new RMAN backup and of its restore script (-backupLocation).
     */
    @PropertyDef(value = "oracle_assistants_dbua_rmanBackupLocation")
    public String getRMANBackupLocation()
    {
        return rmanBackupLocation;
    }

    public void setRMANBackupLocation(String rmanBackupLocation)
    {
        this.rmanBackupLocation = rmanBackupLocation;
    }

    /**
     * The name of the control file backup in the backup location.
     */
    public String getBackupControlFilename()
    {
        return backupControlFilename;
    }

    public void setBackupControlFilename(String backupControlFilename)
    {
        this.backupControlFilename = backupControlFilename;
    }

    /**
     * The RMAN script that restores an existing backup.
     */
    @PropertyDef(value = "oracle_assistants_dbua_existingBackupScript")
    public String getExistingBackupScript()
    {
        return existingBackupScript;
    }

    public void setExistingBackupScript(String existingBackupScript)
    {
        this.existingBackupScript = existingBackupScript;
    }

    /**
     * The existing guaranteed restore point chosen for the recovery (-useGRP).
     */
    @PropertyDef(value = "oracle_assistants_dbua_selectedGRP")
    public String getSelectedGRP()
    {
        return selectedGRP;
    }

    public void setSelectedGRP(String selectedGRP)
    {
        this.selectedGRP = selectedGRP;
    }

    /**
     * The guaranteed restore points the database has; the list is live.
     */
    public List<String> getAvailableGRPs()
    {
        return availableGRPs;
    }

    /**
     * The list passed in is stored as is, so later changes to it show through getAvailableGRPs.
     */
    public void setAvailableGRPs(List<String> availableGRPs)
    {
        this.availableGRPs = availableGRPs;
    }
}
