package oracle.assistants.dbca.validator;

import java.util.Map;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.step.StepID;

/**
 * DBOptionsSelectionValidator validates the database option selections in the settings bean.
 */
public class DBOptionsSelectionValidator implements CompositeValidator {

  /**
   * Status Messages.
   */
  StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

  /**
   * Validates {@link DBOptionSettings} bean against a given state.
   *
   * @param flowContext {@link FlowContext} flow context
   *
   * @throws ValidationException throws in case of any vaidation failure
   */
  @Override
  public void validate(final FlowContext flowContext) throws ValidationException {
    // Reset message list.
    errorMessages.clear();

    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    Map<DBOptionType, DBOptionSettings> optionSettingsInBean = dbSettings.getDbOptionMap();

    if (dbConfigToolSettings.getDBOperationType() == DBOperationType.CONFIGURE_DATABASE) {
      // A null option map means no sample-schema check. That check runs only for
      // CONFIGURE_DATABASE.
      DBOptionSettings sampleSchemaSettings = optionSettingsInBean != null ? optionSettingsInBean.get(DBOptionType.SAMPLE_SCHEMA) : null;
      if (sampleSchemaSettings != null && sampleSchemaSettings.isEnableOption()) {
        try {
          SampleSchemaValidator sampleSchemaValidator = new SampleSchemaValidator();
          sampleSchemaValidator.validate(flowContext);
          errorMessages.addAll(sampleSchemaValidator.getValidationStatusMessages());
        } catch (ValidationException ve) {
          // The failure becomes a message, so the dependency and PDB checks below still run.
          errorMessages.add(new ValidationStatusMessage(ve));
        }
      }
    }

    //Validate if DBOptions dependents are selected from a given state...
    errorMessages.addAll(validateDBOptionDependentsSelection(optionSettingsInBean));
    // Both checks run for every operation type. Each one returns an empty list for a null map.
    errorMessages.addAll(checkIfPDBOptionsAreInCDB(optionSettingsInBean));
  }

  /**
   * Return list of {@link ValidationStatusMessage}.
   *
   * @return list of status messages
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }

  /**
   * This method check if DBOption has selected it's dependent options.
   * To do this we use DBOptionType's comprised {@link StepID} objects configured
   * with options from {@link DBOptionType#getOptionStep()} method
   * We check if "StepID" has any dependencies configured via {@link StepID#getDependents()}
   * Using this dependent {@link DBOptionType#getDBOptionType(StepID)}
   * Using this {@link DBOptionType} we check for selected options in bean,
   * if not selected an error message is added.
   * @param dbOptionsMap
   *        Selected map
   *
   * @return status messages
   */
  public static StatusMessages<ValidationStatusMessage> validateDBOptionDependentsSelection(final Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    if (dbOptionsMap != null) {
      for (Map.Entry<DBOptionType, DBOptionSettings> entry : dbOptionsMap.entrySet()) {
        DBOptionType dbOptionSelected = entry.getKey();
        // Sample schema is left out of the dependency check. It is checked only through
        // SampleSchemaValidator above.
        if (dbOptionSelected != DBOptionType.SAMPLE_SCHEMA) {
          messages.addAll(checkIfDependentOptionsSelected(dbOptionSelected, dbOptionsMap));
        }
      }
    }

    return messages;
  }

  /**
   * This method will check if the options on which {@code dbOptionSelected} depends exists
   * on {@code dbOptionsMap} and is enabled. For each dependent option that is not enabled,
   * it will return the dependent option name as {@link ValidationStatusMessage}.
   *
   *
   * @param dbOptionSelected
   *        DBOption which we used for checking dependencies.
   * @param dbOptionsMap
   *        options map objects from bean
   *
   * @return {@link StatusMessages}
   */
  public static StatusMessages<ValidationStatusMessage> checkIfDependentOptionsSelected(final DBOptionType dbOptionSelected,
                                                                                       final Map<DBOptionType, DBOptionSettings> dbOptionsMap) {
    // The map must be non-null and hold a non-null settings value for dbOptionSelected. A disabled
    // option yields no messages.
    DBOptionSettings dbOptionSettings = dbOptionsMap.get(dbOptionSelected);
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    if (dbOptionSettings.isEnableOption()) {
      StepID[] dependentIds = dbOptionSelected.getOptionStep().getDependents();
      if (dependentIds != null) {
        for (StepID stepID : dependentIds) {
          // Dependent steps with no matching DBOptionType, or whose option is missing from the
          // map, are ignored rather than reported.
          DBOptionType option = DBOptionType.getDBOptionType(stepID);
          if (option != null && (dbOptionsMap != null && dbOptionsMap.get(option) != null)) {
            DBOptionSettings dbOption = dbOptionsMap.get(option);
            // A dependent counts as selected if either isEnableOption or isOptionEnabled is true.
            // One message is added per unselected dependent.
            if ((!dbOption.isEnableOption()) && !dbOption.isOptionEnabled()) {
              messages.add(new ValidationStatusMessage(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR, new Object[]{dbOptionSelected, dbOption.getOptionName()}));
            }
          }
        }
      }
    }
    return messages;
  }
  /**
   * This method will check if the options that are meant to be enabled in PDB but
   * globally disabled, if yes, error message has to be shown.
   *
   *
   * @param dbOptionsMap
   * options map objects from bean
   *
   * @return {@link StatusMessages}
   */
  public static StatusMessages<ValidationStatusMessage> checkIfPDBOptionsAreInCDB(final Map<DBOptionType, DBOptionSettings> dbOptionsMap) {

    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    if (dbOptionsMap != null) {
      for (Map.Entry<DBOptionType, DBOptionSettings> entry : dbOptionsMap.entrySet()) {
        DBOptionType dbOption = entry.getKey();
        // This flags an option marked for inclusion in a PDB that is not enabled in the CDB.
        // Options in CAN_ENABLE_IN_PDB_ONLY are exempt. Every map value must be non-null.
        if ((entry.getValue().isIncludeInPDB()) && !(entry.getValue().isEnableOption()) && !(DBCAConstants.CAN_ENABLE_IN_PDB_ONLY.contains(dbOption))) {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, new Object[]{dbOption}));
        }
      }
    }
    return messages;
  }
}
