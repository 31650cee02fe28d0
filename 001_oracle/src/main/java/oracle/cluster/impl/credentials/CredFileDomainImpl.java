/*
 * Credentials domain kept in a credentials file, optionally within one section of it. Attribute
 * lookups load the native library, then pass the domain ID, the requested keys, the file and the
 * section to a native call, and turn its failure codes into exceptions. The ID is built by the
 * inherited setPath or setTarget, so one of them must run before getAttributes, which passes m_id
 * exactly as it stands.
 */
package oracle.cluster.impl.credentials;

import java.util.List;
import java.util.Map;

import oracle.cluster.credentials.CredFileDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

public class CredFileDomainImpl extends BaseCredDomainImpl implements CredFileDomain
{
    private String m_credFile;
    private String m_section;

    public CredFileDomainImpl(String credFile)
    {
        m_credFile = credFile;
    }

    public CredFileDomainImpl(String credFile, String section)
    {
        m_credFile = credFile;
        m_section = section;
    }

    /**
     * A child domain uses the parent's file and section, and once its ID is set, that ID starts
     * with the parent's ID.
     */
    public CredFileDomainImpl(CredFileDomain parentDomain) throws CredentialsException, NotExistsException
    {
        m_parentDomain = parentDomain;
        m_credFile = parentDomain.getCredFile();
        m_section = parentDomain.getSection();
    }

    public String getCredFile() throws CredentialsException, NotExistsException
    {
        return m_credFile;
    }

    public String getSection() throws CredentialsException, NotExistsException
    {
        return m_section;
    }

    public Map<String, String> getAttributes(List<String> keyList) throws CredentialsException, NotExistsException
    {
        if(keyList==null)
        {
            throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "keyList");
        }

        Map<String, String> attrMap = null;

        try
        {
            // The native library is loaded on every call, before the lookup; a load failure is
            // rethrown as a CredentialsException.
            new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
        }
        catch (NativeException ne)
        {
            throw new CredentialsException(ne);
        }

        CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
        String[] attrKeys = null;

        // An empty key list makes no native call, and the method then returns null.
        if(keyList!=null && !keyList.isEmpty())
        {
            attrKeys = keyList.toArray( new String[keyList.size()]);

            CredNative.doGetDomainAttrsFile(m_id, attrKeys, m_credFile, m_section, credNativeResult);

            if(!credNativeResult.getBooleanResult())
            {
                Trace.out("result is not successful");
                String errorString = credNativeResult.getOSString();
                Trace.out("Returned code: " + credNativeResult.getOSErrCode() + " - " + credNativeResult.getStringResult());
                Trace.out("Error message: " + errorString);

                // The NOT_EXISTS code is raised as NotExistsException and any other failure as
                // CredentialsException; both messages name the path, or the target when no path is
                // set.
                if (credNativeResult.getOSErrCode() == CredNative.NOT_EXISTS)
                {
                    throw new NotExistsException(PrCzMsgID.CRED_DOMAIN_GET_ATTR_NOTFOUND, m_path!=null?m_path:m_target);
                }
                else
                {
                    throw new CredentialsException(PrCzMsgID.CRED_DOMAIN_GET_ATTR_FAILED, m_path!=null?m_path:m_target, errorString);
                }
            }

            attrMap = credNativeResult.getAttrMap();
        }

        return attrMap;
    }
}
