/*
 * Works with one domain of the cluster credential store, named by a "/"-separated path of domain
 * names. Each operation first resolves the domain again through getCredDom, walking down from the
 * store's root, then makes its store call and rethrows CredException as CredentialsException.
 * Looking up or creating a credentials set returns a CredentialsSetImpl that holds only this
 * domain and the type. storeType maps the type to the store's set type by constant name. A missing
 * domain reaches the caller as NotExistsException where a method declares it, and otherwise
 * wrapped in CredentialsException.
 */
package oracle.cluster.impl.credentials;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredType;
import oracle.clscred.impl.CredNative;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A domain of the cluster's credential store, found again from the store's root by its ID (the
 * path of domain names separated by "/") on every call.
 */
public class CredDomainImpl extends BaseCredDomainImpl implements CredDomain
{
    /**
     * Only records the path; no store call is made, so a bad path shows up on the first operation.
     */
    public CredDomainImpl(String path)
    {
        setPath(path);
    }

    /**
     * Finds the domain, or creates the missing domains of the path when create is true.
     */
    CredDom getCredDom(boolean create) throws CredentialsException, NotExistsException
    {
        try
        {
            // Every call opens a new store handle and starts again from the root domain.
            CredDom dom = new CredNative(CredFlags.NONE).getRootDom();
            // Example: "a/b/c" walks to a, then to b under it, then to c. Empty segments are
            // skipped, so "/a//b/" resolves a and then b, and "" or "/" returns the root itself.
            for (String name : m_id.split("/"))
            {
                if (name.isEmpty())
                    continue;
                CredDom sub = dom.findDom(CredFlags.NONE, name);
                // Only the missing segment is created and the walk goes on. For "a/b" where a
                // exists and b does not, b is created under a.
                if (sub == null && create)
                {
                    Trace.out("Creating credentials domain " + name + " of " + m_id);
                    sub = dom.createDom(name, CredFlags.NONE);
                }
                // Reached only without create; the error names the whole ID, not the segment that
                // was missing.
                if (sub == null)
                    throw new NotExistsException(PrCzMsgID.CRED_DOMAIN_GET_ATTR_NOTFOUND, m_id);
                dom = sub;
            }
            return dom;
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public boolean isOCR()
    {
        // Always true for this class.
        return true;
    }

    public Map<String, String> getAttributes(List<String> keyList) throws CredentialsException, NotExistsException
    {
        // A null list is rejected before the store is opened. An empty list still resolves the
        // domain, so a missing domain throws, and otherwise the result is an empty map.
        if (keyList == null)
            throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "keyList");

        // The domain is not created here, so a missing domain throws NotExistsException.
        CredDom dom = getCredDom(false);
        Map<String, String> attrMap = new HashMap<String, String>();
        try
        {
            for (String key : keyList)
            {
                String value = dom.attrGet(CredFlags.NONE, key);
                // Keys that have no value are left out, so the caller learns a key is missing from
                // its absence in the map.
                if (value != null)
                    attrMap.put(key, value);
            }
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
        return attrMap;
    }

    void setAttribute(String key, String value) throws CredentialsException, NotExistsException
    {
        try
        {
            // No domain is created, so the domain must already exist; the value is handed to the
            // store as given.
            getCredDom(false).attrSet(CredFlags.NONE, key, value);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public CredentialsSet createCredentialsSet(CredentialsType type) throws CredentialsException
    {
        try
        {
            // getCredDom runs before storeType, so a missing domain is reported before a bad type.
            // The set the store returns is not kept; the returned object holds only this domain
            // and the type.
            getCredDom(false).createCredSet(CredFlags.NONE, storeType(type));
            Trace.out("Created " + type + " credentials set in domain " + m_id);
            return new CredentialsSetImpl(this, type);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
        catch (NotExistsException nee)
        {
            throw new CredentialsException(nee);
        }
    }

    public CredentialsSet getCredentialsSet(CredentialsType type) throws CredentialsException, NotExistsException
    {
        try
        {
            // A null set means the domain has no set of that type; the error names the ID and the
            // type joined by ":".
            if (getCredDom(false).getCredSet(CredFlags.NONE, storeType(type)) == null)
                throw new NotExistsException(PrCcMsgID.NO_SUCH_IDENTIFIER, m_id + ":" + type);
            return new CredentialsSetImpl(this, type);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public void exportToXMLFile(String fileName, String section) throws CredentialsException
    {
        try
        {
            // REPLACEEXISTING lets the export replace what the file already holds. A store failure
            // becomes CRED_EXPORT_FAILED, carrying the file name and the store's message.
            getCredDom(false).exportToXMLFileAsSection(section, fileName, CredFlags.REPLACEEXISTING);
            Trace.out("Exported domain " + m_id + " to section " + section + " of " + fileName);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(PrCzMsgID.CRED_EXPORT_FAILED, ce, fileName, ce.getMessage());
        }
        catch (NotExistsException nee)
        {
            throw new CredentialsException(nee);
        }
    }

    public void importFromXMLFile(String fileName, String section) throws CredentialsException
    {
        try
        {
            // REPLACEEXISTING lets the imported section replace what the domain already holds.
            getCredDom(false).importFromXMLFileSection(section, fileName, CredFlags.REPLACEEXISTING);
            Trace.out("Imported section " + section + " of " + fileName + " into domain " + m_id);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
        catch (NotExistsException nee)
        {
            throw new CredentialsException(nee);
        }
    }

    /**
     * The store's set type of the credentials type; the store keeps user/password sets only.
     */
    static CredType storeType(CredentialsType type) throws CredentialsException
    {
        // The mapping is by constant name: the CredType whose name equals the type's name is
        // returned. A null type matches nothing and ends in the error, reported as "type null".
        for (CredType t : CredType.values())
            if (type != null && t.name().equals(type.name()))
                return t;
        throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "type " + type);
    }
}
