/*
 * Supplies the base strings of the upgrade assistant as a ListResourceBundle: a fixed array of
 * string keys with English texts, which getContents returns. Most keys start with the prefix of
 * the screen that shows them and a dot, such as SummaryUI. or ConfigureManagementUI., while
 * DIAG_DEST and AUDIT_DEST stand alone. A few texts are patterns with one {0} place, such as
 * SummaryUI.EMExpressPort, SummaryUI.ExistingGRPDesc and SummaryUI.DSRegisterCN. A value must be
 * formatted into those texts before they are shown.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) strings of the upgrade assistant and its default resource: the texts of the
 * screens (summary, network and management pages), the labels and titles of the flow's states, and
 * the diagnostic and audit destinations. The StringResourceBundle_&lt;locale&gt; classes fall back to
 * this bundle for any key they do not define.
 */
public class StringResourceBundle extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates a class-based bundle through its public constructor with no
     * arguments. This constructor must therefore stay public and take no arguments, or the bundle
     * cannot be loaded.
     */
    public StringResourceBundle()
    {
    }

    /**
     * The array has package access, not private, so classes of this package can read the same rows
     * directly. Lookups match keys exactly, including case, so a key must be used as spelled here,
     * for instance ConfigureManagementUI.emDBExcpresesPort or SummaryUI.HAServiceAvalableLabel.
     * getString throws MissingResourceException when no bundle it searches has the key.
     */
    static final Object[][] mesgKeys =
    {
        {"DIAG_DEST", "Diagnostic destination"},
        {"AUDIT_DEST", "Audit file destination"},

        // The states of the flow: train labels (.tag) and page titles (.name)
        {"selectDatabase.tag", "Select Database"},
        {"selectDatabase.name", "Select Database"},
        {"selectPlugDatabase.tag", "Pluggable Databases"},
        {"selectPlugDatabase.name", "Select Pluggable Databases"},
        {"preUpgradeChecks.tag", "Prerequisite Checks"},
        {"preUpgradeChecks.name", "Pre-upgrade Results"},
        {"selectRecoveryOptions.tag", "Recovery Options"},
        {"selectRecoveryOptions.name", "Recovery Options"},
        {"configureManagement.tag", "Management Options"},
        {"configureManagement.name", "Management Options"},
        {"configureNetwork.tag", "Network Configuration"},
        {"configureNetwork.name", "Network Configuration"},
        {"summary.tag", "Summary"},
        {"summary.name", "Summary"},
        {"progress.tag", "Progress"},
        {"progress.name", "Upgrade Progress"},
        {"finish.tag", "Finish"},
        {"finish.name", "Results"},

        // Network configuration page
        {"ConfigureNetworkUI.listenerTab", "&Listeners"},
        {"ConfigureNetworkUI.dirServiceTab", "&Directory Service"},
        {"ConfigureNetworkUI.helpTopic", "Select the listeners the database registers with, or create a new one in the new home."},
        {"ConfigureDirectoryService.helpTopic", "Register the database with a directory service."},

        // Management options page
        {"ConfigureManagementUI.runCVUChecks", "Run the cluster verification checks periodically."},
        {"ConfigureManagementUI.configureEMDBExpress", "Manage the database with EM Database Express."},
        {"ConfigureManagementUI.emDBExcpresesPort", "The HTTPS port EM Database Express listens on."},
        {"ConfigureManagementUI.registerWithEMCloudControl", "Register the database with EM Cloud Control."},
        {"ConfigureManagementUI.omsHost", "The host of the management service."},
        {"ConfigureManagementUI.omsPort", "The port of the management service."},
        {"ConfigureManagementUI.emAdminUserName", "The administrator of EM Cloud Control."},
        {"ConfigureManagementUI.emAdminPassword", "The password of the administrator of EM Cloud Control."},
        {"ConfigureManagementUI.DBSNMPPassword", "The password of the monitoring user DBSNMP."},
        {"ConfigureManagementUI.ASMSNMPPassword", "The password of the ASM monitoring user ASMSNMP."},

        // Summary page
        {"SummaryUI.CreateSummaryStatus", "Creating the summary..."},
        {"SummaryUI.UpgradeSummaryTitle", "Database Upgrade Summary"},
        {"SummaryUI.MoveSummaryTitle", "Database Move Summary"},
        {"SummaryUI.SourceDBCategory", "Source Database"},
        {"SummaryUI.TargetDBCategory", "Target Database"},
        {"SummaryUI.DBName", "Name"},
        {"SummaryUI.DBRelease", "Release"},
        {"SummaryUI.DBOracleHome", "Home"},
        {"SummaryUI.PDBSummaryCategory", "Pluggable Databases"},
        {"SummaryUI.PDBNameVariable", "Name: "},
        {"SummaryUI.PDBStatusVariable", "Status: "},
        {"SummaryUI.PDBReleaseVariable", "Release: "},
        {"SummaryUI.PDBPriorityVariable", "Priority: "},
        {"SummaryUI.InstanceSummaryCategory", "Instances"},
        {"SummaryUI.InstanceNameVariable", "Instance: "},
        {"SummaryUI.InstanceStatusVariable", "Status: "},
        {"SummaryUI.InstanceNodeVariable", "Node: "},
        {"SummaryUI.HAServiceSummaryCategory", "Services"},
        {"SummaryUI.HAServiceNameLabel", "Service: "},
        {"SummaryUI.HAServiceAvalableLabel", "Available instances: "},
        {"SummaryUI.HAServicePreferredLabel", "Preferred instances: "},
        {"SummaryUI.HAServiceTAFLabel", "Failover policy: "},
        {"SummaryUI.HAServiceTAF.NONE", "None"},
        {"SummaryUI.HAServiceTAF.BASIC", "Basic"},
        {"SummaryUI.HAServiceTAF.PRECONNECT", "Preconnect"},
        {"SummaryUI.PreValCategory", "Pre-upgrade Checks"},
        {"SummaryUI.InitParamDBCategory", "Initialization Parameter Changes"},
        {"SummaryUI.CmdLineInitParameters", "Parameters given for the upgrade"},
        {"SummaryUI.NewInitParameters", "New parameters"},
        {"SummaryUI.UpdatedInitParameters", "Updated parameters"},
        {"SummaryUI.RenamedInitParameters", "Renamed parameters"},
        {"SummaryUI.ObsoleteInitParameters", "Obsolete parameters (removed)"},
        {"SummaryUI.NonHandledInitParameters", "Parameters to review after the upgrade"},
        {"SummaryUI.DBRenameCategory", "Database Rename"},
        {"SummaryUI.DBRenameCategoryDesc", "The database gets a new name in the new home."},
        {"SummaryUI.DBRenameGlobalNameLabel", "Global database name: "},
        {"SummaryUI.DBRenameSIDLabel", "SID: "},
        {"SummaryUI.UpgradeOptionsCategory", "Upgrade Options"},
        {"SummaryUI.upgradeParallelismOption", "Upgrade in parallel"},
        {"SummaryUI.enableRecompileOption", "Recompile invalid objects after the upgrade"},
        {"SummaryUI.upgradeTimezoneOption", "Upgrade the time zone data"},
        {"SummaryUI.gatherStatisticsOption", "Gather statistics before the upgrade"},
        {"SummaryUI.tableSpacetoROOption", "Set the user tablespaces read only during the upgrade"},
        {"SummaryUI.DiagsAuditCategory", "Diagnostic and Audit Destinations"},
        {"SummaryUI.NewDiagsPath", "Diagnostic destination"},
        {"SummaryUI.NewAuditPath", "Audit file destination"},
        {"SummaryUI.CustomPreScriptsCategoryUpg", "Scripts to run before the upgrade"},
        {"SummaryUI.CustomPostScriptsCategoryUpg", "Scripts to run after the upgrade"},
        {"SummaryUI.CustomPreScriptsCategoryMove", "Scripts to run before the move"},
        {"SummaryUI.CustomPostScriptsCategoryMove", "Scripts to run after the move"},
        {"SummaryUI.CustomScriptLocation", "Script"},
        {"SummaryUI.EMCategory", "Management Options"},
        {"SummaryUI.EMCloudControl", "Register with EM Cloud Control"},
        {"SummaryUI.EMExpressDesc", "Manage with EM Database Express"},
        {"SummaryUI.EMExpressPort", "EM Database Express port: {0}"},
        {"SummaryUI.ListenerCategory", "Listeners"},
        {"SummaryUI.ListenerCategoryDesc", "The database registers with these listeners:"},
        {"SummaryUI.ListenerNameLabel", "Listener: "},
        {"SummaryUI.ListenerPortLabel", "Port: "},
        {"SummaryUI.DSRegisterCategory", "Directory Service"},
        {"SummaryUI.DSRegisterCN", "Register the database with the directory service as {0}"},
        {"SummaryUI.RecoveryCategory", "Recovery Options"},
        {"SummaryUI.NewRMANDesc", "Take an RMAN backup of the database before the upgrade"},
        {"SummaryUI.NewRMANLocationLabel", "Backup location: "},
        {"SummaryUI.ExistingRMANDesc", "Restore with the existing RMAN backup"},
        {"SummaryUI.NewGRPDesc", "Create a guaranteed restore point before the upgrade"},
        {"SummaryUI.ExistingGRPDesc", "Restore with the guaranteed restore point {0}"},
        {"SummaryUI.CustomBackupDesc", "Restore with your own backup"},
    };

    /**
     * Some keys differ only in their suffix. Examples are the Upg and Move forms of the custom
     * script categories, UpgradeSummaryTitle and MoveSummaryTitle, and the NONE, BASIC and
     * PRECONNECT forms of SummaryUI.HAServiceTAF. DIAG_DEST and SummaryUI.NewDiagsPath hold the
     * same text, as do AUDIT_DEST and SummaryUI.NewAuditPath. They are still separate keys, so
     * changing one text leaves the other as it was.
     */
    @Override
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy. ListResourceBundle copies the rows into
        // its own lookup table on the first lookup, so later changes to the array do not reach
        // that table. If a key appears twice, the later row's text wins.
        return mesgKeys;
    }
}
