package oracle.ops.mgmt.nodeapps;

import oracle.cluster.common.CommonBaseException;

/**
 * A <code>DaemonException</code> reports a failure of a daemon operation.
 */
public class DaemonException extends CommonBaseException
{
   /**
    * Holds -1 when the failure did not come from an HA command.
    */
   private int m_haCmdExitValue;

   /**
    * Class DaemonException constructor.
    * 
    * @param haCmdExitValue exit value of the HA command
    * @param msg A description of the problem encountered.
    */
   public DaemonException(int haCmdExitValue, String msg)
   {
      super(msg);
      m_haCmdExitValue = haCmdExitValue;
   }

   public DaemonException(String msg)
   {
      // -1 marks the case where no HA command exit value is available.
      this(-1, msg);
   }

   int getHACmdExitVal()
   {
      return m_haCmdExitValue;
   }
}
