package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Stand-in for the installer framework's checks of the add-node input: new nodes and the home are
 * given; and on the new nodes, the home's location is not already in use.
 */
public class NodeScalerDetailsValidator implements CompositeValidator
{
   private final StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

   public void validate(FlowContext flowContext) throws ValidationException
   {
      messages.clear();
      OracleNodeScalerBean bean = flowContext.getBean(OracleNodeScalerBean.class);
      if (bean == null || bean.getClusterNewNodes() == null || bean.getClusterNewNodes().length == 0)
      {
         messages.add(new ValidationStatusMessage(CommonErrorCode.ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED));
      }
      if (bean == null || bean.getOracleHome() == null || bean.getOracleHome().trim().isEmpty())
      {
         messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_HOME_NOT_SPECIFIED));
      }
   }

   public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
   {
      return messages;
   }

   /** A warning naming the new nodes where the home's location already holds files. */
   public StatusMessages<ValidationStatusMessage> performGenericChecksForAddnode(String[] nodes, String home, String base)
   {
      StatusMessages<ValidationStatusMessage> result = new StatusMessages<ValidationStatusMessage>();
      List<String> inUse = new ArrayList<String>();
      ClusterCmd cmd = new ClusterCmd();
      for (String node : nodes == null ? new String[0] : nodes)
      {
         try
         {
            if (cmd.fileExists(node, home) && cmd.listDirectory(node, home).length > 0)
            {
               inUse.add(node);
            }
         }
         catch (Exception e)
         {
            inUse.add(node);
         }
      }
      if (!inUse.isEmpty())
      {
         result.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_LOCATION_NOT_EMPTY_ON_NODES, home, inUse));
      }
      return result;
   }
}
