/*
 * Locates, reads, validates and loads database creation template files for the assistant. One
 * lazily created instance holds the default template directory (which may contain an {ORACLE_HOME}
 * placeholder, resolved on each use), the accepted file extensions taken from a system property,
 * the name keys loaded from template.properties, and a cache of summaries read from the default
 * directory. Directory scans keep files with an accepted extension, turn each one into a
 * TemplateSettings summary through an XSL transform, and then filter by clone or structure-only
 * kind and by excluded file names. Validation checks a file against one of two bundled XML
 * schemas, while loading pushes the full template content into a caller's bean through a second
 * XSL and a bean store reader.
 */
package oracle.assistants.dbca.util.template;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.assistants.common.base.bean.XmlBeanStoreSourceEx;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.resource.DBCAUtilErrorCode;
import oracle.install.commons.base.util.ComponentConfigSource;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreReader;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Bean;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.XmlSupport;
import oracle.sysman.assistants.util.InstallUtils;

import org.w3c.dom.Document;

public class TemplateUtil {

    /**
     * Structure-only and clone template extensions; the default of the extension system property
     * read in the constructor lists these same two values.
     */
    public static final String STRUCT_ONLY_TEMPALTE_EXTENTION = "dbt";

    public static final String CLONE_TEMPLATE_EXTENTION = "dbc";

    public static final String DATAFILE_BACKUP_EXTENSION = "dfb";

    /**
     * Classpath schema used by validateTemplate for templates whose isClone flag is false; the
     * clone schema below is used when it is true.
     */
    public static final String TEMPLATE_SCHEMA_FILE = "/oracle/assistants/dbca/resource/template_schema.xsd";

    public static final String CLONE_TEMPLATE_SCHEMA_FILE =
        "/oracle/assistants/dbca/resource/clone_template_schema.xsd";

    /**
     * Transform applied by constructTemplateObject to pull only the summary fields of a template
     * into a TemplateSettings bean.
     */
    public static final String TEMPLATE_INFOR_PARSER_XSL =
        "/oracle/assistants/dbca/resource/tmpl_info_parser.xsl";

    /**
     * Transform applied by loadTemplateDataToBean to turn a template file into the bean store
     * layout read into a caller's bean.
     */
    public static final String TEMPLATE_LOAD_XSL =
        "/oracle/assistants/dbca/resource/tmpltfmt_ext2raw_transformer_v12_2_0.xsl";

    /**
     * Loaded through the system class loader, so it is given without a leading slash; its values
     * are the upper-case, underscore-joined template names checked by isInstallTemplate.
     */
    public static final String TEMPLATE_PROPERTIES_FILE =
        "oracle/sysman/assistants/dbca/backend/template/template.properties";

    public static final String GENERAL_PURPOSE_TEMPLATE = "General Purpose";
    
    /**
     * File name that callers can pass in an exclude list, which is compared against bare file
     * names such as this one.
     */
    public static final String RMAN_TEMPLATE="Recovery_Catalog_Database.dbc"; 

    private static final Logger logger = Logger.getLogger(TemplateUtil.class.getName());
    
    private static final String DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME =
        "assistants" + File.separator + "dbca" + File.separator + "templates";

    /**
     * Kept unresolved; VariableCollectionUtil replaces {ORACLE_HOME} only when the directory is
     * read, so the stored value stays portable.
     */
    private static final String DEFAULT_TEMPLATE_DIRECOTRY_PATH =
        "{ORACLE_HOME}" + File.separator + DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME;

    /**
     * Shared instance created by the first getInstance call; all later calls return it.
     */
    private static TemplateUtil instance;

    private String defaultTemplatesDirectory;

    /**
     * Cache of summaries from the default directory; null until the first getTemplates call that
     * uses it, and refreshed only when reload is true.
     */
    private List<TemplateSettings> templatesFromDefaultDirectory;

    private List<String> supportedTemplateExtensions;

    private Properties templateIDs;

