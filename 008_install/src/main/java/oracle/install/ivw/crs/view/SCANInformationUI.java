/*
 * Copies the cluster name, SCAN name and SCAN port between three text fields and the
 * CRSInstallSettings bean. onEvent on INIT loads them, showing 1521 when no positive port is
 * stored. processInput writes them back trimmed and turns port text that does not parse as an int
 * into port 0.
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
 * Page of the single client access name of the cluster: the cluster name, the SCAN name and its
 * port (the cluster settings that SCANInformationValidator checks).
 */
@ViewDef(id = "SCANInformationUI")
public class SCANInformationUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblClusterName = new JLabel();
  private final JTextField txtClusterName = new JTextField();
  private final JLabel lblSCANName = new JLabel();
  private final JTextField txtSCANName = new JTextField();
  private final JLabel lblSCANPort = new JLabel();
  private final JTextField txtSCANPort = new JTextField();

  public SCANInformationUI()
  {
    txtClusterName.setName("SCANInformationUI.txtClusterName");
    // setLabelFor lets each label's mnemonic move focus to its field.
    lblClusterName.setLabelFor(txtClusterName);
    txtSCANName.setName("SCANInformationUI.txtSCANName");
    lblSCANName.setLabelFor(txtSCANName);
    txtSCANPort.setName("SCANInformationUI.txtSCANPort");
    lblSCANPort.setLabelFor(txtSCANPort);
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    // The prompt spans both columns. Each later row has its label at natural size in column 0 and
    // its field, with all the horizontal weight, in column 1.
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblClusterName, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtClusterName, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblSCANName, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtSCANName, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblSCANPort, this, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtSCANPort, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    // Glue takes the spare height so the rows stay at the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    // Texts come from the CRS label bundle, with the English passed as default and no format
    // arguments.
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString("SCANInformationUI.lblPrompt.text",
        "Specify the cluster name and the single client access name (SCAN) through which clients reach the cluster, with its port.", new Object[0]));
    SwingUtils.setText(lblClusterName, resource.getString("SCANInformationUI.lblClusterName.text", "&Cluster Name:", new Object[0]));
    SwingUtils.setText(lblSCANName, resource.getString("SCANInformationUI.lblSCANName.text", "&SCAN Name:", new Object[0]));
    SwingUtils.setText(lblSCANPort, resource.getString("SCANInformationUI.lblSCANPort.text", "SCAN &Port:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    // Only INIT loads the bean; later events keep what the user typed.
    if (eventType == EventType.INIT)
    {
      CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
      txtClusterName.setText(text(crsBean.getClusterName()));
      txtSCANName.setText(text(crsBean.getSCANName()));
      // Example: a stored port of 1525 shows 1525, while 0 or a negative port shows 1521.
      txtSCANPort.setText(crsBean.getSCANPortNumber() > 0 ? String.valueOf(crsBean.getSCANPortNumber()) : "1521");
    }
  }

  public void processInput(FlowContext flowContext)
  {
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    // Names are stored trimmed, so surrounding spaces never reach the bean.
    crsBean.setClusterName(txtClusterName.getText().trim());
    crsBean.setSCANName(txtSCANName.getText().trim());
    try
    {
      // Text is trimmed before parsing: " 1521 " stores 1521. Empty text, letters or a value
      // beyond the int range throw NumberFormatException.
      crsBean.setSCANPortNumber(Integer.parseInt(txtSCANPort.getText().trim()));
    }
    catch (NumberFormatException e)
    {
      // not a number: no port, which the validator reports
      crsBean.setSCANPortNumber(0);
    }
  }

  private static String text(String value)
  {
    // Maps null to empty text so a missing name shows as an empty field.
    return value == null ? "" : value;
  }
}
