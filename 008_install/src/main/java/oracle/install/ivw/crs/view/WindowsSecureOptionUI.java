/*
 * Runs a wizard page where the user picks a Windows account for the Oracle Home, built around a
 * WindowsSecureOptionPane held in the view field. The constructor creates the pane and presets its
 * decline check box. On an INIT or LOAD event, onEvent resets the control states, adjusts them for
 * the install option in CRSSetupBean, and refills saved values from WindowsSecureOptionSettings.
 * validate rejects empty user names and mismatched passwords unless the decline option is checked.
 * processInput then copies the chosen account, password and decline flag back into
 * WindowsSecureOptionSettings.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.view.WindowsSecureOptionPane;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.WinHelper;

@ViewDef(id = "WindowsSecureOptionUI")
public class WindowsSecureOptionUI implements View, CompositeValidator {
    private Logger logger = Logger.getLogger(WindowsSecureOptionUI.class.getName());

    public WindowsSecureOptionUI() {
        logger.info("Entering WindowsSecureOptionUI...");
        // The pane must exist before controlDeclineOption runs, because that method writes
        // straight to view.chkBoxDeclineSecureOption; in the other order it would throw a
        // NullPointerException.
        view = new WindowsSecureOptionPane();
        controlDeclineOption();
        // This is the list returned by getValidationStatusMessages; nothing shown here adds
        // entries to it.
        messages = new StatusMessages<ValidationStatusMessage>();
    }

    public Component getView() {
        return view;
    }

    public void localize(FlowContext context) {
    	// The description text comes from the CRS label bundle, with the English text as the
    	// fallback when the key is missing.
    	Application application = Application.getInstance();		//get application instance
		Resource resource = application.getResource(CRSDialogLabelResID.class.getName());
	    
       //Set the page description
		view.setLblPageDesc(resource.getString("WindowsSecureOptionPane.lblPageDesc.text", 
		   "Oracle recommends that you specify a standard Windows User Account (not an Administrator account) to install " +
		                                       "and configure the Oracle Home for enhanced security. This account is used " +
		                                       "for running the Windows Services for the Oracle Home. " +
		                                       "Do not log in using this account to perform administrative tasks."));
		
		CRSSetupBean crsSetupBean =(CRSSetupBean)context.getBean(CRSSetupBean.class);
		//reset the view page labels
        view.localize();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Names are trimmed first, so a name made only of spaces counts as empty below.
        String name = view.getExistingUserName().trim();
        // The trimmed new user name is checked for emptiness below.
        String newName = view.getNewUserName().trim();
        // Passwords are trimmed before they are compared, so "secret " and "secret" are treated as
        // equal; the existing-user password is never checked here.
        String p1 = view.getNewUserPassword().trim();
        String p2 = view.getConfirmPassword().trim();

        // When the decline option is checked, every check is skipped and validation always passes.
        if (!view.isDeclineSecureOption()) {
            if (view.isExistingUser()) {
                if ((name == null) || (name.trim().length() == 0)) {
                    throw new ValidationException(CommonErrorCode.USER_NAME_EMPTY, 
                                                  new Object[] { "User name is empty." });
                }
            }
            if (view.isNewUser()) {
                if (newName.length() == 0) {
                    throw new ValidationException(CommonErrorCode.USER_NAME_EMPTY, 
                                                  new Object[] { "User name is empty." });
                }
                // This fails whenever the confirmation differs from the first password.
                if (!p2.equals(p1)) {
                    // The fully qualified name is needed because the imported CommonErrorCode is
                    // the ivw.common.resource one, which is a different class.
                    throw new ValidationException(oracle.install.library.resource.CommonErrorCode.PASSWORDS_NOT_SAME_ERR, 
                                                  new Object[]{""});
                }
            }
        }
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // INIT and LOAD both rebuild the state from scratch, so selections made on the page are
        // replaced by the bean contents each time the page loads.
        if ((eventType == EventType.INIT) || (eventType == EventType.LOAD)) {

            // Set the default states of the options.         
            view.enableExistingUser(true);
            // Default: only the existing-user option and its password are enabled, and the decline
            // option is disabled and unselected.
            view.enableNewUser(false);
            view.enableDeclineOption(false);
            view.selectDeclineOption(false);
            view.enableExistingUserPassword(true);
            
            CRSSetupBean setupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);           
            WindowsSecureOptionSettings winSecurebean = (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
           

            // With no install option set, the defaults stay and the saved user name and password
            // are not restored either, since that code sits inside this block.
            if (setupBean.getInstallOption() != null) {
                switch (setupBean.getInstallOption()) {
                // Configuring a cluster enables the decline option and re-checks it if it was
                // declined earlier.
                case CRS_CONFIG:
                    view.enableExistingUserPassword(true);
                    view.enableDeclineOption(true);
                    if (winSecurebean.isDeclineOption())
                    	view.selectDeclineOption(true);
                                          
                    break;
                    
                // A software-only cluster install also allows declining, but it disables the
                // existing-user password field.
                case CRS_SWONLY:
                    view.enableDeclineOption(true);
                    view.enableExistingUserPassword(false);
                    //If the option decline secure option is previously selected get from the bean and select the option
                    if (winSecurebean.isDeclineOption())
                        view.selectDeclineOption(true);
                    break;
                    
                // Only a CRS_UPGRADE changes anything here; any other upgrade option, and any
                // install option without a case, keeps the defaults.
                case UPGRADE:
                    if (setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {


                        String oldHome = setupBean.getActiveCRSLocation();
                        // Looks up the account that owns the active CRS home, which decides below
                        // whether declining is allowed.
                        String userName = WinHelper.getOracleHomeUser(oldHome);
                        
                        // If a management database exists, declining is offered only when the old
                        // home runs as LOCALSYSTEM or LOCALSERVICE; without one it is always
                        // offered.
                        if (CRSInfo.getInstance().isMgmtDBExists()) {
                            if (userName != null) {
                                if (userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()) ||
                                    userName.equals(Credentials.BuiltinUser.LOCALSERVICE.toString())) {
                            	 	if (winSecurebean.isDeclineOption())
                                        view.selectDeclineOption(true);
                                    view.enableDeclineOption(true);
                                    view.enableExistingUser(true);
                                    view.enableExistingUserPassword(true);
                                }
                            }
                            
                        } else {
                        	if (winSecurebean.isDeclineOption())
                                view.selectDeclineOption(true);
                        	view.enableDeclineOption(true);
                            view.enableExistingUser(true);
                            view.enableExistingUserPassword(true);
                        }                        
                    }
                    break;                    
                }
                
                // A saved LOCALSYSTEM name is not shown as an existing user name, because that
                // built-in account is not a user the field should offer.
                if ((!GenericValidation.isEmpty(winSecurebean.getUserName())) && 
                      (!winSecurebean.getUserName().equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()))) { 
                	view.setExistingUserName(winSecurebean.getUserName());
                }
                
                if (!GenericValidation.isEmpty(winSecurebean.getPassword())) {
                	view.setExistingUserPassword(winSecurebean.getPassword());
                }

                // This applies only in the config wizard, not the setup wizard, and the home owner
                // recorded in the inventory overrides the choices made above.
                if (Boolean.getBoolean("oracle.installer.configWizard") && !Boolean.getBoolean("oracle.installer.setupWizard") ){

                    String userName = null;
                    view.enableExistingUserPassword(true);
                    
                    CRSInstallSettings installSettings = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
                    
                    // If the Oracle home is not in the inventory, userName stays null and only the
                    // password field is changed.
                    if(InventoryInfo.getInstance().isHomeWithLocationExist(installSettings.getOracleHome()))
                        userName = WinHelper.getOracleHomeUser(installSettings.getOracleHome());

                    if (userName != null) {
                        if (userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()) ||
                            userName.equals(Credentials.BuiltinUser.LOCALSERVICE.toString())) {
                            // A home owned by a built-in account forces the decline option and
                            // disables both user choices.
                            view.selectDeclineOption(true);
                            view.enableExistingUser(false);
                            view.enableNewUser(false);
                        } else {
                            //Default radio button selections
                            view.selectDeclineOption(false);
                            view.enableNewUser(false);
                            // Any other owner locks the page to that existing user, with the name
                            // filled in and not editable.
                            view.selectExistingUserOption(true);
                            view.enableDeclineOption(false);

                            view.setExistingUserName(userName);
                            view.enableExistingUserName(false);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        // Stores the page input in WindowsSecureOptionSettings.
        WindowsSecureOptionSettings bean = 
            (WindowsSecureOptionSettings) flowContext.getBean(WindowsSecureOptionSettings.class);
        
        //Get the input from UI
        String p1 = view.getExistingUserPassword();
        String p2 = view.getNewUserPassword();
        // The decline flag is saved whatever the other fields hold, after the user details.
        boolean options = view.isDeclineSecureOption();
        //Password is not marked as required
        bean.setPasswordRequired("0");

        // When declining, the user name and password in the bean keep their earlier values; only
        // the decline flag changes.
        if (!view.isDeclineSecureOption()) {
            if (view.isExistingUser()) {
                bean.setUserName(view.getExistingUserName());
                bean.setExistingUser(true);
                if (p1 != null)
                    bean.setPassword(p1);
            }
            // If both the existing-user and new-user options report selected, the new-user values
            // win because this branch runs last.
            if (view.isNewUser()) {
                bean.setUserName(view.getNewUserName());
                bean.setExistingUser(false);
                if (p2 != null)
                    bean.setPassword(p2);
            }
        }
        bean.setDeclineOption(options);
    }
        
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }
    
       
    // Presets the decline secure option check box from the built-in account property or the product name.
    public void controlDeclineOption(){
        
        // The oracle.install.IsBuiltInAccount value takes priority over the product name.
        String chkBox = InstallHelper.getValue("oracle.install.IsBuiltInAccount");
                   
        if(chkBox == null){
            
            // With no property value, product "db" clears the box and "client" checks it, in any
            // letter case; any other or missing product name leaves the box as the pane created
            // it.
            String productName = Application.getInstance().getString("product.name", (String)null, new Object[]{});
            
            if(productName != null){
                if(productName.equalsIgnoreCase("db")){
                    view.chkBoxDeclineSecureOption.setSelected(false);
                }else if(productName.equalsIgnoreCase("client")){
                    view.chkBoxDeclineSecureOption.setSelected(true);
                }
            }
        }else if(chkBox.equalsIgnoreCase("true")){
            view.chkBoxDeclineSecureOption.setSelected(true);
        }else{
            view.chkBoxDeclineSecureOption.setSelected(false);
        }
       
    }


    /**
     * Package-private so code in the same package can reach the pane; every method of this class
     * reads it.
     */
    WindowsSecureOptionPane view;
    private StatusMessages<ValidationStatusMessage> messages;
}
