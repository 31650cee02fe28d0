/*
 * Backs the quick-install page for the cluster software: it fills a QuickInstallPane from the
 * shared install beans, then copies the user's choices back into them. On INIT a FlowWorker task
 * picks the storage default from the interface list, looks up shared partitions and a node
 * listener user; because that case has no break, the LOAD steps then run too, loading the Oracle
 * base, home, SYSASM password and OS groups into the pane. processInput writes the pane's values
 * to the CRS, ASM, inventory and setup beans, and validate fills the message list that
 * getValidationStatusMessages returns.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * The class implements the view for CRS QuickInstall Dialog
 */
@ViewDef(id = "QuickInstallUI")
public class QuickInstallGUI implements View, CompositeValidator {

  private static final String ORADATA = "oradata";
  /**
   * Subdirectory name appended to the first shared partition found during INIT to form the
   * suggested shared location.
   */
  private static final String STORAGE = "storage";

  private Logger logger =
                    Logger.getLogger(QuickInstallGUI.class.getName());
  private QuickInstallPane view;
  /**
   * Default OS group names keyed "OSASM", "OSDBA" and "OSOPER"; filled only off Windows, and every
   * lookup below sits behind the same non-Windows check.
   */
  private HashMap<String, String> defaultPrivilegedOSGroups;
  /**
   * Shared partitions found by the INIT task; stays null when the lookup throws or never runs,
   * such as on Windows.
   */
  List<String> arlSharedLoc = null;

  // to store validation error messages
  private StatusMessages<ValidationStatusMessage> messages;

  /**
   * Constructor for the class, default constructor
   */
  public QuickInstallGUI() {
    // The pane must exist before the default groups are read, since they come from it.
    view = new QuickInstallPane();

    if (!PlatformInfo.getInstance().isWindows()) {
      defaultPrivilegedOSGroups = view.getDefaultUserOSGroups();
    }

    messages = new StatusMessages<ValidationStatusMessage>();
  }

  @Override
  public Component getView() {
    return view;
  }

  @Override
  public void localize(final FlowContext context) {
  }

