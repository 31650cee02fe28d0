/*
 * Checks that each cluster database's software home is present on the nodes given to the task. It
 * runs the helper with the -getDBInfo argument and splits the tagged output into admin-managed and
 * policy-managed database entries. For each home it tests whether the oracle executable exists
 * under its bin directory on the relevant nodes. performTask drives the whole check, recording an
 * initial result for every node and then adding per-node results and error descriptions to
 * m_resultSet as failures appear. Admin-managed entries are processed first because they fill
 * m_adminDBConfiguredNodes, which the policy-managed pass then removes from its node list.
 * checkOracleHomeAvailability skips homes on ACFS and otherwise hands the node list to
 * checkFileExistence, which collects the nodes where the executable was reported with status 3.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * Task that reports the nodes lacking a database home, marking them with status 3 or 4 depending
 * on whether root execution is configured; the two getDefault methods supply its report text.
 */
public class TaskDBHomeAvailability extends Task implements CVUHelperConstants {

    /**
     * Single argument handed to the helper so that it prints the database information this task
     * parses.
     */
    private String GET_DB_INFO = "-getDBInfo"; // NOTINTL
    /**
     * Remains null until init retrieves the list; it also stays null when the active version is
     * null or retrieval throws, which makes isTaskApplicable return false.
     */
    private String[] m_databases = null;
    /**
     * Lowercased node names that host an admin-managed instance and also appear in m_nodeList,
     * accumulated across every admin database entry; nothing in this class clears it, and the
     * policy-managed pass excludes these nodes.
     */
    private List<String> m_adminDBConfiguredNodes = new ArrayList<String>();

