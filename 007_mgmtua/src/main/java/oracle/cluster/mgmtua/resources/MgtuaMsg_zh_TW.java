/*
 * Message table for the zh_TW locale of the Mgtua facility, selected through the ResourceBundle
 * suffix and keyed like the base bundle.
 */
package oracle.cluster.mgmtua.resources;

import java.util.ListResourceBundle;

public class  MgtuaMsg_zh_TW extends ListResourceBundle implements MgtuaMsgID 
{
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Other zh locales, such as plain zh, do not select this table.
     */
    private static final Object[][] contents = {
        {MgtuaMsgID.NOT_EXISTS, new String[] 
        {
            "功能不存在.",
            "*Cause: An attempt to execute mgmtua failed because it was under development..",
            "*Action: Contact Oracle Support Services."
        }},

        {MgtuaMsgID.DUMMY, new String[] 
        {
            "虛擬訊息",
            "原因",
            "動作"
        }}
      }; 
  }
