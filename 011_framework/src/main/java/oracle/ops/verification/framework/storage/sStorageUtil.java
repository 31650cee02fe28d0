/*
 * Static helpers that choose storage type codes for an Oracle file type and release, cache the
 * local host name, forward type-name conversions to StorageUtil, and resolve an ASM stamp to a
 * device path. getSupportedFileTypes selects a list by file type and release band.
 * getDiscoveryTypes removes the codes in s_nonDiscoverableTypes, which the static initializer
 * fixes once from the raw-discovery setting, and may then add type 1 back for release 12 and later
 * when ASM storage is considered. processASMStamp runs the stamp lookup on the local node through
 * GlobalExecution and turns that node's outcome into a Result holding a status and the device
 * path.
 */
package oracle.ops.verification.framework.storage;

import java.net.UnknownHostException;
import java.util.ArrayList;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

public class sStorageUtil implements StorageConstants {
    /**
     * Filled lazily by getLocalHost; a failed lookup leaves it null, so the next call tries again.
     */
    private static String m_localHost = null;

    /**
     * Read once when the class loads; later changes to the setting are not seen by this class.
     */
    private static boolean RAW_ENABLED = StorageUtil.isRawDiscoveryEnabled();

    /**
     * Type codes that getDiscoveryTypes removes from every supported list.
     */
    private static int[] s_nonDiscoverableTypes;

    // support for NLS
    protected static MessageBundle s_msgBundle = VerificationUtil
            .getMessageBundle("Prvf");

    /**
     * The Prvg bundle supplies messages 10520, 10521 and 10530 used by processASMStamp.
     */
    protected static MessageBundle s_gMsgBundle = VerificationUtil
            .getMessageBundle("Prvg");

    static {
        // Disk storage is only discovered when raw discovery is enabled
        if (RAW_ENABLED) {
            // With raw discovery on, only type 5 is filtered out, so type 1 can remain in the
            // discovery lists.
            s_nonDiscoverableTypes = new int[] { 5 };
        } else {
            s_nonDiscoverableTypes = new int[] { 5, 1 };
        }
    }

    /**
     * Only positive codes count as valid; 0 and negatives such as the -1 that TypeFinder checks
     * for are rejected.
     */
    public boolean isTypeValid(int type) {
        return (type > 0);
    }

    public static int[] getDiscoveryTypes() {
        // Trace of these defaults: release 12.2 falls in the data-files band for 12 and later,
        // giving {13, 14}. Neither code is filtered, and the add-back step is skipped because ASM
        // storage is not considered, so the result is {13, 14}.
        return getDiscoveryTypes(OracleFileType.RAC_DATA_FILES, "12.2", false);
    }

    public static int[] getDiscoveryTypes(OracleFileType fileType,
            String release, boolean considerASMStorage) {

        Trace.out("fileType=" + fileType.name() + "; release=" + release
                + "; considerASMStorage=" + considerASMStorage
                + "; RAW_ENABLED=" + RAW_ENABLED);

        int[] discoveryTypes = null;
        ArrayList<Integer> discoveryTypesList = new ArrayList<Integer>();
        int[] supportedTypes = getSupportedFileTypes(fileType, release,
                considerASMStorage);

        Trace.out("s_nonDiscoverableTypes="
                + StorageUtil.getTypesListByStr(s_nonDiscoverableTypes));

        // The filter keeps the order of the supported list and drops only exact matches.
        for (int supportedType : supportedTypes) {
            boolean isDiscoverable = true;
            for (int nonDiscoverableType : s_nonDiscoverableTypes) {
                if (supportedType == nonDiscoverableType) {
                    Trace.out("Removing type "
                            + StorageUtil.getTypeStr(supportedType)
                            + " from list of discoverable types");
                    isDiscoverable = false;
                    break;
                }
            }
            if (isDiscoverable) {
                discoveryTypesList.add(new Integer(supportedType));
            }
        }

        // For release 12 and later with ASM storage and raw discovery enabled,
        // OCR/voting disk and data files also discover disk storage.
        if (!considerASMStorage || !RAW_ENABLED
                || VerificationUtil.isVersionPre(release, "12")) {
            // Empty branch: nothing is added when ASM storage is ignored, raw discovery is off, or
            // the release is before 12.
            ;
        } else {
            if (fileType == OracleFileType.RAC_OCR_VDISK
                    || fileType == OracleFileType.RAC_DATA_FILES) {
                Trace.out("TYPE_DISK is being added to discovery list, if not there.");
                // The contains check prevents a duplicate entry. For example, OCR/voting disk at
                // release 12.1 with ASM considered and raw discovery on gives the supported list
                // {13}, nothing is filtered, and 1 is appended, producing {13, 1}.
                if (!discoveryTypesList.contains(new Integer(1))) {
                    discoveryTypesList.add(new Integer(1));
                }
            }
        }

        // Copies the list into a primitive array by unboxing, keeping the list order.
        discoveryTypes = new int[discoveryTypesList.size()];
        int i = 0;
        for (Integer discoveryType : discoveryTypesList) {
            discoveryTypes[i++] = discoveryType;
        }

        Trace.out("Returning discovery types="
                + StorageUtil.getTypesListByStr(discoveryTypes));
        return discoveryTypes;

    }

