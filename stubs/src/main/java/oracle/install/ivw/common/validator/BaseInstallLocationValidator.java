package oracle.install.ivw.common.validator;

import java.io.File;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;

/**
 * Stand-in for the installer framework's check of the base and home locations of the install
 * settings: the home and the base are given, neither has characters a location may not have, a
 * home under the base is reported with the set error code (an error, or a warning where the
 * product allows it), and a home that is not the installer's own image is an empty folder.
 */
public abstract class BaseInstallLocationValidator implements CompositeValidator
{
   private static final String BAD_CHARS = "!@%^&*()+=|`{}[];:'\"<>,?~ \t";

   private final StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
   private ErrorCode customErrorCode = CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR;

   /** The characters a location may not have. */
   public static String getBadCharsForLocation()
   {
      return BAD_CHARS;
   }

   /** The settings whose locations are checked. */
   public abstract InstallSettings getInstallSettings(FlowContext flowContext);

   /** Whether the product places its home under the base; this one does not. */
   public boolean isHomeExpectedUnderBase(FlowContext flowContext)
   {
      return false;
   }

   /** The error code a home under the base is reported with. */
   public void setCustomErrorCode(ErrorCode code)
   {
      this.customErrorCode = code;
   }

   public void validate(FlowContext flowContext) throws ValidationException
   {
      messages.clear();
      InstallSettings settings = getInstallSettings(flowContext);
      String home = settings == null ? null : settings.getOracleHome();
      String base = settings == null ? null : settings.getOracleBase();
      if (home == null || home.trim().isEmpty())
      {
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_HOME_NOT_SPECIFIED);
      }
      if (base == null || base.trim().isEmpty())
      {
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_BASE_NOT_SPECIFIED);
      }
      checkChars(home);
      if (base != null && !base.trim().isEmpty())
      {
         checkChars(base);
         File h = new File(home).getAbsoluteFile();
         File b = new File(base).getAbsoluteFile();
         if (h.toPath().normalize().startsWith(b.toPath().normalize()))
         {
            messages.add(new ValidationStatusMessage(customErrorCode, home, base));
         }
      }
      String image = System.getProperty("ORACLE_HOME");
      File dir = new File(home);
      String[] content = dir.list();
      if (content != null && content.length > 0 && (image == null || !InventoryInfo.samePath(image, home)))
      {
         messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN, home));
      }
   }

   public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
   {
      return messages;
   }

   private void checkChars(String location)
   {
      for (char c : location.toCharArray())
      {
         if (BAD_CHARS.indexOf(c) >= 0)
         {
            messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_LOCATION_HAS_INVALID_CHAR_ERR,
                                                     location, String.valueOf(c)));
            return;
         }
      }
   }
}
