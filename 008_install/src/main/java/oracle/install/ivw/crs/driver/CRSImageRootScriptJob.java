package oracle.install.ivw.crs.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.install.commons.util.StringUtils;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * Modifies the CRSRootScriptJob to add the following:
 * nodes used in the cloneSetupJob, if used to invoke the CRSRootScriptJob.
 * the orainstRoot.sh script populated by the cloneSetupJob
 *  
 *
 */
class CRSImageRootScriptJob extends CRSRootScriptJob {

    /**
     * When set, the orainstRoot.sh script is taken from this job first.
     */
    private SetupJob cloneSetupJob;
    /**
     * Set only by the add-node constructors; null otherwise.
     */
    private SetupJob addNodeSetupJob;
    /**
     * When set, its non-orainstRoot scripts are used instead of ORACLE_HOME/root.sh.
     */
    private SetupJob crsSetupJob;
    /**
     * Null for the constructors that take a config job; used only when crsSetupJob is null.
     */
    private List<String> completeNodelist;
    
    /**
     * Constructor
     * 
     * @param cloneSetupJob
     *            The setup job associated with the cloneDriver
     * @param description
     *            Description of the root script job.
     * @param executeScripts
     *            A flag indicates whether user script need to be executed or
     *            not
     * @param setupBean
     *            An instance of the setup bean for running root scripts.
     * @param message
     *            An instruction message for executing the root scripts.
     * @param completeNodelist
     *            List of all nodes in the existing cluster
     */
    public CRSImageRootScriptJob(SetupJob cloneSetupJob,
    		String description, boolean executeScripts, CRSSetupBean setupBean,
    		String message,List<String> completeNodelist) {
    	// The clone job is also the parent's setup job in this form.
    	super(cloneSetupJob, description, executeScripts,
    			setupBean, message);
    	this.cloneSetupJob = cloneSetupJob;
    	this.crsSetupJob = null;
    	this.completeNodelist = completeNodelist;
    }
    
    /**
     * Constructor
     * 
     * @param cloneSetupJob
     *            The setup job associated with the cloneDriver
     * @param crsConfigSetupJob
     *            the setup job associated with the crsConfigDriver
     * @param description
     *            Description of the root script job.
     * @param executeScripts
     *            A flag indicates whether user script need to be executed or
     *            not
     * @param setupBean
     *            An instance of the setup bean for running root scripts.
     * @param message
     *            An instruction message for executing the root scripts.
     */
    public CRSImageRootScriptJob(SetupJob cloneSetupJob,
    		SetupJob crsConfigSetupJob, String description,
    		boolean executeScripts, CRSSetupBean setupBean, String message) {
    	super(cloneSetupJob, description,
    			executeScripts, setupBean, message);
    	this.cloneSetupJob = cloneSetupJob;
    	this.crsSetupJob = crsConfigSetupJob;
    }

    /**
     * Constructor
     * 
     * @param cloneSetupJob
     *            The setup job associated with the cloneDriver
     * @param addNodeSetupJob
     *            The setup job associated with the AddNodeDriver
     * @param description
     *            Description of the root script job.
     * @param executeScripts
     *            A flag indicates whether user script need to be executed or
     *            not
     * @param setupBean
     *            An instance of the setup bean for running root scripts.
     * @param completeNodelist
     *            List of all nodes in the existing cluster
     */
    public CRSImageRootScriptJob(SetupJob cloneSetupJob,
    		SetupJob addNodeSetupJob, String description,
    		boolean executeScripts, CRSSetupBean setupBean,
    		List<String> completeNodelist) {
    	// The parent runs against the add-node job; a null message is passed.
    	super(addNodeSetupJob, description, executeScripts,
    			setupBean, null);
    	this.cloneSetupJob = cloneSetupJob;
    	this.addNodeSetupJob = addNodeSetupJob;
    	this.crsSetupJob = null;
    	this.completeNodelist = completeNodelist;
    }
    
