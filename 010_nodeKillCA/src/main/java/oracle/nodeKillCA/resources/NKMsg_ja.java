/*
 * Supplies the Japanese message text for the node-fencing tool through ListResourceBundle, which
 * ResourceBundle.getBundle picks by the _ja suffix for a Japanese locale. The static table is the
 * only data; getContents returns it, and the base class turns it into a key lookup. The message
 * strings are written as Unicode escapes, which the compiler turns into the real characters, so
 * the source stays ASCII. Callers pass arguments in the same order as for the French and Italian
 * bundles, and the translated strings reorder them with indexed markers instead.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * For PROG_CRED called with ("u1", "n1,n2"), %2$s takes n1,n2 and %1$s takes u1. The node list
 * therefore comes first in the Japanese sentence, while the caller's argument order matches the
 * French and Italian bundles, whose plain %s markers take the user first. OP_FAILED works the same
 * way, with the operation as argument 1 and the node as argument 2. PROG_CHECK, PROG_SUCC,
 * PROG_FAIL, BAD_OP and IOEXCEPTION each hold a single plain %s, so they need no index.
 */
public class NKMsg_ja extends ListResourceBundle
{
  /**
   * Every row maps a key to {message, Cause, Action}, and only the message is translated. Where
   * the word order puts the node first (PROG_CRED, OP_FAILED), the markers carry position indexes
   * (%2$s, %1$s) so each value still lands in its slot. NO_PASSWD is built from two literals
   * joined with +, which gives one string at compile time. The DUMMY row uses name() as its key.
   * A null key or value makes ListResourceBundle throw a NullPointerException during loading.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,         new String[] {
/* 0*/  "ndfnceca - \u30ce\u30fc\u30c9\u30fb\u30bb\u30c3\u30c8\u306b\u5bfe\u3059\u308b\u30ce\u30fc\u30c9\u30d5\u30a7\u30f3\u30b7\u30f3\u30b0\u69cb\u6210\u5024\u3092\u8a2d\u5b9a\u3057\u307e\u3059",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_HELP.ID,         new String[] {
/* 1*/  "\u3053\u306e\u30d8\u30eb\u30d7\u30fb\u30c6\u30ad\u30b9\u30c8\u3092\u5370\u5237\u3057\u307e\u3059",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CREDENTIALS.ID,  new String[] {
/* 2*/  "IPMI\u7ba1\u7406\u8005\u306e\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u8a2d\u5b9a\u3057\u307e\u3059",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_CHECKBMC.ID,  new String[] {
/* 3*/  "IPMI BMC\u30c7\u30d0\u30a4\u30b9\u306e\u59a5\u5f53\u6027\u3092\u30c1\u30a7\u30c3\u30af\u3057\u307e\u3059",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.USAGE_NODELIST.ID,     new String[] {
/* 4*/  "\u5fc5\u8981\u306a\u64cd\u4f5c\u306e\u5b9f\u884c\u5bfe\u8c61\u3068\u306a\u308b\u30ce\u30fc\u30c9\u306e\u30ea\u30b9\u30c8\u3067\u3059",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_SETCRED.ID,     new String[] {
/* 5*/  "\u8cc7\u683c\u8a3c\u660e\u306e\u8a2d\u5b9a",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.OP_CHECK.ID,     new String[] {
/* 6*/  "BMC\u306e\u30c1\u30a7\u30c3\u30af",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CRED.ID,           new String[] {
/* 7*/  "\u30ce\u30fc\u30c9%2$s\u306eIPMI\u8cc7\u683c\u8a3c\u660e%1$s:<password>\u3092\u8a2d\u5b9a\u4e2d",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_CHECK.ID,      new String[] {
/* 8*/  "\u30ce\u30fc\u30c9%s\u306eIPMI\u30c7\u30d0\u30a4\u30b9\u3092\u30c1\u30a7\u30c3\u30af\u4e2d",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_SUCC.ID,          new String[] {
/* 9*/  "\u30ce\u30fc\u30c9%s\u3092\u5b8c\u4e86\u3057\u307e\u3057\u305f",
        "*Cause:", "*Action:"
    } },
    { NKMsgID.PROG_FAIL.ID,          new String[] {
/*10 */  "\u30ce\u30fc\u30c9%s\u306b\u3064\u3044\u3066\u5931\u6557\u3057\u307e\u3057\u305f",
        "*Cause:", "*Action:"
    } },

    { NKMsgID.MISSING_USER.ID,        new String[] {
/*11 */  "IPMI\u30e6\u30fc\u30b6\u30fcID\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093",
        "*Cause:  Required user name argument was not specified.",
        "*Action: Reissue command with correct arguments."
    } },
    { NKMsgID.MISSING_NODES.ID,       new String[] {
/*12 */  "\u30ce\u30fc\u30c9\u30fb\u30ea\u30b9\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093",
        "*Cause:  Required node list was not supplied.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.BAD_OP.ID,              new String[] {
/*13 */  "\u8a8d\u8b58\u3055\u308c\u306a\u3044\u30b3\u30de\u30f3\u30c9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3: '%s'",
        "*Cause:  Operation type missing or mis-spelled.",
        "*Action: Re-issue command with correct arguments."
    } },
    { NKMsgID.NO_PASSWD.ID,           new String[] {
/*14 */  "\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" +
         "\u30ea\u30af\u30a8\u30b9\u30c8\u3092\u518d\u767a\u884c\u3057\u3066\u304f\u3060\u3055\u3044",
    "*Cause:  Required administrator password was not read in response to\n" +
    "         the password prompt before finding end-of-line.",
    "*Action: Re-issue command and be sure to type the password immediately\n" +
    "         following the prompt."
    } },
    { NKMsgID.IOEXCEPTION.ID,      new String[] {
/*15 */  "I/O\u4f8b\u5916\u3092\u691c\u51fa\u3057\u307e\u3057\u305f: %s",
    "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
    "         read the password.  Exception string should indicate the precise\n" +
    "         cause.",
    "*Action: Re-issue command after repairing root cause."
    } },
    { NKMsgID.OP_FAILED.ID,          new String[] {
/*16 */  "\u30ce\u30fc\u30c9%2$s\u306b\u5bfe\u3059\u308b%1$s\u306f\u5931\u6557\u3057\u307e\u3057\u305f",
    "*Cause:  The indicated operation could not be completed for the specified\n" +
    "         node.  The lower-level error messages attached should indicate the\n" +
    "         root cause.",
    "*Action: Re-issue command after repairing the condition indicated."
    } },
    // Dummy message; keep this entry last in the list.
    { NKMsgID.DUMMY.name(),             new String[] {
        "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", "\u539f\u56e0", "\u30a2\u30af\u30b7\u30e7\u30f3"
    } }

  };

  /**
   * The values are String arrays, so lookups must use getStringArray or getObject; getString on
   * any key here throws ClassCastException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table, not a copy. The base class reads it on the first lookup and
    // keeps its own map from then on.
    return contents;
  }
}
