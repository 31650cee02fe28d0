/*
 * Checks a database-creation request: at least one of creating the database, generating scripts or
 * creating a template must be chosen, and then each chosen option gets its own checks. For
 * database creation, custom scripts are checked for missing files and for repeats, and init
 * parameters are checked. For script generation, the target location is resolved and checked on
 * the filesystem. For template creation, the template checks are delegated. All findings go into
 * one static message list, which validate clears first and getValidationStatusMessages returns.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.validator.extsupport.StorageLocationCheck;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 *
 * This is DBCreationOptionsValidator class to validate whether at least one of the option is selected or not.
 *
 */
public class DBCreationOptionsValidator implements CompositeValidator {
  /**
   * Static, so every instance shares this one list. Read it through getValidationStatusMessages
   * after a validate call and before the next one clears it.
   */
  private static StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

  private static Logger logger = Logger.getLogger(DBCreationOptionsValidator.class.getName());

  /**
   * This is validate method of the DBCreationOptionsValidator class, where we check whether at least one of the option is selected or not.
   *
   */
  public void validate(FlowContext flowContext) throws ValidationException {
    // Clearing first keeps messages from an earlier run out of this result.
    errorMessages.clear();
    logger.info("Inside DBCreationOptionsValidator");
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
    boolean createDBSelected = dbConfigSettings.isCreateDB();
    boolean isGenerateScript = dbConfigSettings.isGenerateScript();
    boolean isCreateTemplate = templateConfigSettings.isCreateTemplate();
    // If none of the three options is chosen, a single error is recorded and none of the
    // option-specific checks below run.
    if (!(createDBSelected || isGenerateScript || isCreateTemplate))
      errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR));
    else {

      if (dbConfigSettings.isCreateDB()) {
        CustomScriptCollection customScriptsCollection =
          flowContext.getBean(CustomScriptCollection.class);
        // Custom scripts are checked only when a collection exists and is marked for execution.
        // Init parameters are checked for every database creation either way.
        if (customScriptsCollection != null && customScriptsCollection.isExecute()) {
          List<CustomScriptSettings> customScripts = customScriptsCollection.getCustomScripts();
          errorMessages.addAll(validateCustomScripts(customScripts));
          errorMessages.addAll(validateDuplicateCustomScripts(customScripts));
        }
        errorMessages.addAll(new InitParamValidator().validateInitParams(flowContext));
      }

      if (dbConfigSettings.isGenerateScript()) {
        String scriptGenLoc = dbConfigSettings.getGenarateScriptLocation();
        errorMessages.addAll(validateScriptGenLocation(scriptGenLoc));
      }

      if (templateConfigSettings.isCreateTemplate()) {
        TemplateMgmtValidator tmpMgmtValidator = new TemplateMgmtValidator();
        // A thrown ValidationException is turned into one message here, so template failures are
        // reported together with the other findings instead of ending validate.
        try {
          tmpMgmtValidator.validate(flowContext);
          errorMessages.addAll(tmpMgmtValidator.getValidationStatusMessages());
        } catch(ValidationException e) {
          errorMessages.add(new ValidationStatusMessage(e));
        }
      }
    }

  }
  
  /**
   * Returns a new message list. A null or empty list gives no messages, and null entries are
   * skipped. Each path is resolved through variable replacement and tested for existence on the
   * local filesystem.
   */
  public static StatusMessages<ValidationStatusMessage> validateCustomScripts(List<CustomScriptSettings> customScripts) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    if (customScripts != null && customScripts.size() > 0) {
      for (CustomScriptSettings customScriptSettings : customScripts) {
        if (customScriptSettings != null) {
          try {
            String customScript = customScriptSettings.getPath();
            // Only the text before the first space counts as the file, so script arguments are
            // ignored; for example "/u01/run.sql arg1" is checked as "/u01/run.sql".
            int indexOfSpace = customScript.indexOf(" ");
            if(indexOfSpace != -1)
              customScript = customScript.substring(0, indexOfSpace);
            
            String path = VariableCollectionUtil.getInstance().replaceVariables(customScript);
            File f = new File(path);
            if (f != null && !f.exists()) {
              messages.add(new ValidationStatusMessage(DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR,
                                                       new Object[] { path }));
            }
          }catch(AssistantException e){
              logger.log(Level.WARNING,"Could not replace variables",e);
              // The message carries the unresolved path, because the resolved one could not be
              // produced.
              messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,new Object[] {customScriptSettings.getPath(),e}));
          }
        }
      }
    }
    return  messages;
  }

  /**
   * Resolves each path the same way as validateCustomScripts and then compares the results
   * pairwise, ignoring case. A path that fails to resolve gets an error and is left out of the
   * comparison.
   */
  public static StatusMessages<ValidationStatusMessage> validateDuplicateCustomScripts(List<CustomScriptSettings> customScripts) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    String prim_script = null;
    String sec_script = null;
    List<String> listOfScriptPath = new ArrayList<String>();
    for (CustomScriptSettings ListOfPath : customScripts) {
      try{
      String customScript = ListOfPath.getPath();
      int indexOfSpace = customScript.indexOf(" ");
      if(indexOfSpace != -1)
        customScript = customScript.substring(0, indexOfSpace);
      listOfScriptPath.add(VariableCollectionUtil.getInstance().replaceVariables(customScript));
      }catch(AssistantException e){
          logger.log(Level.WARNING,"Could not replace variables",e);
          messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,new Object[] {ListOfPath.getPath(),e}));
      }
    }
    // Each index reports at most one warning because of the break. A path listed three times
    // therefore warns twice: for [a, A, a], i=0 matches j=1 and i=1 matches j=2.
    for (int i = 0; i < listOfScriptPath.size(); i++) {
      prim_script = listOfScriptPath.get(i);
      for (int j = i + 1; j < listOfScriptPath.size(); j++) {
        sec_script = listOfScriptPath.get(j);
        if (prim_script != null && prim_script.equalsIgnoreCase(sec_script)) {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN,
                                                   new Object[] { prim_script }));
          break;
        }
      }
    }
    return  messages;

  }

  /**
   * Returns a new message list for the script-generation location, using the resource-bundle label
   * "Script Generation" as the fallback text.
   */
  public static StatusMessages<ValidationStatusMessage> validateScriptGenLocation(String scriptGenLoc) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
    String label = resourceBundle.getString("SCRIPT_GEN_LOC","Script Generation",new Object[]{});
    String locToValidate = scriptGenLoc;
    try {
      // If replacement fails, the error is recorded and the unresolved value is still passed to
      // the filesystem check below.
      locToValidate = VariableCollectionUtil.getInstance().replaceVariables(locToValidate);
    } catch (AssistantException e) {
      logger.log(Level.WARNING, "Could not replace variables",e);
      messages.add(new ValidationStatusMessage(AssistantErrorCode.UNABLE_TO_REPLACE_VARIABLES_ERR,
                                               new Object[] { locToValidate, e }));
    }

    try{
      // The location is checked against the DBCA home. A failure becomes a message instead of
      // propagating.
      StorageLocationCheck.validateFSLocation(locToValidate,false, label,true,DBCAHome.getInstance().getHome(),null);
    }catch(ValidationException e){
      messages.add(new ValidationStatusMessage(e));
    } 


    return  messages;
  }


  /**
   * Returns the shared static list filled by the most recent validate call.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }
}
