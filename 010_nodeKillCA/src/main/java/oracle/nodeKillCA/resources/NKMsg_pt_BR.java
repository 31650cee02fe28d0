/*
 * Supplies the Brazilian Portuguese text for the node-fencing tool's messages as a
 * ListResourceBundle, which ResourceBundle.getBundle selects through the _pt_BR suffix for that
 * language and country. One static table maps each key to a message, Cause and Action array, and
 * getContents gives it to the base class for lookup. Only the message string is translated; Cause
 * and Action stay as labels or English text.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * getContents is the only method it must supply; ListResourceBundle provides lookup, caching and
 * parent fallback.
 */
public class NKMsg_pt_BR extends ListResourceBundle
{
  /**
   * Every value is a String array, so getString on these keys throws ClassCastException; read them
   * with getStringArray or getObject. The %s markers are filled in order. OP_FAILED with
   * ("Verificação de BMC", "n1") gives "Verificação de BMC falhou no nó n1", and PROG_CRED takes
   * the user before the node list, with <password> kept as literal text. A null key or value makes
   * loading throw NullPointerException, and of two rows with the same key the later one wins.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,         new String[] {
/* 0*/  "ndfnceca - estabelecer valores de configura\u00e7\u00e3o de node-fencing (isolamento de n\u00f3s) em um conjunto de n\u00f3s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_HELP.ID,         new String[] {
/* 1*/  "imprimir este texto de ajuda",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CREDENTIALS.ID,  new String[] {
/* 2*/  "definir nome de usu\u00e1rio e senha para administrador de IPMI",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CHECKBMC.ID,  new String[] {
/* 3*/  "verificar disponibilidade de dispositivo IPMI BMC",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_NODELIST.ID,     new String[] {
/* 4*/  "lista de n\u00f3s nos quais a opera\u00e7\u00e3o solicitada ser\u00e1 executada",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_SETCRED.ID,     new String[] {
/* 5*/  "Defini\u00e7\u00e3o de credenciais",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_CHECK.ID,     new String[] {
/* 6*/  "Verifica\u00e7\u00e3o de BMC",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CRED.ID,           new String[] {
/* 7*/  "Definindo credenciais de IPMI %s:<password> nos n\u00f3s %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CHECK.ID,      new String[] {
/* 8*/  "Procurando dispositivo IPMI nos n\u00f3s %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_SUCC.ID,          new String[] {
/* 9*/  "Conclu\u00eddo n\u00f3 %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_FAIL.ID,          new String[] {
/*10 */  "Falha no n\u00f3 %s",
        "*Cause:", "*Action:"
    } },

    { NKMsgID.MISSING_USER.ID,        new String[] {
/*11 */  "userid de IPMI ausente",
        "*Cause:  Required user name argument was not specified.",
        "*Action: Reissue command with correct arguments."
    } },
    { NKMsgID.MISSING_NODES.ID,       new String[] {
/*12 */  "lista de n\u00f3s n\u00e3o encontrada",
        "*Cause:  Required node list was not supplied.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.BAD_OP.ID,              new String[] {
/*13 */  "op\u00e7\u00e3o de comando n\u00e3o reconhecida: '%s'",
        "*Cause:  Operation type missing or mis-spelled.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.NO_PASSWD.ID,           new String[] {
/*14 */  "sem leitura de senha. Solicita\u00e7\u00e3o de reemiss\u00e3o",
    "*Cause:  Required administrator password was not read in response to\n" +
    "         the password prompt before finding end-of-line.",
    "*Action: Re-issue command and be sure to type the password immediately\n" +
    "         following the prompt."
    } },
    { NKMsgID.IOEXCEPTION.ID,      new String[] {
/*15 */  "exce\u00e7\u00e3o de E/S detectada: %s",
    "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
    "         read the password.  Exception string should indicate the precise\n" +
    "         cause.",
    "*Action: Re-issue command after repairing root cause."
    } },
    { NKMsgID.OP_FAILED.ID,          new String[] {
/*16 */  "%s falhou no n\u00f3 %s",
    "*Cause:  The indicated operation could not be completed for the specified\n" +
    "         node.  The lower-level error messages attached should indicate the\n" +
    "         root cause.",
    "*Action: Re-issue command after repairing the condition indicated."
    } },
    // Dummy message; keep this entry last in the list.
    { NKMsgID.DUMMY.name(),             new String[] {
        "Mensagem fict\u00edcia", "Causa", "A\u00e7\u00e3o"
    } }

  };

  /**
   * ListResourceBundle calls this on the first key lookup and then builds its own map from the
   * returned rows.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is returned directly, not copied.
    return contents;
  }
}
