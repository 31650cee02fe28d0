package oracle.install.ivw.crs.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * This class is used during driving Oracle Clusterware install client in silent mode.
 */
@BeanDef("CRSInstallSettings")
public class CRSInstallSettings extends InstallSettings 
{
	public static final String PROPERTY_CONFIGURE_GNS = "oracle_install_crs_ConfigureGNS";
	/**
	 * Property name used both for the DHCP change event and for the persisted key, shared by
	 * getUseDHCP and the deprecated AutoConfig accessors that delegate to it.
	 */
	public static final String PROPERTY_USE_DHCP = "oracle_install_crs_UseDHCP";
    /**
     * Key for the OCR / voting disk storage option read by getStorageOption.
     */
    public static final String PROPERTY_STORAGE_OPTION = "oracle_install_crs_StorageOption";
 
    public static final String INSTALL_TYPE_COMPLETE = "Complete";
    /**
     * Choice between setting up a new GNS and using a shared one, stored by setGNSOption and
     * persisted under oracle_install_crs_GNSOption.
     */
    public static enum GNSOption
    {
    	CREATE_NEW_GNS, USE_SHARED_GNS
    }
    /**
     * Cluster class whose toString returns the stored value, so DOMAIN prints as "DOMAINSERVICES"
     * while name() still gives "DOMAIN"; code that needs the constant name must use name(), not
     * toString().
     */
    public static enum ClusterClass
    {
    	STANDALONE("STANDALONE"), DOMAIN("DOMAINSERVICES"), MEMBER("MEMBER");

    	private String value = null;
    	
    	private ClusterClass(String strValue) {
    		value = strValue;
    	}
    	
    	public String getValue() {
    		return value;
    	}
    	
    	/**
    	 * Overridden so string conversion yields the stored value instead of the constant name.
    	 */
    	public String toString() {
    		return getValue();
    	}
    }
    /**
     * Mirrors ClusterConfig.ClusterType. getClusterType and setClusterType map between the two by
     * name through valueOf, so both enums must keep the same constant names or an
     * IllegalArgumentException is thrown.
     */
    public static enum ClusterType
    {
    	BIG(ClusterConfig.ClusterType.BIG), APPLICATION(ClusterConfig.ClusterType.APPLICATION), EXTENDED(ClusterConfig.ClusterType.EXTENDED);
    	
    	private ClusterConfig.ClusterType value = null;
    	
    	private ClusterType(ClusterConfig.ClusterType type) {
    		value = type;
    	}
    	
    	public ClusterConfig.ClusterType getValue() {
    		return value;
    	}
    }
    /**
     * Finer split of the cluster kind, with member clusters divided into database and application
     * members.
     */
    public static enum ClusterTypeEx
    {
    	STANDALONE, DOMAIN, MEMBERDB, MEMBERAPP
    }
	
	/**
	 * Whether advanced install is selected.
	 */
	private boolean advancedInstall = true;
	
	/**
	 * Gets the Windows system directory property.
	 * @return
	 */
	@PropertyDef(value = "oracle_install_WindowsSystemDirectory", persist=false)
	public String getStrWindowsSystemDirectory() {
		// Empty by default, never null unless a caller sets null; persist=false keeps it out of
		// saved responses.
		return strWindowsSystemDirectory;
	}

	/**
	 * Sets the Windows system directory property.
	 * @param strWindowsSystemDirectory
	 */
	public void setStrWindowsSystemDirectory(String strWindowsSystemDirectory) {
		this.strWindowsSystemDirectory = strWindowsSystemDirectory;
	}

	/**
	 * stores the windows system directory properties to be set before starting the process.
	 */
	private String strWindowsSystemDirectory = "";

	/**
	 * ClusterConfig object holds cluster nodes information.
	 * @see ClusterConfig
	 */
	private ClusterConfig clusterConfig = new ClusterConfig();

	
	/**
	 * Version of the CRS stack that is already active, with activeCRSHomeName holding its home
	 * name; both stay null until set.
	 */
	private String activeCRSVersion;
	
	
	private String activeCRSHomeName;
	
	

	/**
	 * Gets the activeCRSVersion property
	 * @return activeCRSVersion as String
	 */
	@PropertyDef("activeCRSVersion")
	public String getActiveCRSVersion() {
		return activeCRSVersion;
	}