    /**
     * Delegates with the placeholder directory, which takes effect only if no instance exists yet.
     */
    public static TemplateUtil getInstance() {
        return getInstance(DEFAULT_TEMPLATE_DIRECOTRY_PATH);
    }

    /**
     * The directory argument is used only when the instance is first created; once it exists, any
     * later argument is ignored and the same object is returned.
     */
    public static TemplateUtil getInstance(String templatesDirectory) {
        if (instance == null) {
            instance = new TemplateUtil(templatesDirectory);
        }
        return instance;
    }

    protected TemplateUtil(String templatesDirectory) {
        defaultTemplatesDirectory = templatesDirectory;
        // Defaults to "dbt,dbc"; entries are split on commas without trimming, so an entry such as
        // " dbc" keeps its space and matches no extension.
        String templateFileExtentions =
            System.getProperty("oracle.assistant.dbca.listOfTemplateFileExtensions","dbt,dbc");
        if (templateFileExtentions != null && !templateFileExtentions.isEmpty()) {
            supportedTemplateExtensions = new ArrayList<String>();
            supportedTemplateExtensions.addAll(Arrays.asList(templateFileExtentions.split(",")));
        }

        // A missing properties resource is only logged, leaving templateIDs empty so that
        // isInstallTemplate returns false for every name.
        try {
            templateIDs = new Properties();
            InputStream in =
                ClassLoader.getSystemResourceAsStream(TEMPLATE_PROPERTIES_FILE);

            if (in != null) {
                templateIDs.load(in);
                in.close();
            } else {
                logger.log(Level.SEVERE, "ERROR:NLS: " + TEMPLATE_PROPERTIES_FILE +
                           " not found");
            }
        } catch (IOException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

    public List<TemplateSettings> getTemplates() {
        return getTemplates(false);
    }

    public List<TemplateSettings> getTemplates(List<String> excludeTemplateNames) {
        return getTemplates(TemplateLoadType.ALL, false, excludeTemplateNames);
    }

    public List<TemplateSettings> getTemplates(boolean reload) {
        return getTemplates(TemplateLoadType.ALL, reload, null);
    }

    public List<TemplateSettings> getTemplates(boolean reload, List<String> excludeTemplateNames) {
        return getTemplates(TemplateLoadType.ALL, reload, excludeTemplateNames);
    }

    /**
     * Fills the cache on the first call or when reload is true, then copies the matching entries
     * into a new list, so callers can change the result without touching the cache.
     */
    public List<TemplateSettings> getTemplates(TemplateLoadType type, boolean reload,
                                               List<String> excludeTemplateNames) {
        if (templatesFromDefaultDirectory == null || reload) {
            templatesFromDefaultDirectory = getTemplates(defaultTemplatesDirectory);
        }
        List<TemplateSettings> templates = new ArrayList<TemplateSettings>();
        if (templatesFromDefaultDirectory != null && templatesFromDefaultDirectory.size() > 0) {
            switch (type) {
            case ALL:
                for (TemplateSettings templateSettings : templatesFromDefaultDirectory) {
                    // Exclusions compare the bare file name taken from the stored path, for
                    // example "Recovery_Catalog_Database.dbc", not the full path.
                    if (templateSettings != null &&
                        (excludeTemplateNames == null ||
                         !excludeTemplateNames.contains(new File(templateSettings.getPath()).getName())))
                        templates.add(templateSettings);
                }
                break;
            case CLONE:
                // CLONE keeps only summaries whose isClone flag is true; STRUCT_ONLY below keeps
                // the rest.
                for (TemplateSettings templateSettings : templatesFromDefaultDirectory) {
                    if (templateSettings != null &&
                        (excludeTemplateNames == null ||
                         !excludeTemplateNames.contains(new File(templateSettings.getPath()).getName())) &&
                        templateSettings.isClone())
                        templates.add(templateSettings);
                }
                break;
            case STRUCT_ONLY:
                for (TemplateSettings templateSettings : templatesFromDefaultDirectory) {
                    if (templateSettings != null &&
                        (excludeTemplateNames == null ||
                         !excludeTemplateNames.contains(new File(templateSettings.getPath()).getName())) &&
                        !templateSettings.isClone())
                        templates.add(templateSettings);
                }
                break;
            }

        }
        return templates;
    }

    /**
     * Returns the directory with variables replaced, or the raw placeholder form if replacement
     * fails, so callers always get a non-null value when the field is set.
     */
    public String getDefaultTemplateDirectory() {
        try {
            return VariableCollectionUtil.getInstance().replaceVariables(defaultTemplatesDirectory);
        } catch (AssistantException e) {
            logger.log(Level.WARNING,
                       "Unable to replace variables for default templates directory:" +
                       defaultTemplatesDirectory);
            return defaultTemplatesDirectory;
        }
    }

    public String getTemplateCreationDefaultDir(String oracleHome) {
        return getTemplateCreationDefaultDir(oracleHome, true);
    }

    /**
     * Builds the template directory under the Oracle base home reported by InstallUtils, falling
     * back to oracleHome itself when that lookup gives null or an empty string. For example, a
     * base home of /u01/base becomes /u01/base/assistants/dbca/templates. With replaceVariables
     * false, the unresolved {ORACLE_HOME} path is returned instead, and null is returned if
     * replacement fails.
     */
    public String getTemplateCreationDefaultDir(String oracleHome, Boolean replaceVariables) {
        try {
            String home = InstallUtils.getOraBaseHomeLocation(oracleHome);
            if (home == null || home.isEmpty())
                home = oracleHome;
            if (replaceVariables) {
                return VariableCollectionUtil.getInstance().replaceVariables(home + File.separator +
                                                                             DEFAULT_TEMPLATE_DIR_RELATIVE_TO_HOME);
            } else {
                return DEFAULT_TEMPLATE_DIRECOTRY_PATH;
            }
        } catch (AssistantException e) {
            logger.log(Level.WARNING,
                       "Unable to replace variables for default templates directory:" +
                       defaultTemplatesDirectory);
            return null;
        }
    }


    public List<TemplateSettings> getTemplates(String templateDirectory) {
        return getTemplates(templateDirectory, TemplateLoadType.ALL, null);
    }

    public List<TemplateSettings> getTemplates(String templateDirectory,
                                               List<String> excludeTemplateNames) {
        return getTemplates(templateDirectory, TemplateLoadType.ALL, excludeTemplateNames);
    }

    /**
     * Scans only the top level of the resolved directory, and the order of the result follows
     * File.listFiles, which has no fixed order. A null or empty directory, one that cannot be
     * listed, or one whose variables cannot be resolved yields an empty list rather than an
     * exception.
     */
    public List<TemplateSettings> getTemplates(String templateDirectory, TemplateLoadType type,
                                               List<String> excludeTemplateNames) {
        List<TemplateSettings> templates = new ArrayList<TemplateSettings>();
        if (templateDirectory != null && templateDirectory.length() > 0) {
            try {
                File templateDirectoryFile =
                    new File(VariableCollectionUtil.getInstance().replaceVariables(templateDirectory));
                File[] files = templateDirectoryFile.listFiles();
                // listFiles returns null when the path is not a readable directory, and that case
                // leaves the list empty.
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (isTemplateFile(file) &&
                            (excludeTemplateNames == null || !excludeTemplateNames.contains(file.getName()))) {
                            // Parsing happens before the type filter, so every accepted file is
                            // read even when it is later dropped; files that give null summaries
                            // are skipped.
                            TemplateSettings templateObj = constructTemplateObject(file);
                            if (templateObj != null) {
                                switch (type) {
                                case ALL:
                                    templates.add(templateObj);
                                    break;
                                case CLONE:
                                    if (templateObj.isClone()) {
                                        templates.add(templateObj);
                                    }
                                    break;
                                case STRUCT_ONLY:
                                    if (!templateObj.isClone()) {
                                        templates.add(templateObj);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (SecurityException e) {
                logger.log(Level.WARNING,
                           "Unable to load files in given tempalte directory:" + templateDirectory,
                           e);
            } catch (AssistantException e) {
                logger.log(Level.WARNING,
                           "Unable to load files in given tempalte directory:" + templateDirectory,
                           e);
            }
        }
        return templates;
    }

    /**
     * Validates Structure Template and Clone Template w.r.t. xsd schema
     * @param templateSettings
     * @return boolean true for valid template , false otherwise
     */
    @SuppressWarnings("all")
    public boolean validateTemplate(TemplateSettings templateSettings) throws AssistantException {
        // Variable replacement runs outside the try block, so an AssistantException from it
        // reaches the caller unwrapped.
        if (templateSettings != null && templateSettings.getPath() != null &&
            !templateSettings.getPath().isEmpty()) {
            String templateLocation =
                VariableCollectionUtil.getInstance().replaceVariables(templateSettings.getPath());
            File template = new File(templateLocation);
            try {
                URL templateXML = template.toURI().toURL();
                URL templateXSD = null;
                // The schema is chosen from the summary's clone flag, not from the file extension.
                if (templateSettings.isClone()) {
                    templateXSD = TemplateUtil.class.getResource(CLONE_TEMPLATE_SCHEMA_FILE);
                } else {
                    templateXSD = TemplateUtil.class.getResource(TEMPLATE_SCHEMA_FILE);
                }
                XmlSupport.validate(templateXML, templateXSD);
                return true;
            } catch (MalformedURLException e) {
                throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                                             new Object[] { template.getPath() });
            } catch (Exception e) {
                throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                                             new Object[] { template.getPath() });
            }
        }
        return false;
    }

    /**
     * The extension is the text after the last dot of the whole path, and it is matched
     * case-sensitively; for example, "/t/General_Purpose.dbc" gives "dbc", which the default list
     * accepts.
     */
    private boolean isTemplateFile(File file) {
        if (file != null) {
            String filePath = file.getPath();
            int index = filePath.lastIndexOf(".");
            if (index != -1) {
                String extension = filePath.substring(index + 1);
                if (supportedTemplateExtensions.contains(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The lookup key is the name upper-cased with spaces turned into underscores, and the name
     * itself is passed as the second argument.
     */
    public String getLocalizedTemplateName(String templateName) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        return resource.getString(getTemplateNameResourceKey(templateName), templateName);
    }

    /**
     * Uses the same key as the localized name with "_DESC" appended, so "General Purpose" looks up
     * "GENERAL_PURPOSE_DESC".
     */
    public String getLocalizedTemplateDescription(String templateName) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
        return resource.getString(getTemplateNameResourceKey(templateName) + "_DESC", templateName);
    }

    /**
     * For example, "General Purpose" becomes "GENERAL_PURPOSE"; a null name throws
     * NullPointerException.
     */
    private String getTemplateNameResourceKey(String name) {
        String tempName = name.replace(" ", "_");
        return tempName.toUpperCase();
    }

    /**
     * A new TemplateDetailsConstructor is built for each call, so no conversion state carries over
     * between calls.
     */
    public String getTemplateInHtmlStringFormat(TemplateSettings templateSettings,
                                                EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet) throws AssistantException {
        return new TemplateDetailsConstructor().getTemplateInHtmlFormat(templateSettings, contextSet);
    }


    public Document getTemplateInHtmlDocument(TemplateSettings templateSettings,
                                              EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet) throws AssistantException {
        return new TemplateDetailsConstructor().getTemplateDocInHtmlFormat(templateSettings,
                                                                           contextSet);
    }

    /**
     * Reads only the summary through the info parser XSL and then records the file's path as
     * given, not a variable form, so later variable replacement on it leaves the path unchanged.
     * Returns null when the URL cannot be formed or the restored bean is null.
     */
    public TemplateSettings constructTemplateObject(File file) {
        try {
            URL tempalteURL = file.toURI().toURL();
            URL xslURL = ComponentConfigSource.class.getResource(TEMPLATE_INFOR_PARSER_XSL);
            XmlBeanStoreSourceEx templateInfoParserSource =
                new XmlBeanStoreSourceEx("TemplateSettings", tempalteURL, xslURL);
            logger.info("getting tempalte information from template file:" + file.getPath());
            TemplateSettings templateSettings =
                BeanStoreUtils.restoreFromXML(templateInfoParserSource, TemplateSettings.class);
            if (templateSettings == null)
                return templateSettings;
            templateSettings.setPath(file.getPath());
            return templateSettings;
        } catch (MalformedURLException e) {
            logger.log(Level.WARNING,
                       "Could not get URL object for given template file:" + file.getPath(), e);
        }
        return null;
    }

    /**
     * Same checks as the TemplateSettings overload, but the caller picks the schema through
     * isTemplateClone, so no summary needs to be parsed first.
     */
    public boolean validateTemplate(String templatePath,
                                    boolean isTemplateClone) throws AssistantException {
        if (templatePath != null && !templatePath.isEmpty()) {
            String templateLocation =
                VariableCollectionUtil.getInstance().replaceVariables(templatePath);
            File template = new File(templateLocation);
            try {
                URL templateXML = template.toURI().toURL();
                URL templateXSD = null;
                if (isTemplateClone) {
                    templateXSD = TemplateUtil.class.getResource(CLONE_TEMPLATE_SCHEMA_FILE);
                } else {
                    templateXSD = TemplateUtil.class.getResource(TEMPLATE_SCHEMA_FILE);
                }
                XmlSupport.validate(templateXML, templateXSD);
                return true;
            } catch (MalformedURLException e) {
                throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FILE_ERR,
                                             new Object[] { template.getPath() });
            } catch (Exception e) {
                throw new AssistantException(e, DBCAUtilErrorCode.INVALID_TEMPLATE_FORMAT_ERR,
                                             new Object[] { template.getPath() });
            }
        }
        return false;
    }

    public <T extends Bean> void clearTemplateDataInBean(TemplateSettings loadedTemplate, T bean) {

    }

    /**
     * Does nothing when the template or its path is null or empty. Otherwise it builds a bean
     * store from the resolved file with the load XSL and reads it into the given bean. A bean
     * store failure is rethrown as an AssistantException, while a bad URL is only logged and
     * leaves the bean unchanged.
     */
    public <T extends Bean> void loadTemplateDataToBean(TemplateSettings templateToLoad,
                                                        T bean) throws AssistantException {
        if (templateToLoad != null && templateToLoad.getPath() != null &&
            !templateToLoad.getPath().isEmpty()) {
            XmlBeanStoreReader beanStoreReader = null;
            XmlBeanStore beanStore = null;
            try {
                String templateLocation =
                    VariableCollectionUtil.getInstance().replaceVariables(templateToLoad.getPath());
                File templatefile = new File(templateLocation);
                URL templateXml = templatefile.toURI().toURL();
                URL xslURL = ComponentConfigSource.class.getResource(TEMPLATE_LOAD_XSL);
                XmlBeanStoreSourceEx beanStoreSource =
                    new XmlBeanStoreSourceEx("tmplt_file_bean_store", templateXml, xslURL);
                XmlBeanStoreFactory xmlBeanStoreFactory =
                    BeanStoreFactory.getInstance(XmlBeanStoreFactory.class);
                beanStore = xmlBeanStoreFactory.newBeanStore(beanStoreSource);
                // The update listener is registered before the reader is opened, so the bean store
                // events raised during the read reach it.
                beanStore.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
                beanStoreReader = beanStore.newBeanStoreReader();
                beanStoreReader.open(beanStore);
                logger.log(Level.INFO,
                           "Restoring " + bean.getClass() + " from " + beanStoreSource.getSourceURL());
                beanStoreReader.read(bean);
            } catch (BeanStoreException e) {
                logger.log(Level.WARNING, "loadTemplateDataToBean: Error while reading: " + e.getMessage());
                throw new AssistantException(e, DBCAUtilErrorCode.UNABLE_TO_LOAD_TEMPLATE_ERR,
                                             new Object[] { templateToLoad.getPath() });
            } catch (MalformedURLException e) {
                logger.log(Level.WARNING,
                           "Could not create URL object for template file while loading tempalte. [" +
                           templateToLoad.getPath() + " ]", e);
            } finally {
                try {
                    if (beanStoreReader != null) {
                        beanStoreReader.close();
                    }
                } catch (BeanStoreException e) {
                    logger.log(Level.WARNING, "loadTemplateDataToBean: Error while closing: " +
                               e.getMessage());
                }
                try {
                    if (beanStore != null) {
                        beanStore.close();
                    }
                } catch (BeanStoreException e) {
                    logger.log(Level.WARNING, "loadTemplateDataToBean: Error while closing: " +
                               e.getMessage());
                }
            }
        }
    }

    /**
     * Selects which summaries getTemplates keeps: CLONE for isClone true, STRUCT_ONLY for false,
     * ALL for both.
     */
    public enum TemplateLoadType {
        CLONE, STRUCT_ONLY, ALL
    }

    /**
     * True only when the name, turned into its resource key, matches a value in
     * template.properties regardless of case; for example, "General Purpose" is true if some
     * property value is "general_purpose". A null or blank name gives false.
     */
    public boolean isInstallTemplate(String templateName) {
      logger.info("Selected Template by user:="+templateName);
        if(null!=templateName && !templateName.trim().isEmpty()) {
            String templateMsgID = getMessageIdForTemplateName(getTemplateNameResourceKey(templateName));
            if(templateMsgID!=null && !templateMsgID.trim().isEmpty()){
                return true;
            }else {
                return false;
            }
        }else{
          return false;
        }
    }

    /**
     * Scans the property values, not the keys, and returns the first value equal to the given key
     * ignoring case, as it is stored, or null when nothing matches.
     */
    private String getMessageIdForTemplateName(String templateName)
    {
      String value;
      for (Enumeration e = this.templateIDs.propertyNames(); e.hasMoreElements();){
        value = this.templateIDs.getProperty((String) e.nextElement());
        if (templateName.equalsIgnoreCase(value)) {
          return value;
        }
      }
      return null;
    }
    
    /**
     * This method sets new extension to the template file location.
     * If the template file location has extension, then it will be replaced, else the new extension will be added at the end of the template file location.
     * @param templateLocation
     * @param updateExtnWith
     * @return
     */
    public String updateTemplateExtension(String templateLocation, String updateExtnWith) {
        // The dot counts as an extension only when it comes after the last separator. With "/" as
        // the separator, "/x/t.dbt" and "dbc" give "/x/t.dbc", while "/a/b.c/tmpl" gives
        // "/a/b.c/tmpl.dbc". A path with neither a dot nor a separator compares -1 with -1 and so
        // gets the extension appended.
        if (templateLocation != null && !templateLocation.isEmpty()) {
            int index = templateLocation.lastIndexOf(".");
            if (index > templateLocation.lastIndexOf(File.separator)) {
                templateLocation = templateLocation.substring(0, index) + "." + updateExtnWith;
            } else {
                templateLocation = templateLocation + "." + updateExtnWith;
            }
        }
        return templateLocation;
    }
    
    /**
     * Appends the template name as the last path element, with spaces turned into underscores, and
     * adds a separator only when one is missing; for example, "/tmp" and "My Tmpl" give
     * "/tmp/My_Tmpl". A null location or a null or empty name returns the location unchanged.
     */
    public String updateTemplateFileName(String templateLocation, String templateName) {
        if (templateLocation != null && templateName != null && !templateName.isEmpty()) {
            if (templateLocation.endsWith(File.separator)) {
                templateLocation = templateLocation + templateName.replace(" ", "_");
            } else {
                templateLocation = templateLocation + File.separator + templateName.replace(" ", "_");
            }
        }
        return templateLocation;
    }
}
