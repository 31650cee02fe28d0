/*
 * Collects the NFS directories where ASM disks are set up for OCR and, optionally, a separate
 * directory for GIMR disks, and stores them in ASMSettings. The constructor builds the layout,
 * registers active help, then wires two browse buttons that share one directory-only file chooser.
 * On INIT a preference decides whether the GIMR section is shown, and when InstallHelper has no
 * OCR location value a background task lists shared file systems across the public nodes, keeps
 * those reported as NFS and prefills the fields. On LOAD values already in ASMSettings replace the
 * prefilled text, and processInput copies the fields back into that bean.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMSettings;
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
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cvu.CVUHelper;

/**
 *
 * Customized UI for ASMOnNAS
 *
 */
@ViewDef(id = "ASMOnNASStorageDetailsGUI")
public class ASMOnNASStorageDetailsGUI extends JPanel implements View
{

    private static final long serialVersionUID = 1L;
    /**
     * Created per instance in the constructor rather than held statically; every lifecycle method
     * logs its entry through it.
     */
    private Logger logger;

    private MultilineLabel mlblPageDesc;

    private JLabel lblOCRDesc;
    private JLabel lblGIMRDesc;
    private JCheckBox chbxConfigureGIMRDG;


    private JTextField txtOCRMountPoint;
    private JTextField txtGIMRMountPoint;

    private JButton btnBrowseOCRLoc;
    private JButton btnBrowseGIMRLoc;

    private TogglePane togglePane;

    /**
     * A single chooser serves both browse buttons, so a directory picked for one field stays the
     * starting point for the other unless the typed path overrides it.
     */
    private JFileChooser fileChooser;

    /**
     * Null until the background discovery on INIT succeeds; it is assigned and read inside that
     * task, and a failed lookup leaves the previous value in place.
     */
    List<String> arlSharedLoc = null;

    /**
     * pnlGIMR is wrapped in the toggle pane and its visibility doubles as the flag that GIMR
     * support is enabled, which the discovery task checks before filling the GIMR field.
     */
    private JPanel pnlGIMR;
    private JPanel pnlOCR;

    // Constructs ASMSOnNASStorageDetailsGUI
    public ASMOnNASStorageDetailsGUI()
    {
        logger = Logger.getLogger(ASMOnNASStorageDetailsGUI.class.getName());

        logger.log(Level.INFO, "ASMSOnNASStorageDetailsGUI Entering Constructor");
        // buildUI must run first because addActiveHelp and addListeners use the components it
        // creates.
        buildUI();
        addActiveHelp();
        addListeners();
    }

