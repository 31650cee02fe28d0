package oracle.sysman.assistants.dbca.backend.template;

import java.net.URL;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.XmlBeanStoreSourceEx;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreReader;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.XmlSupport;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.DBParameter;

/**
 * This class handles interpreting the list of init parameters for Template Generation feature in DBCA.
 *
 */
public class TemplateGenInitParamInterpreter {

  //XML file containing the interpretation of init parameters.
  // Note that this XML will have a specific format as defined in the xsd file.
  //In most scenarios replacing this XML should be sufficient. However, if there is new XML element needed based on a new requirement,
  // we need to update the xsd, xsl and the TemplateGenInitParamInterpreter class as well
  public static URL TMPLT_GEN_INIT_PARAM_INTERPRETATION_XML = TemplateGenInitParamInterpreter.class
      .getResource("/oracle/sysman/assistants/dbca/backend/template/tmplt_gen_initparam_exclusion.xml");

  //XSL for reading/loading the XML
  public static URL TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSL = TemplateGenInitParamInterpreter.class
      .getResource("/oracle/sysman/assistants/dbca/backend/template/tmplt_gen_initparam_exclusion.xsl");

  //XSD for validating the XML
  public static URL TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSD = TemplateGenInitParamInterpreter.class
      .getResource("/oracle/sysman/assistants/dbca/backend/template/tmplt_gen_initparam_exclusion.xsd");

  //Property to hold the XML file name
  public static String TMPLT_GEN_INIT_PARAM_INTERPRETATION_FILE_PROPERTY = "oracle.assistants.dbca.templateGenInitParmInterpretationXML";

  //Enums to define the scenarios for interpreting init params
  public enum TemplateOperationType {
    STRUCT_TMPLT_GEN_FROM_TEMPLATE, //Structure Template generation from Out of box template
    CLONE_TMPLT_GEN_FROM_TEMPLATE, //Clone Template generation by selecting a Template
    STRUCT_TMPLT_GEN_FROM_DB, //Structure Template generation from a selected database
    CLONE_TMPLT_GEN_FROM_DB, //Clone Template generation from a selecetd database
    /**
     * Listing ALL in operationTypesToExclude excludes the parameter for every operation type,
     * whatever other types are also listed.
     */
    ALL //All the above 4 types are combined: Note that if this is specified for an init param, other parameters are not processed
  }

  public enum DBConfigType {
    SI, //Single Instance database
    RAC, //RAC database
    RACONE //Racone database
  }

  ;

  /*
  <OracleDatabaseInitParamInterpretations>
 <InitParamDetails>
   <initParamName></initParamName>
   <operationTypesToExclude>ALL/STRUCT_TMPLT_GEN_FROM_TEMPLATE/STRUCT_TMPLT_GEN_FROM_DB/CLONE_TMPLT_GEN_FROM_TEMPLATE/CLONE_TMPLT_GEN_FROM_DB</operationTypesToExclude>
   <dbConfigTypesToExclude>SI/RAC/RACONE</dbConfigTypesToExclude>
   <includeInstanceSpecific>true/false</includeInstanceSpecific>
   <includeWithDefaultValue>true/false</includeWithDefaultValue>
 </InitParamDetails>
</OracleDatabaseInitParamInterpretations>
   */

  private static TemplateGenInitParamInterpreter instance = null;
  private InitParamInterpretationSettings initParamInterpretationSettings;

  /**
   * Lazy singleton without synchronization; concurrent first calls may each build an instance and
   * read the XML more than once.
   */
  public static TemplateGenInitParamInterpreter getInstance() {
    if (instance == null) {
      instance = new TemplateGenInitParamInterpreter();
    }
    return instance;
  }

  /**
   * The settings are read once on construction, so later changes to the system property or the XML
   * have no effect on this instance.
   */
  protected TemplateGenInitParamInterpreter() {
    //Load the init params
    init();
  }

  /**
   * A system property naming a classpath resource overrides the bundled XML; an empty value falls
   * back to the bundled file, but a name that does not resolve leaves the settings unloaded.
   */
  private void init() {
    initParamInterpretationSettings = new InitParamInterpretationSettings();

    //Check if the system property has been set
    String initParamsXMLFile = System.getProperty(TMPLT_GEN_INIT_PARAM_INTERPRETATION_FILE_PROPERTY);
    URL initParamXML = null;
    if (initParamsXMLFile != null && initParamsXMLFile.length() != 0) {
      initParamXML = TemplateGenInitParamInterpreter.class.getResource(initParamsXMLFile);
    } else {
      initParamXML = TMPLT_GEN_INIT_PARAM_INTERPRETATION_XML;
    }
    if (initParamXML != null) {
      //Validate the XML
      try {
        // Validation failure is only traced, so a file that breaks the XSD is still loaded below.
        XmlSupport.validate(initParamXML, TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSD);
      } catch (Exception e) {
        Trace.out("Exception occurred while validating init params interpretation xml file", e);
      }
      //Load the XML
      loadXML(initParamXML, initParamInterpretationSettings);
    }
  }

