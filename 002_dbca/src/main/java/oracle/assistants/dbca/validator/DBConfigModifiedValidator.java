/*
 * Checks whether a configure-database request would actually change the existing source database,
 * and fails validation when it would not. It connects to the source database with the SYSDBA
 * credentials and walks the option details the database reports. Each one is compared with the
 * requested option map for option enablement, PDB inclusion, data vault and OLS configuration, and
 * directory service registration. It then compares the live dispatchers and shared_servers init
 * parameters with the requested ones. Each difference sets its own flag and is logged. When no
 * flag is set, ValidationException with NO_CONFIG_MODIFICATION_ERR is thrown, while an
 * AssistantException from the database calls is kept as a status message instead.
 */
package oracle.assistants.dbca.validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This will detect the modifications to the following -
 * 1. DB Options
 * 2. PDB Options
 * 3. Datavault Configuration
 * 4. OLS Configuration
 * 5. Directory service Registration
 * 6. Shared server
 */
public class DBConfigModifiedValidator implements CompositeValidator
{

	private static Logger logger = Logger.getLogger(DBStorageOptionsValidator.class.getName());
	/**
	 * Only the catch in validate adds to this, and nothing here clears it, so messages from
	 * earlier calls on the same instance remain.
	 */
	private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
	private static Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
	
