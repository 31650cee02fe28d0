package oracle.assistants.dbca.util;

import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;

/**
 * The instances of a cluster database on its nodes: one a node, numbered from 1 in the order of
 * the nodes, named after the SID with the number (sid1, sid2, ...); the instances of a one-node
 * or policy-managed database put '_' between the two (sid_1).
 */
public final class NodeSelectionHelper
{
    private NodeSelectionHelper()
    {
    }

    public static int[] constructInstanceNumbers(List<String> nodes) throws AssistantException
    {
        // A null list gives none; only the count of nodes matters, numbers run 1 to n.
        int[] numbers = new int[nodes == null ? 0 : nodes.size()];
        for (int i = 0; i < numbers.length; i++)
        {
            numbers[i] = i + 1;
        }
        return numbers;
    }

    public static String[] constructInstanceNames(List<String> nodes, int[] numbers, String sid, DBConfigType configType,
                                                  DBDeploymentType deploymentType) throws AssistantException
    {
        if (sid == null || sid.isEmpty())
        {
            // Checked before any name is built, even when there are no numbers.
            throw new AssistantException(oracle.assistants.common.resource.AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, "SID");
        }
        // For SID "orcl" and two nodes: orcl1, orcl2; RAC One Node or policy-managed: orcl_1,
        // orcl_2.
        boolean underscore = configType == DBConfigType.RACONENODE || deploymentType == DBDeploymentType.POLICY_MANAGED;
        // One name for each number, however many nodes are given.
        String[] names = new String[numbers == null ? 0 : numbers.length];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = sid + (underscore ? "_" : "") + numbers[i];
        }
        return names;
    }
}
