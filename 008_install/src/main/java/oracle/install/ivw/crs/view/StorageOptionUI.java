/*
 * Builds a wizard page where the user picks where cluster registry and voting files go: Flex ASM
 * on this cluster, an ASM client cluster with a data file, or a shared file system when a
 * preference allows it, plus a checkbox for the ASM filter driver. The constructor creates, lays
 * out, wires and registers the components. The flow then calls localize for texts, onEvent with
 * INIT and LOAD to set visibility and restore earlier choices, and processInput to write the
 * choice back. Choices are shared through CRSInstallSettings (storage option 2, 3 or 4) and the
 * ASMSettings of CRSSetupBean (client data path, AFD flag), and preference properties are re-read
 * on each call.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;

/**
 * this class displays
 * i. NearASM 
 * ii. FarASM
 * iii. Shared FS
 *
 */
@ViewDef(id="StorageOptionUI")
public class StorageOptionUI implements View {

  private Logger logger=Logger.getLogger(StorageOptionUI.class.getName());
  
  private JPanel pnlStorageOption;
  
  private MultilineLabel lblPageDesc;
  /**
   * Created only when the supportSharedFS preference is true and left null otherwise; each piece
   * of code here that touches it checks that preference first.
   */
  private JRadioButton rdoSharedFileSystem; 
  private MultilineLabel lblSharedFileOptionDesc;

  private JRadioButton rdoClientASM;
  private MultilineLabel lblClientASM;

  private JLabel lblAsmClientData;
  private JTextField txtAsmClientData;
  private JButton btnBrowse;
  /**
   * Holds the client ASM description, the data-file label, the text field and the browse button;
   * it is the body that clientASMTogglePane shows under rdoClientASM.
   */
  private JPanel pnlAsmClientData;

  private JRadioButton rdoNearASM;
  private MultilineLabel lblNearASMDesc;
  /**
   * Hiding these panes removes a whole option, button and description together; onEvent does this
   * when a preference turns the option off.
   */
  private TogglePane nearASMTogglePane;
  private TogglePane clientASMTogglePane;
  private JCheckBox chbxConfigureAFD;

  /**
   * The order matters: every component must exist before createUI places it and before listeners
   * and help are attached to it.
   */
  public StorageOptionUI() {
    logger.log(Level.INFO,"StorageOptionsUI Entering Constructor");
    initializeObjects();
    createUI();
    addListenersToComponents();
    addActiveHelp();
  }
  
