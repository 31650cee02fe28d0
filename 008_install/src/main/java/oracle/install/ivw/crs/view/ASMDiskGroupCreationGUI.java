package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.ui.DiskGroupCreationPane;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;

@ViewDef(id = "ASMDiskGroupCreationUI")
public class ASMDiskGroupCreationGUI implements View {

  /**
   * The view
   */
  private DiskGroupCreationPane view;
  
  /**
   * This flag indicates whether we are dealing with the GIMR or the "normal" (i.e. primary) Disk
   * Group
   */
  private boolean bPrimaryDG = true;
  
  /**
   * Flag used to tag the fact that we just created the GUI
   */
  private static boolean justInitialized = false;

  /**
   * AFD option related UI components
   */
  private JCheckBox chbxConfigureAFD;
  private MultilineLabel mlblAFDPrompt;

  /**
   * Default ctor
   */
  public ASMDiskGroupCreationGUI() {
    
    view = new DiskGroupCreationPane();
    
    // Hide the "Configure RHPS" option
    view.getChbxConfigureRHPS().setVisible(false);
    view.getRHPSLabelPrompt().setVisible(false);

    // AFD option
    chbxConfigureAFD = view.getChbxConfigureAFD();
    mlblAFDPrompt = view.getAFDLabelPrompt();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Component getView() {
    return view;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onEvent(final FlowContext flowContext, final EventType eventType) {

    // Both flags are re-read from the preferences on every event, so INIT and LOAD can see
    // different values.
    boolean showAFDOption =
        Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));
    boolean enableExtendedRedundancy =
        Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy"));

    if (eventType == EventType.INIT) {
      
      final ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
      CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);

      if (asmSettings != null) {

        final DiskGroupSettings diskGroupSettings = asmSettings.getDiskGroupSettings();
        
        if (diskGroupSettings != null) {
          // In an extended cluster use EXTENDED as default redundancy
          if (enableExtendedRedundancy && diskGroupSettings.getRedundancy() == null && crsBean != null) {
            CRSInstallSettings.ClusterType clusterType = crsBean.getClusterType();
            if (clusterType != null && clusterType == CRSInstallSettings.ClusterType.EXTENDED) {
              view.setSelectedRedundancy(Redundancy.EXTENDED);
              // Extended redundancy here always comes with an AU size of 4 as the default.
              view.setSelectedAUSize(4);
            }
          }
          view.setDiskGroupSettings(diskGroupSettings);
        }
        
        if (diskGroupSettings != null) {
          // Execute the disk discovery in a Worker thread in order to avoid blocking the main
          // (=EDT) thread
          final FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
          flowWorker.perform(new Callable<Void>() {
            public Void call() throws Exception {
              String diskDiscoveryString = diskGroupSettings.getDiskDiscoveryString();
              String[] diskDiscoveryPath = null;
              if (diskDiscoveryString != null) {
                // Comma-separated paths, e.g. "/dev/a*,/dev/b*" gives two entries; a null string
                // leaves the path array null.
                diskDiscoveryPath = diskDiscoveryString.split(",");
              }
              // Determine whether the disk discovery information that we have (from either where
              // are coming - Generic GUI or -responseFile) is enough to discover with or not
              if (view.proceedFindingDisksInformation(diskDiscoveryString)) {
                view.findDisks(true, diskDiscoveryPath);
              }
              return null;
            }
          });
        }
      }
      
      view.setFlowContext(flowContext);
      
      // AFD relevant stuff
      if (showAFDOption)  {

        if (MachineInfo.getInstance().isHostExadata()) {
          // "Configure AFD" is never offered on Exadata
          chbxConfigureAFD.setSelected(false);
          chbxConfigureAFD.setVisible(false);
          mlblAFDPrompt.setVisible(false);
        }
        else {
          // By default, check "Configure AFD" if the CRS stack supports it
          boolean isAFDSupported = false;
          // crsBean is read without a null check here, unlike the redundancy step above, so this
          // path expects CRSInstallSettings in the context.
          String oracleHome = crsBean.getOracleHome();
          isAFDSupported = CRSInfo.getInstance().isAFDSupported(oracleHome);
          String afdValue = InstallHelper.getValueAlt("oracle.install.asm.configureAFD");
          // Without an explicit configureAFD value the box follows whether the home supports AFD;
          // with one, the bean value decides.
          if (afdValue == null) {
            chbxConfigureAFD.setSelected(isAFDSupported);
          } else {
            // asmSettings is dereferenced here although it may be null earlier in INIT.
            chbxConfigureAFD.setSelected(asmSettings.isConfigureAFD());
          }
        }
      }
      else {
        chbxConfigureAFD.setVisible(false);
        mlblAFDPrompt.setVisible(false);
      }

      // Just created the GUI, so set the flag to true
      justInitialized = true;
    }
    else if (eventType == EventType.LOAD) {

      /*
       * Get reference to the ASM configuration bean.
       */
      ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
      CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
      CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

      /*
       * set the Diskgroup title depending on the selected option
       */
      view.setLabelTitleTextForDiskGroup(crsSetupBean.getInstallOption());

      view.updateDGCreationPane(bPrimaryDG);
      
      // Pass extended cluster flag
      view.setClusterType(crsBean.getClusterType());
      // Sites are passed only for an EXTENDED cluster; other types leave the view's sites
      // untouched.
      if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)
        view.setSites(crsBean.getSites());