    public TaskDBHomeAvailability(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * Checks whether the task is applicable or not. Skips the task if no db is
     * configured
     * 
     * @return true if databases are configured, false otherwise.
     * @throws VerificationException
     */
    protected boolean isTaskApplicable() throws VerificationException {
        // A null array and an empty array both count as "no databases", so the task is skipped and
        // only a log line is written.
        if (m_databases != null && m_databases.length > 0)
            return true;
        VerificationUtil
                .traceAndLog("Skipping DB home availability check. No databases to check for.");
        return false;
    }

    /**
     * Task initialization: retrieves the names of the configured databases
     * using the active CRS version.
     */
    protected void init() {

				// The DBUtils lookup needs the active CRS version, so a null version only logs an
				// error and leaves m_databases untouched.
				Version actCRSVerObj=VerificationUtil.getCRSActiveVersionObj();
			  if(actCRSVerObj!=null){

					DBUtils dbutils=new DBUtils(actCRSVerObj);
					try{
						// A DBUtilsException is logged rather than rethrown, so init never fails;
						// the task simply becomes inapplicable.
						m_databases=dbutils.getDatabases();
					}catch(DBUtilsException dbe){
							VerificationUtil.traceAndLogError("DBUtilsException occurred while retrieving database list. Error is : "+dbe.getMessage());
					}
				}else{
					VerificationUtil.traceAndLogError("CRS active version found to be null");
				}
    }

    /**
     * Constructor used by other tasks to prepare TaskDBHomeAvailability for the
     * nodes being added to the cluster. The severity is explicitly set to
     * IGNORABLE.
     * 
     * @param nodeList
     */
     
    public TaskDBHomeAvailability(String[] nodeList) {
        // init must run after the superclass constructor so the database list is available before
        // isTaskApplicable is asked.
        super(nodeList);
        init();
        // Any failure from this instance is therefore reported at IGNORABLE severity.
        setSeverity(SeverityType.IGNORABLE);
    }

    /**
     * Performs database home availability check
     */
    public boolean performTask() {

        String oracleHome = null;
        String dbName = null;
        String errMsg = null;

        boolean retVal = true;

        Trace.out("Performing database home availability check...");

        // Every node starts with status 1; later addResult calls for failing nodes are layered
        // over this baseline.
        m_resultSet.addResult(m_nodeList, 1);
        ReportUtil.println(s_gMsgBundle.getMessage("11862",
                false));
        CVUHelperExec helperExec = null;
        // The helper gets only the -getDBInfo flag, and the environment argument is passed as
        // null.
        String[] args = { GET_DB_INFO };
        String[] env = null;

        // Execute -getDBInfo command using cvuHelper

        try {
            Trace.out("executing cvuhelper to get the database info"); //NOTINTL
            // If the helper cannot be launched at all, every node gets status 2 and the task stops
            // with false before any output is examined.
            helperExec = CVUHelperUtil.runCVUHelper(args, env);
        } catch (CVUHelperException e) {
            Trace.out("cvuhelper couldn't be executed"); //NOTINTL
            errMsg = s_gMsgBundle.getMessage("11868", true)
                    + LSEP + e.getMessage();
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(errDesc);
            VerificationUtil
                    .traceAndLogError("cvuhelper -getDBInfo command failed" //NOTINTL
                            + e.getMessage());
            ReportUtil.sureprintln(errMsg);

            return false;
        }

        // An exit value of 2 is a failure for all nodes (status 3); any other exit value falls
        // through to output parsing.
        if (helperExec.getExitValue() == 2) {
            Trace.out("cvuhelper failed to execute"); //NOTINTL
            errMsg = s_gMsgBundle.getMessage("11868", true)
                    + LSEP + helperExec.getErrorString();
            m_resultSet.addResult(m_nodeList, 3);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errDesc);
            VerificationUtil.traceAndLogError("cvuhelper -getDBInfo command failed" + helperExec.getErrorString());
            ReportUtil.sureprintln(errMsg);
            return false;
        } else {

            String[] output = helperExec.getOutput();
            String[] dbInfoArr = null;
            String[] errorArray = null;
            int status;

            // An empty output array skips parsing and goes to the else branch at the end, which
            // marks all nodes with status 2.
            if (output.length != 0) {
                String outputStr = helperExec.getOutputString();
                VerificationUtil.traceAndLog(outputStr);
                Trace.out(outputStr);
                // The helper embeds its own status in the output text; status 2 means the lookup
                // itself failed, and the extracted error lines become the message.
                status = CVUHelperUtil.fetchVerificationStatus(outputStr);
                if (status == 2) {
                    Trace.out("failed to get the database information"); //No INTL
                    errorArray = CVUHelperUtil.fetchError(output);
                    errMsg = VerificationUtil.strArr2String(errorArray, LSEP);
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addResult(m_nodeList, 3);
                    m_resultSet.addErrorDescription(errDesc);
                    ReportUtil.sureprintln(errMsg);
                    VerificationUtil.traceAndLogError("cvuhelper -getDBInfo command failed"+errMsg);
                    return false;
                }
                Trace.out("fetch database information"); //No INTL
                // Only the first element of the fetched output is parsed below; both the admin and
                // policy sections are expected inside it.
                dbInfoArr = CVUHelperUtil.fetchOutput(output);
                int resultStatus;
                // Chosen once and used for every failing node in both passes; it also selects
                // which of the two message variants is reported (11865 or 11866 for admin, 11885
                // or 11867 for policy).
                if(RootAutomationUtility.isRootExecutionConfigured())
                	resultStatus = 3;
                else
                	resultStatus = 4;
                // Either section may be absent; isStringGood then gates the corresponding pass so
                // it is skipped.
                String adminDBInfo = VerificationUtil.fetchTextByTags(dbInfoArr[0], "<ADMIN_DBINFO>", "</ADMIN_DBINFO>"); //NOTINTL
                String policyDBInfo = VerificationUtil.fetchTextByTags(dbInfoArr[0], "<POLICY_DBINFO>", "</POLICY_DBINFO>"); //NOTINTL
               
                /*
                 * Handling of all the admin managed databases
                 */
                if (VerificationUtil.isStringGood(adminDBInfo)) {
                	Trace.out("Admin managed databases exists in the cluster");
                	 // Each DB_INFO block describes one database; each is processed independently,
                	 // so a parse error in one does not stop the others.
                	 String[] adminDBInfoArr = VerificationUtil.fetchTextByTagsRepeat(adminDBInfo, "<DB_INFO>", "</DB_INFO>"); //NOTINTL
                     for (String dbInfo : adminDBInfoArr) {
                    	 try {
                    		 HashMap<String, String> nodeInstanceMap = new HashMap<String, String>();
                             // The NODE_INSTANCE_INFO value is space-separated node:instance
                             // pairs; "Node1:orcl1 node2:orcl2" yields {node1=orcl1, node2=orcl2},
                             // and a pair without a colon is dropped.
                             String[] nodeInstanceInfo = VerificationUtil.string2strArr(GenericUtil.getValueByKey(dbInfo,"NODE_INSTANCE_INFO"), " ");
                             for (String nodeInstance: nodeInstanceInfo) {
                            	 String[] nodeInstanceArr = VerificationUtil.string2strArr(nodeInstance, ":"); //NOTINTL
                                 if (nodeInstanceArr.length > 1) {
                                     // Keys are lowercased, so the retainAll below keeps only node
                                     // names that match an entry of m_nodeList exactly after
                                     // lowercasing.
                                     nodeInstanceMap.put(nodeInstanceArr[0].toLowerCase(), nodeInstanceArr[1]);
                                 }
                             }	
                             
                             // Intersects this database's nodes with the task's nodes; keys
                             // {node1,node2,node3} against m_nodeList {node2,node4} leave [node2].
                             List<String> adminDBConfiguredNodes = new ArrayList<String>(nodeInstanceMap.keySet());
                             adminDBConfiguredNodes.retainAll(Arrays.asList(m_nodeList));
                             // Merged into the field without duplicates so the policy pass can
                             // later exclude every admin-hosting node.
                             for (String node: adminDBConfiguredNodes) {
                                 if (!m_adminDBConfiguredNodes.contains(node)) {
                                   m_adminDBConfiguredNodes.add(node);
                                 }
                            }
                             
                             // If none of this database's nodes is among the task's nodes, there
                             // is nothing to check and only a trace line is written.
                             if (adminDBConfiguredNodes.size() > 0) {
                            	 String[] dbHomeInfo = null;
                            	 // The database name and home come from the text before the
                            	 // NODE_INSTANCE_INFO tag; substring(0, index-1) also drops the
                            	 // character just before the tag.
                            	 int index = dbInfo.indexOf("<NODE_INSTANCE_INFO");
                            	 if (index != -1)
                            		dbHomeInfo = VerificationUtil.string2strArr(dbInfo.substring(0, index-1)); 
                                 // Entries that yield fewer than two tokens are skipped silently;
                                 // token 0 is the database name and token 1 is the home path.
                                 if (dbHomeInfo != null && dbHomeInfo.length > 1) {
                                	 List<String> verificationFailedNodeList = new ArrayList<String>();
                                	 dbName = dbHomeInfo[0];
                                	 oracleHome = dbHomeInfo[1];
                                    // for each of the databases check wether the RDBMS
                                    // HOME
                                    // exits on the nodes being added to the cluster.
                                    
                	                boolean homeExists = checkOracleHomeAvailability(adminDBConfiguredNodes,
                	                        oracleHome, verificationFailedNodeList);

                                    if (homeExists) {
                                        Trace.out("Admin managed Database home "
                                                + oracleHome + " exists on all the nodes which are being "
                                                + " added to the cluster");
                                    } else {
                                       // A false result with an empty failed list means the
                                       // problem was already recorded (storage lookup error or
                                       // another node status), so no per-database message is added
                                       // here.
                                       if (verificationFailedNodeList.size() > 0) {
                                    	   VerificationUtil.traceAndLog("Admin managed Database home "
                                                                        + oracleHome +
                                                                         " does not exist on nodes:"
                                                                        + VerificationUtil.strList2List(verificationFailedNodeList)
                                                                        + "  which are being added to the cluster");
                                       
                                    	   // Instance names are taken from the map in failed-node
                                    	   // order and comma-joined; failed [node2,node3] with the
                                    	   // map above plus node3=orcl3 gives "orcl2,orcl3".
                                    	   StringBuffer instanceNames = new StringBuffer("");
                                    	   boolean first = true;
                                    	   for (String missingNode: verificationFailedNodeList) {
                                    		   if (first)
                                    			   first = false;
                                    		   else
                                    			   instanceNames.append(",");      //NOTINTL                               			   
                                    		   instanceNames.append(nodeInstanceMap.get(missingNode));
                                    	   }
                                    	 	if (resultStatus == 3 )
                                    	 	
                                    	 		errMsg = s_gMsgBundle.getMessage(
                                    	 				"11865", true, new String[] {
                                    	 						oracleHome, dbName, instanceNames.toString(),
                                    	 						VerificationUtil.strList2List(verificationFailedNodeList) });
                                    	 	else
                                    	 		errMsg = s_gMsgBundle
                                    	 				.getMessage(
                                    	 						"11866",
                                    	 						true,
                                    	 						new String[] {
                                    	 								oracleHome,
                                    	 								dbName,
                                    	 								instanceNames
                                    	 										.toString(),
                                    	 								VerificationUtil
                                    	 										.strList2List(verificationFailedNodeList) });     //NOTINTL

                                    	 	// Only the nodes missing the home receive
                                    	 	// resultStatus; other nodes keep their earlier status.
                                    	 	m_resultSet.addResult(verificationFailedNodeList, resultStatus);
                                    	 	ErrorDescription errDesc = new ErrorDescription(errMsg);
                                    	 	m_resultSet.addErrorDescription(errDesc);
                                    	 	ReportUtil.sureprintln(errMsg);
                                         
                                        retVal = false;
                                       }
                                    }
                                 }// end of if(dbHomeInfo.length)
                            } else {
                            	Trace.out("Configured admin managed databased not found on the " //NOTINTL
                                        + " nodes being added to the cluster");
                            }
                    	 	} catch (ParsingException p) {
                    	 		errMsg = s_gMsgBundle.getMessage("11870",
                                     	true) + LSEP + p.getMessage();
                    	 		VerificationUtil.traceAndLog(errMsg);
                                m_resultSet.addResult(m_nodeList, 2);
                                ErrorDescription errDesc = new ErrorDescription(errMsg);
                                m_resultSet.addErrorDescription(errDesc);
                                ReportUtil.sureprintln(errMsg);
                                retVal = false;                                                                               	
                    	 	}
                     } //end of for
                }

                /*
                 * Handling for all the policy managed databases
                 */
                
                if (VerificationUtil.isStringGood(policyDBInfo)) {
                	 Trace.out("Policy managed databases exists in the cluster");
                	 String[] policyDBInfoArr = VerificationUtil.fetchTextByTagsRepeat(policyDBInfo, "<DB_INFO>", "</DB_INFO>"); //NOTINTL
                	 for (String dbInfo : policyDBInfoArr) {
                		 // Policy-managed entries carry no node/instance section, so the whole
                		 // block is split and its first two tokens are taken as name and home.
                		 String[] dbHomeInfo = VerificationUtil.string2strArr(dbInfo);
                		 if (dbHomeInfo.length > 1) {
                			 List<String> verificationFailedNodeList = new ArrayList<String>();
                			 String dbname = dbHomeInfo[0];
                			 String oraclehome = dbHomeInfo[1];
                			 // Policy databases are checked on the task's nodes minus those
                			 // hosting admin instances; m_nodeList [n1,n2,n3] with admin nodes
                			 // [n2] gives [n1,n3].
                			 List<String> policyDBnodeList = new ArrayList<String>(Arrays.asList(m_nodeList));
                			 policyDBnodeList.removeAll(m_adminDBConfiguredNodes);
                    	 // check if the RDBMS home exists. 
                			 boolean homeExists = checkOracleHomeAvailability(policyDBnodeList,
                			                        oraclehome, verificationFailedNodeList);
                                      
                			 if (homeExists) {
                				 Trace.out("Policy managed Database home" + oraclehome +
                				            			 " exists on all the nodes which are being added "
                				            				 + " to the cluster");
                			 } else {
                                    	 // As in the admin pass, an empty failed list means the
                                    	 // error was already reported inside the check, so nothing
                                    	 // more is added.
                                    	 if (verificationFailedNodeList.size() > 0) {
                                    		 VerificationUtil.traceAndLog("Policy managed Database home "
                                                            + oraclehome +
                                                             " does not exist on nodes:"
                                                            + VerificationUtil.strList2List(verificationFailedNodeList)
                                                            + "  which are being added to the cluster");
                                    		 
                                    		 	if (resultStatus == 3)
                                    		 		errMsg = s_gMsgBundle.getMessage("11885", 
                                    		 				true, new String[] {oraclehome, dbname, VerificationUtil.strList2List(verificationFailedNodeList) });
                                    	 		else
                                    	 			errMsg = s_gMsgBundle.getMessage("11867", 
                                    	 				true, new String[] {oraclehome, dbname, VerificationUtil.strList2List(verificationFailedNodeList) });
                                    	 		
                                    	 		m_resultSet.addResult(verificationFailedNodeList, resultStatus);
                                    	 		ErrorDescription errDesc = new ErrorDescription(errMsg);
                                    	 		m_resultSet.addErrorDescription(errDesc);
                                    	 		ReportUtil.sureprintln(errMsg);
                                         
                                    	 		retVal = false;
                                    	 } // end of if (verificationFailedNodeList.size
                    	 		} //end of if (homeExists)
                		 } //end of if (dbHomeInfo.length)              			 
                	 } //end of for
                }
            

                // retVal is false if any database in either pass had a missing home, a parse error
                // or a storage error, and that selects the summary message.
                if (retVal) {
                    Trace.out("All the Database homes exist on the nodes which"
                            + " are being added to the cluster");
                    ReportUtil.sureprintln(s_gMsgBundle.getMessage(
                            "11863", false));
                } else {
                    Trace
                            .out("All or some of the Database homes does not exist on the"
                                    + " nodes which are being added to the cluster");
                    ReportUtil.sureprintln(s_gMsgBundle.getMessage(
                            "11864", false));
                }
                return retVal;
            } else {
                // Reached when the helper exited normally but printed nothing.
                Trace.out("cvuhelper failed to produce output"); //NOTINTL

                errMsg = s_gMsgBundle.getMessage("11869",
                        true);

                // The helper's error text is appended only when it is non-blank, so the message is
                // never followed by an empty line.
                String errStr = helperExec.getErrorString();
                if (VerificationUtil.isStringGood(errStr)) {
                    errMsg = errMsg + LSEP + helperExec.getErrorString();
                }

                m_resultSet.addResult(m_nodeList, 2);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(errDesc);
                ReportUtil.sureprintln(errMsg);
                VerificationUtil.traceAndLogError("cvuhelper -getDBInfo command failed"+errStr);
                return false;

            }

        }
    }

