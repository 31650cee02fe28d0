/*
 * Backs the upgrade flow's network page, a tabbed pane with a listener tab and a directory service
 * tab. On each LOAD event, initializeUI merges the listeners from the source and target settings
 * into the listener tab. It shows that tab only for a single-instance source, removing it or
 * inserting it back as needed, and it restores directory service fields from the target settings.
 * processInput writes the listener choices and directory service registration back into
 * UpgradeSettings. A change listener on the tabs switches the help topic to match the selected
 * tab.
 */
package oracle.assistants.dbua.view;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.view.DirectoryServiceConfigPane;
import oracle.assistants.common.view.ListenerSelectionPane;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "ConfigureNetworkUI")
public class ConfigureNetworkUI implements View
{
  /**
   * Holds exactly two tabs after construction; initializeUI uses a tab count of 2 to tell whether
   * the listener tab is currently present.
   */
  private JTabbedPane mainPane;
  private ListenerSelectionPane listenerPane;
  DirectoryServiceConfigPane dirSrvPane;

  /**
   * Creates a new instance of {@code ConfigureNetworkUI}.
   */
  public ConfigureNetworkUI()
  {
    initComponents();
    initListeners();
    buildUI();
  }


  /**
   * Initializes UI components.
   */
  private void initComponents()
  {
    Application appInst = Application.getInstance();
    ResourceBundle dlgResource = appInst.getDefaultResource().getResourceBundle();

    // Tabbed Pane
    mainPane = new JTabbedPane();

    // Listener Selection Pane
    listenerPane = new ListenerSelectionPane();
    // Column indices refer to the listener table; columns 3, 5 and 6 are hidden, and widths are
    // set only for columns 1, 2, 4, 7 and 8.
    listenerPane.hideTableColumn(3);
    listenerPane.hideTableColumn(5);
    listenerPane.hideTableColumn(6);
    // Adjust Column widths of the table for better view
    listenerPane.setTableColumnWidth(1, 100);
    listenerPane.setTableColumnWidth(2, 40);
    listenerPane.setTableColumnWidth(4, 310);
    listenerPane.setTableColumnWidth(7, 50);
    listenerPane.setTableColumnWidth(8, 50);

    // Directory Service Config Pane
    dirSrvPane = new DirectoryServiceConfigPane();

    // The listener tab is added first, so it sits at index 0, which is where initializeUI inserts
    // it again after removing it.
    SwingUtils.addTab(mainPane,
        dlgResource.getString("ConfigureNetworkUI.listenerTab"), listenerPane);
    SwingUtils.addTab(mainPane,
        dlgResource.getString("ConfigureNetworkUI.dirServiceTab"),dirSrvPane);

  }

  private void initListeners()
  {
    Application appInst = Application.getInstance();
    final ResourceBundle dlgResource = appInst.getDefaultResource().getResourceBundle();

    mainPane.addChangeListener(new ChangeListener() {
      @Override
      public void stateChanged(ChangeEvent e)
      {
        // The selected tab is found by title rather than by index, because the listener tab may be
        // removed, which shifts the directory service tab's index from 1 to 0.
        JTabbedPane tabSource = (JTabbedPane)e.getSource();
        String tab =
            tabSource.getTitleAt(tabSource.getSelectedIndex());
        
        // The resource strings carry mnemonic markers, so they are stripped before being compared
        // with the displayed tab title.
        if (tab.equals(
            StringUtils.stripMnemonic(dlgResource.getString("ConfigureNetworkUI.dirServiceTab"))))
        {
          Application.getInstance().getHelpManager().setHelpTopic("ConfigureNetworkUI", 
              "ConfigureDirectoryService.helpTopic");
        }
        else if (tab.equals(
            StringUtils.stripMnemonic(dlgResource.getString("ConfigureNetworkUI.listenerTab"))))
        {
          Application.getInstance().getHelpManager().setHelpTopic("ConfigureNetworkUI",
              "ConfigureNetworkUI.helpTopic");
        }
        
        // The tabbed pane is registered again on every tab change so the help manager uses the
        // topic just chosen.
        Application.getInstance().getHelpManager().registerComponentForHelp(
            ConfigureNetworkUI.this.mainPane, "ConfigureNetworkUI");        
      }
    });

  }