	@Override
	public void validate(FlowContext flowContext) throws ValidationException
	{
        // Without the bean, validate returns with no message and no exception.
        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        if(dbConfigSettings!=null){
        	DBSettings dbSettings=dbConfigSettings.getDbSettings();
        	dbSettings.getCharacterSettings();
        	String dbName=dbSettings.getSourceDB();
        	// A null or empty source database name skips every check, so nothing is flagged and no
        	// error is raised.
        	if(dbName!=null && !dbName.isEmpty()){
        		DBInfo dbInfoObject=DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
				dbName,dbSettings.getSysDBAUserName(),
				dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        		// A null DBInfo also ends validation silently.
        		if(dbInfoObject!=null){
        			try {
						List<DBOptionDetails> dbOptionsConfigDetailsList=
								dbInfoObject.getDBOptionsConfigurationDetails(false);
					
        				// A null or empty option list skips all comparisons, including the init
        				// parameter checks, so the no-change error can only be raised when the
        				// database reports at least one option.
        				if(dbOptionsConfigDetailsList!=null && !dbOptionsConfigDetailsList.isEmpty()){
        					Map<DBOptionType, DBOptionSettings> dbOptionsMap=dbConfigSettings.getDbSettings().getDbOptionMap();
        					// One flag per kind of change; validation passes if any one of them
        					// ends up true.
        					boolean isDBOptionsChanged=false;
        					boolean isPDBOptionsChanged=false;
        					boolean isDVConfigChanged=false;
        					boolean isOLSConfigChanged=false;
        					boolean isOLSWithOIDConfigChanged=false;
        					boolean isDSConfigChanged=false;
        					boolean isMTSConfigChanged=false;
        					boolean isSharedServerCountChanged=false;
        					
        					
        					//assume a default if dbOptionsMap is null
        					if(dbOptionsMap == null){
        						// An empty map makes every lookup below return null, so the
        						// option, data vault and OLS comparisons find nothing to compare.
        						dbOptionsMap = new HashMap<DBOptionType, DBOptionSettings>();
        					}
        					for (DBOptionDetails optionDetails : dbOptionsConfigDetailsList) {
        						DBOptionSettings dbOptionSettings = dbOptionsMap.get(optionDetails.getDbOption());
	        					if(dbOptionSettings!=null){
	        						//Check if the DB/PDB options changed
	        						if(!optionDetails.isOptionEnabled() && dbOptionSettings.isEnableOption()){
	        							isDBOptionsChanged=true;
	        							logger.info("DB Option "+ dbOptionSettings.getOptionName()+" has been updated");
	        						} 
	        						// Same one-way rule for PDB inclusion: disabled in the
	        						// database but requested for the PDB.
	        						if(!optionDetails.isOptionEnabled() && dbOptionSettings.isIncludeInPDB()){
	        							isPDBOptionsChanged=true;
	        							logger.info("PDB Option "+ dbOptionSettings.getOptionName()+" has been updated");
	        						}
	        					}
	        					
	        					//Check if the Data vault has been enabled
	        					if(optionDetails.getDbOption() == DBOptionType.DV){
	        						// The DV entry is cast to DataVaultSettings; it is flagged
	        						// when the database reports it not configured and the request
	        						// asks to configure it.
	        						DataVaultSettings dataVaultSettings=(DataVaultSettings) dbOptionsMap.get(DBOptionType.DV);
	        						if(dataVaultSettings!=null && !optionDetails.isOptionConfigured()){
	        							if(dataVaultSettings.isConfigureOption()){
	        								isDVConfigChanged=true;
	        								logger.info("Datavault configuration has been updated");
	        							}
	        						}
	
	        					}
	        					//Check if the OLS is enabled
	        					if(optionDetails.getDbOption() == DBOptionType.OMS){
	        						// The OMS entry is cast to OLSDBOptionSettings; a missing
	        						// entry skips both OLS checks.
	        						OLSDBOptionSettings olsOptionSettings=(OLSDBOptionSettings) dbOptionsMap.get(DBOptionType.OMS);
	        						if(olsOptionSettings!= null){
	        							if(!optionDetails.isOptionConfigured()){
	        								if(olsOptionSettings.isConfigureOption()){
	        									isOLSConfigChanged=true;
	        									logger.info("OLS configuration has been updated");
	        								} 		
	        							}else{
	        								if(optionDetails.isOptionConfigured()){
	        									//check if the OLS with OID is enabled
	        									String[] result=dbInfoObject.executeQuery("SELECT STATUS FROM DBA_OLS_STATUS WHERE NAME="+"'OLS_DIRECTORY_STATUS'");
	        									if(result != null && result.length>0 ){
	        										if((result[0].equalsIgnoreCase("TRUE") && !olsOptionSettings.isOlsConfiguredWithOID()) ||
	        											(result[0].equalsIgnoreCase("FALSE") && olsOptionSettings.isOlsConfiguredWithOID())) {
	        											isOLSWithOIDConfigChanged=true;
	        											logger.info("OLS with OID configuration has been updated");
	        										  }
	        								     }
	        								}
	        							}
	        						}
	        					}
	        					//Check if the Directory Server is enabled
	        					if(DBCAHome.getInstance().isDirServiceInstalled()){
	        						DSRegistrationSettings dsRegistrationSettings=dbSettings.getDSRegistrationSettings();
	        						if(dsRegistrationSettings.isRegisterWithDS() || dsRegistrationSettings.isUnregisterWithDS()){
	        							// Only when a registration or unregistration is requested
	        							// is the live registration of the database CN compared
	        							// with the register flag. Registered and register=false
	        							// gives a change, as does unregistered and register=true,
	        							// but an unregister request for an unregistered database
	        							// gives none.
	        							String databaseCN=DBConfigDriverHelper.getDatabaseCNForDB(DBOperationType.CONFIGURE_DATABASE,dbSettings.getSourceDB());
	        							String dirUserName=dsRegistrationSettings.getUserDN();
	        							String dirUserPassword=dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
	        							if(NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).isDBRegisteredWithDirService(databaseCN,dirUserName,dirUserPassword)!= 
	        									dsRegistrationSettings.isRegisterWithDS()){
	        								isDSConfigChanged=true;
	        								logger.info("DS COnfiguration has been updated");
	        							}
	        						}
	        					}
			
        					}
        					//Check for Shared server settings
        					List<InitParamDetails> initParamsList=dbInfoObject.getInitParams(false);
        					InitParamCollection initParamCollection=dbConfigSettings.getDbSettings().getInitParamCollection();
        					if(initParamsList!=null && initParamsList.size()>0){
        						for (InitParamDetails initParamDetails : initParamsList){
        							if(initParamDetails.getName().equalsIgnoreCase("dispatchers")){
        								// The live dispatchers value is wrapped in an
        								// InitParamSettings so that both sides go through the same
        								// isMTSConfigured test; only a difference in that boolean
        								// counts, not the text of the value.
        								InitParamSettings initParam=new InitParamSettings();
        								//Check for modification of connection mode
        								initParam.setName(initParamDetails.getName());
        								initParam.setValue(initParamDetails.getValue());
        								initParam.setInstanceName(initParamDetails.getInstanceName());
        								if(MTSConfigurationHelper.getInstance().isMTSConfigured(initParam)!= 
        										MTSConfigurationHelper.getInstance().isMTSConfigured(initParamCollection.getInitParam("dispatchers"))){
        									isMTSConfigChanged=true;
        									logger.info("Connection mode has been updated");
        								}
        							}
        							// The shared server count is compared as text, ignoring case,
        							// with the requested shared_servers value.
        							if(initParamDetails.getName().equalsIgnoreCase("shared_servers") 
        								&& !initParamDetails.getValue().equalsIgnoreCase(initParamCollection.getInitParam("shared_servers").getValue())){
        								isSharedServerCountChanged=true;
        								logger.info("Shared server count has been updated");
        							}
        						}
        					}
        					// Reached only if no AssistantException occurred; any one true flag
        					// lets validation pass.
        					if(!isDBOptionsChanged && !isPDBOptionsChanged && !isDVConfigChanged && !isOLSConfigChanged 
        							&& !isOLSWithOIDConfigChanged && !isDSConfigChanged && !isMTSConfigChanged && !isSharedServerCountChanged){
        						throw new ValidationException(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR);
        					}
        				}
					} catch (AssistantException e) {
						// The failure is recorded and validation ends without the no-change error,
						// so the flags gathered up to this point are discarded.
						messages.add(new ValidationStatusMessage(e));
					}
        		}
        		
        	}
        }
	}

	@Override
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
		// Returns the same collection instance that validate fills, not a copy.
		return this.messages;
	}

}
