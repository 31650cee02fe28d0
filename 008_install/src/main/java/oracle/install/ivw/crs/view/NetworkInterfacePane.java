/*
 * Lays out a Swing panel whose three-column table lists network interfaces as name, subnet and a
 * usage type chosen from a combo box, and converts between that table and "name/subnet/code"
 * strings, where code is the one-based index of a usage label. setInterfaces picks initial usage
 * codes, either from subnet candidates across nodes or from the local host's own interface,
 * optionally overrides them from a bean list, then fills the table through loadInterfaceTable.
 * getInterfaces, commit and rollBack snapshot the table into the interfaces field and later write
 * that snapshot back. Every table model change triggers an inline validator over the public and
 * private rows. The label list in interfaceType is static, so the latest constructed pane sets the
 * labels every instance reads.
 */
package oracle.install.ivw.crs.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.ComboBoxTableCellEditor;
import oracle.install.commons.swing.JTableEx;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.library.util.MachineInfo;

@SuppressWarnings("serial")
public class NetworkInterfacePane extends JPanel
{
    
    private static final long serialVersionUID = 1L;

    private static final Logger logger =
      Logger.getLogger(NetworkInterfacePane.class.getName());

    
    /**
     * Allocated in the constructor; nothing shown here adds messages to it.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages;
    private Application application = Application.getInstance();
    private Resource resource = application.getResource(CRSDialogLabelResID.class.getName());

    private MultilineLabel lblPageDesc1;
    private MultilineLabel lblPageDesc3;

    private JPanel pnlNetworkInterface;
    private JTable tblNetworkInterface;
    /**
     * Package-visible model shared by the validator listener, setPrivateInterface and
     * refreshTable; created in createUI and never replaced.
     */
    NetworkInterfaceTableModel tableModel;
    private JButton btnOK;
    private JButton btnCancel;
    /**
     * Index of the "Use for" column in each split row; the table model and the renderer code also
     * hard-code column 2.
     */
    private int interfaceTypeColumn = 2;

    /**
     * Sized to three in initializeObjects and filled by localize; setTableColumnNames reads one
     * entry per model column, so the model must keep three columns.
     */
    private String[] strColumnHeader;
    private String[][] strDefaultData;
    /**
     * Snapshot of the table as "name/subnet/code" strings; setInterfaces stores the raw input
     * here, and getInterfaces overwrites it with the current table contents, which is what
     * rollBack restores.
     */
    private String[] interfaces;
    /**
     * Advanced list holds all five labels in enum declaration order (Public, Private, ASM, ASM &
     * Private, Do Not Use); the typical list holds only the labels whose index is below 3.
     */
    private InterfaceList alAdvInterfaceTypes = new InterfaceList();
    private InterfaceList alTypInterfaceTypes = new InterfaceList();

    /**
     * indexOf returns the enum index of a label rather than its list position: in the advanced
     * list "Do Not Use" sits at position 4, yet indexOf gives 2.
     */
    private class InterfaceList extends ArrayList<String> {
      private static final long serialVersionUID = 1L;
      @Override
      public int indexOf(Object elem){
        // The super call only checks membership; a label not in the list still yields -1.
        return super.indexOf(elem) < 0 ? -1 : getInterfaceTypeIdx(elem.toString());
      }
    }
    
    /**
     * Each constant's idx selects its label in the values list, and idx + 1 is the numeric code
     * written into row strings: Public "1", Private "2", DoNotUse "3", ASM "4", ASMPrivate "5".
     */
    public static enum interfaceType {
      Public(0), Private(1), ASM(3), ASMPrivate(4), DoNotUse(2);
      
      int idx;
      private interfaceType(int index)
      {
        idx = index;
      }
      public int getidx() {
        return idx;
      }
      /**
       * Returns the current label for this constant, localized once setvalues has run, so the same
       * constant prints differently before and after a pane is constructed.
       */
      public String toString()
      {
        return interfaceType.values.get(idx);        
      };
      /**
       * Default labels ordered by idx, not by declaration: position 2 is "Do Not Use", matching
       * DoNotUse(2).
       */
      private static List<String> values = 
        Arrays.asList(new String[] {"Public", "Private", "Do Not Use", "ASM", "ASM & " +
      "Private"});

      /**
       * Replaces the labels for every constant in every pane; the array must hold five entries
       * ordered by idx or toString will throw or return the wrong label.
       */
      public static void setvalues(String[] arr)
      {
        values = Arrays.asList(arr);
      }

