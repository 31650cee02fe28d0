/*
 * Checks the Cloud Control registration details, but only when Cloud Control is the chosen
 * management option; any other option passes with no checks. It first requires a host, an admin
 * password and an admin user, in that order, and then a non-negative port. Outside debug mode it
 * asks the EM target manager to validate the inputs against the OMS for this host's full name, and
 * it turns any rejection into a connection error.
 */
package oracle.install.ivw.crs.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.sdkimpl.DbTargetManagerImpl;
import oracle.sysman.oii.oiix.OiixInstallUtil;

public class ManagementOptionsValidator implements Validator
{

    public void validate(FlowContext flowContext) throws ValidationException
    {
        CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CloudControlSettings omsSettings = crsSetupBean.getCloudControlSettings();

        if (omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL)
        {
            if(GenericValidation.isEmpty(omsSettings.getOMSHost()))
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_OMS_HOST_EMPTY,
                                              new Object[] {});
            }
            
            if(GenericValidation.isEmpty(omsSettings.getEMAdminPassword()))
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_OMS_PASSWORD_EMPTY,
                                              new Object[] {});
            }
            
            if(GenericValidation.isEmpty(omsSettings.getEMAdminUser()))
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_OMS_USERNAME_EMPTY,
            new Object[] {});
            }

            int portNumber = omsSettings.getOMSPort();
            // Only negative values are rejected, so a port of 0 passes this check and is left to
            // the connection check that follows.
            if (portNumber<0)
            {  
              throw new ValidationException(CRSErrorCode.INSTALL_CRS_OMS_PORT_INVALID,
                                            new Object[] {});
            }

            // In debug mode the remote OMS check is skipped, so only the local empty-field and
            // port checks apply.
            if(!OiixInstallUtil.isDebug())
            {   
                String localhost = MachineInfo.getInstance().getFullHostName();
                // Invoke the OMS Validation
                DbTargetManagerImpl dtmi = new DbTargetManagerImpl();
                try
                {
                    // The port is sent as text, and the full local host name identifies the
                    // machine being registered.
                    dtmi.validateOMSInputs(omsSettings.getOMSHost(), Integer
                            .toString(omsSettings.getOMSPort()),
                            omsSettings.getEMAdminUser(), omsSettings.getEMAdminPassword(),
                            localhost);
                }
                catch (OMSValidationException ove)
                {
                    // The detail in the OMS exception is dropped, and the connection error carries
                    // no arguments.
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_OMS_CONNECTION_ERR,
                                                  new Object[] {});
                }
            }
        }
    }
    
        
}
