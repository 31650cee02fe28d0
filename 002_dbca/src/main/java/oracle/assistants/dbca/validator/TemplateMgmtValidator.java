/*
 * Checks the template-creation settings of the flow's TemplateConfigSettings bean and keeps the
 * findings in a message list, which the framework reads through getValidationStatusMessages after
 * validate. A missing name or path stops the check with one error message. Otherwise each file
 * that would be written is expanded through VariableCollectionUtil and gets a warning when it
 * already exists. Only a failure of variable expansion is thrown as a ValidationException.
 */
package oracle.assistants.dbca.validator;

import java.io.File;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;

/**
 * Validates a template to be saved: its name and location are given, and a template file (or its
 * datafile backup) already there is reported as one that will be overwritten.
 */
public class TemplateMgmtValidator implements CompositeValidator
{
  /**
   * Each validate call clears this list first, so it holds only the findings of the most recent
   * call.
   */
  private final StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    messages.clear();
    TemplateConfigSettings settings = flowContext.getBean(TemplateConfigSettings.class);
    TemplateSettings template = settings == null ? null : settings.getTemplateCreationSettings();
    // A name of only whitespace counts as missing. The message names the field by its localized
    // label, falling back to a default text when the resource has none.
    if (template == null || template.getName() == null || template.getName().trim().isEmpty())
    {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[] {
        Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE).getString("TemplatePropertiesPane.lblName.text", "Template name") }));
      return;
    }
    // The path is checked only after the name passes, so at most one of these two errors is
    // reported.
    if (template.getPath() == null || template.getPath().trim().isEmpty())
    {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR));
      return;
    }
    try
    {
      warnIfExists(VariableCollectionUtil.getInstance().replaceVariables(template.getPath()));
      // The jar path is optional and is checked only when set, so up to two overwrite warnings can
      // result.
      if (settings.getJarFilePath() != null && !settings.getJarFilePath().isEmpty())
      {
        warnIfExists(VariableCollectionUtil.getInstance().replaceVariables(settings.getJarFilePath()));
      }
    }
    catch (AssistantException e)
    {
      throw new ValidationException(e);
    }
  }

  private void warnIfExists(String path)
  {
    // exists() is also true for a directory, so a directory at the path draws the same warning.
    if (new File(path).exists())
    {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN, new Object[] { path }));
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }
}
