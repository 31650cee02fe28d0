package oracle.install.ivw.common.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.library.util.OFAWrapper;

/**
 * Stand-in for the installer framework's install location panel: the base and the software
 * location (the home), each with its description and a browse button. When the home is computed,
 * it follows the base as the base is edited (the cluster or the standalone home layout).
 */
public class InstallLocationPane extends JPanel
{
   private final JLabel lblBase = new JLabel();
   private final JLabel lblBaseDesc = new JLabel();
   private final JTextField txtBase = new JTextField(40);
   private final JButton btnBase = new JButton();
   private final JLabel lblHome = new JLabel();
   private final JLabel lblHomeDesc = new JLabel();
   private final JTextField txtHome = new JTextField(40);
   private final JButton btnHome = new JButton();
   private boolean computeHome;
   private boolean crsLayout;
   private String defOracleHome;
   private String baseLocation;

   public InstallLocationPane()
   {
      super(new GridBagLayout());
      setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
      row(0, lblBaseDesc, null, null);
      row(1, lblBase, txtBase, btnBase);
      row(2, lblHomeDesc, null, null);
      row(3, lblHome, txtHome, btnHome);
      btnBase.addActionListener(e -> browse(txtBase));
      btnHome.addActionListener(e -> browse(txtHome));
      txtBase.getDocument().addDocumentListener(new DocumentListener()
      {
         public void insertUpdate(DocumentEvent e)
         {
            computeHome();
         }

         public void removeUpdate(DocumentEvent e)
         {
            computeHome();
         }

         public void changedUpdate(DocumentEvent e)
         {
            computeHome();
         }
      });
      localize();
   }

   public void localize()
   {
      Resource r = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());
      lblBase.setText(r.getString("INSTALL_LOCATION_ORACLE_BASE", "Base location:"));
      lblHome.setText(r.getString("INSTALL_LOCATION_ORACLE_HOME", "Software location:"));
      btnBase.setText(r.getString("INSTALL_LOCATION_BROWSE", "Browse..."));
      btnHome.setText(btnBase.getText());
   }

   public String getOracleBase()
   {
      return txtBase.getText();
   }

   public void setOracleBase(String base)
   {
      txtBase.setText(base == null ? "" : base);
   }

   /** The base the default home is computed from. */
   public void setoraBaseLocation(String base)
   {
      this.baseLocation = base;
   }

   public String getOracleHomeLocation()
   {
      return txtHome.getText();
   }

   public void setOracleHomeLocation(String home)
   {
      txtHome.setText(home == null ? "" : home);
   }

   /** The home offered when the base gives none. */
   public void setDefOracleHomeLocation(String home)
   {
      this.defOracleHome = home;
   }

   /** Whether the home follows the base, and with which layout (cluster or standalone). */
   public void setComputeOracleHomeLoc(boolean compute, boolean crs)
   {
      this.computeHome = compute;
      this.crsLayout = crs;
   }

   public void disableOracleHome()
   {
      txtHome.setEnabled(false);
      btnHome.setEnabled(false);
   }

   public void dissableOracleBase()
   {
      txtBase.setEnabled(false);
      btnBase.setEnabled(false);
   }

   public void enableOracleHomeLabelAndDesc()
   {
      lblHome.setEnabled(true);
      lblHomeDesc.setEnabled(true);
   }

   public void setOracleBaseDesc(String desc)
   {
      lblBaseDesc.setText(desc);
   }

   public void setOracleHomeDesc(String desc)
   {
      lblHomeDesc.setText(desc);
   }

   public void setOracleBaseActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(txtBase, id);
   }

   public void setOracleHomeActiveHelpId(String id)
   {
      ActiveHelpManager.registerComponent(txtHome, id);
   }

   private void computeHome()
   {
      if (!computeHome || !txtHome.isEnabled())
      {
         return;
      }
      String base = txtBase.getText().trim();
      if (base.isEmpty())
      {
         base = baseLocation;
      }
      String home = base == null || base.isEmpty() ? defOracleHome
                    : crsLayout ? OFAWrapper.getInstance().getCRSHomeLocation(base)
                    : OFAWrapper.getInstance().getHAHomeLocation(base);
      txtHome.setText(home == null ? "" : home);
   }

   private void browse(JTextField target)
   {
      JFileChooser chooser = new JFileChooser(target.getText());
      chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
      {
         target.setText(chooser.getSelectedFile().getAbsolutePath());
      }
   }

   private void row(int y, JLabel label, JTextField field, JButton button)
   {
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = y;
      c.insets = new Insets(4, 4, 4, 4);
      c.anchor = GridBagConstraints.WEST;
      if (field == null)
      {
         c.gridwidth = 3;
         c.fill = GridBagConstraints.HORIZONTAL;
         add(label, c);
         return;
      }
      add(label, c);
      c.gridx = 1;
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      add(field, c);
      c.gridx = 2;
      c.weightx = 0;
      c.fill = GridBagConstraints.NONE;
      add(button, c);
   }
}
