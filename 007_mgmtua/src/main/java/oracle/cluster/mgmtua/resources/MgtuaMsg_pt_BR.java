/*
 * Brazilian Portuguese message table for the Mgtua facility, selected through the _pt_BR
 * ResourceBundle suffix and keyed like the base bundle.
 */
package oracle.cluster.mgmtua.resources;

import java.util.ListResourceBundle;

public class  MgtuaMsg_pt_BR extends ListResourceBundle implements MgtuaMsgID 
{
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * A plain pt locale does not select this table, because it also needs the country BR.
     */
    private static final Object[][] contents = {
        {MgtuaMsgID.NOT_EXISTS, new String[] 
        {
            "A funcionalidade não existe.",
            "*Cause: An attempt to execute mgmtua failed because it was under development..",
            "*Action: Contact Oracle Support Services."
        }},

        {MgtuaMsgID.DUMMY, new String[] 
        {
            "Mensagem fictícia",
            "Causa",
            "Ação"
        }}
      }; 
  }
