/*
 * Swing wizard page that asks whether to use IPMI for failure isolation and collects the IPMI user
 * name and password. The constructor builds the components, lays them out, wires the radio
 * listener and registers active help, in that order. On the INIT event the page fills the fields
 * from CRSInstallSettings and picks a default choice, and processInput later writes the choice and
 * credentials back to that bean. Both the radio listener and INIT call enableUseIPMIComp, so the
 * credential fields are editable only while the "use IPMI" option is selected.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.IPMIWrapper;
import oracle.install.library.util.InstallHelper;

/**
 * The view id is also the prefix of every component name and active-help key set below.
 */
@ViewDef(id="FailureIsolationUI")
public class FailureIsolationUI implements View {
   
    private Logger logger = Logger.getLogger(StorageOptionUI.class.getName());

    private JPanel pnlFailureIsolation;

    private MultilineLabel lblPageDesc;
    /**
     * Mutually exclusive through the ButtonGroup built in initializeObjects.
     */
    private JRadioButton rdoUseIPMI, rdoNotUseIPMI;        
    private MultilineLabel lblUseIPMIDesc;
    private JTextField txtIPMIUsername;
    private JPasswordField txtIPMIPassword;
    private JLabel lblIPMIUsername, lblIPMIPassword;

    public FailureIsolationUI() {
	logger.log(Level.INFO, "StorageOptionsUI Entering Constructor");
	// initializeObjects must run first, because the later three steps dereference the fields it
	// creates and would throw NullPointerException on nulls.
	initializeObjects();
	createUI();	
	addListenersToComponents();	
	addActiveHelp();
    }   
    
    /**
	 * Initialize and instantiate all objects
	 */

    private void initializeObjects() {
	pnlFailureIsolation = new JPanel();

	lblPageDesc = new MultilineLabel();
	rdoUseIPMI = new JRadioButton();
	rdoUseIPMI.setName("FailureIsolationUI.rdoUseIPMI");
	rdoNotUseIPMI = new JRadioButton();
	rdoNotUseIPMI.setName("FailureIsolationUI.rdoNotUseIPMI");
	lblUseIPMIDesc = new MultilineLabel();
	
	txtIPMIUsername = SwingUtils.createDescriptiveTextField(lblUseIPMIDesc);
	txtIPMIPassword = new JPasswordField();	
	txtIPMIPassword.setName("FailureIsolationUI.txtIPMIPassword");
	lblIPMIUsername = new JLabel();
	lblIPMIPassword = new JLabel();				

	// The group is a local variable; the buttons keep the link to it, so it needs no field.
	ButtonGroup btngpFailureIsolation = new ButtonGroup();
	btngpFailureIsolation.add(rdoUseIPMI);
	btngpFailureIsolation.add(rdoNotUseIPMI);
    }
    
    /**
	 * This method adds, initializes all the components and adds it to the main
	 * panel.
	 */

    private void createUI() {
	// Four-column grid: description in row 0, the use option in row 1, its description in row 2,
	// user name in row 3, password in row 4, the do-not-use option in row 5 and a vertical filler
	// in row 6; the indent of 35 places the credentials under the first option.
	pnlFailureIsolation.setLayout(new GridBagLayout());	

	LayoutUtils.addComponent(lblPageDesc, pnlFailureIsolation, 0, 0, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
		      new Insets(5, 5, 5, 5));	

	LayoutUtils.addComponent(rdoUseIPMI, pnlFailureIsolation, 0, 1, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
		      new Insets(15, 10, 5, 5));
	LayoutUtils
		.addComponent(lblUseIPMIDesc, pnlFailureIsolation, 0, 2, 4, 1, GridBagConstraints.HORIZONTAL,
			      GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 35, 5, 5));
	LayoutUtils.addComponent(lblIPMIUsername, pnlFailureIsolation, 0, 3, 1, 1, GridBagConstraints.NONE,
		      GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(10, 35, 2, 10));
	LayoutUtils.addComponent(txtIPMIUsername, pnlFailureIsolation, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL,
		      GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(10, 2, 2, 5));
	// Glue in columns 2-3 has the same weightx as the text field, so the two share the spare width
	// and the field does not stretch across the whole page.
	LayoutUtils.addComponent(Box.createHorizontalGlue(), pnlFailureIsolation, 2, 3, 2, 1, GridBagConstraints.HORIZONTAL,
		      GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(10, 5, 2, 5));
	LayoutUtils.addComponent(lblIPMIPassword, pnlFailureIsolation, 0, 4, 1, 1, GridBagConstraints.NONE,
		      GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(2, 35, 5, 10));
	LayoutUtils.addComponent(txtIPMIPassword, pnlFailureIsolation, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
		      GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(2, 2, 5, 5));
	//added Box.createHorizontalGlue() to the extra space(width)
	LayoutUtils.addComponent(Box.createHorizontalGlue(), pnlFailureIsolation, 2, 4, 2, 1, GridBagConstraints.HORIZONTAL,
			      GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(2, 2, 5, 5));	
	