	/**
	 * Sets the activeCRSVersion property
	 * @param strCrsVersion activeCRSVersion as String
	 */
	public void setActiveCRSVersion(String strCrsVersion) {
		this.activeCRSVersion = strCrsVersion;
	}

	/**
	 * Gets the activeCRSHomeName property
	 * @return activeCRSHomeName as String
	 */
	@PropertyDef("activeCRSHomeName")
	public String getActiveCRSHomeName() {
		return activeCRSHomeName;
	}

	/**
	 * Sets the activeCRSHomeName property
	 * @param activeCRSHomeName as String
	 */
	public void setActiveCRSHomeName(String activeCRSHomeName) {
		this.activeCRSHomeName = activeCRSHomeName;
	}

	/**
	 * Determines whether GNS has to be configured by CRS or not.
	 */
	private boolean b_configureGNS = false;

	/**
	 * Fully qualified Name of the GNS (Sub)Domain.
	 */
	private String s_GNSDomain;
	
	/**
	 * IP address of the GNS if it is Manual.
	 */
	private String s_GNSIPAddress;
	
	/**
	 * PortNumber (as Input) on which GNS address can be resolved from the DNS server.
	 */
	private int n_GNSPortNumber;
	
	/**
	 * Cluster name that will be used to reference this cluster.
	 */
	private String s_ClusterName = "";
	
	/**
	 * SCAN name that will be used to reference cluster database connect information.
	 */
	private String s_SCANName = "";
	
	/**
	 * PortNumber (as Input) on which SCAN can be resolved from the cluster or DNS server.
	 */
	private int n_SCANPortNumber;

    /**
     * Interface list as supplied, exposed under oracle.install.crs.interfaceList; sl_finalIntrList
     * holds the final list under a separate key. Both arrays are stored and returned by reference.
     */
    private String[] sl_privIntrList;
    private String[] sl_finalIntrList;

	/**
	 * OCR / Voting disk storage option.
	 */
	private int iStorageOption;
	
	/**
	 * Redundancy provided by OCR. This value setting depends on the storage option 
	 * that is being used.
	 */
	private int n_OCRRedundancy;

    /**
     * List of OCR locations.
     */
    private ArrayList<String> s_OCRLocations = new ArrayList<String>();

    /**
     * Redundancy provided by Voting Disk. This value setting depends on the storage
     * option that is being used.
     */
    private int n_VDSKRedundancy;

    /**
     * List of Voting Disk locations.
     */
    private ArrayList<String> s_VDSKLocations = new ArrayList<String>();

    /**
     * Disk Drive detail list.
     */
    private List<DiskDrive> diskDriveList;

    /** 
	 * To determine IPMI to be configured or not.
	 */
	private boolean b_useIPMI;
	
	/**
	 * BMC admin username
	 */
	private String s_BMCUsername;
	
	/**
	 * BMC admin password
	 */
	private String s_BMCPassword;
	
	/**
	 * User credentials cookie use to access user defined credentials for bmc
	 */
	private String userCredCookie;

    /**
     * List of nodes to be selected.
     */
    private ArrayList<String> sl_nodesSelected;
    
    /**
     * Flag which indicates whether the installclient is launched by 
     * CRSInstall Wizard of installConfig mode.
     */
    private boolean launchCrsInst = false;

    /**
     * Flag which indicates whether the installclient is launched by 
     * CRSUpgrade Wizard of installConfig mode.
     */
    private boolean launchCrsUpgrd = false;

    /**
     * Stores whether the upgrade is Rolling or non - rolling. If true, upgrade is Rolling.
     */
    private boolean isRolling = true;

    /** 
     * Flag to indicate whether automatic big cluster configuration option is selected or not.
     */
    private boolean autoBigClusterConfigSelected;
    
    /**
     * If the installer is invoked by cluster config wizard for postinstall configuration
     * automatic big cluster configuration. 
     */
    private boolean isConfigWizard;
    
    /**
     *  Flag to determine whether autoconfig of VIP is checked by user or not.
     */
    private boolean bUseDHCP = false;
    
    /**
     *  Location of the GNS client data file.
     */
    private String sGNSClientDataFileLoc;
    
    /**
     *  Stores the GNS option selected by the user.
     */
    private GNSOption GNSOption;
    
    /**
     *  Target Hub Size (THS).
     */
    private int nTargetHubSize = -1;
    
