package oracle.install.ivw.common.validator;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer framework's message from a remote operation on the cluster's nodes, with each node's outcome. */
public class ClusterActionableValidationStatusMessage extends ValidationStatusMessage
{
   private final Object remoteOperationResult;

   public ClusterActionableValidationStatusMessage(ErrorCode code, Object remoteOperationResult, Object... args)
   {
      super(code, args);
      this.remoteOperationResult = remoteOperationResult;
   }

   /** The outcome of the remote operation on each node. */
   public Object getRemoteOperationResult()
   {
      return remoteOperationResult;
   }
}
