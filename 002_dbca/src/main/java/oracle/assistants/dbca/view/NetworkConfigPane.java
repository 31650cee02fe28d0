package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.view.DirectoryServiceConfigPane;
import oracle.assistants.common.view.ListenerSelectionPane;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This class UI handles all kind of network tabs configuration. There are
 * following tabs that can be configured
 * <li>Directory Service</li>
 * <li>Listener</li>
 * 
 * The visibility of these tabs can be configured using
 * {@link #init(DBConfigSettings dbConfigSettings)}
 */
public class NetworkConfigPane extends JPanel {
  /**
   * {@code JTabbedPane} is holds different configuration tabs
   */
  private JTabbedPane tbdNetConfig;
  /**
   * {@code ListenerSelectionPane} renders the UI to select all kind of listener
   */
  private ListenerSelectionPane listenerSelectionPane;
  /**
   * {@code DirectoryServiceConfigPane} renders the UI to configure directory
   * service
   */
  private DirectoryServiceConfigPane dsConfigPane;
  /**
   * Title for the listener selection tab
   */
  private String listenerSelectionTabTitle;
  /**
   * Title for the directory service tab
   */
  private String dirServiceTabTitle;

  /**
   * Creates a instance of {@code NetworkConfigPane}
   */
  public NetworkConfigPane() {
    super();
    setLayout(new GridLayout());

    tbdNetConfig = new JTabbedPane();
    // The tabbed pane is the only child, so it fills the whole GridLayout of this panel.
    LayoutUtils.addComponent(tbdNetConfig, this, 0, 0, 1, 1, 
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
                             0, 0);

    dsConfigPane = new DirectoryServiceConfigPane();
    listenerSelectionPane = new ListenerSelectionPane();
    
    // Hide the listener table columns not needed on this screen
    listenerSelectionPane.hideTableColumn(3);
    listenerSelectionPane.hideTableColumn(5);
    listenerSelectionPane.hideTableColumn(6);
    listenerSelectionPane.hideTableColumn(8);
    
    Resource labelResource =
      Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

    // Tab titles carry a mnemonic marker. The index lookups compare each tab against the title
    // with the marker stripped, so both forms must stay consistent.
    listenerSelectionTabTitle =
        labelResource.getString("NetworkConfigUI.listenerSelectionPane.txt",
                                "&Listener Selection*", new Object[]{});

    dirServiceTabTitle =
        labelResource.getString("NetworkConfigUI.dsConfigPane.txt",
                                "&Directory Service*", new Object[]{});
  }

  /**
   * Initialize this UI with the default values available in the settings
   *
   * @param dbConfigSettings {@code DBConfigSettings} object
   */
  public void init(DBConfigSettings dbConfigSettings) {

    try {
      // If this check fails, the error is reported and the directory service tab is left as it
      // was. The listener tab is still updated below.
      if (NetworkInfo.getInstance().isDirServiceInstalled(DBCAHome.getInstance().getHome()))
      {
        // Tabs are appended in call order, so when both are shown the directory service tab comes
        // before the listener tab.
        addDirServiceConfigTab();
      } else {
          removeDirServiceConfigTab();
      }
    } catch (AssistantException ae) {
      ExceptionManager.report(ae);
    }
    // The listener selection tab is shown only for single instance databases
    // when listener registration is not skipped.
    if (dbConfigSettings.getConfigPreferenceSettings().isSkipListenerRegistration() || 
        DBConfigType.SI != dbConfigSettings.getDbSettings().getDbConfigType()) {
      removeListenerSelectionTab();
    }
    else {
      addListnerSelectionTab();
    }
  }

  /**
   * Gets the instance of {@code ListenerSelectionPane}
   * 
   * @return {@code ListenerSelectionPane} instance
   */
  public ListenerSelectionPane getListenerSelectionPane() {
    return listenerSelectionPane;
  }

  /**
   * Gets the instance of {@code DirectoryServiceConfigPane}
   * 
   * @return {@code DirectoryServiceConfigPane} instance
   */
  public DirectoryServiceConfigPane getDirServiceConfigPane() {
    return dsConfigPane;
  }

  /**
   * Check whether the directory service tab is visible or not
   * 
   * @return {@code true} if the dir service tab is visible or {@code false}
   *         otherwise
   */
  public boolean isDirServiceConfigTabShown() {
    return getDirServiceConfigTabIndex() >= 0;
  }

  /**
   * Check whether the listener selection tab is visible or not
   * 
   * @return {@code true} if the listener selection tab is visible or
   *         {@code false} otherwise
   */
  public boolean isListenerSelectionTabShown() {
    return getListnerSelectionTabIndex() >= 0;
  }

  /**
   * Adds a directory service configuration tab
   */
  public void addDirServiceConfigTab() {
    // A tab is added only if no tab with the same title exists, so repeated calls do not create
    // duplicates.
    int tabIndex = getDirServiceConfigTabIndex();
    if (tabIndex < 0)
      SwingUtils.addTab(tbdNetConfig, dirServiceTabTitle, dsConfigPane);
  }

  /**
   * Remove the directory configuration tab
   */
  public void removeDirServiceConfigTab() {
    // Removing is a no-op when the tab is not present, so init can call it on every pass.
    int tabIndex = getDirServiceConfigTabIndex();
    if (tabIndex >= 0)
      tbdNetConfig.removeTabAt(tabIndex);
  }

  /**
   * Remove the listener selection tab
   */
  public void removeListenerSelectionTab() {
    int tabIndex = getListnerSelectionTabIndex();
    if (tabIndex >= 0)
      tbdNetConfig.removeTabAt(tabIndex);
  }

  /**
   * Add the listener selection tab
   */
  public void addListnerSelectionTab() {
    int tabIndex = getListnerSelectionTabIndex();
    if (tabIndex < 0)
      SwingUtils.addTab(tbdNetConfig, listenerSelectionTabTitle,
                        listenerSelectionPane);
  }

  /**
   * Gets the index of the listener selection tab
   * 
   * @return index the listener tab is available otherwise return {@code -1}
   */
  protected int getListnerSelectionTabIndex() {
    int tabCount = tbdNetConfig.getTabCount();

    int listenerSelectionTabIndex = -1;
    // Tabs are found by title, so two tabs sharing a title would resolve to the first one.
    for (int i = 0; i < tabCount; i++) {
      final String tabTitle = tbdNetConfig.getTitleAt(i);
      if (tabTitle.equals(StringUtils.stripMnemonic(listenerSelectionTabTitle))) {
        listenerSelectionTabIndex = i;
        break;
      }
    }

    return listenerSelectionTabIndex;
  }

  /**
   * Gets the index of the directory service tab
   * 
   * @return index of the directory service tab is available otherwise return
   *         {@code -1}
   */
  protected int getDirServiceConfigTabIndex() {
    // The result is -1 when no tab with the stripped directory service title exists.
    int tabCount = tbdNetConfig.getTabCount();

    int dirServiceConfigTabIndex = -1;
    for (int i = 0; i < tabCount; i++) {
      final String tabTitle = tbdNetConfig.getTitleAt(i);
      if (tabTitle.equals(StringUtils.stripMnemonic(dirServiceTabTitle))) {
        dirServiceConfigTabIndex = i;
        break;
      }
    }

    return dirServiceConfigTabIndex;
  }

  /**
   * Localizes all the UI labels
   */
  public void localize(FlowContext flowContext) {
    // Only the listener tab description is chosen here; the directory service pane localizes
    // itself.
    dsConfigPane.localize();
    localizeListenerSelectionTab(flowContext);
  }

  /**
   * Localize the listener selection labels.
   * @param flowContext the current flow context
   */
  private void localizeListenerSelectionTab(FlowContext flowContext) {
    Resource labelResource = Application.getInstance().getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);
    String listenersTabDescr = "";
    boolean isGIRunning = false;
    try {
      CRSInfo crsInfo = CRSInfo.getInstance();
      // The description treats Grid Infrastructure as running when either CRS or HA reports
      // running.
      isGIRunning = crsInfo.isCRSRunning() || crsInfo.isHARunning(); 
    } catch (Exception ae) {
      // On failure isGIRunning stays false, so the text for no grid is shown.
      ExceptionManager.report(ae);
    }
    
    // A set TNS_ADMIN takes precedence over the Grid Infrastructure check. An empty value is
    // treated as unset.
    String tnspath = System.getenv("TNS_ADMIN");
    if (tnspath != null && !tnspath.isEmpty()) {
      listenersTabDescr =
              MessageFormat.format(labelResource.getString("ListenerSelectionPane.lblTnsPathInfo.path",
                                                           "Listeners data is loaded from TNS_ADMIN env: {0}",
                                                           new Object[] { }),
                                   tnspath);
    } else if (isGIRunning) {
      listenersTabDescr =
              labelResource.getString("ListenerSelectionPane.lblLsnrSelectionDesc.desc",
                                      "Listeners from Grid Infrastructure home and Database Oracle home are listed below. To create a new listener in Database Oracle home, specify the listener name and port.",
                                      new Object[] { });
    } else {
      listenersTabDescr =
              labelResource.getString("ListenerSelectionPane.lblLsnrSelectionDesc.desc.nogrid",
                                      "Listeners from current Oracle home are listed below. To create a new listener in current Oracle home, specify the listener name and port.",
                                      new Object[] { });
    }
    // The description is set before the pane's own localize call.
    this.getListenerSelectionPane().setListenerPageDesc(listenersTabDescr);
    getListenerSelectionPane().localize(flowContext);
  }

  protected JTabbedPane getTbdNetConfig() {
    return tbdNetConfig;
  }

  protected String getListenerSelectionTabTitle() {
    return listenerSelectionTabTitle;
  }

  protected String getDirServiceTabTitle() {
    return dirServiceTabTitle;
  }
}
