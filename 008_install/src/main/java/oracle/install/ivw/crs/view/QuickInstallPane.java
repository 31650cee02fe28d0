/*
 * Builds a typical-install form as label and field rows in a GridBagLayout and exposes each field
 * through getter and setter pairs. Getters trim text on the way out, and setters turn null into
 * empty text on the way in. The constructor runs in a fixed order: lay out the rows, localize
 * (which fills the two-item storage list), seed the group list from the installing user's groups,
 * then hook the storage listener and apply the enablement once by hand. The storage list index
 * maps through STORAGE_OPTIONS, and enableStorageComponents reads that mapping to switch between
 * the shared location field and the two password fields.
 */
package oracle.install.ivw.crs.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.PlatformInfo;

/**
 * The panel of the typical install page: the base and the home, where the cluster's registry goes
 * (a shared file system location, or ASM with its SYSASM password), the OSASM group, the node
 * listener's user and whether the management repository is configured.
 */
public class QuickInstallPane extends JPanel
{
  /**
   * Used only by userGroups, to log a failed run of the id command.
   */
  private static final Logger logger = Logger.getLogger(QuickInstallPane.class.getName());

  /** The storage options of the registry storage type list, in its order. */
  private static final int[] STORAGE_OPTIONS = { 4, 1 };

  private final MultilineLabel lblPrompt = new MultilineLabel();
  private final JLabel lblOraBase = new JLabel();
  private final JTextField txtOracleBase = new JTextField();
  private final JLabel lblOraHome = new JLabel();
  private final JTextField txtOracleHome = new JTextField();
  private final JLabel lblOCRStorageType = new JLabel();
  /**
   * localize adds the items in the same order as STORAGE_OPTIONS, so an item's index is also its
   * index into that array.
   */
  private final JComboBox<String> cbxOCRStorageType = new JComboBox<String>();
  private final JLabel lblSharedLoc = new JLabel();
  private final JTextField txtSharedLocation = new JTextField();
  private final JLabel lblSYSASMPassword = new JLabel();
  private final JPasswordField pwdSYSASMPassword = new JPasswordField();
  private final JLabel lblSYSASMConfirm = new JLabel();
  private final JPasswordField pwdSYSASMConfirm = new JPasswordField();
  private final JLabel lblPrivGroup = new JLabel();
  private final JComboBox<String> cbxPrivGroup = new JComboBox<String>();
  private final JLabel lblGetListener = new JLabel();
  private final JTextField txtGetListenerName = new JTextField();
  private final JCheckBox chkMgmtConfigOption = new JCheckBox();

