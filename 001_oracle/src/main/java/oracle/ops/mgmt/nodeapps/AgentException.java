/*
 * Agent operation exception whose package-private constructors let only this package create it.
 */
package oracle.ops.mgmt.nodeapps;

import oracle.cluster.common.CommonBaseException;

public class AgentException extends CommonBaseException
{
   AgentException()
   {
      super();
   }

   AgentException(String msg)
   {
      super(msg);
   }
}