    // Build UI for ASMOnNAStorageDetailsGUI
    private void buildUI()
    {
        mlblPageDesc = new MultilineLabel();

        lblOCRDesc = new JLabel();
        lblGIMRDesc = new JLabel();
        chbxConfigureGIMRDG = new JCheckBox();

        btnBrowseOCRLoc = new JButton();
        btnBrowseGIMRLoc = new JButton();

        txtOCRMountPoint = new JTextField();
        txtOCRMountPoint.setName("ASMOnNASStorageDetailsGUI.txtOCRMountPoint");
        txtGIMRMountPoint = new JTextField();
        txtGIMRMountPoint.setName("ASMOnNASStorageDetailsGUI.txtGIMRMountPoint");

        // Linking each label to its field lets the mnemonic in the localized label text move focus
        // to the field.
        lblOCRDesc.setLabelFor(txtOCRMountPoint);
        lblGIMRDesc.setLabelFor(txtGIMRMountPoint);
        fileChooser = new JFileChooser();
        // Only directories can be chosen, because the fields hold mount points rather than files.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        pnlGIMR = new JPanel();
        pnlGIMR.setLayout(new GridBagLayout());
        pnlOCR = new JPanel();
        pnlOCR.setLayout(new GridBagLayout());
        this.setLayout(new GridBagLayout());
        // Rows used on this panel are 0 (description), 1 (OCR row), 4 (GIMR toggle pane) and 5
        // (glue); the gaps in row numbers leave no empty space because empty GridBag rows
        // collapse.
        LayoutUtils.addComponent(mlblPageDesc, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(lblOCRDesc, pnlOCR,  0, 1, 1, 1, GridBagConstraints.NONE,GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(txtOCRMountPoint, pnlOCR,  1, 1, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(btnBrowseOCRLoc, pnlOCR,  2, 1, 1, 1, GridBagConstraints.NONE,GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(lblGIMRDesc, pnlGIMR,  0, 1, 1, 1, GridBagConstraints.NONE,GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(txtGIMRMountPoint, pnlGIMR,  1, 1, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0);
        LayoutUtils.addComponent(btnBrowseGIMRLoc, pnlGIMR,  2, 1, 1, 1, GridBagConstraints.NONE,GridBagConstraints.NORTHWEST, 0, 0);

        LayoutUtils.addComponent(pnlOCR, this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0);
        // The checkbox heads the toggle pane and the GIMR row sits beneath it, so the GIMR
        // location is tied to the checkbox state.
        togglePane = new TogglePane(chbxConfigureGIMRDG, pnlGIMR);
        togglePane.setContentDisabledOnDeselect(true);
        LayoutUtils.addComponent(togglePane, this, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0);
        // The glue takes all the vertical weight, which keeps the real content pinned to the top
        // of the page.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 1);
        // Default is checked; INIT may clear it from the bean or hide it entirely when GIMR
        // support is off.
        chbxConfigureGIMRDG.setSelected(true);
    }

    // Activehelp for ASMOnNASStorageDetailsGUI
    private void addActiveHelp()
    {
        ActiveHelpManager.registerComponent(txtOCRMountPoint, "ASMOnNASStorageDetailsUI.txtOCRMountPoint");
        ActiveHelpManager.registerComponent(txtGIMRMountPoint, "ASMOnNASStorageDetailsUI.txtGIMRMountPoint");
        ActiveHelpManager.registerComponent(chbxConfigureGIMRDG, "ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG");
    }

    // Listeners for ASMOnNASStorageDetailsGUI
    private void addListeners()
    {
        // Cancelling the chooser returns null, so the field keeps its current text.
        btnBrowseOCRLoc.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e)
            {
                String path = txtOCRMountPoint.getText();
                File newFile = showFileChooserFor(path, e.getSource());
                if(newFile != null)
                {
                    txtOCRMountPoint.setText(newFile.getPath());
                }
            }
        });
        btnBrowseGIMRLoc.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e)
            {
                String path = txtGIMRMountPoint.getText();
                File newFile = showFileChooserFor(path, e.getSource());
                if(newFile != null)
                {
                    txtGIMRMountPoint.setText(newFile.getPath());
                }
            }
        });
    }

    // Show file chooser dialog for the given path
    private File showFileChooserFor(String path, Object button)
    {
        // Returns null when the dialog is cancelled; otherwise the chosen directory.
        File resultFile = null;
        // A JTextField normally returns text, so this branch runs; it only decides where the
        // chooser opens.
        if(path != null)
        {
            File file = new File(path);

            if(file.exists())
            {
                if(file.isDirectory())
                {
                    fileChooser.setCurrentDirectory(file);
                }
                else if(file.isFile())
                {
                    // A path naming an existing file opens the chooser in that file's parent
                    // directory.
                    fileChooser.setCurrentDirectory(file.getParentFile());
                }
            }
            else
            {
                // For a path that does not exist, the loop climbs to the nearest existing
                // ancestor; for example "/u01/nfs/new" where only "/u01" exists opens at "/u01",
                // and empty text resolves to the process working directory.
                File parentDir = new File(file.getAbsolutePath());
                while(parentDir.exists() == false)
                {
                    parentDir = parentDir.getParentFile();
                }
                fileChooser.setCurrentDirectory(parentDir);
            }
        }

        // The dialog is parented to the window containing the button that fired the event.
        Frame parent = (Frame) SwingUtilities.windowForComponent((JComponent) button);
        int returnVal = fileChooser.showOpenDialog(parent);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            resultFile = fileChooser.getSelectedFile();
        }
        return resultFile;
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        logger.log(Level.INFO, "ASMSOnNASStorageDetailsGUI Entering onEvent");
        final CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);

        // Boolean.valueOf yields true only for the text "true" ignoring case, so a missing or
        // other value disables GIMR support.
        boolean isGIMREnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR"));

        if (eventType == EventType.INIT)
        {
            if (isGIMREnabled)
            {
                // With no configureGIMRDataDG value the checkbox defaults to checked; otherwise it
                // mirrors the bean's flag.
                String configureGIMRDGVarValue = InstallHelper.getValueAlt("oracle.install.asmOnNAS.configureGIMRDataDG");
                if (configureGIMRDGVarValue == null)
                {
                    chbxConfigureGIMRDG.setSelected(true);
                }
                else
                {
                    chbxConfigureGIMRDG.setSelected(asmBean.isConfigureGIMRDataDGOnNAS());
                }
            }
            else
            {
                // Clearing the checkbox before hiding it makes processInput record that no GIMR
                // disk group is configured.
                chbxConfigureGIMRDG.setSelected(false);
                chbxConfigureGIMRDG.setVisible(false);
                pnlGIMR.setVisible(false);
            }

            // Automatic discovery runs only when no OCR location value is supplied, so a supplied
            // value is never overwritten by detected paths.
            String ocrResponseFileVarValue = InstallHelper.getValueAlt("oracle.install.asmOnNAS.ocrLocation");

            if( ocrResponseFileVarValue == null)
            {
                // The discovery is handed to FlowWorker as a Callable; a status message is shown
                // at its start and hidden at its end.
                FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
                flowWorker.perform(new Callable<Void>()
                {
                    @Override
                    public Void call() throws Exception
                    {
                         Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString(
                                "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Fetching Shared Partitions" , new Object[]{} ));
                        // Get Shared Mount points for CRS flex assets
                        try
                        {
                            // Any failure here is logged and leaves arlSharedLoc unchanged, which
                            // on a first run means null and no prefill at all.
                            arlSharedLoc = (ArrayList) PartitionInfoUnix.getSharedFSList(crsBean.getClusterConfig().getPublicNodeNames(false));

                        }
                        catch (Exception e)
                        {
                            logger.log(Level.WARNING, "Exception while geting shared partitions.");
                            logger.log(Level.WARNING, e.getMessage());
                        }
                        // Reset the pnl OCR loc
                        if (arlSharedLoc != null && arlSharedLoc.size() > 0)
                        {
                            String localNode = MachineInfo.getInstance().getLocalMachineName();
                            List<String> nfsPathsList = new ArrayList<String>();

                            // Each shared location is classified on the local node; a location
                            // that raises a verification or path error is logged and skipped
                            // rather than ending the loop.
                            for(String sharedLoc : arlSharedLoc)
                            {
                                try
                                {
                                    if(CVUHelper.getInstance().getStorageType(localNode, sharedLoc) == StorageType.NFS)
                                    {
                                        nfsPathsList.add(sharedLoc);
                                    }
                                }
                                catch(VerificationException e)
                                {
                                    logger.log(Level.WARNING, "Exception while determining storage type" + e);
                                } catch (InvalidPathException e)
                                {
                                    logger.log(Level.WARNING, "Exception while determining storage type" + e);
                                }
                            }

                            String ocrPath = null;
                            String gimrPath = "";

                            // With NFS paths [/a, /b, /c] OCR gets /a and GIMR /b; with [/a] OCR
                            // gets /a and GIMR stays ""; with none the OCR field is cleared.
                            if(nfsPathsList.size() > 1)
                            {
                                ocrPath = new File(nfsPathsList.get(0)).getPath();
                                txtOCRMountPoint.setText(ocrPath);

                                gimrPath = new File(nfsPathsList.get(1)).getPath();
                            }
                            else if(nfsPathsList.size() > 0)
                            {
                                ocrPath = new File(nfsPathsList.get(0)).getPath();
                                txtOCRMountPoint.setText(ocrPath);
                            }
                            else
                            {
                                txtOCRMountPoint.setText("");
                            }

                            // Disk override check override default gimr disk with command line input
                            if(pnlGIMR.isVisible())
                            {
                                String gimrResponseFileVarValue = InstallHelper.getValueAlt("oracle.install.asmOnNAS.gimrLocation");
                                if( gimrResponseFileVarValue == null)
                                {
                                    txtGIMRMountPoint.setText(gimrPath);
                                }
                            }
                        }
                        // Runs whether or not any shared locations were found.
                        Application.hideStatus();
                        return null;
                    }
                });
            }
        }

        if(eventType == EventType.LOAD)
        {
            // Only non-empty stored values are applied, so an empty bean does not wipe the paths
            // detected during INIT.
            String ocrLoc = asmBean.getOCRDGLocation();
            if( !GenericValidation.isEmpty(ocrLoc))
            {
                txtOCRMountPoint.setText(ocrLoc);
            }
            String gimrLoc = asmBean.getGIMRDGLocation();
            if( !GenericValidation.isEmpty(gimrLoc))
            {
                txtGIMRMountPoint.setText(gimrLoc);
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        logger.log(Level.INFO, "ASMSOnNASStorageDetailsGUI Entering processInput");
        ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);

        // The OCR location is always stored; the GIMR location is written only while the checkbox
        // is selected, otherwise the bean keeps whatever GIMR location it already held.
        asmBean.setOCRDGLocation(txtOCRMountPoint.getText());
        if(chbxConfigureGIMRDG.isSelected())
        {
            asmBean.setConfigureGIMRDataDGOnNAS(true);
            asmBean.setGIMRDGLocation(txtGIMRMountPoint.getText());
        }
        else
        {
            asmBean.setConfigureGIMRDataDGOnNAS(false);
        }
    }

    @Override
    public Component getView()
    {
        return this;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
        Application application = Application.getInstance();
        Resource resource = application.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        String text;
        // Each lookup supplies a default text used when the key is missing; an ampersand marks the
        // mnemonic character, which SwingUtils.setText applies to labels and buttons.
        text = resource.getString("ASMOnNASStorageDetailsGUI.mlblPageDesc.text", "Specify the NFS location where the ASM disks have to be setup.*", new Object[]{});
        mlblPageDesc.setText(text);

        text = resource.getString("ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "For &OCR:*", new Object[]{});
        SwingUtils.setText(lblOCRDesc, text);

        text = resource.getString("ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "For &GIMR:*", new Object[]{});
        SwingUtils.setText(lblGIMRDesc, text);

        text = resource.getString("ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "B&rowse...*", new Object[]{});
        SwingUtils.setText(btnBrowseOCRLoc, text);

        text = resource.getString("ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Brow&se...*", new Object[]{});
        SwingUtils.setText(btnBrowseGIMRLoc, text);

        text = resource.getString("ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG", "&Do you want to provide a different NFS location for disks to configure GIMR Diskgroup*", new Object[]{});
        SwingUtils.setText(chbxConfigureGIMRDG, text);
    }
}
