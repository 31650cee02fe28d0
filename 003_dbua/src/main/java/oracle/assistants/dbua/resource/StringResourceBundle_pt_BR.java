/*
 * Supplies the Brazilian Portuguese text for the DIAG_DEST and AUDIT_DEST keys to
 * ListResourceBundle lookups through getContents.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_pt_BR extends ListResourceBundle
{
  public StringResourceBundle_pt_BR()
  {
  }


  @SuppressWarnings("oatest:MissingNationalizedStringAnnotation")
  static final Object[][] mesgKeys =
  {
    {"DIAG_DEST", "Destino do diagnóstico"},
    {"AUDIT_DEST","Destino do arquivo de áudio"},
  };

  
  public Object[][] getContents()
  {
    return mesgKeys;
  }
}
