/*
 * Holds a server pool's name, category, importance, size limits, and lists of active and candidate
 * servers. Every public constructor rejects a null or blank name, and the two that take sizes
 * reject a negative minSize. maxSize is stored unchecked, so nothing enforces maxSize >= minSize.
 * Fields a constructor does not set keep their defaults: minSize and importance 0, maxSize -1,
 * category null and empty server lists.
 */
package oracle.cluster.deployment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.trace.Trace;

public class LWServerPool
{
    private String m_Name;
    private String m_Category;
    private int m_MinSize;
    /**
     * The -1 remains only with the name-and-category constructor; the other public constructors
     * overwrite it with the caller's value.
     */
    private int m_MaxSize = -1;
    private int m_Importance;

    private List<String> m_ActiveServerList = new ArrayList<String>();
    private List<String> m_CandServerList = new ArrayList<String>();

    //Default constructor
    private LWServerPool()
    {
    }

    public LWServerPool(String serverpoolName, String category,
                        int importance, int minSize, int maxSize,
                        List<String> activeServerList,
                        List<String> candidateServerList)
    throws LWServerPoolException
    {
        if (serverpoolName == null || serverpoolName.trim().length() == 0)
            throw new LWServerPoolException(PrCcMsgID.INVALID_PARAM_VALUE, "serverpoolName");

        if(minSize < 0)
            throw new LWServerPoolException(PrCcMsgID.INVALID_PARAM_VALUE, "minSize");

        m_Name = serverpoolName;

        Trace.out("LWServerPool object: name " + serverpoolName);

        m_MinSize = minSize;
        m_Importance = importance;
        m_MaxSize = maxSize;

        // A blank category is ignored here rather than rejected, leaving getCategory null. The
        // two-argument constructor throws on a blank category instead.
        if (category != null && category.trim().length() != 0)
        {
            m_Category = category;
            Trace.out("Category : " + category);
        }

        // A null or empty list keeps the default empty list, so getActiveServers and
        // getCandidateServers never return null. A non-empty list is kept by reference, not
        // copied.
        if(activeServerList !=null && !activeServerList.isEmpty())
        {
            m_ActiveServerList = activeServerList;
            Trace.out("activeServerList " + Arrays.toString(activeServerList.toArray()));
        }

        if(candidateServerList != null && !candidateServerList.isEmpty())
        {
            m_CandServerList = candidateServerList;
            Trace.out("candidateServerList " + Arrays.toString(candidateServerList.toArray()));
        }
    }

    public LWServerPool(String serverpoolName, String category)
    throws LWServerPoolException
    {
        if (serverpoolName == null || serverpoolName.trim().length() == 0)
            throw new LWServerPoolException(PrCcMsgID.INVALID_PARAM_VALUE, "serverpoolName");

        m_Name = serverpoolName;

        Trace.out("LWServerPool object: name " + serverpoolName);

        // The name is stored and traced before this check, but a blank category still throws, so
        // no object reaches the caller.
        if (category == null || category.trim().length() == 0)
            throw new LWServerPoolException(PrCcMsgID.INVALID_PARAM_VALUE, "category");

        m_Category = category;
        Trace.out("Category : " + category);
    }

    public LWServerPool(String serverpoolName, String category,
                        int importance, int minSize, int maxSize)
    throws LWServerPoolException
    {
        if (serverpoolName == null || serverpoolName.trim().length() == 0)
            throw new LWServerPoolException(PrCcMsgID.INVALID_PARAM_VALUE, "serverpoolName");

        if(minSize < 0)
            throw new LWServerPoolException(PrCcMsgID.INVALID_PARAM_VALUE, "minSize");

        m_Name = serverpoolName;

        Trace.out("LWServerPool object: name " + serverpoolName);

        m_MinSize = minSize;

        if (category != null && category.trim().length() != 0)
        {
            m_Category = category;
            Trace.out("Category : " + category);
        }

        m_Importance = importance;
        m_MaxSize = maxSize;
    }

    public String getServerPoolName()
    {
        return m_Name;
    }

    public String getCategory()
    {
        return m_Category;
    }

    public int getMinSize()
    {
        return m_MinSize;
    }

    public int getMaxSize()
    {
        return m_MaxSize;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this pool's list.
     */
    public List<String> getActiveServers()
    {
        return m_ActiveServerList;
    }

    public List<String> getCandidateServers()
    {
        return m_CandServerList;
    }

    public int getImportance()
    {
        return m_Importance;
    }
}