    /**
     * PURPOSE : To get supported storage types by file type argument fileType :
     * Oracle File Type like OCR, ASM, Voting, database, etc... args
     * considerASMStorage : Tells whether to consider ASM storage RETURNS :
     * integer array, containing supported storage types
     */

    public static int[] getSupportedFileTypes(OracleFileType fileType,
            String release, boolean considerASMStorage) {

        Trace.out("fileType=" + fileType.name() + "; release=" + release
                + "; considerASMStorage=" + considerASMStorage);

        // File types without a case in the switch keep this empty array, so their discovery list
        // is empty.
        int[] supportedFileTypes = new int[0];
        boolean bigCluster = false;
        try {
            // If the node manager cannot be obtained, the exception is only traced and the cluster
            // is treated as not big.
            bigCluster = NodeManagerFactory.getInstance().getNodeManager()
                    .isBigCluster();
        } catch (NodeManagerFactoryException e) {
            Trace.out("Ignored exception: %s: %s", new Object[] { e.getClass(), e.getMessage() });
        }

        switch (fileType) {
        case ASM:
            // ASM returns type 1 for every release and leaves before the closing trace line.
            supportedFileTypes = new int[] { 1 };
            return supportedFileTypes;

        case RAC_OCR_VDISK:
            // Release bands are: before 11.2, from 11.2 up to but not including 12, and 12 or
            // later.
            if (VerificationUtil.isVersionPre(release, "11.2")) {
                supportedFileTypes = new int[] { 1, 7 };
            }

            else if (VerificationUtil.isVersionPre(release, "12")) {
                supportedFileTypes = new int[] { 1, 13, 7 };
            }

            else {
                if (!bigCluster) {
                    supportedFileTypes = new int[] { 13 };
                } else
                    supportedFileTypes = new int[] { 13 };
            }

            break;

        case RAC_SOFTWARE:
        case SI_SOFTWARE:
            if (VerificationUtil.isVersionPre(release, "11.2")) {
                supportedFileTypes = new int[] { 7, 5 };
            }

            else if (VerificationUtil.isVersionPre(release, "12")) {
                supportedFileTypes = new int[] { 7, 14, 5 };
            }

            else {
                supportedFileTypes = new int[] { 14, 5 };
            }
            break;

        case RAC_DATA_FILES:
            if (VerificationUtil.isVersionPre(release, "11.2")) {
                supportedFileTypes = new int[] { 1, 13, 7 };
            }

            else if (VerificationUtil.isVersionPre(release, "12")) {
                supportedFileTypes = new int[] { 1, 13, 7 };
            }

            else {
                supportedFileTypes = new int[] { 13, 14 };
            }

            break;

        default:
            break;
        }

        Trace.out("Supported storage types for '" + fileType.name()
                + "' in release '" + release + "' ="
                + StorageUtil.getTypesListByStr(supportedFileTypes));
        return supportedFileTypes;
    }

    // Delegation-->
    public static String getTypeStr(int type) {
        return StorageUtil.getTypeStr(type);
    }

