/*
 * Asks whether a management database should be configured as part of a Grid Infrastructure
 * install, using a Yes/No radio pair. On INIT, onEvent selects the button that matches the
 * CRSInstallSettings flag. processInput writes the choice back to that flag, and localize sets the
 * prompt and button texts from the CRS label resource.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

@ViewDef(id = "MgmtDBGUI")
public class MgmtDBGUI extends JPanel implements View {
    
    Logger logger = Logger.getLogger(MgmtDBGUI.class.getName());
    private MultilineLabel lblMgmtDb;
    private MultilineLabel lblConfigureMgmtDb;
    private JRadioButton btnYes;
    private JRadioButton btnNo;
    private ButtonGroup mgmtOptionButton;
    

    public MgmtDBGUI() {
        initializeUI();

    }
    
    /**
     * Both buttons join one ButtonGroup, so selecting one clears the other; because INIT always
     * picks one, exactly one stays selected after that.
     */
    private void initializeUI() {
        lblMgmtDb = new MultilineLabel();
        lblConfigureMgmtDb = new MultilineLabel();

        btnYes = new JRadioButton();
        btnNo = new JRadioButton();

        mgmtOptionButton = new ButtonGroup();
        mgmtOptionButton.add(btnNo);
        mgmtOptionButton.add(btnYes);

        setLayout(new GridBagLayout());

        // Every row sits in column 0, anchored east, with the prompt, sub-heading, Yes and No
        // stacked in order; the glue in row 4 has the only vertical weight and absorbs the spare
        // height.
        LayoutUtils.addComponent(lblMgmtDb, this, 0, 0, 1, 1, 1, GridBagConstraints.EAST, 1.0, 0.0);
        LayoutUtils.addComponent(lblConfigureMgmtDb, this, 0, 1, 1, 1, 1, GridBagConstraints.EAST, 2.0, 0.0);
        LayoutUtils.addComponent(btnYes, this, 0, 2, 1, 1, 1, GridBagConstraints.EAST, 2.0, 0.0);
        LayoutUtils.addComponent(btnNo, this, 0, 3, 1, 1, 1, GridBagConstraints.EAST, 2.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 1, 1, 1, GridBagConstraints.EAST, 1.0, 1.0);

        ActiveHelpManager.registerComponent(btnYes, "MgmtDBGUI.btnYes");       
        ActiveHelpManager.registerComponent(btnNo, "MgmtDBGUI.btnNo");
    }
    
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.INIT) {
            CRSInstallSettings crsBean =
                (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
            // One button is always selected here: Yes when the bean flag is true and No otherwise,
            // so a flag never set to true shows No.
            if (crsBean.isConfigureMgmtDBSelected())
                this.btnYes.setSelected(true);
            else
                this.btnNo.setSelected(true);
        }
    }

    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        CRSInstallSettings crsBean =
            (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        // Any state other than Yes selected stores false, including the case where neither button
        // is selected.
        if(this.btnYes.isSelected())
            crsBean.setConfigureMgmtDBSelected(true);
        else
            crsBean.setConfigureMgmtDBSelected(false);
    }

    public Component getView() {
        return this;
    }

    public void localize(FlowContext flowContext) {
        // The resource is looked up again on each call instead of being kept in a field.
        Application application = Application.getInstance();
        Resource resource =
            application.getResource("oracle.install.ivw.crs.resource." +  "CRSDialogLabelResID");
        // lblMgmtDB
        String text =
            resource.getString("MgmtDBGUI.lblMgmtDb.prompt",
                               "As part of setting up Grid Infrastructure" +
                               " software you can optionally configure a special " +
                               "type of database that will be used for managing " +
                               "this instance of Grid Infrastructure.", new Object[] { });
        this.lblMgmtDb.setText(text);
        text =
            resource.getString("MgmtDBGUI.lblConfigureMgmtDb.prompt",
                               "Configure Management Database", new Object[] { });
        this.lblConfigureMgmtDb.setText(text);
        text =
            resource.getString("MgmtDBGUI.btnYes.label",
                               "Yes", new Object[] { });
        // The button texts go through SwingUtils.setText, while the two labels use setText
        // directly.
        SwingUtils.setText(this.btnYes, text);
        text = resource.getString("MgmtDBGUI.btnNo.label", "No",
                                  new Object[] { });
        SwingUtils.setText(this.btnNo, text);
    }

}
