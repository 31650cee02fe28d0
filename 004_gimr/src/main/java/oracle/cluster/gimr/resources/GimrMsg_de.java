/*
 * Holds the German text for GIMR error reporting as a ListResourceBundle keyed by the same
 * GimrMsgID values as the base GimrMsg bundle. Only the first string of each three-string array,
 * the user message, is translated; the "*Cause:" and "*Action:" lines stay in English.
 * GIMRErrorConvertor reaches this table when it is built with a German locale and reads a message
 * for the GimrMsgID it chose from the SQL error code or exception type.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * Follows the ResourceBundle naming rule of base name plus "_de", which is how a German locale
 * selects this class over GimrMsg.
 */
public class GimrMsg_de extends ListResourceBundle
{
   /**
    * Called by ListResourceBundle when it builds its lookup; a null key or value in the table
    * would make that build throw NullPointerException.
    */
   @Override
    public Object[][] getContents()
   {
      // Returns the shared static table directly; the rows are read into the bundle's own map and
      // are not rebuilt for each call.
      return contents;
   }

   /**
    * Rows are a key plus an array of message, cause and action in that order, and their order in
    * the table does not affect lookup. A row must use the same key as the base bundle to override
    * it, for example CONNECT_TIMEOUT, which GIMRErrorConvertor chooses for SQL error code 12170.
    * The German message for BAD_LOGIN quotes mgmtca with double quotes, escaped as \" inside the
    * Java string, where the base text uses single quotes. The DUMMY row uses DUMMY.name() as its
    * key, so it matches only lookups by that name.
    */
   private static final Object[][] contents =
   {

      {
         GimrMsgID.APP_COMPAT.ID,

         new String[]
         {

            "Das GIMR-Schema ist mit der Anwendung nicht kompatibel. Wenden Sie sich an Oracle Support.",
             "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
            "*Action: Contact Oracle Support Services."
         }

      },

      { GimrMsgID.CORRUPT_BLK.ID,
    		  
    		  new String[]
    		  {
    				"GIMR-Daten sind beschädigt. Wenden Sie sich an Oracle Support.",
    		         "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.", 
    				 "*Action:   Contact Oracle Support Services."
    		  }
      },
      

      {
          GimrMsgID.GENERIC_ERROR.ID,

          new String[]
          {
              "In der Anwendung ist während eines GIMR-Vorgangs ein Fehler aufgetreten. In den zugehörigen Fehlermeldungen finden Sie detaillierte Informationen zu dem Fehler.",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages, address the issues raised, and retry."
          }

       },
       
       {
          GimrMsgID.BAD_LOGIN.ID,

          new String[]
          {
              "Die Anwendung kann sich nicht beim GIMR anmelden. Setzen Sie die Benutzerzugangsdaten mit dem Befehl \"mgmtca\" zurück.",
              "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
              "*Action: Use the 'mgmtca' command to reset the user credentials."
          }

       },
       
       {
           GimrMsgID.CONNECT_TIMEOUT.ID,

           new String[]
           {
               "Beim Versuch, eine Verbindung zum GIMR herzustellen, ist ein Timeout aufgetreten. Wiederholen Sie den Vorgang.",
               "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
               "*Action: Retry the operation."
           }

        },    
 	   
        {
            GimrMsgID.NO_SPACE.ID,

            new String[]
            {
                "Die Anwendung hat den ihr zugewiesenen Speicherplatz im GIMR ausgeschöpft. Geben Sie Speicherplatz für die Anwendung frei, und wiederholen Sie den Vorgang.",
                "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
                "*Action: Make space available to the application and retry the operation."
            }

         },  	   
 	   
         {
             GimrMsgID.LISTENER_DOWN.ID,

             new String[]
             {
                 "Die Anwendung kann keine Verbindung zum GIMR herstellen, weil der GIMR-Netzwerk-Listener heruntergefahren ist. Starten Sie den GIMR-Netzwerk-Listener über den Befehl \"srvctl\" neu.",
                 "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
                 "*Action:  Restart the GIMR network listener using the 'srvctl' command."
             }

          },  	         
 
 	  
         { GimrMsgID.DUMMY.name(),
        	 
        	 new String[] { "Dummymeldung", "Ursache", "Maßnahme" }
         }

   };
}
