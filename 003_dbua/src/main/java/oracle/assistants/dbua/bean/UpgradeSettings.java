/*
 * Holds the choices for one database upgrade run as a bean of plain properties. These cover which
 * post-upgrade steps to run (statistics, timezone, recompile, fix-ups), log and audit paths, pre-
 * and post-upgrade script lists, and the source and target database settings. They also cover
 * listener, recovery and EM settings, and per-PDB priority and batch maps. The constructor fixes
 * the defaults, and each setter simply stores what it is given, with no checks or copies. Most
 * getters carry a PropertyDef key naming the property, while a few are left unannotated.
 */
package oracle.assistants.dbua.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import oracle.assistants.common.base.bean.AssistantBaseSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Registered under the bean name UpgradeSettings; the class adds no behaviour of its own, so
 * everything a caller can rely on comes from the defaults set at construction and whatever setters
 * were later called.
 */
@BeanDef(value = "UpgradeSettings")
public class UpgradeSettings extends AssistantBaseSettings {

	/**
	 * Runs after the field initializers at the bottom of the class, so where both assign a field
	 * the value here wins. Fields not touched here keep their initializer: moveDBOnly and
	 * isDatabaseRenamed false, upgradeParallelismLevel empty, and isObjectRecompileSelected and
	 * ignoreScriptErrors true.
	 */
	public UpgradeSettings() {
		// Declared false at the field, so after construction these two flags read true, not false.
		isGatherStatisticsSelected       = true;
		isTimezoneUpgradeSelected        = true;
		isUserTablespaceReadOnlySelected = false;
		diagnosticPath                   = "";
		auditFilePath                    = "";
		// Empty arrays instead of the field's null let a caller loop over the scripts straight
		// after construction; a later setter can still store null.
		postScripts                      = new String[0];
		preScripts                       = new String[0];
		// Source and target get separate instances, so editing one through its getter never shows
		// up in the other.
		sourceSettings                   = new UpgradeDBSettings();
        targetSettings                   = new UpgradeDBSettings(); 
        preSummaryReport                 = "";
        resultSummaryReport              = "";
        isDSConfigured                   = false;
        emConfigSettings                 = new EMConfigSettings();
        recoverySettings                 = new RecoverySettings();
        createListener                   = false;
        createListenerSettings           = new ListenerSettings();
        // A fresh mutable list; the getter hands out this same list, so adding to it through the
        // getter changes the bean.
        selectedListeners                = new ArrayList<ListenerSettings>();
        noOraTabEntry                    = false;
        isUpgradeScriptLoggingDisabled   = false;
        isInplaceUpgrade                 = false;
        sidSpecificLogDir                = "";
        isInplacePDBUpgrade              = false;
        upgradeXml                       = "";
        // Fix-ups default to on, while hidden and deprecated init parameters default to not kept.
        performFixUp                     = true;
        keepHiddenParams                 = false;
        keepDeprecatedParams             = false;
        localListenerWithoutAlias        = false;
        isTestModeEnabled                = false;
        pdbUpgradePriorityMap            = new HashMap<String,String>();
        // A TreeMap keeps batch keys in ascending numeric order, which a plain HashMap would not.
        pdbUpgradeBatchSpec              = new TreeMap<Integer, List<String>>();
        isPasswordProfileEnabled         = false;
        isKeepDBServicesStateSelected    = false;
	}

    @PropertyDef(value = "oracle_assistants_dbua_MoveDBOnly")
    public boolean getMoveDBOnly() {
        return this.moveDBOnly;
    }

    public void setMoveDBOnly(boolean moveDBOnly) {
        this.moveDBOnly = moveDBOnly;
    }

    /**
     * The parallelism level is held as text, empty by default, and is neither parsed nor
     * range-checked here.
     */
    @PropertyDef(value = "oracle_assistants_dbua_UpgradeParallelismLevel")
    public String getUpgradeParallelismLevel() {
        return this.upgradeParallelismLevel;
    }

    public void setUpgradeParallelismLevel(String parallelism) {
        this.upgradeParallelismLevel = parallelism;
    }
	
