/*
 * Edits three group names of the ASMSettings bean: the SYSASM group, the DBA group and the
 * operator group. On INIT the fields are filled from the bean when it exists, and the text helper
 * shows each null value as empty. processInput trims all three fields and writes them back, so a
 * blank field, including the optional operator group, is stored as an empty string. localize sets
 * the prompt and labels from the CRS dialog label bundle.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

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
 * Page of the operating system groups of the ASM privileges: OSASM (SYSASM), OSDBA for ASM and
 * OSOPER for ASM. It fills the ASM settings that PrivilegedOSGroupsValidator checks.
 */
@ViewDef(id = "PrivilegedOSGroupsUI")
public class PrivilegedOSGroupsUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblOSASM = new JLabel();
  private final JTextField txtOSASM = new JTextField();
  private final JLabel lblOSDBA = new JLabel();
  private final JTextField txtOSDBA = new JTextField();
  private final JLabel lblOSOPER = new JLabel();
  private final JTextField txtOSOPER = new JTextField();

  public PrivilegedOSGroupsUI()
  {
    // Fixed component names that stay the same across localized label texts.
    txtOSASM.setName("PrivilegedOSGroupsUI.txtOSASM");
    txtOSDBA.setName("PrivilegedOSGroupsUI.txtOSDBA");
    txtOSOPER.setName("PrivilegedOSGroupsUI.txtOSOPER");
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    // Rows 0 to 3 hold the prompt and the three label-field pairs. Glue in row 4 with weight 1.0
    // both ways takes the spare space.
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblOSASM, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtOSASM, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblOSDBA, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtOSDBA, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblOSOPER, this, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtOSOPER, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
    // Each label is linked to its field, so the label's mnemonic moves focus to that field.
    lblOSASM.setLabelFor(txtOSASM);
    lblOSDBA.setLabelFor(txtOSDBA);
    lblOSOPER.setLabelFor(txtOSOPER);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString("PrivilegedOSGroupsUI.lblPrompt.text",
        "Select the operating system groups that grant the ASM privileges.", new Object[0]));
    // The labels, whose defaults contain "&", are set through SwingUtils.setText, while the prompt
    // uses setText directly.
    SwingUtils.setText(lblOSASM, resource.getString("PrivilegedOSGroupsUI.lblOSASM.text",
        "ASM &Administrator (OSASM) Group:", new Object[0]));
    SwingUtils.setText(lblOSDBA, resource.getString("PrivilegedOSGroupsUI.lblOSDBA.text",
        "ASM &DBA (OSDBA for ASM) Group:", new Object[0]));
    SwingUtils.setText(lblOSOPER, resource.getString("PrivilegedOSGroupsUI.lblOSOPER.text",
        "ASM &Operator (OSOPER for ASM) Group (Optional):", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.INIT)
    {
      ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);
      // With no bean, the three fields keep their current text.
      if (asmBean != null)
      {
        txtOSASM.setText(text(asmBean.getSysasmOSGroup()));
        txtOSDBA.setText(text(asmBean.getDbaGroupNameUsed()));
        txtOSOPER.setText(text(asmBean.getOperGroupNameUsed()));
      }
    }
  }

  public void processInput(FlowContext flowContext)
  {
    // Expects the ASMSettings bean in the context, because its setters are called directly.
    ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);
    // Each setter gets trimmed text, so " asmadmin " is stored as "asmadmin".
    asmBean.setSysasmOSGroup(txtOSASM.getText().trim());
    asmBean.setDbaGroupNameUsed(txtOSDBA.getText().trim());
    asmBean.setOperGroupNameUsed(txtOSOPER.getText().trim());
  }

  private static String text(String value)
  {
    // Maps null to an empty string for the three group fields in onEvent.
    return value == null ? "" : value;
  }
}
