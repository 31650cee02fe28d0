package oracle.ops.verification.framework.engine.component;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.engine.task.sTaskFreeSpace;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the main component for checking the free space available in the file
 * system of the CRS home on each node.
 */
public class FreeSpaceComponent extends Component
{
    private String            m_location;
    private StorageSize       m_requiredSize;
    private Double            m_requiredPercentSizeAsDbl;
    
   
    /**
     * This enumerated type declares the types in which free space requirements
     * can be expressed, 
     * most commonly either an absolute size or a percentage of some other amount.
     */
    public enum FreeSpaceValueType
    {
        ABSOLUTE,
        PERCENT
    };
    
    /**
     * Initializes the FreeSpaceComponent.
     *
     * @param verificationType
     *        type of the verification defined for the component
     */
    FreeSpaceComponent(VerificationType verificationType) throws ComponentInitException       
    {
        super(verificationType);
        // This repeats what the super constructor receives and must come before init, which does
        // not read it.
        m_verificationType = verificationType;
        init();        
    }

    /**
     * Initialize this component
     */
    public void init() throws ComponentInitException
    {
        super.init();
        
        // Required values are loaded before the CRS home lookup, so they are set even when init
        // throws below.
        initializeReqdValues();
                
        // Only the first node is queried for the CRS home, and that one path is then checked on
        // every node; an empty node list would throw here. Where the node has no home yet (a node
        // being added), this node's home is checked where it will be made (see sTaskFreeSpace).
        Result result = new Result(m_nodeList[0]);
              
        String crsHome  = VerificationUtil.getCRSHome(m_nodeList[0], result);
        if (crsHome == null)
            crsHome = VerificationUtil.getCRSHome();
        
        if (crsHome != null)
        {
            m_location = crsHome;
        }
        else
        {
            Trace.out("Cannot get CRS Home");
            String errMsg = s_msgBundle.getMessage("5301", true);
            ErrorDescription erD = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(erD);
            // All nodes are marked failed before the exception, so the result set still records
            // the failure if the caller catches it.
            m_resultSet.addResult(m_nodeList, 2);
            throw new ComponentInitException(errMsg);
        }
        
    }

    /**
     * Main method to perform the check for FreeSpaceComponent. Verification Type is obtained
     * from the parent class and appropriate checking is initiated.
     * 
     * @return whether the free space check YIELDED a successful result, 
     *         NOT whether a sufficient amount of free space was found
     *         
     */
    
