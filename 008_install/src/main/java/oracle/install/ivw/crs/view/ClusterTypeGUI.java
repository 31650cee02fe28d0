/*
 * A wizard page where the user picks one of four cluster kinds by radio button and, for a
 * standalone cluster only, may ask for an extended cluster with a comma-separated list of site
 * names. Listeners set up while building the UI keep the extended-cluster controls enabled only
 * while the standalone button is selected, and the site field only while the check box is also
 * checked. onEvent hides optional controls on INIT according to preference properties and on LOAD
 * restores the selection from the CRSInstallSettings held by CRSSetupBean. processInput writes the
 * selection back to that same object as cluster class, cluster type, GIMR option and storage
 * option, and localize fills every label from a resource bundle.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GIMROption;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.FunctionsUtil;

/**
 * Cluster Type page.
 *
 */
@ViewDef(id="ClusterTypeUI")
public class ClusterTypeGUI extends JPanel implements View
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Top prompt text; its content is set only in localize.
    */
   private MultilineLabel mlblPrompt;
   /* Extended cluster begin */
   private MultilineLabel mlblExtClusterPrompt;
   /**
    * Checking this box asks for an extended cluster; it can only be changed while the standalone
    * button is selected.
    */
   private JCheckBox jcbExtCluster;
   /**
    * Site names typed as one comma-separated string; split into a list in processInput.
    */
   private JTextField txtSites;
   private JLabel lblSites;
   /* Extended cluster end */
   private ButtonGroup bgClusterType;
   /**
    * Loaded in buildUI and read by localize, so localize depends on the constructor having run
    * first.
    */
   private Resource resource;

   /**
    * These four buttons share bgClusterType, so at most one is selected at a time; processInput
    * maps that one to the settings.
    */
   private JRadioButton rbStandaloneCluster;
   private JRadioButton rbCDSCluster;
   private JRadioButton rbMemberDatabaseCluster;
   private JRadioButton rbMemberApplicationCluster;
  
   /**
    * Constructor.
    */
   public ClusterTypeGUI()
   {
      buildUI();
   }
   
   private void buildUI() 
   {
      // All labels on the page are looked up in this one resource bundle.
      resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
      
      mlblPrompt = new MultilineLabel();
       
      rbStandaloneCluster = new JRadioButton();
      rbCDSCluster = new JRadioButton();
      rbMemberDatabaseCluster = new JRadioButton();
      rbMemberApplicationCluster = new JRadioButton();
      // Adding the buttons to one group makes selecting one deselect the others.
      bgClusterType = new ButtonGroup();
      bgClusterType.add(rbStandaloneCluster);
      bgClusterType.add(rbCDSCluster);
      bgClusterType.add(rbMemberDatabaseCluster);
      bgClusterType.add(rbMemberApplicationCluster);
      
      /* Extended cluster begin */
      mlblExtClusterPrompt = new MultilineLabel();
      // The prompt label is handed to the check box helper so the two are built as one descriptive
      // control.
      jcbExtCluster = SwingUtils.createDescriptiveCheckBox(mlblExtClusterPrompt);
      txtSites = new JTextField();
      lblSites = new JLabel();
      // Linking the label to the field lets the label's mnemonic move focus to the site field.
      lblSites.setLabelFor(txtSites);
      /* Extended cluster end */
      for (Enumeration<AbstractButton> buttons = bgClusterType.getElements(); buttons.hasMoreElements(); )
      {
         AbstractButton button = buttons.nextElement();
         if (button instanceof JRadioButton)
         {
            JRadioButton jrb = (JRadioButton)button;
            // One shared listener per button acts only on SELECTED events, so the event for the
            // button being deselected is ignored. Selecting standalone enables the prompt and
            // check box, and the site controls only if the box is already checked; selecting any
            // other button disables all of them but leaves the box's checked state and the typed
            // text in place.
            jrb.addItemListener(new ItemListener()
                                {
                                   @Override
                                   public void itemStateChanged(ItemEvent e)
                                   {
                                      Object source = e.getSource();
                                      if (source instanceof JRadioButton)
                                      {
                                         JRadioButton rb = (JRadioButton)source;
                                         if (e.getStateChange() == ItemEvent.SELECTED)
                                         {
                                            if (rb.equals(rbStandaloneCluster)) {
                                               /* Extended cluster begin */
                                               mlblExtClusterPrompt.setEnabled(true);
                                               jcbExtCluster.setEnabled(true);
                                               if (jcbExtCluster.isSelected())
                                                  setSitesEnabled(true);
                                               /* Extended cluster end */
                                            }
                                            else {
                                               /* Extended cluster begin */
                                               mlblExtClusterPrompt.setEnabled(false);
                                               jcbExtCluster.setEnabled(false);
                                               setSitesEnabled(false);
                                               /* Extended cluster end */
                                            }
                                         }
                                      }
                                   }
                                });
         }
      }
      
      /* Extended cluster begin */
      setLayout(new GridBagLayout());
      // Everything sits in column 0: the prompt in row 0, the four buttons in rows 1 to 4, glue in
      // row 5, the extended-cluster panel in row 6 and final glue in row 7.
      LayoutUtils.addComponent(mlblPrompt, this, 0, 0, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0,
                               new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(rbStandaloneCluster, this, 0, 1, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0,
                               new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(rbCDSCluster, this, 0, 2, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0,
                               new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(rbMemberDatabaseCluster, this, 0, 3, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0,
                               new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(rbMemberApplicationCluster, this, 0, 4, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0,
                               new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(Box.createGlue(), this, 0, 5, 1, 1, GridBagConstraints.BOTH,
                               GridBagConstraints.LINE_START, 1.0, 0.0);
      JPanel extClusterPanel = getExtClusterTogglePane();
      LayoutUtils.addComponent(extClusterPanel, this, 0, 6, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0,
                               new Insets(5, 5, 10, 5));
      // Only this last glue has a vertical weight of 1.0, so it takes all spare height and keeps
      // the controls packed at the top of the page.
      LayoutUtils.addComponent(Box.createGlue(), this, 0, 7, 1, 1, GridBagConstraints.BOTH,
                               GridBagConstraints.LINE_START, 1.0, 1.0);
      /* Extended cluster end */                         

      rbStandaloneCluster.setSelected(true);
   }
   
   /**
    * Builds the extended-cluster block: the prompt in row 0 and, in row 1, a TogglePane pairing
    * the check box with the site label and field.
    */
   private JPanel getExtClusterTogglePane()
   {
      JPanel extClusterPanel = new JPanel();
      extClusterPanel.setLayout(new GridBagLayout());
      LayoutUtils.addComponent(mlblExtClusterPrompt, extClusterPanel, 0, 0,
            1, 1, GridBagConstraints.BOTH, GridBagConstraints.LINE_START,
            1.0, 0.0);
      JPanel sitesPanel = new JPanel();
      sitesPanel.setLayout(new GridBagLayout());
      LayoutUtils.addComponent(lblSites, sitesPanel, 0, 0, 1, 1, 
            GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 0.0, 0.0);
      // The label has no horizontal weight and the field has 1.0, so extra width goes to the text
      // field.
      LayoutUtils.addComponent(txtSites, sitesPanel, 1, 0, 1, 1, 
               GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 1.0, 0.0);
      TogglePane extClusterTogglePane = new TogglePane(jcbExtCluster, sitesPanel);
      // Checking the box enables the site controls and unchecking disables them; the radio
      // listener disables the box itself for non-standalone choices, so it can only be checked by
      // the user under a standalone cluster.
      jcbExtCluster.addItemListener(new ItemListener() 
      {
         public void itemStateChanged(ItemEvent e) 
         {
            if (e.getSource() instanceof JCheckBox && e.getStateChange() == ItemEvent.SELECTED)
            {
               setSitesEnabled(true);
            }
            else
            {
               setSitesEnabled(false);
            }
         }
      });
      // The box starts unchecked, so the site controls start disabled to match.
      setSitesEnabled(false);
      LayoutUtils.addComponent(extClusterTogglePane, extClusterPanel, 0, 1, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 1.0, 0.0);
      return extClusterPanel;
   }
          
   /**
    * Label and field are always switched together so the label never looks active over a disabled
    * field.
    */
   private void setSitesEnabled(boolean enabled)
   {
      lblSites.setEnabled(enabled);
      txtSites.setEnabled(enabled);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void onEvent(FlowContext flowContext, EventType event)
   {
      
      // Both preferences are read on every event; Boolean.valueOf gives true only for the text
      // "true" in any letter case, so a missing property keeps the feature hidden.
      boolean isApplicationClusterEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.applicationCluster"));
      /* Extended cluster begin */
      boolean isExtendedClusterEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.extendedCluster"));
      /* Extended cluster end */            
      switch(event)
      {
            
         case INIT:
            // Hiding happens only on INIT; the hidden controls still exist and keep their state.
            if (!isApplicationClusterEnabled) {
               rbMemberApplicationCluster.setVisible(false);
            }
            /* Extended cluster begin */
            if (!isExtendedClusterEnabled) {
               mlblExtClusterPrompt.setVisible(false);
               jcbExtCluster.setVisible(false);
               lblSites.setVisible(false);
               txtSites.setVisible(false);
            }
            /* Extended cluster end */ 
            break;
            
         case LOAD:
            // On LOAD the page mirrors whatever the shared settings already hold, for example
            // after moving back to this page.
            CRSSetupBean crsBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
            CRSInstallSettings crsInstallSettings = crsBean.getCrsInstallSettings();
            ClusterType clusterType = crsInstallSettings.getClusterType();
            ClusterClass clusterClass = crsInstallSettings.getClusterClass();
            // A null class leaves the current selection, standalone from buildUI, untouched.
            if (clusterClass != null)
            {
               switch(clusterClass)
               {
               case STANDALONE:
                  rbStandaloneCluster.setSelected(true);
                  break;
               case DOMAIN:
                  rbCDSCluster.setSelected(true);
                  break;
               // A member cluster selects the application button only if that feature is enabled,
               // and otherwise leaves the selection unchanged; any other non-null type selects the
               // database member button, and a null type changes nothing.
               case MEMBER:
                  if (clusterType != null)
                  {
                     switch(clusterType)
                     {
                     case APPLICATION:
                        if (isApplicationClusterEnabled) rbMemberApplicationCluster.setSelected(true);
                        break;
                     default:
                        rbMemberDatabaseCluster.setSelected(true);
                        break;
                     }
                  }
                  break;
               default:
                  break;
               }
            }
            // The extended choice is restored only when the stored type is EXTENDED and the
            // feature is enabled; checking the box fires its listener, which enables the site
            // controls.
            if (clusterType != null && clusterType == ClusterType.EXTENDED  && isExtendedClusterEnabled)
            {
               jcbExtCluster.setSelected(true);               
               List<String> sites = crsInstallSettings.getSites();
               if (sites != null) 
               {
                  // The stored site list is joined with commas back into the single text field.
                  txtSites.setText(FunctionsUtil.implodeList(sites.toArray(new String[0]), ","));
               }
               // For a non-standalone class the box has just been checked programmatically, so the
               // box and site controls are disabled here to match the rule the radio listener
               // applies.
               if (clusterClass != ClusterClass.STANDALONE)
               {
                  mlblExtClusterPrompt.setEnabled(false);
                  jcbExtCluster.setEnabled(false);
                  setSitesEnabled(false);
               }
            }
            break;
         default:
            break;
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void processInput(FlowContext flowContext) throws UncheckedValidationException
   {
      CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
      CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
      // Standalone sets EXTENDED plus the split site list when the box is checked, otherwise BIG;
      // both use a local GIMR and storage option 2.
      if (rbStandaloneCluster.isSelected())
      {
         crsBean.setClusterClass(ClusterClass.STANDALONE);
         /* Extended cluster begin */
         if (jcbExtCluster.isSelected()) 
         {
            crsBean.setClusterType(ClusterType.EXTENDED);
            // The field text is split at commas into the site list.
            crsBean.setSites(Arrays.asList(FunctionsUtil.explodeString(txtSites.getText(), ",")));
         }
         else 
         {
            crsBean.setClusterType(ClusterType.BIG);
         }
         /* Extended cluster end */         
         crsBean.setGIMROption(GIMROption.LOCAL);
         crsBean.setStorageOption(2);
      }
      else if (rbCDSCluster.isSelected())
      {
         // A domain cluster is always BIG, and any earlier site list is cleared to null.
         crsBean.setClusterClass(ClusterClass.DOMAIN);
         crsBean.setClusterType(ClusterType.BIG);
         crsBean.setSites(null);
         crsBean.setGIMROption(GIMROption.LOCAL);
         crsBean.setStorageOption(2);
      }
      else if (rbMemberDatabaseCluster.isSelected())
      {
         // A member database cluster sets a remote GIMR and leaves the storage option and site
         // list as they were.
         crsBean.setClusterClass(ClusterClass.MEMBER);
         crsBean.setClusterType(ClusterType.BIG);
         crsBean.setGIMROption(GIMROption.REMOTE);              
      }
      else if (rbMemberApplicationCluster.isSelected())
      {
         // A member application cluster also sets storage option 3 and turns GNS configuration
         // off.
         crsBean.setClusterClass(ClusterClass.MEMBER);
         crsBean.setClusterType(ClusterType.APPLICATION);
         crsBean.setGIMROption(GIMROption.REMOTE);
         crsBean.setStorageOption(3);
         crsBean.setConfigureGNS(false);
      }           
   }
   
   @Override
   public Component getView()
   {
      // The page is itself the panel, so the flow shows this component directly.
      return this;
   }
   
   @Override
   public void localize(FlowContext flowContext)
   {
      String str = null;
      
      // Each text comes from the bundle under the given key, with the second argument as its
      // default.
      str = resource.getString("ClusterTypeGUI.prompt", "Choose the required cluster configuration.");
      mlblPrompt.setText(str);  
      
      str = resource.getString("ClusterTypeGUI.rbStandaloneCluster", "Configure an Oracle &Standalone Cluster");
      // Button and check box texts go through SwingUtils.setText, while the two multiline prompts
      // are set with their own setText.
      SwingUtils.setText(rbStandaloneCluster, str);   
      
      str = resource.getString("ClusterTypeGUI.rbCDSCluster", "Configure an &Oracle Domain Services Cluster");
      SwingUtils.setText(rbCDSCluster, str);
      
      str = resource.getString("ClusterTypeGUI.rbMemberDatabaseCluster", "Configure an Oracle Member Cluster for Oracle &Databases");
      SwingUtils.setText(rbMemberDatabaseCluster, str);
      
      str = resource.getString("ClusterTypeGUI.rbMemberApplicationCluster", "Configure an Oracle Member Cluster for &Applications");
      SwingUtils.setText(rbMemberApplicationCluster, str);
      
      /* Extended cluster begin */
      str = resource.getString("ClusterTypeGUI.mlblExtClusterPrompt", "Extended clusters are special purpose clusters that constitute nodes which span across multiple sites. Specify a minimum of 3 site names and a maximum of 5 (e.g., siteA, siteB, siteC).");
      mlblExtClusterPrompt.setText(str);
      
      str = resource.getString("ClusterTypeGUI.jcbConfigureAsExtendedCluster", "Configure as an Oracle &Extended cluster");
      SwingUtils.setText(jcbExtCluster, str);
      
      str = resource.getString("ClusterTypeGUI.txtSites", "S&ite names:");
      SwingUtils.setText(lblSites, str);
      /* Extended cluster end */
   }            
}
