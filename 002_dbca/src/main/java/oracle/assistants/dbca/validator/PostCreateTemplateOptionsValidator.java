/*
 * Validates the source database before a template is created from it. validate checks whether the
 * DV option is configured in that database, then passes the result, the SYSDBA credentials and a
 * flag for clone-template creation to CreateTemplateOptionsCheck.validateTemplateDB. It then adds
 * the findings of WalletValidator's encryption wallet check. The findings collect in messages,
 * which is cleared at the start of each validate call and returned by getValidationStatusMessages.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.validator.extsupport.CreateTemplateOptionsCheck;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

/**
 * This class validates the oracle options and the encryption wallet
 * for template creation from an existing database.
 */

public class PostCreateTemplateOptionsValidator implements CompositeValidator
{
  private static Logger logger =
    Logger.getLogger(PostCreateTemplateOptionsValidator.class.getName());

  /**
   * Filled by validate and returned by reference from getValidationStatusMessages.
   */
  private StatusMessages<ValidationStatusMessage> messages;

  public PostCreateTemplateOptionsValidator()
  {
    messages = new StatusMessages<ValidationStatusMessage>();
  }
  /**
   * {@inheritDoc}
   */
  public StatusMessages<ValidationStatusMessage>
  getValidationStatusMessages()
  {
    return messages;
  }
  /**
   * {@inheritDoc}
   */
  public void validate(FlowContext flowContext) throws ValidationException
  {
    messages.clear();
    logger.info("In PostCreateTemplateOptionsValidator");
    DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    TemplateConfigSettings templateConfigSettings = (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String dbSelected = dbSettings.getSourceDB();
    String sysDBAUserName = dbSettings.getSysDBAUserName();
    String sysDBAUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    // True only for the CREATE_CLONE_TEMPLATE_FROM_DB creation type; every other type counts as a
    // non-clone template.
    boolean isCloneTemplate = templateConfigSettings.getTemplateCreationType()
                              == TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB;

    // Check if DV is configured in source database
    boolean isDVConfigured = false;
    DBOptionType option = DBOptionType.DV;
    String oracleHome = DBCAHome.getInstance().getHome();
    DBInfo dbInfo =  DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUserName, sysDBAUserPassword);
    DBOptionStep optionStep = option.getOptionStep();
    // The DV option step supplies the query whose first returned value tells whether the option is
    // configured.
    String configOptionQuery = optionStep.getOptionConfiguredQuery();
    // With no query or no DBInfo, the DV flag stays false and the template options check still
    // runs.
    if(configOptionQuery != null && dbInfo != null)
    {
      try
      {
        String[] result = dbInfo.executeQuery(configOptionQuery);
        // Any first value other than "0" counts as configured; for example "1" sets the flag and
        // "0" leaves it false, as does a null result.
        if(result != null && !result[0].equals("0"))
          isDVConfigured = true;
      }
      catch(AssistantException e)
      {
        logger.log(Level.WARNING, "Unable to check if DV is configured in the OH: " + oracleHome +
                   e);
        // A failing query is logged as a warning and treated as not configured; it adds no
        // validation message.
        isDVConfigured = false;
      }
    }
    messages.addAll(CreateTemplateOptionsCheck.validateTemplateDB(dbSelected , sysDBAUserName, sysDBAUserPassword,
                                                                  isCloneTemplate, isDVConfigured));

    // Check for Wallet
    WalletValidator walletValidator = new WalletValidator();
    // The wallet check runs every time, after the options check, and its messages are appended to
    // the same list.
    messages.addAll(walletValidator.validateEncryptionWallet(dbConfigSettings));
  }
}