  /**
   * Function to determine if the given init param needs to be considered by the init param computation flow in Template Generation
   * @param name Name of the init param
   * @param currentOperationType Current template operation type
   * @param dbConfigType DB Config Type for the selected database
   * @return a boolean value indicating if the init param can be considered for init param computation or not
   */
  public boolean canIncludeInitParam(String name, TemplateOperationType currentOperationType,
      DBConfigType dbConfigType) {
    // Null or empty names are never excluded.
    if (name != null && !name.isEmpty()) {
      // If the XML never loaded, the map may be null and this lookup would throw; callers depend
      // on init() having read the settings.
      InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings
          .getInitParamDetails().get(name);
      // Only parameters listed in the XML are filtered; any unlisted name falls through to true.
      if (interpretationDetails != null) {//TODO: Should based on these init param exclusion, we need to create an instance validationDomain object or not?

        // Both flags set wins before any exclusion list is checked, so such a parameter is kept
        // even when its operation type or DB config type is listed for exclusion.
        if (interpretationDetails.isIncludeWithDefaultValue() && interpretationDetails
            .isIncludeInstanceSpecific()) {
          //Should be added to instance Validation domain and will be used both in init param computation and actual operation
          return true;
        }
        //Assuming the above init param is not instance specific (or even if it is, it is not getting excluded for current configuration)
        if (interpretationDetails.getOperationTypesToExclude() != null && (
            interpretationDetails.getOperationTypesToExclude()
                .contains(TemplateOperationType.ALL) || interpretationDetails
                .getOperationTypesToExclude().contains(currentOperationType))) {
          //Should not be added to validation domain and hence will not be used neither during creation of init param computation list nor during actual operation
          return false;
        } else {
          // operationTypesToExclude list did not contain the init param
          // now check dbConfigTypesToExclude
          if (interpretationDetails.getDBConfigTypesToExclude() != null
              && interpretationDetails.getDBConfigTypesToExclude()
              .contains(dbConfigType)) {
            return false;
          }
        }
      }
    }
    // Reached for unknown names, for names with no matching exclusion and for null or empty names,
    // so the default is to include.
    return true;
  }

  /**
   * The branch for parameters to be kept with their default value does nothing yet, so dbParameter
   * is left as it is.
   */
  public void updateInitParamValue(DBParameter dbParameter) {
    if (dbParameter != null) {
      InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings
          .getInitParamDetails().get(dbParameter.getName());
      if (interpretationDetails != null && interpretationDetails.isIncludeWithDefaultValue()) {
        //TODO: Update the init param value to default. Need to check if this is ok if we move this logic to init param gen else where as well
      }
    }
  }

  /**
   * Function to check if the given init param is going to be instance specific or not
   * @param dbParameter the init param to be checked
   * @return true or false depending on whether the parameter is isInstanceSpecific or not and whether the selected configuration requires to consider it or not
   */
  public boolean isIncludeInstanceSpecific(DBParameter dbParameter) {
    // True only when the parameter is listed with includeInstanceSpecific set; the DB config type
    // is not considered here.
    if (dbParameter != null) {
      InitParamInterpretationDetails interpretationDetails = initParamInterpretationSettings
          .getInitParamDetails().get(dbParameter.getName());
      if (interpretationDetails != null && interpretationDetails.isIncludeInstanceSpecific()) {
        return true;
      }
    }
    return false;
  }