    public static StorageType getTypeEnum(int type) {
        return StorageUtil.getTypeEnum(type);
    }

    public static int getTypeByStr(String str) throws StorageException {
        return StorageUtil.getTypeByStr(str);
    }

    // <-- Delegation

    protected static String getLocalHost() throws StorageException {
        if (null == m_localHost) {
            try {
                m_localHost = VerificationUtil.getLocalHost();
            } catch (UnknownHostException e) {
                throw new StorageException("7007", e);
            }
        }
        return m_localHost;
    }

    public static int getNumDiskPartitions(StorageInfo stInfo) {
        // -1 means the record is not type 1. For type 1 the cast requires the StorageInfo to
        // actually be an sDisk, otherwise a ClassCastException is thrown.
        int numPartitions = -1;

        if (stInfo.getType() == 1) {
            numPartitions = ((sDisk) stInfo).getNumPartitions();
        }
        return numPartitions;
    }

    /*
     * PURPOSE : Helper function, which will get the Stamp and translate it to
     * a device name on the local node.
     */
    public static Result processASMStamp(String stamp) {
        // The lookup runs only on the local node, and the Result is keyed by that node's name.
        String node = VerificationUtil.getLocalHostName();
        Result result = new Result(node);
        ErrorDescription errDesc = null;
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet stampDevResSet = new ResultSet();
        // This prefix is compared against the upper-cased device path, so a lower-case prefix in
        // the path still matches, and the prefix length is then cut from the unmodified path.
        String winGlobalRootToken = "\\\\?\\GLOBALROOT";

        // A blank or invalid stamp is rejected with status 2 and message 10530 before any lookup
        // is run.
        if (!VerificationUtil.isStringGood(stamp)) {
            errDesc = new ErrorDescription(s_gMsgBundle.getMessage(
                    "10530", false, new String[] { "stamp" }));
            result.addErrorDescription(errDesc);
            result.setStatus(2);
            return result;
        }

        // If the stamp name has windows device root token prefix, remove it.
        String windeviceRootToken = "\\\\.\\";
        if (stamp.startsWith(windeviceRootToken)) {
            Trace.out("The Stamp name " + stamp
                    + " contains windows device root token prefix");
            stamp = stamp.substring(windeviceRootToken.length());
        }

        globalExec.checkAsmStamp(new String[] { node }, stamp, stampDevResSet);

        // Takes this node's entry from the result table that checkAsmStamp filled.
        Result sdResult = stampDevResSet.getResultTable().get(node);

        String devicePath = null;
        // Status 1 counts as success only if the first result value is a non-blank path. Otherwise
        // the returned status stays as Result set it, and no error is added.
        if (sdResult.getStatus() == 1) {
            devicePath = (String) sdResult.getResultInfoSet().elementAt(0);
            if (VerificationUtil.isStringGood(devicePath)) {
                devicePath = devicePath.trim();
                result.setStatus(1);
            }

        } else {
            // Status 3 reports message 10520 and any other non-success status reports 10521. In
            // both cases the lookup's status is copied onto the returned Result.
            if (sdResult.getStatus() == 3) {
                errDesc = new ErrorDescription(s_gMsgBundle.getMessage(
                        "10520", true, new String[] { stamp, node }),
                        s_gMsgBundle, "10520");
            } else {
                errDesc = new ErrorDescription(s_gMsgBundle.getMessage(
                        "10521", true, new String[] { stamp, node }),
                        s_gMsgBundle, "10521");

            }

            result.addErrorDescription(errDesc);
            result.setStatus(sdResult.getStatus());
        }

        // A device path exists only after a successful lookup, so failed results carry no actual
        // value.
        if (VerificationUtil.isStringGood(devicePath)) {
            // If the resolved path contains windows global root string, remove
            // it.
            if (devicePath.toUpperCase().startsWith(winGlobalRootToken)) {
                Trace.out("The resolved device path contains Global root prefix, truncating the global root prefix");
                devicePath = devicePath.substring(winGlobalRootToken.length());
            }

            result.setActualValue(devicePath);
            result.setHasResultValues(true);
            Trace.out("Resoved stamp " + stamp + " to " + devicePath
                    + " returning SUCCESS");
        }

        return result;
    }

}
