/*
 * Reports a result set that a component has already filled as a task. Performing it only checks
 * that set, and the description falls back to the element name.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * Reports results that a component found itself as a task named elementName.
 */
public class TaskAnonymousProxy extends Task
{
    private final String m_elementName;
    private final String m_description;

    public TaskAnonymousProxy(String elementName, String[] nodeList, String description, ResultSet resultSet)
    {
        super(nodeList);
        m_elementName = elementName;
        m_description = description;
        // Replaces the set made by Task with the given one, shared rather than copied.
        m_resultSet = resultSet;
    }

    public boolean performTask()
    {
        // Also true for an empty set, since allSuccess then finds no non-success result.
        return m_resultSet.allSuccess();
    }

    public String getDefaultElementName()
    {
        return m_elementName;
    }

    public String getDefaultDescription()
    {
        return (m_description != null) ? m_description : m_elementName;
    }
}
