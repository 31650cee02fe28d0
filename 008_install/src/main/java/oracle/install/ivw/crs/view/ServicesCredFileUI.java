/*
 * Shows one text field for the member cluster data file path and copies it between the field and
 * the CRSInstallSettings bean. onEvent on INIT loads the stored path, showing null as empty, and
 * processInput stores the trimmed text. The layout is a prompt row, the label and field row, and
 * glue.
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

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * Page of the member cluster data file, made on the domain services cluster, from which the
 * member cluster takes its settings (ServicesCredFileAction reads them into the beans).
 */
@ViewDef(id = "ServicesCredFileUI")
public class ServicesCredFileUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblDataFile = new JLabel();
  private final JTextField txtDataFile = new JTextField();

  public ServicesCredFileUI()
  {
    txtDataFile.setName("ServicesCredFileUI.txtDataFile");
    // setLabelFor lets the label's mnemonic focus the path field.
    lblDataFile.setLabelFor(txtDataFile);
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    // The prompt spans both columns and the field takes all the horizontal weight. Glue in the
    // last row takes spare height to keep the rows at the top.
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblDataFile, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtDataFile, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    // Both texts come from the CRS label bundle with the English passed as default.
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString("ServicesCredFileUI.lblPrompt.text",
        "Specify the member cluster manifest file created on the domain services cluster for this cluster.", new Object[0]));
    SwingUtils.setText(lblDataFile, resource.getString("ServicesCredFileUI.lblDataFile.text", "Member Cluster &Manifest File:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    // Only INIT loads the bean, so later events keep what was typed.
    if (eventType == EventType.INIT)
    {
      CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
      txtDataFile.setText(crsBean.getMemberClusterDataFile() == null ? "" : crsBean.getMemberClusterDataFile());
    }
  }

  public void processInput(FlowContext flowContext)
  {
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    // Stored trimmed, so a path typed with surrounding spaces reaches the bean without them. An
    // empty field is stored as empty text, not null.
    crsBean.setMemberClusterDataFile(txtDataFile.getText().trim());
  }
}
