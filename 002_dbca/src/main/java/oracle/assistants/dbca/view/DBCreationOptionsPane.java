/*
 * Builds the Swing panel that holds the database creation options. It has three checkbox-headed
 * sections: create the database along with custom scripts, save the setup as a template with its
 * properties, and generate creation scripts into a destination directory. An advanced
 * init-parameter pane sits below them. The constructor builds every component once through
 * buildUI, and localize must be called separately to give the components their text. The remaining
 * public methods let a flow view copy checkbox state, script paths, the script destination and the
 * init-parameter map to and from its settings beans. Reads of the template option count a disabled
 * checkbox as off.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.view.FileChooserDialog;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

public class DBCreationOptionsPane extends JPanel {

  /**
   * Used only to log a warning when variable substitution in the browse dialog fails.
   */
  private static Logger logger = Logger.getLogger(DBCreationOptionsPane.class.getName());

  private MultilineLabel lblDescription;

  private JLabel lblGenerateScriptDest;
  private JCheckBox cbxCreateDB;
  private JCheckBox cbxGenerateTemplate;
  private JCheckBox cbxGenerateScript;

  private JTextField txtGenerateScriptDest;
  private JButton btnGenerateScriptDestBrowse;

  private TemplatePropertiesPane templatePropertiesPane;

  private AdvancedConfigOptionsPane advancedConfigOptionPane;
  private CustomScriptsPane customScriptsPane;

  public DBCreationOptionsPane() {
    buildUI();
  }

  /**
   * Lays the sections out in GridBagLayout rows 0 to 6: the description, the three toggle
   * sections, a spacer, the advanced options and a final filler. Every section spans both columns.
   * The shared detail panes must exist before the TogglePanes that wrap them are created.
   */
  private void buildUI() {
    lblDescription = new MultilineLabel();
    cbxCreateDB = new JCheckBox();
    cbxGenerateTemplate = new JCheckBox();
    cbxGenerateScript = new JCheckBox();

    advancedConfigOptionPane = new AdvancedConfigOptionsPane();
    // The advanced pane is given a one-element list, so db_name is the only init parameter it is
    // asked to validate.
    advancedConfigOptionPane.setInitParamsToValidate(Arrays.asList(new String[]{"db_name"}));
    templatePropertiesPane = new TemplatePropertiesPane();
    customScriptsPane = new CustomScriptsPane();

    cbxCreateDB.setName("DBCreationOptionsPane.cbxCreateDB");
    cbxGenerateTemplate.setName("DBCreationOptionsPane.cbxGenerateTemplate");
    cbxGenerateScript.setName("DBCreationOptionsPane.cbxGenerateScript");

    setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblDescription, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0f, 0.0f);
    // Each TogglePane pairs a checkbox with the pane it heads, and all three pass true as the
    // third argument.
    LayoutUtils.addComponent(new TogglePane(cbxCreateDB, customScriptsPane, true), this, 0, 1, 2, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0f,
                             0.0f);
    LayoutUtils.addComponent(new TogglePane(cbxGenerateTemplate, templatePropertiesPane, true), this,
                             0, 2, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                             1.0f, 0.0f);
    // getGenerateScriptsPane also assigns the destination label, field and browse button fields,
    // so it has to run here before localize or getGenerateScriptsDest touch them.
    LayoutUtils.addComponent(new TogglePane(cbxGenerateScript, getGenerateScriptsPane(), true),
                             this, 0, 3, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0f, 0.0f);
    
    LayoutUtils.addComponent(Box.createGlue(), this, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0f, 0.0f);

    LayoutUtils.addComponent(advancedConfigOptionPane, this, 0, 5, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0f, 0.0f);
    // This is the only component with a vertical weight of 1.0. GridBagLayout therefore gives it
    // all spare height, which keeps the rows above packed at the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 6, 2, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0f, 1.0f);
    ActiveHelpManager.registerComponent(cbxCreateDB, "DBCreationOptionsPane.cbxCreateDB");
    ActiveHelpManager.registerComponent(cbxGenerateTemplate, "DBCreationOptionsPane.cbxGenerateTemplate");
    ActiveHelpManager.registerComponent(cbxGenerateScript, "DBCreationOptionsPane.cbxGenerateScript");
    customScriptsPane.setScriptsPathActiveHelpId("DBCreationOptionsPane.customScriptsPath");
    
    templatePropertiesPane.setTemplateNameActiveHelpId("DBCreationOptionsPane.templateName");
    templatePropertiesPane.setTemplateLocationActiveHelpId("DBCreationOptionsPane.templateLocation");
    templatePropertiesPane.setTemplateloctionBrowseActiveHelpId("DBCreationOptionsPane.templateLocationBrowse");
    templatePropertiesPane.setTemplateDescActiveHelpId("DBCreationOptionsPane.TemplateDescription");
    
    // All three options start selected, and callers are expected to overwrite them from their
    // settings. A later setGenerateTemplateOption call is ignored while that checkbox is disabled.
    cbxCreateDB.setSelected(true);
    cbxGenerateTemplate.setSelected(true);
    cbxGenerateScript.setSelected(true);
  }

  private JPanel getGenerateScriptsPane() {
    JPanel generateScriptsPane = new JPanel();
    lblGenerateScriptDest = new JLabel();
    txtGenerateScriptDest = new JTextField();
    lblGenerateScriptDest.setLabelFor(txtGenerateScriptDest);

    btnGenerateScriptDestBrowse = new JButton();
    txtGenerateScriptDest.setName("DBCreationOptionsPane.txtGenerateScriptDest");
    btnGenerateScriptDestBrowse.setName("DBCreationOptionsPane.btnGenerateScriptDestBrowse");

    generateScriptsPane.setLayout(new GridBagLayout());
    // The label and the button have a horizontal weight of 0 and the text field has 1.0, so only
    // the field stretches when the panel widens.
    LayoutUtils.addComponent(lblGenerateScriptDest, generateScriptsPane, 0, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0f,
                             0.0f);
    LayoutUtils.addComponent(txtGenerateScriptDest, generateScriptsPane, 1, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0f,
                             0.0f);
    LayoutUtils.addComponent(btnGenerateScriptDestBrowse, generateScriptsPane, 2, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0f,
                             0.0f);
    ActiveHelpManager.registerComponent(txtGenerateScriptDest, "DBCreationOptionsPane.txtGenerateScriptDest");
    ActiveHelpManager.registerComponent(btnGenerateScriptDestBrowse, "DBCreationOptionsPane.btnGenerateScriptDestBrowse");

    // The browse dialog opens at the field's current value and writes the chosen directory back
    // into the same field.
    btnGenerateScriptDestBrowse.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        showDirectoryLocationDialog(txtGenerateScriptDest);
      }
    });

    return generateScriptsPane;
  }
  
  /**
   * Expands variables in the field text before handing it to the directory chooser. If expansion
   * throws AssistantException, the raw text is used and a warning is logged. The field is
   * overwritten only for a non-null, non-empty selection. The method returns false only for a null
   * selection, so an empty selection returns true while leaving the field unchanged.
   */
  private boolean showDirectoryLocationDialog(JTextField textField) {
    String selPath = null;
    String textFieldValue = null;
    try {
      textFieldValue=VariableCollectionUtil.getInstance().replaceVariables(textField.getText());            
    }
    catch (AssistantException ae)   {
      textFieldValue = textField.getText();
      logger.log(Level.WARNING, "Could not replace variables", ae);
    }

    FileChooserDialog fileChooser = new FileChooserDialog(null, null, this,
                                                          JFileChooser.DIRECTORIES_ONLY);
    selPath = fileChooser.showDialog(textFieldValue);

    if (selPath != null && !selPath.isEmpty()) {
      textField.setText(selPath);
    }

    if (selPath == null) {
      return false;
    }
    return true;
  }

  public TemplatePropertiesPane getTemplatePropertiesPane() {
    return templatePropertiesPane;
  }

  /**
   * Disabling also clears the selection. Re-enabling does not restore it, so callers must set the
   * option again after enabling.
   */
  public void enableTemplateGenerationOption(boolean enabled){
    cbxGenerateTemplate.setEnabled(enabled);
    templatePropertiesPane.setEnabled(enabled);
    if (!enabled) {
      cbxGenerateTemplate.setSelected(false);
    }
  }

  public void setCreateDBOption(boolean createDB) {
    cbxCreateDB.setSelected(createDB);
  }

  public boolean isCreateDBOptionSelected(){
    return cbxCreateDB.isSelected();
  }

  /**
   * Example: if the checkbox is ticked but disabled, this returns false, so a disabled template
   * option always reads as not chosen.
   */
  public boolean isGenerateTemplateOptionSelected(){
    return (cbxGenerateTemplate.isEnabled() && cbxGenerateTemplate.isSelected());
  }

  /**
   * While the checkbox is disabled the requested value is dropped, not stored for later.
   */
  public void setGenerateTemplateOption(boolean generateTemplate){
    if(cbxGenerateTemplate.isEnabled()){
      cbxGenerateTemplate.setSelected(generateTemplate);
    }
  }

  public void setCustomScriptDestinations(List<String> customScriptsDest){
    customScriptsPane.setScriptsPath(customScriptsDest);
  }

  public List<String> getCustomScriptDestination(){
    return customScriptsPane.getScriptsPath();
  }

  public void setGenerateScriptOption(boolean generateScripts) {
    cbxGenerateScript.setSelected(generateScripts);
  }

  public boolean isGenerateScriptsOptionSelected() {
    return cbxGenerateScript.isSelected();
  }

  /**
   * A null argument leaves the current destination text as it is, and an empty string replaces it.
   */
  public void setGenerateScriptsDest(String generateScriptsDest){
    if(generateScriptsDest!=null){
      txtGenerateScriptDest.setText(generateScriptsDest);
    }
  }

  public void setInitParamsMap(Map<String, List<InitParamSettings>> initParamsMap) {
    advancedConfigOptionPane.constructInitParamListObj(initParamsMap);
  }

  public Map<String, List<InitParamSettings>> getInitParamMap() {
    return advancedConfigOptionPane.getInitParamMap();
  }

  /**
   * Surrounding whitespace is trimmed, so "  dir " comes back as "dir".
   */
  public String getGenerateScriptsDest(){
    return txtGenerateScriptDest.getText().trim();

  }

  /**
   * Each lookup supplies an English default for when the resource lacks the key. Child panes are
   * localized in the same pass through their own localize methods.
   */
  public void localize() {
    String text;

    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

    text =
        resource.getString("DBCreationOptionsPane.lblDescription.text",
                           "Select the database creation options.");
    lblDescription.setText(text);

    text = resource.getString("DBCreationOptionsPane.cbxCreateDB.text", "Create Database");
    SwingUtils.setText(cbxCreateDB, text);
    customScriptsPane.localize();

    text =
        resource.getString("DBCreationOptionsPane.cbxGenerateTemplate.text",
                           "Save as a Database Template");
    SwingUtils.setText(cbxGenerateTemplate, text);
    templatePropertiesPane.localize();

    text =
        resource.getString("DBCreationOptionsPane.cbxGenerateScript.text",
                           "Generate Database creation Scripts");
    SwingUtils.setText(cbxGenerateScript, text);
        
    text =
      resource.getString("DBCreationOptionsPane.lblGenerateScriptDest.text",
                         "Destination Directory:");
    SwingUtils.setText(lblGenerateScriptDest, text);

    text =
        resource.getString("DBCreationOptionsPane.btnGenerateScriptDestBrowse.text", "Browse...");
    SwingUtils.setText(btnGenerateScriptDestBrowse, text);

    advancedConfigOptionPane.localize();
  }
}
