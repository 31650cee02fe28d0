/*
 * A page mirroring the management settings. The EM express flag, its port and the deregister flag
 * live in the EMConfigSettings of DBConfigToolSettings, while the periodic verification flag lives
 * on DBConfigToolSettings itself. LOAD copies them into the fields, and processInput writes them
 * back.
 */
package oracle.assistants.dbca.view;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The database's management: the express console and its port, the cluster verification run
 * periodically, and (for a database being deleted) its removal from the central console, as
 * ManagementOptionsAction reads them.
 */
@ViewDef(id = "ManagementOptionsUI")
public class ManagementOptionsUI extends PlainView {

    private final JCheckBox configureEMExpress = pane.addCheck("configureEMDBExpress", "Configure the database's web console (EM express)");
    private final JTextField emExpressPort = pane.addText("EMDBExpressPort", "EM database express port:");
    private final JCheckBox runCvuCheck = pane.addCheck("runCvuCheckPeriodically", "Run the cluster verification checks periodically");
    private final JCheckBox deregister = pane.addCheck("deRegisterEMCloudControl", "Deregister from the central management console");

    public ManagementOptionsUI() {
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            DBConfigToolSettings toolSettings = flowContext.getBean(DBConfigToolSettings.class);
            EMConfigSettings em = toolSettings.getEmConfigSettings();
            // Boolean.TRUE.equals treats anything but TRUE, null included, as unchecked.
            configureEMExpress.setSelected(Boolean.TRUE.equals(em.isConfigureEMDBExpress()));
            // A port of 0 or less is shown as an empty field, not as a number.
            emExpressPort.setText(em.getEMDBExpressPort() > 0 ? String.valueOf(em.getEMDBExpressPort()) : "");
            runCvuCheck.setSelected(toolSettings.isRunCvuCheckPeriodically());
            deregister.setSelected(em.isDeRegisterEMCloudControl());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBConfigToolSettings toolSettings = flowContext.getBean(DBConfigToolSettings.class);
        EMConfigSettings em = toolSettings.getEmConfigSettings();
        em.setConfigureEMDBExpress(configureEMExpress.isSelected());
        String port = PlainFieldsPane.value(emExpressPort);
        // Only a string of digits is taken: "5500" sets the port to 5500, while a blank field or
        // "55a0" keeps the earlier port.
        if (port != null && port.matches("\\d+")) {
            em.setEMDBExpressPort(Integer.parseInt(port));
        }
        // This flag is set on the tool settings, not on the EM settings.
        toolSettings.setRunCvuCheckPeriodically(runCvuCheck.isSelected());
        em.setDeRegisterEMCloudControl(deregister.isSelected());
    }
}
