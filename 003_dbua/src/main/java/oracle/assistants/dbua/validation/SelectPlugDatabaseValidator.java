/*
 * Validates the set of PDBs chosen for upgrade. Available PDB names come from the source settings
 * and selected names from the target settings; validate turns both into name lists and then runs
 * SelectPlugDatabaseValidationHelper checks. Some checks run only if nothing was reported before
 * them. The restrictive-mode and pending-PDB checks always run once the early returns are passed.
 */
package oracle.assistants.dbua.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.resource.ErrorCode;
import oracle.assistants.dbua.util.helper.SelectPlugDatabaseValidationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class SelectPlugDatabaseValidator implements CompositeValidator
{
  /**
   * Cleared on each validate, after the name lists are built.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
    new StatusMessages<ValidationStatusMessage>();

  /**
   * {@inheritDoc}
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext)
    throws ValidationException
  {
    UpgradeSettings upgradeSettings =
      (UpgradeSettings) flowContext.getBean(UpgradeSettings.class);
    // A null list gives an empty name list below; the helpers that take PDBSettings receive these
    // lists as they are.
    List<PDBSettings> availablePDBInstances =
      upgradeSettings.getSourceSettings().getPdbSettings();
    List<PDBSettings> selectedPDBInstances =
      upgradeSettings.getTargetSettings().getPdbSettings();
    Map<String, String> pdbPriorityMapping =
      upgradeSettings.getPDBUpgradePriorityMap();
    ArrayList<String> availablePDBs = new ArrayList<String>();
    if (availablePDBInstances != null)
    {
      for (PDBSettings availablePDB : availablePDBInstances)
      {
        availablePDBs.add(availablePDB.getPdbName());
      }
    }
    ArrayList<String> selectedPDBs = new ArrayList<String>();
    if (selectedPDBInstances != null)
    {
      for (PDBSettings selectedPDB : selectedPDBInstances)
      {
        selectedPDBs.add(selectedPDB.getPdbName());
      }
    }
    this.getValidationStatusMessages().clear();
    // With no PDBs in the source there is nothing to check, so the method returns with an empty
    // list whatever was selected.
    if(availablePDBs.size() == 0)
    {
      return;
    }
    //For out of place upgrade it is required to select all existing PDBs
    if (!upgradeSettings.getIsInplacePDBUpgrade() && selectedPDBs.size() <
                                                     availablePDBs.size())
    {
      // Only counts are compared. Example: 3 available and 2 selected gives this single message
      // and ends validation; with 3 selected, whether the names match is left to the existence
      // check below.
      this.getValidationStatusMessages().add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PDB_SELECTION_NOT_ALLOWED));
      return;
    }
    //Check whether PDBs are selected for upgrade
    this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
            validateAreSelectedPDBs(selectedPDBs,
            upgradeSettings.getIsInplacePDBUpgrade()));
    //Check whether selected PDBs are existing ones
    this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
            validateAreExistingPDBs(availablePDBs, selectedPDBs));
    //Check whether PDBs are upgradeable
    this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
            validateArePDBsEligible(selectedPDBInstances));
    // The already-upgraded check runs only when the selection, existence and eligibility checks
    // added nothing.
    if (this.getValidationStatusMessages().size() == 0)
    {
      this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
              validateArePDBsNotUpgraded(selectedPDBInstances,
              upgradeSettings.getTargetSettings().getVersion()));
    }
    // Also skipped if the already-upgraded check reported a problem; the source CDB version is
    // used for the comparison.
    if (this.getValidationStatusMessages().size() == 0)
    {
      this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
              validateAreSourcePDBVersionConsistentWithCDB(selectedPDBInstances,
              upgradeSettings.getSourceSettings().getVersion(),
              upgradeSettings.getIsInplacePDBUpgrade()));
    }
    //Ensure the PDB priorities format is valid
    this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
            validatePDBProcessingPrioritiesFormat(selectedPDBs, pdbPriorityMapping));
    //If no previous errors were detected the selected PDBs priorities should be validated
    if (this.getValidationStatusMessages().size() == 0)
    {
      // Needs the format check above and every earlier check to have added nothing, so a malformed
      // priority map is reported only through the format message.
      this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
              validatePDBProcessingPriorities(selectedPDBs,
              pdbPriorityMapping));
    }
    
    // This check and the next run without gating and add to whatever was reported above.
    this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
            validatePDBSRestrictiveMode(selectedPDBInstances,
            upgradeSettings.getIsInplacePDBUpgrade()));
    this.getValidationStatusMessages().addAll(SelectPlugDatabaseValidationHelper.
            validatePendingUpgradeablePDBs(selectedPDBs, availablePDBInstances,
            upgradeSettings.getIsInplacePDBUpgrade()));

  }
}
