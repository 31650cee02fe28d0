package oracle.cluster.database;

import oracle.cluster.common.ProgressListener;

/**
 * This class contains optional parameters for stopping databases
 * and services that are currently running on a node, while the
 * same databases and services are started on target node.  
 * <br>
 * The operation stops databases and services currently running
 * and starts them on target node with options that were
 * provided. The application will not be notified of any services
 * stopped and restarted. These applications should already have 
 * configured TAF if notification is necessary at failover.
 * <br>
 * For RAC databases, no downtime occurs during this operation.
 *
 */

public class MoveDatabaseOptionalArgs 
{
   /**
    * Every option is a boxed type left null until its setter runs, so callers can tell "not set"
    * from an explicit false or 0 and fall back to the documented defaults.
    */
   private Boolean                m_isDisconnect;
   private Boolean                m_isNoreplay;
   private StopOptions            m_stopOption;
   private Integer                m_drainTimeout;
   private Boolean                m_isNonrolling;
   private ProgressListener       m_plsnr;

      
   /**
    * All fields start null, so every getter returns null until the matching setter is called.
    */
   public MoveDatabaseOptionalArgs()
   {
      m_isDisconnect     = null;
      m_isNoreplay       = null;
      m_stopOption       = null;
      m_drainTimeout     = null;
      m_isNonrolling     = null;
      m_plsnr            = null;
   }
   /**
    * This method sets the optional switch disconnect.
    *
    * @param isDisconnect Set to TRUE, Service member will replay
    *                     any ongoing transactions and will not go OFFLINE
    *                     until any remaining sessions are disconnected, 
    *                     if boolean is false, service member will go OFFLINE
    *                     immediately. Default is TRUE.
    *    
    */
   public void setDisconnectOption(boolean isDisconnect)
   {
      // Once set, the option can never be returned to null; only a new instance clears it.
      m_isDisconnect = new Boolean(isDisconnect);
   }

   /**
    * The method gets the disconnect switch Option.
    *
    * @return isDisconnect. 
    *    
    */
   public Boolean getDisconnectOption()
   {
      return m_isDisconnect;
   }
   
   /**
    * The method sets the noreplay switch Option.
    *
    * @param isNoreplay If set to TRUE, service member will not attempt
    *                   replay ongoing transactions on other instances
    *                   in the TAF configuration. Default is FALSE.
    */
   public void setNoreplayOption(boolean isNoreplay)
   {
      m_isNoreplay = new Boolean(isNoreplay);
   }

   /**
    * The method gets the noreplay switch Option.
    *
    * @return isNoreplay If TRUE, service member will not replay
    *             any ongoing transactions elsewhere. 
    *    
    */
   public Boolean getNoreplayOption()
   {
      return m_isNoreplay;
   }
   
   /**
    * The method sets the nonrolling switch optino.
    *
    * @param isNonrolling If TRUE, all instances are taken offline 
    *             immediately, otherwise they are taken offline one
    *             after the other. Default is FALSE.
    */
   public void setNonrollingOption(boolean isNonrolling)
   {
      m_isNonrolling = new Boolean(isNonrolling);
   }

   /**
    * The method gets the nonrolling switch Option.
    *
    * @return isNonrolling Returns the boolean that specifies if all the
    *             instances of the service are to be stopped together
    *             or one instance at a time. 
    *    
    */
   public Boolean getNonrollingOption()
   {
      return m_isNonrolling;
   }
   
   /**
    * The method sets the drain timeout value.
    *
    * @param drainTimeout Timeout interval for applications to drain. If 
    *                     drain timeout value is not set then the timeout
    *                     value is taken from the existing resource profile.
    */
   public void setDrainTimeout(int drainTimeout)
   {
      // Any int is stored without a range check, negatives included; an unset timeout stays null
      // so the resource profile value is used instead.
      m_drainTimeout  = new Integer(drainTimeout);
   }

   /**
    * The method gets the drain timeout Option.
    *
    * @return  Timeout value used for applications to drain transactions. 
    */
   public Integer getDrainTimeout()
   {
      return m_drainTimeout;
   }
   
   /**
    * The method sets stop option type
    *
    * @param stopOption  immediate, normal, transactional or force
    *
    */
   public void setStopOption(StopOptions stopOption)
   {
      // This overload accepts null, which clears the option again.
      m_stopOption = stopOption;
   }

   /**
    * The method sets stop option type
    *
    * @param stopOption  immediate, normal, or force
    * @throws DatabaseException if the stop option is not valid
    *
    */
   public void setStopOption(String stopOption)
      throws DatabaseException
   {
      // StopOptions.getEnumMember decides which strings are valid; if it throws, the previous
      // value is kept.
      m_stopOption = StopOptions.getEnumMember(stopOption);
   }

   /**
    * Get stopOption. 
    * 
    * @return  stopOption
    */
   public StopOptions getStopOption()
   {

      return m_stopOption; 

   }
   
   /**
    * Add a progress listener.
    * 
    * @param plsnr
    *           The progress listener.
    */
   public void setProgressListener(ProgressListener plsnr)
   {
      m_plsnr = plsnr;
   }

   /**
    * Get the progress listener.
    * 
    * @return The progress listener.
    */
   public ProgressListener getProgressListener()
   {
      return m_plsnr;
   }
}