  public QuickInstallPane()
  {
    // These names are also the ids under which the constructor's closing loop registers each
    // component with ActiveHelpManager, so renaming one changes which help entry it is bound to.
    txtOracleBase.setName("QuickInstallUI.cbxOracleBase");
    txtOracleHome.setName("QuickInstallUI.cbxOracleHome");
    cbxOCRStorageType.setName("QuickInstallUI.cbxOCRStorageType");
    txtSharedLocation.setName("QuickInstallUI.txtSharedLocation");
    pwdSYSASMPassword.setName("QuickInstallUI.pwdSYSASMPassword");
    pwdSYSASMConfirm.setName("QuickInstallUI.pwdSYSASMConfirm");
    cbxPrivGroup.setName("QuickInstallUI.OSASM");
    // Editable, so a group that the id lookup did not report can still be typed in.
    cbxPrivGroup.setEditable(true);
    txtGetListenerName.setName("QuickInstallUI.txtGetListenerName");
    chkMgmtConfigOption.setName("QuickInstallUI.chkMgmtConfigOption");

    setLayout(new GridBagLayout());
    int row = 0;
    // The prompt takes row 0 across all three columns. After that, row counts up as addRow places
    // each label and field pair.
    LayoutUtils.addComponent(lblPrompt, this, 0, row++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                             1.0, 0.0, new Insets(5, 5, 10, 5));
    row = addRow(lblOraBase, txtOracleBase, row);
    row = addRow(lblOraHome, txtOracleHome, row);
    row = addRow(lblOCRStorageType, cbxOCRStorageType, row);
    row = addRow(lblSharedLoc, txtSharedLocation, row);
    row = addRow(lblSYSASMPassword, pwdSYSASMPassword, row);
    row = addRow(lblSYSASMConfirm, pwdSYSASMConfirm, row);
    row = addRow(lblPrivGroup, cbxPrivGroup, row);
    row = addRow(lblGetListener, txtGetListenerName, row);
    LayoutUtils.addComponent(chkMgmtConfigOption, this, 0, row++, 3, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(10, 5, 5, 5));
    // Glue with a vertical weight of 1.0 takes all spare height, which keeps the rows packed at
    // the top of the panel.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, row, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                             1.0, 1.0, new Insets(0, 0, 0, 0));

    // localize must run before the listener is added: it fills the storage list, and adding the
    // first item to the empty list selects it while no listener exists yet.
    localize();
    // Values are checked against the list, so duplicates collapse. For example, a user in none of
    // the asm groups, with primary group oinstall, gets a single oinstall item rather than three.
    for (String group : getDefaultUserOSGroups().values())
    {
      // The default JComboBox model is a DefaultComboBoxModel, which is what makes getIndexOf
      // available here.
      if (((javax.swing.DefaultComboBoxModel<String>) cbxPrivGroup.getModel()).getIndexOf(group) < 0)
      {
        cbxPrivGroup.addItem(group);
      }
    }
    // Only SELECTED is handled. A change fires a DESELECTED event for the old item and a SELECTED
    // one for the new, which would otherwise update the fields twice.
    cbxOCRStorageType.addItemListener(e -> {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        enableStorageComponents();
      }
    });
    // The list got its initial selection before the listener was added, so the starting enablement
    // is applied here explicitly.
    enableStorageComponents();

