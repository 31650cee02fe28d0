/*
 * Holds the Italian text for GIMR error reporting as a ListResourceBundle built on the same
 * GimrMsgID keys as the base GimrMsg bundle. In each entry the user message at index 0 is Italian,
 * while the "*Cause:" and "*Action:" lines repeat the English base wording. GIMRErrorConvertor
 * with an Italian locale asks MessageBundle for the message under the key it chose, then uses it
 * as the action text of a new ErrorAction, and for GENERIC_ERROR adds the exception chain after
 * it.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * Its "_it" suffix on the base name GimrMsg is what ties it to an Italian locale in standard
 * ResourceBundle resolution.
 */
public class GimrMsg_it extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this to populate its lookup, expecting String keys paired with
    * non-null values.
    */
   @Override
    public Object[][] getContents()
   {
      // Hands back the shared static table itself instead of building it again on each call.
      return contents;
   }

   /**
    * Each row is a key followed by message, cause and action strings in that order; the \' escapes
    * give ordinary apostrophes in the stored text. For example, GIMRErrorConvertor chooses
    * CORRUPT_BLK for SQL error code 1578, and LISTENER_DOWN when the software-module exception is
    * a ListenerException, and those keys select the matching rows below. The DUMMY row is keyed by
    * DUMMY.name() rather than by an ID field.
    */
   private static final Object[][] contents =
   {

       {
           GimrMsgID.APP_COMPAT.ID,

           new String[]
           {
               "Lo schema GIMR non è compatibile con l\'applicazione. Contattare il Supporto Oracle.",
               "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
               "*Action: Contact Oracle Support Services."
           }

       },

       {
           GimrMsgID.CORRUPT_BLK.ID,

           new String[]
           {
               "I dati GIMR sono danneggiati. Contattare il Supporto Oracle.",
               "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
               "*Action:   Contact Oracle Support Services."
           }

       },

       {
           GimrMsgID.GENERIC_ERROR.ID,

           new String[]
           {
               "Si è verificato un errore dell\'applicazione durante un\'operazione GIMR. I messaggi di errore visualizzati forniscono informazioni dettagliate sull\'errore.",
               "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
               "*Action: Examine the accompanying error messages, address the issues raised, and retry."
           }

       },

       {
           GimrMsgID.BAD_LOGIN.ID,

           new String[]
           {
               "L\'applicazione non può eseguire il login a GIMR. Utilizzare il comando \'mgmtca\' per reimpostare le credenziali utente.",
               "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
               "*Action: Use the 'mgmtca' command to reset the user credentials."
           }

        },
        
        {
            GimrMsgID.CONNECT_TIMEOUT.ID,

            new String[]
            {
                "Il tentativo di connettersi a GIMR non è riuscito poiché si è verificato il timeout della connessione. Rieseguire l\'operazione.",
                "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
                "*Action: Retry the operation."
            }

         },    
  	   
         {
             GimrMsgID.NO_SPACE.ID,

             new String[]
             {
                 "L\'applicazione ha esaurito lo spazio allocato in GIMR. Creare spazio per l\'applicazione e riprovare a eseguire l\'operazione.",
                 "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
                 "*Action: Make space available to the application and retry the operation."
             }

          },
 	   
          {
              GimrMsgID.LISTENER_DOWN.ID,

              new String[]
              {
                  "L\'applicazione non è in gradi di connettersi a GIMR poiché il listener di rete GIMR non è attivo. Riavviare il listener di rete GIMR mediante il comando \'srvctl\'.",
                  "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
                  "*Action:  Restart the GIMR network listener using the 'srvctl' command."
              }

           },  	     
 	  

     { GimrMsgID.DUMMY.name(),
    	 
    	 new String[] { "Messaggio fittizio", "Causa", "Azione" }
     }      
   
   };
}
