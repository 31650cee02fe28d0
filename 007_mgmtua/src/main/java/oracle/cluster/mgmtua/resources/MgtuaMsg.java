/*
 * Default-locale message table for the Mgtua facility, returned through getContents and keyed by
 * the MgtuaMsgID constants.
 */
package oracle.cluster.mgmtua.resources;

import java.util.ListResourceBundle;

public class  MgtuaMsg extends ListResourceBundle implements MgtuaMsgID 
{
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Each value is a three-string array of message, cause and action, and MgmtuaException reads
     * fields 0 to 2 separately.
     */
    private static final Object[][] contents = {
        {MgtuaMsgID.NOT_EXISTS, new String[] 
        {
            "Functionality does not exist.",
            "*Cause: An attempt to execute mgmtua failed because it was under development..",
            "*Action: Contact Oracle Support Services."
        }},

        {MgtuaMsgID.DUMMY, new String[] 
        {
            "Dummy message",
            "Cause",
            "Action"
        }}
      }; 
  }
