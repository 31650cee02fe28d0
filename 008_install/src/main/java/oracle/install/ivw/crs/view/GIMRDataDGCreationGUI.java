/*
 * Wizard page that wraps a DiskGroupCreationPane to define the GIMR data disk group, named MGMT by
 * default. INIT seeds the pane from the GIMR disk group settings in ASMSettings, borrows the
 * discovery string from the primary disk group, runs disk discovery and decides whether to show
 * the RHPS checkbox. LOAD refreshes cluster type, sites and earlier disk choices, passes the
 * primary group's disks to setBadDisks, reruns discovery and shows or hides the RHPS checkbox
 * again when the cluster class has changed. processInput stores the pane's settings, selected
 * disks and quorum failure groups in ASMSettings and the RHPS choice in CRSInstallSettings.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.ui.DiskGroupCreationPane;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallHelper;

/**
 * UI modal class for creating the GIMR data disk group.
 * 
 *
 */
@ViewDef(id="GIMRDataDGCreationUI")
public class GIMRDataDGCreationGUI implements View{
  
  private DiskGroupCreationPane          view;
  private static final String DEFAULT_GROUP_NAME = "MGMT";
  /**
   * Never assigned in this class, so updateDGCreationPane always receives false.
   */
  private boolean bPrimaryDG = false;
  private JCheckBox                      chbxConfigureRHPS;
  /**
   * Static, so all instances share it; it records whether the RHPS checkbox is currently shown, so
   * LOAD changes the checkbox only when the cluster class no longer matches.
   */
  private static boolean                 rhpsVisible = false;
  private MultilineLabel                 mlblRHPSPrompt;
  
