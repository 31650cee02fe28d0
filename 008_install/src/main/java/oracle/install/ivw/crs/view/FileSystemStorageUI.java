/*
 * Base page for a redundancy level and a comma-separated list of shared file system locations.
 * Subclasses such as OCRStorageUI choose which CRSInstallSettings values are read and written,
 * through the four abstract accessors. The page id given to the constructor prefixes every
 * component name and resource key. On INIT the combo box is filled once and set from the bean's
 * redundancy, and the locations are joined with commas. processInput maps the choice back to 1 or
 * 2 and splits the text into trimmed, non-empty entries.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * Page of shared file system locations (the cluster registry's, the voting files'): external redundancy (one
 * location) or normal redundancy (three); the texts under "<page>.lblPrompt.text" and the like.
 */
public abstract class FileSystemStorageUI extends JPanel implements View
{
  /**
   * Page id used as a prefix, so OCRStorageUI gets names such as "OCRStorageUI.txtLocations".
   */
  private final String page;
  /**
   * Kept only for localize, its sole use.
   */
  private final String prompt;
  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblRedundancy = new JLabel();
  /**
   * Holds the two fixed strings EXTERNAL and NORMAL once the first INIT has run.
   */
  private final JComboBox<String> txtRedundancy = new JComboBox<String>();
  private final JLabel lblLocations = new JLabel();
  private final JTextField txtLocations = new JTextField();

  protected FileSystemStorageUI(String page, String prompt)
  {
    this.page = page;
    this.prompt = prompt;
    txtRedundancy.setName(page + ".txtRedundancy");
    lblRedundancy.setLabelFor(txtRedundancy);
    txtLocations.setName(page + ".txtLocations");
    lblLocations.setLabelFor(txtLocations);
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    LayoutUtils.addComponent(lblPrompt, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblRedundancy, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtRedundancy, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(lblLocations, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, insets);
    LayoutUtils.addComponent(txtLocations, this, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, insets);
  }

  public Component getView()
  {
    return this;
  }

  public void localize(FlowContext flowContext)
  {
    Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    lblPrompt.setText(resource.getString(page + ".lblPrompt.text", prompt, new Object[0]));
    SwingUtils.setText(lblRedundancy, resource.getString(page + ".lblRedundancy.text", "&Redundancy:", new Object[0]));
    SwingUtils.setText(lblLocations, resource.getString(page + ".lblLocations.text", "&Locations (comma-separated):", new Object[0]));
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    if (eventType == EventType.INIT)
    {
      CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
      // Items are added only while the box is empty, so repeated INIT events do not add them
      // again.
      if (txtRedundancy.getItemCount() == 0)
      {
        txtRedundancy.addItem(EXTERNAL);
        txtRedundancy.addItem(NORMAL);
      }
      // Any redundancy other than 2, such as 1, 0 or 3, shows External.
      txtRedundancy.setSelectedItem(getRedundancy(crsBean) == 2 ? NORMAL : EXTERNAL);
      // The bean's list ["/a", "/b"] is shown as "/a,/b".
      txtLocations.setText(String.join(",", getLocations(crsBean)));
    }
  }

  public void processInput(FlowContext flowContext)
  {
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    // Normal is stored as 2, and anything else, including no selection, is stored as 1.
    setRedundancy(crsBean, NORMAL.equals(txtRedundancy.getSelectedItem()) ? 2 : 1);
    ArrayList<String> locations = new ArrayList<String>();
    // For " /a , ,/b," split gives " /a ", " " and "/b", since trailing empty strings are dropped,
    // and the loop keeps "/a" and "/b". An empty field gives an empty list.
    for (String location : txtLocations.getText().split(","))
    {
      if (location.trim().length() > 0)
      {
        locations.add(location.trim());
      }
    }
    setLocations(crsBean, locations);
  }

  /**
   * Redundancy passes through these hooks as 1 for external and 2 for normal.
   */
  protected abstract int getRedundancy(CRSInstallSettings crsBean);

  protected abstract ArrayList<String> getLocations(CRSInstallSettings crsBean);

  protected abstract void setRedundancy(CRSInstallSettings crsBean, int redundancy);

  protected abstract void setLocations(CRSInstallSettings crsBean, ArrayList<String> locations);

  /**
   * These literals serve both as the shown items and as the values compared in processInput, and
   * they are not looked up in the resource bundle.
   */
  private static final String EXTERNAL = "External";
  private static final String NORMAL = "Normal";
}
