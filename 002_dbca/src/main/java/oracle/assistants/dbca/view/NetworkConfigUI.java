/*
 * Backs the wizard page where the user picks existing listeners or defines a new one, and can
 * register the database with a directory service. The flow framework calls onEvent: INIT lists the
 * listeners found in the DBCA home and fills the new-listener fields, and LOAD fills the directory
 * service fields from the stored settings. processInput copies the pane's values back into the
 * DBConfigToolSettings bean, and validate checks the wallet password pair. Every method works
 * through the one NetworkConfigPane built in the constructor. The messages list is shared between
 * validate, which refills it, and getValidationStatusMessages.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.StringResourceBundle;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.common.view.DirectoryServiceConfigPane;
import oracle.assistants.common.view.ListenerSelectionPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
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
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.net.ca.cx.backend.Listener;

@ViewDef(id = "NetworkConfigUI")
public class NetworkConfigUI implements View, CompositeValidator{
    /**
     * Created once in the constructor and returned by getView, so every method reads tab
     * visibility and sub-panes from this same instance.
     */
    private NetworkConfigPane networkConfigPane;
    /**
     * Used for the new-listener port when no create-listener settings exist or their port is zero
     * or negative.
     */
    private static final int DEFAULT_LISTENER_PORT =   (1521);
   
    /**
     * Refilled by validate on each call and handed out as-is by getValidationStatusMessages.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
    

    /**
     * Sets up active help for both sub-panes and a tab listener that switches the help topic to
     * match the selected tab.
     */
    public NetworkConfigUI() {
        this.networkConfigPane = new NetworkConfigPane();
        this.networkConfigPane.getDirServiceConfigPane().addActiveHelp("NetworkConfigUI");
        this.networkConfigPane.getListenerSelectionPane().addActiveHelp("NetworkConfigUI");
        this.networkConfigPane.getTbdNetConfig().addChangeListener(new ChangeListener() {
          @Override
          public void stateChanged(ChangeEvent e) {
            JTabbedPane tabSource = (JTabbedPane)e.getSource();
            // Does nothing unless at least one of the two tabs is present, so no topic is set when
            // neither pane is shown.
            if (networkConfigPane.isDirServiceConfigTabShown() ||
                networkConfigPane.isListenerSelectionTabShown()) {
                // The stored tab titles go through stripMnemonic before the comparison, so a title
                // such as "&Listener" can match the displayed tab text; a tab matching neither
                // title leaves the topic unchanged.
                String tab = tabSource.getTitleAt(tabSource.getSelectedIndex());
                if (tab.equals(StringUtils.stripMnemonic(networkConfigPane.getDirServiceTabTitle())))
                    Application.getInstance().getHelpManager().setHelpTopic("NetworkConfigUI", "DirectoryServiceConfigPane.helpTopic");
                else if (tab.equals(StringUtils.stripMnemonic(networkConfigPane.getListenerSelectionTabTitle())))
                      Application.getInstance().getHelpManager().setHelpTopic("NetworkConfigUI", "ListenerSelectionPane.helpTopic");
                  
                // set the help id for all components (including the new help state that has just been set above).
                Application.getInstance().getHelpManager().registerComponentForHelp(networkConfigPane,"NetworkConfigUI");
              }
          }
        });
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // Fetched before the switch because both the INIT and LOAD branches read it, and the INIT
        // property listener keeps a reference to it.
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        switch (eventType) {
            case INIT:
                // Final because the anonymous property listener captures it; it holds the
                // listeners found at INIT and later serves both as the shown list and as the
                // fallback selection in initListeners.
                final List<ListenerSettings> listenerSettingsList = new ArrayList<ListenerSettings>();
                
                try {
                    // If the lookup throws, the error is reported and the list stays empty, so the
                    // page still opens with no listeners to choose from.
                    List<Listener> listeners = NetworkInfo.getInstance().getAllListeners(DBCAHome.getInstance().getHome(),true);
                    toListenerSettingsList(listenerSettingsList, listeners);
                } catch (AssistantException e) {
                    ExceptionManager.report(e);
                }
                
               
                 // The listener list and selection are pushed to the pane only when this property
                 // change fires, not here at INIT.
                 AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedListeners.updated",
                                                                                                     new PropertyChangeListener() {
                                                                                                         @Override
                                                                                                         public void propertyChange(PropertyChangeEvent evt) {
                                                                                                             initListeners(dbConfigToolSettings, listenerSettingsList);
                                                                                                         }
                                                                                                     });
                 
                 
                 ListenerSelectionPane listenerSelectionPane = this.networkConfigPane.getListenerSelectionPane();
                 // The create-listener checkbox state comes straight from the bean, which holds
                 // the user's earlier choice when processInput has already run.
                 listenerSelectionPane.setCreateListener(dbConfigToolSettings.isCreateListener());
                // select create a new listener
                ListenerSettings createListenerSettings = dbConfigToolSettings.getCreateListenerSettings();
                
                // A null name leaves the pane's own default name in place.
                if(null !=  createListenerSettings && createListenerSettings.getListenerName() != null){
                   listenerSelectionPane.setListenerName(createListenerSettings.getListenerName());
                }
                
                // For example, stored settings with port 0 give 1521, and stored settings with
                // port 1600 give 1600.
                int listenerPort = DEFAULT_LISTENER_PORT;
                
                if(null !=  createListenerSettings && createListenerSettings.getListenerPort() > 0){
                    listenerPort = createListenerSettings.getListenerPort();
                 }
                 
                 listenerSelectionPane.setListenerPort(listenerPort);
                 
                 // Defaults to the DBCA home and is replaced by the stored listener home only when
                 // one was saved.
                 String listenerHome = DBCAHome.getInstance().getHome();
                 
                 if(null !=  createListenerSettings && createListenerSettings.getListenerHome() != null){
                     listenerHome = createListenerSettings.getListenerHome();
                  }
                 listenerSelectionPane.setTargetHome(listenerHome);
                 
               
                 break;
            case LOAD:
                // The pane is initialised from DBConfigSettings before the directory service
                // fields are set, so loadDirServiceConfig writes into an already initialised pane.
                this.networkConfigPane.init(flowContext.getBean(DBConfigSettings.class));
                
                loadDirServiceConfig(dbConfigToolSettings);
                break;
        }
    }
    
    /**
     * Copies the stored directory service registration into the pane; configureDS runs last so the
     * register flag is applied after every field is filled.
     */
    private void loadDirServiceConfig(DBConfigToolSettings dbConfigToolSettings){
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        
        String dbCN;
        // getDbCN keeps a connection string already stored in the registration settings and
        // derives one only when it is missing.
        dbCN = getDbCN(dbOperationType, dbSettings.getDBUniqueName(), dbSettings.getDSRegistrationSettings());
        DSRegistrationSettings dsRegistrationSettings =  dbSettings.getDSRegistrationSettings();
        //register with DS
        DirectoryServiceConfigPane dsConfigPane = this.networkConfigPane.getDirServiceConfigPane();
        
       dsConfigPane.setDbCN(dbCN);
       dsConfigPane.setUserDN(dsRegistrationSettings.getUserDN());
       // Both passwords come from DBSettings keyed by PasswordType rather than from the
       // registration settings; processInput writes them back the same way.
       dsConfigPane.setUserDNPwd(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
       dsConfigPane.setWalletPwd(dbSettings.getPassword(PasswordType.WALLET_PASSWORD));
       
       dsConfigPane.configureDS(dsRegistrationSettings.isRegisterWithDS());
           
        
    }
    
   /**
    * For example, a stored value of "" or null leads to a lookup by operation type and unique
    * name; if that lookup throws, the error is reported and the original null or empty value is
    * returned.
    */
   private String getDbCN(DBOperationType dbOperationType, String dbUniqueName,DSRegistrationSettings dsRegistrationSettings){
        String dbCN = dsRegistrationSettings.getDBConnectionString();
        if(dbCN==null || dbCN.isEmpty()){
            try {
                dbCN = DBConfigDriverHelper.getDatabaseCNForDB(dbOperationType, dbUniqueName);
            } catch (AssistantException e) {
                ExceptionManager.report(e);
                
            }
        }
       return dbCN; 
    }
   
    /**
     * The pane shows every listener found at INIT. The preselected ones are the bean's
     * listeners-to-register after NetworkInfo verifies them, or, when that list is null or empty,
     * all listeners found at INIT.
     */
    private void initListeners(DBConfigToolSettings dbConfigToolSettings, List<ListenerSettings> listenerSettingsList){
        NetworkInfo networkInfo = NetworkInfo.getInstance();
        ListenerSelectionPane listenerSelectionPane = this.networkConfigPane.getListenerSelectionPane();
        List<ListenerSettings> listenersToRegister = new ArrayList<ListenerSettings>();
        if (null != dbConfigToolSettings.getListenersToRegister()
           && !dbConfigToolSettings.getListenersToRegister().isEmpty()) {
          // Only listeners that verifyListenersToRegister returns are converted and selected.
          List<Listener> listeners = networkInfo.verifyListenersToRegister(dbConfigToolSettings.getListenersToRegister());
          toListenerSettingsList(listenersToRegister, listeners);
        } else {
          // With nothing stored to register, every listener found at INIT starts out selected.
          listenersToRegister.addAll(listenerSettingsList);
        }

        // Copy the listener list so the shown list and the selected list are separate lists.
        List<ListenerSettings> listenersToShow = new ArrayList<ListenerSettings>(listenerSettingsList);
        
        // The shown list is set before the selection, so the selected entries refer to listeners
        // already given to the pane.
        listenerSelectionPane.setListeners(listenersToShow);
        listenerSelectionPane.setSelectedListeners(listenersToRegister);
        
    }

    /**
     * Appends to the given list without clearing it; a null source list leaves the target
     * unchanged. Each entry keeps the Listener object along with its name and home.
     */
    private void toListenerSettingsList(final List<ListenerSettings> listenerSettingsList,
                                      final List<Listener> listeners) {
    if (null == listeners) {
      return;
    }
    for (Listener listener : listeners) {
      ListenerSettings listenerSettings = new ListenerSettings();
      listenerSettings.setListenerName(listener.getName());
      listenerSettings.setLsnrObject(listener);
      listenerSettings.setListenerHome(listener.getHome());

      listenerSettingsList.add(listenerSettings);
    }
  }

    /**
     * Writes listener choices only when the listener tab is present, so a hidden tab keeps
     * whatever the bean already holds; the directory service flags are written every time.
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
         DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
         DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
         
        ListenerSelectionPane listenerSelectionPane = this.networkConfigPane.getListenerSelectionPane();
        if (this.networkConfigPane.isListenerSelectionTabShown()) {
          if (listenerSelectionPane.isCreateListener()) {
            // select create a new listener
            dbConfigToolSettings.setCreateListener(true);

            // A fresh ListenerSettings is built on each call, so values from an earlier pass are
            // replaced, not merged.
            ListenerSettings createListenerSettings = new ListenerSettings();
            createListenerSettings.setListenerName(listenerSelectionPane.getListenerName());
            createListenerSettings.setListenerPort(listenerSelectionPane.getListenerPort());
            createListenerSettings.setListenerHome(listenerSelectionPane.getListenerHome());

            dbConfigToolSettings.setCreateListenerSettings(createListenerSettings);
          } else {
            dbConfigToolSettings.setCreateListener(false);
          }
          
          // Stored whether or not a new listener is being created.
          dbConfigToolSettings.setListenersToRegister(listenerSelectionPane.getSelectedListeners());
        }
        
        //register with DS
        DirectoryServiceConfigPane dsConfigPane = this.networkConfigPane.getDirServiceConfigPane();
        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
        // Registration is recorded only when the tab is shown and its box is checked.
        if(this.networkConfigPane.isDirServiceConfigTabShown() && dsConfigPane.isRegisterWithDS()){
            dsRegistrationSettings.setRegisterWithDS(true);
            dsRegistrationSettings.setUnregisterWithDS(false);
            dsRegistrationSettings.setDBConnectionString(dsConfigPane.getDbCN());
            dsRegistrationSettings.setUserDN(dsConfigPane.getUserDN());
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD, dsConfigPane.getUserDNPwd());
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD, dsConfigPane.getWalletPwd());
        }else{
            // Any other case sets register and unregister both to false, while the stored DN and
            // passwords are left as they were.
            dsRegistrationSettings.setRegisterWithDS(false);
            dsRegistrationSettings.setUnregisterWithDS(false);
        }
         
    }

    
    @Override
    public Component getView() {
        return this.networkConfigPane;
    }

    @Override
    public void localize(FlowContext flowContext) {
        this.networkConfigPane.localize(flowContext);
    }
    
    
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Cleared first so messages from an earlier run do not carry over when the check below is
        // skipped.
        messages.clear();

        Resource resourceBundle =
            Application.getInstance().getResource(StringResourceBundle.class.getName());

        // Checks the wallet passwords only when the directory service tab is shown and
        // registration is checked; otherwise the list stays empty.
        if ((this.networkConfigPane != null && this.networkConfigPane.getDirServiceConfigPane() != null) &&
            this.networkConfigPane.isDirServiceConfigTabShown() && this.networkConfigPane.getDirServiceConfigPane().isRegisterWithDS()) {
            DirectoryServiceConfigPane dirConfigPane = this.networkConfigPane.getDirServiceConfigPane();
            // The second argument is the fallback text used when the resource bundle has no entry
            // for the key.
            String label =
              resourceBundle.getString("WALLET_PASSWORD", "Wallet password*", new Object[] { });
            String walletPwd = dirConfigPane.getWalletPwd();
            String walletConfirmPassword = dirConfigPane.getWalletConfirmPwd();
            // Adds whatever messages the password-and-confirm check returns, labelled with the
            // wallet password text.
            messages.addAll(GenericValidator.validatePasswordAndConfirmPassword(walletPwd, walletConfirmPassword, label));
            
          }
      }

      /**
       * Returns the live list that validate refills, not a snapshot.
       */
      public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
      }
}
