/*
 * Builds and looks up the cluster's OC4J or QOSM server resource as OC4JImpl objects and runs a
 * two-phase upgrade of the OC4J resource. Creation fills a fixed attribute map with default ports,
 * the TLS flag and the version, then passes it to ModuleResource.create; lookup wraps
 * ModuleResource.get. The upgrade phases must run in order. The first records in
 * RESTART_AFTER_UPGRADE that the container was running and stops it. The last stamps the current
 * version and restarts the container only when that flag reads "true".
 */
package oracle.cluster.impl.oc4j;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Creates and finds the cluster's OC4J container (resource ora.oc4j) and QOSM server (resource
 * ora.qosmserver), and carries them over an upgrade.
 */
public class OC4JFactoryImpl
{
    /**
     * These attribute keys are shared with OC4JImpl, which reads and writes the same names on the
     * resource.
     */
    static final String RMI_PORT = "RMI_PORT";
    static final String HTTP_PORT = "HTTP_PORT";
    static final String TLS_ENABLED = "TLS_ENABLED";
    /**
     * Written by the first upgrade phase and read by the last, this flag carries "was running"
     * across the software switch.
     */
    static final String RESTART_AFTER_UPGRADE = "RESTART_AFTER_UPGRADE";
    static final String VERSION = ResourceType.LocalResource.VERSION.name();
    /**
     * Every createOC4J overload uses these defaults; other ports can be set afterwards through
     * OC4JImpl.modify.
     */
    private static final String DEFAULT_RMI_PORT = "23792";
    private static final String DEFAULT_HTTP_PORT = "8888";

    /**
     * The singleton is created lazily. getInstance is synchronized, so concurrent first calls
     * still end with one instance.
     */
    private static OC4JFactoryImpl s_instance;

    private OC4JFactoryImpl()
    {
    }

    public static synchronized OC4JFactoryImpl getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new OC4JFactoryImpl();
        }
        return s_instance;
    }

    /**
     * true selects ora.qosmserver and false selects ora.oc4j; the creation code derives the type
     * name by appending ".type".
     */
    static String resourceName(boolean isQOSMSrv)
    {
        return isQOSMSrv ? "ora.qosmserver" : "ora.oc4j";
    }

    public OC4J createOC4J(Version version) throws AlreadyExistsException, OC4JException
    {
        return createOC4J(version, false, false);
    }

    public OC4J createOC4J(Version version, boolean isQOSMSrv)
        throws AlreadyExistsException, OC4JException
    {
        return createOC4J(version, isQOSMSrv, false);
    }

    public OC4J createOC4J(Version version, boolean isQOSMSrv, boolean isTLSEnabled)
        throws AlreadyExistsException, OC4JException
    {
        // Example: createOC4J(v, true, true) creates ora.qosmserver of type ora.qosmserver.type
        // with RMI_PORT 23792, HTTP_PORT 8888, TLS_ENABLED "true" and VERSION v. The LinkedHashMap
        // keeps that insertion order.
        Map<String, String> attrs = new LinkedHashMap<String, String>();
        attrs.put(RMI_PORT, DEFAULT_RMI_PORT);
        attrs.put(HTTP_PORT, DEFAULT_HTTP_PORT);
        attrs.put(TLS_ENABLED, String.valueOf(isTLSEnabled));
        attrs.put(VERSION, version.toString());
        String name = resourceName(isQOSMSrv);
        try
        {
            // A CRSException from creation or lookup is wrapped in OC4JException.
            return new OC4JImpl(ModuleResource.create(name, name + ".type",
                                                      ModuleResource.CLUSTER_BASE, attrs),
                                isQOSMSrv);
        }
        catch (CRSException e)
        {
            throw new OC4JException(e);
        }
    }

    public OC4J getOC4J() throws NotExistsException, OC4JException
    {
        return getOC4J(false);
    }

    public OC4J getOC4J(boolean isQOSMSrv) throws NotExistsException, OC4JException
    {
        try
        {
            return new OC4JImpl(ModuleResource.get(resourceName(isQOSMSrv)), isQOSMSrv);
        }
        catch (CRSException e)
        {
            throw new OC4JException(e);
        }
    }

    /**
     * Stops the container before the new release's software takes over, noting that it ran.
     */
    public void upgradeOC4J12102To122FirstPhase() throws UpgradeException
    {
        try
        {
            // Only the OC4J resource is upgraded here, never the QOSM server. The cast holds
            // because getOC4J constructs an OC4JImpl.
            OC4JImpl oc4j = (OC4JImpl) getOC4J();
            // When the container is not running, no flag is written and it is not stopped.
            if (oc4j.isRunning())
            {
                // The flag is set before stopping, so if the stop then fails, the flag still says
                // to restart in the last phase.
                ModuleResource.set(oc4j.resource(), RESTART_AFTER_UPGRADE, "true");
                oc4j.stop(true);
            }
        }
        catch (ManageableEntityException e)
        {
            throw new UpgradeException(e);
        }
    }

    /**
     * Records the current release on the container and starts it again when the first phase
     * stopped it.
     */
    public void upgradeOC4J12102To122LastPhase() throws UpgradeException
    {
        try
        {
            OC4JImpl oc4j = (OC4JImpl) getOC4J();
            // The version stamped is new Version(), the running software's, not the one supplied
            // at creation.
            ModuleResource.set(oc4j.resource(), VERSION, new Version().toString());
            if ("true".equals(ModuleResource.attr(oc4j.resource(), RESTART_AFTER_UPGRADE)))
            {
                // The flag is cleared before start, so repeating the last phase does not start the
                // container again; it stays false even if start fails.
                ModuleResource.set(oc4j.resource(), RESTART_AFTER_UPGRADE, "false");
                oc4j.start();
            }
        }
        catch (ManageableEntityException e)
        {
            throw new UpgradeException(e);
        }
    }
}
