/*
 * Reads the selected template from the flow's TemplateConfigSettings bean and expands variables in
 * its path through VariableCollectionUtil. It rejects the step with a ValidationException when no
 * path is set, when expansion fails, or when the expanded path is not a readable regular file.
 * Returning normally means the choice passed.
 */
package oracle.assistants.dbca.validator;

import java.io.File;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;

/**
 * Validates the template choice: a template must be selected and its file must be readable.
 */
public class DBTemplateSelectionValidator implements Validator
{
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    TemplateConfigSettings settings = flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings template = settings == null ? null : settings.getSelectedTemplateSettings();
    // A missing settings bean, no selected template and an empty path all give the same
    // not-specified error.
    if (template == null || template.getPath() == null || template.getPath().isEmpty())
    {
      throw new ValidationException(DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR);
    }
    String path = template.getPath();
    try
    {
      // Expansion comes before the file test, so the test sees the real location, and the expanded
      // path is the one named in the error.
      path = VariableCollectionUtil.getInstance().replaceVariables(path);
    }
    catch (AssistantException e)
    {
      throw new ValidationException(e);
    }
    File file = new File(path);
    // isFile is false for a directory, so even a readable directory fails here.
    if (!file.isFile() || !file.canRead())
    {
      throw new ValidationException(DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR, path);
    }
  }
}
