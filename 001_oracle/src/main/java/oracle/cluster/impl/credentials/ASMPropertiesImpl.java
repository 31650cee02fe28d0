/*
 * Holds ASM properties as a map from property name to value and answers lookups from it.
 * Construction can optionally check that every ASMPropName key except ASM_DISCOVERY_ADDRESS and
 * ASM_ACCESS_MODE has a value, failing with a single exception that lists all missing names. Each
 * getter reads one key through the constant's toString form and returns null when the map is null
 * or the key is absent.
 */
package oracle.cluster.impl.credentials;

import java.util.HashMap;

import oracle.cluster.credentials.ASMProperties;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Internal/Implementation class for ASMProperties interface.
 */
public class ASMPropertiesImpl implements ASMProperties
{
    /**
     * The caller's map is kept by reference, not copied, so later changes to it show through the
     * getters.
     */
    private HashMap<String, String> m_propmap = null;

    /**
     * Skips validation, the same as getASMProperties.
     */
    public ASMPropertiesImpl(HashMap<String, String> propmap) throws CredentialsException
    {
        this(propmap, false);
    }

    protected ASMPropertiesImpl(HashMap<String, String> propmap, boolean validate) throws CredentialsException
    {
        m_propmap = propmap;
        Trace.out("Calling ASMPropertiesImpl()");

        if(validate == false)
        {
            // If caller does not want to have the parameter validated, don't do anything
            return;
        }

        String pval = null;
        StringBuilder missingAttrs = new StringBuilder();
        boolean firstMissing = true;
        // Validation reads from the map directly, so it needs a non-null map; only the getters
        // tolerate a null one.
        for (ASMPropName v : ASMPropName.values())
        {
            pval = m_propmap.get(v.toString());
            if( (pval == null) &&
                !(v == ASMPropName.ASM_DISCOVERY_ADDRESS || v == ASMPropName.ASM_ACCESS_MODE) )
            {
                // Builds a comma-separated list without spaces in enum declaration order; two
                // missing names A and B give "A,B".
                if( firstMissing == false )
                {
                    missingAttrs.append(",");
                }

                missingAttrs.append(v.toString());
                firstMissing = false;
            }
        }

        // All missing names are reported together, because the check runs only after the whole
        // enum has been scanned.
        if( missingAttrs.length() > 0 )
        {
            throw new CredentialsException(PrCcMsgID.MISSING_ASM_PROPERTIES, missingAttrs.toString());
        }
        Trace.out("Got ASMPropertiesImpl");
    }

    public static ASMProperties getAndValidateASMProperties(HashMap<String, String> propmap) throws CredentialsException
    {
        return new ASMPropertiesImpl(propmap, true);
    }

    public static ASMProperties getASMProperties(HashMap<String, String> propmap) throws CredentialsException
    {
        return new ASMPropertiesImpl(propmap, false);
    }

    public String getASMClusterName() throws CredentialsException
    {
        String pval = null;

        if( m_propmap != null )
        {
            pval = m_propmap.get(ASMPropName.ASM_CLUSTER_NAME.toString());
        }

        Trace.out("getASMClusterNames returns " + pval) ;
        return pval;
    }

    public String getClientClusterNames() throws CredentialsException
    {
        String pval = null;

        if( m_propmap != null )
        {
            pval = m_propmap.get(ASMPropName.CLUSTER_NAMES.toString());
        }

        Trace.out("getClientClusterNames returns " + pval);
        return pval;
    }

    public String getClusterGUID() throws CredentialsException
    {
        String pval = null;

        if( m_propmap != null )
        {
            pval = m_propmap.get(ASMPropName.CLUSTER_GUID.toString());
        }

        Trace.out("getClusterGUID returns " + pval);
        return pval;
    }

    public String getASMClusterGUID() throws CredentialsException
    {
        String pval = null;

        if( m_propmap != null )
        {
            pval = m_propmap.get(ASMPropName.ASM_CLUSTER_GUID.toString());
        }

        Trace.out("getASMClusterGUID returns " + pval);
        return pval;
    }
}