    /*
     * Ignore validation on unreachable nodes.
     */
    private boolean ignoreUnreachableNodes;
    
    /*
     * Nodes and status map for batch generation for node scaling operation.
     */
    private Map<String, Integer> selectedNodeAndBatchMap;
    
	/**
	 *  Flag to determine whether Management Database need to be configured or not.
	 */
	private boolean bConfigureMgmtDB = true;
	
	/**
	 *  Flag to determine whether Management Database is to be migrated.
	 */
	private boolean migrateMgmtDB;
	
	/**
	 * User name for the node listener, persisted as oracle_install_crs_NodeListenerUser.
	 */
	private String listenerUserName;
	
	/**
	 *  Flag to determine whether Application VIP need to be configured on the cluster
	 */
	private boolean bConfigureApplicationVIP = false;

	private String vipAddress;

	/**
	 *  Flag to determine whether storage configuration need to be done on the cluster
	 */
	private boolean bConfigureApplicationStorage = false;

	/**
	 * Application storage option, 1 when never set.
	 */
	private int applicationStorageOption = 1;

	private String acfsMountPoint;

	private int acfsMountSize;

	private String applicationSharedLocation;	
	
	/**
	 * Stores site names for AC cluster
	 */
	private List<String> sites;
	
	/**
	 * Class of the cluster being installed: standalone, domain services or member.
	 */
	private ClusterClass clusterClass;

	/**
	 * Path of the member cluster data file, persisted with the cluster class.
	 */
	private String memberClusterDataFile;

	public static enum ServiceType
	{
		GIMR, GNS, ASM, RHP, TFA, IO
	}
	
	/**
	 * Stores the option selected to configure the GIMR DB
	 */
	public static enum GIMROption
	{
		LOCAL, REMOTE
	}
	/**
	 * LOCAL by default, so getGIMROption returns LOCAL until a caller sets another option.
	 */
	private GIMROption selectedGIMROption = GIMROption.LOCAL;

	/**
	 *  Store the full path to the Remote GIMR Support data file
	 */
	private String sRemoteGIMRDataFileLoc;

	/**
	 *  Flag to determine whether RHPS is to be configured or not.
	 */
	private boolean bConfigureRHPS = false;
	
	
	/**
	 * Gets ConfigureGNS property
	 * @return boolean value
	 */
	@PropertyDef(value = PROPERTY_CONFIGURE_GNS, persist = true)
	public boolean getConfigureGNS()
	{
		return b_configureGNS;
	}
	
	/**
	 * Sets ConfigureGNS property
	 * @param bConfigureGNS new boolean value
	 */
    public void setConfigureGNS(boolean bConfigureGNS) 
    {
		// The event fires only on a real change, so setting the same value twice notifies
		// listeners once.
		if (bConfigureGNS != b_configureGNS) 
		{
			boolean oldValue = b_configureGNS;
			b_configureGNS = bConfigureGNS;
			// firePropertyChange receives the old and new values so listeners can compare them.
			super.propertyChangeSupport.firePropertyChange(PROPERTY_CONFIGURE_GNS, oldValue, bConfigureGNS);
		}
    }
	
	/**
	 * Gets Value of GNSDomain property
	 * @return String
	 */
	@PropertyDef(value = "oracle_install_crs_GNSSubDomain", persist = true)
	public String getGNSDomain()
	{
		return s_GNSDomain;
	}
	
	/**
	 * Sets GNSDnmain propety
	 * @param strGNSDomain String value to be set
	 */
	public void setGNSDomain(String strGNSDomain)
	{
		s_GNSDomain = strGNSDomain;
	}
	
	/**
	 * Gets Value of GNSIPAddress property
	 * @return String
	 */
	@PropertyDef(value = "oracle_install_crs_GNSVIPAddress", persist = true)
	public String getGNSIPAddress()
	{
		return s_GNSIPAddress;
	}
	
	/**
	 * Sets GNSIPAddress propety
	 * @param strGNSIPAddress String value to be set
	 */
	public void setGNSIPAddress(String strGNSIPAddress)
	{
		s_GNSIPAddress = strGNSIPAddress;
	}
	
	/**
	 * Gets value of GNSPortNumber property
	 * @return int
	 */
	public int getGNSPortNumber()
	{
		return n_GNSPortNumber;
	}
	