    public boolean verify()
    {    
        ResultSet freeSpaceRS = new ResultSet();
        ResultSet compFreeSpaceRS = new ResultSet();
       
        // generate task 
        sTaskFreeSpace tfs = new sTaskFreeSpace();
        
        String uCmd = tfs.getCommand(m_location);
        
        GlobalExecution globalExec = new GlobalExecution();
              
        // This value is overwritten by the command execution below, so a failed setup does not
        // force a false return.
        boolean retval = checkSetup();
        String[] validNodeArr;
        
        // make sure none of the nodes are bad
        if ( null == (validNodeArr = getValidNodeList()) ) 
            return false;
        
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();

       // invoke the utility call in the correct context, ie UNIX or Windows
        if (nativeSystem.isUnixSystem())         
            retval = globalExec.runGenericCmd(validNodeArr,  uCmd, freeSpaceRS );
         else
            retval = globalExec.getSpaceCmd(validNodeArr, m_location, freeSpaceRS);

        Hashtable t = freeSpaceRS.getResultTable();
       
        for (Enumeration e = t.keys(); e.hasMoreElements();)
        {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            
            // if the result isn't a success, dont continue
            if (result.getStatus() == 2)
            {
                compFreeSpaceRS.addResult(node, result);
                retval = false;
                continue;
            }
            
            String cmdOut = (String) result.getResultInfoSet().firstElement();
            String cmdVal = VerificationUtil.fetchVerificationValue(cmdOut);
            
            // if the return value of the command isn't 0, dont continue as well
            if (!(VerificationUtil.fetchVerificationResult(cmdOut).equals("0")))
            {
                Result nodeResult = new Result(node, 3);
                String msg = s_prvgMsgBundle.getMessage("11101", true, new String[] {m_location, node}) + LSEP + cmdVal;
                nodeResult.addErrorDescription(new ErrorDescription(msg));
                compFreeSpaceRS.addResult(node, nodeResult);
                ReportUtil.sureprintln(msg);
                continue;
            }
                    
            //here all is well, determine if we meet or exceed the required storage amount
            String sizeFreeTxt  = tfs.getData(cmdVal, 4);
            String sizeTotalTxt = tfs.getData(cmdVal, 2);
            String sizeUsedTxt  = tfs.getData(cmdVal, 3);
            
            Trace.out("Total size is " + sizeTotalTxt + " free size is " + sizeFreeTxt + " size used is " + sizeUsedTxt);   
            
            Double freeSpace    = new Double(sizeFreeTxt);
            Double totalSpace   = new Double(sizeTotalTxt);
            // The percentage requirement is a fraction of total space, e.g. 0.5 of a 20000 MB disk
            // requires 10000 MB.
            Double valFromTotalSpace = (m_requiredPercentSizeAsDbl * totalSpace);
            StorageSize requiredPercentSize = new StorageSize(valFromTotalSpace.doubleValue(), StorageUnit.MBYTE);
           
            StorageSize minReqSize ; 
            
            // The larger of the absolute and the percentage requirement is the minimum.
            if ( m_requiredSize.compareTo(requiredPercentSize) > 0 )
                minReqSize = m_requiredSize;
            else
                minReqSize = requiredPercentSize;            
            
            Trace.out("minimum required size is "+ minReqSize.toString());
            
            // The same comparison decides which message is used, so it must stay identical to the
            // one above it.
            FreeSpaceValueType fsValType = (m_requiredSize.compareTo(requiredPercentSize) > 0 ) ?
                FreeSpaceValueType.ABSOLUTE : FreeSpaceValueType.PERCENT;
            
            // build the storage size objects from our Double values
            StorageSize avlSize    = new StorageSize(freeSpace.doubleValue(), StorageUnit.MBYTE);
            StorageSize totalSize   = new StorageSize(totalSpace.doubleValue(), StorageUnit.MBYTE);
            
            if (avlSize.compareTo(minReqSize) < 0)
            {
                Trace.out("free space less than minimum required");
                
                Result sizeResult = new Result(node, 3);
                String errMsg; 
                
                if (fsValType == FreeSpaceValueType.ABSOLUTE) // we are basing it on absolute size
                    errMsg = s_prvgMsgBundle.getMessage("11105", true, new String[] {m_location, node, m_requiredSize.toString(), avlSize.toString()});
                else // we are basing it on a percentage of total disk space
                {
                    // Shown as a percentage, e.g. 0.5 becomes 50.0.
                    double displayReqPercent = (m_requiredPercentSizeAsDbl * 100);    // make value something like 50.0 etc.
                    errMsg = s_prvgMsgBundle.getMessage("11104", true, new String[] { m_location,
                                                                                      node, 
                                                                                      Double.toString(displayReqPercent),
                                                                                      requiredPercentSize.toString(), 
                                                                                      avlSize.toString(), 
                                                                                      totalSize.toString() } );
                }
                
                sizeResult.addErrorDescription(new ErrorDescription(errMsg));
                compFreeSpaceRS.addResult(node, sizeResult);
 
                ReportUtil.sureprintln(errMsg);
                continue;
            }// if not enough space found
          
           // enough free space, record success for this node
           Trace.out("Free Space in the filesystem of "+ m_location + " found on node " + node + " was sufficient");
           // Status 1 marks success for this node.
           compFreeSpaceRS.addResult(node, 1);
            
        }// for all nodes
        
        // retval is forced true only when every node succeeded; otherwise it keeps its last
        // assigned value.
        if (compFreeSpaceRS.allSuccess())
        {
            ReportUtil.sureprintln(s_prvgMsgBundle.getMessage("11106", false, new String[] {m_location}));
            retval = true;
        }
        
        // report the results through an anonymous task
        Task anonymousTask = new TaskAnonymousProxy("'"+m_location+"'", validNodeArr, null, compFreeSpaceRS);
        m_taskReportList.add(anonymousTask);
        anonymousTask.perform();
        
        // upload the report into resultset
        m_resultSet.uploadResultSet(compFreeSpaceRS);
        return (retval);
    }
    

    /**
     * @return the name of this component
     */
    public String getComponentName()
    {
        return "FREESPACE";
    }

    /**
     * @return the display name of this component
     */
    public String getComponentDisplayName()                                     
    {
        return (s_prvgMsgBundle.getMessage("11100", false));
    }
    
    
    private void initializeReqdValues()
    {
        // fetch the required absolute size and the required percentage of the total size
        m_requiredSize = new StorageSize(new Double(VDMUtil.getCRSHomeDefMinSpaceAlertLog(VDMUtil.FreeSpaceValueType.ABSOLUTE)).doubleValue(), StorageUnit.MBYTE);
        // Stored as a fraction that is multiplied by total space and then by 100 for display.
        m_requiredPercentSizeAsDbl = new Double(VDMUtil.getCRSHomeDefMinSpaceAlertLog(VDMUtil.FreeSpaceValueType.PERCENT));  
    }

}
