package oracle.install.ivw.crs.validator;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;

/**
 * Validates password for sysasm and asmsnmp
 *
 */
public class ASMInstanceCredentialsValidator implements CompositeValidator {
    
  /**
   * The upper limit on password length passed to the generic password check.
   */
  private static final int MAX_ASM_PASSWORD_LENGTH = 30;
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
   @Override
   /**
    * Validates the ASM passwords held in the ASM settings bean.
    */
   public void validate(FlowContext flowContext) throws ValidationException
   {
      
       // Cleared on each call, so messages from an earlier validation are not kept.
       errorMessages.clear();
       ASMSettings asmBean = (ASMSettings)flowContext.getBean(ASMSettings.class);
       if (asmBean != null) 
       {   
          // One shared password is checked once, with an empty description. Separate SYS and
          // ASMSNMP passwords are each checked under their own label.
          if(asmBean.isSinglePasswordSelected())
          {
            errorMessages.addAll(validatePassword(asmBean.getSysasmPassword(),"",true));
          }
          else
          {
            errorMessages.addAll(validatePassword(asmBean.getSysasmPassword(),"SYS",false));
            errorMessages.addAll(validatePassword(asmBean.getAsmMonitorPassword(),"ASMSNMP",false));
          }       
       }
     
   }
   
   /**
    * Validate the supplied password. Checks the basic password rules and maximum length,
    * bad characters, the start character, password complexity and the blacklisted
    * password (case-insensitive).
    * 
    * @param password
    * @param passwdDesc
    * @param isSinglePasswordSelected 
    * 
    */
   public static StatusMessages<ValidationStatusMessage> validatePassword(final String password, String passwdDesc, 
                                                                          boolean isSinglePasswordSelected)
   {
     ValidationStatusMessage msg = null;
     String eligibleList="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
     StatusMessages<ValidationStatusMessage> messages = GenericValidation.validatePassword(password, MAX_ASM_PASSWORD_LENGTH, passwdDesc);
     // The character, start-letter, complexity and reserved-word checks run only when the basic
     // checks report no problem.
     if(messages.size()<1)
     {
       msg=GenericValidation.validateForBadChars(password, "!.@%^&*()+=\\|`~[{]};:'\",<>/?",passwdDesc);
       if(msg !=null)
       {
         messages.add(msg);
       }
       // The password must start with an ASCII letter.
       if(!GenericValidation.validateStartCharacter(eligibleList,password))
       {
         messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR, new Object [] {passwdDesc}));
         
       }
       //validate password complexity
       StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
       msgs=GenericValidation.validateComplexPassword(password,passwdDesc);
       if(msgs !=null & msgs.size()>0)
       {
         messages.addAll(msgs);
       }
       //if single password not selected , passwordDesc has to be "SYS"
       if((isSinglePasswordSelected)||(passwdDesc.equals("SYS")))
       {
         if(password != null && password.equalsIgnoreCase ("CHANGE_ON_INSTALL") )
         {
           messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR ,new Object [] { passwdDesc, password}));
         }
       }
     }    
     return messages;
   }
  
  /**
   * Get the validation status messages from this instance.
   * @return the validation status message.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.errorMessages;
  }

}