	/**
	 * Sets value of GNSPortNumber property
	 * @param iPortNumber integer value to be set
	 */
	public void setGNSPortNumber(int iPortNumber)
	{
		n_GNSPortNumber = iPortNumber;
	}
	
	/**
	 * Gets value of ClusterName property
	 * @return String
	 */
	@PropertyDef(value = "oracle_install_crs_ClusterName", persist = true)
	public String getClusterName()
	{
		return s_ClusterName;
	}
	
	/**
	 * Sets value of ClusterName property
	 * @param strClusterName String value to be set
	 */
	public void setClusterName(String strClusterName)
	{
		s_ClusterName = strClusterName;
	}
	
	/**
	 * Gets value of SCANName property
	 * @return String
	 */
	@PropertyDef(value = "oracle_install_crs_SCANName", persist = true)
	public String getSCANName()
	{
		return s_SCANName;
	}
	
	/**
	 *Sets value of SCANName property
	 * @param strSCANName String value to be set
	 */
	public void setSCANName(String strSCANName)
	{
		s_SCANName = strSCANName;
	}
	
	/**
	 * Gets value of SCANPortNumber property
	 * @return int value
	 */
	@PropertyDef(value = "oracle_install_crs_SCANPortNumber", persist = true)
	public int getSCANPortNumber()
	{
		return n_SCANPortNumber;
	}
	
	/**
	 * Sets value of SCANPortNumber property
	 * @param iPortNumber integer value to be set
	 */
	public void setSCANPortNumber(int iPortNumber)
	{
		n_SCANPortNumber = iPortNumber;
	}
	
	/**
	 * Gets value of selectAutoCfgVIP property
	 * @return boolean
	 * @deprecated replaced by getUseDHCP method
	 */
	@PropertyDef(value = "oracle_install_crs_AutoConfig", persist = true)
	@Deprecated
	public boolean isSelectAutoCfgVIP()
	{
		// Kept for the old oracle_install_crs_AutoConfig key. It reads the same field as
		// getUseDHCP, so both keys always report the same value.
		return getUseDHCP();
	}
	
	/**
	 * Sets value of sselectAutoCfgVIP property
	 * @param autoCfgVIP boolean value to be set
	 * @deprecated replaced by setUseDHCP
	 */
	@Deprecated
	public void setSelectAutoCfgVIP(boolean autoCfgVIP)
	{
		// Goes through setUseDHCP so the PROPERTY_USE_DHCP change event also fires for the
		// deprecated setter.
		setUseDHCP(autoCfgVIP);
	}

	/**
	 * Gets ClusterConfig property
	 * @return ClusterConfig object
	 */
	@PropertyDef("oracle_install_crs_ClusterNodeList")
	public ClusterConfig getClusterConfig() {
		// Other properties depend on this object: getClusterType returns null and setClusterType
		// does nothing while it is null.
		return clusterConfig;
	}
	
	/**
	 * Sets ClusterConfig property
	 * @param clusterConfig ClusterConfig object to be set
	 */
	public void setClusterConfig(ClusterConfig clusterConfig) {
		this.clusterConfig = clusterConfig;
	}

	/**
	 * (IP address, Interface name and Type) list available on this node.
	 * Property value is an array of string.
	 * @param ifList list of Intefaces to be set
	 */
    public void setIntrList(String[] ifList)
    {
        sl_privIntrList = ifList;
    }

	/**
	 * Gets value of sl_privIntrList property
	 * @return String array
	 */
    @PropertyDef(value = "oracle.install.crs.interfaceList", persist = true)
    public String[] getIntrList()
    {
        return sl_privIntrList;
    }

   /**
    * sets Final interface list Property value is an array of string.
	 * @param ifList list of Intefaces to be set
	 */
    public void setFinalIntrList(String[] ifList)
    {
        sl_finalIntrList = ifList;
    }

	/**
	 * gets value of sl_finalIntrList property
	 * @return String array
	 */
    @PropertyDef(value = "oracle_install_crs_FinalInterfaceList", persist = true)
    public String[] getFinalIntrList()
    {
        return sl_finalIntrList;
    }

	/**
	 * gets value of iStorageOption property
	 * @return int value
	 */
    @PropertyDef(value = PROPERTY_STORAGE_OPTION, persist = true)
    public int getStorageOption()
    {
        return iStorageOption;
    }

