package oracle.cluster.remote;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class stores the IDs information in the following format 
 *     uid=106(oracle) gid=501(oinstall) groups=501(oinstall),502(oper)
 *     uid=106(oracle) gid=501(oinstall) groups=501(oinstall),502(oper),99(nobody)
 *     
 */

public class IDInfo
{
   
    /**
     * static constants to be used while parsing oracle contents.
     */
    private static final String UID = "uid";
    /**
     * Keys searched for with contains() in the whole text, and matched as a segment prefix
     * followed by '=' when parsing.
     */
    private static final String GID = "gid";
    private static final String GROUPS = "groups";
    
    /**
     * UID information
     */
    private NameAndID m_uid = null;
    /**
     * GID information
     */
    private NameAndID m_gid = null; 
    /**
     * List of NameAndID each one representing the group information
     */
    private List<NameAndID> m_groups = null;
    /**
     * The original ID as output by running the command
     */
    private String m_idOutput = null;
    
    /**
     * The constructor
     * @param uid user ID object represented by NameAndID
     * @param gid primary group ID object represented by NameAndID
     * @param groups list of grips to which the user is associated represented by NameAndID object
     * @throws InvalidArgsException
     */
    public IDInfo(NameAndID uid, NameAndID gid, List<NameAndID> groups) throws InvalidArgsException
    {        
        // All three parts are required; this constructor leaves m_idOutput null because there is
        // no raw text.
        Utils.assertInputNotNull(uid, UID);
        Utils.assertInputNotNull(gid, GID);
        Utils.assertInputNotNull(groups, GROUPS);
        m_uid = uid;
        m_gid = gid;
        m_groups = groups;
    }
    
    /**
     * This constructor parses the output as pointed above in the class comments
     * @param idOutput As ouput 
     * @throws InvalidArgsException if arugument is wrong or the String cannot be parsed correctly
     */
    public IDInfo(String idOutput) throws InvalidArgsException
    {
        // All three keys must appear somewhere in the text, but each is matched as a substring,
        // not as a field name.
        if(idOutput == null || !(idOutput.contains(UID) && idOutput.contains(GID) && idOutput.contains(GROUPS)))
        {
            Trace.out("InvalidArgsException for idOutput:" + idOutput);
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "IDInfo-constr01");
        }    
        else
        {
            m_idOutput = idOutput;
            // Fields are split on single spaces, so "uid=106(oracle) gid=501(oinstall)" gives two
            // segments; a group name with a space would break parsing.
            String[] mainContents = idOutput.trim().split(" ");                       
            for(String segment : mainContents)
            {
                // Example: uid=106(oracle)
                String contents = null;
                // Example for UID, name is "oracle"
                String name = null;
                // Example for UID, id is "106"
                int id = -1;
                // Each key is matched as the segment prefix, so a name containing a key does not
                // change which branch is taken.
                if(segment.startsWith(UID + "="))
                {
                    // Splits only at the first '=', so "uid=106(oracle)" gives "106(oracle)".
                    contents = segment.split("=",2)[1];
                    Trace.out("UID Contents: " + contents);
                    // The number before '(' is the id, 106 here; a segment without a number throws
                    // NumberFormatException.
                    id = Integer.parseInt(contents.split("\\(")[0]);
                    // The text between '(' and ')' is the name, "oracle" here; a segment with no
                    // '(' throws ArrayIndexOutOfBoundsException.
                    name = contents.split("\\(")[1].split("\\)")[0];
                    m_uid = new NameAndID(name, id);
                }
                else if(segment.startsWith(GID + "="))
                {
                    contents = segment.split("=",2)[1];
                    Trace.out("GID Contents: " + contents);
                    id = Integer.parseInt(contents.split("\\(")[0]);
                    name = contents.split("\\(")[1].split("\\)")[0];
                    m_gid = new NameAndID(name, id);
                }
                else if(segment.startsWith(GROUPS + "="))
                {
                    String groupContents = segment.split("=",2)[1];
                    Trace.out("Groups Contents: " + groupContents);
                    // "501(oinstall),502(oper)" gives two entries, 501/oinstall and 502/oper.
                    String[] groupList = groupContents.split(",");
                    // Replaced, not appended to, if a second groups segment appears.
                    m_groups = new ArrayList<NameAndID>();
                    for(String groupContent : groupList)
                    {
                        id = Integer.parseInt(groupContent.split("\\(")[0]);
                        name = groupContent.split("\\(")[1].split("\\)")[0];
                        // NameAndID rejects a negative id or an invalid name, so one bad group
                        // fails the whole parse.
                        m_groups.add(new NameAndID(name, id));
                    }
                }
            }            
        }        
    }
    /**
     * User object
     * @return NameAndID user name and uid
     */
    public NameAndID getUserIDInfo()
    {
        return m_uid;
    }
    /**
     * Primary group object represented by NameAndID
     * @return NameAndID
     */
    public NameAndID getPrimaryGroupIDInfo()
    {
        return m_gid;
    }
    /**
     * List of all groups the user is associated with. Each group is represented by an object NameAndID
     * @return NameAndID The list of Group ID information
     */
    public List<NameAndID> getGroupsInfo()
    {
        // Returns the list itself, so changes by the caller show up here.
        return m_groups;
    }
    /**
     * String representing the child ID
     * @return String
     */
    public String idOuputString()
    {
        // Null when the object was built from parts rather than from parsed text.
        return m_idOutput;
    }

}
