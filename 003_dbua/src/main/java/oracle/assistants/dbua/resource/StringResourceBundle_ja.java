/*
 * Supplies the Japanese text for the DIAG_DEST and AUDIT_DEST keys to ListResourceBundle lookups
 * through getContents.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ja extends ListResourceBundle
{
  public StringResourceBundle_ja()
  {
  }


  @SuppressWarnings("oatest:MissingNationalizedStringAnnotation")
  static final Object[][] mesgKeys =
  {
    {"DIAG_DEST", "診断先"},
    {"AUDIT_DEST","監査ファイル保存先"},
  };

  
  public Object[][] getContents()
  {
    return mesgKeys;
  }
}
