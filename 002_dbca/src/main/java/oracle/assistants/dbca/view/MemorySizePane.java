/*
 * Builds a Swing panel where a database block size is picked from a fixed list of byte values and
 * a process count is entered in a spinner. The constructor creates, lays out and fills every
 * component, but all label text stays empty until localize() is called, so callers need to call it
 * before the pane is shown. The setters and getters read and write the combo box and spinner
 * directly; the pane keeps no other state.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * This class renders all the database memory characteristics
 */
public class MemorySizePane extends JPanel {
  /**
   * The description label for block size
   */
  private MultilineLabel lblBlockSizeDesc;
 
  /**
   * The description label for number of processes
   */
  private MultilineLabel lblProcessesDesc;
  
  /**
   * The label for block size combo
   */
  private JLabel lblBlockSize;
  
  /**
   * The label for number of process spinner
   */
  private JLabel lblProcesses;
  
  /**
   * The size unit label
   */
  private JLabel lblSizeUnit;
  
  /**
   * The block size combo box
   */
  private JComboBox cmbBlockSize;
 
  /**
   * The spinner to hold the number of processes
   */
  private JSpinner spnrProcesses;
  
  /**
   * Creates an instance of {@code MemorySizePane}
   */
  public MemorySizePane() {
    buildUI();
  }
  
  /**
   * Build the UI
   */
  private void buildUI() {
    lblBlockSizeDesc = new MultilineLabel();
    lblProcessesDesc = new MultilineLabel();
    lblBlockSize = new JLabel();
    lblProcesses = new JLabel();
    lblSizeUnit = new JLabel();

    // The description label is handed to the factory together with the combo box it describes.
    cmbBlockSize = SwingUtils.createDescriptiveComboBox(lblBlockSizeDesc);
    // Spinner model starts at 300, has a minimum of 0, no upper bound (null maximum) and steps by
    // 1.
    spnrProcesses = SwingUtils.createDescriptiveSpinner(new SpinnerNumberModel(
        Integer.valueOf(300), Integer.valueOf(0), null, Integer.valueOf(1)),
                                                        lblProcessesDesc);
    // The "#" pattern shows the count as a plain integer with no grouping separators, e.g. 1500
    // rather than 1,500.
    JSpinner.NumberEditor editor = new JSpinner.NumberEditor(spnrProcesses,
                                                             "#");
    spnrProcesses.setEditor(editor);
    
    // Linking each label to its control lets a mnemonic in the label text move focus to that
    // control and gives the control an accessible name.
    lblBlockSize.setLabelFor(cmbBlockSize);
    lblProcesses.setLabelFor(spnrProcesses);   
    
    setLayout(new GridBagLayout());
    
    // The grid has four columns. Row 0 holds the block size description across all of them. Row 1
    // holds label, combo, unit and a glue cell whose weightx of 1 takes the extra width, so the
    // controls stay packed at the left.
    LayoutUtils.addComponent(lblBlockSizeDesc, this, 0, 0, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1, 0);
    LayoutUtils.addComponent(lblBlockSize, this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(cmbBlockSize, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(lblSizeUnit, this, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(Box.createGlue(), this, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
    // The top inset of 25 sets the processes section apart from the block size section above it.
    LayoutUtils.addComponent(lblProcessesDesc, this, 0, 2, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0,new Insets(25,5,5,5));
    LayoutUtils.addComponent(lblProcesses, this, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(spnrProcesses, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(Box.createGlue(), this, 2, 3, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
    // Row 4 glue has weighty 1, so it takes all spare height and keeps every row pinned to the
    // top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 1);
    
    // Component names and active help keys use the same strings, so one identifier finds the
    // control both ways.
    cmbBlockSize.setName("MemorySizePane.cmbBlockSize");
    spnrProcesses.setName("MemorySizePane.spnrProcesses");
    
    ActiveHelpManager.registerComponent(cmbBlockSize, "MemorySizePane.cmbBlockSize");
    ActiveHelpManager.registerComponent(spnrProcesses, "MemorySizePane.spnrProcesses");
    
    
    // Items must stay Integer objects, because getSelectedBlockSize casts the selection to
    // Integer. The default selection is 8192, matched by equals against the item already in the
    // list.
    cmbBlockSize.addItem(new Integer(2048));
    cmbBlockSize.addItem(new Integer(4096));
    cmbBlockSize.addItem(new Integer(8192));    
    cmbBlockSize.addItem(new Integer(16384));
    cmbBlockSize.addItem(new Integer(32768));
    cmbBlockSize.setSelectedItem(new Integer(8192));
  }
  
  /**
   * Only the label, the combo box and the unit label are toggled; the description text stays
   * enabled.
   */
  public void setEnableBlockSize(boolean flag){
    lblBlockSize.setEnabled(flag);
    cmbBlockSize.setEnabled(flag);
    lblSizeUnit.setEnabled(flag);
  }
  /**
   * A null size is ignored, so the current selection is kept.
   */
  public void setBlockSize(Integer size){
      if (null!=size){
          cmbBlockSize.setSelectedItem(size);  
      }
  }
  /**
   * Gets the selected block size
   * 
   * @return block size
   */
  public int getSelectedBlockSize() {
    return ((Integer)cmbBlockSize.getSelectedItem()).intValue();
  }
  
  /**
   * Sets the number of user processes of the database
   * 
   * @param noOfProcesses number of processes
   */
  public void setNoOfProcesses(int noOfProcesses) {
    spnrProcesses.setValue(noOfProcesses);
  }
  
  /**
   * Gets the number of user processes of the database
   * 
   * @return number of processes
   */
  public int getNoOfProcesses() {
    // The count is read through the number model, so the Number value is turned into an int
    // without a cast of the spinner value.
    return ((SpinnerNumberModel)spnrProcesses.getModel()).getNumber().intValue();
  }
  
  /**
   * Localizes the UI text
   */
  public void localize() {
    Resource labelResource =
      Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    
    // Each text is looked up by key, with English default text passed alongside it and no format
    // arguments.
    String lblTxt =
      labelResource.getString("MemorySizePane.lblBlockSizeDesc.text",
                              "A block is the smallest unit of storage for allocation and for I/O. It cannot be changed once the database is created.*",
                              new Object[]{});
    
    lblBlockSizeDesc.setText(lblTxt);

    lblTxt =
      labelResource.getString("MemorySizePane.lblBlockSize.text",
                              "Block Size:", new Object[]{});
    
    SwingUtils.setText(lblBlockSize, lblTxt);
    
    lblTxt =
      labelResource.getString("MemorySizePane.lblProcessesDesc.text",
                              "Specify the maximum number of operating system user processes that can be simultaneously connected to this database. The value of this parameter includes the user processes and the Oracle background processes.",
                              new Object[]{});
    
    lblProcessesDesc.setText(lblTxt);
    
    lblTxt = labelResource.getString("MemorySizePane.lblProcesses.text",
                                     "Processes:*", new Object[]{});
    SwingUtils.setText(lblProcesses, lblTxt);
    
    // The unit label text is looked up by the BYTES size unit rather than by a string key, with
    // "Bytes" passed as its argument.
    lblTxt =
      labelResource.getString(SizeUnitType.BYTES, new Object[]{
                              "Bytes"});
    SwingUtils.setText(lblSizeUnit, lblTxt);

  }
}
