package oracle.install.ivw.common.view;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.library.util.Node;

/**
 * Stand-in for the installer framework's remote shell setup panel: for the nodes its provider
 * gives (less those that already exist, when adding nodes), "Test" checks that the user reaches
 * them without a password; "Setup" runs the home's
 * {@code oui/prov/resources/scripts/sshUserSetup.sh -user <user> -hosts "<nodes>" -noPromptPassphrase
 * [-reuseKeys]} with the password on its standard input, then tests again.
 */
public class SSHSetupPane extends JPanel
{
   /** Gives the nodes the remote shell is set up for. */
   public abstract static class NodeSetProvider
   {
      public abstract Set<? extends Node> getNodeSet();
   }

   /** Gives the nodes that already belong to the cluster (null when none). */
   public abstract static class ExstingNodeSetProvider
   {
      public abstract Set<? extends Node> getExstingNodeSet();
   }

   private final JTextField txtUser = new JTextField(System.getProperty("user.name"), 16);
   private final JPasswordField txtPassword = new JPasswordField(16);
   private final JCheckBox chkReuseKeys = new JCheckBox();
   private final JButton btnSetup = new JButton();
   private final JButton btnTest = new JButton();
   private NodeSetProvider nodeSetProvider;
   private ExstingNodeSetProvider exstingNodeSetProvider;

   public SSHSetupPane()
   {
      super(new GridBagLayout());
      Resource r = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());
      setBorder(BorderFactory.createEtchedBorder());
      chkReuseKeys.setText(r.getString("SSH_SETUP_REUSE_KEYS", "Reuse private and public keys existing in the user home"));
      btnSetup.setText(r.getString("SSH_SETUP_SETUP", "Setup"));
      btnTest.setText(r.getString("SSH_SETUP_TEST", "Test"));
      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(4, 4, 4, 4);
      c.anchor = GridBagConstraints.WEST;
      add(new JLabel(r.getString("SSH_SETUP_USER", "OS user:")), c);
      add(txtUser, c);
      add(new JLabel(r.getString("SSH_SETUP_PASSWORD", "OS password:")), c);
      add(txtPassword, c);
      c.gridy = 1;
      c.gridwidth = 4;
      add(chkReuseKeys, c);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(btnSetup);
      buttons.add(btnTest);
      c.gridy = 2;
      c.anchor = GridBagConstraints.EAST;
      add(buttons, c);
      btnTest.addActionListener(e -> test());
      btnSetup.addActionListener(e -> setup());
      setVisible(false);
   }

   public void setNodeSetProvider(NodeSetProvider provider)
   {
      this.nodeSetProvider = provider;
   }

   public void setExstingNodeSetProvider(ExstingNodeSetProvider provider)
   {
      this.exstingNodeSetProvider = provider;
   }

   public void selectReuseKeys(boolean selected)
   {
      chkReuseKeys.setSelected(selected);
   }

   public void enableReuseKeysCheckBox(boolean enabled)
   {
      chkReuseKeys.setEnabled(enabled);
   }

   /** The nodes to set up: the provider's, less the existing ones. */
   private List<String> nodes()
   {
      List<String> nodes = new ArrayList<String>();
      if (nodeSetProvider != null)
      {
         for (Node n : nodeSetProvider.getNodeSet())
         {
            nodes.add(n.getName());
         }
      }
      Set<? extends Node> existing = exstingNodeSetProvider == null ? null : exstingNodeSetProvider.getExstingNodeSet();
      if (existing != null)
      {
         for (Node n : existing)
         {
            nodes.remove(n.getName());
         }
      }
      return nodes;
   }

   private void test()
   {
      try
      {
         SSHConnectivityDetails details = SSHSupportManager.getInstance().getSSHConnectivityDetails(nodes().toArray(new String[0]));
         JOptionPane.showMessageDialog(this, details.isConfigurationComplete()
            ? "Passwordless remote shell works for all the nodes."
            : "No passwordless remote shell for the nodes " + details.getUnconfiguredNodes() + ".");
      }
      catch (Exception e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
      }
   }

   private void setup()
   {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      File script = new File(home, "oui" + File.separator + "prov" + File.separator + "resources"
                                   + File.separator + "scripts" + File.separator + "sshUserSetup.sh");
      List<String> cmd = new ArrayList<String>(List.of(script.getPath(), "-user", txtUser.getText().trim(),
                                                       "-hosts", String.join(" ", nodes()), "-noPromptPassphrase"));
      if (chkReuseKeys.isSelected())
      {
         cmd.add("-reuseKeys");
      }
      try
      {
         Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
         try (Writer in = new OutputStreamWriter(p.getOutputStream(), StandardCharsets.UTF_8))
         {
            in.write(new String(txtPassword.getPassword()) + "\n");
         }
         String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
         if (p.waitFor() != 0)
         {
            JOptionPane.showMessageDialog(this, out, getName(), JOptionPane.ERROR_MESSAGE);
            return;
         }
      }
      catch (IOException | InterruptedException e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
         return;
      }
      test();
   }
}
