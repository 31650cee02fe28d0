/*
 * Supplies the traditional Chinese text for the DIAG_DEST and AUDIT_DEST keys to
 * ListResourceBundle lookups through getContents.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_TW extends ListResourceBundle
{
  public StringResourceBundle_zh_TW()
  {
  }


  @SuppressWarnings("oatest:MissingNationalizedStringAnnotation")
  static final Object[][] mesgKeys =
  {
    {"DIAG_DEST", "診斷目的地"},
    {"AUDIT_DEST","稽核檔案目的地"},
  };

  
  public Object[][] getContents()
  {
    return mesgKeys;
  }
}
