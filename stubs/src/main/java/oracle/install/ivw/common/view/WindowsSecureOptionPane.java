package oracle.install.ivw.common.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;

/**
 * Stand-in for the installer framework's Windows home user panel: an existing user (name and
 * password), a new user (name, password and its confirmation), or the built-in account.
 */
public class WindowsSecureOptionPane extends JPanel
{
   public final JCheckBox chkBoxDeclineSecureOption = new JCheckBox();

   private final JLabel lblPageDesc = new JLabel();
   private final JRadioButton rbExisting = new JRadioButton();
   private final JRadioButton rbNew = new JRadioButton();
   private final JLabel lblExistingName = new JLabel();
   private final JTextField txtExistingName = new JTextField(20);
   private final JLabel lblExistingPassword = new JLabel();
   private final JPasswordField txtExistingPassword = new JPasswordField(20);
   private final JLabel lblNewName = new JLabel();
   private final JTextField txtNewName = new JTextField(20);
   private final JLabel lblNewPassword = new JLabel();
   private final JPasswordField txtNewPassword = new JPasswordField(20);
   private final JLabel lblConfirm = new JLabel();
   private final JPasswordField txtConfirm = new JPasswordField(20);

   public WindowsSecureOptionPane()
   {
      super(new GridBagLayout());
      setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
      ButtonGroup group = new ButtonGroup();
      group.add(rbExisting);
      group.add(rbNew);
      rbExisting.setSelected(true);
      int y = 0;
      put(lblPageDesc, null, y++);
      put(rbExisting, null, y++);
      put(lblExistingName, txtExistingName, y++);
      put(lblExistingPassword, txtExistingPassword, y++);
      put(rbNew, null, y++);
      put(lblNewName, txtNewName, y++);
      put(lblNewPassword, txtNewPassword, y++);
      put(lblConfirm, txtConfirm, y++);
      put(chkBoxDeclineSecureOption, null, y);
      localize();
   }

   public void localize()
   {
      Resource r = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());
      rbExisting.setText(r.getString("WINDOWS_SECURE_OPTION_EXISTING_USER", "Use existing Windows user"));
      rbNew.setText(r.getString("WINDOWS_SECURE_OPTION_NEW_USER", "Create new Windows user"));
      chkBoxDeclineSecureOption.setText(r.getString("WINDOWS_SECURE_OPTION_DECLINE", "Use Windows built-in account"));
      String name = r.getString("WINDOWS_SECURE_OPTION_USER_NAME", "User name:");
      String password = r.getString("WINDOWS_SECURE_OPTION_PASSWORD", "Password:");
      lblExistingName.setText(name);
      lblNewName.setText(name);
      lblExistingPassword.setText(password);
      lblNewPassword.setText(password);
      lblConfirm.setText(r.getString("WINDOWS_SECURE_OPTION_CONFIRM_PASSWORD", "Confirm password:"));
   }

   public void setLblPageDesc(String text)
   {
      lblPageDesc.setText(text);
   }

   public boolean isExistingUser()
   {
      return rbExisting.isSelected();
   }

   public boolean isNewUser()
   {
      return rbNew.isSelected();
   }

   public boolean isDeclineSecureOption()
   {
      return chkBoxDeclineSecureOption.isSelected();
   }

   public String getExistingUserName()
   {
      return txtExistingName.getText();
   }

   public void setExistingUserName(String name)
   {
      txtExistingName.setText(name);
   }

   public String getExistingUserPassword()
   {
      return new String(txtExistingPassword.getPassword());
   }

   public void setExistingUserPassword(String password)
   {
      txtExistingPassword.setText(password);
   }

   public String getNewUserName()
   {
      return txtNewName.getText();
   }

   public String getNewUserPassword()
   {
      return new String(txtNewPassword.getPassword());
   }

   public String getConfirmPassword()
   {
      return new String(txtConfirm.getPassword());
   }

   public void selectExistingUserOption(boolean select)
   {
      (select ? rbExisting : rbNew).setSelected(true);
   }

   public void selectDeclineOption(boolean select)
   {
      chkBoxDeclineSecureOption.setSelected(select);
   }

   public void enableDeclineOption(boolean enable)
   {
      chkBoxDeclineSecureOption.setEnabled(enable);
   }

   public void enableExistingUser(boolean enable)
   {
      rbExisting.setEnabled(enable);
      enableExistingUserName(enable);
      enableExistingUserPassword(enable);
   }

   public void enableExistingUserName(boolean enable)
   {
      lblExistingName.setEnabled(enable);
      txtExistingName.setEnabled(enable);
   }

   public void enableExistingUserPassword(boolean enable)
   {
      lblExistingPassword.setEnabled(enable);
      txtExistingPassword.setEnabled(enable);
   }

   public void enableNewUser(boolean enable)
   {
      rbNew.setEnabled(enable);
      for (JComponent c : new JComponent[] { lblNewName, txtNewName, lblNewPassword, txtNewPassword, lblConfirm, txtConfirm })
      {
         c.setEnabled(enable);
      }
   }

   private void put(JComponent label, JComponent field, int y)
   {
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = y;
      c.insets = new Insets(3, field == null ? 4 : 24, 3, 4);
      c.anchor = GridBagConstraints.WEST;
      if (field == null)
      {
         c.gridwidth = 2;
         add(label, c);
         return;
      }
      add(label, c);
      c.gridx = 1;
      c.insets = new Insets(3, 4, 3, 4);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      add(field, c);
   }
}
