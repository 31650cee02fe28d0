package oracle.install.ivw.crs.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;

/**
 * Gathers warnings before grid patching and asks the user whether to go on, rather than failing
 * validation directly.
 */
public class GridPatchStartValidator implements CompositeValidator
{
    StatusMessages<ValidationStatusMessage> messages = null;
    
    public GridPatchStartValidator()
    {
      messages = new StatusMessages<ValidationStatusMessage>();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Messages are kept in a field, so they are cleared first; otherwise messages from an
        // earlier run of this validator would be advised again.
        messages.clear();
        CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
        CRSInfo crsinfo = CRSInfo.getInstance();

        // if crs is not running
        if (!crsinfo.isCRSRunningOnLocalNode())
        {
            // crs is not running. hence add the message to the list
            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING, new Object[0]));
        }
        else
        {
            // The home is only checked for an existing configuration when CRS is running locally;
            // if it is not running, only the not-running message is raised.
            if (crsinfo.isCRSConfiguredInHome(crsInstallSettings.getOracleHome()))
            {
                // Oracle Home chosen as GI Home is already configured to some cluster. hence add user warning
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME, new Object[0]));
            }
        }

        // Ask the user how to proceed when there are one or more messages
        if( messages.size() > 0 )
        {
            Advice advice = ExceptionManager.advise(messages);
            // Any other advice lets the flow continue past the messages. Abort or withdraw ends
            // the installer with a failure status instead of throwing.
            if( advice == Advice.ABORT || advice == Advice.WITHDRAW )
            {
              // Exit Installer
              Application application = Application.getInstance();
              application.shutdown(Application.CommonExitStatus.FAILURE);
            }
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // This always returns null, not the collected messages, so callers get nothing back from
        // this method even after validate has filled the list.
        return null;
    }

}