  @Override
  public void onEvent(final FlowContext context,
                      final EventType evtType) {

    CRSInstallSettings crsBean = (CRSInstallSettings)
                                      context.getBean(CRSInstallSettings.class);

    ASMSettings asmBean = (ASMSettings)context.getBean(ASMSettings.class);

    Application application = Application.getInstance();
    application.getResource(CRSDialogLabelResID.class.getName());

    switch (evtType) {
      case INIT:

        {
          FlowWorker flowWorker = FlowWorker.getInstance(context);
          // The lookup runs through the flow worker so the status message can show while the
          // shared partitions and node users are queried.
          flowWorker.perform(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
              // Default the storage option to ASM if an ASM interface is configured
              List<String> interfaceList =
                                       Arrays.asList(crsBean.getIntrList());

              if (interfaceList != null) {
                for (String s : interfaceList) {
                  if (s != null) {
                    // Each entry is split on "/" and its third token, minus one, selects the
                    // interface type; for example a third token of "3" asks for index 2.
                    String[] ifTokens = s.split("/");
                    if (ifTokens.length >= 3) {
                      NetworkInterfacePane.interfaceType ifType =
              NetworkInterfacePane.interfaceType.getInterfaceType(Integer.parseInt(ifTokens[2]) - 1);
                      if ((ifType != NetworkInterfacePane.interfaceType.Private)
                          && ((ifType == NetworkInterfacePane.interfaceType.ASM)
                              || (ifType == NetworkInterfacePane.interfaceType.ASMPrivate))) {
                         view.initalizeDefaultStorageOptionAsASM(true);
                         // Stops at the first matching interface, since one match is enough to
                         // default the storage choice.
                         break;
                      }
                    }
                  }
                }
              }

              // If shared partiton exist, show Shared loation and default select
              Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID")
                .getString(
                           "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED",
                          "Fetching Shared Partitions", new Object[0]));

              if (!PlatformInfo.getInstance().isWindows()) {

              try {
               // The shared-partition query covers the cluster's public node names; any exception
               // is logged and the shared choice is then turned off below.
               arlSharedLoc = (ArrayList<String>) PartitionInfoUnix.getSharedFSList(crsBean.getClusterConfig().getPublicNodeNames(false));
              } catch (Exception e) {
                logger.log(Level.WARNING, "Exception while geting shared partitions.");
                logger.log(Level.WARNING, e.getMessage());
              }

              // If atleast one shared location exist, select Share
              if (arlSharedLoc != null && arlSharedLoc.size() > 0) {

                view.isSharedLocSelected(true);

                // For a first shared partition "/u02" the suggested location becomes
                // "/u02/storage".
                view.setSharedLoc(new File(arlSharedLoc.get(0), STORAGE).getPath());

              } else{
                view.isSharedLocSelected(false);
              }

              if (Boolean.parseBoolean(PreferenceHelper.getProperty(
                    "oracle.install.crs.nodeListenerUser"))) {

                view.showOrHideListener(true);

                String listenerUser = crsBean.getNodeListenerUser();
                // An empty listener user falls back to "nobody" only when the cluster check
                // confirms that user exists; otherwise the empty or null value is passed to the
                // pane unchanged.
                if ((listenerUser == null) || (listenerUser.length() == 0)) {
                  // check if nobody user exist on nodes
                  CVUHelper cvuhelpr = CVUHelper.getInstance();
                  boolean userExist = cvuhelpr.checkUserExistance(
                                                     "nobody",
                                                     crsBean.getClusterConfig()
                                                         .getPublicNodeNames(
                                                      false));
                  if (userExist) {
                      listenerUser = "nobody";
                  }
                }
                view.setListenerName(listenerUser);
              } else {
                view.showOrHideListener(false);
              }
              }

              Application.hideStatus();

              return null;
            }
          });
        }

      // Reached both directly on LOAD and by falling through from INIT.
      case LOAD:

        {

          String oracleBase = crsBean.getOracleBase();
          String crsHome = crsBean.getOracleHome();
          String privOSGroupName = null;
          String asmSysPassword = asmBean.getSysasmPassword();
          boolean isMgmtOptionSelected = crsBean.isConfigureMgmtDBSelected();

          view.setOracleBase(oracleBase);
          view.setOracleHome(crsHome);
          view.setSYSASMPassword(asmSysPassword);
          view.setSYSASMConfirm(asmSysPassword);
          view.setMgmtConfigOption(isMgmtOptionSelected);

          // The management database option is locked only when the preference is present and
          // equals "false"; an absent preference leaves it editable.
          if (PreferenceHelper
              .getProperty("oracle.install.mgmtDB.askUserChoice") !=
                                                                        null
              && PreferenceHelper
                        .getProperty("oracle.install.mgmtDB.askUserChoice")
                        .equals("false")) {
            view.disableMgmtConfigOption();
          }

         if (!PlatformInfo.getInstance().isWindows()) {
            privOSGroupName = asmBean.getSysasmOSGroup();

            // An empty SYSASM group falls back to the default OSASM group; the DBA and OPER groups
            // below follow the same pattern, except that blank-only values also count as empty for
            // them.
            if (privOSGroupName == null || privOSGroupName.length() == 0) {

              privOSGroupName = defaultPrivilegedOSGroups.get("OSASM");
            }

            view.setPrivGroup(privOSGroupName);

            privOSGroupName = asmBean.getDbaGroupNameUsed();

            if (privOSGroupName == null || privOSGroupName.trim().length() == 0) {

              privOSGroupName = defaultPrivilegedOSGroups.get("OSDBA");
            }

            asmBean.setDbaGroupNameUsed(privOSGroupName);

            privOSGroupName = asmBean.getOperGroupNameUsed();

            if (privOSGroupName == null || privOSGroupName.trim().length() == 0) {

              privOSGroupName = defaultPrivilegedOSGroups.get("OSOPER");
            }

            asmBean.setOperGroupNameUsed(privOSGroupName);
          }

          break;
        }

    }
  }

  /**
   * Splits the location at ":" and returns the first drive whose mount point matches the text
   * before it, ignoring case; for "C:\app" the drive with mount point "c" matches. Returns null
   * when the location is null, empty or has no colon, or when nothing matches.
   */
  private DiskDrive checkIfLocationInDiskDriveList(String loc, List<DiskDrive> list) {
    DiskDrive d = null;

    if ((loc != null) && ((loc.length() > 0) && (loc.indexOf(":") != -1))) {
      String[] arr = loc.split(":");

      String driveLetter = arr[0];
      if ((list != null) && (list.size() > 0)) {
        for (DiskDrive dd : list) {
          if (dd.getMountPoint().equalsIgnoreCase(arr[0])) {
            d = dd;
            break;
          }
        }
      }
    }
    return d;
  }

  @Override
  public void processInput(final FlowContext context) throws UncheckedValidationException {

    CRSInstallSettings crsBean = (CRSInstallSettings)
                                       context.getBean(CRSInstallSettings.class);

    ASMSettings asmBean = (ASMSettings)context.getBean(ASMSettings.class);

    CRSSetupBean setupBean = (CRSSetupBean)context.getBean(CRSSetupBean.class);

    // Read before the beans are changed, since it drives the group logic below.
    String privGroup = view.getSelectedPrivGroup();

    //CRS properties
    crsBean.setOracleHome(view.getOracleHome());
    crsBean.setOracleBase(view.getOracleBase());
    crsBean.setStorageOption(view.getOCRStorageType());

    //Sets Management database configuration choice
    crsBean.setConfigureMgmtDBSelected(view.getMgmtConfigOption());


    // Without a central inventory, its location is derived from the Oracle base the user entered.
    if (!InventoryInfo.getInstance().isInventoryExist()) {

      CentralInventorySettings invBean = (CentralInventorySettings)
                                             context.getBean(CentralInventorySettings.class);

      invBean.setInventoryLocation(InventoryInfo
                                       .computeInventoryLocation(view.getOracleBase()));
    }

    // Save the OS groups in ASM Object
    if (!PlatformInfo.getInstance().isWindows()) {
      asmBean.setSysasmOSGroup(privGroup);


      // Choosing the default OSASM group resets the DBA and OPER groups to their defaults; any
      // other group replaces them unless they currently hold "asmdba" or "asmoper". For example,
      // choosing "dba" while the DBA group is "asmdba" keeps "asmdba" but sets the OPER group to
      // "dba".
      if (privGroup.equals(defaultPrivilegedOSGroups.get("OSASM"))) {
        asmBean.setDbaGroupNameUsed(defaultPrivilegedOSGroups.get("OSDBA"));
        asmBean.setOperGroupNameUsed(defaultPrivilegedOSGroups.get("OSOPER"));
      } else {

        if (!asmBean.getDbaGroupNameUsed().equals("asmdba")) {
          asmBean.setDbaGroupNameUsed(privGroup);
        }

        if (!asmBean.getOperGroupNameUsed().equals("asmoper")) {
          asmBean.setOperGroupNameUsed(privGroup);
        }

      }
    }
    
    if (view.getOCRStorageType() == 1) {
      // With storage type 1 the single SYSASM password entered also becomes the ASM monitor
      // password.
      asmBean.setSysasmPassword(view.getSYSASMPassword());
      asmBean.setAsmMonitorPassword(view.getSYSASMPassword());
    }

    // Storage type 4 sets both redundancy levels to 1 and, off Windows, places one OCR file and
    // one voting disk file under the shared location, such as "/u02/storage/ocr" and
    // "/u02/storage/vdsk".
    if (view.getOCRStorageType() == 4) {

      crsBean.setVDSKRedundancy(1);

      crsBean.setOCRRedundancy(1);

      ArrayList<String> arlOCRLocation = new ArrayList<String>();
      ArrayList<String> arlVDSKLocation = new ArrayList<String>();

      if (!PlatformInfo.getInstance().isWindows()) {

        arlOCRLocation
            .add(new File(view.getSharedLoc(), "ocr").getPath());

        arlVDSKLocation
            .add(new File(view.getSharedLoc(), "vdsk").getPath());


        crsBean.setOCRLocations(arlOCRLocation);
        crsBean.setVDSKLocations(arlVDSKLocation);
      }
    }
    // The setup bean's language list is replaced with the list returned for its current value.
    setupBean.setLanguages(OiixLanguage.getUpdatedLangs23(
                                                    setupBean.getLanguages()));

    // The listener user is stored only when the same preference that showed the field during INIT
    // is set.
    if (Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.nodeListenerUser"))) {
      crsBean.setNodeListenerUser(view.getListenerName());
    }

  }

  /**
   * Validate the components data
   */
  @Override
  public void validate(final FlowContext context) {

    // Cleared on every call so errors from an earlier pass do not linger once the user corrects
    // the input.
    messages.clear();
    // Passwords are compared only for storage type 1, the same case in which processInput stores
    // them; a mismatch adds one error naming "SYS".
    if (view.getOCRStorageType() == 1) {
      String asmPassword = view.getSYSASMPassword();
      String confirmASMPassword = view.getSYSASMConfirm();
      if (!asmPassword.equals(confirmASMPassword)) {
        messages.add(new ValidationStatusMessage(
            CommonErrorCode.PASSWORDS_NOT_SAME_ERR, new Object[]{"SYS"}));
      }
    }

  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    // Returns the same list that validate fills, so it reflects the latest validate call.
    return messages;
  }
}
