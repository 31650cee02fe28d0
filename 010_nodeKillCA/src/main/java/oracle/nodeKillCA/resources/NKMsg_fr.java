/*
 * Supplies the French text for the node-fencing tool's messages as a ListResourceBundle. A single
 * static table pairs each message key with a three-string array of message, Cause and Action, and
 * getContents hands that table to the ResourceBundle machinery. ResourceBundle.getBundle picks
 * this class by its _fr suffix when the requested locale is French. Only the first string of each
 * array is French: the Cause and Action strings are bare labels in rows 0 to 10 and English text
 * in rows 11 to 16.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied; key lookup, caching and parent fallback all come from
 * ListResourceBundle.
 */
public class NKMsg_fr extends ListResourceBundle
{
  /**
   * Each row is {key, String[]{message, Cause, Action}}, so getString on any key throws
   * ClassCastException; callers must read values with getStringArray or getObject. The
   * Formatter-style %s markers are filled left to right, so PROG_CRED takes the user before the
   * node list, and OP_FAILED takes the operation before the node. For example, arguments
   * ("Vérification BMC", "n1") give "Echec de l'opération Vérification BMC pour le noeud n1". A
   * null key or value makes the first lookup throw NullPointerException, and a later duplicate key
   * replaces an earlier one.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,         new String[] {
/* 0*/  "ndfnceca - \u00e9tablir des valeurs de configuration node-fencing sur un ensemble de noeuds",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_HELP.ID,         new String[] {
/* 1*/  "imprimer ce texte d'aide",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CREDENTIALS.ID,  new String[] {
/* 2*/  "d\u00e9finir le nom utilisateur et le mot de passe pour l'administrateur IPMI",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CHECKBMC.ID,  new String[] {
/* 3*/  "v\u00e9rifier la disponibilit\u00e9 de l'unit\u00e9 BMC IPMI",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_NODELIST.ID,     new String[] {
/* 4*/  "liste des noeuds sur lesquels ex\u00e9cuter l'op\u00e9ration demand\u00e9e",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_SETCRED.ID,     new String[] {
/* 5*/  "D\u00e9finition des informations d'identification",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_CHECK.ID,     new String[] {
/* 6*/  "V\u00e9rification BMC",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CRED.ID,           new String[] {
/* 7*/  "D\u00e9finition des informations d'identification IPMI %s : <mot de passe> sur les noeuds %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CHECK.ID,      new String[] {
/* 8*/  "V\u00e9rification de l'unit\u00e9 IPMI sur les noeuds %s",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_SUCC.ID,          new String[] {
/* 9*/  "Noeud %s termin\u00e9",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_FAIL.ID,          new String[] {
/*10 */  "Echec pour le noeud %s",
        "*Cause:", "*Action:"
    } },

    { NKMsgID.MISSING_USER.ID,        new String[] {
/*11 */  "ID utilisateur IPMI manquant",
        "*Cause:  Required user name argument was not specified.",
        "*Action: Reissue command with correct arguments."
    } },
    { NKMsgID.MISSING_NODES.ID,       new String[] {
/*12 */  "liste des noeuds manquante",
        "*Cause:  Required node list was not supplied.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.BAD_OP.ID,              new String[] {
/*13 */  "option de commande non reconnue : '%s'",
        "*Cause:  Operation type missing or mis-spelled.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.NO_PASSWD.ID,           new String[] {
/*14 */  "aucun mot de passe lu. Relancez la demande",
    "*Cause:  Required administrator password was not read in response to\n" +
    "         the password prompt before finding end-of-line.",
    "*Action: Re-issue command and be sure to type the password immediately\n" +
    "         following the prompt."
    } },
    { NKMsgID.IOEXCEPTION.ID,      new String[] {
/*15 */  "exception d'E/S d\u00e9tect\u00e9e : %s",
    "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
    "         read the password.  Exception string should indicate the precise\n" +
    "         cause.",
    "*Action: Re-issue command after repairing root cause."
    } },
    { NKMsgID.OP_FAILED.ID,          new String[] {
/*16 */  "Echec de l'op\u00e9ration %s pour le noeud %s",
    "*Cause:  The indicated operation could not be completed for the specified\n" +
    "         node.  The lower-level error messages attached should indicate the\n" +
    "         root cause.",
    "*Action: Re-issue command after repairing the condition indicated."
    } },
    // Dummy message; keep this entry last in the list.
    { NKMsgID.DUMMY.name(),             new String[] {
        "Message dummy", "Cause", "Action"
    } }

  };

  /**
   * ListResourceBundle calls this when the first key is looked up and then keeps its own
   * key-to-array map.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static table itself, not a copy.
    return contents;
  }
}
