/*
 * Edits one value, the node listener user in CRSInstallSettings. INIT copies the user into the
 * text field, showing null as empty, and processInput writes the trimmed field text back. localize
 * sets the prompt and label texts from the CRS dialog label bundle.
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
 * Page of the operating system user that owns the node listeners (the cluster setting that
 * NodeListenerValidator checks).
 */
@ViewDef(id = "NodeListenerUI")
public class NodeListenerUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblUser = new JLabel();
  private final JTextField txtUser = new JTextField();

  public NodeListenerUI()
  {
    // A fixed component name that does not depend on the localized label.
    txtUser.setName("NodeListenerUI.txtUser");
    lblUser.setLabelFor(txtUser);
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblUser, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtUser, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    // Glue in row 2 takes all spare space, so the prompt and the field stay at the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    // Each lookup passes a key under NodeListenerUI, an English text and an empty argument array.
    lblPrompt.setText(resource.getString("NodeListenerUI.lblPrompt.text",
        "Specify the operating system user that runs the node listeners.", new Object[0]));
    SwingUtils.setText(lblUser, resource.getString("NodeListenerUI.lblUser.text", "Node Listener &User:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.INIT)
    {
      // Expects the CRSInstallSettings bean in the context, because it is read without a null
      // check.
      CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
      // setText runs on every INIT, so a null user clears the field.
      txtUser.setText(crsBean.getNodeListenerUser() == null ? "" : crsBean.getNodeListenerUser());
    }
  }

  public void processInput(FlowContext flowContext)
  {
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    // Trimmed, so "  grid " is stored as "grid", and a blank field stores an empty string.
    crsBean.setNodeListenerUser(txtUser.getText().trim());
  }
}
