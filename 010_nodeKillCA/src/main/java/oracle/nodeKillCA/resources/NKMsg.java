/*
 * Supplies the default English text for the NKMsgID messages as a ListResourceBundle table. Each
 * row keys an entry by the constant's ID, which is its name such as BAD_OP, and maps it to three
 * strings: message text, a cause line and an action line. Usage, operation and progress rows carry
 * bare cause and action labels, while error rows explain both. NdFnceCA's getMsgString and
 * getErrString fill the %s placeholders with String.format. The placeholder count and order must
 * therefore match the arguments each caller passes. The DUMMY row is keyed by name(), which equals
 * the ID field.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Message catalog for NodeKill facility
 */
public class NKMsg extends ListResourceBundle
{
  /**
   * Placeholders are positional. NdFnceCA.main passes the user and then the node list to
   * PROG_CRED, so with admin and n1,n2 the text reads "Setting IPMI credentials admin:<password>
   * on nodes n1,n2". OP_FAILED receives the OP_SETCRED or OP_CHECK text first and the node second,
   * giving for example "BMC check failed for node n1". getErrString prefixes this with NDFN- and
   * the code 0025. BAD_OP receives the unrecognized argument.
   */
  private static final Object[][] contents =
  {
      //
      // Interface Messages
      //
      
      //
      // Usage Info
      //
      {NKMsgID.USAGE_HEAD.ID,        new String[] {"ndfnceca - establish node-fencing configuration values on a set of nodes","*Cause:","*Action:"}},
      {NKMsgID.USAGE_HELP.ID,        new String[] {"print this help text","*Cause:","*Action:"}},
      {NKMsgID.USAGE_CREDENTIALS.ID, new String[] {"set user name and password for IPMI administrator","*Cause:","*Action:"}},
      {NKMsgID.USAGE_CHECKBMC.ID,    new String[] {"check availability of IPMI BMC device","*Cause:","*Action:"}},
      {NKMsgID.USAGE_NODELIST.ID,    new String[] {"list of nodes on which to perform requested operation","*Cause:","*Action:"}},
      
      //
      // More descriptive messages
      //
      {NKMsgID.OP_SETCRED.ID,  new String[] {"Credentials setting","*Cause:","*Action:"}},
      {NKMsgID.OP_CHECK.ID,    new String[] {"BMC check","*Cause:","*Action:"}},
      
      //
      // Job messages
      //
      {NKMsgID.PROG_CRED.ID,  new String[] {"Setting IPMI credentials %s:<password> on nodes %s","*Cause:","*Action:"}},
      {NKMsgID.PROG_CHECK.ID,    new String[] {"Checking for IPMI device on nodes %s","*Cause:","*Action:"}},
      {NKMsgID.PROG_SUCC.ID,    new String[] {"Finished node %s","*Cause:","*Action:"}},
      {NKMsgID.PROG_FAIL.ID,    new String[] {"Failed for node %s","*Cause:","*Action:"}},
  
      //
      // Errors
      //
      {NKMsgID.MISSING_USER.ID, 
                    new String[] {"missing IPMI userid",
                                  "*Cause:  Required user name argument was not specified.",
                                  "*Action: Reissue command with correct arguments."}},
      {NKMsgID.MISSING_NODES.ID,
                    new String[] {"missing node list",
                                  "*Cause:  Required node list was not supplied.",
                                  "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.BAD_OP.ID,
                    new String[] {"unrecognized command option: '%s'",
                                  "*Cause:  Operation type missing or mis-spelled.",
                                  "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.NO_PASSWD.ID,
                    new String[] {"no password read. Re-issue request",
                                  "*Cause:  Required administrator password was not read in response to\n" +
                                  "         the password prompt before finding end-of-line.",
                                  "*Action: Re-issue command and be sure to type the password immediately\n" +
                                  "         following the prompt."}},
      {NKMsgID.IOEXCEPTION.ID,
                    new String[] {"caught I/O exception: %s",
                                  "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
                                  "         read the password.  Exception string should indicate the precise\n" +
                                  "         cause.",
                                  "*Action: Re-issue command after repairing root cause."}},
      {NKMsgID.OP_FAILED.ID,
                    new String[] {"%s failed for node %s",
                                  "*Cause:  The indicated operation could not be completed for the specified\n" +
                                  "         node.  The lower-level error messages attached should indicate the\n" +
                                  "         root cause.",
                                  "*Action: Re-issue command after repairing the condition indicated."}},
      
      //
      // DO NOT USE THIS FIELD
      //
      {NKMsgID.DUMMY.name(),
                    new String[] {"Dummy message",
                                  "Cause",
                                  "Action"}}
    };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every lookup reads the same rows.
    return contents;
  }
}
