/*
 * Edits the inventory directory and its owning group in the CentralInventorySettings bean. On INIT
 * both text fields are filled from the bean when one exists, with null values shown as empty.
 * processInput trims both fields and writes them back. localize sets the prompt and label texts
 * from the CRS dialog label bundle.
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
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * Page of the central inventory, shown when the machine has none yet: its directory and the
 * operating system group that owns it (the central inventory settings).
 */
@ViewDef(id = "InventoryUI")
public class InventoryUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblLocation = new JLabel();
  private final JTextField txtLocation = new JTextField();
  private final JLabel lblGroup = new JLabel();
  private final JTextField txtGroup = new JTextField();

  public InventoryUI()
  {
    // Fixed component names that stay the same whatever the localized labels say.
    txtLocation.setName("InventoryUI.txtLocation");
    txtGroup.setName("InventoryUI.txtGroup");
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    // Rows 0 to 2 hold the prompt and the two label-field pairs. Glue in row 3 with weight 1.0
    // both ways takes the spare height, so they stay at the top.
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblLocation, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtLocation, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblGroup, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtGroup, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
    // Each label is linked to its field, so the label's mnemonic focuses that field.
    lblLocation.setLabelFor(txtLocation);
    lblGroup.setLabelFor(txtGroup);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    // The long default prompt goes to a MultilineLabel, which holds text longer than one line.
    lblPrompt.setText(resource.getString("InventoryUI.lblPrompt.text",
        "This is the first installation on this machine. Specify the directory of the central inventory, where the installed homes are recorded, and the group that owns it.",
        new Object[0]));
    SwingUtils.setText(lblLocation, resource.getString("InventoryUI.lblLocation.text", "&Inventory Directory:", new Object[0]));
    SwingUtils.setText(lblGroup, resource.getString("InventoryUI.lblGroup.text", "oraInventory &Group Name:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.INIT)
    {
      CentralInventorySettings inventory = (CentralInventorySettings) flowContext.getBean(CentralInventorySettings.class);
      // With no bean, the fields keep whatever text they held instead of being cleared.
      if (inventory != null)
      {
        txtLocation.setText(inventory.getInventoryLocation() == null ? "" : inventory.getInventoryLocation());
        txtGroup.setText(inventory.getGroupOwnership() == null ? "" : inventory.getGroupOwnership());
      }
    }
  }

  public void processInput(FlowContext flowContext)
  {
    // Expects the bean here. Trimming stores " /u01/inv " as "/u01/inv", and a blank field as an
    // empty string.
    CentralInventorySettings inventory = (CentralInventorySettings) flowContext.getBean(CentralInventorySettings.class);
    inventory.setInventoryLocation(txtLocation.getText().trim());
    inventory.setGroupOwnership(txtGroup.getText().trim());
  }
}
