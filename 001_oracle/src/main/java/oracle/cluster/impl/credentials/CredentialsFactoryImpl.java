package oracle.cluster.impl.credentials;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.impl.CredNative;
import oracle.cluster.credentials.ASMProperties;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GIMRProperties;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.deployment.ClientClusterComponent;
import oracle.cluster.deployment.CredentialFileParser;
import oracle.cluster.deployment.CredentialFileParserException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation behind CredentialsFactory: domains of the cluster's credential store, and the
 * sections of credential files (the ASM and GNS sections read through CredentialFileParser and its
 * schema, the GIMR section of a manifest through the credential store's file access).
 */
public class CredentialsFactoryImpl
{
    /**
     * Class path resource of the credential file schema.
     */
    public static final String CRED_FILE_XSD = "/oracle/cluster/credentials/credfile.xsd";

    private static final String GIMR_SECTION = "GIMR";

    private static CredentialsFactoryImpl s_instance;

    private CredentialsFactoryImpl()
    {
    }

    /**
     * Created on the first call only; synchronized so that concurrent first calls all get the same
     * instance.
     */
    public static synchronized CredentialsFactoryImpl getInstance()
    {
        if (s_instance == null)
            s_instance = new CredentialsFactoryImpl();
        return s_instance;
    }

    /**
     * The file is parsed again, and checked against CRED_FILE_XSD, on every call. A null name is
     * reported as an invalid "credFile" value, and a parse failure is traced and then wrapped.
     */
    private CredentialFileParser getParser(String credFile) throws CredentialsException
    {
        if (credFile == null)
            throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "credFile");
        try
        {
            return new CredentialFileParser(credFile, CRED_FILE_XSD);
        }
        catch (CredentialFileParserException cfpe)
        {
            Trace.out("Failed to parse credential file " + credFile + ": " + cfpe.getMessage());
            throw new CredentialsException(cfpe);
        }
    }

    public ASMProperties getASMProperties(String credFile) throws CredentialsException
    {
        return getParser(credFile).getASMAttributes();
    }

    public GNSProperties getGNSProperties(String credFile) throws CredentialsException
    {
        // The getters read through this one parser, so the file is parsed once for all of them.
        return new GNSPropertiesImpl(getParser(credFile));
    }

    /**
     * The properties of the manifest's GIMR section.
     */
    public GIMRProperties getGIMRProperties(String manifestFile) throws CredentialsException, NotExistsException
    {
        return new GIMRPropertiesImpl(getSectionProperties(manifestFile, GIMR_SECTION));
    }

    /**
     * The cluster services of a manifest: the components that have a section (by NAME or by id)
     * in it.
     */
    public List<ClientClusterComponent> getClusterServices(String manifestFile) throws CredentialsException
    {
        // Parse errors and a null name surface here as CredentialsException, before any component
        // is tried.
        CredentialFileParser parser = getParser(manifestFile);
        List<ClientClusterComponent> components = new ArrayList<ClientClusterComponent>();
        for (ClientClusterComponent c : ClientClusterComponent.values())
        {
            try
            {
                // A component counts when the parser has properties under its name. When it has
                // none, the store's section read decides, and a NotExistsException from that read
                // drops the component. A component found neither way is only traced.
                if (parser.getProperties(c.toString()).isEmpty())
                    getSectionProperties(manifestFile, c.toString());
                components.add(c);
            }
            catch (NotExistsException nee)
            {
                Trace.out("No section for " + c + " in " + manifestFile);
            }
        }
        return components;
    }

    private Map<String, String> getSectionProperties(String file, String section)
        throws CredentialsException, NotExistsException
    {
        // A null path or a path that is not a regular file is an invalid parameter, not a missing
        // section. Callers that catch only NotExistsException still fail on it.
        if (file == null || !new File(file).isFile())
            throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, file);
        try
        {
            return new CredNative(CredFlags.NONE).getPropsFromXMLFileSection(section, file, CredFlags.NONE);
        }
        catch (CredException ce)
        {
            Trace.out("Section " + section + " of " + file + ": " + ce.getMessage());
            // Any store failure while reading the section is reported as a missing section, with
            // the cause kept.
            throw new NotExistsException(PrCzMsgID.CRED_DOMAIN_GET_ATTR_NOTFOUND, ce, section);
        }
    }

    /**
     * The domain of the store at the path (names separated by "/"), created with the missing
     * domains of the path when it does not exist.
     */
    public CredDomain createCredDomain(String path) throws CredentialsException
    {
        CredDomainImpl dom = new CredDomainImpl(path);
        try
        {
            // true creates the missing domains along the path. An absence here is unexpected, so
            // it is raised as CredentialsException rather than NotExistsException.
            dom.getCredDom(true);
        }
        catch (NotExistsException nee)
        {
            throw new CredentialsException(nee);
        }
        return dom;
    }

    /**
     * Never creates anything. A domain that is not in the store gives NotExistsException.
     */
    public CredDomain getCredDomain(String path) throws CredentialsException, NotExistsException
    {
        CredDomainImpl dom = new CredDomainImpl(path);
        dom.getCredDom(false);
        return dom;
    }
}
