/*
 * Builds StorageInfo records that describe one storage path as seen from one or more nodes. Both
 * convenience overloads funnel into the node-array variant, which gets per-node StorageData from a
 * StorageDataHandler and converts each entry with stData2stInfo. Type, size, free space and access
 * fields are copied only from entities that are present and VALID. The throwing conversion
 * overload raises a StorageException carrying every collected error as soon as any converted
 * record has type -1.
 */
package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageType;
import oracle.ops.verification.framework.engine.Entity;
import oracle.ops.verification.framework.engine.EntityStatus;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TypeFinder implements StorageConstants
{
	/**
	 * Used in trace output so the dumped StorageData and StorageInfo text starts on its own line.
	 */
	String LSEP = System.getProperty("line.separator");
	public StorageInfo getStorageInstance(String path)
		throws StorageException
	{   // determine local host
		// The host name is cached by sStorageUtil after the first successful lookup; a lookup
		// failure arrives here as a StorageException.
		String localNode = sStorageUtil.getLocalHost();
		return getStorageInstance(path, localNode);
	}

	public StorageInfo getStorageInstance(String path, String node)
		throws StorageException
	{   // Convert node to array of string and send to another method.
		String[] nodeArray = new String[1];

		nodeArray[0] = node;
		List<StorageInfo> stList = getStorageInstance(path, nodeArray);
		// Only one node was requested, so the first list entry is taken as that node's result.
		return stList.get(0);
	}

	/**
	 * Results come back in the iteration order of the handler's HashMap, not in nodeArray order.
	 */
	public List<StorageInfo> getStorageInstance(String path,
		String[] nodeArray  // what to do about duplicates in this array ?
		) throws StorageException
	{   // initialize
		VerificationUtil.traceAndLog("path='%s' ; nodeArray='%s'",
			path, VerificationUtil.strArr2List(nodeArray));
		List<StorageInfo> siList = new ArrayList<StorageInfo> ();
		List<ErrorDescription> errDescList = new ArrayList<ErrorDescription>();
		// Create a storage check context to create storage data
		StorageCheckContext scCtx = new StorageCheckContext();
		StorageDataHandler sdHndlr = new StorageDataHandler(scCtx);
		// Check the storage data
		HashMap<String, StorageData> nodeSDmap = 
			sdHndlr.getStorageData(path, nodeArray);
		// Uses the throwing overload, so an unresolved type on any node ends this call with a
		// StorageException instead of a partial list.
		nodeSDmap2SIcol(nodeSDmap, siList);
		return siList;
	}

	/**
	 * Converts the whole map first and only then checks types, so the exception message includes
	 * errors gathered from every node, not just the first failing one.
	 */
	public void nodeSDmap2SIcol(
			HashMap<String, StorageData> nodeSDmap, 
			Collection<StorageInfo> stInfoCol)
	throws StorageException
	{
		List<ErrorDescription> errDescList = new ArrayList<ErrorDescription>();
		nodeSDmap2SIcol(nodeSDmap, stInfoCol, errDescList);
		// The scan covers the entire collection, so entries the caller added before this call can
		// also trigger the exception.
		for (StorageInfo stInfo: stInfoCol)
		{
			if (stInfo.getType() == -1)
			{
			     VerificationUtil.traceAndLog(
			             "Throwing StorageException with '%s' error messages", Integer.valueOf(errDescList.size()
				    ));
				throw new StorageException(
					VerificationUtil.errDescCol2errMsgStr(errDescList)
					);
			}
		}
	}
    /**
     * Non-throwing overload: it appends to both stInfoCol and errDescList rather than replacing
     * their contents, leaving the decision about failures to the caller.
     */
    public void nodeSDmap2SIcol(
        HashMap<String, StorageData> nodeSDmap, 
        Collection<StorageInfo> stInfoCol, 
        List<ErrorDescription> errDescList)
    {
        Iterator sdIterator = nodeSDmap.keySet().iterator();

        while(sdIterator.hasNext())
        {
            String node = (String)(sdIterator.next());
            StorageData stData = nodeSDmap.get(node);
            StorageInfo stInfo = stData2stInfo(stData, node);

            // remember errors
            if (stData.hasErrors())
            {
                // Errors are kept even when a StorageInfo is still produced for the node.
                errDescList.addAll(stData.getErrors());
            }
            if (stInfo != null)
            {
                stInfoCol.add(stInfo);
            }
        }
    }
	

	public StorageInfo stData2stInfo (StorageData stData, String node)
	{
		VerificationUtil.traceAndLog("StorageData for node '"+node+"' is :" +LSEP +stData.toString());
		StorageInfo stInfo = new StorageInfo();
				

		stInfo.setNode(node);
		stInfo.setName(stData.getID());

		stInfo.setPath(stData.getEffectiveID());
		stInfo.setOrigPath(stData.getSuppliedID());
		stInfo.setSignature(stData.getSignatureString());

		Entity<StorageType> stTypeEntity = stData.getStorageType();

		// If the type entity is missing or not VALID, setType is never called and the record keeps
		// whatever type it was constructed with.
		if ((stTypeEntity != null) &&
			(stTypeEntity.getStatus() == EntityStatus.VALID))
		{
		// cannot do harm by transforming back and fore
		stInfo.setType(StorageDataHandler.getTypeIntFromEnum(
				stTypeEntity.getValue()));
		}

		Entity<StorageSize> stSizeEntity = stData.getStorageSize();
		if ((stSizeEntity != null) &&
			(stSizeEntity.getStatus() == EntityStatus.VALID))
		{
			stInfo.setSize (stSizeEntity.getValue());
		}
		
		Entity<StorageSize> stFreeSpaceEntity = stData.getFreeSpace();
		if ((stFreeSpaceEntity != null) &&
			(stFreeSpaceEntity.getStatus() == EntityStatus.VALID))
		{
			stInfo.setFree (stFreeSpaceEntity.getValue());
		}
		
		Entity<AccessControl> stAccessEntity = stData.getStorageAccess();
		if ((stAccessEntity != null) &&
			(stAccessEntity.getStatus() == EntityStatus.VALID))
		{
			AccessControl accessCtrl = stAccessEntity.getValue();
			stInfo.setOwner(accessCtrl.getOwner());
			stInfo.setGroup(accessCtrl.getGroup());
			stInfo.setPermissions(accessCtrl.getPerms());
		}
		// Policy and lock flags exist only on DiskData, so other storage kinds never set them.
		if (stData instanceof DiskData)
		{
			stInfo.setPolicy (((DiskData)stData).isPolicySet());
			stInfo.setLock (((DiskData)stData).isLockSet());
		}
		VerificationUtil.traceAndLog("StorageInfo being returned is :" +LSEP +stInfo.toString());
		return stInfo;
		}
	
} // end class TypeFinder
