package oracle.assistants.common.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;

/**
 * Stand-in for the assistant library's ManagementOptionsPane: the management options of a
 * database: the database express (and its port), registration with cloud control (the management
 * service's host and port, its administrator, and the monitoring users' passwords), and periodic
 * verification checks (cluster databases only).
 */
public class ManagementOptionsPane extends JPanel
{
   /** Which assistant shows the pane: creating or upgrading a database. */
   public enum ManagementOptionMode
   {
      CREATE, UPGRADE
   }

   private final JLabel description = new JLabel();
   private final JCheckBox runCVUChecks = new JCheckBox();
   private final JCheckBox configureExpress = new JCheckBox();
   private final JTextField expressPort = new JTextField(6);
   private final JCheckBox cloudControl = new JCheckBox();
   private final JTextField omsHost = new JTextField(25);
   private final JTextField omsPort = new JTextField(6);
   private final JTextField emAdminUser = new JTextField(20);
   private final JPasswordField emAdminPassword = new JPasswordField(20);
   private final JPasswordField dbsnmpPassword = new JPasswordField(20);
   private final JPasswordField asmsnmpPassword = new JPasswordField(20);
   private final JPanel cloudPane = new JPanel(new GridLayout(0, 2, 5, 5));
   private final JLabel[] labels = { new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel(),
                                     new JLabel() };
   private ManagementOptionMode mode = ManagementOptionMode.CREATE;

   public ManagementOptionsPane()
   {
      super(new BorderLayout(5, 5));
      JPanel express = new JPanel(new GridLayout(0, 2, 5, 5));
      express.add(runCVUChecks);
      express.add(new JLabel());
      express.add(configureExpress);
      express.add(new JLabel());
      express.add(labels[0]);
      express.add(expressPort);
      express.add(cloudControl);
      express.add(new JLabel());
      JComponent[] inputs = { omsHost, omsPort, emAdminUser, emAdminPassword, dbsnmpPassword, asmsnmpPassword };
      for (int i = 0; i < inputs.length; i++)
      {
         cloudPane.add(labels[i + 1]);
         cloudPane.add(inputs[i]);
      }
      JPanel center = new JPanel(new BorderLayout());
      center.add(express, BorderLayout.NORTH);
      center.add(cloudPane, BorderLayout.CENTER);
      add(description, BorderLayout.NORTH);
      add(center, BorderLayout.CENTER);
      configureExpress.addActionListener(e -> enableFields());
      cloudControl.addActionListener(e -> enableFields());
      localize();
   }

   private void enableFields()
   {
      expressPort.setEnabled(configureExpress.isSelected());
      for (JComponent c : new JComponent[] { omsHost, omsPort, emAdminUser, emAdminPassword, dbsnmpPassword, asmsnmpPassword })
      {
         c.setEnabled(cloudControl.isSelected());
      }
   }

   /**
    * Sets the pane up for the assistant; periodic checks are offered for cluster databases only.
    */
   public void initialize(ManagementOptionMode mode, boolean isClusterDatabase)
   {
      this.mode = mode;
      showCVUChecksOption(isClusterDatabase);
      localize();
   }

   public void localize()
   {
      description.setText(PaneSupport.text("ManagementOptionsPane.lblDescription.text." + mode.name().toLowerCase(),
         mode == ManagementOptionMode.UPGRADE ? "Choose how the upgraded database is managed."
                                              : "Choose how the database is managed."));
      runCVUChecks.setText(PaneSupport.text("ManagementOptionsPane.cbxRunCVUChecks.text", "Run verification checks periodically"));
      configureExpress.setText(PaneSupport.text("ManagementOptionsPane.cbxConfigureEMDBExpress.text", "Configure database express"));
      cloudControl.setText(PaneSupport.text("ManagementOptionsPane.cbxRegisterWithCloudControl.text", "Register with cloud control"));
      String[][] texts = { { "ManagementOptionsPane.lblEMDBExpressPort.text", "Express port:" },
                           { "ManagementOptionsPane.lblOMSHost.text", "Management service host:" },
                           { "ManagementOptionsPane.lblOMSPort.text", "Management service port:" },
                           { "ManagementOptionsPane.lblEMAdminUserName.text", "Administrator user name:" },
                           { "ManagementOptionsPane.lblEMAdminPassword.text", "Administrator password:" },
                           { "ManagementOptionsPane.lblDBSNMPPassword.text", "DBSNMP user password:" },
                           { "ManagementOptionsPane.lblASMSNMPPassword.text", "ASMSNMP user password:" } };
      for (int i = 0; i < texts.length; i++)
      {
         labels[i].setText(PaneSupport.text(texts[i][0], texts[i][1]));
      }
      enableFields();
   }

   public void showCloudControlPane(boolean show)
   {
      cloudControl.setVisible(show);
      cloudPane.setVisible(show);
   }

   public void showCVUChecksOption(boolean show)
   {
      runCVUChecks.setVisible(show);
   }

   public void showDescription(boolean show)
   {
      description.setVisible(show);
   }

   public void selectConfigureEMDBExpress(Boolean select)
   {
      configureExpress.setSelected(Boolean.TRUE.equals(select));
      enableFields();
   }

   public boolean isConfigureEMDBExpressSelected()
   {
      return configureExpress.isSelected();
   }

   public void selectEMCloudControl(boolean select)
   {
      cloudControl.setSelected(select);
      enableFields();
   }

   public boolean isEMCloudControlSelected()
   {
      return cloudControl.isSelected();
   }

   public void setEMDBExcpresesPort(int port)
   {
      expressPort.setText(port > 0 ? String.valueOf(port) : "");
   }

   public int getEMDBExpressPort()
   {
      return PaneSupport.number(expressPort);
   }

   public String getOMSHost()
   {
      return omsHost.getText().trim();
   }

   public int getOMSPort()
   {
      return PaneSupport.number(omsPort);
   }

   public String getEMAdminUserName()
   {
      return emAdminUser.getText().trim();
   }

   public String getEMAdminUserPassword()
   {
      return new String(emAdminPassword.getPassword());
   }

   public String getDBSNMPPassword()
   {
      return new String(dbsnmpPassword.getPassword());
   }

   public String getASMSNMPPassword()
   {
      return new String(asmsnmpPassword.getPassword());
   }

   public void setDBSNMPPassword(String password)
   {
      dbsnmpPassword.setText(password);
   }

   public void setASMSNMPPassword(String password)
   {
      asmsnmpPassword.setText(password);
   }

   public void setRunCVUChecksActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(runCVUChecks, id);
   }

   public void setConfigureEMDBExpressActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(configureExpress, id);
   }

   public void setEMDBExcpresesPortActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(expressPort, id);
   }

   public void setEMCloudControlActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(cloudControl, id);
   }

   public void setOMSHostActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(omsHost, id);
   }

   public void setOMSPortActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(omsPort, id);
   }

   public void setEMAdminUserNameActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(emAdminUser, id);
   }

   public void setEMAdminPasswordActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(emAdminPassword, id);
   }

   public void setDBSNMPPasswordActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(dbsnmpPassword, id);
   }

   public void setASMSNMPPasswordActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(asmsnmpPassword, id);
   }
}
