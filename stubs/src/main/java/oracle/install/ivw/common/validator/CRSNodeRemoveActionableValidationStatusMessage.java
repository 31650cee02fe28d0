package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;

/** Stand-in for the installer framework's message that offers to go on without the nodes it names. */
public class CRSNodeRemoveActionableValidationStatusMessage extends ValidationStatusMessage
{
   private final List<String> nodes;

   public CRSNodeRemoveActionableValidationStatusMessage(ErrorCode code, List<String> nodes, Object... args)
   {
      super(code, args);
      this.nodes = nodes == null ? new ArrayList<String>() : new ArrayList<String>(nodes);
   }

   /** The nodes the action removes from the cluster. */
   public List<String> getNodesToRemove()
   {
      return nodes;
   }
}
