/*
 * Validates the cluster information page of the installer. validate clears the shared message
 * list, shows a status line and checks the SCAN name, its VIP and its DNS entry; if any of these
 * fails it stops there. Otherwise it checks the cluster name derived from the SCAN name and hands
 * node checks to CRSNodeInformationValidator through validate2. Failures found by validate are
 * collected as ValidationStatusMessage entries in the messages field and read back through
 * getValidationStatusMessages. The static helpers check host prefixes, host names, VIP names and
 * suffixes, numeric ranges and range expressions, hold no state, and report a failure by throwing
 * ValidationException with a specific error code.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.crs.resource.CRSErrorResID;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.cluster.range.NodeRangeSupport;

/**
 * Perform Validation on the Cluster Info details
 *
 */
public class ClusterInfoValidator
  implements CompositeValidator
{
    private Logger logger = Logger.getLogger(ClusterInfoValidator.class.getName());

    /**
     * Supplies the text of the status line shown while the SCAN checks run; looked up once in the
     * constructor.
     */
    Resource textResource;
    Resource errResource;
    /**
     * Upper bound on the total length of a name, applied by isHostnameLengthValid before the
     * per-label check.
     */
    private static final int MAXIMUM_HOSTNAME_LENGTH = 253;
    /**
     * Upper bound on each dot-separated label of a name, applied by isHostnameLengthValid only
     * when the total length is within MAXIMUM_HOSTNAME_LENGTH.
     */
    private static final int MAXIMUM_DOMAIN_LABEL_LENGTH = 63;
    /**
     * Shared by validate and validateScanAsClusterName; it is cleared at the start of each
     * validate call, so it holds only the results of the latest run.
     */
    private StatusMessages<ValidationStatusMessage> messages =
        new StatusMessages<ValidationStatusMessage>();   
   
    private List<String> arlOrigPubNodes;
    
    /**
     * Resources are fetched once from the Application singleton, so the constructor must run after
     * the application resources are available.
     */
    public ClusterInfoValidator()
    {
        Application application = Application.getInstance();
        this.textResource = application.getResource(CRSDialogLabelResID.class.getName());
        this.errResource = application.getResource(CRSErrorResID.class.getName());
    }

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return this.messages;
    }

    /**
     * Stage1 validation of cluster info details
     *
     * @throws ValidationException on validation failure
     */
    public void validate(FlowContext flowContext)
             throws ValidationException
    {
        CRSInstallSettings bean =
            (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);

        // Clearing first matters because the early return below tests the size of this list; stale
        // entries from an earlier run would otherwise skip all later checks.
        this.messages.clear();
        StatusControl statusControl = Application.getInstance().getStatusControl();
        // The second argument is the fallback text used if the key has no entry in the resource.
        String text = this.textResource.getString("INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN",
                                      "Validating SCAN Information",
                                      new Object[] {});
        statusControl.showMessage(text);
        String scanName = bean.getSCANName();
        try
        {
            // The three SCAN checks share one try block, so the first failure skips the rest and
            // only one message is recorded.
            SCANInformationValidator.validateSCANName(scanName, false);
            CRSValidationHelper.getInstance().validateSCANVIP(scanName);
            SCANInformationValidator.validateNodeOnDNS(scanName, true);
        }
        catch (ValidationException ve)
        {
            messages.add(new ValidationStatusMessage(ve));
        }
        // The status line is cleaned before the early return so it does not stay on screen when
        // the SCAN checks fail.
        statusControl.clean();
        // A SCAN failure ends validation here: the cluster name checks and validate2 are not run.
        if (messages.size() > 0)
            return;
        
        // Validate SCAN as Cluster name
        validateScanAsClusterName(scanName);
        
        // Call stage2 validation method.
        validate2(flowContext);
        // Messages present here come from validateScanAsClusterName, since validate2 adds nothing
        // to this list; a FATAL entry returns before the final clean, any other outcome reaches
        // it.
        if (!messages.isEmpty())
        {
            boolean isFatal = false;
            for (int i = 0; i < messages.size(); i++)
            {
                if (messages.get(i).getSeverity() == Severity.FATAL)
                {
                    isFatal = true;
                    break;
                }
            }
            if (isFatal)
                return;
        }
        statusControl.clean();

    }

    /**
     * Stage2 validation of the node information
     *
     * @throws ValidationException on validation failure
     */
    public void validate2(FlowContext flowContext)
                     throws ValidationException
    {

        // Any ValidationException from the node validator below is not caught here and propagates
        // to the caller of validate.
        CRSInstallSettings crsBean =
            (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);

        //This is a back up of the Public Node List as currently obtained from the bean.
        arlOrigPubNodes = crsBean.getClusterConfig().getPublicNodeNames(false);
        
        // A fresh validator is created on each call, so no node validation state is kept between
        // runs.
        CRSNodeInformationValidator validator = new CRSNodeInformationValidator();
        validator.validate2(flowContext);
        
    }

   /**
     *Validate Scan Name as clustername
     *
     */
    public void validateScanAsClusterName(String scanName)
    {
        // For example, a SCAN name of "myscan.example.com" gives the cluster name "myscan".
        String clusterName = getClusterName(scanName);        
        //1.. clusterName should be <= 15 characters in length
        try
        {
            // The size failure is recorded rather than thrown, so the multibyte check below still
            // runs and both messages can be added.
            validateSizeForClustername(clusterName);
        }
        catch (ValidationException ve)
        {
            messages.add(new ValidationStatusMessage(ve));
        }
        //2. SCAN_Name should not contain any multibyte characters
        if(!GenericValidation.validateMultiByteChars(clusterName))
        {
                // A false result from validateMultiByteChars is reported with the derived cluster
                // name as the message argument.
                messages.add(new ValidationStatusMessage(
                        new ValidationException(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_SCANNAME_ERR,
                        new Object[]{clusterName})));
        }
    }
    
      /**
       * Checks run blank first, then forbidden characters; a null name throws NullPointerException
       * from equals. The "\040" in the character list is the octal escape for a space.
       */
      public static void hostPrefixChecks(String nodeName) throws ValidationException
      {
        String pubNode = nodeName;      
        String strBadCharsFound = null;
        // Blank check
        if(nodeName.equals(""))
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BLANK_ERR,
                                                  new Object[]{});
        }
        // Bad char check
        strBadCharsFound = GenericValidation.validateBadCharGetString("\040!@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                                   pubNode);
        // A non-empty returned string means at least one character from the list occurs in the
        // name.
        if( strBadCharsFound != null && !strBadCharsFound.equals("") )
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTPREFIX_BAD_CHAR_ERR,
                                                  new Object[]{});
        }          
      }

  /**
   * Same blank and character checks as hostPrefixChecks with host name error codes, plus a length
   * check, in that order; the first failure is the one thrown.
   */
  public static void hostnameChecks(String nodeName) throws ValidationException
       {
             String pubNode = nodeName;      
             String strBadCharsFound = null;
             // Blank check
             if(nodeName.equals(""))
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_HOSTNAME_BLANK_ERR ,
                                                       new Object[]{});
             }
             // Bad char check
             strBadCharsFound = GenericValidation.validateBadCharGetString("\040!@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                                        pubNode);
             if( strBadCharsFound != null && !strBadCharsFound.equals("") )
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_BAD_CHAR_ERR ,
                                                       new Object[]{});
             }
             
             // Total string length and each domain label length check
             if (!isHostnameLengthValid(nodeName))           
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_LENGTH_ERR ,
                                                      new Object[]{});  
            }
             
  }      

  /**
   * Same sequence as hostnameChecks but with the VIP error codes, so callers can tell which field
   * failed.
   */
  public static void vipNameChecks(String nodeName) throws ValidationException
       {
             String pubNode = nodeName;      
             String strBadCharsFound = null;
             // Blank check
             if(nodeName.equals(""))
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BLANK_ERR ,
                                                       new Object[]{});
             }
             // Bad char check
             strBadCharsFound = GenericValidation.validateBadCharGetString("\040!@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                                        pubNode);
             if( strBadCharsFound != null && !strBadCharsFound.equals("") )
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_BAD_CHAR_ERR ,
                                                       new Object[]{});
             }
             
            // Total string length and each domain label length check
            if (!isHostnameLengthValid(nodeName))           
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIP_INVALID_LENGTH_ERR ,
                                                      new Object[]{});  
            }
    }      

  /**
   * A suffix may not contain a dot, so "vip.a" fails with the same bad character error as a
   * forbidden character; no length check is made.
   */
  public static void vipSuffixChecks(String nodeName) throws ValidationException
       {
             String pubNode = nodeName;      
             String strBadCharsFound = null;
             // Blank check
             if(nodeName.equals(""))
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BLANK_ERR ,
                                                       new Object[]{});
             }
             // Bad char check
             strBadCharsFound = GenericValidation.validateBadCharGetString("\040!@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                                        pubNode);
             // Subdomain check
             boolean isVIPSubdomainPresent = (nodeName.indexOf('.') != -1);
             
             if( (strBadCharsFound != null && !strBadCharsFound.equals("")) || isVIPSubdomainPresent)
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_VIPSUFFIX_BAD_CHAR_ERR ,
                                                       new Object[]{});
             }
          
    }

  /**
   * Checks run in order: blanks, forbidden characters in lower, equal length, then numeric order.
   */
  public static void rangeChecks(String lower, String higher) throws ValidationException
       {
             String strBadCharsFoundLower = null;
             String strBadCharsFoundHigher = null;
             
             // Blank checks
             if (lower.equals("") || higher.equals(""))
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BLANK_ERR ,
                                                       new Object[]{});
             }
             strBadCharsFoundLower = GenericValidation.validateBadCharGetString("\040!@%^&*()+=\\|`~[{]};'\",<>/?#$:",
                                                                        lower);
             // Bad char check
             
             if( (strBadCharsFoundLower != null && !strBadCharsFoundLower.equals("")) ||
                 (strBadCharsFoundHigher != null && !strBadCharsFoundHigher.equals("")) )
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BAD_CHAR_ERR ,
                                                       new Object[]{});
             }

             // Bounds must have the same number of digits: "5" and "10" fail here, while "01" and
             // "10" pass on to the numeric check.
             if (lower.length() != higher.length())
             {
                 throw new ValidationException(CRSErrorCode.INSTALL_UPPERBOUND_AND_LOWERBOUND_LEN_UNEQUAL,
                                                       new Object[]{});
             }
             
             // The ValidationException thrown inside this block is not a NumberFormatException, so
             // it passes through the catch unchanged.
             try
             {
                 int high = Integer.parseInt(higher);
                 int low = Integer.parseInt(lower);
                 // Equal bounds are rejected too: "05" and "05" fail, as do "10" and "05".
                 if (high <= low)
                 {
                     throw new ValidationException(CRSErrorCode.INSTALL_UPPERBOUND_LESSER_THAN_LOWERBOUND,
                                                       new Object[]{});
                 }
             }
             catch (NumberFormatException e)
             {
                 // Non-numeric text such as "ab", or digits too large for an int, end up here and
                 // are reported as a bad character error with the parse exception as argument.
                 throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_BAD_CHAR_ERR,
                                                   new Object[]{e});
             }

    }            

      /**
       * Returns the part of the SCAN name before the first '.', or the SCAN name itself.
       */
      private String getClusterName(String scanName)
      {
          String clusterName = scanName;
          // A null or empty SCAN name is returned as is, without searching for a dot.
          if( scanName == null || scanName.length()<=0 )
          {
              return clusterName ;
          }
          
          if( scanName.indexOf('.' ) != -1 )
          {
              clusterName = scanName.substring(0,scanName.indexOf('.') );
          }
          
          return clusterName;
      }     

      /**
       * Checks that the cluster name does not exceed 15 characters.
       *
       * @throws ValidationException if the cluster name is too long
       */
      public static void validateSizeForClustername(String strClusterName)
                                                 throws ValidationException
      {
          // A true result means the name exceeds 15 characters; for "abcdefghijklmnopq" (17
          // characters) the message receives "abcdefghijklmno" and the limit 15.
          if( GenericValidation.validateForSize(strClusterName,
              15) )
          {
              throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME_TYPICAL_ERR,
                                                    new Object[]{ strClusterName.substring(0,15),15});
          }
      }

   public static void nodeRangeExpressionCheck(String expression) throws ValidationException
   {
       // Expression syntax is decided entirely by the NodeRangeSupport singleton; this method only
       // maps a false result to an error code.
       if (!NodeRangeSupport.getInstance().validateNodeRangeExpression(expression))
       {
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_INVALID_RANGE_EXPRESSION_ERR ,
                                                 new Object[]{});       }
   }
  
   //Hostname length validation
   private static boolean isHostnameLengthValid(String hostname)
   {
       boolean isValid = true;
       
       // For example, a 254-character name fails here without its labels being examined.
       if(hostname.length()>MAXIMUM_HOSTNAME_LENGTH)
       {
           isValid=false;
       }
       else
       {
           // split drops trailing empty strings and keeps inner ones, so "a..b" gives labels "a",
           // "" and "b"; an empty label has length 0 and passes.
           String[] domainLabels = hostname.split("\\.");
           for(String domainLabel:domainLabels)
           {
               if(domainLabel.length()>MAXIMUM_DOMAIN_LABEL_LENGTH)
               {
                   isValid=false;
                   break;
               }
               
           }
       }
       
       return isValid;
   }
   
  /**
   * Either list being non-empty fails the check; null and empty lists pass. The host name list is
   * tested first, so when both have entries only the host name warning is thrown.
   */
  public static void nodeRangeLengthCheck(List<String> filteredHostnames, List<String> filteredVIPnames) throws ValidationException {

    if ((filteredHostnames != null) && (filteredHostnames.size() > 0)) {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_INVALID_LENGTH_WARN ,
                                            new Object[]{});  
    }
    
    if ((filteredVIPnames != null) && (filteredVIPnames.size() > 0)) {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_NODE_INFO_RANGE_VIP_INVALID_LENGTH_WARN ,
                                           new Object[]{});
    }
  }

}
