/*
 * Stores grid home client data in the cluster credential store under domain GRIDHOME, one
 * subdomain per client cluster holding two random values, CLIENT_SECRET and SERVER_SECRET.
 * createClientData fills that subdomain, and the export methods write it as the GRIDHOME section
 * of a file or return that file's text. importClientData reads such a section back, and getSecret
 * reads single values. Each operation opens the store afresh through gridHomeDomain, which creates
 * GRIDHOME when absent, and clusterDomain, which fails when the cluster's subdomain does not
 * exist.
 */
package oracle.cluster.impl.gridhome.credentials;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;

import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.impl.CredNative;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CryptoUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Grid home client data in the cluster's credential store: the domain GRIDHOME/<cluster> holds
 * the client and server secrets of a client cluster. Client data files are credential files whose
 * GRIDHOME section holds that domain.
 */
public class CredentialsFactoryImpl
{
    private static final String GRIDHOME = "GRIDHOME";
    private static final String CLIENT_SECRET = "CLIENT_SECRET";
    private static final String SERVER_SECRET = "SERVER_SECRET";

    /**
     * The one shared instance, created lazily by getInstance under the class lock; the object
     * holds no other state.
     */
    private static CredentialsFactoryImpl s_instance;

    private CredentialsFactoryImpl()
    {
    }

    public static synchronized CredentialsFactoryImpl getInstance() throws CredentialsException
    {
        if (s_instance == null)
            s_instance = new CredentialsFactoryImpl();
        return s_instance;
    }

    private CredDom gridHomeDomain() throws CredException
    {
        // A new native store handle is opened on every call, and GRIDHOME is created on first use,
        // so even read operations may create it.
        CredDom root = new CredNative(CredFlags.NONE).getRootDom();
        CredDom dom = root.findDom(CredFlags.NONE, GRIDHOME);
        return dom != null ? dom : root.createDom(GRIDHOME, CredFlags.NONE);
    }

    private CredDom clusterDomain(String clusterName) throws CredException, CredentialsException
    {
        CredDom dom = gridHomeDomain().findDom(CredFlags.NONE, clusterName);
        // A missing cluster domain is reported as an invalid parameter value naming the cluster.
        if (dom == null)
            throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, clusterName);
        return dom;
    }

    public void createClientData(String clusterName, Credentials creds) throws CredentialsException
    {
        try
        {
            // Each cluster gets two values drawn from SecureRandom, 16 bytes each, stored as hex
            // text produced by CryptoUtil.
            CredDom dom = gridHomeDomain().createDom(clusterName, CredFlags.NONE);
            CryptoUtil cu = new CryptoUtil();
            SecureRandom random = new SecureRandom();
            for (String secret : new String[] {CLIENT_SECRET, SERVER_SECRET})
            {
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                dom.attrSet(CredFlags.NONE, secret, cu.byte2Hex(bytes));
            }
            Trace.out("Created grid home client data of cluster " + clusterName);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public void exportClientData(String clusterName, String dataFile, Credentials creds) throws CredentialsException
    {
        try
        {
            // Only the cluster's domain is written, as section GRIDHOME, with REPLACEEXISTING
            // passed.
            clusterDomain(clusterName).exportToXMLFileAsSection(GRIDHOME, dataFile, CredFlags.REPLACEEXISTING);
            Trace.out("Exported grid home client data of cluster " + clusterName + " to " + dataFile);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public String exportClientDataBuf(String clusterName, Credentials creds) throws CredentialsException
    {
        // These overloads pass null for the file and, here, for the version as well.
        return exportClientDataBuf(clusterName, creds, null, null);
    }

    public String exportClientDataBuf(String clusterName, Credentials creds, String version) throws CredentialsException
    {
        return exportClientDataBuf(clusterName, creds, null, version);
    }

    /**
     * Exports the client data to the credential file (a scratch file when null) and returns the
     * file's content.
     */
    public String exportClientDataBuf(String clusterName, Credentials creds, String credFile, String version)
        throws CredentialsException
    {
        File f = null;
        File dir = null;
        try
        {
            // Without a file name, a fresh temporary folder holds the export, so concurrent calls
            // never share a scratch file.
            if (credFile == null)
                dir = Files.createTempDirectory("ghclient").toFile();
            f = credFile != null ? new File(credFile) : new File(dir, "ghclient.xml");
            Trace.out("Exporting client data of " + clusterName + " for version " + version);
            exportClientData(clusterName, f.getPath(), creds);
            // The file's bytes are decoded as UTF-8.
            return new String(Files.readAllBytes(f.toPath()), "UTF-8");
        }
        catch (IOException ioe)
        {
            throw new CredentialsException(ioe);
        }
        finally
        {
            // Only the scratch file and folder are deleted, and a file named by the caller stays;
            // the file goes first because a folder that is not empty cannot be deleted.
            if (credFile == null && f != null)
                f.delete();
            if (dir != null)
                dir.delete();
        }
    }

    public void importClientData(String clusterName, String dataFile) throws CredentialsException
    {
        try
        {
            // The section is imported into GRIDHOME first, and the lookup afterwards checks that
            // it held this cluster, raising CredentialsException otherwise even though the import
            // has already been applied.
            gridHomeDomain().importFromXMLFileSection(GRIDHOME, dataFile, CredFlags.REPLACEEXISTING);
            clusterDomain(clusterName);
            Trace.out("Imported grid home client data of cluster " + clusterName + " from " + dataFile);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public String getClientSecret(String clusterName) throws CredentialsException
    {
        return getSecret(clusterName, CLIENT_SECRET);
    }

    public String getServerSecret(String clusterName) throws CredentialsException
    {
        return getSecret(clusterName, SERVER_SECRET);
    }

    private String getSecret(String clusterName, String secret) throws CredentialsException
    {
        try
        {
            String value = clusterDomain(clusterName).attrGet(CredFlags.NONE, secret);
            // An absent value is reported the same way as a missing cluster domain.
            if (value == null)
                throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, clusterName);
            return value;
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }

    public void deleteClientCredentials(String clusterName) throws CredentialsException
    {
        try
        {
            // A missing cluster fails in clusterDomain before anything is deleted; otherwise the
            // cluster's domain is deleted with FORCE.
            clusterDomain(clusterName).delete(CredFlags.FORCE);
            Trace.out("Deleted grid home client data of cluster " + clusterName);
        }
        catch (CredException ce)
        {
            throw new CredentialsException(ce);
        }
    }
}