    for (java.awt.Component c : Arrays.asList(txtOracleBase, txtOracleHome, cbxOCRStorageType, txtSharedLocation,
                                              pwdSYSASMPassword, pwdSYSASMConfirm, cbxPrivGroup, txtGetListenerName,
                                              chkMgmtConfigOption))
    {
      // Every listed component is a JComponent, so the cast holds; the component name doubles as
      // the help id.
      ActiveHelpManager.registerComponent((javax.swing.JComponent) c, c.getName());
    }
  }

  /**
   * Places a label in column 0 at its natural size and its field across columns 1 and 2 with all
   * the horizontal weight. It links them with setLabelFor so the label's mnemonic focuses the
   * field, and returns the next free row.
   */
  private int addRow(JLabel label, java.awt.Component field, int row)
  {
    LayoutUtils.addComponent(label, this, 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                             0.0, 0.0, new Insets(3, 5, 3, 10));
    LayoutUtils.addComponent(field, this, 1, row, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                             1.0, 0.0, new Insets(3, 0, 3, 5));
    label.setLabelFor(field);
    return row + 1;
  }

  /**
   * Sets every text from the CRS label bundle, passing the built-in English as default. The prompt
   * key differs between Windows and other platforms.
   */
  private void localize()
  {
    Application app = Application.getInstance();
    String bundle = CRSDialogLabelResID.class.getName();
    boolean windows = PlatformInfo.getInstance().isWindows();
    lblPrompt.setText(text(app, bundle, windows ? "QuickInstallPane.prompt.windows.text" : "QuickInstallPane.prompt.unix.text",
                           "Specify locations for base directory, where to install the software and where to place the cluster registry."));
    SwingUtils.setText(lblOraBase, text(app, bundle, "QuickInstallPane.lblOraBase.text", "BaOracle Ba&sese:"));
    SwingUtils.setText(lblOraHome, text(app, bundle, "QuickInstallPane.lblOraHome.text", "Software &Location:"));
    SwingUtils.setText(lblOCRStorageType, text(app, bundle, "QuickInstallPane.lblOCRStorageType.text", "Cluster Registry Storage &Type:"));
    SwingUtils.setText(lblSharedLoc, text(app, bundle, "QuickInstallPane.lblSharedLoc.text", "&Cluster Registry Location:"));
    SwingUtils.setText(lblSYSASMPassword, text(app, bundle, "QuickInstallPane.lblSYSASMPassword.text", "S&YSASM Password:"));
    SwingUtils.setText(lblSYSASMConfirm, text(app, bundle, "QuickInstallPane.lblSYSASMConfirm.text", "Confirm &Password:"));
    SwingUtils.setText(lblPrivGroup, text(app, bundle, "QuickInstallPane.lblPrivGroup.text", "OSASM &group:"));
    SwingUtils.setText(lblGetListener, text(app, bundle, "QuickInstallPane.lblGetListener.text", "Node listen&er user name:"));
    SwingUtils.setText(chkMgmtConfigOption, text(app, bundle, "QuickInstallPane.chkMgmtConfigOption.label",
                                                 "&Configure cluster management repository"));
    // Clearing first keeps the list at exactly two items, File System then Automatic Storage
    // Management, in STORAGE_OPTIONS order. List items go through getTextWithoutMnemonics, unlike
    // the labels above.
    cbxOCRStorageType.removeAllItems();
    cbxOCRStorageType.addItem(SwingUtils.getTextWithoutMnemonics(
        text(app, bundle, "QuickInstallPane.cbxOCRStorageType.item0.text", "File System")));
    cbxOCRStorageType.addItem(SwingUtils.getTextWithoutMnemonics(
        text(app, bundle, "QuickInstallPane.cbxOCRStorageType.item1.text", "Automatic Storage Management")));
  }

  private static String text(Application app, String bundle, String key, String defaultText)
  {
    // With no Application instance the default text is returned as is. Otherwise the bundle name
    // and key form the resource URL, which is looked up with the default passed along.
    return app == null ? defaultText : app.getString(ResourceURL.resURL(bundle, key), defaultText);
  }

  /** The shared location is asked for a file system, the passwords for ASM. */
  private void enableStorageComponents()
  {
    // Only option 4 counts as a file system. Example: selecting ASM at index 1 gives
    // STORAGE_OPTIONS[1] = 1, so the location field is disabled and both password fields are
    // enabled.
    boolean fileSystem = getOCRStorageType() == 4;
    SwingUtils.setComponentEnabled(txtSharedLocation, fileSystem);
    SwingUtils.setComponentEnabled(pwdSYSASMPassword, !fileSystem);
    SwingUtils.setComponentEnabled(pwdSYSASMConfirm, !fileSystem);
  }

  /**
   * The default OS groups of the privileges (OSASM, OSDBA, OSOPER): asmadmin, asmdba and asmoper
   * when the installing user belongs to them, else the user's primary group.
   */
  public HashMap<String, String> getDefaultUserOSGroups()
  {
    // id -Gn lists the names of all the user's groups, and id -gn only the primary group's name;
    // on Windows both lists come back empty.
    List<String> groups = userGroups("-Gn");
    List<String> primary = userGroups("-gn");
    // With no primary group read, every missing asm group falls back to empty text.
    String fallback = primary.isEmpty() ? "" : primary.get(0);
    HashMap<String, String> defaults = new HashMap<String, String>();
    // Example: groups oinstall dba asmadmin with primary oinstall give OSASM asmadmin, OSDBA
    // oinstall and OSOPER oinstall.
    defaults.put("OSASM", groups.contains("asmadmin") ? "asmadmin" : fallback);
    defaults.put("OSDBA", groups.contains("asmdba") ? "asmdba" : fallback);
    defaults.put("OSOPER", groups.contains("asmoper") ? "asmoper" : fallback);
    return defaults;
  }

  /**
   * Runs id with the given option and splits the first output line on whitespace. It returns an
   * empty list on Windows or on blank output, and when starting or reading fails it logs the
   * failure and returns what was gathered.
   */
  private static List<String> userGroups(String option)
  {
    List<String> groups = new ArrayList<String>();
    if (PlatformInfo.getInstance().isWindows())
    {
      return groups;
    }
    try
    {
      Process p = new ProcessBuilder("id", option).redirectErrorStream(true).start();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
        String line = in.readLine();
        if (line != null && !line.trim().isEmpty())
        {
          groups.addAll(Arrays.asList(line.trim().split("\\s+")));
        }
      }
      p.waitFor();
    }
    catch (IOException | InterruptedException e)
    {
      logger.log(Level.WARNING, "Could not read the groups of the installing user", e);
    }
    return groups;
  }

  /** The storage option of the registry: 4 for a shared file system, 1 for ASM. */
  public int getOCRStorageType()
  {
    // getSelectedIndex is -1 when nothing is selected, which falls back to the first option, 4.
    int index = cbxOCRStorageType.getSelectedIndex();
    return index < 0 ? STORAGE_OPTIONS[0] : STORAGE_OPTIONS[index];
  }

  public void initalizeDefaultStorageOptionAsASM(boolean asm)
  {
    // true selects index 1 (option 1) and false selects index 0 (option 4). A change of selection
    // fires the item listener, which updates the enabled fields.
    cbxOCRStorageType.setSelectedIndex(asm ? 1 : 0);
  }

  /** Selects the shared file system as the registry's storage (or ASM). */
  public void isSharedLocSelected(boolean selected)
  {
    // The mapping is the reverse of initalizeDefaultStorageOptionAsASM: true selects index 0, the
    // file system.
    cbxOCRStorageType.setSelectedIndex(selected ? 0 : 1);
  }

  public String getSharedLoc()
  {
    return txtSharedLocation.getText().trim();
  }

  public void setSharedLoc(String location)
  {
    txtSharedLocation.setText(location == null ? "" : location);
  }

  public String getOracleBase()
  {
    return txtOracleBase.getText().trim();
  }

  public void setOracleBase(String oracleBase)
  {
    txtOracleBase.setText(oracleBase == null ? "" : oracleBase);
  }

  public String getOracleHome()
  {
    return txtOracleHome.getText().trim();
  }

  public void setOracleHome(String oracleHome)
  {
    txtOracleHome.setText(oracleHome == null ? "" : oracleHome);
  }

  public String getSYSASMPassword()
  {
    // Passwords are returned untrimmed, so leading or trailing spaces stay part of the value,
    // unlike the text fields.
    return new String(pwdSYSASMPassword.getPassword());
  }

  public void setSYSASMPassword(String password)
  {
    pwdSYSASMPassword.setText(password == null ? "" : password);
  }

  public String getSYSASMConfirm()
  {
    return new String(pwdSYSASMConfirm.getPassword());
  }

  public void setSYSASMConfirm(String password)
  {
    pwdSYSASMConfirm.setText(password == null ? "" : password);
  }

  public String getSelectedPrivGroup()
  {
    Object group = cbxPrivGroup.getSelectedItem();
    // A null selection gives empty text; otherwise the selected item is converted with toString
    // and trimmed.
    return group == null ? "" : group.toString().trim();
  }

  public void setPrivGroup(String group)
  {
    // Null leaves the selection unchanged. An unknown group is first added to the list so that it
    // can be selected.
    if (group == null)
    {
      return;
    }
    if (((javax.swing.DefaultComboBoxModel<String>) cbxPrivGroup.getModel()).getIndexOf(group) < 0)
    {
      cbxPrivGroup.addItem(group);
    }
    cbxPrivGroup.setSelectedItem(group);
  }

  public String getListenerName()
  {
    return txtGetListenerName.getText().trim();
  }

  public void setListenerName(String name)
  {
    txtGetListenerName.setText(name == null ? "" : name);
  }

  public void showOrHideListener(boolean show)
  {
    // Label and field are hidden together; GridBagLayout lays out only visible components, so the
    // row takes no space.
    lblGetListener.setVisible(show);
    txtGetListenerName.setVisible(show);
  }

  public boolean getMgmtConfigOption()
  {
    return chkMgmtConfigOption.isSelected();
  }

  public void setMgmtConfigOption(boolean selected)
  {
    chkMgmtConfigOption.setSelected(selected);
  }

  public void disableMgmtConfigOption()
  {
    // Only disables the box. Its selected state stays, and getMgmtConfigOption still reports it.
    chkMgmtConfigOption.setEnabled(false);
  }
}
