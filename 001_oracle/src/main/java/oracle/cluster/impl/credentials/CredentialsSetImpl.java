/*
 * Wraps one typed set of a store domain and works on it by reaching back into the store. Each call
 * that touches members first resolves the native set through the owning CredDomainImpl, then reads
 * or changes it. The store keeps no member count, so the count is found by probing member USERNAME
 * values at 0, 1, 2 and so on until the store raises an error. Index checks, listing, removal and
 * creation all rest on that probe. Returned credentials objects carry only an index and read their
 * values back through getMemberAttributes. Set-level attributes go through the domain's attribute
 * calls under a type prefix, and wrap buffers pass through temporary files.
 */
package oracle.cluster.impl.credentials;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.UserPass;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsACLPerm;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.KeyPairCredentials;
import oracle.cluster.credentials.SharedKeyCredentials;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.credentials.WalletCredentials;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The credentials set of one type in a domain of the cluster's credential store. Members are
 * numbered from 0 in the order they were added; the set's attributes are kept as attributes of
 * its domain named "<type>:<attribute>". A wrap file is a credential file whose WRAP section
 * holds the exported domain of the set.
 */
public class CredentialsSetImpl implements CredentialsSet
{
    /**
     * Section name used for both import and export, so a file written by exportToWrapFile can be
     * read back by importFromWrapFile.
     */
    static final String WRAP_SECTION = "WRAP";

    /**
     * Owning domain. The native set is looked up through it on every call rather than held here,
     * so a set that removeCredentials deletes and recreates is picked up by later calls.
     */
    private CredDomainImpl m_domain;
    /**
     * Fixed type of this set: checkType compares against it, and CredDomainImpl.storeType maps it
     * to the store's set type.
     */
    private CredentialsType m_type;

    /**
     * Nothing is looked up here, so a missing domain or set shows up only on the first call that
     * goes through credSet.
     */
    CredentialsSetImpl(CredDomainImpl domain, CredentialsType type)
    {
        m_domain = domain;
        m_type = type;
    }