	/**
	 * Defaults to true through the field initializer, because the constructor does not set this
	 * flag.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_SelectRecompileObjects")
	public boolean getIsObjectRecompileSelected() {
		return this.isObjectRecompileSelected;
	}
	
	public void setIsObjectRecompileSelected(boolean recompile) {
		this.isObjectRecompileSelected = recompile;
	}
	
	/**
	 * The accessor names say IsIgnoreScriptErrors but the backing field is ignoreScriptErrors,
	 * which defaults to true.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_ignoreScriptErrors")
	public boolean getIsIgnoreScriptErrors() {
		return this.ignoreScriptErrors;
	}
	
	public void setIsIgnoreScriptErrors(boolean customScriptErrors) {
		this.ignoreScriptErrors = customScriptErrors;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_SelectGatherStatistics")
	public boolean getIsGatherStatisticsSelected() {
		return this.isGatherStatisticsSelected;
	}
	
	public void setIsGatherStatisticsSelected(boolean statistics) {
		this.isGatherStatisticsSelected = statistics;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_SelectUpgradeTimezone")
	public boolean getIsTimezoneUpgradeSelected() {
		return this.isTimezoneUpgradeSelected;
	}
	
	public void setIsTimezoneUpgradeSelected(boolean timezone) {
		this.isTimezoneUpgradeSelected = timezone;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_SelectUserTablespacesToRO")
	public boolean getIsUserTablespaceReadOnlySelected() {
		return this.isUserTablespaceReadOnlySelected;
	}
	
	public void setIsUserTablespaceReadOnlySelected(boolean turnOffTS) {
		this.isUserTablespaceReadOnlySelected = turnOffTS;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_DiagnosticPath")
	public String getDiagnosticPath() {
		return this.diagnosticPath;
	}
	
	/**
	 * No null check, so passing null makes the getter return null rather than the empty default.
	 */
	public void setDiagnosticPath(String newDiags) {
		diagnosticPath = newDiags;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_AuditFilePath")
	public String getAuditFilePath() {
		return this.auditFilePath;
	}
	
	public void setAuditFilePath(String audit) {
		auditFilePath = audit;
	}
	
	/**
	 * Returns the stored array itself rather than a copy, so writing to its elements changes these
	 * settings directly.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_PostScript")
	public String[] getPostScripts() {
        return postScripts;
    }

    public void setPostScripts(String[] postScripts) {
        this.postScripts = postScripts;
    }

    @PropertyDef(value = "oracle_assistants_dbua_PreScript")
    public String[] getPreScripts() {
        return preScripts;
    }

    public void setPreScripts(String[] preScripts) {
        this.preScripts = preScripts;
    }
	
	/**
	 * Replaces the whole object, so a reference taken earlier from getSourceSettings keeps
	 * pointing at the old instance.
	 */
	public void setSourceSettings(UpgradeDBSettings selectedSourceSettings) {
		sourceSettings = selectedSourceSettings;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_SourceSettings")
	public UpgradeDBSettings getSourceSettings() {
		return sourceSettings;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_PreSummary")
	public String getPreSummaryReport() {
		return preSummaryReport;
	}
	
	public void setPreSummaryReport(String prePluggableSummaryContent) {
		preSummaryReport = prePluggableSummaryContent;
	}
	
	/**
	 * The ResultReport accessors read and write the resultSummaryReport field.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_ResultReport")
	public String getResultReport() {
        return resultSummaryReport;
    }

    public void setResultReport(String resultReport) {
        this.resultSummaryReport = resultReport;
    }
    
    /**
     * Returns the shared instance built in the constructor unless setTargetSettings replaced it.
     */
    @PropertyDef(value = "oracle_assistants_dbua_TargetSettings")
    public UpgradeDBSettings getTargetSettings() {
		return targetSettings;
	}

	public void setTargetSettings(UpgradeDBSettings targetSettings) {
		this.targetSettings = targetSettings;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_IsRegisteredwithDS")
	public boolean getIsDSConfigured() {
		return isDSConfigured;
	}

	public void setIsDSConfigured(boolean isDSConfigured) {
		this.isDSConfigured = isDSConfigured;
	}

	@PropertyDef(value = "EMConfigSettings")
    public EMConfigSettings getEMConfigSettings() {
        return emConfigSettings;
    }

    public void setEMConfigSettings(EMConfigSettings emConfigSettings) {
        this.emConfigSettings = emConfigSettings;
    }

    @PropertyDef(value = "RecoverySettings")
    public RecoverySettings getRecoverySettings() {
        return recoverySettings;
    }

    public void setRecoverySettings(RecoverySettings recoverySettings) {
        this.recoverySettings = recoverySettings;
    }
    
    @PropertyDef(value = "oracle_assistants_dbua_CreateListener")
    public boolean getCreateListener() {
		return createListener;
	}

	public void setCreateListener(boolean createListener) {
		this.createListener = createListener;
	}
	
	/**
	 * The NewListener property reads createListenerSettings, which the constructor fills even
	 * though createListener starts false.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_NewListener")
	public ListenerSettings getNewListenerSettings() {
		return createListenerSettings;
	}

	public void setNewListenerSettings(ListenerSettings createListenerSettings) {
		this.createListenerSettings = createListenerSettings;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_listenersToRegister")
	public List<ListenerSettings> getSelectedListeners() {
		return selectedListeners;
	}

	/**
	 * The list is stored as given, so a caller that keeps its reference and edits it later also
	 * edits these settings.
	 */
	public void setSelectedListeners(List<ListenerSettings> selectedListeners) {
		this.selectedListeners = selectedListeners;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_IsDBRenamed")
	public boolean getIsDatabaseRenamed() {
		return isDatabaseRenamed;
	}

	public void setIsDatabaseRenamed(boolean isDBRenamed) {
		this.isDatabaseRenamed = isDBRenamed;
	}
	
	/**
	 * Uses an is-prefix and a Set suffix instead of the get-style names used by the other
	 * accessors.
	 */
	@PropertyDef(value = "oracle_assistants_dbua_NoOraTabEntry")
	public boolean isNoOraTabEntrySet()
	{
	    return noOraTabEntry;
	}

	public void setNoOraTabEntry(boolean noOraTabEntry)
	{
	    this.noOraTabEntry = noOraTabEntry;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_disableUpgradeScriptLogging")
	public boolean getIsUpgradeScriptLoggingDisabled() {
		return isUpgradeScriptLoggingDisabled;
	}

	public void setIsUpgradeScriptLoggingDisabled(boolean isUpgScriptLoggingDisabled) {
		this.isUpgradeScriptLoggingDisabled = isUpgScriptLoggingDisabled;
	}
	
	/**
	 * Carries no PropertyDef annotation, unlike most getters here.
	 */
	public boolean getIsInplaceUpgrade() {
		return isInplaceUpgrade;
	}

	public void setIsInplaceUpgrade(boolean isInplaceUpgrade) {
		this.isInplaceUpgrade = isInplaceUpgrade;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_sidSpecificLogDir")
	public String getSIDSpecificLogDir() {
		return sidSpecificLogDir;
	}

	public void setSIDSpecificLogDir(String sidSpecificLogDir) {
		this.sidSpecificLogDir = sidSpecificLogDir;
	}
	
	/**
	 * Also unannotated; the setter below stores its isSelectivePDBUpgrade argument into
	 * isInplacePDBUpgrade.
	 */
	public boolean getIsInplacePDBUpgrade() {
		return isInplacePDBUpgrade;
	}

	public void setIsInplacePDBUpgrade(boolean isSelectivePDBUpgrade) {
		this.isInplacePDBUpgrade = isSelectivePDBUpgrade;
	}
	
	@PropertyDef(value = "oracle_assistants_dbua_upgradeXML")
	public String getUpgradeXML() {
		return upgradeXml;
	}

	public void setUpgradeXML(String upgradeXML) {
		this.upgradeXml = upgradeXML;
	}

	@PropertyDef(value = "oracle_assistants_dbua_performFixUp")
    public boolean getPerformFixUp() {
        return performFixUp;
    }

    public void setPerformFixUp(boolean performFixUp) {
        this.performFixUp = performFixUp;
    }
    
    @PropertyDef(value = "oracle_assistants_dbua_keepDeperecatedParams")
    public boolean getKeepDeprecatedInitParameters() {
        return keepDeprecatedParams;
    }

    public void setKeepDeprecatedInitParameters(boolean keepDeprecatedParams) {
        this.keepDeprecatedParams = keepDeprecatedParams;
    }
    
    @PropertyDef(value = "oracle_assistants_dbua_keepHiddenParams")
    public boolean getKeepHiddenInitParameters() {
        return keepHiddenParams;
    }

    public void setKeepHiddenInitParameters(boolean keepHiddenParams) {
        this.keepHiddenParams = keepHiddenParams;
    }
    
    @PropertyDef(value = "oracle_assistants_dbua_localListenerWithoutAlias")
    public boolean getLocalListenerWithoutAlias() {
        return localListenerWithoutAlias;
    }

    public void setLocalListenerWithoutAlias(boolean localListenerWithoutAlias) {
        this.localListenerWithoutAlias = localListenerWithoutAlias;
    }

    /**
     * Unannotated like the in-place flags; defaults to false.
     */
    public boolean getIsTestModeEnabled()
    {
        return isTestModeEnabled;
    }

    public void setIsTestModeEnabled(boolean isTestModeEnabled)
    {
        this.isTestModeEnabled = isTestModeEnabled;
    }
    
    /**
     * Backed by a HashMap from the constructor, so iterating it gives no defined order, and its
     * string keys and values are not interpreted here.
     */
    @PropertyDef(value = "oracle_assistants_dbua_pdbUpgradePriotityMap")
    public Map<String, String> getPDBUpgradePriorityMap()
    {
        return pdbUpgradePriorityMap;
    }

    public void setPDBUpgradePriorityMap(Map<String, String> pdbUpgradePriorityMap)
    {
        this.pdbUpgradePriorityMap = pdbUpgradePriorityMap;
    }

    /**
     * Unannotated. With the constructor's TreeMap, batches iterate by ascending key: lists stored
     * under 2 and then 1 come back as 1 first, then 2.
     */
    public NavigableMap<Integer, List<String>> getPDBUpgradeBatchSpec()
    {
        return pdbUpgradeBatchSpec;
    }

    /**
     * Any NavigableMap is accepted and stored as is, so iteration order then follows that map's
     * own ordering rather than the default TreeMap's.
     */
    public void setPDBUpgradeBatchSpec(NavigableMap<Integer, List<String>> pdbUpgradeBatchSpec)
    {
        this.pdbUpgradeBatchSpec = pdbUpgradeBatchSpec;
    }
    
    @PropertyDef(value = "oracle_assistants_dbua_PasswordProfileEnabled")
    public boolean getIsPasswordProfileEnabled()
    {
        return isPasswordProfileEnabled;
    }

    public void setIsPasswordProfileEnabled(boolean isPasswordProfileEnabled)
    {
        this.isPasswordProfileEnabled = isPasswordProfileEnabled;
    }
    
    @PropertyDef(value = "oracle_assistants_dbua_KeepDBServicesStateSelected")
    public boolean getIsKeepDBServicesStateSelected()
    {
        return isKeepDBServicesStateSelected;
    }

    public void setIsKeepDBServicesStateSelected(boolean isKeepDBServicesStateSelected)
    {
        this.isKeepDBServicesStateSelected = isKeepDBServicesStateSelected;
    }
    
	/**
	 * These initializers run before the constructor body, which overwrites most of them; they
	 * decide the value only for fields the constructor leaves alone.
	 */
	private boolean moveDBOnly                    = false;
	private boolean isDatabaseRenamed             = false;
	private String upgradeParallelismLevel        = "";
	/**
	 * Stays true after construction because the constructor does not reassign it.
	 */
	private boolean isObjectRecompileSelected     = true;
	/**
	 * Overridden to true by the constructor, as is isTimezoneUpgradeSelected below.
	 */
	private boolean isGatherStatisticsSelected    = false;
	private boolean isTimezoneUpgradeSelected     = false;
	private boolean isUserTablespaceReadOnlySelected = false;
	private String diagnosticPath                 = "";
	private String auditFilePath                  = "";
	/**
	 * Null here, but the constructor replaces both script arrays with empty ones.
	 */
	private String[] postScripts                  = null;
	private String[] preScripts                   = null;
	/**
	 * Null here; the constructor gives source and target their own UpgradeDBSettings instances.
	 */
	private UpgradeDBSettings sourceSettings      = null;
	private UpgradeDBSettings targetSettings      = null;
	private String preSummaryReport               = "";
	private String resultSummaryReport            = "";
	private boolean isDSConfigured                = false;
	private EMConfigSettings emConfigSettings     = null;
    private RecoverySettings recoverySettings     = null;
	private boolean createListener                = false;
	private ListenerSettings createListenerSettings = null;
	private List<ListenerSettings> selectedListeners = null;
	private boolean noOraTabEntry                 = false;
	private boolean isUpgradeScriptLoggingDisabled = false;
	private boolean isInplaceUpgrade              = false;
	private String sidSpecificLogDir              = "";
	private boolean isInplacePDBUpgrade           = false;
	private String upgradeXml                     = "";
	private boolean performFixUp                  = true;
	private boolean keepDeprecatedParams          = false;
    private boolean keepHiddenParams              = false;
    private boolean localListenerWithoutAlias     = false;
    /**
     * Stays true after construction, so script errors are ignored unless a caller sets this to
     * false.
     */
    private boolean ignoreScriptErrors            = true;
    private boolean isTestModeEnabled             = false;
    /**
     * Null here; the constructor sets a HashMap for priorities and a TreeMap for batches.
     */
    private Map<String, String> pdbUpgradePriorityMap = null;
    private NavigableMap<Integer,List<String>> pdbUpgradeBatchSpec = null;
    private boolean isPasswordProfileEnabled      = false;
    private boolean isKeepDBServicesStateSelected = false;
}
