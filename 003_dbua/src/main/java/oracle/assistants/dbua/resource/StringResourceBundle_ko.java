/*
 * Supplies the Korean text for the DIAG_DEST and AUDIT_DEST keys to ListResourceBundle lookups
 * through getContents.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ko extends ListResourceBundle
{
  public StringResourceBundle_ko()
  {
  }


  @SuppressWarnings("oatest:MissingNationalizedStringAnnotation")
  static final Object[][] mesgKeys =
  {
    {"DIAG_DEST", "진단 대상"},
    {"AUDIT_DEST","감사 파일 대상"},
  };

  
  public Object[][] getContents()
  {
    return mesgKeys;
  }
}