  private void buildUI()
  {
  }

  @Override
  public void localize(FlowContext flowContext)
  {
    UpgradeSettings upgradeSettings = flowContext.getBean(UpgradeSettings.class);
    UpgradeDBSettings sourceSettings = upgradeSettings.getSourceSettings();

    String tnsAdminPath = sourceSettings.getTNSAdminSetting();
    // check if TNS_ADMIN set to customize the message in listener settings panel
    if(tnsAdminPath != null && !tnsAdminPath.isEmpty ())
    {
      Resource commonResource =
        Application.getInstance().getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);
      
      String desc = MessageFormat.format(
        commonResource.getString("ListenerSelectionPane.lblTnsPathInfo.path", //$NON-NLS-1$
                                 "Listeners data is loaded from TNS_ADMIN env: {0}"), //$NON-NLS-1$
                                 tnsAdminPath);

      listenerPane.setListenerPageDesc(desc);
      
    }
    listenerPane.localize(flowContext);
    dirSrvPane.localize();

  }

  @Override
  public Component getView()
  {
    return mainPane;
  }

  @Override
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    FlowContext flowContextReference=flowContext;
    final UpgradeSettings upgradeSettings = flowContext.getBean(UpgradeSettings.class);

    // The page is rebuilt from the beans on every LOAD, so revisiting it reflects any changes made
    // elsewhere in the flow.
    if (eventType == EventType.LOAD)
    {
      initializeUI(upgradeSettings);
    }
  }


  @Override
  public void processInput(FlowContext flowContext)
  {
    UpgradeSettings  upgradeSettings = flowContext.getBean(UpgradeSettings.class);
    UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();

    // Listener mapping
    List<ListenerSettings> selectedListeners = listenerPane.getSelectedListeners();
    // The selected listeners and the create flag are stored even when the listener tab was removed
    // for a non-SI source.
    upgradeSettings.setSelectedListeners(selectedListeners);
    upgradeSettings.setCreateListener(listenerPane.isCreateListener());
    
    if(upgradeSettings.getCreateListener ())
    {
      // A new ListenerSettings is built only when creation is chosen; otherwise any earlier
      // new-listener settings stay in the bean.
      ListenerSettings createListenerSettings = new ListenerSettings ();
      createListenerSettings.setListenerName (listenerPane.getListenerName ());
      createListenerSettings.setListenerPort (listenerPane.getListenerPort ());
      createListenerSettings.setListenerHome (listenerPane.getListenerHome ());
      upgradeSettings.setNewListenerSettings (createListenerSettings);
    }

    // Directory Service Registration Settings
    if(upgradeSettings.getIsDSConfigured())
    {
      DSRegistrationSettings dsRegistrationSettings =
        targetSettings.getDSRegistrationSettings();
      
      if(dirSrvPane.isRegisterWithDS())
      {
        // This branch is reached only when isRegisterWithDS() is true, so register becomes true
        // and unregister becomes false.
        boolean isRegistrationRequested = dirSrvPane.isRegisterWithDS();
        dsRegistrationSettings.setRegisterWithDS(isRegistrationRequested);
        dsRegistrationSettings.setUnregisterWithDS(!isRegistrationRequested);
        dsRegistrationSettings.setDBConnectionString(dirSrvPane.getDbCN());
        dsRegistrationSettings.setUserDN(dirSrvPane.getUserDN());
        targetSettings.setPassword(PasswordType.USERDN_PASSWORD, dirSrvPane.getUserDNPwd());
        targetSettings.setPassword(PasswordType.WALLET_PASSWORD, dirSrvPane.getWalletPwd());
      }
      else
      {
        // Here isRegisterWithDS() was false at the check above, and both flags are set from that
        // same call.
        dsRegistrationSettings.setRegisterWithDS(dirSrvPane.isRegisterWithDS());
        dsRegistrationSettings.setUnregisterWithDS(dirSrvPane.isRegisterWithDS());
      }
    }
  }


  private void initializeUI(UpgradeSettings upgradeSettings)
  {
    UpgradeDBSettings sourceSettings = upgradeSettings.getSourceSettings();
    UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
    
    Application appInst = Application.getInstance();
    ResourceBundle dlgResource = appInst.getDefaultResource().getResourceBundle();

    List<ListenerSettings> sourceAvailableListeners = sourceSettings.getDBListeners();
    List<ListenerSettings> targetAvailableListeners = targetSettings.getDBListeners();
    // The merged list keeps source listeners first, then target listeners; a null list is skipped
    // and duplicates are not removed.
    List<ListenerSettings> enviromentAvailableListeners = new ArrayList<ListenerSettings>();
    
    if(sourceAvailableListeners != null)
    {
      enviromentAvailableListeners.addAll(sourceAvailableListeners);
    }
    if(targetAvailableListeners != null)
    {  
      enviromentAvailableListeners.addAll(targetAvailableListeners);
    }

    // Candidate for configuring listeners is SI to SI upgrade.
    int networkUIWithListenersTab = 2;
    
    if (sourceSettings.getDbConfigType() == DBConfigType.SI)
    {
      // Listener initialization
      if (enviromentAvailableListeners.size() > 0)
      {
        // Initialize the listener pane only if we have some listeners available
        // on the environment
        listenerPane.setListeners(enviromentAvailableListeners);
        List<ListenerSettings> selectedListeners = upgradeSettings.getSelectedListeners();
        if(selectedListeners != null && selectedListeners.size() > 0)
        {
          listenerPane.setSelectedListeners(selectedListeners);
        }
      }
      sourceSettings.getTNSAdminSetting();
      
      listenerPane.setCreateListener(upgradeSettings.getCreateListener ());

      // With no saved new listener, the name is reset to an empty string and the port to 0.
      if(upgradeSettings.getNewListenerSettings() != null)
      {
        ListenerSettings newListener = upgradeSettings.getNewListenerSettings();

        listenerPane.setListenerName (newListener.getListenerName());
        listenerPane.setListenerPort (newListener.getListenerPort ());      
      }
      else
      {
        listenerPane.setListenerName("");
        listenerPane.setListenerPort (0);
      }

      listenerPane.setTargetHome(targetSettings.getOracleHome());
      
      // Add this tab back if we have removed it in a previous iteration
      if (mainPane.getTabCount() != networkUIWithListenersTab)
      {
        int listenerTabIndex = 0;
        String titleText = dlgResource.getString("ConfigureNetworkUI.listenerTab");
        // The title is inserted with its mnemonic stripped, and the mnemonic index and key are set
        // separately from the same resource string.
        mainPane.insertTab(StringUtils.stripMnemonic(titleText), null, listenerPane,
                           "", listenerTabIndex);
        mainPane.setDisplayedMnemonicIndexAt(listenerTabIndex,
                                             StringUtils.getMnemonicIndex(titleText));
        mainPane.setMnemonicAt(listenerTabIndex,
                               StringUtils.getMnemonicKeyCode(titleText));
        // after adding listener tab, we need to set the selection to the listener pane
        // else we might be on the directory service tab which makes no sense
        mainPane.setSelectedIndex(mainPane.indexOfComponent(listenerPane));
      }
    }
    else // We don't support this functionality for RAC/RAC One
    {
      // Remove the tab if it is that's already present
      if(mainPane.getTabCount() == networkUIWithListenersTab)
      {
        // The tab is removed by looking up the pane's own index, not by a fixed position.
        mainPane.remove(mainPane.indexOfComponent(listenerPane));
      }
    }

    // Directory Service UI Configuration
    dirSrvPane.setIsDSPaneAvailable(upgradeSettings.getIsDSConfigured());

    if(upgradeSettings.getIsDSConfigured())
    {
      DSRegistrationSettings dsRegistrationSettings =
        targetSettings.getDSRegistrationSettings();

      dirSrvPane.setDbCN(dsRegistrationSettings.getDBConnectionString());
      dirSrvPane.setUserDN(dsRegistrationSettings.getUserDN());
      dirSrvPane.setUserDNPwd(targetSettings.getPassword(PasswordType.USERDN_PASSWORD));
      dirSrvPane.setWalletPwd(targetSettings.getPassword(PasswordType.WALLET_PASSWORD));

      // configureDS runs last, after the connection string, user DN and passwords have been filled
      // in.
      dirSrvPane.configureDS(dsRegistrationSettings.isRegisterWithDS());
    }

  }


}
