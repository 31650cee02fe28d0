package oracle.cluster.remote;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCtMsgID;

/**
 * Pairs a user or group name with its numeric id; the id is never negative.
 */
public class NameAndID
{
    /**
     * name of the user, group where relevant
     */
    private String m_name = null;
    /**
     * ID of the user, group where relevant
     */
    private int m_id = 0;
    
    /**
     * The constructor
     * @param name The name of the user, group
     * @param id The ID
     * @throws InvalidArgsException
     */
    public NameAndID(String name, int id) throws InvalidArgsException
    {
        // The name is checked by Utils.assertInput before any field is set.
        Utils.assertInput(name, "name");
        // Zero is allowed, so an id of 0 is accepted.
        if(id < 0)
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, 
                                           "NameAndID-constr01");
        }
        // Fields are assigned only after both checks pass, so no half-built object escapes.
        m_name = name;
        m_id = id;
    }
    
    public String getName()
    {
        return m_name;
    }
    
    public int getID()
    {
        return m_id;
    }
}
