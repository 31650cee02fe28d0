/*
 * Collects the two ASM account passwords into the ASMSettings bean held by the flow context. On
 * INIT it selects one radio button and fills both password fields from the bean, and a missing
 * bean or a null password counts as empty. processInput reads the fields back and stores the
 * single-password choice and both passwords. While the same-password button is selected, the
 * ASMSNMP field is disabled and the SYS password is stored for both accounts, so whatever the
 * ASMSNMP field holds is ignored. localize sets each visible text from the CRS dialog label
 * resource.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * Page of the passwords of the ASM accounts (SYS, with the SYSASM role, and ASMSNMP): one password
 * for both, or one each. It fills the ASM settings that ASMInstanceCredentialsValidator checks.
 */
@ViewDef(id = "ASMInstanceCredentialsGUI")
public class ASMInstanceCredentialsGUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  /**
   * The two radio buttons go into one ButtonGroup in the constructor, so selecting one clears the
   * other.
   */
  private final JRadioButton rdoDifferent = new JRadioButton();
  private final JRadioButton rdoSame = new JRadioButton();
  private final JLabel lblSysPassword = new JLabel();
  private final JPasswordField txtSysPassword = new JPasswordField();
  private final JLabel lblMonitorPassword = new JLabel();
  private final JPasswordField txtMonitorPassword = new JPasswordField();

  public ASMInstanceCredentialsGUI()
  {
    // setName gives each input a fixed name that does not change with the localized label texts.
    rdoDifferent.setName("ASMInstanceCredentialsGUI.rdoDifferent");
    rdoSame.setName("ASMInstanceCredentialsGUI.rdoSame");
    txtSysPassword.setName("ASMInstanceCredentialsGUI.txtSysPassword");
    txtMonitorPassword.setName("ASMInstanceCredentialsGUI.txtMonitorPassword");
    // The item listener on rdoSame runs whenever that button's selection changes, including the
    // programmatic setSelected in onEvent, so the enabled state of the ASMSNMP field always
    // follows the choice.
    ButtonGroup group = new ButtonGroup();
    group.add(rdoDifferent);
    group.add(rdoSame);
    // with one password the ASMSNMP field has nothing to take
    rdoSame.addItemListener(e -> txtMonitorPassword.setEnabled(!rdoSame.isSelected()));

    setLayout(new GridBagLayout());
    // Two-column grid: the prompt and the radio buttons span both columns in rows 0 to 2, the
    // label-field pairs take rows 3 and 4, and glue in row 5 with weight 1.0 both ways takes the
    // spare space so the rows stay at the top.
    Insets insets = new Insets(5, 5, 5, 5);
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(rdoDifferent, this, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(rdoSame, this, 0, 2, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(lblSysPassword, this, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtSysPassword, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblMonitorPassword, this, 0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtMonitorPassword, this, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 5, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
    // setLabelFor links each label to its field, so the label's mnemonic moves focus to that
    // field.
    lblSysPassword.setLabelFor(txtSysPassword);
    lblMonitorPassword.setLabelFor(txtMonitorPassword);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    // Each getString call passes a key under ASMInstanceCredentialsGUI, an English text and an
    // empty argument array.
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString("ASMInstanceCredentialsGUI.lblPrompt.text",
        "Specify the passwords of the SYS account, which has the SYSASM role, and of the ASMSNMP account, which monitors ASM.",
        new Object[0]));
    SwingUtils.setText(rdoDifferent, resource.getString("ASMInstanceCredentialsGUI.rdoDifferent.text",
        "Use &different passwords for these accounts", new Object[0]));
    SwingUtils.setText(rdoSame, resource.getString("ASMInstanceCredentialsGUI.rdoSame.text",
        "Use &same passwords for these accounts", new Object[0]));
    SwingUtils.setText(lblSysPassword, resource.getString("ASMInstanceCredentialsGUI.lblSysPassword.text",
        "S&YS password:", new Object[0]));
    SwingUtils.setText(lblMonitorPassword, resource.getString("ASMInstanceCredentialsGUI.lblMonitorPassword.text",
        "ASM&SNMP password:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.INIT)
    {
      // With no bean, the page opens with different passwords selected and both fields empty.
      ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);
      (asmBean != null && asmBean.isSinglePasswordSelected() ? rdoSame : rdoDifferent).setSelected(true);
      // setText runs on every INIT, so a null password clears any text the field held before.
      txtSysPassword.setText(asmBean == null || asmBean.getSysasmPassword() == null ? "" : asmBean.getSysasmPassword());
      txtMonitorPassword.setText(asmBean == null || asmBean.getAsmMonitorPassword() == null ? "" : asmBean.getAsmMonitorPassword());
    }
  }

  public void processInput(FlowContext flowContext)
  {
    // Expects the ASMSettings bean in the context, because its setters are called directly.
    ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);
    boolean single = rdoSame.isSelected();
    // getPassword returns a char array, and it is turned into a String because the bean setters
    // take Strings.
    String sysPassword = new String(txtSysPassword.getPassword());
    asmBean.setSinglePasswordSelected(single);
    asmBean.setSysasmPassword(sysPassword);
    // With single selected, a SYS field of "abc" and an ASMSNMP field of "xyz" store "abc" for
    // both accounts, and "xyz" is dropped.
    asmBean.setAsmMonitorPassword(single ? sysPassword : new String(txtMonitorPassword.getPassword()));
  }
}