	/**
	 * Sets value of iStorageOption property
	 * @param iStorageOption int value to be set
	 */
    public void setStorageOption(int iStorageOption)
    {
        this.iStorageOption = iStorageOption;
    }

	/**
	 * Gets value of n_OCRRedundancy property
	 * @return int value
	 */
    @PropertyDef(value = "oracle_install_crs_OCRRedundancy", persist = true)
    public int getOCRRedundancy()
    {
        return n_OCRRedundancy;
    }

	/**
	 * Sets value of n_OCRRedundancy property
	 * @param redundancy value to be set
	 */
    public void setOCRRedundancy(int redundancy)
    {
        n_OCRRedundancy = redundancy;
    }

	/**
	 * Gets list of OCR locations
	 * @return ArrayList of String
	 */
    @PropertyDef(value = "oracle_install_crs_OCRLocations", persist = true)
    public ArrayList<String> getOCRLocations()
    {
        return s_OCRLocations;
    }

	/**
	 * sets value of s_OCRLocations property
	 * @param locations ArrayList of String value of OCR Locations
	 */ 
    public void setOCRLocations(ArrayList<String> locations)
    {
        // The list object is kept and refilled, so a reference returned earlier by getOCRLocations
        // sees the new content. Passing null leaves the list empty, never null.
        s_OCRLocations.clear();
        if (locations != null)
        {
            s_OCRLocations.addAll(locations);
        }
    }

	/**
	 * Gets value of n_VDSKRedundancy property
	 * @return int value
	 */
    @PropertyDef(value = "oracle_install_crs_VotingDiskRedundancy", persist = true)
    public int getVDSKRedundancy()
    {
        return n_VDSKRedundancy;
    }

	/**
	 * Sets value of n_VDSKRedundancy property
	 * @param redundancy int value to be set
	 */
    public void setVDSKRedundancy(int redundancy)
    {
        n_VDSKRedundancy = redundancy;
    }

	/**
	 * Gets value of s_VDSKLocations property
	 * @return ArrayList of String objects
	 */
    @PropertyDef(value = "oracle_install_crs_VotingDiskLocations", persist = true)
    public ArrayList<String> getVDSKLocations()
    {
        return s_VDSKLocations;
    }

	/**
	 * Sets value of s_VDSKLocations property
	 * @param locations ArrayList of String objects
	 */
    public void setVDSKLocations(ArrayList<String> locations)
    {
        // Refilled in place like the OCR list; passing null empties the list and the field never
        // becomes null.
        s_VDSKLocations.clear();
        if (locations != null)
        {
            s_VDSKLocations.addAll(locations);
        }
    }

	/**
	 * Gets value of b_useIPMI property
	 * @return boolean value
	 */
    @PropertyDef(value = "oracle_install_crs_UseIPMI", persist = true)
    public boolean getUseIPMI()
    {
        return b_useIPMI;
    }

	/**
	 * Sets value of b_useIPMI property
	 * @param bUseIPMI boolean value to be set
	 */
    public void setUseIPMI(boolean bUseIPMI)
    {
        b_useIPMI = bUseIPMI;
    }

	/**
	 * Gets value of s_BMCUsername property
	 * @return String object
	 */
    @PropertyDef(value = "oracle_install_crs_BMCUsername", persist = true)
    public String getBMCUsername()
    {
        return s_BMCUsername;
    }

	/**
	 * Sets value of s_BMCUsername property
	 * @param strUsername String object to be set
	 */
    public void setBMCUsername(String strUsername)
    {
        s_BMCUsername = strUsername;
    }

	/**
	 * Gets value of s_BMCPassword property
	 * @return String object
	 */
    @PropertyDef(value = "oracle_install_crs_BMCPassword", persist = true, secure = true)
    public String getBMCPassword()
    {
        // Marked secure = true in its @PropertyDef, unlike the BMC user name.
        return s_BMCPassword;
    }

	/**
	 * Sets value of s_BMCPassword property
	 * @param strPassword String object to be set
	 */
    public void setBMCPassword(String strPassword)
    {
        s_BMCPassword = strPassword;
    }

	/**
	 * Gets value of userCredCookie property
	 * @return String object
	 */
    public String getUserCredCookie()
    {
        return userCredCookie;
    }

	/**
	 * Sets value of userCredCookie property
	 * @param strUserCred String object to be set
	 */
    public void setUserCredCookie(String strUserCred)
    {
        userCredCookie = strUserCred;
    }