  private void initializeObjects(){
    pnlStorageOption=new JPanel();
    lblPageDesc=new MultilineLabel();
    if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS"))){
    lblSharedFileOptionDesc=new MultilineLabel();
    rdoSharedFileSystem=SwingUtils.createDescriptiveRadioButton(lblSharedFileOptionDesc);
    rdoSharedFileSystem.setName("StorageOptionUI.rdoSharedFileSystem");
    }
    lblClientASM=new MultilineLabel();
    rdoClientASM=SwingUtils.createDescriptiveRadioButton(lblClientASM);
    rdoClientASM.setName("StorageOptionUI.rdoClientASM");
    lblAsmClientData=new JLabel();
    txtAsmClientData=new JTextField();
    //set the label containing the prompt for the ASM client data to be the label for
    //the text field to which it refers
    lblAsmClientData.setLabelFor(txtAsmClientData);
    lblNearASMDesc=new MultilineLabel();
    rdoNearASM=SwingUtils.createDescriptiveRadioButton(lblNearASMDesc);
    rdoNearASM.setName("StorageOptionUI.rdoNearASM");
    btnBrowse=new JButton();
    pnlAsmClientData=new JPanel();
    //radio button group
    ButtonGroup btngpStorageOption=new ButtonGroup();
    btngpStorageOption.add(rdoNearASM);
    btngpStorageOption.add(rdoClientASM);
    if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS")) && !PlatformInfo.getInstance().isWindows())
      btngpStorageOption.add(rdoSharedFileSystem);
    chbxConfigureAFD = new JCheckBox();
    // This default can be replaced in onEvent INIT, which either sets it from the AFD rules or
    // hides the checkbox.
    chbxConfigureAFD.setSelected(true); // Selected by default
  }
  /**
   * Rows of the outer grid: 0 page text, 2 Flex ASM, 3 client ASM, 4 optional shared file system,
   * 5 small glue (weight 0.10), 6 AFD checkbox, 7 glue taking the remaining space so the options
   * stay at the top. In the inner panel only the text field has horizontal weight, so it takes the
   * spare width.
   */
  private void createUI() {
    pnlStorageOption.setLayout(new GridBagLayout());
    pnlAsmClientData.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblClientASM,pnlAsmClientData,0,0,3,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,0,0);
    LayoutUtils.addComponent(lblAsmClientData,pnlAsmClientData,0,1,1,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,0,0);
    LayoutUtils.addComponent(txtAsmClientData,pnlAsmClientData,1,1,1,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1,0);
    LayoutUtils.addComponent(btnBrowse,pnlAsmClientData,2,1,1,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,0,0);
    LayoutUtils.addComponent(lblPageDesc,pnlStorageOption,0,0,3,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1,0);
    
    nearASMTogglePane = new TogglePane(rdoNearASM, lblNearASMDesc, false);
    LayoutUtils.addComponent(nearASMTogglePane,pnlStorageOption,0,2,3,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1,0);
    
    clientASMTogglePane = new TogglePane(rdoClientASM, pnlAsmClientData, false);
    LayoutUtils.addComponent(clientASMTogglePane,pnlStorageOption,0,3,3,1,
                            GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1,0);
    
    // Uses the same condition as the button group, so a shared file system button that exists on
    // Windows is never placed on the page.
    if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS")) && !PlatformInfo.getInstance().isWindows())
      LayoutUtils.addComponent(new TogglePane(rdoSharedFileSystem, lblSharedFileOptionDesc, false),
                              pnlStorageOption,0,4,3,1,
                              GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1,0); 
    
    LayoutUtils.addComponent(Box.createGlue(), pnlStorageOption,0,5,3,1,
                                               GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,0.10f,0.10f);
    
    LayoutUtils.addComponent(chbxConfigureAFD , pnlStorageOption,0,6,3,1,
                                               GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1,0);
    
    LayoutUtils.addComponent(Box.createGlue(), pnlStorageOption,0,7,3,1,
                                              GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1,1);
  }

  private void addListenersToComponents() {
    // Chooses where the dialog opens. For a text such as /u01/asm/data.xml that names an existing
    // regular file, it opens in /u01/asm with that file preselected; an empty text, a missing path
    // or a directory (isFile is false) opens the user's home directory.
    btnBrowse.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Start at the current file if it exists, otherwise at the user's home
        File dir;
        if (txtAsmClientData != null && txtAsmClientData.getText().trim().length() > 0) {
          File f = new File(txtAsmClientData.getText());
          if (f.isFile() && f.exists()) {
            dir = f.getParentFile();
            chooser.setSelectedFile(f);
          } else {
            dir = new File(System.getProperty("user.home"));
          }
        } else {
          dir = new File(System.getProperty("user.home"));
        }
        chooser.setCurrentDirectory(dir);
        int returnVal = chooser.showOpenDialog(pnlStorageOption);
        // Only an approved choice replaces the text; cancelling leaves the typed path as it was.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
          txtAsmClientData.setText(chooser.getSelectedFile().getPath());
        }
      }
    });
    
    // Fires both when client ASM is selected and when it is deselected because another button in
    // the group was chosen. A state change of 1 is ItemEvent.SELECTED, so the data label, field
    // and browse button are enabled only while client ASM is chosen.
    rdoClientASM.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {
        if(e.getID()==ItemEvent.ITEM_STATE_CHANGED)
          enableClientASMPanelComps(1 == e.getStateChange());
      }
    });
  }
  /**
   * Each help key matches the name set on the component; the shared file system button is
   * registered only when it was created.
   */
  private void addActiveHelp(){
    
    ActiveHelpManager.registerComponent(rdoNearASM, "StorageOptionUI.rdoNearASM");
    if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS")))
      ActiveHelpManager.registerComponent(rdoSharedFileSystem, "StorageOptionUI.rdoSharedFileSystem");
    ActiveHelpManager.registerComponent(rdoClientASM, "StorageOptionUI.rdoClientASM");
    ActiveHelpManager.registerComponent(txtAsmClientData, "StorageOptionUI.txtAsmClientData");
    ActiveHelpManager.registerComponent(chbxConfigureAFD, "StorageOptionUI.chbxConfigureAFD");    
  }
  
  public Component getView() {
    return pnlStorageOption;
  }
  
  /**
   * Picks the page text by case: a non-application cluster with both near and far ASM preferences
   * true gets the prompt that mentions a storage server cluster; an application cluster gets the
   * prompt without client ASM. Each case has a file-system variant when supportSharedFS is true.
   * In any other case strTextToReplace stays null and null is passed to the label.
   */
  public void localize(FlowContext flowContext) {
    logger.log(Level.INFO,"StorageOptionUI entering localize");
    String strTextToReplace=null;
    Resource resouce = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    CRSInstallSettings crsBean =(CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    boolean isAppCluster=(crsBean.getClusterType()==CRSInstallSettings.ClusterType.APPLICATION);
    
    if(!isAppCluster && Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.NearASMOption"))
       && Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.FarASMOption"))){
      if (Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS")))
        strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1",
                                           "You can place Oracle Cluster Registry (OCR) files and voting disk files on Oracle ASM storage, or on a file system. Oracle ASM can be configured on this cluster or can be an existing ASM on a storage server cluster.*");
      else
        strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_PROMPT1",
                                           "You can place Oracle Cluster Registry (OCR) files and voting disk files on Oracle ASM storage. Oracle ASM can be configured on this cluster or can be an existing ASM on a storage server cluster.*");
    }else if(isAppCluster){
      if (Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS")))
        strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1", 
                                          "You can place Oracle Cluster Registry (OCR) files and voting disk files on Oracle ASM storage, or on a file system.");
      else
        strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1",
                                           "You can place Oracle Cluster Registry (OCR) files and voting disk files on Oracle ASM storage.");
    } 
    lblPageDesc.setText(strTextToReplace);
    
    // Texts for the shared file system option are set only when its components were created.
    if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS"))){
      strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_OPTION2_HEADING","Use &Shared File System");
      SwingUtils.setText(rdoSharedFileSystem, strTextToReplace);
      strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_OPTION2_DESC",
                                         "Choose this option to configure OCR and voting disks on an existing shared file system.");
      lblSharedFileOptionDesc.setText(strTextToReplace);
    }
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC",
                                       "Choose this option to store OCR and Voting disk files on Oracle ASM Storage configured on a storage server cluster.");
    lblClientASM.setText(strTextToReplace);
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME",
                                       "Configure as ASM &Client Cluster");
    SwingUtils.setText(rdoClientASM, strTextToReplace);
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL",
                                       "ASM Client &Data:");
    SwingUtils.setText(lblAsmClientData, strTextToReplace);
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE",
                                       "Bro&wse...");
    SwingUtils.setText(btnBrowse, strTextToReplace);
    
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME",
                                       "Use Oracle Flex &ASM for storage");
    SwingUtils.setText(rdoNearASM, strTextToReplace);
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC",
                                       "Choose this option to configure OCR " +
                                       "and voting disks on ASM storage. ASM " +
                                       "instance will be configured on reduced " +
                                       "number of cluster nodes.");
    lblNearASMDesc.setText(strTextToReplace);
    
    strTextToReplace=resouce.getString("INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD",
                                       "&Configure Oracle ASM Filter Driver");
    SwingUtils.setText(chbxConfigureAFD, strTextToReplace);
  }
  
  /**
   * Runs once per event: INIT sets up visibility and the AFD checkbox, LOAD restores the earlier
   * selection from the beans, and other events do nothing.
   */
  public void onEvent(FlowContext flowContext, EventType event) {
    logger.log(Level.INFO,"StorageOptionUI entering onEvent");
    CRSInstallSettings crsBean =(CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    ASMSettings asmBean = crsSetupBean == null ? null : crsSetupBean.getAsmSettings();

    boolean nearASMOptionEnabled=Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.NearASMOption"));
    boolean clientASMOptionEnabled=Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.FarASMOption"));
    boolean showAFDOption = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));
    boolean isAppCluster=(crsBean.getClusterType()==CRSInstallSettings.ClusterType.APPLICATION);
    String afdValueAlt, oracleHome;
    boolean isAFDSupported=false;
    switch (event){
      case INIT:
        // Client ASM is not the default selected option.
        enableClientASMPanelComps(false);    
        
        // If the Flex ASM preference is off, both ASM panes are hidden; if only the far ASM
        // preference is off, just the client pane is hidden. Flex ASM is still selected afterwards
        // even if its pane is hidden.
        if(!nearASMOptionEnabled){
              hideNearASMOption(true);
              disableClientASMOption(true);
        }else if(!clientASMOptionEnabled){
              disableClientASMOption(true);
        }
        rdoNearASM.setSelected(true);
        if(showAFDOption) {
          oracleHome=crsBean.getOracleHome();
          isAFDSupported=CRSInfo.getInstance().isAFDSupported(oracleHome);
          //Use the saved setting only when oracle.install.crs.configureAFD of alternate is not null
          if ((afdValueAlt = InstallHelper.getValueAlt("oracle.install.crs.configureAFD")) == null) {
            // If configureAFD is not present in input/alternateResponseFile,
            // select the checkbox only if AFD is supported for this home.
            chbxConfigureAFD.setSelected(isAFDSupported); 
          } else {
            chbxConfigureAFD.setSelected(asmBean.isConfigureAFD()); 
          }
        } else { 
          // With showAFDOption false the checkbox is hidden, and processInput then leaves the AFD
          // flag in ASMSettings untouched.
          chbxConfigureAFD.setVisible(false);
        }
        break;
      case LOAD:
        // An application cluster cannot use Flex ASM here, so that option is greyed out and client
        // ASM is forced. For other clusters the option is re-enabled, which undoes an earlier
        // visit as an application cluster.
        if (isAppCluster) {
          disableNearASMOption(true);
          rdoClientASM.setSelected(true);
        } else if (nearASMOptionEnabled) {
          disableNearASMOption(false);      
        }
        
        int storageOption=crsBean.getStorageOption();
        String sASMClientDataFilePath=crsSetupBean.getAsmSettings().getASMClientDataFileLoc();
        
        // Restores the saved option: 2 selects Flex ASM (not for application clusters), 3 selects
        // client ASM and refills the path (both ASM preferences needed), and 4 selects the shared
        // file system where it is shown. Example: an application cluster with a saved 2 skips the
        // first branch and keeps client ASM selected. Any other value keeps the current selection.
        if(nearASMOptionEnabled && storageOption==2 && !isAppCluster)
          rdoNearASM.setSelected(true);
        else if(nearASMOptionEnabled && clientASMOptionEnabled && storageOption==3){
          rdoClientASM.setSelected(true);
          txtAsmClientData.setText(sASMClientDataFilePath);
        }else if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS")) && !PlatformInfo.getInstance().isWindows()){
          if(storageOption==4)
            rdoSharedFileSystem.setSelected(true);
        }
        break;
      default:
        break;
  }
  }
  /**
   * Maps the selected button to a storage option: Flex ASM to 2, client ASM to 3 with the typed
   * data path saved, anything else to 4 except on Windows, where the stored option is left
   * unchanged.
   */
  public void processInput(FlowContext flowContext) {
    logger.log(Level.INFO,"StorageOptionUI entering processInput");
    CRSInstallSettings crsBean=(CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    ASMSettings asmBean = crsSetupBean == null ? null : crsSetupBean.getAsmSettings();

    boolean showAFDOption = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));
   
    if(rdoNearASM.isSelected()){
      crsBean.setStorageOption(2);
    }else if(rdoClientASM.isSelected()){
      crsBean.setStorageOption(3);
      crsSetupBean.getAsmSettings().setASMClientDataFileLoc(txtAsmClientData.getText());
    }else if(!PlatformInfo.getInstance().isWindows()){
      crsBean.setStorageOption(4);
    }
    if(showAFDOption) {
      // The AFD flag is written only when the checkbox is offered, matching onEvent, which hides
      // it otherwise.
      asmBean.setConfigureAFD(chbxConfigureAFD.isSelected());  
    }
  }
  /**
   * Groups the three client data components so the listener and INIT toggle them together.
   */
  private void enableClientASMPanelComps(boolean enable){
    lblAsmClientData.setEnabled(enable);
    txtAsmClientData.setEnabled(enable);
    btnBrowse.setEnabled(enable);
  }
  /**
   * Greys out the Flex ASM button and its description but keeps them visible, unlike
   * hideNearASMOption, which removes the whole pane.
   */
  private void disableNearASMOption(boolean disable){
      rdoNearASM.setEnabled(!disable);
      lblNearASMDesc.setEnabled(!disable);
  } 
  private void hideNearASMOption(boolean hide){
    nearASMTogglePane.setVisible(!hide);
  }
  /**
   * Works through visibility: a true argument hides the entire client ASM pane, including the
   * data-file row.
   */
  private void disableClientASMOption(boolean disable){
    clientASMTogglePane.setVisible(!disable);
  }
}