  /*
   * Utility function
   */
  private void loadXML(URL xmlToLoad, InitParamInterpretationSettings bean) {
    // return as there is nothing to load
    if (xmlToLoad == null || xmlToLoad.getPath() == null || xmlToLoad.getPath().isEmpty()) {
      return;
    }

    // Setup the bean store for the reader first.
    XmlBeanStore beanStore = null;
    XmlBeanStoreReader beanStoreReader = null;

    try {
      // The XSL turns the XML into the bean store layout; the name given here identifies the
      // source to the store.
      final URL xslURL = TMPLT_GEN_INIT_PARAM_INTERPRETATION_XSL;
      XmlBeanStoreSourceEx beanStoreSource = new XmlBeanStoreSourceEx(
          "template_gen_init_param", xmlToLoad, xslURL);
      XmlBeanStoreFactory xmlBeanStoreFactory = (XmlBeanStoreFactory) BeanStoreFactory
          .getInstance(XmlBeanStoreFactory.class);

      beanStore = (XmlBeanStore) xmlBeanStoreFactory.newBeanStore(beanStoreSource);
      beanStoreReader = (XmlBeanStoreReader) beanStore.newBeanStoreReader();

      // Read the data
      beanStoreReader.open(beanStore);
      Trace.out("Restoring " + bean.getClass() + " from " + beanStoreSource
          .getSourceURL());
      // Fills the bean through its PropertyDef getters and setters; read errors are only traced
      // and the settings remain as far as they were read.
      beanStoreReader.read(bean);
    } catch (BeanStoreException e) {
      Trace.out("loadXML: Error while reading: " + e.getMessage());
    } finally {
      // close the beanStoreReader
      try {
        if (beanStoreReader != null) {
          beanStoreReader.close();
        }
      } catch (BeanStoreException e) {
        Trace.out("loadXML: Error while closing: " + e.getMessage());
      }
      // close the beanStore
      try {
        if (beanStore != null) {
          beanStore.close();
        }
      } catch (BeanStoreException e) {
        Trace.out("loadXML: Error while closing: " + e.getMessage());
      }
    }
  }

  @BeanDef("InitParamInterpretationSettings")
  public static class InitParamInterpretationSettings extends Bean {

    /**
     * Keyed by init parameter name; lookups use the name exactly as the caller passes it.
     */
    Map<String, InitParamInterpretationDetails> initParamDetails;

    public InitParamInterpretationSettings() {
    }

    @PropertyDef("oracle_assistant_dbca_initparaminterpretor_InitParamDetails")
    public Map<String, InitParamInterpretationDetails> getInitParamDetails() {
      return initParamDetails;
    }

    public void setInitParamDetails(
        Map<String, InitParamInterpretationDetails> initParamDetails) {
      this.initParamDetails = initParamDetails;
    }

  }

  @BeanDef("InitParamInterpretationDetails")
  public static class InitParamInterpretationDetails extends Bean {

    private String initParamName;
    private List<TemplateOperationType> operationTypesToExclude;
    private List<DBConfigType> dbConfigTypesToExclude;
    private boolean includeInstanceSpecific;
    private boolean includeWithDefaultValue;

    public InitParamInterpretationDetails() {
    }

    @PropertyDef("oracle_assistant_dbca_initparaminterpretor_initParamName")
    public String getInitParamName() {
      return initParamName;
    }

    public void setInitParamName(String initParamName) {
      this.initParamName = initParamName;
    }

    @PropertyDef("oracle_assistant_dbca_initparaminterpretor_operationTypesToExclude")
    public List<TemplateOperationType> getOperationTypesToExclude() {
      return operationTypesToExclude;
    }

    public void setOperationTypesToExclude(
        List<TemplateOperationType> operationTypesToExclude) {
      this.operationTypesToExclude = operationTypesToExclude;
    }

    @PropertyDef("oracle_assistant_dbca_initparaminterpretor_dbConfigTypesToExclude")
    public List<DBConfigType> getDBConfigTypesToExclude() {
      return dbConfigTypesToExclude;
    }

    public void setDBConfigTypesToExclude(
        List<DBConfigType> dbConfigTypesToExclude) {
      this.dbConfigTypesToExclude = dbConfigTypesToExclude;
    }

    @PropertyDef("oracle_assistant_dbca_initparaminterpretor_includeInstanceSpecific")
    public boolean isIncludeInstanceSpecific() {
      return includeInstanceSpecific;
    }

    public void setIncludeInstanceSpecific(boolean includeInstanceSpecific) {
      this.includeInstanceSpecific = includeInstanceSpecific;
    }

    @PropertyDef("oracle_assistant_dbca_initparaminterpretor_includeWithDefaultValue")
    public boolean isIncludeWithDefaultValue() {
      return includeWithDefaultValue;
    }

    public void setIncludeWithDefaultValue(boolean includeWithDefaultValue) {
      this.includeWithDefaultValue = includeWithDefaultValue;
    }

  }

  ;

}
