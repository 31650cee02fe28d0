/*
 * Builds the flow page where the user makes a new database template either from an existing
 * template or from an existing database, optionally including datafiles. The constructor lays out
 * the Swing components. The INIT event fills the database combo box from DBSelectionHelper,
 * records in dbFound whether any database was found, and restores the earlier choice from
 * TemplateConfigSettings. processInput turns the radio, checkbox and combo state into a
 * TemplateCreationType, a source database, a template path with a matching extension, and SYS DBA
 * credentials on the DBSettings and TemplateConfigSettings beans. The loader, the radio listener
 * and the restore logic share dbFound.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "CreateTemplateOptionsUI")
public class CreateTemplateOptionsUI implements View {
    private static Logger logger = Logger.getLogger(CreateTemplateOptionsUI.class.getName());
    private JPanel createTemplateOptionsPanel;
    private MultilineLabel lblCreateTemplateOptionsDesc;
    private JRadioButton rdbCreateTemplateFromTmplt;
    private JRadioButton rdbCreateTemplateFromDB;
    private JCheckBox cbxIncludeDatafiles;

    private MultilineLabel lblCreateTemplateFromDBDesc;
    private JComboBox cmbDatabases;
    private JLabel lblDatabases;
    /**
     * Wraps the database sub-panel together with the database radio button. Its content is what
     * enableTemplateFromDBPanel enables or disables.
     */
    private TogglePane templateFromDBPanel;
    private DBUserCredentialsPane dbUserCredentialsPane;

    /**
     * Set by the INIT loader to true when at least one database name was found. It gates whether
     * the include-datafiles checkbox can be enabled, and only an enabled, ticked checkbox yields a
     * clone template.
     */
    private boolean dbFound;
    /**
     * Database names collected on INIT. Because this is a set, a name the helper returns more than
     * once appears once in the combo box, in the set's iteration order.
     */
    private Set<String> allDBs;

    /**
     * Places the description, the two radio buttons and the toggle pane in grid rows 0 to 3. The
     * glue in row 4 has a vertical weight of 1.0, so it takes the spare height and keeps the
     * controls at the top.
     */
    public CreateTemplateOptionsUI() {
        logger.log(Level.INFO, "CreateTemplateOptionsUI Entering Constructor");
        createTemplateOptionsPanel = new JPanel();
        createTemplateOptionsPanel.setLayout(new GridBagLayout());

        lblCreateTemplateOptionsDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblCreateTemplateOptionsDesc, createTemplateOptionsPanel,
                                 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0, new Insets(5, 5, 0, 5));

        rdbCreateTemplateFromTmplt = new JRadioButton();
        LayoutUtils.addComponent(rdbCreateTemplateFromTmplt, createTemplateOptionsPanel,
                                 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);

        rdbCreateTemplateFromDB = new JRadioButton();
        LayoutUtils.addComponent(rdbCreateTemplateFromDB, createTemplateOptionsPanel,
                                 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);

        // This call to createTemplateFromDBPanel creates cbxIncludeDatafiles, cmbDatabases and
        // dbUserCredentialsPane. It must run before the listener, help registration and setName
        // calls below touch those fields.
        templateFromDBPanel = new TogglePane(rdbCreateTemplateFromDB, createTemplateFromDBPanel(), true);
        LayoutUtils.addComponent(templateFromDBPanel, createTemplateOptionsPanel,
                                 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);

        LayoutUtils.addComponent(Box.createGlue(), createTemplateOptionsPanel,
                                 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 1.0);


        // The group makes the two radio buttons mutually exclusive. The template option starts
        // selected, and the database sub-panel starts disabled to match it.
        ButtonGroup group = new ButtonGroup();

        group.add(rdbCreateTemplateFromTmplt);
        group.add(rdbCreateTemplateFromDB);

        rdbCreateTemplateFromTmplt.setSelected(true);

        enableTemplateFromDBPanel(false);

        // Each click on the database option enables the checkbox only if the INIT loader found
        // databases, so with none found a clone template cannot be requested.
        rdbCreateTemplateFromDB.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                cbxIncludeDatafiles.setEnabled(dbFound);
            }
        }
        );

        // Each key ties a component to its active help entry, and setName below gives the
        // components the same identifiers.
        ActiveHelpManager.registerComponent(rdbCreateTemplateFromTmplt,
                                            "CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt");
        ActiveHelpManager.registerComponent(rdbCreateTemplateFromDB,
                                            "CreateTemplateOptionsUI.rdbCreateTemplateFromDB");
        ActiveHelpManager.registerComponent(cbxIncludeDatafiles,
                                            "CreateTemplateOptionsUI.cbxIncludeDatafiles");
        ActiveHelpManager.registerComponent(cmbDatabases,
                                            "CreateTemplateOptionsUI.cmbDatabases");


        rdbCreateTemplateFromTmplt.setName("CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt");
        rdbCreateTemplateFromDB.setName("CreateTemplateOptionsUI.rdbCreateTemplateFromDB");
        cbxIncludeDatafiles.setName("CreateTemplateOptionsUI.cbxIncludeDatafiles");
        cmbDatabases.setName("CreateTemplateOptionsUI.cmbDatabases");


        logger.log(Level.INFO, "CreateTemplateOptionsUI Exiting Constructor");
    }


    /**
     * Lays out the database sub-panel. The checkbox and its description span three columns. The
     * label and combo share row 3, with a glue of weight 1.5 after the combo. The credentials pane
     * fills row 4.
     */
    private JPanel createTemplateFromDBPanel() {
        JPanel createTemplateFromDBPanel = new JPanel();
        createTemplateFromDBPanel.setLayout(new GridBagLayout());

        cbxIncludeDatafiles = new JCheckBox();
        LayoutUtils.addComponent(cbxIncludeDatafiles, createTemplateFromDBPanel,
                                 0, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0d, 0d);

        lblCreateTemplateFromDBDesc = new MultilineLabel();
        LayoutUtils.addComponent(lblCreateTemplateFromDBDesc, createTemplateFromDBPanel,
                                 0, 2, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0d, 0d);

        lblDatabases = new JLabel();
        LayoutUtils.addComponent(lblDatabases, createTemplateFromDBPanel,
                                 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0d, 0d);

        cmbDatabases = new JComboBox();
        lblDatabases.setLabelFor(cmbDatabases);
        LayoutUtils.addComponent(cmbDatabases, createTemplateFromDBPanel,
                                 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.0, 0);

        LayoutUtils.addComponent(Box.createGlue(), createTemplateFromDBPanel,
                                 2, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 1.5, 0);

        dbUserCredentialsPane = new DBUserCredentialsPane();
        LayoutUtils.addComponent(dbUserCredentialsPane, createTemplateFromDBPanel,
                                 0, 4, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                                 0d, 0d, new Insets(5, 0, 5, 5));
        // Editable, so the user can type a database name that is not in the list, and
        // setSelectedItem can show a stored source database that was not loaded. processInput
        // reads whatever item is current.
        cmbDatabases.setEditable(true);
        return createTemplateFromDBPanel;
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {

        final TemplateConfigSettings templateConfigSettings =
            (TemplateConfigSettings) flowContext.getBean(TemplateConfigSettings.class);

        final DBSettings dbSettings = (DBSettings) flowContext.getBean(DBSettings.class);
        final DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        switch (eventType) {
            case INIT:
                // The database lookup and widget updates are handed to FlowWorker as a callable.
                // It shows a loading status message first and hides it once the updates are done.
                FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
                flowWorker.perform(new Callable<Void>() {

                    @Override
                    public Void call() throws Exception {
                        Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("CreateTemplateOptionsUI.loadingDBStatus",
                                                                                                                             "Loading databases...",
                                                                                                                             new Object[] { }));

                        // Recreated on each INIT so names from an earlier load do not carry over.
                        allDBs = new HashSet<String>();

                        List<DBSelectionHelper.ConfiguredDBSettings> configuredDBSettingsList =
                            DBSelectionHelper.getInstance().getDatabasesForDBOperation(dbConfigToolSettings.getDBOperationType());

                        if(configuredDBSettingsList != null && !configuredDBSettingsList.isEmpty()){
                            for (DBSelectionHelper.ConfiguredDBSettings db : configuredDBSettingsList) {
                                allDBs.add(db.getDbName());
                            }
                        }
                        if (null != allDBs && !allDBs.isEmpty()) {
                            dbFound = true;
                            cmbDatabases.setModel(new DefaultComboBoxModel(allDBs.toArray(new String[] { })));
                            // A source database already kept in DBSettings from an earlier pass is
                            // reselected in the combo.
                            if (null != dbSettings.getSourceDB()) {
                                cmbDatabases.setSelectedItem(dbSettings.getSourceDB());
                            }
                        } else {
                            dbFound = false;
                        }

                        // Restores the earlier choice; with no stored creation type the
                        // constructor defaults stay. For the clone type the checkbox is ticked
                        // only when databases were found, so a later processInput cannot yield a
                        // clone without them.
                        if (null != templateConfigSettings.getTemplateCreationType()) {
                            switch (templateConfigSettings.getTemplateCreationType()) {
                            case CREATE_TEMPLATE_FROM_TEMPLATE:

                                rdbCreateTemplateFromTmplt.setSelected(true);
                                enableTemplateFromDBPanel(false);
                                break;
                            case CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB:
                                rdbCreateTemplateFromDB.setSelected(true);
                                cbxIncludeDatafiles.setSelected(false);
                                cbxIncludeDatafiles.setEnabled(dbFound);
                                enableTemplateFromDBPanel(true);
                                break;
                            case CREATE_CLONE_TEMPLATE_FROM_DB:
                                rdbCreateTemplateFromDB.setSelected(true);
                                cbxIncludeDatafiles.setSelected(dbFound);
                                cbxIncludeDatafiles.setEnabled(dbFound);
                                enableTemplateFromDBPanel(true);
                            default:
                                break;
                            }
                        }
                        Application.hideStatus();
                        return null;
                    }

                });
            default:
                break;
            }
        }

    /**
     * Sets the enabled state of the sub-panel content held by the toggle pane through SwingUtils,
     * rather than of the toggle pane itself.
     */
    private void enableTemplateFromDBPanel(boolean enable) {
        SwingUtils.setComponentEnabled(templateFromDBPanel.getContent(), enable);
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {

        TemplateConfigSettings templateConfigSettings =
            (TemplateConfigSettings) flowContext.getBean(TemplateConfigSettings.class);
        DBSettings dbSettings = (DBSettings) flowContext.getBean(DBSettings.class);

        // The template option maps straight to CREATE_TEMPLATE_FROM_TEMPLATE and leaves DBSettings
        // and the template path untouched. All other bean writes happen only for the database
        // option.
        if (rdbCreateTemplateFromTmplt.isSelected()) {
            templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE);
        } else {
            String templateExtn = "dbt";

            // Struct-only with extension dbt is the default. It becomes a clone with dbc only when
            // the checkbox is both enabled and ticked, so a ticked but disabled box still gives a
            // struct-only dbt template.
            templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB);
            if (cbxIncludeDatafiles.isEnabled() && cbxIncludeDatafiles.isSelected()) {
                templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB);
                templateExtn = "dbc";
            }

            // The picked or typed name in the combo becomes the source database in DBSettings.
            String selectedDB = (String) cmbDatabases.getSelectedItem();
            dbSettings.setSourceDB(selectedDB);

            // The stored template path is passed with the chosen extension to TemplateUtil, and
            // the result is written back so the saved path follows the template kind.
            String location = templateConfigSettings.getTemplateCreationSettings().getPath();
            location = TemplateUtil.getInstance().updateTemplateExtension(location, templateExtn);
            templateConfigSettings.getTemplateCreationSettings().setPath(location);

            // The SYS DBA user name and password come from the credentials pane and are stored
            // only when the database option is chosen.
            dbSettings.setSysDBAUserName(dbUserCredentialsPane.getUserName());
            dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, dbUserCredentialsPane.getUserPassword());
        }
    }

    @Override
    public Component getView() {
        return createTemplateOptionsPanel;
    }

    @Override
    public void localize(FlowContext flowContext) {
        // Reads each label from the label resource bundle, giving a fallback text per key. The
        // credentials pane is then asked to localize itself.
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String label = null;

        label = resource.getString("CreateTemplateOptionsUI.lblCreateTemplateOptionsDesc.desc",
                                   "", new Object[] { });
        lblCreateTemplateOptionsDesc.setText(label);

        label = resource.getString("CreateTemplateOptionsUI.rdbCreateTemplateFromTmplt.text",
                                   "&Create template from an existing template*", new Object[] { });
        SwingUtils.setText(rdbCreateTemplateFromTmplt, label);

        label = resource.getString("CreateTemplateOptionsUI.rdbCreateTemplateFromDB.text",
                                   "C&reate template from an existing database*", new Object[] { });
        SwingUtils.setText(rdbCreateTemplateFromDB, label);

        label = resource.getString("CreateTemplateOptionsUI.cbxIncludeDatafiles.text",
                                   "&Include datafiles*", new Object[] { });
        SwingUtils.setText(cbxIncludeDatafiles, label);

        label = resource.getString("CreateTemplateOptionsUI.lblCreateTemplateFromDBDesc.desc",
                                   "", new Object[] { });
        lblCreateTemplateFromDBDesc.setText(label);

        label = resource.getString("CreateTemplateOptionsUI.lblDatabases.text",
                                   "&Database:*", new Object[] { });
        SwingUtils.setText(lblDatabases, label);

        dbUserCredentialsPane.localize(flowContext);
    }
}
