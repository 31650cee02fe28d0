/*
 * Wraps the OC4J container or QOSM server resource and manages its RMI port, HTTP port and TLS
 * flag, plus its lifecycle and relocation. Every setter funnels into change. change writes
 * attribute pairs and, if the resource is running, stops and restarts it on exactly the nodes it
 * was running on. A running resource refuses a change unless force is set. Readers parse
 * attributes via ModuleResource and wrap CRSException as OC4JException, and m_isQOSMSrv only picks
 * which message IDs errors carry.
 */
package oracle.cluster.impl.oc4j;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Constants;

/**
 * The OC4J container or the QOSM server: a cluster resource with an RMI port, an HTTP port and
 * a TLS switch. A change to a running one needs force and restarts it on its node.
 */
public class OC4JImpl extends SoftwareModuleImpl implements OC4J
{
    /**
     * Selects QOSM server or OC4J message IDs in errors; the resource operations are the same
     * either way.
     */
    private final boolean m_isQOSMSrv;

    OC4JImpl(CRSResourceImpl res, boolean isQOSMSrv)
    {
        super(res);
        m_isQOSMSrv = isQOSMSrv;
    }

    /**
     * Package access lets OC4JFactoryImpl read and set attributes such as RESTART_AFTER_UPGRADE
     * directly on the resource.
     */
    CRSResourceImpl resource()
    {
        return m_crsResource;
    }

    /**
     * A CRSException on read is wrapped. A value that is not an integer makes Integer.parseInt
     * throw NumberFormatException, which passes through unwrapped.
     */
    private int intAttr(String name) throws OC4JException
    {
        try
        {
            return Integer.parseInt(ModuleResource.attr(m_crsResource, name));
        }
        catch (CRSException e)
        {
            throw new OC4JException(e);
        }
    }

    public int port() throws OC4JException
    {
        return intAttr(OC4JFactoryImpl.RMI_PORT);
    }

    public int getHttpPort() throws OC4JException
    {
        return intAttr(OC4JFactoryImpl.HTTP_PORT);
    }

    public boolean isTLSEnabled() throws OC4JException
    {
        try
        {
            // Boolean.parseBoolean returns true only for "true", ignoring case, so a missing or
            // any other value reads as false.
            return Boolean.parseBoolean(ModuleResource.attr(m_crsResource, OC4JFactoryImpl.TLS_ENABLED));
        }
        catch (CRSException e)
        {
            throw new OC4JException(e);
        }
    }

    public void setPort(int rmiPort) throws OC4JException
    {
        // Keeps the current HTTP port and changes only the RMI port. Without force, this fails
        // while the resource is running.
        modify(rmiPort, getHttpPort(), false);
    }

    public void setPort(int rmiPort, boolean force) throws OC4JException
    {
        modify(rmiPort, getHttpPort(), force);
    }

    public void setHttpPort(int httpPort) throws OC4JException
    {
        // Keeps the current RMI port and changes only the HTTP port, with the same running check.
        modify(port(), httpPort, false);
    }

    public void setHttpPort(int httpPort, boolean force) throws OC4JException
    {
        modify(port(), httpPort, force);
    }

    public void modify(int rmiPort, int httpPort) throws OC4JException
    {
        modify(rmiPort, httpPort, false);
    }

