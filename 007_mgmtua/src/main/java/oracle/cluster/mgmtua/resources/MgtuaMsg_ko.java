/*
 * Korean message table for the Mgtua facility, selected through the _ko ResourceBundle suffix and
 * keyed like the base bundle.
 */
package oracle.cluster.mgmtua.resources;

import java.util.ListResourceBundle;

public class  MgtuaMsg_ko extends ListResourceBundle implements MgtuaMsgID 
{
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Each array holds message, cause and action, in that fixed order.
     */
    private static final Object[][] contents = {
        {MgtuaMsgID.NOT_EXISTS, new String[] 
        {
            "기능이 존재하지 않습니다.",
            "*Cause: An attempt to execute mgmtua failed because it was under development..",
            "*Action: Contact Oracle Support Services."
        }},

        {MgtuaMsgID.DUMMY, new String[] 
        {
            "더미 메시지",
            "원인",
            "조치"
        }}
      }; 
  }
