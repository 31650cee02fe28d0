package oracle.assistants.common.validator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Stand-in for the assistant library's DSMgmtOptionsValidationHelper: checks for registering a
 * database with a directory service: the directory user's logon (NetworkInfo), the database's
 * entry, and the password of the database's wallet (ewallet.p12 in the wallet folder).
 */
public final class DSMgmtOptionsValidationHelper
{
   private static final Logger LOG = Logger.getLogger(DSMgmtOptionsValidationHelper.class.getName());
   private static final String WALLET_LABEL = "wallet password";

   private DSMgmtOptionsValidationHelper()
   {
   }

   public static StatusMessages<ValidationStatusMessage> validateDirServiceCredentials(String oracleHome, String user,
                                                                                      String password)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      if (user == null || user.isEmpty() || password == null || password.isEmpty())
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR,
            user == null || user.isEmpty() ? "directory service user" : "directory service password"));
         return messages;
      }
      try
      {
         NetworkInfo.getInstance(oracleHome).logOnToDirService(user, password);
      }
      catch (AssistantException e)
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_CREDENTIALS_INVALID_ERR, user, e.getMessage()));
      }
      return messages;
   }

   /**
    * Whether the directory service has an entry for the database; false when it cannot be asked
    * (logged).
    */
   public static boolean isDBAlreadyRegisteredWithDirService(String user, String password, String databaseCN)
   {
      try
      {
         return NetworkInfo.getInstance(NativeSystem.getHome()).isDBRegisteredWithDirService(databaseCN, user, password);
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "directory service not asked for " + databaseCN, e);
         return false;
      }
   }

   public static StatusMessages<ValidationStatusMessage> validateNewWalletPassword(String password, boolean skipComplexityCheck,
                                                                                  String oracleHome)
   {
      return GenericValidator.validatePassword(password, WALLET_LABEL, oracleHome, skipComplexityCheck);
   }

   public static StatusMessages<ValidationStatusMessage> validateExistingWalletPassword(String password, String walletDir)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      if (password == null || password.isEmpty())
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, WALLET_LABEL));
      }
      else if (!isValidWalletPassword(walletDir, password))
      {
         messages.add(new ValidationStatusMessage(AssistantErrorCode.WALLET_PASSWORD_INVALID_ERR, walletDir));
      }
      return messages;
   }

   /** Whether the password opens the wallet of the folder. */
   public static boolean isValidWalletPassword(String walletDir, String password)
   {
      try (InputStream in = new FileInputStream(new File(walletDir, "ewallet.p12")))
      {
         KeyStore.getInstance("PKCS12").load(in, password == null ? new char[0] : password.toCharArray());
         return true;
      }
      catch (IOException | GeneralSecurityException e)
      {
         return false;
      }
   }
}