  public GIMRDataDGCreationGUI()
  { view = new DiskGroupCreationPane(DEFAULT_GROUP_NAME);
    // The AFD checkbox and its prompt are always hidden on this page.
    view.getChbxConfigureAFD().setVisible(false);
    view.getAFDLabelPrompt().setVisible(false);
    chbxConfigureRHPS = view.getChbxConfigureRHPS();
    mlblRHPSPrompt    = view.getRHPSLabelPrompt();
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    
    // Boolean.parseBoolean is false for null or any text other than "true", so a missing property
    // turns the feature off.
    boolean rhpsOptionEnabled = 
      Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer"));
    boolean enableExtendedRedundancy = 
      Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy"));
	CRSInstallSettings crsBean = (CRSInstallSettings)flowContext
							         .getBean(CRSInstallSettings.class);  
    if (eventType == EventType.INIT)
    {
       view.updateDGCreationPane(bPrimaryDG);
       ASMSettings asmSettings = (ASMSettings)flowContext.getBean(ASMSettings.class);
       boolean listDefaultDisks = true;
       if (asmSettings != null)
       {
         DiskGroupSettings diskGroupSettings = asmSettings.getGIMRDiskGroupSettings();
         if(diskGroupSettings != null)
         {
           String groupName = diskGroupSettings.getGroupName();
           // A null or blank name, such as "  ", falls back to MGMT.
           if (groupName == null || groupName.trim().length()==0)
           {
             diskGroupSettings.setGroupName(DEFAULT_GROUP_NAME);
           }
           // Uses the primary disk group's discovery string so both groups search the same paths;
           // the primary settings must be present here.
           String diskDiscoveryString = asmSettings.getDiskGroupSettings().getDiskDiscoveryString();
           diskGroupSettings.setDiskDiscoveryString(diskDiscoveryString);
           listDefaultDisks = false;
           //set the default redundancy EXTENDED for extended cluster
           if (diskGroupSettings.getRedundancy() == null && crsBean != null)
           {
             // Extended redundancy and a 4 MB AU size are preset only while no redundancy has been
             // saved, so a value the user chose earlier is kept on later visits.
             CRSInstallSettings.ClusterType clusterType = crsBean.getClusterType();
             if (clusterType != null && enableExtendedRedundancy &&
                 clusterType == CRSInstallSettings.ClusterType.EXTENDED)
             {
               view.setSelectedRedundancy(Redundancy.EXTENDED);
               //Set default au size to 4M for extended
               view.setSelectedAUSize(4);
             }
           }
           view.setDiskGroupSettings(diskGroupSettings);    
           String[] diskDiscoveryPath = null;
           if (diskDiscoveryString != null)
           {
             // A comma-separated string such as "a,b" gives two paths; a null string passes null
             // to findDisks.
             diskDiscoveryPath = diskDiscoveryString.split(",");
           }
           view.findDisks(diskDiscoveryPath);
         }
       }
       if (listDefaultDisks)
       {
         // Reached when ASMSettings or its GIMR settings are missing; discovery then runs with an
         // empty path list.
         view.findDisks(new String[]{});
       }
       view.setFlowContext(flowContext);
       if (rhpsOptionEnabled) {
              
              // The checkbox is shown only for a DOMAIN cluster class, so in the shown branch the
              // default selection is always true.
              boolean isRHPSelectedByDefault =
                  crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN;
              if (!isRHPSelectedByDefault)
              {
                // Hide configure RHPS if it is not DOMAIN cluster
                chbxConfigureRHPS.setVisible(false);
                mlblRHPSPrompt.setVisible(false);
                rhpsVisible = false;
              }
              else
              {
                chbxConfigureRHPS.setVisible(true);
                mlblRHPSPrompt.setVisible(true);
                rhpsVisible = true;
              
                // A returned value means the choice was given in advance, so the bean's value is
                // used instead of the default.
                String rhpsValue = InstallHelper.getValueAlt("oracle.install.crs.configureRHPS");
                if (rhpsValue == null)
                {
                  chbxConfigureRHPS.setSelected(isRHPSelectedByDefault);
                }
                else
                {
                  chbxConfigureRHPS.setSelected(crsBean.isConfigureRHPS());
                }
              }
            } else {
              // With the flag off the checkbox is hidden, but rhpsVisible is left as it was.
              chbxConfigureRHPS.setVisible(false);
              mlblRHPSPrompt.setVisible(false);
            }
      
    }
    else if(eventType == EventType.LOAD)
    {
      ASMSettings asmSettings = (ASMSettings)flowContext.getBean(ASMSettings.class);
      view.setClusterType(crsBean.getClusterType());
      view.setLabelDescTextForGIMRDataDiskGroup(crsBean);
      if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)
      {
        view.setSites(crsBean.getSites());
      }
      if ( asmSettings != null)
			 {		DiskGroupSettings primaryDGSettings = asmSettings.getDiskGroupSettings();
          DiskGroupSettings DGSettings;
          // Used without a null check, so the GIMR settings must exist by LOAD.
          DGSettings = asmSettings.getGIMRDiskGroupSettings();
          // Earlier disk and failure-group choices are restored only when the saved map, and then
          // the saved list, is non-empty.
          if (DGSettings.getDiskFailureGroupMap() != null && !DGSettings.getDiskFailureGroupMap().isEmpty())
          {
            Map<String, String> diskFGMap = DGSettings.getDiskFailureGroupMap();
            view.getDiskTableModel().setSelectedDisks(diskFGMap);
            List<FailureGroup> failureGroupNames = DGSettings.getFailureGroupsList();
            if (failureGroupNames != null && failureGroupNames.size() > 0)
            {
              view.updateFailureGroupsList(failureGroupNames);
            }
          }
			    // The primary disk group's disk paths go to setBadDisks, and discovery is rerun
			    // with the primary group's discovery string.
			    view.getDiskTableModel().setBadDisks(primaryDGSettings.getDiskPaths());

          String diskDiscoveryString = primaryDGSettings.getDiskDiscoveryString();
          String[] diskDiscoveryPath = null;
          if (diskDiscoveryString != null)
          {
            diskDiscoveryPath = diskDiscoveryString.split(",");
          }
          view.findDisks(diskDiscoveryPath);
		 }

      if (rhpsOptionEnabled) {
        // Example: switching from DOMAIN to another class clears and hides a shown checkbox;
        // switching back shows it and restores the bean's RHPS value.
        if (crsBean.getClusterClass() != CRSInstallSettings.ClusterClass.DOMAIN) {
            if (rhpsVisible)
            {
                chbxConfigureRHPS.setSelected(false);
                chbxConfigureRHPS.setVisible(false);
                mlblRHPSPrompt.setVisible(false);
                rhpsVisible = false;
            }
        } else if (rhpsVisible == false) {
            chbxConfigureRHPS.setVisible(true);
            mlblRHPSPrompt.setVisible(true);
            rhpsVisible = true;
            chbxConfigureRHPS.setSelected(crsBean.isConfigureRHPS());
        }
      }
    }

	}

  public void processInput(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    boolean rhpsOptionEnabled =
        Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableRHPServer"));
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext
                                     .getBean(CRSInstallSettings.class);
    // Nothing is stored, including the RHPS choice, unless a backup or GIMR data disk group is
    // being configured.
    if(crsSetupBean.getAsmSettings().isConfigureBackupASMDG() || crsSetupBean.getAsmSettings().isConfigureGIMRDataDG()) 
	  	  {      
          ASMSettings asmSettings = (ASMSettings)flowContext.getBean(ASMSettings.class);
          DiskGroupSettings diskGroupSettings = view.getDiskGroupSettings();
          asmSettings.setUseExistingDG(false);
          //Add selected disks to ASMSettings.DiskGroupSettings
          diskGroupSettings.setDiskFailureGroupMap(view.getDiskTableModel().getSelectedDisksMap());
          // Quorum failure group names are collected without duplicates, so two quorum groups both
          // named Q1 give the list [Q1]; external redundancy stores empty lists instead.
          if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL)
      {
            List<String> quorumFGList = new ArrayList<String>();
            List<FailureGroup> failureGroupsList = 
              view.getSpecifiedFailureGroupsList();
            if (failureGroupsList != null && 
                !failureGroupsList.isEmpty())
            {
              for (FailureGroup failureGroup : failureGroupsList)
              {
                if (failureGroup.isQuorum())
                {
                  if (!quorumFGList.contains(failureGroup.getFailureGroupName()))
                  {
                    quorumFGList.add(failureGroup.getFailureGroupName());
                  }
                }      
              }
            }
            diskGroupSettings.setQuorumFailureGroupNames(quorumFGList);
            diskGroupSettings.setFailureGroupsList(failureGroupsList);
        }
      else
        {
          List<String> quorumFGList = new ArrayList<String>();
          List<FailureGroup> failureGroupsList = new ArrayList<FailureGroup>();
          diskGroupSettings.setQuorumFailureGroupNames(quorumFGList);
          diskGroupSettings.setFailureGroupsList(failureGroupsList);
      }
          // Replaces the GIMR settings in ASMSettings with the pane's settings object.
          asmSettings.setGIMRDiskGroupSettings(diskGroupSettings);
          if (rhpsOptionEnabled) 
          { 
            crsBean.setConfigureRHPS(chbxConfigureRHPS.isSelected());
          }
      }
  }

  public Component getView()
  {
    return view;
  }

  public void localize(FlowContext flowContext)
  {
  }
}
