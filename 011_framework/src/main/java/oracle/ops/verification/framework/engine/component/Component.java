package oracle.ops.verification.framework.engine.component;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A verification component: a part of the cluster (a service, the software, the storage)
 * whose check verify() makes on the nodes. Its results, one a node, are in its result set;
 * the tasks whose results it reports are in its task report list. Components are built by the
 * ComponentFactory from their verification type.
 */
public abstract class Component implements VerificationConstants
{
    /**
     * Loaded once for all components.
     */
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    protected static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    protected VerificationType m_verificationType;
    protected String[] m_nodeList = null;
    protected ResultSet m_resultSet = new ResultSet();
    protected ParamManager m_paramMgr = null;
    protected List<Task> m_taskReportList = new ArrayList<Task>();
    /**
     * Null until checkSetup() runs.
     */
    private String[] m_validNodeList = null;

    protected Component(VerificationType verificationType)
    {
        m_verificationType = verificationType;
    }

    public void init() throws ComponentInitException
    {
        init(true);
    }

    /**
     * Sets the component up; with useNodeList its nodes are those of the command line.
     */
    public void init(boolean useNodeList) throws ComponentInitException
    {
        m_paramMgr = ParamManager.getInstance();
        // Without the command-line list, m_nodeList stays as setNodeList left it.
        if (!useNodeList)
            return;
        m_nodeList = VerificationUtil.getNodelist();
        // A missing or empty node list stops setup with message 9709.
        if (m_nodeList == null || m_nodeList.length == 0)
            throw new ComponentInitException(s_msgBundle.getMessage("9709", true));
    }

    public abstract boolean verify();

    public abstract String getComponentDisplayName();

    public void setNodeList(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    public ResultSet getResultSet()
    {
        return m_resultSet;
    }

    public List<Task> getTaskReportList()
    {
        return m_taskReportList;
    }

    /**
     * Checks that the nodes answer; those that do not get status 2 and are left out of the
     * valid node list.
     * @return true when all nodes answer
     */
    protected boolean checkSetup()
    {
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        List<String> valid = new ArrayList<String>();
        // Needs m_nodeList set by init() or setNodeList().
        for (String node : m_nodeList)
        {
            // Access is tried on the exec node, but results are filed under the node's own name.
            NativeResult r = nativeSystem.isNodeAccessible(VerificationUtil.getExecNode(node));
            if (r.getStatus())
            {
                valid.add(node);
                continue;
            }
            m_resultSet.addResult(node, 2);
            // String.valueOf turns a missing OS text into "null" in the message.
            m_resultSet.addErrorDescription(node, new ErrorDescription(s_msgBundle.getMessage("9701", true,
                new String[] {node, String.valueOf(r.getOSString())})));
        }
        // Null, not an empty array, when no node answered.
        m_validNodeList = valid.isEmpty() ? null : valid.toArray(new String[valid.size()]);
        // For example, with 3 of 4 nodes answering, the list holds 3 and this returns false.
        return valid.size() == m_nodeList.length;
    }

    /**
     * The nodes that passed the setup check, null when none did.
     */
    public String[] getValidNodeList()
    {
        return m_validNodeList;
    }

    /**
     * Ends the verification of the component: the valid nodes without a failure pass.
     * @return true when all nodes of the component passed
     */
    public boolean verifyComponent()
    {
        // Needs checkSetup() to have found at least one node answering; otherwise the list is
        // null.
        for (String node : m_validNodeList)
        {
            // Only nodes with no result at all pass; an earlier failure or error description keeps
            // the node from success.
            if (m_resultSet.getResult(node) == null)
                m_resultSet.addResult(node, 1);
        }
        // Nodes that did not answer hold status 2, so this is false whenever any node did not
        // answer.
        return m_resultSet.allSuccess();
    }

    protected NodeManager initNodeManager() throws ComponentInitException
    {
        try
        {
            return NodeManagerFactory.getInstance().getNodeManager();
        }
        catch (NodeManagerFactoryException e)
        {
            // The factory's message is kept, but not its cause.
            throw new ComponentInitException(e.getMessage());
        }
    }
}