    /**
     * Resolves the native set of this type without creating the domain, since getCredDom is called
     * with false. A missing domain and a domain with no set of this type both end as
     * CredentialsException, so callers never get NotExistsException from here.
     */
    private CredSet credSet() throws CredentialsException
    {
        try
        {
            CredSet set = m_domain.getCredDom(false).getCredSet(CredFlags.NONE, CredDomainImpl.storeType(m_type));
            // Thrown inside the try so that the catch below wraps it the same way as a missing
            // domain.
            if (set == null)
                throw new NotExistsException(PrCcMsgID.NO_SUCH_IDENTIFIER, m_domain.getId() + ":" + m_type);
            return set;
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
     * Number of members: the store answers for members 0..n-1 only.
     */
    private int memberCount(CredSet set)
    {
        int count = 0;
        try
        {
            // Probes USERNAME at index 0, 1, 2 and so on, and the first index that throws is the
            // count. With three members the probes at 0, 1 and 2 succeed and the probe at 3
            // returns 3, and an empty set gives 0. Any store error ends the count at that point,
            // and each count costs n+1 native reads.
            while (true)
            {
                set.memberAttrGet(count, CredAttribute.USERNAME);
                count++;
            }
        }
        catch (CredException ce)
        {
            return count;
        }
    }

    /**
     * Called by CredentialsImpl.getAttributes with the member's index. It walks the CredAttribute
     * constants and reads only those whose enum name is in keys, so keys naming no constant are
     * ignored. Null values from the store are left out of the map.
     */
    Map<String, String> getMemberAttributes(int index, List<String> keys)
        throws CredentialsException, NotExistsException
    {
        CredSet set = credSet();
        // Checked against the probed count first, so a bad index gives NotExistsException rather
        // than a store error.
        checkIndex(set, index);
        Map<String, String> attrMap = new HashMap<String, String>();
        try
        {
            for (CredAttribute attr : CredAttribute.values())
            {
                if (keys.contains(attr.name()))
                {
                    String value = set.memberAttrGet(index, attr);
                    if (value != null)
                        attrMap.put(attr.name(), value);
                }
            }
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
        return attrMap;
    }

    private void checkIndex(CredSet set, int index) throws NotExistsException
    {
        // Negative indexes and indexes at or past the count are rejected: for a set of 2, indexes
        // 0 and 1 pass and 2 fails. The store is probed anew on every check.
        if (index < 0 || index >= memberCount(set))
            throw new NotExistsException(PrCcMsgID.NO_SUCH_IDENTIFIER, String.valueOf(index));
    }

    private void checkType(CredentialsType type) throws CredentialsException
    {
        // Guards the typed getters and creators. For example, a USERPASS set asked for wallet
        // credentials fails here before the store is touched.
        if (m_type != type)
            throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "credentials type " + type);
    }

    /**
     * Checks that the index exists, then writes it straight into the object's field. The object
     * holds a plain index, so after removeCredentials it names whichever member moved into that
     * slot.
     */
    private <T extends CredentialsImpl> T member(T cred, int index) throws CredentialsException, NotExistsException
    {
        checkIndex(credSet(), index);
        cred.m_memberID = index;
        return cred;
    }

    public Credentials getCredentials(int index) throws CredentialsException, NotExistsException
    {
        // Only WALLET sets take the wallet path. Every other type goes to the user/password
        // getter, whose checkType rejects SHAREDKEY and KEYPAIR sets.
        if (m_type == CredentialsType.WALLET)
            return getWalletCredentials(index);
        return getUserPassCredentials(index);
    }

    public WalletCredentials getWalletCredentials(int index) throws CredentialsException, NotExistsException
    {
        checkType(CredentialsType.WALLET);
        return member(new WalletCredentialsImpl(this), index);
    }

    public UserPassCredentials getUserPassCredentials(int index) throws CredentialsException, NotExistsException
    {
        checkType(CredentialsType.USERPASS);
        return member(new UserPassCredentialsImpl(this), index);
    }

    /**
     * A SHAREDKEY set gets NotExistsException for any index; a set of any other type fails in
     * checkType first.
     */
    public SharedKeyCredentials getSharedKeyCredentials(int index) throws CredentialsException, NotExistsException
    {
        // the store keeps no shared key sets, so no set has this type
        checkType(CredentialsType.SHAREDKEY);
        throw new NotExistsException(PrCcMsgID.NO_SUCH_IDENTIFIER, String.valueOf(index));
    }

    /**
     * Same as the shared key getter: a KEYPAIR set gets NotExistsException for any index, and a
     * set of any other type fails in checkType first.
     */
    public KeyPairCredentials getKeyPairCredentials(int index) throws CredentialsException, NotExistsException
    {
        // the store keeps no key pair sets, so no set has this type
        checkType(CredentialsType.KEYPAIR);
        throw new NotExistsException(PrCcMsgID.NO_SUCH_IDENTIFIER, String.valueOf(index));
    }

    public List<Credentials> getAllCredentials() throws CredentialsException
    {
        List<Credentials> all = new ArrayList<Credentials>();
        // Counts once, then fetches each index through getCredentials, which probes the count
        // again for every member. A NotExistsException from any fetch is wrapped so that only
        // CredentialsException escapes.
        int count = memberCount(credSet());
        try
        {
            for (int i = 0; i < count; i++)
                all.add(getCredentials(i));
        }
        catch (NotExistsException nee)
        {
            throw new CredentialsException(nee);
        }
        return all;
    }

    public void importFromWrapFile(String filename) throws CredentialsException
    {
        // The import goes through CredDomainImpl and works on the owning domain, not on this set
        // alone.
        m_domain.importFromXMLFile(filename, WRAP_SECTION);
    }

    public void importFromWrapBuffer(String buffer) throws CredentialsException
    {
        File tmp = null;
        try
        {
            // The buffer is written as UTF-8 to a temporary file and imported as a wrap file. The
            // finally block deletes the file whether or not the import failed, and a write failure
            // becomes CredentialsException.
            tmp = File.createTempFile("wrap", ".xml");
            Files.write(tmp.toPath(), buffer.getBytes("UTF-8"));
            importFromWrapFile(tmp.getPath());
        }
        catch (IOException ioe)
        {
            throw new CredentialsException(ioe);
        }
        finally
        {
            if (tmp != null)
                tmp.delete();
        }
    }

    public void exportToWrapFile(String filename) throws CredentialsException
    {
        exportToWrapFile(filename, 0);
    }

    public void exportToWrapFile(String filename, int options) throws CredentialsException
    {
        Trace.out("Exporting " + m_type + " set of " + m_domain.getId() + " with options " + options);
        // The owning domain is exported into the WRAP section of filename through CredDomainImpl;
        // the trace line records the type, domain id and options.
        m_domain.exportToXMLFile(filename, WRAP_SECTION);
    }

    public String exportToWrapBuffer() throws CredentialsException
    {
        return exportToWrapBuffer(0);
    }

    public String exportToWrapBuffer(int options) throws CredentialsException
    {
        File tmp = null;
        File dir = null;
        try
        {
            // Exports into wrap.xml inside a new temporary directory, so the target path does not
            // exist before the export, and then reads the file back as UTF-8.
            dir = Files.createTempDirectory("wrap").toFile();
            tmp = new File(dir, "wrap.xml");
            exportToWrapFile(tmp.getPath(), options);
            return new String(Files.readAllBytes(tmp.toPath()), "UTF-8");
        }
        catch (IOException ioe)
        {
            throw new CredentialsException(ioe);
        }
        finally
        {
            // The file is deleted before the directory because File.delete fails on a directory
            // that is not empty.
            if (tmp != null)
                tmp.delete();
            if (dir != null)
                dir.delete();
        }
    }

    /**
     * Rebuilds the set without the member, so later members move down by one.
     */
    public void removeCredentials(int index) throws CredentialsException, NotExistsException
    {
        CredSet set = credSet();
        checkIndex(set, index);
        try
        {
            // Copies the username and password of every other member in order. With members 0, 1,
            // 2 and index 1, kept holds 0 and 2, which become 0 and 1 in the new set.
            List<UserPass> kept = new ArrayList<UserPass>();
            int count = memberCount(set);
            for (int i = 0; i < count; i++)
                if (i != index)
                    kept.add(new UserPass.Builder(set.memberAttrGet(i, CredAttribute.USERNAME),
                                                  set.memberAttrGet(i, CredAttribute.USERPASS)).build());
            // The set is deleted, recreated empty under the same store type, and refilled in kept
            // order. Only USERNAME and USERPASS values are carried over.
            CredDom dom = m_domain.getCredDom(false);
            dom.delCredSet(set);
            set = dom.createCredSet(CredFlags.NONE, CredDomainImpl.storeType(m_type));
            for (UserPass up : kept)
                set.addMemberUserPass(up);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public CredentialsType getCredType()
    {
        return m_type;
    }

    public void setAttributes(Map<String, String> attributes) throws CredentialsException
    {
        try
        {
            // Entries are written one at a time with the type prefix, so a failure partway leaves
            // the earlier entries set. A missing domain becomes CredentialsException.
            for (Map.Entry<String, String> e : attributes.entrySet())
                m_domain.setAttribute(m_type + ":" + e.getKey(), e.getValue());
        }
        catch (NotExistsException nee)
        {
            throw new CredentialsException(nee);
        }
    }

    public Map<String, String> getAttributes(List<String> attributes) throws CredentialsException, NotExistsException
    {
        // Prefixes each name, fetches all of them from the domain in one call, then maps the
        // values back to the bare names. Unlike member attributes, one name with no stored value
        // fails the whole call with NotExistsException naming it, and an empty list gives an empty
        // map.
        List<String> keys = new ArrayList<String>();
        for (String a : attributes)
            keys.add(m_type + ":" + a);
        Map<String, String> stored = m_domain.getAttributes(keys);
        Map<String, String> attrMap = new HashMap<String, String>();
        for (String a : attributes)
        {
            String value = stored.get(m_type + ":" + a);
            if (value == null)
                throw new NotExistsException(PrCcMsgID.NO_SUCH_IDENTIFIER, a);
            attrMap.put(a, value);
        }
        return attrMap;
    }

    public CredDomain getDomain()
    {
        return m_domain;
    }

    public UserPassCredentials createUserPassCredentials(String identity, String data) throws CredentialsException
    {
        return createUserPassCredentials(identity, data, null);
    }

    /**
     * The attributes given with a new member are set on the set.
     */
    public UserPassCredentials createUserPassCredentials(String identity, String data, Map<String, String> attributes)
        throws CredentialsException
    {
        checkType(CredentialsType.USERPASS);
        CredSet set = credSet();
        try
        {
            // Attributes, when given, go to the whole set and are written after the member is
            // added.
            set.addMemberUserPass(new UserPass.Builder(identity, data).build());
            if (attributes != null)
                setAttributes(attributes);
            // The new member is appended, so its index is the count minus one. With two prior
            // members the probe returns 3 and the returned credentials hold index 2.
            return member(new UserPassCredentialsImpl(this), memberCount(set) - 1);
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

    public KeyPairCredentials createKeyPairCredentials(String identity, String data) throws CredentialsException
    {
        return createKeyPairCredentials(identity, data, null);
    }

    public KeyPairCredentials createKeyPairCredentials(String identity, String data, Map<String, String> attributes)
        throws CredentialsException
    {
        // For a set of another type checkType fails first; for a KEYPAIR set the call still ends
        // in INVALID_PARAM_VALUE, so no member is added.
        checkType(CredentialsType.KEYPAIR);
        throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "credentials type " + m_type);
    }

    public SharedKeyCredentials createSharedKeyCredentials(String identity) throws CredentialsException
    {
        return createSharedKeyCredentials(identity, (Map<String, String>) null);
    }

    public SharedKeyCredentials createSharedKeyCredentials(String identity, Map<String, String> attributes)
        throws CredentialsException
    {
        // For a SHAREDKEY set the call also ends in INVALID_PARAM_VALUE after the type check.
        checkType(CredentialsType.SHAREDKEY);
        throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "credentials type " + m_type);
    }

    public WalletCredentials createWalletCredentials(String identity) throws CredentialsException
    {
        return createWalletCredentials(identity, (Map<String, String>) null);
    }

    public WalletCredentials createWalletCredentials(String identity, Map<String, String> attributes)
        throws CredentialsException
    {
        // For a WALLET set the call also ends in INVALID_PARAM_VALUE after the type check.
        checkType(CredentialsType.WALLET);
        throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "credentials type " + m_type);
    }

    public WalletCredentials createWalletCredentials(String identity, String fromArchive) throws CredentialsException
    {
        return createWalletCredentials(identity, fromArchive, null);
    }

    public WalletCredentials createWalletCredentials(String identity, String fromArchive, Map<String, String> attributes)
        throws CredentialsException
    {
        // Same as the other wallet creator: after the type check a WALLET set still gets
        // INVALID_PARAM_VALUE.
        checkType(CredentialsType.WALLET);
        throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "credentials type " + m_type);
    }

    public void setPGroup(String pgname) throws CredentialsException
    {
        // Owner, group and the three permission strings are set-level attributes. They are stored
        // through setAttribute under the names from CredentialsAttribute, with the same type
        // prefix as setAttributes.
        setAttribute(CredentialsAttribute.GROUP, pgname);
    }

    public String getPGroup() throws CredentialsException, NotExistsException
    {
        return getAttribute(CredentialsAttribute.GROUP);
    }

    public void setOwner(String owner) throws CredentialsException
    {
        setAttribute(CredentialsAttribute.OWNER, owner);
    }

    public String getOwner() throws CredentialsException, NotExistsException
    {
        return getAttribute(CredentialsAttribute.OWNER);
    }

    public void setOwnerPerms(CredentialsACLPerm... aclPerms) throws CredentialsException
    {
        setAttribute(CredentialsAttribute.OWNER_PERMS, perms(aclPerms));
    }

    public String getOwnerPerms() throws CredentialsException, NotExistsException
    {
        return getAttribute(CredentialsAttribute.OWNER_PERMS);
    }

    public void setPGroupPerms(CredentialsACLPerm... aclPerms) throws CredentialsException
    {
        setAttribute(CredentialsAttribute.GROUP_PERMS, perms(aclPerms));
    }

    public String getPGroupPerms() throws CredentialsException, NotExistsException
    {
        return getAttribute(CredentialsAttribute.GROUP_PERMS);
    }

    public void setOtherPerms(CredentialsACLPerm... aclPerms) throws CredentialsException
    {
        setAttribute(CredentialsAttribute.OTHER_PERMS, perms(aclPerms));
    }

    public String getOtherPerms() throws CredentialsException, NotExistsException
    {
        return getAttribute(CredentialsAttribute.OTHER_PERMS);
    }

    private void setAttribute(CredentialsAttribute attr, String value) throws CredentialsException
    {
        Map<String, String> attrMap = new HashMap<String, String>();
        // Wraps one value in a single-entry map for setAttributes.
        attrMap.put(attr.getValue(), value);
        setAttributes(attrMap);
    }

    private String getAttribute(CredentialsAttribute attr) throws CredentialsException, NotExistsException
    {
        // Goes through getAttributes, so an unset value raises NotExistsException rather than
        // returning null.
        return getAttributes(Arrays.asList(attr.getValue())).get(attr.getValue());
    }

    private static String perms(CredentialsACLPerm... aclPerms)
    {
        // Concatenates the permissions' string forms in the given order with no separator; an
        // empty argument list gives the empty string.
        StringBuilder sb = new StringBuilder();
        for (CredentialsACLPerm p : aclPerms)
            sb.append(p);
        return sb.toString();
    }
}
