package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.NodeSelectionHelper;
import oracle.assistants.dbca.util.PDBCreationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This class is the custom action associated with the database identification page.
 */
public class    DBIdentificationAction extends DefaultAction
{

  private static Logger logger = Logger.getLogger(DBIdentificationAction.class.getName());

  /**
   * @param flowContext
   * this method derives the SID from the global database name when no SID is set.
   */
  @Override
  public void execute(FlowContext flowContext)
  {
    DBConfigSettings dbConfigSettings =
      (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    if ((dbSettings.getSid() == null || dbSettings.getSid().isEmpty()) && dbSettings.getGdbName()
                                                                               != null)
    {
      String sid = DBIdentificationHelper.getInstance().getSIDFromGDB(dbSettings.getGdbName(),
                                                                      dbSettings.getDbConfigType());
      dbSettings.setSid(sid);
    }
  }

  /**
   * @param flowContext
   * @return the route to the storage page
   * this method is used to update the instance numbers, instances names and pdb names.
   */
  @Override
  public Route transition(FlowContext flowContext)
  {
    DBConfigSettings dbConfigSettings =
      (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    //Update PDB details if on the identification screen user selected to create CDB
    if (dbConfigSettings.isCreateCDB() == BooleanType.TRUE)
      updatePDBDetails(dbConfigSettings);
    // Single-instance databases have no RAC node list, so instance numbering is skipped for them.
    if (dbSettings.getDbConfigType() != DBConfigType.SI)
    {
      if (DBDeploymentType.POLICY_MANAGED == dbSettings.getDbDeploymentType())
      {
        String gdbName = dbSettings.getGdbName();
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        
        // For policy-managed databases the SID is always derived again from the global name,
        // replacing any value from execute or user input.
        String newSid =
          DBIdentificationHelper.getInstance().getSIDFromGDB(gdbName, dbConfigType);
        dbSettings.setSid(newSid);
      }

      try
      {
        RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
        updateInstanceDetails(racConfigSettings, dbSettings);
      }
      catch (AssistantException e)
      {
        // Call the exception manager and handle the state depending on the advice.
        final Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
        // Only a CONTINUE advice lets the flow go on after a failure to build instance details;
        // any other advice stops it when a flow control exists.
        if (advice != Advice.CONTINUE)
        {
          FlowControl flowControl = flowContext.getFlowControl();

          if (flowControl != null)
          {
            flowControl.stop();
          }
          else
          {
            logger.log(Level.WARNING,
                          "flow controle object is null on state UpgradeOption");
          }
        }
      }
    }

    // This route is returned even after the flow has been stopped.
    return new Route("SHOWSTORAGE");
  }

  /**
   * Update the instance details for the following: Instance numbers and names
   * @param racConfigSettings
   * @param dbSettings
   */
  public static void updateInstanceDetails(RACDBSettings racConfigSettings, DBSettings dbSettings)
                                    throws AssistantException
  {
    // Numbers are built first because the instance names are derived from them together with the
    // SID, configuration type and deployment type.
    int[] instanceNumbers =
      NodeSelectionHelper.constructInstanceNumbers(racConfigSettings.getRacNodesList());
    String[] instanceNames =
      NodeSelectionHelper.constructInstanceNames(racConfigSettings.getRacNodesList(),
                                                 instanceNumbers,
                                                 dbSettings.getSid(),
                                                 dbSettings.getDbConfigType(),
                                                 dbSettings.getDbDeploymentType());
    // Both arrays are set only after both were built, so an exception leaves the earlier instance
    // numbers and names in place.
    racConfigSettings.setInstanceNumbers(instanceNumbers);
    racConfigSettings.setInstanceNames(instanceNames);                                                 
  }

  /**
   * Update the PDB Details
   * @param dbConfigSettings
   */
  protected void updatePDBDetails(DBConfigSettings dbConfigSettings)
  {
    PDBCreationHelper.getInstance().updatePDBSettingsForDBCreation(dbConfigSettings);
    
  }
}
