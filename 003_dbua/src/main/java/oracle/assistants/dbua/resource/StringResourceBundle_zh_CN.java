/*
 * Supplies the simplified Chinese text for the DIAG_DEST and AUDIT_DEST keys to ListResourceBundle
 * lookups through getContents.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_CN extends ListResourceBundle
{
  public StringResourceBundle_zh_CN()
  {
  }


  @SuppressWarnings("oatest:MissingNationalizedStringAnnotation")
  static final Object[][] mesgKeys =
  {
    {"DIAG_DEST", "诊断目标"},
    {"AUDIT_DEST","审计文件目标"},
  };

  
  public Object[][] getContents()
  {
    return mesgKeys;
  }
}