	/**
	 * Gets value of sl_nodesSelected property
	 * @return ArrayList of String objects
	 */
    @PropertyDef(value = "oracle_install_crs_SelectedNodesForUpgrade", persist = true)
    public ArrayList<String> getNodesSelected()
    {
        // Null stays null here, so callers must handle null as well as an empty list.
        if (sl_nodesSelected == null)
            return null;
        // Returns a copy; changing the result does not change the stored selection.
        return new ArrayList<String>(sl_nodesSelected);
    }

	/**
	 * Sets value of sl_nodesSelected property
	 * @param arlNodes ArrayList of String objects to be set
	 */
    public void setNodesSelected(ArrayList<String> arlNodes)
    {
        if (arlNodes != null)
        {
            // Copies the input so later changes by the caller do not reach the stored list.
            sl_nodesSelected = new ArrayList<String>(arlNodes);
        }
        else
        {
            sl_nodesSelected = null;
        }
    }

    
    /**
	 * Gets the value of launchCrsInst property
	 * @return boolean
	 */
    @PropertyDef(value = "oracle_install_crs_LaunchCRSInst", persist = false)
    public boolean isLaunchCrsInst()
    {
		return launchCrsInst;
	}

	/**
	 * Sets the value of launchCrsInst property
	 * @param val boolean value to be set
	 */
	public void setLaunchCrsInst(boolean val)
	{
		this.launchCrsInst = val;
	}

	/**
	 * Gets the value of launchCrsUpgrd property
	 * @return boolean
	 */
    @PropertyDef(value = "oracle_install_crs_LaunchCRSUpgrd", persist = false)
    public boolean isLaunchCrsUpgrd()
    {
		return launchCrsUpgrd;
	}

	/**
	 * Sets the value of launchCrsUpgrd property
	 * @param val boolean value to be set
	 */
	public void setLaunchCrsUpgrd(boolean val)
	{
		this.launchCrsUpgrd = val;
	}
	
	@PropertyDef(value = "oracle_install_crs_AdvancedInstall", persist = true)
	public boolean isAdvancedInstall()
	{
		return advancedInstall;
	}

	public void setAdvancedInstall(boolean advancedInstall)
	{
		this.advancedInstall = advancedInstall;
	}	
	/**
	 * Gets value of diskDriveList
	 * @return list of DiskDrive objects.
	 */
	 @PropertyDef(value = "oracle_install_crs_DiskDriveMapping", persist = true)
	 public List<DiskDrive> getDiskDriveList()
	 {
		// Returned by reference and may be null; getDataDiskDriveList handles the null case.
		return diskDriveList;
	}

	/**
	 * Sets the value of diskDriveList property
	 * @param diskDriveList contains list of DiskDrive objects
	 */
	public void setDiskDriveList(List<DiskDrive> diskDriveList)
	{
		this.diskDriveList = diskDriveList;
	}

	/**
	 * Gets all disk drives intended for data storage.
	 * @return List<DiskDrive>
	 */
	public List<DiskDrive> getDataDiskDriveList()
	{
		// Always returns a new list, which is empty when no drive list is set or no drive has DATA
		// usage.
		List<DiskDrive> dataDiskDrive = new ArrayList<DiskDrive>();

		if (this.getDiskDriveList() != null) {
			for(DiskDrive d : this.getDiskDriveList()) {
				if(d.getUsageType() == DiskDrive.UsageType.DATA) {
					dataDiskDrive.add(d);
				}
			}
		}
		// dataDiskDrive is never null here, so this always returns the list.
		return (dataDiskDrive == null) ? null : dataDiskDrive;
	}
	
	@PropertyDef(value = "oracle_install_crs_isRolling", persist = true)
    public boolean isRolling() {
		return isRolling;
	}

	public void setRolling(boolean rolling) {
		this.isRolling = rolling;
	}
	
	/**
	 * Gets the cluster type set on the clusterConfig object, or null if
	 * there is none.
	 * @return
	 */
	@PropertyDef(value = "oracle_install_crs_ClusterType", persist = true)
	public ClusterType getClusterType()
	{	
		// Null when there is no ClusterConfig or it has no type set. Otherwise, for example,
		// ClusterConfig.ClusterType.EXTENDED maps to ClusterType.EXTENDED.
		if ((clusterConfig != null) && (clusterConfig.getClusterType() != null)) 
		{
			return ClusterType.valueOf(clusterConfig.getClusterType().toString());
		}
		else
		{
			return null;
		}
	}