      if (asmSettings != null) {
        
        DiskGroupSettings diskGroupSettings = asmSettings.getDiskGroupSettings();
        DiskGroupSettings gimrDGSettings = asmSettings.getGIMRDiskGroupSettings();

        // Only a non-empty map restores the selection; an empty one keeps the table as discovery
        // left it.
        if (diskGroupSettings.getDiskFailureGroupMap() != null
            && !diskGroupSettings.getDiskFailureGroupMap().isEmpty()) {
          
          Map<String, String> diskFGMap = diskGroupSettings.getDiskFailureGroupMap();
          view.getDiskTableModel().setSelectedDisks(diskFGMap);
          
          List<FailureGroup> failureGroupNames = diskGroupSettings.getFailureGroupsList();
          if (failureGroupNames != null && failureGroupNames.size() > 0)
            view.updateFailureGroupsList(failureGroupNames);
        }
        
        // Without a separate GIMR data disk group its disk/failure group map is emptied; its disk
        // paths are then marked bad in the table so they cannot be picked for the primary group.
        if (!asmSettings.isConfigureGIMRDataDG()) {
          // Reset the disk FG info of the GIMR disk group when no separate GIMR data DG is
          // configured
          gimrDGSettings.getDiskFailureGroupMap().clear();
        }
        view.getDiskTableModel().setBadDisks(gimrDGSettings.getDiskPaths());

        // justInitialized is static, so it is shared by every instance of this view; INIT sets it
        // and the end of LOAD clears it, so only the first LOAD after INIT skips discovery here,
        // because the INIT worker already runs it.
        if (!justInitialized) {

          // Run disk discovery if just loading (i.e. after clicking "Back" twice for ex.) and even
          // if we got the discovery string from the response file.

          final DiskGroupSettings finalDiskGroupSettings = diskGroupSettings;

          // Execute disk discovery in a Worker thread in order to avoid possibly blocking the main
          // (=EDT) thread
          final FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
          // Unlike the INIT path, this discovery runs whenever a discovery string is set, without
          // asking proceedFindingDisksInformation first; a null string skips discovery altogether.
          flowWorker.perform(new Callable<Void>() {
            public Void call() throws Exception {
              String diskDiscoveryString = finalDiskGroupSettings.getDiskDiscoveryString();
              String[] diskDiscoveryPath = null;
              if (diskDiscoveryString != null) {
                diskDiscoveryPath = diskDiscoveryString.split(",");
                view.findDisks(diskDiscoveryPath);
              }
              return null;
            }
          });
        }
      }

      // On the next load the GUI is already inited
      justInitialized = false;
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void processInput(FlowContext flowContext) {
    
    // Set our bean in flowContext only upon clicking "Next"
    ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);

    boolean showAFDOption =
        Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));

    DiskGroupSettings diskGroupSettings = view.getDiskGroupSettings();
    // Leaving this view always means a new disk group is created, not an existing one reused.
    asmSettings.setUseExistingDG(false);
    
    // The selection replaces the stored map wholesale, so disks deselected in the table are
    // dropped.
    diskGroupSettings.setDiskFailureGroupMap(view.getDiskTableModel().getSelectedDisksMap());
    // Failure group names and quorum failure group names
    if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL) {
      List<String> quorumFGList = new ArrayList<String>();
      List<FailureGroup> failureGroupsList = view.getSpecifiedFailureGroupsList();
      if (failureGroupsList != null && !failureGroupsList.isEmpty()) {
        for (FailureGroup failureGroup : failureGroupsList) {
          // A quorum name shared by several FailureGroup entries is listed once, in order of first
          // appearance.
          if (failureGroup.isQuorum()) {
            // Append quorum FG to the list only if not already contained
            if (!quorumFGList.contains(failureGroup.getFailureGroupName())) 
              quorumFGList.add(failureGroup.getFailureGroupName());
          }
        }
      }
      diskGroupSettings.setQuorumFailureGroupNames(quorumFGList);
      // This list is stored as given, including null when nothing was specified.
      diskGroupSettings.setFailureGroupsList(failureGroupsList);
    }
    else {
      // No failure groups for external redundancy
      List<String> quorumFGList = new ArrayList<String>();
      List<FailureGroup> failureGroupsList = new ArrayList<FailureGroup>();
      diskGroupSettings.setQuorumFailureGroupNames(quorumFGList);
      diskGroupSettings.setFailureGroupsList(failureGroupsList);
    }
    
    // Fall back to the default disk discovery string
    String discoveryString  = diskGroupSettings.getDiskDiscoveryString();
    // A blank or whitespace-only string counts as unset, so the stored discovery string is never
    // blank.
    if (discoveryString == null || discoveryString.trim().isEmpty())
      discoveryString = view.getDefaultASMDiscoveryString();
    diskGroupSettings.setDiskDiscoveryString(discoveryString);
    
    asmSettings.setDiskGroupSettings(diskGroupSettings);
    
    // AFD option
    if (showAFDOption)
      asmSettings.setConfigureAFD(chbxConfigureAFD.isSelected());
  }
  
  /**
   * Nothing to localize
   */
  @Override
  public void localize(FlowContext flowContext) {

  }
}
