/*
 * Supplies the Italian text for the node-fencing tool's messages through ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _it suffix for an Italian locale. The static table is
 * the only data, and getContents returns it for the base class to index by key. Each value is a
 * three-string array; only its first string is Italian, and the Cause and Action strings stay as
 * labels or English text.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented here; lookup, caching and parent fallback are inherited from
 * ListResourceBundle.
 */
public class NKMsg_it extends ListResourceBundle
{
  /**
   * Values are String arrays, so getString on any of these keys throws ClassCastException; use
   * getStringArray or getObject instead. The plain %s markers are filled in argument order.
   * OP_FAILED therefore expects the operation first and the node second: ("Controllo BMC", "n1")
   * yields "Controllo BMC non riuscita per il nodo n1". In PROG_CRED, <password> is literal text,
   * not a placeholder. A null key or value makes loading throw NullPointerException, and a
   * repeated key lets the later row win.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,         new String[] {
/* 0*/  "ndfnceca - stabilisce i valori di configurazione per l'isolamento nodi su un set di nodi",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_HELP.ID,         new String[] {
/* 1*/  "visualizza questo testo della Guida",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CREDENTIALS.ID,  new String[] {
/* 2*/  "imposta il nome utente e la password per l'amministratore IPMI",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CHECKBMC.ID,  new String[] {
/* 3*/  "controlla la disponibilit\u00e0 del dispositivo BMC IPMI",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_NODELIST.ID,     new String[] {
/* 4*/  "lista di nodi su cui eseguire l'operazione richiesta",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_SETCRED.ID,     new String[] {
/* 5*/  "Impostazione delle credenziali",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_CHECK.ID,     new String[] {
/* 6*/  "Controllo BMC",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CRED.ID,           new String[] {
/* 7*/  "Impostazione delle credenziali IPMI %s: <password> sui nodi %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CHECK.ID,      new String[] {
/* 8*/  "Controllo del dispositivo IPMI sui nodi %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_SUCC.ID,          new String[] {
/* 9*/  "Terminato per il nodo %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_FAIL.ID,          new String[] {
/*10 */  "Non riuscito per il nodo %s",
        "*Cause:", "*Action:"
    } },

    { NKMsgID.MISSING_USER.ID,        new String[] {
/*11 */  "ID utente IPMI mancante",
        "*Cause:  Required user name argument was not specified.",
        "*Action: Reissue command with correct arguments."
    } },
    { NKMsgID.MISSING_NODES.ID,       new String[] {
/*12 */  "lista di nodi mancante",
        "*Cause:  Required node list was not supplied.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.BAD_OP.ID,              new String[] {
/*13 */  "opzione di comando non riconosciuta: '%s'",
        "*Cause:  Operation type missing or mis-spelled.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.NO_PASSWD.ID,           new String[] {
/*14 */  "Nessuna password letta. Rieseguire la richiesta.",
    "*Cause:  Required administrator password was not read in response to\n" +
    "         the password prompt before finding end-of-line.",
    "*Action: Re-issue command and be sure to type the password immediately\n" +
    "         following the prompt."
    } },
    { NKMsgID.IOEXCEPTION.ID,      new String[] {
/*15 */  "rilevata eccezione di I/O: %s",
    "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
    "         read the password.  Exception string should indicate the precise\n" +
    "         cause.",
    "*Action: Re-issue command after repairing root cause."
    } },
    { NKMsgID.OP_FAILED.ID,          new String[] {
/*16 */  "%s non riuscita per il nodo %s",
    "*Cause:  The indicated operation could not be completed for the specified\n" +
    "         node.  The lower-level error messages attached should indicate the\n" +
    "         root cause.",
    "*Action: Re-issue command after repairing the condition indicated."
    } },
    // Dummy message; keep this entry last in the list.
    { NKMsgID.DUMMY.name(),             new String[] {
        "Messaggio fittizio", "Causa", "Azione"
    } }

  };

  /**
   * Called by ListResourceBundle on the first lookup, which then builds and keeps its own map from
   * these rows.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy.
    return contents;
  }
}
