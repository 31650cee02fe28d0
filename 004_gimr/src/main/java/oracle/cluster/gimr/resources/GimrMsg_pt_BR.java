/*
 * Gives the Brazilian Portuguese texts for the GIMR error messages through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle selects this class when the requested
 * locale is pt_BR. The first lookup makes ListResourceBundle call getContents and copy the
 * key/value rows into its own map. Each row's key comes from a GimrMsgID constant. Each value is a
 * three-string array: the Portuguese message first, then English "*Cause:" and "*Action:" lines.
 * The DUMMY row is the exception: all three strings are translated.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * This resource bundle has localized GIMR messages.
 */
public class GimrMsg_pt_BR extends ListResourceBundle {

    /**
     * Returns the static table directly. ListResourceBundle asks for it only once, the first time
     * a key is looked up, and caches the result.
     */
    public Object[][] getContents() {
      return contents;
    }

    /**
     * Rows are key/value pairs in which the key must be a String and neither element may be null,
     * or the first lookup fails. A duplicate key would make the later row win. The values are
     * arrays rather than strings, so getStringArray or getObject must be used to read them;
     * getString would throw ClassCastException. DUMMY is keyed by name(), whereas the other seven
     * rows use the constant's ID field.
     */
    private static final Object[][] contents =
    {
        { GimrMsgID.APP_COMPAT.ID,
            new String[] {
              "O esquema GIMR é incompatível com o aplicativo. Ligue para o Oracle Support Services.",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
              "*Action: Contact Oracle Support Services."}
        },
        { GimrMsgID.CORRUPT_BLK.ID,
            new String[] {
              "Dados de GIMR corrompidos. Entre em contato com o Oracle Support Services.",
              "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
              "*Action:   Contact Oracle Support Services."}
        },
        { GimrMsgID.GENERIC_ERROR.ID,
            new String[] {
              "O aplicativo apresentou um erro durante a operação de GIMR. As mensagens de erro anexas fornecem informações detalhadas sobre a falha.",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages, address the issues raised, and retry."}
        },
        { GimrMsgID.BAD_LOGIN.ID,
            new String[] {
              "O aplicativo não pode fazer log-in no GIMR. Use o comando 'mgmtca' para redefinir as credenciais do usuário.",
              "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
              "*Action: Use the 'mgmtca' command to reset the user credentials."}
        },
        { GimrMsgID.CONNECT_TIMEOUT.ID,
            new String[] {
              "Falha em uma tentativa de estabelecer conexão com o GIMR em decorrência de timeout da conexão. Repita a operação.",
              "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
              "*Action: Retry the operation."}
        },
        { GimrMsgID.NO_SPACE.ID,
            new String[] {
              "O aplicativo esgotou o espaço alocado no GIMR. Disponibilize espaço para o aplicativo e repita a operação.",
              "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
              "*Action: Make space available to the application and retry the operation."}
        },
        { GimrMsgID.LISTENER_DOWN.ID,
            new String[] {
              "O aplicativo não consegue estabelecer conexão com o GIMR porque o listener de rede do GIMR está desativado. Reinicie o listener de rede de GIMR usando o comando 'srvctl'.",
              "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
              "*Action:  Restart the GIMR network listener using the 'srvctl' command."}
        },
        { GimrMsgID.DUMMY.name(),
            new String[] {
              "Mensagem fictícia",
              "Causa",
              "Ação"}
        }
    };

}
