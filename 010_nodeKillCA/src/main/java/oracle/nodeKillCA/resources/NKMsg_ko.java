package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

public class NKMsg_ko extends ListResourceBundle
{
  /**
   * Rows map a key to {message, Cause, Action}. Cause and Action remain in English. The %s markers
   * take the arguments in order: in OP_FAILED the first %s gets the operation and the second gets
   * the node; PROG_CRED names the node first, so its markers carry position indexes. A
   * translation must keep the same count of %s as the other bundles, or formatting will fail or
   * drop values. The DUMMY row is keyed by name() and stays last. A null key or value stops the
   * bundle from loading with a NullPointerException.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,         new String[] {
/* 0*/  "ndfnceca - \ub178\ub4dc \uc9d1\ud569\uc5d0 \ub178\ub4dc \ud39c\uc2f1 \uad6c\uc131 \uac12\uc744 \uc124\uc815\ud569\ub2c8\ub2e4.",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_HELP.ID,         new String[] {
/* 1*/  "\uc774 \ub3c4\uc6c0\ub9d0 \ud14d\uc2a4\ud2b8\ub97c \uc778\uc1c4\ud558\uc2ed\uc2dc\uc624.",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CREDENTIALS.ID,  new String[] {
/* 2*/  "IPMI \uad00\ub9ac\uc790\uc5d0 \ub300\ud55c \uc0ac\uc6a9\uc790 \uc774\ub984\uacfc \ube44\ubc00\ubc88\ud638\ub97c \uc124\uc815\ud558\uc2ed\uc2dc\uc624.",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CHECKBMC.ID,  new String[] {
/* 3*/  "IPMI BMC \uc7a5\uce58\uc758 \uac00\uc6a9\uc131\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624.",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_NODELIST.ID,     new String[] {
/* 4*/  "\uc694\uccad\ub41c \uc791\uc5c5\uc744 \uc218\ud589\ud560 \ub178\ub4dc \ubaa9\ub85d",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_SETCRED.ID,     new String[] {
/* 5*/  "\uc778\uc99d\uc11c \uc124\uc815",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_CHECK.ID,     new String[] {
/* 6*/  "BMC \uac80\uc0ac",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CRED.ID,           new String[] {
/* 7*/  "%2$s \ub178\ub4dc\uc5d0\uc11c IPMI \uc778\uc99d\uc11c %1$s:<\ube44\ubc00\ubc88\ud638> \uc124\uc815",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CHECK.ID,      new String[] {
/* 8*/  "%s \ub178\ub4dc\uc5d0\uc11c IPMI \uc7a5\uce58 \uac80\uc0ac",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_SUCC.ID,          new String[] {
/* 9*/  "%s \ub178\ub4dc \uc644\ub8cc",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_FAIL.ID,          new String[] {
/*10 */  "%s \ub178\ub4dc\uc5d0 \ub300\ud574 \uc2e4\ud328",
        "*Cause:", "*Action:"
    } },

    { NKMsgID.MISSING_USER.ID,        new String[] {
/*11 */  "IPMI \uc0ac\uc6a9\uc790 ID \ub204\ub77d",
        "*Cause:  Required user name argument was not specified.",
        "*Action: Reissue command with correct arguments."
    } },
    { NKMsgID.MISSING_NODES.ID,       new String[] {
/*12 */  "\ub178\ub4dc \ubaa9\ub85d \ub204\ub77d",
        "*Cause:  Required node list was not supplied.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.BAD_OP.ID,              new String[] {
/*13 */  "\uc778\uc2dd\ud560 \uc218 \uc5c6\ub294 \uba85\ub839 \uc635\uc158: '%s'",
        "*Cause:  Operation type missing or mis-spelled.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.NO_PASSWD.ID,           new String[] {
/*14 */  "\uc77d\uc740 \ube44\ubc00\ubc88\ud638\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. \uc694\uccad\uc744 \ub2e4\uc2dc \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624.",
    "*Cause:  Required administrator password was not read in response to\n" +
    "         the password prompt before finding end-of-line.",
    "*Action: Re-issue command and be sure to type the password immediately\n" +
    "         following the prompt."
    } },
    { NKMsgID.IOEXCEPTION.ID,      new String[] {
/*15 */  "I/O \uc608\uc678\uc0ac\ud56d \ubc1c\uc0dd: %s",
    "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
    "         read the password.  Exception string should indicate the precise\n" +
    "         cause.",
    "*Action: Re-issue command after repairing root cause."
    } },
    { NKMsgID.OP_FAILED.ID,          new String[] {
/*16 */  "%s \uc2e4\ud328(%s \ub178\ub4dc\uc5d0 \ub300\ud574)",
    "*Cause:  The indicated operation could not be completed for the specified\n" +
    "         node.  The lower-level error messages attached should indicate the\n" +
    "         root cause.",
    "*Action: Re-issue command after repairing the condition indicated."
    } },
    // Dummy message; keep this entry last in the list.
    { NKMsgID.DUMMY.name(),             new String[] {
        "\ub354\ubbf8 \uba54\uc2dc\uc9c0", "\uc6d0\uc778", "\uc870\uce58"
    } }

  };

  /**
   * The pairs are read once into the bundle's internal lookup. Changing the array afterwards does
   * not alter what is returned for a key.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so callers must treat it as read-only.
    return contents;
  }
}
