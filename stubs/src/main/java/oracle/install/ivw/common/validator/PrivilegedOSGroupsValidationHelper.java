package oracle.install.ivw.common.validator;

import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.cvu.CVUHelper;

/** Stand-in for the installer framework's check of operating-system group membership on the nodes (through the cluster verification helper). */
public final class PrivilegedOSGroupsValidationHelper
{
   private static final PrivilegedOSGroupsValidationHelper instance = new PrivilegedOSGroupsValidationHelper();

   private PrivilegedOSGroupsValidationHelper()
   {
   }

   public static PrivilegedOSGroupsValidationHelper getInstance()
   {
      return instance;
   }

   /**
    * Null when the user is a member of the group on all the nodes (or there are none, as on a
    * single server); else a message that the user
    * is not a member, or that the check failed (the nodes are in the verification helper's result
    * set).
    */
   public ValidationStatusMessage validateGroupMembership(String user, String group, String[] nodes)
   {
      if (nodes == null || nodes.length == 0)
      {
         return null;
      }
      try
      {
         if (CVUHelper.getInstance().checkGroupMembership(user, group, nodes))
         {
            return null;
         }
         return new ValidationStatusMessage(CommonErrorCode.USER_NOT_MEMBER_REMOTE_NODES, user, group);
      }
      catch (VerificationException e)
      {
         return new ValidationStatusMessage(CommonErrorCode.REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED, group, e.getMessage());
      }
   }
}
