package oracle.cluster.impl.credentials;

import java.util.HashMap;
import java.util.Map;

import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.ops.mgmt.trace.Trace;

/**
 * Calls into the credential store (oracle.clscred) that report through a CredentialsNativeResult:
 * success as boolean result, failure as OS error code and text.
 */
public class CredNative
{
    /**
     * Error code of a domain or credential that is not there.
     */
    public static final int NOT_EXISTS = 2;

    /**
     * Error code of any other failure of the store.
     */
    public static final int FAILED = 1;

    /**
     * Reads the attributes of the domain with the ID (domain names separated by "/") from the
     * section of the credential file.
     */
    public static void doGetDomainAttrsFile(String id, String[] attrKeys, String credFile, String section,
                                            CredentialsNativeResult result)
    {
        try
        {
            // Reads the given section of the file, not the live store.
            CredDom dom = new oracle.clscred.impl.CredNative(credFile, section, CredFlags.NONE).getRootDom();
            // Once a domain is missing, dom stays null for the rest of the path, and the call
            // reports NOT_EXISTS. Empty segments are skipped.
            for (String name : id.split("/"))
                if (dom != null && !name.isEmpty())
                    dom = dom.findDom(CredFlags.NONE, name);
            if (dom == null)
            {
                fail(result, NOT_EXISTS, "Domain " + id + " does not exist in section " + section + " of " + credFile);
                return;
            }
            Map<String, String> attrMap = new HashMap<String, String>();
            // Keys without a value are left out of the map.
            for (String key : attrKeys)
            {
                String value = dom.attrGet(CredFlags.NONE, key);
                if (value != null)
                    attrMap.put(key, value);
            }
            result.setAttrMap(attrMap);
            // Status and boolean result are both true only on this path.
            result.setStatus(true);
            result.setBooleanResult(true);
        }
        catch (CredException ce)
        {
            fail(result, FAILED, ce.getMessage());
        }
    }

    /**
     * Exports a wallet member of a credentials set as a wrap file into the directory. The store
     * keeps user/password sets only, so the domain has no wallet to export.
     */
    public static void doWalletExportWrap(String id, int credType, String dirPath, String password,
                                          int memberID, boolean isOCR, CredentialsNativeResult result)
    {
        // Always reports NOT_EXISTS, whatever the arguments, and writes nothing to dirPath.
        fail(result, NOT_EXISTS, "Domain " + id + " has no wallet credentials set (type " + credType
             + ", member " + memberID + ") in the credential store");
    }

    private static void fail(CredentialsNativeResult result, int code, String text)
    {
        Trace.out(text);
        result.setStatus(false);
        result.setBooleanResult(false);
        result.setOSErrCode(code);
        result.setOSString(text);
        // The failure text is traced and set as both the OS string and the string result, together
        // with the error code.
        result.setStringResult(text);
    }
}