    // returns false if the oracle home is missing on some node; those nodes are
    // added to verificationFailedNodeList
    private boolean checkOracleHomeAvailability(List<String> nodeList,
            String oracleHome,
            List<String> verificationFailedNodeList) {
    	// The native system supplies the platform-specific executable file name used to build the
    	// path below.
    	NativeSystem nativeSys = null;
        nativeSys = new SystemFactory().CreateSystem();        
        VerifyStorage verifyStorage = new VerifyStorage();
        boolean retVal = true;

        try {
            // Storage type is looked up on the local node only; an ACFS home skips the per-node
            // file check and counts as available.
            if (!verifyStorage.isACFS(m_localNode, oracleHome)) {
                // create the  oracle exec path and pass it to checkFileExistence
                // method
                String filePath = oracleHome + File.separator + "bin" + File.separator + nativeSys.getExeName("oracle"); //NOTINTL
               retVal = checkFileExistence(filePath, nodeList,
                                          verificationFailedNodeList);
            } else {
                 VerificationUtil.traceAndLog("Storage type retreived for Oracle Home: " + oracleHome + " is ACFS");
            }
        } catch (StorageException se) {

            // unable to retrieve the storage type
            VerificationUtil.traceAndLog("Failed to retrieve the storage type of "
                                             + " Oracle Home " + oracleHome);
            // On a storage lookup error the given nodes get status 2 and the method returns false
            // with verificationFailedNodeList unchanged, which keeps the caller from adding its
            // own message.
            String errStr = s_gMsgBundle.getMessage(
                    "11420", true,
                    new String[] { oracleHome });
            if (VerificationUtil.isStringGood(se.getMessage())) {
                errStr = errStr + LSEP + se.getMessage();
            }
            m_resultSet.addResult(nodeList, 2);
            ErrorDescription errDesc = new ErrorDescription(errStr);
            m_resultSet.addErrorDescription(errDesc);
            ReportUtil.sureprintln(errStr);
            retVal = false;
        }
        return retVal;
    }

