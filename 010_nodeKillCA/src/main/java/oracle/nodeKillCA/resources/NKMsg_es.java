/*
 * Spanish counterpart of the NKMsg catalog, chosen through the _es suffix of standard
 * ResourceBundle naming for Spanish locales. Rows use the same NKMsgID keys and the same
 * three-string shape, but only the message text is translated. The cause and action lines of the
 * error rows stay in English. Each %s keeps the order of the English text, because NdFnceCA passes
 * identical arguments whatever the language.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Message catalog for NodeKill facility
 */
public class NKMsg_es extends ListResourceBundle
{
  /**
   * BAD_OP wraps its %s in double quotes instead of the single quotes used by the other catalogs.
   * String.format treats both as plain text, so only the displayed punctuation differs.
   * OP_FAILED's first %s receives OP_SETCRED or OP_CHECK text from this same table, so with node
   * n1 it reads "Fallo de Comprobación de BMC para el nodo n1". PROG_CRED still takes the user
   * first and the node list second.
   */
  private static final Object[][] contents =
  {
      //
      // Interface Messages
      //
      
      //
      // Usage Info
      //
      {NKMsgID.USAGE_HEAD.ID,        new String[] {"ndfnceca: Establecer los valores de configuración de delimitación de nodos en un juego de nodos","*Cause:","*Action:"}},
      {NKMsgID.USAGE_HELP.ID,        new String[] {"Imprimir este texto de ayuda","*Cause:","*Action:"}},
      {NKMsgID.USAGE_CREDENTIALS.ID, new String[] {"Definir nombre de usuario y contraseña para el administrador de IPMI","*Cause:","*Action:"}},
      {NKMsgID.USAGE_CHECKBMC.ID,    new String[] {"Comprobar disponibilidad del dispositivo IPMI BMC","*Cause:","*Action:"}},
      {NKMsgID.USAGE_NODELIST.ID,    new String[] {"Lista de nodos en los que realizar la operación solicitada","*Cause:","*Action:"}},
      
      //
      // More descriptive messages
      //
      {NKMsgID.OP_SETCRED.ID,  new String[] {"Valor de credenciales","*Cause:","*Action:"}},
      {NKMsgID.OP_CHECK.ID,    new String[] {"Comprobación de BMC","*Cause:","*Action:"}},
      
      //
      // Job messages
      //
      {NKMsgID.PROG_CRED.ID,  new String[] {"Definiendo credenciales IPMI %s:<contraseña> en los nodos %s","*Cause:","*Action:"}},
      {NKMsgID.PROG_CHECK.ID,    new String[] {"Comprobando dispositivo IPMI en los nodos %s","*Cause:","*Action:"}},
      {NKMsgID.PROG_SUCC.ID,    new String[] {"Nodo %s terminado","*Cause:","*Action:"}},
      {NKMsgID.PROG_FAIL.ID,    new String[] {"Fallo del nodo %s","*Cause:","*Action:"}},
  
      //
      // Errors
      //
      {NKMsgID.MISSING_USER.ID, 
                    new String[] {"Falta el identificador de usuario de IPMI",
                                  "*Cause:  Required user name argument was not specified.",
                                  "*Action: Reissue command with correct arguments."}},
      {NKMsgID.MISSING_NODES.ID,
                    new String[] {"Falta la lista de nodos",
                                  "*Cause:  Required node list was not supplied.",
                                  "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.BAD_OP.ID,
                    new String[] {"Opción de comando no reconocida: \"%s\"",
                                  "*Cause:  Operation type missing or mis-spelled.",
                                  "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.NO_PASSWD.ID,
                    new String[] {"No se ha leído ninguna contraseña. Vuelva a emitir la solicitud",
                                  "*Cause:  Required administrator password was not read in response to\n" +
                                  "         the password prompt before finding end-of-line.",
                                  "*Action: Re-issue command and be sure to type the password immediately\n" +
                                  "         following the prompt."}},
      {NKMsgID.IOEXCEPTION.ID,
                    new String[] {"Excepción de E/S obtenida: %s",
                                  "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
                                  "         read the password.  Exception string should indicate the precise\n" +
                                  "         cause.",
                                  "*Action: Re-issue command after repairing root cause."}},
      {NKMsgID.OP_FAILED.ID,
                    new String[] {"Fallo de %s para el nodo %s",
                                  "*Cause:  The indicated operation could not be completed for the specified\n" +
                                  "         node.  The lower-level error messages attached should indicate the\n" +
                                  "         root cause.",
                                  "*Action: Re-issue command after repairing the condition indicated."}},
      {NKMsgID.DUMMY.name(),
                    new String[] {"Mensaje ficticio","Causa","Acción"}}
    };

  /**
   * Implements the abstract ListResourceBundle hook; the base class reads this table when it
   * builds its key lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every lookup shares the same rows.
    return contents;
  }
}