      /**
       * Linear search by idx; returns null for anything outside 0..4, e.g. a row code of "0" or
       * "6" after the minus-one shift.
       */
      public static interfaceType getInterfaceType(int idx)
      {
        for(interfaceType type : interfaceType.values()) {
          if (type.getidx() == idx)
            return type; 
        }
        return null;
      }      

    };
    
    /**
     * Order matters here: labels must be localized before the two choice lists copy them, and
     * initializeObjects must create the table and header array before createUI uses them.
     */
    public NetworkInterfacePane() 
    {
      // Keys and defaults are given in idx order so that position n of the array is the label for
      // idx n.
      interfaceType.setvalues(new String[] {
          resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Public"), 
          resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Private"), 
          resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "Do Not Use"), 
          resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM"), 
          resource.getString("INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM & Private")
          });

      for(interfaceType i : interfaceType.values())
      {
        alAdvInterfaceTypes.add(i.toString());
        // Codes 0, 1 and 2 give the typical flow Public, Private and Do Not Use, with no ASM
        // choices.
        if(i.getidx()<3) alTypInterfaceTypes.add(i.toString());
      }

      // allocate message container
      errorMessages = new StatusMessages<ValidationStatusMessage>();
      
      // Table settings below are applied after createUI has installed the model, so they act on
      // the final table.
      initializeObjects();
      createUI();
      tblNetworkInterface.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      tblNetworkInterface.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
      tblNetworkInterface.getTableHeader().setReorderingAllowed(false);
      tblNetworkInterface.getTableHeader().setResizingAllowed(false);
      addListenersToComponents();
      addActiveHelp();
    }
    
    /**
     * Rebuilds the snapshot from the live table before returning it, so the result always reflects
     * unsaved edits as well.
     */
    public String[] getInterfaces()
    {
        interfaces = getAllInterfaces();
        return interfaces;
    }

    /**
     * Stores the raw strings first because both initializers read and rewrite the interfaces
     * field; a non-null beanInterfaceList then overrides the computed usage codes.
     */
    public void setInterfaces(String[] interfaces, boolean isAcrossNodes
                              , boolean supportAdvInterfaceTypes
                              , boolean filterInterfaceFamily
                              , String[] beanInterfaceList)
    {
        this.interfaces=interfaces;

        if(isAcrossNodes)
          initializeInterfacesAcrossNodes(supportAdvInterfaceTypes, filterInterfaceFamily, beanInterfaceList);
        else
          initializeInterfaces(supportAdvInterfaceTypes,beanInterfaceList);
    }

    /**
     * Each entry is split on "/" and loaded as is, without the automatic public/private selection
     * that setInterfaces applies.
     */
    public void loadInterfaceTable(String[] interfaces
                                        , boolean supportAdvInterfaceTypes)
    {
      int iInterfaces = interfaces.length;
      ArrayList<String[]> allRows = new ArrayList<String[]>();

      String[] row;
      for (int iLoop = 0; iLoop < iInterfaces; iLoop++) {
          row = interfaces[iLoop].split("/");
          allRows.add(row);
      }
      this.loadInterfaceTable(allRows, supportAdvInterfaceTypes);
    }
    
    /**
     * Taking a snapshot is all commit does; a later rollBack returns the table to this state.
     */
    public void commit()
    {
       this.getInterfaces();
    }
    
    /**
     * Restores the last snapshot by writing over existing table rows by position rather than
     * rebuilding the model, so the table must still have at least as many rows as the snapshot has
     * valid entries.
     */
    public void rollBack()
    {
      if(interfaces != null)
      {
        ArrayList<String[]> rows = new ArrayList<String[]>();
        String[] row;
        int length = interfaces.length;
        for (int iLoop = 0; iLoop < length; iLoop++) {
            row = interfaces[iLoop].split("/");
            // Entries with fewer than three "/" tokens are skipped, so the restored rows shift up
            // past them.
            if(row.length>=3) rows.add(row);
        }
        length = rows.size();
        if(rows!=null)
        {          
          String[][] tableData = new String[length][4];
          for(int i=0; i < rows.size(); i++ )
          {
            row = rows.get(i);
            // Turns the stored code back into a label, e.g. "2" becomes getInterfaceType(1), which
            // is Private.
            row[interfaceTypeColumn] = 
              interfaceType.getInterfaceType(
                Integer.parseInt(row[interfaceTypeColumn])-1)
                  .toString();
              tableData[i] = row;
          }
          
          // Writes only the three visible columns; each setValueAt fires a model event and so
          // reruns inline validation.
          TableModel tmNetworkInterface = tblNetworkInterface.getModel();          
          for (int i=0; i<tableData.length; i++) {
              tmNetworkInterface.setValueAt (tableData[i][0], i, 0);
              tmNetworkInterface.setValueAt (tableData[i][1], i, 1);
              tmNetworkInterface.setValueAt (tableData[i][2], i, 2);
          }

        }
      }
    }
    
    /**
     * Both buttons start hidden and are shown only once a listener is registered through the add
     * methods at the bottom of this panel.
     */
    private void initializeObjects() 
    {
        
        pnlNetworkInterface = new JPanel();

        lblPageDesc1 = new MultilineLabel();
        lblPageDesc3 = new MultilineLabel();
        tblNetworkInterface = new JTableEx();
        
        btnOK = new JButton();
        btnCancel = new JButton();
        btnOK.setVisible(false);
        btnCancel.setVisible(false);
        strColumnHeader = new String[3];

    }
    
    /**
     * Places the description label, table, note label, glue and button row at grid rows 0, 2, 3, 4
     * and 5 of an inner panel that fills this one.
     */
    private void createUI() 
    {
        pnlNetworkInterface.setLayout(new GridBagLayout());
        
        LayoutUtils.addComponent(lblPageDesc1, pnlNetworkInterface, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(new JScrollPane (tblNetworkInterface), pnlNetworkInterface, 0, 2, 1, 1, GridBagConstraints.BOTH,
                      GridBagConstraints.NORTHWEST, 1.0, 0.8f, new Insets(20, 5, 5, 5));
        LayoutUtils.addComponent(lblPageDesc3, pnlNetworkInterface, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1.0, 0.0);
        LayoutUtils.addComponent(Box.createGlue(), pnlNetworkInterface, 0, 4, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 0.6f);
        
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addComponent(btnOK, 
                                 buttonPanel, 
                                 0, 0, 1, 1, 
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.SOUTHEAST, 
                                 1.0, 0.0);
        LayoutUtils.addComponent(btnCancel, 
                                 buttonPanel,
                                 1, 0, 1, 1, 
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.SOUTHEAST, 
                                 0.0, 1.0);
        LayoutUtils.addComponent(buttonPanel, 
                                 pnlNetworkInterface, 
                                 0, 5, 1, 1, 
                                 GridBagConstraints.BOTH,
                                 GridBagConstraints.SOUTHEAST, 
                                 1.0, 1.0);
        
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent (pnlNetworkInterface,this, 0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST,
                      1.0, 1.0);
        
        // The model is installed before the validation component is built, because that component
        // attaches its listener to whatever model the table holds at construction time.
        tableModel = new NetworkInterfaceTableModel();
        tableModel.setColumnCount(3);
        tblNetworkInterface.setModel(tableModel);
        
        // Every table model event runs this validator, which receives the model as its data.
        ValidationComponent validationComponent =
          new JTableValidationComponent (tblNetworkInterface);
        validationComponent.addValidator
          (ValidationComponent.MODEL_CHANGE_VALIDATOR,
           new CompositeInlineValidator()
           {
             @Override
             public StatusMessages<ValidationStatusMessage>
               doValidate(Component component, Object data)
                 throws ValidationException {
               // Only rows the helper selects as public or private are validated; with an empty
               // table an empty array is passed on.
               String[] interfaces = getAllInterfaces();
               List<String> intrListForValidation = new ArrayList<String>();
               if(interfaces!=null && interfaces.length>0) {
                 intrListForValidation =
                   CRSValidationHelper.getInstance().getPublicPrivateInterfaces(interfaces);
               }
               StatusMessages<ValidationStatusMessage> msgs =
                 CRSValidationHelper.getInstance().validateInterfacesInline(
                     intrListForValidation.toArray(new String[0]));
               return msgs;
             }
           });
        // Registration ties this panel to the inline validation so its messages show for this
        // component.
        InlineValidationHelper.registerInlineValidator(this,
          validationComponent);
        
        // Runs last because it sets headers on the columns the model now has.
        localize();
    }

    /**
     * Used by callers to hide or show the GNS/DHCP note below the table.
     */
    public void showNoteLabel(boolean show)
    {
      lblPageDesc3.setVisible(show);
    }
    
    private void addListenersToComponents() {}
    
    private void addActiveHelp() {}

    
    /**
     * Assigns codes from subnet membership alone: the first row whose subnet is a public candidate
     * becomes Public, the first whose subnet is a private candidate becomes Private, or ASM &
     * Private ("5") when advanced types are supported, and every other row becomes Do Not Use.
     */
    private void initializeInterfacesAcrossNodes(boolean supportAdvInterfaceTypes
                                                 , boolean filterInterfaceFamily
                                                 , String[] beanInterfaceList)
    {
      String[] row;
      ArrayList<String[]> interfaceRows = new ArrayList<String[]>();
      CRSValidationHelper valHelper = CRSValidationHelper.getInstance();
      List<String> publicSubnetCandidates = valHelper.getPublicSubnetCandidates();
      List<String> privateSubnetCandidates = valHelper.getPrivateSubnetCandidates();
      boolean privateFound = false, publicFound = false;

      // The helper replaces the stored interfaces with its own formatted list, optionally filtered
      // by address family, so later snapshots start from that list.
      interfaces = valHelper.formatInterfacesAcrossNodes(interfaces,
                                            filterInterfaceFamily);

      // Example: eth0 on a public candidate subnet, eth1 on a private one and eth2 on a subnet in
      // both lists give eth0 "1", eth1 "2" (or "5"), eth2 "3", since once both are found every
      // further row is "3"; rows with fewer than three tokens are dropped.
      for (String netIf : interfaces)
      {
        row = netIf.split("/");
        if (row.length >= 3)
        {          
          // With public already taken, a second public-candidate row falls to "3" unless its
          // subnet is also a private candidate.
          if(publicFound)
          {
            if(privateFound) row[2] = "3";
            else
            {
              if(privateSubnetCandidates.contains(row[1])) {
                if(!supportAdvInterfaceTypes) {
                  row[2] = "2";
                  privateFound=true;
                }
                else {
                  row[2] = "5";
                  privateFound=true;
                }
              }
              else row[2] = "3";
            }
          }
          else if(privateFound)
          {
            // With private already taken, only a public-candidate subnet can still claim Public.
            if(publicSubnetCandidates.contains(row[1])) {
              row[2] = "1";
              publicFound = true;
            }
            else row[2] = "3";
          }
          else if(publicSubnetCandidates.contains(row[1])){
            row[2] = "1";
            publicFound=true;
          }
          else if(privateSubnetCandidates.contains(row[1])) {
            if(!supportAdvInterfaceTypes) {
              row[2] = "2";
              privateFound=true;
            }
            else {
              row[2] = "5";
              privateFound=true;
            }
          }
          else row[2] = "3";

          interfaceRows.add(row);
        }
      }

      // Bean entries, when present, replace the computed codes row by row before loading.
      if(beanInterfaceList!=null) {
        ArrayList<String[]> updatedInterfaceUsageType = new ArrayList<String[]>();
        updatedInterfaceUsageType = updateInterfaceUsageFromBean(interfaceRows, beanInterfaceList);
        this.loadInterfaceTable(updatedInterfaceUsageType, supportAdvInterfaceTypes);
      }
      else
        this.loadInterfaceTable(interfaceRows, supportAdvInterfaceTypes);
    }

    /**
     * Keeps at most one Public and one Private from the incoming codes, gives Public to the
     * interface the local host name resolves to, then fills any missing role from the remaining
     * rows.
     */
    private void initializeInterfaces(boolean supportAdvInterfaceTypes, String[] beanInterfaceList)
    {
        String[] row;
        ArrayList<String[]> allRows = new ArrayList<String[]>();
        boolean bPublicHostNameInterfaceMatchFound = false;
        boolean bPrivateInterfaceFound = false;
        boolean bPublicInterfaceFound = false;
        NetworkInterface oInterface;
        
        try
        {
            // Lookup failures are printed and leave oInterface null, which simply skips the
            // host-name step below.
            oInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(MachineInfo.getInstance().getFullHostName()));
        }
        catch (SocketException e)
        {
            oInterface = null;
            e.printStackTrace ();
        }
        catch (UnknownHostException e)
        {
            oInterface = null;
            e.printStackTrace ();
        }
        
        // A null interface list leaves the table exactly as it was.
        if(interfaces==null)
            return;

        int iInterfaces = interfaces.length;
        allRows = new ArrayList<String[]>();

        // Only the first "1" and the first "2" survive; any later duplicate and every other code,
        // including "4" and "5", becomes "3".
        for (int iLoop = 0; iLoop < iInterfaces; iLoop++) {
            row = interfaces[iLoop].split("/");

            if (row.length >= 3)
            {
                // Example: a/1, b/1, c/2 become a "1", b "3", c "2" in this pass.
                if(row[2].equalsIgnoreCase("1") && !bPublicInterfaceFound){
                    bPublicInterfaceFound=true;
                }
                else if(row[2].equalsIgnoreCase("2") && !bPrivateInterfaceFound) {
                    bPrivateInterfaceFound=true;
                }
                else
                  row[2] = "3";

              allRows.add(row);
            }
        }


        // Without a resolved host interface, the incoming first Public and Private stand.
        if(oInterface == null)
          bPublicHostNameInterfaceMatchFound=false; 
        else
        {
          //identify the interface that the host name points to
          //and mark it as public interface
          int nPublicInterfaceIndex = -1;
          // Continuing the example with the host on c: c was Private, so the private flag is
          // cleared and c becomes "1".
          for (int iLoop = 0; iLoop < allRows.size(); iLoop++)
          {
              row = allRows.get(iLoop);
              if (row[0].equals(oInterface.getName())) {
                //If host name points to the interface marked as private
                //then another private interface has to be chosen, and the
                //interface corresponding to the host name becomes public
                if (row[2].equalsIgnoreCase("2")) {
                  bPrivateInterfaceFound = false;
                }
                allRows.get(iLoop)[2] = "1";
                bPublicInterfaceFound = true;
                bPublicHostNameInterfaceMatchFound=true;
                nPublicInterfaceIndex = iLoop;
                break;
              }
          }
          
          // Then the earlier Public, a, is demoted to "3", leaving c as the only Public row.
          if (bPublicHostNameInterfaceMatchFound)
          {
              // flag any other public interfaces as DONOT USE
              for (int iLoop = 0; iLoop < allRows.size(); iLoop++)
              {
                  row = allRows.get(iLoop);
                  if (iLoop != nPublicInterfaceIndex)
                  {
                      if (row[2].equalsIgnoreCase("1"))
                      {
                          allRows.get(iLoop)[2] = "3";
                      }
                  }
              }
          }
        }
        
        // No Public yet: the first "3" row becomes Public; with no "3" row, there is still no
        // Public.
        if (!bPublicInterfaceFound)
        {
            // iterate through all Do not Use interfaces
            // and get the first one to be flagged as public
            for (int iLoop = 0; iLoop < allRows.size(); iLoop++)
            {
                row = allRows.get(iLoop);

                if (row[2].equals("3"))
                {
                    allRows.get(iLoop)[2] = "1";
                    bPublicInterfaceFound = true;
                    break;
                }
            }
        }

        // No Private yet: the first non-Public row is chosen, so in the example a becomes "2",
        // giving a "2", b "3", c "1".
        if (!bPrivateInterfaceFound)
        {
            // flag the first interface that is not public
            // as Private
            for (int iLoop = 0; iLoop < allRows.size(); iLoop++)
            {
                row = allRows.get(iLoop);
                
                if (!row[2].equals("1"))
                {
                    allRows.get(iLoop)[2] = "2";
                    bPrivateInterfaceFound = true;
                    break;
                }
            }
        }

        // Bean entries, when present, replace the computed codes before the table is loaded.
        if(beanInterfaceList!=null) {
          ArrayList<String[]> updatedInterfaceUsageType = new ArrayList<String[]>();
          updatedInterfaceUsageType = updateInterfaceUsageFromBean(allRows, beanInterfaceList);
          this.loadInterfaceTable(updatedInterfaceUsageType, supportAdvInterfaceTypes);
        }
        else
          this.loadInterfaceTable(allRows, supportAdvInterfaceTypes);
    }

    /**
     * Overrides each row's code in place from bean entries of the form "name/subnet/code", where a
     * name of "*" matches any interface on that subnet; the returned list holds the same array
     * objects that were passed in.
     */
    public ArrayList<String[]> updateInterfaceUsageFromBean(ArrayList<String[]> interfaceRows,
                                                            String[] beanInterfaceList)
    {
      String[] interfacefromRows = null;
      String[] ifTokens = null;
      String interfaceRowFromBean;
      String subnetAddress = null;
      String interfaceName = null;
      ArrayList<String[]> updatedInterfaceUsageType = new ArrayList<String[]>();

      if(interfaceRows != null) {
        for(int i=0; i<interfaceRows.size(); i++) {
          interfacefromRows = interfaceRows.get(i);
          // row layout: interface name / subnet / interface type
          interfaceName = interfacefromRows[0];
          subnetAddress = interfacefromRows[1];

          // An empty bean array leaves every code unchanged, because the loop body never runs.
          for(String s : beanInterfaceList) {
            interfaceRowFromBean = s;

            // The first entry matching both subnet and name, or "*" and subnet, wins and ends the
            // scan.
            ifTokens = interfaceRowFromBean.split("/");
            //Check if the interface from bean matches the interface from the rows.
            if(ifTokens[0].equals("*") && ifTokens[1].equals(subnetAddress)) {
              interfacefromRows[2] = ifTokens[2];
              break;
            }
            else if(ifTokens[0].equals(interfaceName) && ifTokens[1].equals(subnetAddress)) {
              interfacefromRows[2] = ifTokens[2];
              break;
            }
            else {
              // Each non-matching entry sets "3", so a row that no entry matches ends as Do Not
              // Use.
              interfacefromRows[2] = "3";
            }
          }

          updatedInterfaceUsageType.add(interfacefromRows);
        }
      }

      return updatedInterfaceUsageType;
    }
    
    /**
     * Replaces all table rows with the given ones, turns each code into a label, reinstalls the
     * combo-box renderer and editor for the "Use for" column, and takes a fresh snapshot.
     */
    private void loadInterfaceTable (ArrayList<String[]> allRows,
                                     boolean supportAdvInterfaceTypes)
    {
        interfaceType type;
        int rowSize = allRows.size();
        String[] row;
        if(allRows!=null)
        {
          strDefaultData = new String[rowSize][4];
          // Clearing rows first makes each load a full replacement; every addRow below fires a
          // model event and reruns validation.
          tableModel.setRowCount(0);
          for(int i=0; i < allRows.size(); i++ )
          {
              row = allRows.get(i);
              // Codes are one-based, so "1" maps to idx 0, Public.
              type = 
                interfaceType.getInterfaceType(
                  Integer.parseInt(row[interfaceTypeColumn])-1);
              
              // The typical flow offers no ASM labels, so "4" or "5" falls back to Do Not Use
              // here.
              if(!supportAdvInterfaceTypes && !alTypInterfaceTypes.contains(type.toString()))
              {
                logger.log(Level.INFO, "Interface type:"+ type +" is not supported so defaulting it to DONOTUSE");
                type = interfaceType.DoNotUse;
              }
              // The row array itself now carries the label, so caller lists passed in are changed
              // too.
              row[interfaceTypeColumn] = 
                (type!=null)?type.toString(): "";
              tableModel.addRow(row);
            strDefaultData[i] = row;
          }
        } 

        // Applies to every column without a column renderer of its own, which after this method
        // means the name and subnet columns.
        tblNetworkInterface.setDefaultRenderer(Object.class,
          new DefaultNetworkInterfaceRendererModel());
        // The editor and renderer offer only the labels allowed in the chosen mode.
        final List<String> choices = 
          !supportAdvInterfaceTypes? alTypInterfaceTypes
            : alAdvInterfaceTypes;
            
        TableColumn col  = null;      
        col = tblNetworkInterface.getColumnModel().getColumn(2);
        col.setResizable(false);
        col.setCellRenderer(new NetworkInterfaceRendererModel(choices.toArray(new String[0])));

        JComboBox jComboBox = 
          new JComboBox(choices.toArray(new String[0]));
        // When the popup closes or is cancelled, the selected row's "Use for" cell is reselected
        // and focus returns to the table so keyboard navigation keeps working.
        jComboBox.addPopupMenuListener(new PopupMenuListener()
          {
            public void popupMenuWillBecomeVisible(PopupMenuEvent event)
            {
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
            {
              removeFocus();
            }
            public void popupMenuCanceled(PopupMenuEvent event)
            {
              removeFocus();
            }
            private void removeFocus()
            {
              int row = tblNetworkInterface.getSelectedRow();
              if (row >= 0)
              {
                tblNetworkInterface.changeSelection(row, 2, false, false);
                tblNetworkInterface.requestFocus();
              }
            }
          });
        // A new renderer and editor are installed on every load, replacing those from the previous
        // call.
        col.setCellEditor(new ComboBoxTableCellEditor(jComboBox));
        
        // Snapshots the freshly loaded state so a later rollBack returns to it.
        getInterfaces();
    }
    
    /**
     * Reverse of loadInterfaceTable: each label is mapped back to idx + 1, e.g. "Do Not Use" gives
     * 2 + 1 = "3"; a label that matches no type gives 0.
     */
    public String[] getAllInterfaces()
    {
        TableModel tmNetworkInterface = tblNetworkInterface.getModel();
        String[] strData = new String[tmNetworkInterface.getRowCount()];
        int nInterfaceType;
        for (int iLoop = 0; iLoop < tmNetworkInterface.getRowCount(); iLoop++)
        {
           nInterfaceType = getInterfaceTypeIdx(tmNetworkInterface.getValueAt(iLoop, 2).toString())+1;
            strData[iLoop] =
                tmNetworkInterface.getValueAt(iLoop, 0) + "/" + tmNetworkInterface.getValueAt(iLoop, 1) + "/"
                        + nInterfaceType;
        }
        
        return strData;
    }
    
    /**
     * Each resource lookup falls back to the given English text when the key is missing.
     */
    public void localize()
    {
      
      lblPageDesc1.setText(resource.getString("INSTALL_CRS_NW_INTERFACE_PROMPT1",
          "Private interfaces are used by Oracle Clusterware for inter-node traffic."));
      lblPageDesc3.setText(resource.getString("INSTALL_CRS_NW_INTERFACE_PROMPT3",
          "Note: While configuring an Oracle Member Cluster for Databases using the Grid Naming Service (GNS), only networks that have dynamic host configuration protocol (DHCP) assigned addresses can be designated as 'Public'."));

      
      // Buttons
      String text = resource.getString("NetworkInterfaceDialog.btnOk.text",
        "&OK*");
      SwingUtils.setText(btnOK, text);
      text = resource.getString("NetworkInterfaceDialog.btnCancel.text",
        "Cancel*");
      SwingUtils.setText(btnCancel, text);


      
      // Headers must be filled before setTableColumnNames, which copies them onto the columns.
      strColumnHeader[0] = resource.getString("INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Interface Name");
      strColumnHeader[1] = resource.getString("INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Subnet");
      strColumnHeader[2] = resource.getString("INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Use for");
      setTableColumnNames();
    }
    
    /**
     * Walks the column model, so with more than three columns the header array would run out.
     */
    private void setTableColumnNames() 
    {
        TableColumnModel tcm = tblNetworkInterface.getColumnModel();
        
        for (int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++)
        {
            tcm.getColumn(iLoop).setHeaderValue(strColumnHeader[iLoop]);
        }
    }
    /**
     * Column 2, "Use for", is the only editable cell, so names and subnets stay read-only.
     */
    private class NetworkInterfaceTableModel extends DefaultTableModel
    {
      private static final long serialVersionUID = 1L;

      NetworkInterfaceTableModel() {
        super();
      }
      NetworkInterfaceTableModel(String[][] strData, String[] strHeader) {
        super(strData, strHeader);
      }

      public boolean isCellEditable(int iRow, int iCol) 
      {
          if (iCol == 2) return true; 
          else return false;
      }
      /**
       * Orders rows by type index (Public, Private, Do Not Use, ASM, ASM & Private) by swapping
       * entries in the data vector; no model event is fired here, and refreshTable can fire one.
       */
      public void reorderInterfaces()
      {
        Vector<Vector> strData = getDataVector();
        for ( int i = 0; i < getRowCount() - 1; i++ )
        {
          for ( int j = i + 1; j < getRowCount(); j++ )
          {
            // Compares the current row i with every later row j and swaps when j has the lower
            // index, so after each pass of i the smallest remaining type sits at position i.
            if ( getInterfaceTypeIdx((String) getValueAt(i,2)) 
              > getInterfaceTypeIdx((String)getValueAt(j,2) ))
            {
              Collections.swap(strData, i, j);
            }
          }
        }
      }
    }

    /**
     * Matches against the current localized labels, so a label from before setvalues ran, or any
     * unknown text, returns -1.
     */
    private static int getInterfaceTypeIdx(String ifType)
    {
      for(interfaceType i : interfaceType.values()) {
        if(i.toString().equals(ifType)) return i.getidx();
      }       
      return -1;
    }
    
    /**
     * Draws "Use for" cells as a combo box; one box instance is reused for every cell, so its
     * colors and selection are reset on each call.
     */
    private class NetworkInterfaceRendererModel implements TableCellRenderer 
    {
        private static final long serialVersionUID = 1L;

        private JComboBox cmbInterfaces;
        
        public NetworkInterfaceRendererModel(String[] strIntTypes) 
        {
            // The list given here decides which labels can be shown; a value outside it leaves the
            // box's previous selection in place.
            cmbInterfaces = new JComboBox (strIntTypes);
            cmbInterfaces.setEditable(false);
        }
        
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int rowIndex,
                                                       int vColIndex) 
        {
            if (isSelected) 
            {
                cmbInterfaces.setForeground (table.getSelectionForeground());
                cmbInterfaces.setBackground (table.getSelectionBackground());
            } 
            else
            {
                cmbInterfaces.setForeground (table.getForeground());
                cmbInterfaces.setBackground (table.getBackground());
            }

            cmbInterfaces.setSelectedItem((String) value);
            return cmbInterfaces;
        }
    }
    
    /**
     * Plain text renderer for the name and subnet columns, with a light gray background on the
     * selected row.
     */
    private class DefaultNetworkInterfaceRendererModel extends DefaultTableCellRenderer 
    {
        private static final long serialVersionUID = 1L;
        
        public DefaultNetworkInterfaceRendererModel() {
            super();
        }
        
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int rowIndex,
                                                       int vColIndex) 
        {
            if (isSelected) 
            {
                setForeground (table.getSelectionForeground());
                setBackground (Color.LIGHT_GRAY);
            } 
            else 
            {
                setForeground (table.getForeground());
                setBackground (table.getBackground());
            }
            setText((String) value);
            return this;
        }
    }
   
    
    /**
     * Shows the OK button only once a listener exists, so panes used without a dialog keep it
     * hidden.
     */
    public void addSubmitActionListener(ActionListener listener)
    {
        btnOK.addActionListener (listener);
        btnOK.setVisible(true);
    }


    public void addCancelActionListener(ActionListener listener)
    {
        btnCancel.addActionListener (listener);
        btnCancel.setVisible(true);
    }

  /**
   * Validation adapter for the table: any change in the model present at construction reruns the
   * model-change validators.
   */
  class JTableValidationComponent
  extends AbstractValidationComponent
  {
    public JTableValidationComponent(JTable table)
    {
      super (table);
      TableModel model = table.getModel ();
      model.addTableModelListener(new TableModelListener (){
          public void tableChanged(TableModelEvent e)
          {
            validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
          }
      });
    }
    
    /**
     * Validators receive the table model, not the table.
     */
    @Override
    public Object getData ()
    {
      return ((JTable) super.getComponent ()).getModel ();
    }
  }

  /**
   * Marks rows whose name matches, ignoring case, as Private and demotes every other Private row
   * to Do Not Use, then reorders the rows by type.
   */
  public void setPrivateInterface(String interfaceName) {
              
    for(int i=0; i < tableModel.getRowCount(); i++)
    { 
      String interfaceNameAtRow = (String) tableModel.getValueAt(i, 0);
      
      if(interfaceNameAtRow.equalsIgnoreCase(interfaceName))
      tableModel.setValueAt(interfaceType.Private.toString(), i, 2);
      else if (((String) tableModel.getValueAt(i, 2)).equals(interfaceType.Private.toString()))
        tableModel.setValueAt(interfaceType.DoNotUse.toString(), i, 2);
    }
    tableModel.reorderInterfaces();
  }
  
  /**
   * Switches the "Use for" choices between the three typical labels and all five, and shows the
   * note only outside the typical flow; existing cell values are not changed.
   */
  public void setupUIForTypicalFlow(boolean isTypInstall)
  {
    lblPageDesc3.setVisible(!isTypInstall);
    final List<String> choices = 
      isTypInstall? alTypInterfaceTypes
        : alAdvInterfaceTypes;
        
    TableColumn col  = null;      
    col = tblNetworkInterface.getColumnModel().getColumn(2);
    col.setResizable(false);
    col.setCellRenderer(new NetworkInterfaceRendererModel(choices.toArray(new String[0])));
    col.setCellEditor(
      new ComboBoxTableCellEditor(
      new JComboBox(choices.toArray(new String[0]))));  
  }

  /**
   * Tells listeners the whole model changed, which also reruns inline validation and repaints rows
   * after reorderInterfaces.
   */
  public void refreshTable()
  {
    tableModel.fireTableDataChanged();
  }

}
