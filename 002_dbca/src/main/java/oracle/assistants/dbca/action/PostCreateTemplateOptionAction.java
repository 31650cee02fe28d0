package oracle.assistants.dbca.action;

import java.io.File;

import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.template.TemplateUtil;

/**
 * After the template creation options: where the datafile backup of a clone template goes.
 */
public final class PostCreateTemplateOptionAction
{
  private PostCreateTemplateOptionAction()
  {
  }

  /**
   * The backup file of the new template: in the folder given (or, without one, beside the
   * template), named after the template with the backup extension (.dfb). A path that names a
   * .dfb file already is kept.
   */
  public static String buildJarFilePath(String jarFilePath, TemplateSettings newTemplate)
  {
    // A path that already ends in the backup extension is taken as the file itself.
    if (jarFilePath != null && jarFilePath.endsWith("." + TemplateUtil.DATAFILE_BACKUP_EXTENSION))
    {
      return jarFilePath;
    }
    // Without a template name there is nothing to name the file after, so the given path is
    // returned unchanged, even when it is null.
    if (newTemplate == null || newTemplate.getName() == null)
    {
      return jarFilePath;
    }
    String folder = jarFilePath;
    if (folder == null || folder.isEmpty())
    {
      folder = newTemplate.getPath() == null ? null : new File(newTemplate.getPath()).getParent();
    }
    // The name is trimmed and its spaces become underscores. On Unix, " My Clone " in /t gives
    // /t/My_Clone.dfb.
    String fileName = newTemplate.getName().trim().replace(' ', '_') + "." + TemplateUtil.DATAFILE_BACKUP_EXTENSION;
    // Without a folder or a template path, the bare file name is returned.
    return folder == null ? fileName : folder + File.separator + fileName;
  }
}