    public void modify(int rmiPort, int httpPort, boolean force) throws OC4JException
    {
        // Both ports must lie within 1..Constants.MAX_PORT. For example, modify(0, 8888) fails on
        // 0 before any attribute is touched.
        for (int p : new int[] { rmiPort, httpPort })
        {
            if (p < 1 || p > Constants.MAX_PORT)
            {
                throw new OC4JException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE, p);
            }
        }
        // Equal ports are refused, for example modify(8888, 8888), using the QOSM or OC4J message
        // as m_isQOSMSrv selects.
        if (rmiPort == httpPort)
        {
            throw new OC4JException(m_isQOSMSrv ? PrCnMsgID.QOSMSERVER_MODIFY_PORTS_SAME_NUMBER
                                    : PrCnMsgID.OC4J_MODIFY_PORTS_SAME_NUMBER, rmiPort);
        }
        // Both ports go through one change call, so a running resource is restarted once for the
        // pair.
        change(force, false, OC4JFactoryImpl.RMI_PORT, String.valueOf(rmiPort),
               OC4JFactoryImpl.HTTP_PORT, String.valueOf(httpPort));
    }

    public void setTLS(boolean enable) throws OC4JException
    {
        // TLS changes always pass force, so a running server is updated and restarted rather than
        // refused.
        change(true, false, OC4JFactoryImpl.TLS_ENABLED, String.valueOf(enable));
    }

    /**
     * @param ignoreError a failed restart of the running server leaves the setting in place
     *        without an error
     */
    public void setTLS(boolean enable, boolean ignoreError) throws OC4JException
    {
        // ignoreError affects only the restart. The running check and the attribute writes still
        // throw.
        change(true, ignoreError, OC4JFactoryImpl.TLS_ENABLED, String.valueOf(enable));
    }

    /**
     * Sets the name/value pairs; a running server needs force and restarts on its node.
     */
    private void change(boolean force, boolean ignoreError, String... nameValues)
        throws OC4JException
    {
        try
        {
            // Running nodes are fetched once, before any write, and the same list drives the
            // restart. The resource therefore comes back only on the nodes it was on.
            List<Node> on = m_crsResource.fetchRunningNodes();
            // The refusal happens before writing, so a rejected change leaves every attribute as
            // it was.
            if (!on.isEmpty() && !force)
            {
                throw new OC4JException(m_isQOSMSrv ? PrCnMsgID.QOSMSERVER_ALREADY_RUNNING
                                        : PrCnMsgID.OC4J_ALREADY_RUNNING, getName());
            }
            // nameValues must hold an even number of entries, each name followed by its value.
            // Pairs are written one at a time, so a failure partway through leaves the earlier
            // pairs set.
            for (int i = 0; i < nameValues.length; i += 2)
            {
                ModuleResource.set(m_crsResource, nameValues[i], nameValues[i + 1]);
            }
            if (!on.isEmpty())
            {
                try
                {
                    // The resource is force-stopped and then started on the captured nodes. An
                    // empty list skips both steps.
                    m_crsResource.stop(on, true);
                    m_crsResource.start(on);
                }
                catch (SoftwareModuleException e)
                {
                    // When ignoreError is set, a failure is dropped, and the resource may be left
                    // stopped with the new attributes.
                    if (!ignoreError)
                    {
                        throw e;
                    }
                }
                catch (CompositeOperationException e)
                {
                    if (!ignoreError)
                    {
                        throw e;
                    }
                }
            }
        }
        catch (OC4JException e)
        {
            // An OC4JException, such as the running-check refusal, passes through unchanged; the
            // handlers after it wrap the remaining failures in a new OC4JException.
            throw e;
        }
        catch (SoftwareModuleException e)
        {
            throw new OC4JException(e);
        }
        catch (ManageableEntityException e)
        {
            throw new OC4JException(e);
        }
    }

    public CRSResource crsResource() throws NotExistsException, OC4JException
    {
        try
        {
            // A missing resource stays NotExistsException, and any other SoftwareModuleException
            // becomes OC4JException.
            return super.crsResource();
        }
        catch (NotExistsException e)
        {
            throw e;
        }
        catch (SoftwareModuleException e)
        {
            throw new OC4JException(e);
        }
    }

    public void remove(boolean force) throws AlreadyRunningException, OC4JException
    {
        try
        {
            // Uses the inherited removal and reports its SoftwareModuleException as OC4JException.
            removeResource(force);
        }
        catch (SoftwareModuleException e)
        {
            throw new OC4JException(e);
        }
    }

    public void enable(Node node) throws OC4JException
    {
        try
        {
            // The one-node list limits the operation to the given node, and any
            // ManageableEntityException is wrapped.
            m_crsResource.enable(Arrays.asList(node));
        }
        catch (ManageableEntityException e)
        {
            throw new OC4JException(e);
        }
    }

    public void disable(Node node) throws OC4JException
    {
        try
        {
            m_crsResource.disable(Arrays.asList(node));
        }
        catch (ManageableEntityException e)
        {
            throw new OC4JException(e);
        }
    }

    public void start(Node node) throws AlreadyRunningException, OC4JException
    {
        try
        {
            // Starts only on the given node. Both failure types are wrapped, unlike
            // NetStorageServiceImpl.start, which wraps only composite failures.
            m_crsResource.start(Arrays.asList(node));
        }
        catch (SoftwareModuleException e)
        {
            throw new OC4JException(e);
        }
        catch (CompositeOperationException e)
        {
            throw new OC4JException(e);
        }
    }

    /**
     * Each relocate method relies on the wrapped resource being a RelocatableImpl.
     * NotRunningException and RelocateException come straight from it without wrapping.
     */
    public void relocate() throws NotRunningException, RelocateException
    {
        ((RelocatableImpl) m_crsResource).relocate();
    }

    public void relocate(Node srcNode) throws NotRunningException, RelocateException
    {
        ((RelocatableImpl) m_crsResource).relocate(srcNode);
    }

    public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException
    {
        ((RelocatableImpl) m_crsResource).relocateTo(tgtNode);
    }

    public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException
    {
        ((RelocatableImpl) m_crsResource).relocate(srcNode, tgtNode);
    }
}