    /**
     * 
     * @param filePath
     *            Filepath for which existence has to be checked
     * @param nodeList
     *            List of nodes on which the oracle exec should be checked for
     *            existence.
     * @param verificationFailedNodeList
     *            list of nodes where Oracle Home does not exist. This list is
     *            returned to the caller.
     * @return true if the file exists on all the nodes, false otherwise.
     */

    private boolean checkFileExistence(String filePath, List<String> nodeList,
            List<String> verificationFailedNodeList) {
        // Runs one cluster-wide existence check on a fresh ResultSet, so per-node outcomes are
        // inspected here before anything is copied into m_resultSet.
        boolean retVal = false;
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet resultSet = new ResultSet();
        String[] nodeListArr = nodeList.toArray(new String[nodeList.size()]);
        globalExec.checkFileExistence(nodeListArr, filePath, resultSet);

        // When every node succeeds the failed list is left untouched and true is returned.
        if (resultSet.allSuccess()) {
            return true;
        } else {
            // Each node's result is sorted: status 3 adds it to the failed list, status 1 is
            // ignored, and any other status copies that status and an error description into the
            // task's result set.
            Hashtable ht = resultSet.getResultTable();
            for (Enumeration e = ht.keys(); e.hasMoreElements();) {
                    String node = (String)e.nextElement();
                    Result result = (Result)ht.get(node);

                
                if (result != null && result.getStatus() == 3) {
                    verificationFailedNodeList.add(node);
                } else if (result != null && result.getStatus() == 1) {
                    continue;
                } else {
                      String errMsg = s_msgBundle.getMessage("5310", true,
                          new String[] { filePath, node }) + LSEP +
                           result.getErrMessage();
                    ErrorDescription errorDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node, errorDesc);
                    m_resultSet.addResult(node, result.getStatus());
                }
            }
            // One combined message lists the path and all nodes where it was reported with status
            // 3.
            if (verificationFailedNodeList.size() > 0) {
                String errMsg = s_gMsgBundle.getMessage("9021", true,
                                                        new String[] {filePath,
                                                        VerificationUtil.strList2List(verificationFailedNodeList)});
                Trace.out(errMsg);
                ReportUtil.println(errMsg);
            }
            //verificationFailedNodeList is provided out so caller knows on which nodes the exec doesn't exist
            retVal = false;
        }

        // False whenever not every node succeeded, even if no node had status 3; callers use the
        // failed list to tell the two cases apart.
        return retVal;
    }

    /*
     * 
     * Provides the short description for the task that is used by the reporting
     * component
     * 
     */
    public String getDefaultDescription() {
        // Short description used in reports, read from the message bundle.
        return s_gMsgBundle.getMessage("11861", false);
    }

    /*
     * 
     * Provides the element name for the task that is used by the reporting
     * component
     * 
     */
    public String getDefaultElementName() {
        // Element name used in reports, read from the message bundle.
        return s_gMsgBundle.getMessage("11860", false);
    }
}