	LayoutUtils.addComponent(rdoNotUseIPMI, pnlFailureIsolation, 0, 5, 4, 1, GridBagConstraints.HORIZONTAL,
		      GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(15, 10, 5, 5));
	
	// This is the only component with weighty 1.0, so all extra height goes to this last row and
	// the controls stay at the top.
	LayoutUtils.addComponent(Box.createGlue(), pnlFailureIsolation, 0, 6, 4,
			      1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0,
			      new Insets(5, 30, 5, 5));        

	// Ties each label to its field, so the label's mnemonic moves focus to the field.
	lblIPMIUsername.setLabelFor(txtIPMIUsername);
	lblIPMIPassword.setLabelFor(txtIPMIPassword);	
    }
    
    /**
	 * this method adds a listener to the radio buttons that enables or
	 * disables the IPMI credential components
	 */

    private void addListenersToComponents() {
	    // One listener serves both buttons and reads rdoUseIPMI.isSelected() rather than the event
	    // source, so a click on either button gives the correct enabled state.
	    ActionListener listener = new ActionListener() {	    	
	    	public void actionPerformed(ActionEvent ae) {	    		
	    		
	    		enableUseIPMIComp(rdoUseIPMI.isSelected());
	    		
	    		if (ae.getSource() == rdoUseIPMI) {	    			
	    		}
	    		if (ae.getSource() == rdoNotUseIPMI) {
	    			
	    		}	    		
	    	}
	};	
	rdoUseIPMI.addActionListener(listener);
	rdoNotUseIPMI.addActionListener(listener);	
    }	

    private void addActiveHelp() {
	// Help keys match the names given to the components in initializeObjects.
	ActiveHelpManager.registerComponent(rdoUseIPMI, "FailureIsolationUI.rdoUseIPMI");
	ActiveHelpManager.registerComponent(txtIPMIUsername, "FailureIsolationUI.txtIPMIUsername");
	ActiveHelpManager.registerComponent(txtIPMIPassword, "FailureIsolationUI.txtIPMIPassword");	
	ActiveHelpManager.registerComponent(rdoNotUseIPMI, "FailureIsolationUI.rdoNotUseIPMI");	
    }

    /**
	 * this method implements getView() method of View interface
	 */

    public Component getView() {
	return pnlFailureIsolation;
    }

    /**
	 * this method localizes all the components as per the selected locale
	 */

    public void localize(FlowContext flowContext) {
	logger.log(Level.INFO, "FailureOptionUI entering localize");
	Application appObj = Application.getInstance();
		
	String strResourceName = "oracle.install.ivw.crs.resource.CRSDialogLabelResID";
	String strTextToReplace = "";
	
	// Each text is looked up by key in the CRSDialogLabelResID bundle through
	// Application.getProperty.
	strTextToReplace = appObj.getProperty(ResourceURL.resURL(strResourceName, "INSTALL_CRS_FAILISOL_PROMPT1"));
	
	lblPageDesc.setText(strTextToReplace);
	
	strTextToReplace = appObj.getProperty(ResourceURL.resURL(strResourceName, "INSTALL_CRS_FAILISOL_OPTION1_HEADING"));
	SwingUtils.setText(rdoUseIPMI, strTextToReplace);
	
	strTextToReplace = appObj.getProperty(ResourceURL.resURL(strResourceName, "INSTALL_CRS_FAILISOL_OPTION1_DESC"));
	lblUseIPMIDesc.setText(strTextToReplace);
	
	strTextToReplace = appObj.getProperty(ResourceURL.resURL(strResourceName, "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1"));
	SwingUtils.setText(lblIPMIUsername, strTextToReplace);	
	
	strTextToReplace = appObj.getProperty(ResourceURL.resURL(strResourceName, "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2"));
	SwingUtils.setText(lblIPMIPassword, strTextToReplace);
	
	strTextToReplace = appObj.getProperty(ResourceURL.resURL(strResourceName, "INSTALL_CRS_FAILISOL_OPTION2_HEADING"));
	SwingUtils.setText(rdoNotUseIPMI, strTextToReplace);
    }

    /**
	 * this method implements action performed by UI and respond to events
	 * fired
	 */

    public void onEvent(FlowContext flowContext, EventType event) {
	logger.log(Level.INFO, "FailureOptionUI entering onEvent");
	// The bean is fetched for every event, but only INIT is handled.
	CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
	
	if (event == EventType.INIT) {
	    boolean bSelectionIPMI = false;

	    List<String> lstNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
	    // A one-element array given to toArray is reused for a one-node list and replaced by a new
	    // array for longer lists, e.g. three nodes give a new array of length 3.
	    String[] arrNodes = {""};
	    if(lstNodes != null && lstNodes.size() != 0) {
			arrNodes = lstNodes.toArray(arrNodes);
			// IPMI is preselected only if the IPMI driver is installed on the nodes
			bSelectionIPMI = true;
			bSelectionIPMI = IPMIWrapper.getInstance().isIPMIDriverInstalled(arrNodes);
	    }
	    // Only non-empty saved values are copied, so an empty bean value leaves the field
	    // unchanged.
	    if (!GenericValidation.isEmpty(crsBean.getBMCUsername())) {    	
			txtIPMIUsername.setText(crsBean.getBMCUsername());
		}
		if (!GenericValidation.isEmpty(crsBean.getBMCPassword())) {    	
			txtIPMIPassword.setText(crsBean.getBMCPassword());
		}

	    // Selecting the other button first keeps one option selected if rdoUseIPMI is then set to
	    // false, because deselecting one member of a ButtonGroup does not select the other.
	    rdoNotUseIPMI.setSelected(true);

		// When no value is returned for this key, the default comes from the driver check above
		// (false with no nodes); otherwise the bean's stored choice is used.
		String ipmiVal = InstallHelper.getValue("oracle.install.crs.config.useIPMI");
		if (ipmiVal == null)
			rdoUseIPMI.setSelected(bSelectionIPMI);	    
	    else
	    	rdoUseIPMI.setSelected(crsBean.getUseIPMI());

	    // setSelected does not fire ActionEvents, so the listener does not run here and the fields
	    // must be enabled or disabled directly.
	    enableUseIPMIComp(rdoUseIPMI.isSelected());	    
	}	
    }	

    /**
	 * this method processes the data entered by user on UI and populates Bean
	 */

    public void processInput(FlowContext flowContext) {
	logger.log(Level.INFO, "FailureOptionUI entering processInput");
	CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
		
	// INIT always leaves exactly one button selected, so exactly one of these branches runs;
	// choosing not to use IPMI clears any stored credentials to empty strings.
	if(rdoUseIPMI.isSelected()) {
	    crsBean.setUseIPMI(true);
	    crsBean.setBMCUsername(txtIPMIUsername.getText());
	    crsBean.setBMCPassword(new String(txtIPMIPassword.getPassword()));
	}	
	if(rdoNotUseIPMI.isSelected()) {
	    crsBean.setUseIPMI(false); 
	    crsBean.setBMCUsername("");
	    crsBean.setBMCPassword("");
	}	
    }

    /**
     * Enables or disables the description and both credential rows together; the radio buttons
     * themselves stay enabled.
     */
    private void enableUseIPMIComp(boolean bFlag) {
	lblUseIPMIDesc.setEnabled(bFlag);

	txtIPMIUsername.setEnabled(bFlag);
	txtIPMIPassword.setEnabled(bFlag);		
	lblIPMIUsername.setEnabled(bFlag);
	lblIPMIPassword.setEnabled(bFlag);	
    }

   }