	public void setClusterType(ClusterType clusterType)
	{
		// Does nothing without a ClusterConfig, so call setClusterConfig first or the type is
		// dropped silently. A null clusterType throws a NullPointerException from toString.
		if (clusterConfig != null)
		{
			clusterConfig.setClusterType(ClusterConfig.ClusterType.valueOf(clusterType.toString()));
		}
	}

	@PropertyDef(value = "oracle_install_crs_autoBigClusterConfig", persist = true)
	public boolean isAutoBigClusterConfigSelected()
	{
		return autoBigClusterConfigSelected;
	}

	public void setAutoBigClusterConfigSelected(boolean val)
	{
		this.autoBigClusterConfigSelected = val;
	}
	
	@PropertyDef(value = "oracle_install_crs_isConfigWizard", persist = true)
    public boolean isConfigWizard(){
		return isConfigWizard;
	}

	public void setConfigWizard(boolean isConfigWizard){
		this.isConfigWizard = isConfigWizard;
	}
	
	/**
	 * Gets the value of bUseDHCP property
	 * @return boolean
	 */
    @PropertyDef(value = PROPERTY_USE_DHCP, persist = true)
	public boolean getUseDHCP()
	{
		return bUseDHCP;
	}
	
	/**
	 * Sets the value of bUseDHCP property.
	 * This value is checked when user selects how VIP for node is
	 * configured. If user selects to use DHCP for VIP,
	 * this property is set to be true, else false for manual config
	 * @param bUseDHCP
	 */
	public void setUseDHCP(boolean bUseDHCP)
	{
		// Same rule as setConfigureGNS: the event fires only when the value changes.
		if (bUseDHCP != this.bUseDHCP) 
		{
			boolean oldValue = this.bUseDHCP;
			this.bUseDHCP = bUseDHCP;
			super.propertyChangeSupport.firePropertyChange(PROPERTY_USE_DHCP, oldValue, bUseDHCP);
		}
	}

	@PropertyDef(value = "oracle_install_crs_GNSClientDataFile", persist = true)
	public String getGNSClientDataFileLoc()
	{
		return sGNSClientDataFileLoc;
	}

	public void setGNSClientDataFileLoc(String sFileLoc)
	{
		sGNSClientDataFileLoc = sFileLoc;
	}

	@PropertyDef(value = "oracle_install_crs_GNSOption", persist = true)
	public GNSOption getGNSOption()
	{
		// The field has the same name as the enum type GNSOption; here the name resolves to the
		// field.
		return GNSOption;
	}

	public void setGNSOption(GNSOption GNSOption)
	{
		this.GNSOption = GNSOption;
	}

	@PropertyDef(value = "oracle_install_crs_TargetHubSize", persist = true)
	public int getTargetHubSize()
	{
		// -1 until set, marking that no target hub size was given.
		return nTargetHubSize;
	}

	public void setTargetHubSize(int nTHS)
	{
		nTargetHubSize = nTHS;
	}

	@PropertyDef(value = "oracle_install_crs_ignoreUnreachableNodes", persist = true)
	public boolean isIgnoreUnreachableNodes() {
		return ignoreUnreachableNodes;
	}

	public void setIgnoreUnreachableNodes(boolean ignoreUnreachableNodes) {
		this.ignoreUnreachableNodes = ignoreUnreachableNodes;
	}

	@PropertyDef(value = "oracle_install_crs_selectedNodeAndBatchMap", persist = true)
	public Map<String, Integer> getSelectedNodeAndBatchMap() {
		// Returned and stored by reference; callers share the same map.
		return selectedNodeAndBatchMap;
	}

	public void setSelectedNodeAndBatchMap(Map<String, Integer> selectedNodeAndBatchMap) {
		this.selectedNodeAndBatchMap = selectedNodeAndBatchMap;
	}
	
	@PropertyDef(value = "oracle_install_crs_ConfigureMgmtDB", persist = true)
	public boolean isConfigureMgmtDBSelected() 
	{
		// True by default, so the Management Database is configured unless turned off.
		return bConfigureMgmtDB;
	}

