/*
 * Holds the French text for GIMR error reporting as a ListResourceBundle indexed by the GimrMsgID
 * keys that the base GimrMsg bundle defines. Only the first string of each entry, the message
 * meant for the user, is French; the "*Cause:" and "*Action:" strings match the English base text.
 * GIMRErrorConvertor, constructed with a French locale, looks up the message for the key it
 * derived from an Oracle error code or exception type and wraps it in an ErrorAction.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * Named GimrMsg plus "_fr" so that standard ResourceBundle lookup for a French locale finds it.
 */
public class GimrMsg_fr extends ListResourceBundle
{
   /**
    * Supplies the key and value pairs that ListResourceBundle turns into its lookup map; a null in
    * either place makes that step fail.
    */
   @Override
    public Object[][] getContents()
   {
      // Returns the one static table shared by all uses of this bundle.
      return contents;
   }

   /**
    * Rows hold a key and an array of message, cause and action. Apostrophes are written as \'
    * inside the strings; in a Java string literal that escape yields a plain apostrophe, so the
    * stored text is unchanged. An SQLException with code 942, 904, 980 or 17006 leads
    * GIMRErrorConvertor to APP_COMPAT, so any of those shows the first message below under a
    * French locale. The DUMMY row is keyed by the enum constant's name instead of its ID field.
    */
   private static final Object[][] contents =
   {

       {
           GimrMsgID.APP_COMPAT.ID,

           new String[]
           {
               "Le schéma GIMR n\'est pas compatible avec l\'application. Contactez Oracle Support Services.",
               "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
               "*Action: Contact Oracle Support Services."
           }

       },

       {
           GimrMsgID.CORRUPT_BLK.ID,

           new String[]
           {
               "Les données GIMR sont endommagées. Contactez Oracle Support Services.",
               "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
               "*Action:   Contact Oracle Support Services."
           }

       },

       {
           GimrMsgID.GENERIC_ERROR.ID,
 		  
           new String[]
 		  {
                  "L\'application a rencontré une erreur lors d\'une opération GIMR. Les messages d\'erreur associés fournissent des informations détaillées sur l\'échec.",            
                  "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
                  "*Action: Examine the accompanying error messages, address the issues raised, and retry." 
           }

       },
       

       {
           GimrMsgID.BAD_LOGIN.ID,

           new String[]
           {
               "L\'application ne peut pas se connecter à GIMR. Utilisez la commande \'mgmtca\' pour réinitialiser les informations d\'identification utilisateur.",
               "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
               "*Action: Use the 'mgmtca' command to reset the user credentials."
           }

        },
        
        {
            GimrMsgID.CONNECT_TIMEOUT.ID,

            new String[]
            {
                "Echec d\'une tentative de connexion à GIMR en raison de l\'expiration de la connexion. Retentez l\'opération.",
                "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
                "*Action: Retry the operation."
            }

         },    
  	   
         {
             GimrMsgID.NO_SPACE.ID,

             new String[]
             {
                 "L\'application a épuisé l\'espace alloué dans GIMR. Libérez de l\'espace pour l\'application et retentez l\'opération.",
                 "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
                 "*Action: Make space available to the application and retry the operation."
             }

          },
          
          {
              GimrMsgID.LISTENER_DOWN.ID,

              new String[]
              {
                  "L\'application ne peut pas se connecter à GIMR car le processus d\'écoute réseau GIMR est arrêté. Redémarrez le processus d\'écoute réseau GIMR à l\'aide de la commande \'srvctl\'.",
                  "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
                  "*Action:  Restart the GIMR network listener using the 'srvctl' command."
              }

           },  	         

          { GimrMsgID.DUMMY.name(),
   	 
        	 new String[] {   "Message dummy", "Cause", "Action" }
          }      
 	   

   };
}
