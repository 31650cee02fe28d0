/*
 * Keeps a root-script form in step with a RootConfigurationSettings bean through the View
 * lifecycle. onEvent on INIT copies the bean into the widgets, filling in a default sudo path and
 * user, and processInput copies the widgets back. enableFields ties the enabled state of
 * everything below the checkbox to the checkbox and the chosen radio button, and runs on every
 * item change of those three controls. processInput writes only the chosen method's fields, so the
 * bean keeps whatever it held for the other one.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * Page of how the root scripts run: by the user, or by the installer as root (its password) or
 * through sudo (program, user, password). It fills the root configuration settings that
 * RootConfigurationMethodValidator checks.
 */
@ViewDef(id = "RootConfigurationMethodUI")
public class RootConfigurationMethodUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JCheckBox chkExecute = new JCheckBox();
  private final JRadioButton rdoRoot = new JRadioButton();
  private final JLabel lblRootPassword = new JLabel();
  private final JPasswordField txtRootPassword = new JPasswordField();
  private final JRadioButton rdoSudo = new JRadioButton();
  private final JLabel lblSudoPath = new JLabel();
  private final JTextField txtSudoPath = new JTextField();
  private final JLabel lblSudoUser = new JLabel();
  private final JTextField txtSudoUser = new JTextField();
  private final JLabel lblSudoPassword = new JLabel();
  private final JPasswordField txtSudoPassword = new JPasswordField();

  public RootConfigurationMethodUI()
  {
    chkExecute.setName("RootConfigurationMethodUI.chkExecute");
    rdoRoot.setName("RootConfigurationMethodUI.rdoRoot");
    txtRootPassword.setName("RootConfigurationMethodUI.txtRootPassword");
    rdoSudo.setName("RootConfigurationMethodUI.rdoSudo");
    txtSudoPath.setName("RootConfigurationMethodUI.txtSudoPath");
    txtSudoUser.setName("RootConfigurationMethodUI.txtSudoUser");
    txtSudoPassword.setName("RootConfigurationMethodUI.txtSudoPassword");
    // The ButtonGroup makes root and sudo mutually exclusive; neither starts selected until
    // onEvent picks one.
    ButtonGroup group = new ButtonGroup();
    group.add(rdoRoot);
    group.add(rdoSudo);
    // A radio switch fires item events on both buttons, so enableFields can run twice per change.
    // It only sets enabled states from the current selection, so repeats are harmless.
    chkExecute.addItemListener(e -> enableFields());
    rdoRoot.addItemListener(e -> enableFields());
    rdoSudo.addItemListener(e -> enableFields());

    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    // The extra left inset nests the radio buttons and the credential labels under the checkbox.
    Insets indented = new Insets(5, 30, 5, 5);
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(chkExecute, this, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(rdoRoot, this, 0, 2, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, indented);
    LayoutUtils.addComponent(lblRootPassword, this, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, indented);
    LayoutUtils.addComponent(txtRootPassword, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(rdoSudo, this, 0, 4, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, indented);
    LayoutUtils.addComponent(lblSudoPath, this, 0, 5, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, indented);
    LayoutUtils.addComponent(txtSudoPath, this, 1, 5, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblSudoUser, this, 0, 6, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, indented);
    LayoutUtils.addComponent(txtSudoUser, this, 1, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblSudoPassword, this, 0, 7, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, indented);
    LayoutUtils.addComponent(txtSudoPassword, this, 1, 7, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    // Glue in the last row takes all spare height, keeping the rows at the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 8, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
    lblRootPassword.setLabelFor(txtRootPassword);
    lblSudoPath.setLabelFor(txtSudoPath);
    lblSudoUser.setLabelFor(txtSudoUser);
    lblSudoPassword.setLabelFor(txtSudoPassword);
  }

  /**
   * Example: with the checkbox on and sudo selected, both radios and the three sudo fields are
   * enabled and the root password is disabled. With the checkbox off, all six controls are
   * disabled, but the radio selection is kept for when it is turned back on.
   */
  private void enableFields()
  {
    boolean execute = chkExecute.isSelected();
    rdoRoot.setEnabled(execute);
    rdoSudo.setEnabled(execute);
    txtRootPassword.setEnabled(execute && rdoRoot.isSelected());
    txtSudoPath.setEnabled(execute && rdoSudo.isSelected());
    txtSudoUser.setEnabled(execute && rdoSudo.isSelected());
    txtSudoPassword.setEnabled(execute && rdoSudo.isSelected());
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    // Each text comes from the CRS label bundle with the English passed as default; the empty
    // array means no format arguments.
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString("RootConfigurationMethodUI.lblPrompt.text",
        "The configuration needs scripts run as the root user on each node. The installer can run them for you.",
        new Object[0]));
    SwingUtils.setText(chkExecute, resource.getString("RootConfigurationMethodUI.chkExecute.text",
        "&Automatically run configuration scripts", new Object[0]));
    SwingUtils.setText(rdoRoot, resource.getString("RootConfigurationMethodUI.rdoRoot.text",
        "Use \"&root\" user credential", new Object[0]));
    SwingUtils.setText(lblRootPassword, resource.getString("RootConfigurationMethodUI.lblRootPassword.text",
        "&Password:", new Object[0]));
    SwingUtils.setText(rdoSudo, resource.getString("RootConfigurationMethodUI.rdoSudo.text",
        "Use s&udo", new Object[0]));
    SwingUtils.setText(lblSudoPath, resource.getString("RootConfigurationMethodUI.lblSudoPath.text",
        "Program path:", new Object[0]));
    SwingUtils.setText(lblSudoUser, resource.getString("RootConfigurationMethodUI.lblSudoUser.text",
        "User name:", new Object[0]));
    SwingUtils.setText(lblSudoPassword, resource.getString("RootConfigurationMethodUI.lblSudoPassword.text",
        "Password:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    // Only INIT is handled; other events leave the widgets alone.
    if (eventType == EventType.INIT)
    {
      RootConfigurationSettings settings = (RootConfigurationSettings) flowContext.getBean(RootConfigurationSettings.class);
      // With no settings bean the widgets keep their contents, but enableFields still runs below.
      if (settings != null)
      {
        // Any config method other than SUDO, DEFAULT included, selects the root radio button.
        chkExecute.setSelected(settings.isExecuteRootScript());
        (settings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO ? rdoSudo : rdoRoot).setSelected(true);
        txtRootPassword.setText(text(settings.getRootPassword()));
        // Null or empty values get defaults: /usr/bin/sudo as the path and, for the user, the
        // JVM's user.name, the account running the installer.
        txtSudoPath.setText(text(settings.getSudoPath()).isEmpty() ? "/usr/bin/sudo" : settings.getSudoPath());
        txtSudoUser.setText(text(settings.getSudoUserName()).isEmpty() ? System.getProperty("user.name")
                            : settings.getSudoUserName());
        txtSudoPassword.setText(text(settings.getSudoPassword()));
      }
      // setSelected fires the listeners only when the state changes, so this call sets the enabled
      // fields even when onEvent changed nothing.
      enableFields();
    }
  }

  public void processInput(FlowContext flowContext)
  {
    RootConfigurationSettings settings = (RootConfigurationSettings) flowContext.getBean(RootConfigurationSettings.class);
    settings.setExecuteRootScript(chkExecute.isSelected());
    // With the checkbox off the method becomes DEFAULT, and processInput returns before any
    // credential is written.
    if (!chkExecute.isSelected())
    {
      settings.setConfigMethod(RootConfigurationSettings.ConfigMethod.DEFAULT);
      return;
    }
    // Text fields are stored trimmed, and passwords exactly as typed.
    if (rdoSudo.isSelected())
    {
      settings.setConfigMethod(RootConfigurationSettings.ConfigMethod.SUDO);
      settings.setSudoPath(txtSudoPath.getText().trim());
      settings.setSudoUserName(txtSudoUser.getText().trim());
      settings.setSudoPassword(new String(txtSudoPassword.getPassword()));
    }
    else
    {
      settings.setConfigMethod(RootConfigurationSettings.ConfigMethod.ROOT);
      settings.setRootPassword(new String(txtRootPassword.getPassword()));
    }
  }

  private static String text(String value)
  {
    // Turns null into empty text so the defaults in onEvent can be tested with isEmpty.
    return value == null ? "" : value;
  }
}
