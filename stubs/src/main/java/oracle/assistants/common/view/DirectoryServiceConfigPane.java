package oracle.assistants.common.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;

/**
 * Stand-in for the assistant library's DirectoryServiceConfigPane: whether to register the
 * database with the directory service, and then the directory user (DN and password), the
 * database's name in the directory and the password of the wallet made for it.
 */
public class DirectoryServiceConfigPane extends JPanel
{
   private final JLabel notAvailable = new JLabel();
   private final JRadioButton register = new JRadioButton();
   private final JRadioButton noRegister = new JRadioButton();
   private final JTextField dbCN = new JTextField(30);
   private final JTextField userDN = new JTextField(30);
   private final JPasswordField userDNPwd = new JPasswordField(20);
   private final JPasswordField walletPwd = new JPasswordField(20);
   private final JPasswordField walletConfirmPwd = new JPasswordField(20);
   private final JLabel[] labels = { new JLabel(), new JLabel(), new JLabel(), new JLabel(), new JLabel() };

   public DirectoryServiceConfigPane()
   {
      super(new BorderLayout(5, 5));
      ButtonGroup group = new ButtonGroup();
      group.add(register);
      group.add(noRegister);
      noRegister.setSelected(true);
      register.addActionListener(e -> enableFields());
      noRegister.addActionListener(e -> enableFields());
      JPanel choice = new JPanel(new GridLayout(0, 1));
      choice.add(notAvailable);
      choice.add(noRegister);
      choice.add(register);
      JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
      javax.swing.JComponent[] inputs = { dbCN, userDN, userDNPwd, walletPwd, walletConfirmPwd };
      for (int i = 0; i < inputs.length; i++)
      {
         fields.add(labels[i]);
         fields.add(inputs[i]);
      }
      add(choice, BorderLayout.NORTH);
      add(fields, BorderLayout.CENTER);
      dbCN.setEditable(false);
      localize();
   }

   private void enableFields()
   {
      boolean on = register.isSelected() && register.isEnabled();
      for (javax.swing.JComponent c : new javax.swing.JComponent[] { userDN, userDNPwd, walletPwd, walletConfirmPwd })
      {
         c.setEnabled(on);
      }
   }

   public void localize()
   {
      notAvailable.setText(PaneSupport.text("DirectoryServiceConfigPane.lblNotAvailable.text",
         "No directory service is set up for this home."));
      noRegister.setText(PaneSupport.text("DirectoryServiceConfigPane.rdoNoRegister.text", "Do not register with the directory service"));
      register.setText(PaneSupport.text("DirectoryServiceConfigPane.rdoRegister.text", "Register with the directory service"));
      String[][] texts = { { "DirectoryServiceConfigPane.lblDbCN.text", "Database name in the directory:" },
                           { "DirectoryServiceConfigPane.lblUserDN.text", "User distinguished name:" },
                           { "DirectoryServiceConfigPane.lblUserDNPwd.text", "Password:" },
                           { "DirectoryServiceConfigPane.lblWalletPwd.text", "Wallet password:" },
                           { "DirectoryServiceConfigPane.lblWalletConfirmPwd.text", "Confirm wallet password:" } };
      for (int i = 0; i < texts.length; i++)
      {
         labels[i].setText(PaneSupport.text(texts[i][0], texts[i][1]));
      }
      enableFields();
   }

   /** Whether the home has a directory service to register with; without one the choice is off. */
   public void setIsDSPaneAvailable(boolean available)
   {
      notAvailable.setVisible(!available);
      register.setEnabled(available);
      if (!available)
      {
         noRegister.setSelected(true);
      }
      enableFields();
   }

   /** Selects registering (or not). */
   public void configureDS(boolean registerWithDS)
   {
      (registerWithDS ? register : noRegister).setSelected(true);
      enableFields();
   }

   public boolean isRegisterWithDS()
   {
      return register.isSelected();
   }

   public void addActiveHelp(String prefix)
   {
      ActiveHelpManager.registerComponent(register, prefix + ".registerWithDS");
      ActiveHelpManager.registerComponent(userDN, prefix + ".userDN");
      ActiveHelpManager.registerComponent(userDNPwd, prefix + ".userDNPwd");
      ActiveHelpManager.registerComponent(walletPwd, prefix + ".walletPwd");
   }

   public String getDbCN()
   {
      return dbCN.getText().trim();
   }

   public void setDbCN(String cn)
   {
      dbCN.setText(cn);
   }

   public String getUserDN()
   {
      return userDN.getText().trim();
   }

   public void setUserDN(String dn)
   {
      userDN.setText(dn);
   }

   public String getUserDNPwd()
   {
      return new String(userDNPwd.getPassword());
   }

   public void setUserDNPwd(String pwd)
   {
      userDNPwd.setText(pwd);
   }

   public String getWalletPwd()
   {
      return new String(walletPwd.getPassword());
   }

   public void setWalletPwd(String pwd)
   {
      walletPwd.setText(pwd);
      walletConfirmPwd.setText(pwd);
   }

   public String getWalletConfirmPwd()
   {
      return new String(walletConfirmPwd.getPassword());
   }
}