	public void setConfigureMgmtDBSelected(boolean isConfigureMgmtDB) 
	{
		this.bConfigureMgmtDB = isConfigureMgmtDB;
	}

	@PropertyDef(value = "oracle_install_crs_MigrateMgmtDB", persist = true)
	public boolean isMigrateMgmtDB() {
		return migrateMgmtDB;
	}

	public void setMigrateMgmtDB(boolean migrateMgmtDB) {
		this.migrateMgmtDB = migrateMgmtDB;
	}

	@PropertyDef(value = "oracle_install_crs_NodeListenerUser", persist = true)
	public String getNodeListenerUser() {
		return listenerUserName;
	}

	public void setNodeListenerUser(String userName) {
		this.listenerUserName = userName;
	}
	
	@PropertyDef(value = "oracle_install_crs_app_VIPAddress")
	public String getApplicationVIP() {
		return vipAddress;
	}

	public void setApplicationVIP(String vipAddress) {
		this.vipAddress = vipAddress;
	}
	
	@PropertyDef(value = "oracle_install_crs_app_ConfigureStorage")
	public boolean isConfigureApplicationStorage() {
		return bConfigureApplicationStorage;
	}

	public void setConfigureApplicationStorage(boolean bConfigureApplicationStorage) {
		this.bConfigureApplicationStorage = bConfigureApplicationStorage;
	}
	
	@PropertyDef(value = "oracle_install_crs_app_StorageOption")
	public int getApplicationStorageOption() {
		return applicationStorageOption;
	}

	public void setApplicationStorageOption(int applicationStorageOption) {
		this.applicationStorageOption = applicationStorageOption;
	}
	
	@PropertyDef(value = "oracle_install_crs_app_ACFSMountPoint")
	public String getAcfsMountPoint() {
		return acfsMountPoint;
	}

	public void setAcfsMountPoint(String acfsMountPoint) {
		this.acfsMountPoint = acfsMountPoint;
	}
	
	@PropertyDef(value = "oracle_install_crs_app_ACFSMountSize")
	public int getAcfsMountSize() {
		return acfsMountSize;
	}

	public void setAcfsMountSize(int acfsMountSize) {
		this.acfsMountSize = acfsMountSize;
	}
	
	@PropertyDef(value = "oracle_install_crs_app_SharedLocation")
	public String getApplicationSharedLocation() {
		return applicationSharedLocation;
	}

	public void setApplicationSharedLocation(String applicationSharedLocation) {
		this.applicationSharedLocation = applicationSharedLocation;
	}
	
	@PropertyDef(value = "oracle_install_crs_GIMROption", persist = true)
	public GIMROption getGIMROption() {
		return selectedGIMROption;
	}
	
	public void setGIMROption(GIMROption GIMROption)
	{
		this.selectedGIMROption = GIMROption;
	}
	
	@PropertyDef(value = "oracle_install_crs_RemoteGIMRDataFile", persist = true)
	public String getRemoteGIMRDataFileLoc()
	{
		return sRemoteGIMRDataFileLoc;
	}
	
	public void setRemoteGIMRDataFileLoc(String sFileLoc)
	{
		sRemoteGIMRDataFileLoc = sFileLoc;
	}
	
	@PropertyDef(value = "oracle_install_crs_Sites", persist = true)
	public List<String> getSites() {
		// Stored and returned by reference, and null until set.
		return sites;
	}
	
	public void setSites(List<String> sites) {
		this.sites = sites;
	}
	
	@PropertyDef(value = "oracle_install_crs_ClusterClass", persist = true)
	public ClusterClass getClusterClass() {
		return clusterClass;
	}
	
	public void setClusterClass(ClusterClass clusterClass) {
		this.clusterClass = clusterClass;
	}

	@PropertyDef(value = "oracle_install_crs_MemberClusterDataFile", persist = true)
	public String getMemberClusterDataFile() {
		return memberClusterDataFile;
	}
	
	public void setMemberClusterDataFile(String memberClusterDataFile) {
		this.memberClusterDataFile = memberClusterDataFile;
	}
	
	@PropertyDef(value = "oracle_install_crs_ConfigureRHPS", persist = true)
	public boolean isConfigureRHPS() {
		return bConfigureRHPS;
	}
	
	public void setConfigureRHPS(boolean bConfigureRHPS) {
		this.bConfigureRHPS = bConfigureRHPS;
	}
	
}