    /**
     * Constructor
     * 
     * @param cloneSetupJob
     *            The setup job associated with the cloneDriver
     * @param addNodeSetupJob
     *            The setup job associated with the AddNodeDriver
     * @param crsConfigSetupJob
     *            the setup job associated with the crsConfigDriver
     * @param description
     *            Description of the root script job.
     * @param executeScripts
     *            A flag indicates whether user script need to be executed or
     *            not
     * @param setupBean
     *            An instance of the setup bean for running root scripts.
     * @param message
     *            An instruction message for executing the root scripts.
     */
    public CRSImageRootScriptJob(SetupJob cloneSetupJob,
    		SetupJob addNodeSetupJob, SetupJob crsConfigSetupJob,
    		String description, boolean executeScripts, CRSSetupBean setupBean,
    		String message) {
    	super(addNodeSetupJob, description,
    			executeScripts, setupBean, message);
    	this.cloneSetupJob = cloneSetupJob;
    	this.addNodeSetupJob = addNodeSetupJob;
    	this.crsSetupJob = crsConfigSetupJob;
    }
    /**
     * Generates the root scripts.
     */
    @Override
    public OiifmIRootShInfo[] getRootScripts() {
	    // May stay null if neither job supplies orainstRoot.sh, yet an entry is still built when
	    // nodeList is non-empty, for example with only the local host.
	    String oraInstScript = null;
	    List<String> nodeList = new ArrayList<String>();
    	/*
         * Add the orainstroot.sh script from the clone driver or add node driver
         */
    	if (cloneSetupJob != null) {
        
        	OiifmIRootShInfo[] cloneRootScripts = cloneSetupJob.getRootScripts();
        
        	if (cloneRootScripts != null) {
    	        for (OiifmIRootShInfo cloneRootScript : cloneRootScripts) {
    	            if (cloneRootScript != null) {
    	                String rootScriptName = cloneRootScript.getRootShLocation();
    	                String[] nodes = cloneRootScript.getNodeList();
    	                // Matches by substring, so only the first script whose path contains
    	                // orainstRoot.sh is used from each job.
    	                if (rootScriptName.contains("orainstRoot.sh")) {
    	                	oraInstScript = rootScriptName;
    	                	nodeList.addAll(Arrays.asList(nodes));
    	                	//no need to iterate over the other root scripts
    	                	break;
    	                }
    	            }
    	        }
    	    }
        }
    	
    	if (addNodeSetupJob != null) {
            
        	OiifmIRootShInfo[] configRootScripts = addNodeSetupJob.getRootScripts();
        
        	if (configRootScripts != null) {
    	        for (OiifmIRootShInfo configRootScript : configRootScripts) {
    	            if (configRootScript != null) {
    	                String rootScriptName = configRootScript.getRootShLocation();
    	                String[] nodes = configRootScript.getNodeList();
    	                if (rootScriptName.contains("orainstRoot.sh")) {
    	                	if (oraInstScript == null) /* clone driver's oraInstScript has precedence */
    	                		oraInstScript = rootScriptName;
    	                	// Nodes from both jobs are appended even when the clone script is
    	                	// used, so a node may appear twice if both list it.
    	                	nodeList.addAll(Arrays.asList(nodes));
    	                	//no need to iterate over the other root scripts
    	                	break;
    	                }
    	            }
    	        }
    	    }
        }
    	
        /*
         * if the inventory does not exist, add the local node to the nodeList
         * so that the orainstRoot.sh script gets run on it.
         */
        if (!InventoryInfo.getInstance().isInventoryExist()) {
	        String localhostname = 
	    		MachineInfo.getInstance().getLocalMachineName();
		    if (!StringUtils.containsIgnoreCase(nodeList, localhostname)) {
		        // Placed first so orainstRoot.sh runs on the local node before others; the
		        // case-insensitive check avoids a duplicate.
		        nodeList.add(0, localhostname);
		    }
        }
        
        
        List<OiifmIRootShInfo> finalRootScriptList = new ArrayList<OiifmIRootShInfo>();
        if (nodeList.size() > 0) {
        	/*
        	 * Create a new rootshinfo from orainstRoot.sh script and the complete
        	 * nodeList that contains the nodes from cloneDriver, addNodeDriver & localhost
        	 */
            finalRootScriptList.add(new OiifmRootShInfo(
            	oraInstScript, nodeList.toArray(new String[0])));
        }
        
        if (crsSetupJob != null) {
            
        	OiifmIRootShInfo[] crsConfigScripts = crsSetupJob.getRootScripts();
        
        	// The array is checked for null here, as in the loops above.
        	if (crsConfigScripts != null)
        	for (OiifmIRootShInfo configRootScript : crsConfigScripts) {
	            if (configRootScript != null) {
	                String rootScriptName = configRootScript.getRootShLocation();
	                // orainstRoot.sh from the config job is dropped because the merged entry above
	                // already covers it.
	                if (!rootScriptName.contains("orainstRoot.sh")) {
	                	finalRootScriptList.add(configRootScript);
	                }
	            }
	        }
        }
        else if (completeNodelist != null && !completeNodelist.isEmpty() ) {
            /* 
	    	 * Create a new rootShInfo from the root.sh from $ORACLE_HOME and the 
	    	 * complete node list
	    	 */
	        //NO CrsConfigSetupJob - use the root.sh from ORACLE_HOME
	        String oracleHome = System.getProperty("ORACLE_HOME");
	        finalRootScriptList.add(new OiifmRootShInfo(
	            oracleHome + File.separator + "root.sh", 
	    			completeNodelist.toArray(new String[0])));
        }
        
        // The result is empty when there are no nodes and neither a config job nor a node list is
        // given.
        return finalRootScriptList.toArray(new OiifmRootShInfo[0]);
    }
}
