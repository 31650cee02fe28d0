/*
 * Lays out a prompt, a SCAN name field and an embedded ClusterConfigPane in a two-column grid, and
 * derives the cluster name from the trimmed SCAN name text. It sets its own texts once at
 * construction from the CRS dialog label bundle. It reads and writes no bean itself: callers set
 * the SCAN name and read both names and the config pane through its accessors.
 */
package oracle.install.ivw.crs.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * The panel of the typical cluster configuration page: one name, the SCAN name, from which the
 * cluster name is taken (its first label), and the table of the cluster's nodes.
 */
public class ClusterInfoPane extends JPanel
{
  private final MultilineLabel lblPageDesc = new MultilineLabel();
  private final JLabel lblSCANName = new JLabel();
  private final JTextField txtSCANName = new JTextField();
  private final ClusterConfigPane clusterConfigPane = new ClusterConfigPane();

  public ClusterInfoPane()
  {
    txtSCANName.setName("ClusterInfoUI.txtSCANName");
    setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblPageDesc, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                             1.0, 0.0, new Insets(5, 5, 5, 5));
    // The label has a right inset of 10 and the field a left inset of 0, which leaves a 10-pixel
    // gap between them.
    LayoutUtils.addComponent(lblSCANName, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             0.0, 0.0, new Insets(5, 5, 5, 10));
    LayoutUtils.addComponent(txtSCANName, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                             1.0, 0.0, new Insets(5, 0, 5, 5));
    // The config pane fills row 2 with weight 1.0 both ways, so it takes all the extra space.
    LayoutUtils.addComponent(clusterConfigPane, this, 0, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                             1.0, 1.0, new Insets(5, 5, 5, 5));
    lblSCANName.setLabelFor(txtSCANName);
    // The field is registered with ActiveHelpManager under the same id as its component name.
    ActiveHelpManager.registerComponent(txtSCANName, "ClusterInfoUI.txtSCANName");
    // Texts are set once here rather than on a flow event.
    localize();
  }

  private void localize()
  {
    Application app = Application.getInstance();
    String bundle = CRSDialogLabelResID.class.getName();
    lblPageDesc.setText(app.getString(ResourceURL.resURL(bundle, "ClusterInfoPane.lblPageDesc.text"),
                                      "Specify basic configuration information for the grid infrastructure."));
    SwingUtils.setText(lblSCANName, app.getString(ResourceURL.resURL(bundle, "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2"),
                                                  "&SCAN Name:"));
  }

  /** The name of the cluster: the first label of the SCAN name. */
  public String getClusterName()
  {
    String scan = getSCANName();
    // For "scan1.example.com" the first dot is at index 5, giving "scan1". With no dot, or with a
    // leading dot as in ".abc", the whole trimmed SCAN name is returned.
    int dot = scan.indexOf('.');
    return dot > 0 ? scan.substring(0, dot) : scan;
  }

  public String getSCANName()
  {
    // Trimmed, so getClusterName never sees leading or trailing spaces.
    return txtSCANName.getText().trim();
  }

  public void setSCANName(String scanName)
  {
    // A null name is shown as an empty field.
    txtSCANName.setText(scanName == null ? "" : scanName);
  }

  public ClusterConfigPane getClusterConfigPane()
  {
    return clusterConfigPane;
  }
}
