/*
 * Lets the user pick a CRSInstallSettings.GIMROption and type a remote data file path, both kept
 * in the CRSInstallSettings bean. On INIT the combo box is filled once with every enum constant in
 * declaration order. It then selects the bean's option, or LOCAL when the bean has none, and shows
 * the stored path. processInput writes the selected option and the trimmed path back. The data
 * file field stays editable whichever option is chosen, and its text is stored either way.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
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
 * Page of where the repository of the cluster's management data lives: locally, or on a remote
 * domain services cluster given by its data file (the cluster settings GIMROptionValidator checks).
 */
@ViewDef(id = "GIMROptionUI")
public class GIMROptionUI extends JPanel implements View
{
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblOption = new JLabel();
  /**
   * Holds the enum constants themselves, so the box shows each constant's toString and the
   * selection can be cast straight back.
   */
  private final JComboBox<CRSInstallSettings.GIMROption> txtOption = new JComboBox<CRSInstallSettings.GIMROption>();
  private final JLabel lblDataFile = new JLabel();
  private final JTextField txtDataFile = new JTextField();

  public GIMROptionUI()
  {
    txtOption.setName("GIMROptionUI.txtOption");
    lblOption.setLabelFor(txtOption);
    txtDataFile.setName("GIMROptionUI.txtDataFile");
    lblDataFile.setLabelFor(txtDataFile);
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblOption, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtOption, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblDataFile, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtDataFile, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    // Keys all start with GIMROptionUI, and each lookup also passes an English text and an empty
    // argument array.
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString("GIMROptionUI.lblPrompt.text",
        "Choose whether the cluster management repository is created locally or used from a domain services cluster.", new Object[0]));
    SwingUtils.setText(lblOption, resource.getString("GIMROptionUI.lblOption.text", "&Repository:", new Object[0]));
    SwingUtils.setText(lblDataFile, resource.getString("GIMROptionUI.lblDataFile.text", "Remote Repository &Data File:", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.INIT)
    {
      CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
      // Filled only on the first INIT, so later INIT events keep one entry per constant.
      if (txtOption.getItemCount() == 0)
      {
        for (CRSInstallSettings.GIMROption option : CRSInstallSettings.GIMROption.values())
        {
          txtOption.addItem(option);
        }
      }
      // A null option shows LOCAL, so the page never opens with no selection.
      txtOption.setSelectedItem(crsBean.getGIMROption() == null ? CRSInstallSettings.GIMROption.LOCAL : crsBean.getGIMROption());
      // A null path is shown as an empty field.
      txtDataFile.setText(crsBean.getRemoteGIMRDataFileLoc() == null ? "" : crsBean.getRemoteGIMRDataFileLoc());
    }
  }

  public void processInput(FlowContext flowContext)
  {
    // Expects the CRSInstallSettings bean in the context, as onEvent does.
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    // The cast holds because only GIMROption values are ever added to the box.
    crsBean.setGIMROption((CRSInstallSettings.GIMROption) txtOption.getSelectedItem());
    // Trimmed, so a blank field stores an empty string rather than null.
    crsBean.setRemoteGIMRDataFileLoc(txtDataFile.getText().trim());
  }
}
