/*
 * German counterpart of the NKMsg catalog, named with the _de suffix that ResourceBundle naming
 * uses for the German locale. It keys the same NKMsgID rows in the same three-string shape but
 * translates only the message text. The cause and action lines of the error rows stay in English.
 * The %s placeholders keep the count and order of the English text, because NdFnceCA formats them
 * with the same arguments in every language.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Message catalog for NodeKill facility
 */
public class NKMsg_de extends ListResourceBundle
{
  /**
   * A translation may move a placeholder within its sentence but must not reorder the
   * placeholders. In PROG_CRED the first %s is still the IPMI user and the second the node list.
   * In OP_FAILED the first is the operation text, which is itself read from this table as
   * OP_SETCRED or OP_CHECK, for example "BMC-Prüfung nicht erfolgreich für Knoten n1". The DUMMY
   * row is keyed by name(), which equals its ID field.
   */
  private static final Object[][] contents =
  {
      //
      // Interface Messages
      //
      
      //
      // Usage Info
      //
      {NKMsgID.USAGE_HEAD.ID,        new String[] {"ndfnceca - Legt Node-Fencing-Konfigurationswerte auf einer Gruppe von Knoten fest","*Cause:","*Action:"}},
      {NKMsgID.USAGE_HELP.ID,        new String[] {"Druckt diesen Hilfetext aus","*Cause:","*Action:"}},
      {NKMsgID.USAGE_CREDENTIALS.ID, new String[] {"Legt den Benutzernamen und das Kennwort für den IPMI-Administrator fest","*Cause:","*Action:"}},
      {NKMsgID.USAGE_CHECKBMC.ID,    new String[] {"Prüft die Verfügbarkeit des IPMI BMC-Device","*Cause:","*Action:"}},
      {NKMsgID.USAGE_NODELIST.ID,    new String[] {"Liste der Knoten, auf denen der angeforderte Vorgang ausgeführt wird","*Cause:","*Action:"}},
      
      //
      // More descriptive messages
      //
      {NKMsgID.OP_SETCRED.ID,  new String[] {"Einstellung für Zugangsdaten","*Cause:","*Action:"}},
      {NKMsgID.OP_CHECK.ID,    new String[] {"BMC-Prüfung","*Cause:","*Action:"}},
      
      //
      // Job messages
      //
      {NKMsgID.PROG_CRED.ID,  new String[] {"IPMI-Zugangsdaten %s:<Kennwort> auf Knoten %s werden festgelegt","*Cause:","*Action:"}},
      {NKMsgID.PROG_CHECK.ID,    new String[] {"Auf IPMI-Device auf Knoten %s wird geprüft","*Cause:","*Action:"}},
      {NKMsgID.PROG_SUCC.ID,    new String[] {"Knoten %s beendet","*Cause:","*Action:"}},
      {NKMsgID.PROG_FAIL.ID,    new String[] {"Nicht erfolgreich für Knoten %s","*Cause:","*Action:"}},
  
      //
      // Errors
      //
      {NKMsgID.MISSING_USER.ID, 
                    new String[] {"IPMI-Benutzer-ID fehlt",
                                  "*Cause:  Required user name argument was not specified.",
                                  "*Action: Reissue command with correct arguments."}},
      {NKMsgID.MISSING_NODES.ID,
                    new String[] {"Knotenliste fehlt",
                                  "*Cause:  Required node list was not supplied.",
                                  "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.BAD_OP.ID,
                    new String[] {"Nicht erkannte Befehlsoption: '%s'",
                                  "*Cause:  Operation type missing or mis-spelled.",
                                  "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.NO_PASSWD.ID,
                    new String[] {"Kein Kennwort gelesen. Geben Sie die Anforderung erneut aus",
                                  "*Cause:  Required administrator password was not read in response to\n" +
                                  "         the password prompt before finding end-of-line.",
                                  "*Action: Re-issue command and be sure to type the password immediately\n" +
                                  "         following the prompt."}},
      {NKMsgID.IOEXCEPTION.ID,
                    new String[] {"I/O-Exception abgefangen: %s",
                                  "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
                                  "         read the password.  Exception string should indicate the precise\n" +
                                  "         cause.",
                                  "*Action: Re-issue command after repairing root cause."}},
      {NKMsgID.OP_FAILED.ID,
                    new String[] {"%s nicht erfolgreich für Knoten %s",
                                  "*Cause:  The indicated operation could not be completed for the specified\n" +
                                  "         node.  The lower-level error messages attached should indicate the\n" +
                                  "         root cause.",
                                  "*Action: Re-issue command after repairing the condition indicated."}},
      
      //
      // DO NOT USE THIS FIELD
      //
      {NKMsgID.DUMMY.name(),
                    new String[] {"Dummymeldung","Ursache","Maßnahme"}}
    };

  /**
   * Implements the abstract ListResourceBundle hook; the base class reads this table when it
   * builds its key lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array itself, so every lookup shares it.
    return contents;
  }
}
