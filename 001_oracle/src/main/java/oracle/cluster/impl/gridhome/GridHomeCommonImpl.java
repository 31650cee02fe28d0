/*
 * Keeps a grid home's email notification settings, and a two-part patch and stagger flag, as
 * attributes of the CRS resource held in the inherited m_crsResource field. It also keeps the mail
 * credentials registered with EmailFactory in step with those attributes. The getters and setters
 * each read or write one attribute. createNotificationCredentials and
 * modifyNotificationCredentials combine them with EmailFactory lookups to register, change or
 * remove credentials and to send a notice mail. Credentials are found by the GRIDHOME domain, the
 * @NOTIFICATION sub-domain, the mail server address and the port, so old attribute values must be
 * read before they are overwritten. removeAllAdminHelpers separately stops and removes admin
 * helper resources found by a CRS search.
 */
package oracle.cluster.impl.gridhome;

import java.util.Map;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.email.Email;
import oracle.cluster.email.EmailException;
import oracle.cluster.email.EmailFactory;
import oracle.cluster.gridhome.GridHomeArgs;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.email.EmailImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class GridHomeCommonImpl extends SoftwareModuleImpl {
     protected ResourceAttribute m_nameAttr;
     /**
      * Together with NOTIFICATION_SUB_DOMAIN, the mail server address and the port, this value
      * forms the key under which EmailFactory stores and finds the notification credentials, so
      * every register, lookup and remove call in this class passes the same pair.
      */
     protected static final String GRIDHOME_DOMAIN = "GRIDHOME";
     protected static final String NOTIFICATION_SUB_DOMAIN = "@NOTIFICATION";
     /**
      * Shared by all instances for the subject and body texts of notice mails; the static block
      * below sets its package when the class loads, before any message is fetched.
      */
     private static MessageBundle m_msgBndl = MessageBundle.getMessageBundle( PrCgMsgID.facility );

     static{
          m_msgBndl.setPackage("oracle.cluster.resources");
     }

     /**
      * A null address is rejected, but a blank one skips the format check and is written as is,
      * which is how a blank option from modifyNotificationCredentials clears the stored address. A
      * CRS update failure becomes RHP_SET_EMAIL_ADDRESS_FAILED carrying the address.
      */
     protected void setEmailAddress( String emailAddress ) throws GridHomeException{
          Trace.out("Email address is..." + emailAddress);
          try{
               sureNotNull(emailAddress, "emailAddress");
               if( emailAddress.trim().length() != 0 ) {
                    GridHomeArgs ghArgs = new GridHomeArgs();
                    ghArgs.checkEmailAddressFormat(emailAddress);
               }
               m_crsResource.update(CRSFactoryImpl.getInstance().create(
                              ResourceLiterals.EMAIL_ADDRESS.toString(), emailAddress) );
          }
          catch( CRSException e ){
               throw new GridHomeException(PrCgMsgID.RHP_SET_EMAIL_ADDRESS_FAILED,e,new Object[]{emailAddress});
          }
          catch( GridHomeException e ){
               Trace.out("GridHomeException ..." + e.getMessage());
               // Null or format errors raised by the calls above are wrapped again in a new
               // GridHomeException built from the caught one.
               throw new GridHomeException(e);
          }
     }

     /**
      * Returns the stored attribute value as the CRS layer gives it; the modify and remove paths
      * below treat an empty value as meaning that no address is configured.
      */
     public String getEmailAddress() throws GridHomeException {
          try {
              String emailAddress = m_crsResource
                              .getAttribute(ResourceLiterals.EMAIL_ADDRESS.toString())
                              .getValue();
              return emailAddress;
          }
          catch( CRSException e ){
               throw new GridHomeException(PrCgMsgID.RHP_GET_EMAIL_ADDRESS_FAILED,e);
          }
     }

     /**
      * Null is rejected through sureNotNull; any other value, blank included, is written without a
      * format check. Failures are wrapped the same way as in setEmailAddress.
      */
     public void setMailServerAddress( String mailServer ) throws GridHomeException{
          Trace.out("Mail server address is...." + mailServer);
          try{
               sureNotNull(mailServer, "mailServerAddress");
               m_crsResource.update(CRSFactoryImpl.getInstance().create(
                              ResourceLiterals.MAIL_SERVER_ADDRESS.toString(), mailServer) );
          }
          catch( CRSException e ){
               throw new GridHomeException(PrCgMsgID.RHP_SET_MAIL_SERVER_ADDRESS_FAILED,e,new Object[]{mailServer});
          }
          catch( GridHomeException e ){
               Trace.out("GridHomeException ..." + e.getMessage());
               throw new GridHomeException(e);
          }
     }

     /**
      * The server address is returned unchanged; together with the port it is part of the key used
      * to find stored credentials.
      */
     public String getMailServerAddress() throws GridHomeException {
          try {
              String mailServerAddress = m_crsResource
                              .getAttribute(ResourceLiterals.MAIL_SERVER_ADDRESS.toString())
                              .getValue();
              return mailServerAddress;
          }
          catch( CRSException e ){
               throw new GridHomeException(PrCgMsgID.RHP_GET_MAIL_SERVER_ADDRESS_FAILED, e);
          }
     }

     /**
      * The port is kept as text and only turned into an int where credentials are built or looked
      * up. Unlike the other setters, a null-argument error from sureNotNull passes out unwrapped,
      * because only CRSException is caught here.
      */
     public void setMailServerPort( String mailServerPort ) throws GridHomeException{
          Trace.out("Mail server prot is...." + mailServerPort );
          try{
               sureNotNull(mailServerPort, "mailServerPort");
               m_crsResource.update(CRSFactoryImpl.getInstance().create(
                              ResourceLiterals.MAIL_SERVER_PORT.toString(), String.valueOf(mailServerPort)) );
          }
          catch( CRSException e ){
               throw new GridHomeException(PrCgMsgID.RHP_SET_MAIL_SERVER_PORT_FAILED,e,new Object[]{mailServerPort});
          }
     }

     /**
      * Returns the port as text; the callers below map an empty value to 0 before using it as part
      * of a credential key.
      */
     public String getMailServerPort() throws GridHomeException {
          try {
              String mailServerPort = m_crsResource
                              .getAttribute(ResourceLiterals.MAIL_SERVER_PORT.toString())
                              .getValue();
              Trace.out("Mail server port is..." + mailServerPort );
              return mailServerPort;
          }
          catch( CRSException e ){
               throw new GridHomeException(PrCgMsgID.RHP_GET_MAIL_SERVER_PORT_FAILED, e);
          }
     }

     protected void createNotificationCredentials(GridHomeArgs ghArgs)throws GridHomeException{
          try{
               EmailFactory mailFact = EmailFactory.getInstance();
               Email email = new EmailImpl(ghArgs.getEmailAddress(),
                               ghArgs.getPassword(),
                               ghArgs.getMailServerAddress(),
                               Integer.parseInt(ghArgs.getMailServerPort()),
                               GRIDHOME_DOMAIN,
                               NOTIFICATION_SUB_DOMAIN);
               mailFact.registerEmail(email);
               email.sendEmail(m_msgBndl.getMessage(PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_SUBJECT, false),
                               m_msgBndl.getMessage(PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_MESSAGE, false),
                               ghArgs.getEmailAddress());
          }
          catch( EmailException e ){
               Trace.out("EmailException ..." + e.getMessage());
               throw new GridHomeException(e);
          }
     }

     /**
      * Applies the email, server and port options to the resource attributes, then brings the
      * stored credentials in line. A null option was not given and leaves its attribute alone; a
      * blank option clears it. On an EmailException the three attributes are written back to the
      * values read at the start.
      */
     protected void modifyNotificationCredentials(GridHomeArgs ghArgs)throws GridHomeException{
          // These hold the values stored before any change; the catch block at the end writes them
          // back.
          String emailAddress = "";
          String mailServerAddress = "";
          String mailServerPort = "";
          try{
               StringBuilder sb = null;
               String emailAddressOpt = ghArgs.getEmailAddress();
               String mailServerAddressOpt = ghArgs.getMailServerAddress();
               String mailServerPortOpt = ghArgs.getMailServerPort();
               // Read before any setter runs: these old values feed the all-or-none check and also
               // locate the existing credentials, which are keyed by the old server and port.
               emailAddress = getEmailAddress();
               mailServerAddress = getMailServerAddress();
               mailServerPort = getMailServerPort();

               Trace.out("Email address option is..."   + emailAddressOpt + " resource attr value is..." + emailAddress );
               Trace.out("mail server address option is..."   + mailServerAddressOpt + " resource attr value is..." + mailServerAddress );
               Trace.out("mail server port option is..."   + mailServerPortOpt + " resource attr value is..." + mailServerPort );
               // A setting counts as set when it is stored non-blank and no option replaces it, or
               // when a non-blank option is given. For example, stored "" with option null is
               // unset, stored "" with option "host1" is set, and stored "host1" with option "" is
               // unset.
               boolean isEmailSet = ((emailAddress.trim().length() != 0) && (emailAddressOpt == null))
                                    || ((emailAddressOpt != null) && (emailAddressOpt.trim().length() != 0));
               Trace.out("Is email set...." + isEmailSet);

               boolean isMailServerSet = ((mailServerAddress.trim().length() != 0) && (mailServerAddressOpt == null))
                                         || ((mailServerAddressOpt != null) && (mailServerAddressOpt.trim().length() != 0));
               Trace.out("is mailserver address set...." + isMailServerSet);

               boolean isMailPortSet = ((mailServerPort.trim().length() != 0) && (mailServerPortOpt == null))
                                       || ((mailServerPortOpt != null) && (mailServerPortOpt.trim().length() != 0));
               Trace.out("is mailserver port set...." + isMailPortSet);
               // The three settings must end up all set or all unset. For example, with nothing
               // stored and only a server and a port given, the email counts as unset while the
               // other two are set, so the modify is refused before anything is written.
               boolean isModifyAllowed = (isEmailSet && isMailServerSet && isMailPortSet)
                                         || ((!isEmailSet) && (!isMailServerSet) && (!isMailPortSet));
               Trace.out("Is modify operation allowed? : " + isModifyAllowed);
               if( !isModifyAllowed ) {
                    Trace.out("Modification of RHP instance failed either all options need to set or unset");
                    GridHomeException e = new GridHomeException(PrCgMsgID.MODIFY_RHP_FAILED, Boolean.valueOf(true));
                    throw e;
               }
               // Attributes are written before the credential work below, so the getter calls
               // there return the new values, while the locals read earlier still give the old key
               // for finding existing credentials.
               if( emailAddressOpt != null ) {
                    Trace.out("Setting email attr with " + emailAddressOpt);
                    // A badly formed address throws here, before the server and port are written
                    // and before any credential change.
                    setEmailAddress(emailAddressOpt);
                    Trace.out("DONE:Setting email attr with " + emailAddressOpt);
               }
               if( mailServerAddressOpt != null ) {
                    Trace.out("Setting server addr attr with " + mailServerAddressOpt);
                    setMailServerAddress(mailServerAddressOpt);
                    Trace.out("DONE: Setting server addr attr with " + mailServerAddressOpt);
               }
               if( mailServerPortOpt != null ) {
                    Trace.out("Setting port attr with " + mailServerPortOpt);
                    setMailServerPort(mailServerPortOpt);
                    Trace.out("DONE: Setting port attr with " + mailServerPortOpt);
               }
               EmailFactory mailFact = EmailFactory.getInstance();
               Email email = null;
               // A non-blank address option means the credentials are changed or created and a
               // notice is sent to the new address; a blank one means they are removed.
               if( emailAddressOpt != null ) {
                    if( emailAddressOpt.trim().length() != 0 ) {
                         try {
                             Trace.out("Fetching and and modifying the credentials...");

                             // Looks up the existing credentials with the old server and port; an
                             // empty stored port maps to 0, the same mapping used in the other
                             // lookups here.
                             email = mailFact.getEmail(GRIDHOME_DOMAIN,
                                                       NOTIFICATION_SUB_DOMAIN,
                                                       mailServerAddress,
                                                       (mailServerPort.length() > 0) ? Integer.parseInt(mailServerPort)
                                                                                     : 0);
                             // Rewrites the found credentials with the freshly stored address,
                             // server and port, and with the password from the arguments.
                             email.modify(getEmailAddress(),
                                                       ghArgs.getPassword(),
                                                       getMailServerAddress(),
                                                       (getMailServerPort().length() > 0) ? Integer.parseInt(getMailServerPort())
                                                                                          : 0);
                         }
                         catch( NotExistsException e ){
                              // No credentials existed under the old key, for example when
                              // notification was off before; new ones are built from the
                              // just-stored attributes and registered.
                              Trace.out("Credentials not exists....creating it...");
                              email = new EmailImpl(getEmailAddress(),
                                                    ghArgs.getPassword(),
                                                    getMailServerAddress(),
                                                    (getMailServerPort().length() > 0) ? Integer.parseInt(getMailServerPort()) : 0,
                                                    GRIDHOME_DOMAIN,
                                                    NOTIFICATION_SUB_DOMAIN);
                              mailFact.registerEmail(email);
                         }
                         // Sent to the stored address on both the modify path and the create path,
                         // using the modify subject with the registration body.
                         email.sendEmail(m_msgBndl.getMessage(PrCgMsgID.MODIFY_EMAIL_ADDRESS_RHP_SUBJECT,false),
                                         m_msgBndl.getMessage(PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_MESSAGE, false),
                                         getEmailAddress());
                    }
                    else {
                         Trace.out("Removing the notification credentials...");
                         // A blank address option means notification is being turned off, so the
                         // stored credentials are dropped; they are keyed by the server and port
                         // read before the attributes were written.
                         try {
                             mailFact.getEmail(GRIDHOME_DOMAIN,
                                               NOTIFICATION_SUB_DOMAIN,
                                               mailServerAddress,
                                               (mailServerPort.length() > 0) ? Integer.parseInt(mailServerPort)
                                                                             : 0).remove();
                         }
                         catch( NotExistsException e ){
                              // Having nothing to remove is not an error, so the modify carries
                              // on.
                              Trace.out("NotExistsException..." + e.getMessage());
                         }
                    }
               }
               else if( emailAddress.trim().length() != 0 ) {
                    try {
                        Trace.out("Fetching and sending mail....");
                        email = mailFact.getEmail(GRIDHOME_DOMAIN,
                                                  NOTIFICATION_SUB_DOMAIN,
                                                  mailServerAddress,
                                                  (mailServerPort.length() > 0) ? Integer.parseInt(mailServerPort)
                                                                                : 0);
                        // The password from the arguments is applied only here, when the server or
                        // port changed; otherwise the found credentials are used unchanged for the
                        // send.
                        if( mailServerAddressOpt != null || mailServerPortOpt != null ) {
                             email.modify(getEmailAddress(),
                                          ghArgs.getPassword(),
                                          getMailServerAddress(),
                                          (getMailServerPort().length() > 0) ? Integer.parseInt(getMailServerPort())
                                                                             : 0);
                        }
                        email.sendEmail(m_msgBndl.getMessage(PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_SUBJECT,false),
                                        m_msgBndl.getMessage(PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_MESSAGE, false),
                                        getEmailAddress());
                    }
                    catch( NotExistsException e ){
                         // Missing credentials are tolerated on this path, and no mail is sent.
                         Trace.out("RHP instance was not configured with email notification");
                    }
               }
          }
          catch( EmailException e ){
              // Writes back the three values read at the start, undoing the attribute updates made
              // above, before the EmailException is wrapped and rethrown.
              setEmailAddress(emailAddress);
              setMailServerAddress(mailServerAddress);
              setMailServerPort(mailServerPort);
              Trace.out("EmailException..." + e.getMessage());
              throw new GridHomeException(e);
          }
     }

     /**
      * Removes the stored credentials only when isConfigured() reports true, finding them by the
      * currently stored server and port, with an empty port mapped to 0. Missing credentials are
      * logged and ignored; email and module errors become RHP_REMOVE_EMAIL_CREDENTIALS_FAILED.
      */
     protected void removeNotificationCredentials() throws GridHomeException{
          try{
               if( isConfigured() ) {
                    EmailFactory mailFact = EmailFactory.getInstance();
                    Email email = mailFact.getEmail(GRIDHOME_DOMAIN,
                                                    NOTIFICATION_SUB_DOMAIN,
                                                    getMailServerAddress(),
                                                    (getMailServerPort().length() > 0) ? Integer.parseInt(getMailServerPort())
                                                                                       : 0);
                    email.remove();
               }
          }
          catch( EmailException e){
               Trace.out("EmailException..." + e.getMessage());
               throw new GridHomeException(PrCgMsgID.RHP_REMOVE_EMAIL_CREDENTIALS_FAILED,e);
          }
          catch( NotExistsException e){
               Trace.out("NotExistsException..." + e.getMessage());
          }
          catch( SoftwareModuleException e){
               Trace.out("SoftwareModuleException..." + e.getMessage());
               throw new GridHomeException(PrCgMsgID.RHP_REMOVE_EMAIL_CREDENTIALS_FAILED,e);
          }
     }

     /**
      * Throws PARAM_CANNOT_BE_NULL carrying the given parameter name, so the message says which
      * argument was null.
      */
     protected void sureNotNull (Object o, String name)throws GridHomeException {
         if (o == null) {
             throw new GridHomeException(PrCcMsgID.PARAM_CANNOT_BE_NULL, name);
         }
         return;
     }

     /**
      * Finds every CRS resource whose type equals the admin helper type, reading only each one's
      * name attribute. It then stops and removes those whose name ends with ADMINHELPERSUFFIX.
      * Errors for one helper are logged and skipped, so the loop goes on to the rest. A
      * CRSException or SoftwareModuleException outside the loop ends the method with a
      * GridHomeException.
      */
     public void removeAllAdminHelpers()throws GridHomeException{
       try{
          Trace.out("Entering removeAllAdminHelpers");

          CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
          // The filter keeps resources whose TYPE attribute equals the admin helper type name; the
          // result is a map with one entry per resource, each holding the requested name
          // attribute.
          Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ADMINHELPER.NAME.toString());
          String attrName = ResourceType.ADMINHELPER.NAME.name();
          Map<String, Map<String, String>> rData =
             crsFactory.searchEntities(CRSEntity.Type.Resource, false, typeFilter, attrName);

          AdminHelperFactory admhf = AdminHelperFactory.getInstance();
          AdminHelper helper = null;
          for (String riId : rData.keySet()) {
            Trace.out("riId: " + riId);
            Map<String, String> tmp = rData.get(riId);
            String helperName = tmp.get(attrName);
            Trace.out("helper name : " + helperName);
            // Helpers whose name lacks the suffix are left in place; only suffixed helpers are
            // stopped and removed.
            if(!helperName.endsWith(ResourceLiterals.ADMINHELPERSUFFIX.toString())){
               Trace.out("Skipping default helper: " + helperName);
               continue;
            }
            try{
               helper = admhf.getAdminHelper(helperName);
               Trace.out("Removing helper " + helperName);
               // A running helper is stopped with the force flag before removal; if it stopped in
               // the meantime, AlreadyStoppedException is ignored and removal still goes ahead.
               if(helper.isRunning()){
                  try{
                     helper.stop(true);
                  }
                  catch(AlreadyStoppedException e){
                     Trace.out("AlreadyStoppedException: " + e.getMessage() );
                     // ignore
                  }
               }

               helper.remove(true);
               Trace.out("Admin helper removed succesfully.");
            }
            catch(AdminHelperException e){
               Trace.out("AdminHelperException: " + e.getMessage() );
               // ignore
            }
            catch( SoftwareModuleException e ){
               Trace.out("SoftwareModuleException: " + e.getMessage() );
               // ignore
            }
            catch( NotExistsException e ){
               Trace.out("NotExistsException: " + e.getMessage() );
               // ignore
            }
            catch( AlreadyRunningException e ){
               Trace.out("AlreadyRunningException: " + e.getMessage() );
               // ignore
            }
          }
          Trace.out("Exiting removeAllAdminHelpers");
     }
      catch( CRSException e ){
        Trace.out("CRSException: " + e.getMessage() );
        throw new GridHomeException(e);
      }
      catch( SoftwareModuleException e ){
        Trace.out("SoftwareModuleException: " + e.getMessage() );
        throw new GridHomeException(e);
     }
   }

    /**
     * The patch attribute holds text of the form first:second, where the part after the colon is
     * the stagger flag. For example, "true:true" gives true, "false:TRUE" gives true because
     * Boolean.valueOf ignores case, and "true" with no colon gives false. The RHPS attribute is
     * read when Utils.useTomcat() is true, otherwise the GHS one.
     */
    public boolean isStaggerSupported()throws GridHomeException{
              try{
                boolean isTomcat = Utils.useTomcat();
                String attrVal = null;
                if(isTomcat){
                  attrVal = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();
                }
                else{
                  attrVal = m_crsResource.getAttribute(ResourceType.GHS.GIPATCH_INPROGRESS.name()).getValue();
                }

                String[] vals = attrVal.split(":");
                boolean  isStaggerSupported = vals.length > 1 && Boolean.valueOf(vals[1]);
                Trace.out("ENABLE_STAGGER value : %s", Boolean.toString(isStaggerSupported));
                return isStaggerSupported;
              }
              catch(CRSException e){
                  Trace.out("CRSException...." + e.getMessage());
                  throw new GridHomeException(PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED, e);
              }
          }


     /**
      * Keeps the part before the colon, replaces the stagger part, and lower-cases the whole value
      * before writing it. For example, "true:false" with true becomes "true:true", and a value
      * with no colon, such as "false", becomes "false:true".
      */
     public void setStaggerSupported(boolean isStaggerSupport) throws GridHomeException{
          try{
              boolean isTomcat = Utils.useTomcat();
              String currAttrVal = null;
              String newAttrVal  = null;
              Trace.out("Setting ENABLE_STAGGER to %s",
                        Boolean.toString(isStaggerSupport));
              if( isTomcat ) {
                   currAttrVal = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();
                   String[] vals = currAttrVal.split(":");
                   newAttrVal = vals[0] + ":" + Boolean.toString(isStaggerSupport);
                   m_crsResource.update(CRSFactoryImpl.getInstance()
                                        .create(ResourceType.RHPS.GIPATCH_INPROGRESS.name(),
                                        newAttrVal.toLowerCase()));
              }
              else {
                 currAttrVal = m_crsResource.getAttribute(ResourceType.GHS.GIPATCH_INPROGRESS.name()).getValue();
                 String[] vals = currAttrVal.split(":");
                 newAttrVal = vals[0] + ":" + Boolean.toString(isStaggerSupport);
                 m_crsResource.update(CRSFactoryImpl.getInstance()
                                      .create(ResourceType.GHS.GIPATCH_INPROGRESS.name(),
                                      newAttrVal.toLowerCase()));
              }

              Trace.out("END..Setting the GI Patch in progress to %s",
                        newAttrVal);
          }
          catch(CRSException e){
              Trace.out("CRSException...." + e.getMessage());
              throw new GridHomeException(e);
          }
     }

     /**
      * Reads only the part before the colon; Boolean.parseBoolean gives true only for "true" in
      * any case, so an empty or other value counts as false. For example, "true:false" gives true.
      */
     public boolean isGIPatchinProgress()throws GridHomeException{
              try{
                  boolean isTomcat = Utils.useTomcat();
                  String attrVal = null;
                  if(isTomcat){
                    attrVal = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();
                  }
                  else{
                    attrVal = m_crsResource.getAttribute(ResourceType.GHS.GIPATCH_INPROGRESS.name()).getValue();
                  }
                  String isGIPatchinProgress = attrVal.split(":")[0];
                  Trace.out("Is GI Patch in progress ... %s", isGIPatchinProgress);
                  return Boolean.parseBoolean(isGIPatchinProgress);
              }
              catch(CRSException e){
                  Trace.out("CRSException...." + e.getMessage());
                  throw new GridHomeException(PrCgMsgID.GET_IS_GIPATCH_PROGRESS_FAILED, e);
              }
     }

     /**
      * Replaces the part before the colon and keeps any stagger part, so a value with no colon
      * stays without one. For example, "false:true" with true becomes "true:true", and "false"
      * becomes "true". The result is lower-cased and written to the RHPS or GHS attribute, as
      * chosen by Utils.useTomcat().
      */
     public void setGIPatchinProgress(boolean isGIPatchinProgress) throws GridHomeException{
          try{
              boolean isTomcat = Utils.useTomcat();
              String currAttrVal = null;
              String newAttrVal  = null;
              Trace.out("Setting the GI Patch in progress to %s",
                             Boolean.toString(isGIPatchinProgress));
               if( isTomcat ) {
                    currAttrVal = m_crsResource.getAttribute(ResourceType.RHPS.GIPATCH_INPROGRESS.name()).getValue();
                    String[] vals = currAttrVal.split(":");
                    newAttrVal = Boolean.toString(isGIPatchinProgress)
                                 + (vals.length > 1 ? ":" + vals[1] : "");
                    m_crsResource.update(CRSFactoryImpl.getInstance()
                                         .create(ResourceType.RHPS.GIPATCH_INPROGRESS.name(),
                                         newAttrVal.toLowerCase()));
              }
              else {
                   currAttrVal = m_crsResource.getAttribute(ResourceType.GHS.GIPATCH_INPROGRESS.name()).getValue();
                   String[] vals = currAttrVal.split(":");
                   newAttrVal = Boolean.toString(isGIPatchinProgress)
                                + (vals.length > 1 ? ":" + vals[1] : "");
                   m_crsResource.update(CRSFactoryImpl.getInstance()
                                        .create(ResourceType.GHS.GIPATCH_INPROGRESS.name(),
                                        newAttrVal.toLowerCase()));
              }

              Trace.out("END..Setting the GI Patch in progress to %s",
                        newAttrVal);
          }
          catch(CRSException e){
              Trace.out("CRSException...." + e.getMessage());
              throw new GridHomeException(PrCgMsgID.SET_IS_GIPATCH_PROGRESS_FAILED, e);
          }
     }
}
