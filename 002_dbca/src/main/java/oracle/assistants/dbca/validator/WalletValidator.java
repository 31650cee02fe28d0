/*
 * Connects to the source database named in DBSettings through DBInfoFactory, using the SYSDBA user
 * and password, and counts the open encryption wallets. An error message is reported when a wallet
 * is open but no wallet password was entered. Problems are returned as messages and never thrown.
 * When no DBInfo is obtained or the query fails, the result is empty.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks the encryption wallet of the source database of a template: when the database keeps its
 * encryption keys in an open wallet, the wallet password must be given so that the encrypted
 * data can be backed up and restored.
 */
public class WalletValidator
{
  private static final Logger logger = Logger.getLogger(WalletValidator.class.getName());
  /**
   * The query yields one row holding one number, and any value other than "0" counts as an open
   * wallet.
   */
  private static final String OPEN_WALLET_QUERY = "select count(*) from v$encryption_wallet where status = 'OPEN'";

  public StatusMessages<ValidationStatusMessage> validateEncryptionWallet(DBConfigSettings dbConfigSettings)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
      dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
    if (dbInfo == null)
    {
      return messages;
    }
    try
    {
      String[] result = dbInfo.executeQuery(OPEN_WALLET_QUERY);
      // For example, a result of {"2"} means open, while a null or empty result or {"0"} means not
      // open.
      boolean walletOpen = result != null && result.length > 0 && !"0".equals(result[0]);
      String pwd = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
      if (walletOpen && (pwd == null || pwd.isEmpty()))
      {
        messages.add(new ValidationStatusMessage(AssistantErrorCode.WALLET_PASSWORD_INVALID_ERR));
      }
    }
    catch (AssistantException e)
    {
      // A failed query is treated as there being no wallet to check. It is logged at INFO, and the
      // wallet password is not required.
      logger.log(Level.INFO, "The source database has no encryption wallet to check: " + e.getMessage());
    }
    return messages;
  }
}
