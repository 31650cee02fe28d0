/*
 * Checks that the Linux I/O scheduler of each ASM disk's block device is one of the accepted
 * scheduler names, on every cluster node that answers. Before install, the disks come from
 * configured ASM disk strings or the context; after install, they come from a live disk group
 * query. Both paths build a node-to-disk map that performCheckDiskScheduler walks three times: it
 * resolves each disk to a device name, batches `find` commands under /sys/block, then batches
 * `cat` of each block device's queue/scheduler file. Disks with no active scheduler or with an
 * unexpected one are grouped by device and reported as warnings by displayErrorMessages.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskCheckDiskScheduler extends Task
{
    /**
     * Device paths or patterns checked before install; set by initPre or the setter, and a null
     * value makes the pre-install check not applicable.
     */
    private String[] m_inputDevicePaths = null;

    /**
     * Accepted scheduler names as one string, split into a list in performCheckDiskScheduler and
     * compared with the lowercased active scheduler.
     */
    private String m_typeScheduler;

    /**
     * Chooses where performTask gets its disks (input paths versus disk group query) and which
     * message displayErrorMessages uses for a scheduler mismatch.
     */
    private boolean m_preCRSInst = false;

    /**
     * Context-driven constructor; the accepted scheduler and the input devices are filled in by
     * init.
     */
    public TaskCheckDiskScheduler(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    /**
     * Starts with the default accepted scheduler; only the pre-install verification types gather
     * device paths, and post-install types fall through and gather nothing here.
     */
    @Override
    protected void init()
    {
        m_typeScheduler = VDMUtil.getDefaultIOScheduler();

        switch (m_globalContext.getVerificationType())
        {
            case PREREQ_CRS_INST:
            case BESTPRACTICE_PRE_CRS_INST:
            case PREREQ_USM_CONFIG:
                initPre();
                break;
            case POSTREQ_CRS_INST:
            case BESTPRACTICE_POSTREQ_CRS_INST:
            case POSTREQ_USM_CONFIG:
                // Skip
            default:
                break;
        }
    }

    /**
     * Picks the first available disk source: the disk group disk list, then the discovery string,
     * then the context's ASM devices.
     */
    private void initPre()
    {
        // retrive the devices which the storage component will gather the asm devices for.

        String asmDeviceString = CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_DISKS);
        String asmDiscoveryString = CVUVariables
                .getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING);

        Trace.out("ASM Disks=%s, ASM Discovery String=%s", asmDeviceString, asmDiscoveryString);

        // A non-null disk list wins even when the discovery string is also set.
        asmDeviceString = (asmDeviceString != null ? asmDeviceString : asmDiscoveryString);

        String devarr[] = null;
        if (asmDeviceString != null)
        {
            // Variable values are comma-separated, e.g. "/dev/sdb,/dev/sdc" becomes two entries;
            // patterns are expanded later per node.
            devarr = asmDeviceString.split(",");
        } else
        {
            // The context array may be null, which leaves m_inputDevicePaths null and the task not
            // applicable.
            devarr = m_globalContext.getASMdevices();
            Trace.out("Using ASM Devices from context: %s", VerificationUtil.strArr2List(devarr));
        }

        // Setting the pre-install flag here makes performTask expand these paths instead of
        // querying disk groups.
        setInputDevicePaths(devarr);
        setPreCRSInst();
    }

    /**
     * Engineered systems and member clusters are always skipped; otherwise applicability depends
     * on the verification type.
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Disk check is not applicable for Engg systems
        if (VerificationUtil.isEngineeredSystem())
        {
            return false;
        }

        if (GlobalVerificationContext.isMemberCluster())
        {
            // Don't try to check io scheduler for member cluster boxes
            return false;
        }

        boolean applicable = false;

        switch (this.m_globalContext.getVerificationType())
        {

            case PREREQ_CRS_INST:
            case BESTPRACTICE_PRE_CRS_INST:
            case PREREQ_USM_CONFIG:
                // Pre-install needs some disk source from initPre; an empty array still counts as
                // applicable and later yields no disks.
                applicable = (m_inputDevicePaths != null);
                break;
            case POSTREQ_CRS_INST:
            case BESTPRACTICE_POSTREQ_CRS_INST:
                // After CRS install the check runs only when the OCR or voting disk is on ASM.
                applicable = this.m_globalContext.isOCROrVdiskOnASM();
                break;
            case POSTREQ_USM_CONFIG:
                applicable = true;
                break;
            default:
                break;
        }

        return applicable;
    }

    /**
     * Direct constructor with an explicit accepted scheduler string; m_preCRSInst stays false
     * unless setPreCRSInst is called.
     */
    public TaskCheckDiskScheduler(String[] nodeList, String typeScheduler)
    {
        super(nodeList, null, 1);
        m_typeScheduler = typeScheduler;
    }

    public String[] getInputDevicePaths()
    {
        return m_inputDevicePaths;
    }

    public void setInputDevicePaths(String[] devicePaths)
    {
        m_inputDevicePaths = devicePaths;
    }

    /**
     * Only ever turns the flag on; there is no way to clear it.
     */
    public void setPreCRSInst()
    {
        m_preCRSInst = true;
    }

    /**
     * Gates on cvuqdisk, narrows the node list, collects the ASM disks per node, runs the
     * scheduler check and merges its results; returns false on any scheduler failure or missing
     * package.
     */
    @Override
    public boolean performTask()
    {
        Hashtable<String, Hashtable<String, List<String>>> nodeGroupsDisks 
        			= new Hashtable<String, Hashtable<String, List<String>>>();
        Hashtable<String, List<ASMDiskData>> nodeDevicesMap = new Hashtable<String, List<ASMDiskData>>();

        Trace.out("ENTRY");
        
        ReportUtil.sureprintln(LSEP + s_gMsgBundle.getMessage("11972", false));

        // The package probe fills its own result set so its per-node statuses can be read before
        // they are merged.
        boolean cvuqdiskAvailable = false;
        ResultSet pkgRsltSet = new ResultSet();
        cvuqdiskAvailable = VerificationUtil.isCVUQDiskAvailable(m_nodeList, pkgRsltSet, this);
        if (!cvuqdiskAvailable)
        {
            m_resultSet.addResultSetData(pkgRsltSet);
            Trace
                    .out("cvuqdisk rpm is not installed. Skipping validation of I/O scheduler");
            // Every node whose status is not 2 is moved to status 4, as is the overall status, and
            // severity becomes ignorable so a missing package does not fail hard.
            Enumeration enumNodes = m_resultSet.getResultTable().keys();
            while (enumNodes.hasMoreElements())
            {
                String node = (String) enumNodes.nextElement();
                if (m_resultSet.getResultTable().get(node).getStatus() != 2)
                    m_resultSet.getResultTable().get(node).setStatus(4);
            }
            m_resultSet.setStatus(4);
            setSeverity(SeverityType.IGNORABLE);
            return false;
        }
        Trace.out(1, "cvuqdisk rpm is installed. Performing validation of I/O scheduler");
        // A node that did not answer keeps its failure and is left out of the check.
        List<String> answered = new ArrayList<String>();
        for (String node : m_nodeList)
        {
            if (pkgRsltSet.getResult(node).getStatus() != 2)
                answered.add(node);
        }
        // m_nodeList is replaced here, so the disk query and every later per-node step use only
        // the answering nodes.
        m_nodeList = answered.toArray(new String[answered.size()]);
        m_resultSet.addResultSetData(pkgRsltSet);

        // Nodes start at status 1; later merges may lower individual nodes.
        m_resultSet.addResult(m_nodeList, 1);
        // Post-install path: disks are taken from the live disk groups; the else branch uses the
        // configured input paths.
        if (!m_preCRSInst)
        {

            // TODO instead of re-generating it, please check if we can retrieve it from CVUVariables
            // Check the disks specifically for this task.
            ResultSet diskGroupRS = new ResultSet();
            try
            {
                // Fills nodeGroupsDisks as node to disk group to disk list; a false result stops
                // the task with the collected errors.
                boolean result = new ASMDiskGroupsUtil().getDiskGroupsDiskMap(m_nodeList,
                        diskGroupRS, nodeGroupsDisks);

                if (!result)
                {
                    Trace.out("Failed to retrieve the disk group information");
                    
                    List<VerificationError> errorList = diskGroupRS.getErrors();
                    
                    for (VerificationError err : errorList)
                    {
                    	ReportUtil.printError(err.getErrorMessage());
                    }

                    m_resultSet.addResultSetData(diskGroupRS);
                    return false;
                }
                
                // Skip the check if the disk group query reported any failure.
                if (diskGroupRS.anyFailure())
                {
                	// Partial disk group data is not checked at all; the task returns true with
                	// every node at status 4.
                	ReportUtil.printWarning(s_gMsgBundle.getMessage("11978", false));
                	m_resultSet.addResult(m_nodeList, 4);
                	setSeverity(SeverityType.IGNORABLE);
                	return true;
                }

                // Flattens node to group to disks into node to ASMDiskData list, keeping the group
                // name on each disk for message 11976.
                Enumeration<String> nodekeys = nodeGroupsDisks.keys();
                Enumeration<String> groupkeys = null;
                Hashtable<String, List<String>> groupDev = null;
                List<String> devices = null;
                String groupkey = null;
				String nodeKey = null;
				ASMDiskData diskData = null;
				// Process each node sequentially. 
				while (nodekeys.hasMoreElements())
				{
					nodeKey = nodekeys.nextElement();
					groupDev = nodeGroupsDisks.get(nodeKey);
					groupkeys = groupDev.keys();
					while (groupkeys.hasMoreElements())
					{
						// ASM disk groups
						groupkey = groupkeys.nextElement();
						devices = groupDev.get(groupkey);
						List<String> resolvedDevicePathList = new ArrayList<String>();
						List<String> devicesManagedByASM = new ArrayList<String>();
						StorageUtil.processASMDiskStamps(new String []{nodeKey}, devices, 
															devicesManagedByASM, resolvedDevicePathList);
						Trace.out("node [" + nodeKey + "] resolvedPaths: " + resolvedDevicePathList);
						List<ASMDiskData> disks = null;
						// Disks from several groups on the same node accumulate in one list, e.g.
						// groups DATA and FRA each with one disk give that node a list of two.
						if (nodeDevicesMap.containsKey(nodeKey) && nodeDevicesMap.get(nodeKey) != null)
							disks = nodeDevicesMap.get(nodeKey);
						else
							disks = new ArrayList<ASMDiskData>();
	
						for (String devicePath : resolvedDevicePathList)
						{
							diskData = new ASMDiskData();
							diskData.setASMDisk(devicePath);
							diskData.setASMDiskGroup(groupkey);
							disks.add(diskData);
						}
						// Putting the list back is harmless when it was already in the map and
						// required when it was just created.
						nodeDevicesMap.put(nodeKey, disks);
					}
				}    	
            } catch (ASMDiskGroupsUtilException asme)
            {
                Trace.out("Failed to discover the asm disks of the disk groups\n"
                        + asme.getMessage());
                VerificationLogData.log(asme.getMessage());
                ReportUtil.printError(asme.getMessage());
                m_resultSet.addResultSetData(diskGroupRS);
                return false;
            }
        } else
        {

            // With no input paths, nodeDevicesMap stays empty and the empty-map branch below
            // reports success without values.
            if (m_inputDevicePaths != null && m_inputDevicePaths.length > 0)
            {
                List<String> expandedDeviceList;
                List<ASMDiskData> disks;
                for (String node : m_nodeList)
                {
                    expandedDeviceList = StorageUtil.expandDevicePaths(node, m_inputDevicePaths);
                    // Drops duplicate paths produced by overlapping patterns while keeping their
                    // first-seen order.
                    expandedDeviceList = new ArrayList<String>(new LinkedHashSet<String>(
                            expandedDeviceList));
                    Trace.out("expanded device list: " + expandedDeviceList);
                    List<String> resolvedDevicePathList = new ArrayList<String>();
					List<String> devicesManagedByASM = new ArrayList<String>();
					// Resolves ASM disk stamps on this node only, so each node gets its own
					// resolved path list.
					StorageUtil.processASMDiskStamps(new String []{node}, expandedDeviceList,
														devicesManagedByASM, resolvedDevicePathList);
					Trace.out("node [" + node + "] resolvedPaths: " + resolvedDevicePathList);
                    disks = new ArrayList<ASMDiskData>();

					for (String asmDiskPath : resolvedDevicePathList)
					{
						ASMDiskData diskData = new ASMDiskData();
						diskData.setASMDisk(asmDiskPath);
						disks.add(diskData);
					}
                    nodeDevicesMap.put(node, disks);
                }
            }
        }

        ResultSet checkSchedulerRset = new ResultSet();

        // An empty map means no disks were found; nodes are marked status 1 and flagged as having
        // no result values.
        if (nodeDevicesMap.size() > 0)
        {
        		performCheckDiskScheduler(nodeDevicesMap, checkSchedulerRset);
        }
        else
        {
            checkSchedulerRset.addResult(m_nodeList, 1);
            for (String node : m_nodeList)
            {
                m_resultSet.getResult(node).setHasResultValues(false);
            }
        }

        m_resultSet.addResultSetData(checkSchedulerRset);

        // Only when the scheduler results all succeed does the overall result decide the return
        // value, so earlier package or disk group failures still make it false.
        if (checkSchedulerRset.allSuccess())
        {
            ReportUtil.sureprintln(s_gMsgBundle.getMessage("11973", false));
            return m_resultSet.allSuccess();
        } else
        {
            ReportUtil.sureprintln(s_gMsgBundle.getMessage("11974", false));
            return false;
        }
    }

    /**
     * Three passes over nodeDevices: resolve each disk to a device name and queue a /sys/block
     * lookup, run those lookups and queue scheduler reads, then run the reads and judge each
     * scheduler; results go into rset.
     */
    private void performCheckDiskScheduler(Hashtable<String, List<ASMDiskData>> nodeDevices, ResultSet rset)
    {

        RunGenericCommand diskSchedCommand = null;
        RunGenericCommand blockDeviceCommand = null;
        List<RunGenericCommand> diskSchedCommands = new ArrayList<RunGenericCommand>();
        List<RunGenericCommand> blockDeviceCommands = new ArrayList<RunGenericCommand>();
        StorageInfo storageInfo = null;
        List<ASMDiskData> asmDisks = null;
        String realPathdevice = null;
        String nodeName = null;
        // First pass: no remote command runs yet; commands are only created and attached to each
        // ASMDiskData.
        Enumeration<String> nodeNames = nodeDevices.keys();
        while(nodeNames.hasMoreElements())
        {
        	nodeName = nodeNames.nextElement();
        	asmDisks = nodeDevices.get(nodeName);
	        Trace.out("Getting storage info on node %s...", nodeName);
	        for (ASMDiskData asmDiskData : asmDisks)
	        {
	            String asmDiskDataDeviceString = asmDiskData.getASMDisk();
	            Trace.out("originalPath[%s]", asmDiskDataDeviceString);
	            try
	            {
	            	// storageinfo gives type of storage for disk paths
	                storageInfo = new TypeFinder().getStorageInstance(asmDiskDataDeviceString, nodeName);
	                // get the device path
	                if(storageInfo != null)
	                {
			        		String storageInfoPath = storageInfo.getPath();
			            Trace.out("realPath[%s]", storageInfoPath);
			            // get the substring after last "/" from real path
			            if (storageInfoPath.contains(VerificationConstants.FSEP)) 
			            {
			            	// Keeps only the last path segment, e.g. "/dev/sda2" gives "sda2".
			            	realPathdevice = storageInfoPath.substring(storageInfoPath.lastIndexOf(VerificationConstants.FSEP) + 1);
			            }
			            // strip the digits from the device [ example: sda2 --> sda]
			            Scanner digitScanner = new Scanner(realPathdevice).useDelimiter("\\d+");
			            // Splitting on digit runs keeps the text before the first digit, e.g.
			            // "sda2" gives "sda".
			            if(digitScanner.hasNext())
			            {
			                realPathdevice = digitScanner.next();
			            }
			            Trace.out("deviceId[%s]", realPathdevice);
			            
			            // check for block device files (/sys/block)
			            blockDeviceCommand = new RunGenericCommand(nodeName,
			                    "/usr/bin/find /sys/block/* -name " + realPathdevice);
			            // The command is kept both in the batch list and on the disk, so the
			            // second pass can read each disk's own output.
			            blockDeviceCommands.add(blockDeviceCommand);
			            asmDiskData.setBlockDeviceCommand(blockDeviceCommand);
			            asmDiskData.setStorageInfo(storageInfo);
	                }
	            } catch (StorageException se)
	            {	// Failure to get storage type from path
	                Trace.out("StorageException getting storage type for: " + asmDiskDataDeviceString);
	                rset.addResult(nodeName, 1);
		            rset.addErrorDescription(nodeName, new ErrorDescription(se.getMessage()));
	                VerificationLogData.log(se.getMessage());
	                ReportUtil.sureprintln(se.getMessage());
	            }
	        }
        }

        // With no lookups queued, rset keeps only any StorageException entries and no scheduler is
        // checked.
        if(blockDeviceCommands.isEmpty())
        {
        	//There is no device information found
        	Trace.out("No device information found, nothing to check");
        	return;
        }
        
        String node = null;
        ResultSet schedulerRset = new ResultSet();
        Result schedulerResult = null;
        // All lookups on all nodes run as one batch; each command's result is read through the
        // disk that holds it.
        new GlobalHandler().submit(blockDeviceCommands.toArray(new Command[] {}), 0, schedulerRset);
        // Second pass: the key enumeration is taken afresh because the first pass used up the
        // earlier one.
        nodeNames = nodeDevices.keys();
        String[] resString = null;
        String[] tokens = null;
        String value = null;
        String blockDevice = null;
		Result resultDevice = null;
        while(nodeNames.hasMoreElements())
        {
        	nodeName = nodeNames.nextElement();
        	asmDisks = nodeDevices.get(nodeName);
	        Trace.out("Get block device node[" + nodeName + "] ASMDSKS: " + asmDisks);
	
	        for (ASMDiskData asmDiskData : asmDisks)
	        {
		        // Only disks that received a storage instance got a block-device command in the
		        // first pass. Any other disk is skipped here.
		        if (asmDiskData.getBlockDeviceCommand() == null)
		        {
		            continue;
		        }
		        // The node is taken from the command result, and error and warning entries are
		        // recorded against that node.
		        schedulerResult = asmDiskData.getBlockDeviceCommand().getResult();
		        Trace.out(1, "Check if path is on block device: " + asmDiskData.getASMDisk());
		        node = schedulerResult.getNode();
		        
		        if (schedulerResult.getStatus() == 1) 
		        {
		        	resString = asmDiskData.getBlockDeviceCommand().getCommandResult().getResultString();
		
		            // A good value means find printed a matching path, so the disk is on a block
		            // device.
		            value = VerificationUtil.fetchVerificationValue(VerificationUtil.strArr2String(resString));
		            if(VerificationUtil.isStringGood(value))
		            {
			            // separate the "/sys/block/{device}/..." -1 is to get the {device} part
			            tokens = VerificationUtil.string2strArr(value, "/");            
			            // The device is the segment before the last one, or the last one when that
			            // segment is "block": "/sys/block/sda/sda2" gives "sda", and
			            // "/sys/block/sda" gives "sda".
			            if (tokens != null && tokens.length > 2) 
			            {
			            	// expecting at least some part but alteast a part other than a sys block itself
			                // get the /sys/block/{device} element
			              blockDevice = tokens[tokens.length - 2];
			              // if this turns out "block", then ideally the next part would be blockDevice
			              if(blockDevice.equals("block"))
			              {
  		                	blockDevice = tokens[tokens.length - 1];
			              }
			              // at last blockDevice should be the one in /sys/block
		                  asmDiskData.setBlockDevice(blockDevice);
			                // Only disks that got a block device name get a scheduler read;
			                // setFlagBlockDevice(true) is what lets the third pass use this
			                // command.
			                diskSchedCommand = new RunGenericCommand(nodeName,
			                  "/bin/cat /sys/block/" + blockDevice + "/queue/scheduler");
			                diskSchedCommands.add(diskSchedCommand);
			                asmDiskData.setCommand(diskSchedCommand);
			                asmDiskData.setFlagBlockDevice(true);
			            }
		            }
		            else // not a block device
		            {
		                // Disks flagged false here are treated as passing in the third pass, since
		                // the scheduler applies only to block devices.
		                Trace.out("Path [%s] is not block device on node [%s]",asmDiskData.getASMDisk(), node);
		                asmDiskData.setFlagBlockDevice(false);
		            }
		        } else // Command execution failed
		        {
		            // A failed lookup records a result with the execution error text for that
		            // node; the disk gets no scheduler command.
		            resultDevice = new Result(node);
		            resultDevice.setStatus(1);
		            String errMsg = schedulerResult.getExecutionErrorDetails();
		            ErrorDescription errorDesc = new ErrorDescription(errMsg);
		            Trace.out("Check Sheduler failed: " + errMsg);
		            resultDevice.addErrorDescription(errorDesc);
		            rset.addResult(node, resultDevice);
		            VerificationLogData.log(errMsg);
		            ReportUtil.sureprintln(errMsg);
		        }
		      }
        }
        // To check I/O scheduler in block device
        new GlobalHandler().submit(diskSchedCommands.toArray(new Command[] {}), 0, schedulerRset);

		// The scheduler reads were submitted above as one batch, reusing the same result set as
		// the lookups.
		Result resultScheduler = null;
		String verificationValue = null;
		String currentScheduler = null;
		String []schResString = null;
		String []ioSchedulers = null;
		Hashtable<String, List<String>> schedulerNotSet = new Hashtable<String, List<String>>();
		Hashtable<ASMDiskData, List<String>> schedulerNotExpected = new Hashtable<ASMDiskData, List<String>>();
		// The accepted names come from m_typeScheduler, split into a list that is matched against
		// the lowercased active scheduler.
		String []schdulerTypeArr = VerificationUtil.string2strArr(m_typeScheduler);
		List<String> schedulerTypeList = new ArrayList<String>(Arrays.asList(schdulerTypeArr));

		nodeNames = nodeDevices.keys();
        while(nodeNames.hasMoreElements())
        {
        	nodeName = nodeNames.nextElement();
        	asmDisks = nodeDevices.get(nodeName);
	        Trace.out("Check I/O scheduler configuration node[" + nodeName + "] ASMDSKS: " + asmDisks);
	
	        for (ASMDiskData asmDiskData : asmDisks)
	        {
                // Reset per disk so a previous disk's bracketed scheduler can't count as a match
                // for this one.
                boolean matchScheduler = false;
		        if(asmDiskData.isBlockDevice())
		        {
			        // Third pass: the block device flag guarantees a scheduler command was
			        // attached in the second pass.
			        schedulerResult = asmDiskData.getCommand().getResult();
			        node = schedulerResult.getNode();		// Confirmation which node the command is executing
			        
			        if (schedulerResult.getStatus() == 1) 
			        {
		                boolean checkSchedulerSet = false;
		                schResString = asmDiskData.getCommand().getCommandResult().getResultString();
		        		verificationValue = VerificationUtil.fetchVerificationValue(VerificationUtil.strArr2String(schResString));

		        		// Output naming the scheduler file (e.g. an error from "/bin/cat") holds no scheduler list
		                if(!verificationValue.matches(".*/sys/block/" + asmDiskData.getBlockDevice() + "/queue/scheduler.*"))
		                {
			                // The scheduler file lists all schedulers on one line with the active
			                // one in brackets, e.g. "noop deadline [cfq]" yields "[cfq]".
			                ioSchedulers = VerificationUtil.string2strArr(verificationValue, " ");
			                for(String scheduler : ioSchedulers)
			                {
			                	Trace.out("t scheduler[" + scheduler +"]");
				                if(scheduler.matches("\\[(.*)\\]"))
				                {
			                		currentScheduler = scheduler;
		                			matchScheduler = true;
				                	break;
				                }
			                }
		                }
			            // No bracketed entry means no active scheduler could be read; the device
			            // path is grouped under schedulerNotSet for message 11977.
			            if(!matchScheduler)
			            {
			            	resultScheduler = new Result(node);
				            resultScheduler.setStatus(1);
				            Trace.out("Not scheduler configured " + verificationValue);
				            addDeviceNode(asmDiskData.getStorageInfo().getPath(), node, schedulerNotSet);
		                	rset.addResult(node, resultScheduler);
		                	continue;
			            }
		                // Strips the brackets, e.g. "[cfq]" becomes "cfq".
		                currentScheduler = currentScheduler.substring(1, currentScheduler.length()-1);
		                
		                // The active name is lowercased before the lookup, e.g. "CFQ" matches an
		                // accepted "cfq".
		                if(schedulerTypeList.contains(currentScheduler.toLowerCase()))
		                {
		                	checkSchedulerSet = true;
		                }		                
		                
		                if(checkSchedulerSet)
		                {
			                Trace.out("success scheduler node[" + node + "] [" + asmDiskData.getASMDisk() 
			                				+ "] [" + asmDiskData.getStorageInfo().getPath() + "]  ["  + currentScheduler + "]");
		                	// An accepted scheduler records status 1 for the node and moves to the
		                	// next disk.
		                	resultScheduler = new Result(node);
		                	resultScheduler.setStatus(1);
		                	rset.addResult(node, resultScheduler);
		                	continue;
		                }
		                
		                Trace.out("failed scheduler node W[" + node + "] [" + asmDiskData.getASMDisk() 
		                		+ "] [" + asmDiskData.getStorageInfo().getPath() + "]  ["  + currentScheduler + "]");
		                
		                // A mismatch is not a hard failure: status 4 with ignorable severity, and
		                // the disk keeps its active scheduler for the warning text.
		                resultScheduler = new Result(node);
		                resultScheduler.setStatus(4);
			            setSeverity(SeverityType.IGNORABLE);
			            asmDiskData.setScheduler(currentScheduler);
			            addDeviceSchedulerNode(asmDiskData, node, schedulerNotExpected);
		            	rset.addResult(node, resultScheduler);
			        } 
			        else // failed to execute R/SH commands 
			        {
			            // A failed read records a result with the execution error text for that
			            // node.
			            resultScheduler = new Result(node);
			            resultScheduler.setStatus(1);
			            String errMsg = schedulerResult.getExecutionErrorDetails();
			            ErrorDescription errorDesc = new ErrorDescription(errMsg);
			            Trace.out("Check Sheduler failed: " + errMsg);
			            resultScheduler.addErrorDescription(errorDesc);
			            rset.addResult(node, resultScheduler);
			            VerificationLogData.log(errMsg);
			            ReportUtil.sureprintln(errMsg);
			        }
		        }
		        else
		        {
		        	// Check not needed for devices other than block devices
	            	resultScheduler = new Result(node);
	            	// Non-block devices still get a status 1 entry in rset.
	            	resultScheduler.setStatus(1);
	            	rset.addResult(node, resultScheduler);
		        }
	        }
        }
        
        // Warnings are printed only after all disks are judged, so each message lists every node
        // recorded for the same key.
        displayErrorMessages(schedulerNotSet, rset);
        displayErrorMessages(schedulerNotExpected, rset);
    }

    /**
     * The raw table holds either String keys (device paths with no active scheduler) or
     * ASMDiskData keys (scheduler mismatches); each entry becomes one warning logged and printed,
     * and attached to the listed nodes.
     */
    private void displayErrorMessages(Hashtable devicesNodes, ResultSet rset)
    {
        List<String> nodesError = null;
        Enumeration keys = null;
        String errMsg = null;
        Object key = null;
        String device = null;
        ASMDiskData diskData = null;

        keys = devicesNodes.keys();
        while (keys.hasMoreElements())
        {
            key = keys.nextElement();
            // A String key is a device path from addDeviceNode; message 11977 names the device and
            // its nodes.
            if (key instanceof String)
            {
                device = (String) key;
                nodesError = (List) devicesNodes.get(device);
	            errMsg = s_gMsgBundle.getMessage("11977", true, 
	            		new String[] {device, VerificationUtil.strList2List(nodesError)});
            }
            // An ASMDiskData key carries the device path, the active scheduler and, after install,
            // the ASM disk and group.
            if (key instanceof ASMDiskData)
            {
                diskData = (ASMDiskData) key;
                nodesError = (List) devicesNodes.get(diskData);
                // Before install there is no disk group, so message 11975 omits the ASM disk and
                // group that 11976 includes.
                if (m_preCRSInst)
                {
                    errMsg = s_gMsgBundle.getMessage("11975", true, new String[] {
                    		diskData.getStorageInfo().getPath(),
                            VerificationUtil.strList2List(nodesError),
                            m_typeScheduler.toString().toLowerCase(), diskData.getScheduler() });
                } else
                {
                    errMsg = s_gMsgBundle.getMessage("11976", true, new String[] {
                    		diskData.getStorageInfo().getPath(),
                            diskData.getASMDisk(), diskData.getASMDiskGroup(),
                            VerificationUtil.strList2List(nodesError),
                            m_typeScheduler.toString().toLowerCase(), diskData.getScheduler() });
                }
            }
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            // The error description goes to every node listed for this key.
            rset.addErrorDescription(nodesError, errorDesc);
            VerificationLogData.log(errMsg);
            ReportUtil.printWarning(errMsg);
        }
    }

    /**
     * Appends the node to the device's list, creating the list on first use; the same node can
     * appear more than once.
     */
    private void addDeviceNode(String device, String node, Hashtable<String, List<String>> deviceNodes)
    {
        List<String> nodes = null;
        if (deviceNodes.containsKey(device))
        {
            nodes = deviceNodes.get(device);
        } else
        {
            nodes = new ArrayList<String>();
            deviceNodes.put(device, nodes);
        }
        nodes.add(node);
    }

    /**
     * Same grouping as addDeviceNode, keyed by the disk data object, so grouping depends on how
     * ASMDiskData keys compare.
     */
    private void addDeviceSchedulerNode(ASMDiskData deviceScheduler, String node, Hashtable<ASMDiskData, List<String>> deviceNodes)
    {
        List<String> nodes = null;
        if (deviceNodes.containsKey(deviceScheduler))
        {
            nodes = deviceNodes.get(deviceScheduler);
        } else
        {
            nodes = new ArrayList<String>();
            deviceNodes.put(deviceScheduler, nodes);
        }
        nodes.add(node);
    }

    /**
     * Name of the check, taken from message 11970.
     */
    @Override
    public String getDefaultElementName()
    {
        return s_gMsgBundle.getMessage("11970", false);
    }

    /**
     * Description of the check, taken from message 11971.
     */
    @Override
    public String getDefaultDescription()
    {
        return s_gMsgBundle.getMessage("11971", false);
    }
}
