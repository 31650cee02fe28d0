/*
 * Describes one operation on a database service: the service name, the database name, the
 * operation kind and the nodes involved. Every constructor rejects a null or blank service or
 * database name and fixes the operation once. RELOCATE can be built only by the four-string
 * constructor, which stores the source node as the single entry of m_nodes and keeps the target
 * separately. The node getters check the operation first and throw ServiceException when the
 * operation lacks the requested data, such as getTargetNode on a START.
 */
package oracle.cluster.deployment;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

public class DBServiceOperationInfo
{
    private String           m_svcName   = null;
    private String           m_dbName    = null;
    private String           m_tgtNode   = null;
    /**
     * Holds the single source node for RELOCATE, the caller's list for node-level operations, and
     * null when the database-level constructor is used.
     */
    private List<String>     m_nodes     = null;
    private ServiceOperation m_oper      = null;

    /**
     * Each constant's string is a past-tense label; toString returns it and getEnumMember matches
     * against it, ignoring case. For example, getEnumMember("Stopped") gives STOP, while "stop"
     * matches nothing and throws EnumConstNotFoundException.
     */
    public enum ServiceOperation
    {
        DISABLE     ("disabled"),
        ENABLE      ("enabled"),
        START       ("started"), 
        STOP        ("stopped"), 
        RELOCATE    ("relocated")
        ;

        private String m_op;

        ServiceOperation(String op)
        {
            m_op = op;
        }

        @Override
        public String toString()
        {
            return m_op;
        }

        public static ServiceOperation getEnumMember(final String op) throws EnumConstNotFoundException
        {
            for (ServiceOperation val : ServiceOperation.values())
            {
                if (val.toString().equalsIgnoreCase(op))
                    return val;
            }

            throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getEnum-1");
        }
    }

    /**
     * Constructor for RELOCATE operation
     * @param svcName
     * @param dbName
     * @param srcNode
     * @param tgtNode
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, String srcNode, String tgtNode) throws InvalidArgsException
    {
        // Names are trimmed only for the blank test; the stored values keep any surrounding
        // spaces.
        if (svcName == null || svcName.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-1");

        if (dbName == null || dbName.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-2");

        if (srcNode == null || srcNode.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-3");

        if (tgtNode == null || tgtNode.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-4");
        
        m_svcName   = svcName;
        m_dbName    = dbName;
        // The source node is stored as a one-element list so that getSourceNode can read index 0.
        m_nodes     = Arrays.asList(new String[] {srcNode});
        m_tgtNode   = tgtNode;
        m_oper      = ServiceOperation.RELOCATE;
    }

    /**
     * Constructor for START/STOP operation
     * @param svcName
     * @param dbName
     * @param nodes
     * @param isStop
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, List<String> nodes, boolean isStop) throws InvalidArgsException
    {
        // isStop true maps to STOP and false to START, and then all the checks of the next
        // constructor apply.
        this(svcName,dbName,nodes,isStop?ServiceOperation.STOP:ServiceOperation.START);
    }

    /**
     * Constructor for ENABLE/DISABLE/START/STOP operation
     * 
     * @param svcName
     * @param dbName
     * @param nodes
     * @param oper
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, List<String> nodes, ServiceOperation oper) throws InvalidArgsException
    {
        if (svcName == null || svcName.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-1");

        if (dbName == null || dbName.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-2");

        // An empty list, or one holding null anywhere, is rejected. The list is stored by
        // reference, so later changes by the caller show through getNodes.
        if (nodes == null || nodes.isEmpty() || nodes.contains(null)) 
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-3");

        // RELOCATE is refused here because it needs a source and a target node, which only the
        // four-string constructor takes.
        if (oper == null || oper == ServiceOperation.RELOCATE)
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-4");

        m_svcName = svcName;
        m_dbName  = dbName;
        m_nodes   = nodes;
        m_oper    = oper;
    }

    /**
     * Constructor for operations at the database level (and not on per node basis)
     * @param svcName
     * @param dbName
     * @param oper
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, ServiceOperation oper) throws InvalidArgsException
    {
        if (svcName == null || svcName.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-1");

        if (dbName == null || dbName.trim().isEmpty())
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-2");

        if (oper == null || oper == ServiceOperation.RELOCATE)
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-4");

        // m_nodes stays null here, so getNodes returns null for a database-level operation.
        m_svcName = svcName;
        m_dbName  = dbName;
        m_oper    = oper;
    }

    public String getServiceName()
    {
        return m_svcName;
    }

    public String getDatabaseName()
    {
        return m_dbName;
    }

    /**
     * Valid only for RELOCATE; any other operation throws instead of returning the first node of
     * its list.
     */
    public String getSourceNode() throws ServiceException
    {
        if (!isRelocated())
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getSrcNode-1");
        return m_nodes.get(0);
    }

    public String getTargetNode() throws ServiceException
    {
        if (!isRelocated())
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getTgtNode-1");
        return m_tgtNode;
    }

    public boolean isRelocated()
    {
        return (m_oper == ServiceOperation.RELOCATE);
    }

    public boolean isStopped()
    {
        return (m_oper == ServiceOperation.STOP);
    }

    public boolean isStarted()
    {
        return (m_oper == ServiceOperation.START);
    }

    public boolean isEnabled()
    {
        return (m_oper == ServiceOperation.ENABLE);
    }

    public boolean isDisabled()
    {
        return (m_oper == ServiceOperation.DISABLE);
    }
    
    public ServiceOperation getOperation()
    {
        return m_oper;
    }
    
    /**
     * Returns the list of nodes for the ENABLE/DISABLE/START/STOP operations. Operations at the database level (and not on per node basis) will have this as null.
     * @return the nodes
     * @throws ServiceException getNodes should not be called when the operation is to relocate the service from one node to another
     */
    public List<String> getNodes() throws ServiceException
    {
        // For any operation other than RELOCATE, this returns the stored list as is, which may be
        // null.
        if (isRelocated())
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getNodes-1");
        return m_nodes;
    }
    
    /**
     * Returns the same list that getNodes would, but only when the operation is STOP.
     */
    @Deprecated
    public List<String> getStopNodes() throws ServiceException
    {
        if (!isStopped())
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getStopNodes-1");
        return m_nodes;
    }
    
    /**
     * Returns the same list that getNodes would, but only when the operation is START.
     */
    @Deprecated
    public List<String> getStartNodes() throws ServiceException
    {
        if (!isStarted())
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getStartNodes-1");
        return m_nodes;
    }
}
