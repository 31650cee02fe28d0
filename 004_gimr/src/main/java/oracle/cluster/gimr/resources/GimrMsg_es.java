/*
 * Holds the Spanish text for GIMR error reporting as a ListResourceBundle that reuses the
 * GimrMsgID keys of the base GimrMsg bundle. In each entry only the user message at index 0 is in
 * Spanish, while the cause and action lines keep the English wording of the base bundle.
 * GIMRErrorConvertor, built with a Spanish locale, asks MessageBundle for a message under the key
 * it picked from an SQLException code or a ListenerException, and the chosen row supplies the text
 * placed in the resulting ErrorAction.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix on the base name GimrMsg is what lets a Spanish locale resolve to this class
 * under standard ResourceBundle lookup.
 */
public class GimrMsg_es extends ListResourceBundle
{
   /**
    * ListResourceBundle invokes this once, lazily, to fill its lookup table, and requires String
    * keys and non-null values.
    */
   @Override
    public Object[][] getContents()
   {
      // Gives the caller the same static array on each call rather than a fresh one.
      return contents;
   }

   /**
    * Keeps the row layout of the base bundle: key first, then the message, "*Cause:" and
    * "*Action:" strings. For example, SQL error codes 1652 and 1688 both map to NO_SPACE in
    * GIMRErrorConvertor, so either one yields this table's NO_SPACE message under a Spanish
    * locale. For GENERIC_ERROR, the converter appends the exception chain after this message on a
    * new line. The DUMMY entry is keyed by DUMMY.name() rather than an ID field, unlike the
    * others.
    */
   private static final Object[][] contents =
   {

       {
           GimrMsgID.APP_COMPAT.ID,

           new String[]
           {
               "El esquema de GIMR no es compatible con la aplicación. Llame a los Servicios de Soporte Oracle.",
               "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
               "*Action: Contact Oracle Support Services."
           }

       },

     {
            GimrMsgID.CORRUPT_BLK.ID,

            new String[]
            {
                    "Los datos de GIMR están corruptos. Póngase en contacto con los Servicios de Soporte Oracle.",
                     "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
                     "*Action:   Contact Oracle Support Services."
            }

        },
        
       {
           GimrMsgID.GENERIC_ERROR.ID,
 		  
           new String[]
 		  {
                       "La aplicación ha experimentado un error durante una operación de GIMR. Los mensajes de error adjuntos proporcionan información detallada sobre el fallo.",             
                       "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
                       "*Action: Examine the accompanying error messages, address the issues raised, and retry." 
                       
           }

       },
       

       {
           GimrMsgID.BAD_LOGIN.ID,

           new String[]
           {
               "La aplicación no ha podido iniciar sesión en GIMR. Utilice el comando 'mgmtca' para restablecer las credenciales de usuario.",
               "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
               "*Action: Use the 'mgmtca' command to reset the user credentials."
           }

        },
        
        {
            GimrMsgID.CONNECT_TIMEOUT.ID,

            new String[]
            {
                "Fallo al intentar conectar a GIMR debido a un timeout de conexión. Vuelva a intentar la operación.",
                "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
                "*Action: Retry the operation."
            }

         },    
  	   
         {
             GimrMsgID.NO_SPACE.ID,

             new String[]
             {
                 "La aplicación ha agotado el espacio asignado en el GIMR. Cree espacio disponible para la aplicación y vuelva a intentar la operación.",
                 "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
                 "*Action: Make space available to the application and retry the operation."
             }

          },
          
          {
              GimrMsgID.LISTENER_DOWN.ID,

              new String[]
              {
                  "La aplicación no se puede conectar al GIMR porque el listener de red de GIMR está caído. Reinicie el listener de red de GIMR mediante el comando 'srvctl'.",
                  "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
                  "*Action:  Restart the GIMR network listener using the 'srvctl' command."
              }

           },  	         
  
          { GimrMsgID.DUMMY.name(),
   	 
        	 new String[] {   "Mensaje ficticio", "Causa", "Acción" }
          }      
 	   
   };
}
