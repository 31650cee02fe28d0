/*
 * Checks the node listener user named in the CRS settings and stops at the first hard failure by
 * throwing ValidationException: the user is empty after trimming, is root, is nobody, is the
 * account running the installer, or does not exist on the cluster's public nodes. Only once all of
 * these pass does it ask CVU about membership in the ASM OS group, and that adds a status message
 * instead of throwing. The messages list is replaced on each validate call, so the getter returns
 * only the latest run's results.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Validates the user that owns the node listener: it must be given, must not be root, nobody or
 * the installing user, and must exist on every node of the cluster. A user in the OSASM group
 * is only warned about.
 */
public class NodeListenerValidator implements CompositeValidator
{
  private static final Logger logger = Logger.getLogger(NodeListenerValidator.class.getName());

  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }

  public void validate(FlowContext flowContext) throws ValidationException
  {
    // Starting a fresh list keeps messages from an earlier validate call from carrying over into
    // this run.
    messages = new StatusMessages<ValidationStatusMessage>();
    CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    ASMSettings asmBean = (ASMSettings) flowContext.getBean(ASMSettings.class);
    // A null or whitespace-only name becomes "", and a name such as " root " is trimmed to "root",
    // so the checks below compare the trimmed value.
    String user = crsBean.getNodeListenerUser() == null ? "" : crsBean.getNodeListenerUser().trim();

    if (user.isEmpty())
    {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_LISTENER_USER_NOT_PROVIDED);
    }
    if (user.equals("root"))
    {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_ROOT);
    }
    if (user.equals("nobody"))
    {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_LISTENER_USER_CANNOT_BE_NOBODY);
    }
    if (user.equals(System.getProperty("user.name")))
    {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_LISTENER_USER_SAME_AS_INSTALL_USER, user);
    }
    List<String> nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
    CVUHelper cvu = CVUHelper.getInstance();
    if (!cvu.checkUserExistance(user, nodes))
    {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_LISTENER_USER_DOES_NOT_EXIST, user, nodes);
    }
    // The ASM settings bean may be missing from the flow; in that case the group check is skipped.
    String osasm = asmBean == null ? null : asmBean.getSysasmOSGroup();
    if (osasm != null && !osasm.trim().isEmpty())
    {
      try
      {
        if (cvu.checkGroupMembership(user, osasm.trim(), nodes.toArray(new String[0])))
        {
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_LISTENER_USER_MEMBER_OF_OSASM_GROUP,
                                                   user, osasm.trim()));
        }
      }
      catch (VerificationException e)
      {
        // A failed membership query is only logged, so validation passes and no message is added.
        logger.log(Level.WARNING, "Could not check the groups of " + user, e);
      }
    }
  }
}
