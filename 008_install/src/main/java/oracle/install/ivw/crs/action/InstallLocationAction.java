package oracle.install.ivw.crs.action;

import java.util.logging.Logger;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.InstallLocationValidator;
import oracle.install.library.util.InventoryInfo;

/**
 * This action is used for setting up central inventory and
 * Oracle base location and creating the oraInventory.
 *
 */
@UIRef("InstallLocationUI")
@ValidatorRef(InstallLocationValidator.class)
public class InstallLocationAction 
                        implements Action, ConditionRoutine
{  
    /**
    * Logger for this class.
    */
   private static final Logger logger =
         Logger.getLogger(InstallLocationAction.class.getName());
   /**
    * Indicates if configWizard is set or not.
    */
   private static final boolean isConfigWizard      = Boolean.getBoolean("oracle.installer.configWizard");
   
   private static final boolean isSetupWizard       = Boolean.getBoolean("oracle.installer.setupWizard");
   
   /**
    * method for initializing the Action
    */
   public void execute(FlowContext flowContext)
   {
   
   }
   
   /**
    * method to trigger the flow transition
    */
   public Route transition(FlowContext flowContext)
   {
      //no need to do anything. move onto next point in the flow
      //no need to check a thing on the central inventory directory for the
      //swItchGridHome case
      if(Application.isCommandLineSwitchEnabled("-switchGridHome"))
      {
         // With -switchGridHome the inventory is neither computed nor checked for existence.
         return Route.SUCCESS;
      }
      
      boolean isInventoryDirExist = false;
      CRSSetupBean crsSetupBean = 
         (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
      
      // During an upgrade the inventory location is never computed; only its existence is checked
      // below.
      if (crsSetupBean.getInstallOption() != 
                    CRSSetupBean.InstallOption.UPGRADE)
      {
			CentralInventorySettings cenInv = crsSetupBean.getCentralInventory();
			// A location already present, for example from a response file, is kept; one is
			// computed only when the location is null.
			if (cenInv != null && cenInv.getInventoryLocation() == null) {
				// The Oracle base may be null when settings for the option are absent;
				// computeInventoryLocation receives it unchanged.
				String oracleBase = getOracleBase(crsSetupBean);
				logger.info("Oracle base location: " + oracleBase);
				String computedInvLoc = InventoryInfo
						.computeInventoryLocation(oracleBase);
				logger.info("Computed inventory location: " + computedInvLoc);
				cenInv.setInventoryLocation(computedInvLoc);
			}
      }
      
      // The existence check runs for every option, so a missing inventory routes to
      // INVENTORY_ABSENT even when the location was just computed.
      isInventoryDirExist = InventoryInfo.getInstance().isInventoryExist();
      if(!isInventoryDirExist)
      {
         logger.info("Inventory does not exist.");
         return new Route("INVENTORY_ABSENT");
      }
      return Route.SUCCESS;
   }
   
   /**
    * method to evaluate the condition
    * @param context -> ConditionContext object
    * @return type and object of ConditionResult
    */
   public ConditionResult check(ConditionContext context)
   {
      ConditionResult conditionResult = ConditionResult.MISMATCHED;
      
      /*
       * Check to determine if we are settingup cluster via
       * configuration assistants.
       */
      if (isConfigWizard && !isSetupWizard)
      {
         conditionResult = new ConditionResult(new Route("configWizard"));	         
      }
      return conditionResult;
   }  
   
   /**
	 * Returns the Oracle base location of the settings that belong
	 * to the chosen install or upgrade option.
	 * 
	 * @param crsSetupBean
	 * @return Oracle base location
	 */
   private String getOracleBase(CRSSetupBean crsSetupBean) {
		String oracleBase = null;

		switch (crsSetupBean.getInstallOption()) {
		case CRS_CONFIG:
		case CRS_SWONLY:
		case CRS_ADDNODE:
			oracleBase = crsSetupBean.getCrsInstallSettings().getOracleBase();
			break;
		case HA_CONFIG:
		case HA_SWONLY:
			oracleBase = crsSetupBean.getHaInstallSettings().getOracleBase();
			break;
		// There is no break after the inner switch, so UPGRADE falls through to the default case,
		// which only breaks and leaves the value already chosen.
		case UPGRADE:
			switch (crsSetupBean.getUpgradeOption()) {
			case CRS_UPGRADE:
				oracleBase = crsSetupBean.getCrsInstallSettings()
						.getOracleBase();
				break;
			case HA_UPGRADE:
				oracleBase = crsSetupBean.getHaInstallSettings()
						.getOracleBase();
				break;
			default:
				break;
			}
		default:
			break;
		}

		return oracleBase;
	}
}
