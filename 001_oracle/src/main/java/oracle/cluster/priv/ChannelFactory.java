package oracle.cluster.priv;

import java.util.List;
import java.util.Map;

import oracle.cluster.impl.priv.ChannelFactoryImpl;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Singleton factory class from where users create ChannelImpl
 */
public class ChannelFactory implements Constants
{

	/**
	 * Variable holding the static singleton instance
	 */
	private static ChannelFactory s_instance = null;
	
	/**
	 * ChannelFactoryImpl 
	 */
	private ChannelFactoryImpl s_channelFactoryImpl = null;
	
	/**
	 * default constructor for initalizing the static variables
	 */
	private ChannelFactory() throws ChannelException 
	{
            // Checks the platform first, so the implementation is never obtained on a system that
            // is not Unix.
            NativeSystem nativeSys = new SystemFactory().CreateSystem();
            // Any system that is not Unix fails construction with INVALID_PLATFORM, so getInstance
            // throws there and never caches an instance.
            if (!nativeSys.isUnixSystem())
                throw new ChannelException(PrCzMsgID.INVALID_PLATFORM);

            // Reached only on Unix; every channel operation below goes through this one
            // implementation instance.
            s_channelFactoryImpl = ChannelFactoryImpl.getInstance();
	}

	
	/**
	 * Returns ChannelFactory instance, creating one if not done already 
	 * @return ChannelFactory instance	
	 */
	public static synchronized ChannelFactory getInstance()
		throws ChannelException
	{
		// The method is synchronized, so only one factory is built; if construction throws,
		// s_instance stays null and the next call tries again.
		if (null == s_instance)
        {
			// May throw ChannelException on a system that is not Unix, which leaves the singleton
			// unset.
			s_instance = new ChannelFactory();
        }
		// Returns the same instance to every caller after the first successful build.
		return s_instance;
        
	}

        /**
         * This methods checks the connectivity to the list of nodes and also checks
         * the validity of root password
         * @param nodeList node list
         * @param rootpasswd root password
	 * @param timeout The amount of time to wait for the command to complete.
	 * if <code>timeout</code> is less than zero, we wait  until the command completes.
         */	
        public void checkRootPassword(String[] nodeList, String rootpasswd, int timeout)
		throws ChannelException, CompositeOperationException
        {
            // Passes the timeout through unchanged; a value below zero waits until the command
            // completes.
            s_channelFactoryImpl.checkRootPassword(nodeList, rootpasswd, timeout);
        }

        /**
         * This methods checks the connectivity to the list of nodes and also checks
         * if the sudo execuatble exist in the nodes
         * @param nodeList node list
         * @param sudoLocation sudo location
         * @param username name of passwd owner
         * @param passwd password
         */
    	public void checkSudoExistence(String[] nodeList, String sudoLocation, 
                                   String username, String passwd)
          throws ChannelException, CompositeOperationException
        {
            // A null list of nodes without a sudo password is forwarded to the five-argument
            // overload.
            checkSudoExistence(nodeList, sudoLocation, username, passwd, null);
        }
        
    	/**
         * This methods checks the connectivity to the list of nodes and also checks
         * if the sudo execuatble exist in the nodes
         * @param nodeList node list
         * @param sudoLocation sudo location
         * @param username name of passwd owner
         * @param passwd password
         * @param noPasswdConfigNodes sudo password not configured nodes
         */
         public void checkSudoExistence(String[] nodeList, String sudoLocation, 
                                           String username, String passwd, List<String> noPasswdConfigNodes) 
           throws ChannelException, CompositeOperationException
         {
             // noPasswdConfigNodes is handed to the implementation as given and may be null.
             s_channelFactoryImpl.checkSudoExistence(nodeList, sudoLocation, username, passwd, noPasswdConfigNodes);
         }        
        /**
         * This methods checks the connectivity to the list of nodes and also checks
         * the validity of username and passwd
         * @param nodeList node list
         * @param sudoLocation sudo location
         * @param username name of passwd owner
         * @param passwd password
         * @param timeout The amount of time to wait for the command to complete.
	 * if <code>timeout</code> is less than zero, we wait  until the command completes.
         */
    public void checkSudoExecution(String[] nodeList, String sudoLocation, String username, String passwd,
                int timeout) throws ChannelException, CompositeOperationException {
        // Passes null for the list of nodes without a sudo password, the same as the overload that
        // omits it.
        s_channelFactoryImpl.checkSudoExecution(nodeList, sudoLocation, username, passwd, timeout, null);
    }

    /**
     * This methods checks the connectivity to the list of nodes and also checks
     * the validity of username and passwd
     * @param nodeList node list
     * @param sudoLocation sudo location
     * @param username name of passwd owner
     * @param passwd password
     * @param timeout The amount of time to wait for the command to complete.
    * if <code>timeout</code> is less than zero, we wait  until the command completes.
     * @param noPasswdConfigNodes sudo password not configured nodes
     */
    public void checkSudoExecution(String[] nodeList, String sudoLocation, String username, String passwd,
                int timeout, List<String>noPasswdConfigNodes)
            throws ChannelException, CompositeOperationException {
        // Forwards the caller's list of nodes without a sudo password, which may be null.
        s_channelFactoryImpl.checkSudoExecution(nodeList, sudoLocation, username, passwd, timeout,
                noPasswdConfigNodes);
    }
        
         /**
          * This methods checks the connectivity to the list of nodes and also checks
          * if the pbrun execuatble exist in the nodes
          * @param nodeList node list
          * @param pblocation pbrun location
          * @param username name of passwd owner
          * @param passwd password
          */
    public void checkPBRunExistence(String[] nodeList, String pblocation, String username, String passwd)
              throws ChannelException, CompositeOperationException
            {
                // Checks only that pbrun is present; no command or timeout is involved.
                s_channelFactoryImpl.checkPBRunExistence(nodeList, pblocation, username, passwd);
            }

	 /**
	  * This methods checks the connectivity to the list of nodes and also checks
	  * if the pbrun execuatble exist in the nodes
	  * @param nodeList node list
	  * @param pblocation pbrun location
	  * @param username name of passwd owner
	  * @param passwd password
          * @param command command to be executed
          * @param timeout The amount of time to wait for the command to complete.
    	  * if <code>timeout</code> is less than zero, we wait  until the command completes.
	  */
	    public void checkPBRunExecution(String[] nodeList, String pblocation, String username, String passwd, 
	                                 String command, int timeout)
	      throws ChannelException, CompositeOperationException
	    {
	        // The command parameter is not forwarded; only the nodes, location, credentials and
	        // timeout reach the implementation.
	        s_channelFactoryImpl.checkPBRunExecution(nodeList, pblocation, username, passwd, timeout);
	    }
	    
            
	/**
	 * This methods is for executing the commands. It is a simpler interface
	 * @param nodeList the list of nodes on which the comand has to be executed
	 * @param command the command to be executed
	 * @param timeout The amount of time to wait for the command to complete.
	 * if <code>timeout</code> is less than zero, we wait  until the command completes.
	 * @return the map with node as the key and CommandResult as value
	 */
	public Map<String, CommandResult> executeCommand(String[] nodeList, String command, UserInfo userInfo, int timeout)
		throws ChannelException , CompositeOperationException
    {
		// The result map is keyed by node name, with one CommandResult for each node.
		return s_channelFactoryImpl.executeCommand(nodeList, command, userInfo, timeout);
    }

    /**
     * Runs the command with extra environment entries and arguments; the map is keyed by node like
     * the simpler overload.
     */
    public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args,  UserInfo userInfo, int timeout)
      throws ChannelException , CompositeOperationException
    {
        // env and args are forwarded unchanged, together with userInfo and timeout.
        return s_channelFactoryImpl.executeCommand(nodeList, command, env, args, userInfo, timeout);
    }
	/**
	 * This methods is used for executing configuration files. The only difference between this 
	 * and <code>{@link #executeCommand(String[] , String, UserInfo , int )}</code>
	 * interface is the input parameters <code>mode</code> and <code>crsHome</code>.
	 *
	 * @param nodeList the list of nodes on which the comand has to be executed
	 * @param command the command to be executed
	 * @param mode the configuration method
	 * @param crsHome the parent directory where <code>cmmand</code> resides
	 * @param timeout The amount of time to wait for the command to complete.
	 * if <code>timeout</code> is less than zero, we wait  until the command completes.
	 * @return the map with node as the key and CommandResult as value
	 */
	public Map<String, CommandResult> executeCommand(String[] nodeList , String command, ConfigurationSetup.ConfigMethod mode, 
                                                     String crsHome, UserInfo userInfo, int timeout)
		throws ChannelException , CompositeOperationException
	{
	    // mode and crsHome are what set this apart from the plain executeCommand variant.
	    return s_channelFactoryImpl.executeCommand(nodeList, command, mode, crsHome, userInfo, timeout);
	}

        /**
         * Combines env and args with the configuration mode and the CRS home.
         */
        public Map<String, CommandResult> executeCommand(String[] nodeList , String command, String[] env, String[] args, ConfigurationSetup.ConfigMethod mode,
                                                            String crsHome, UserInfo userInfo, int timeout)
    		throws ChannelException , CompositeOperationException
    {
        	// All arguments go to the implementation in the same order they were received.
        	return s_channelFactoryImpl.executeCommand(nodeList, command, env, args, mode, crsHome, userInfo, timeout);
    }

	
	/**
	 * This methods is for executing the commands. It is a simpler interface
	 * @param nodeList the list of nodes on which the comand has to be executed
	 * @param command the command to be executed
	 * @param timeout The amount of time to wait for the command to complete.
	 * if <code>timeout</code> is less than zero, we wait  until the command completes.
	 * @param cpListener the ChannelProgressListener
	 * @return the map with node as the key and CommandResult as value
	 */
	public Map<String, CommandResult> executeCommand(String[] nodeList, String command, UserInfo userInfo, int timeout,
                                                     ChannelProgressListener cpListener)
		throws ChannelException , CompositeOperationException
	{
		// cpListener is passed through so the caller can be notified during execution.
		return s_channelFactoryImpl.executeCommand(nodeList, command, userInfo, timeout, cpListener);
	}

	/**
	 * Same as the listener overload, with env and args added.
	 */
	public Map<String, CommandResult> executeCommand(String[] nodeList, String command, String[] env, String[] args, UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
		throws ChannelException , CompositeOperationException
	{
		// Forwards env, args and the listener unchanged.
		return s_channelFactoryImpl.executeCommand(nodeList, command, env, args, userInfo, timeout, cpListener);
	}
	/**
	 * This methods is used for executing configuration files. The only difference between this 
	 * and <code>{@link #executeCommand(String[] , String, UserInfo , int )}</code>
	 * interface is the input parameters <code>mode</code> and <code>crsHome</code>.
	 *
	 * @param nodeList the list of nodes on which the comand has to be executed
	 * @param command the command to be executed
	 * @param mode the configuration method
	 * @param crsHome the parent directory where <code>cmmand</code> resides
	 * @param timeout The amount of time to wait for the command to complete.
	 * if <code>timeout</code> is less than zero, we wait  until the command completes.
	 * @param cpListener The ChannelProgressListener. This will 
         * be used only for getting notified on timeout
	 * @return the map with node as the key and CommandResult as value
	 */
	public Map<String, CommandResult> executeCommand(String[] nodeList , String command, 
			ConfigurationSetup.ConfigMethod mode, String crsHome, UserInfo userInfo, 
			int timeout, ChannelProgressListener cpListener)
		throws ChannelException , CompositeOperationException
	{
	    // Per the contract, the listener here is used only for timeout notification.
	    return s_channelFactoryImpl.executeCommand(nodeList, command, mode, crsHome, userInfo, timeout, cpListener);
	}


        /**
         * This is the widest overload without asUser: env, args, mode, home and listener together.
         */
        public Map<String, CommandResult> executeCommand(String[] nodeList , String command, String[] env, String[] args, ConfigurationSetup.ConfigMethod mode,
                            String crsHome, UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
        throws ChannelException , CompositeOperationException
        {
            // Pure delegation; the parameter order matches the implementation's signature.
            return s_channelFactoryImpl.executeCommand(nodeList, command, env, args, mode, crsHome, userInfo, timeout, cpListener);
        }

	/**
	 * This methods is used for executing the corresponding Oracle Cluster Binaries commands. 
	 * It delegates to the channel factory implementation.
	 *   @param nodeList the list of nodes on which the comand has to be executed 
	 *   @param command the command to be executed
	 *   @param mode the configuration method
	 *   @param oraCoreHome the parent directory where <code>cmmand</code> resides
	 *   @param timeout The amount of time to wait for the command to complete. If <code>timeout</code> is less than zero, return tells if the command has successfully started
	 *   @param cpListener The ChannelProgressListener. 
	 *   @param asUser as which user the command should be run (value would be effective only in the case where privelaged identity is required)
	 *   @return the map with node as the key and CommandResult as value
	 */

	public Map<String, CommandResult> executeCommand(String[] nodeList , String command, ConfigurationSetup.ConfigMethod mode,
                                                     String oraCoreHome, UserInfo userInfo, int timeout,
                                                     ChannelProgressListener cpListener, String asUser)
        throws ChannelException , CompositeOperationException
        {
        	// asUser only takes effect when a privileged identity is needed to run the command.
        	return s_channelFactoryImpl.executeCommand(nodeList, command, mode, oraCoreHome, userInfo, timeout, cpListener, asUser);
        }	

        /**
         * This methods is used for executing the corresponding Oracle Cluster Binaries commands. 
         * It delegates to the channel factory implementation.
         *   @param nodeList the list of nodes on which the comand has to be executed 
         *   @param command the command to be executed
         *   @param mode the configuration method
         *   @param oraCoreHome the parent directory where <code>cmmand</code> resides
         *   @param timeout The amount of time to wait for the command to complete. If <code>timeout</code> is less than zero, return tells if the command has successfully started
         *   @param cpListener The ChannelProgressListener. 
         *   @param asUser as which user the command should be run (value would be effective only in the case where privelaged identity is required)
         *   @return the map with node as the key and CommandResult as value
         */

        public Map<String, CommandResult> executeCommand(String[] nodeList , String command, String[] env, String[] args, ConfigurationSetup.ConfigMethod mode,
                                                     String oraCoreHome, UserInfo userInfo, int timeout,
                                                     ChannelProgressListener cpListener, String asUser)
        throws ChannelException , CompositeOperationException
        {
                // Same as the asUser overload above, with env and args added.
                return s_channelFactoryImpl.executeCommand(nodeList, command, env, args, mode, oraCoreHome, userInfo, timeout, cpListener, asUser);
        }

	 /**
	 * This method is used to clear the sudo details from the internal cache of the scalable
	 * implementation of the Oracle Cluster system.
	 * @param nodeList List of nodes for which the cache is to be cleared
	 * @param sudoLocation Location of sudo executable
	 * @param userInfo Sudo user and password details
	 * @throws ChannelException
	 * @throws CompositeOperationException
	 */
        public void invalidateSudoCredentialsCache(String[] nodeList, String sudoLocation, UserInfo userInfo) 
       throws ChannelException, CompositeOperationException
      {
	// Clears the cached sudo details for the listed nodes, so the next sudo use does not reuse the
	// stored credentials.
	s_channelFactoryImpl.invalidateSudoCredentialsCache(nodeList, sudoLocation, userInfo);
      }


	 /**
	 * This methods is used for executing the corresponding CRS commands. It delegates
	 * to the channel factory implementation.
	 * @param nodeList the list of nodes on which the comand has to be executed 
	 * @param command the command to be executed
	 * @param mode the configuration method
	 * @param oraCoreHome the parent directory where <code>cmmand</code> resides
	 * @param timeout The amount of time to wait for the command to complete. If <code>timeout</code> is less than zero, return tells if the command has successfully started
	 * @param asUser as which user the command should be run (values would be ignored if superuser had to execute the command)
	 * @return the map with node as the key and CommandResult as value
	 */

	public Map<String, CommandResult> executeCommand(String[] nodeList , String command, ConfigurationSetup.ConfigMethod mode,
                                                     String oraCoreHome, UserInfo userInfo, int timeout, String asUser)
        throws ChannelException , CompositeOperationException
        {
        	// Overload with asUser but no listener; asUser is ignored when the superuser has to
        	// run the command.
        	return s_channelFactoryImpl.executeCommand(nodeList, command, mode, oraCoreHome, userInfo, timeout, asUser);
        }	

	 /**
	 * This methods is used for executing the corresponding CRS commands. It delegates
	 * to the channel factory implementation.
	 * @param nodeList the list of nodes on which the comand has to be executed 
	 * @param command the command to be executed
	 * @param env environment variables to be setup before executing the command
	 * @param mode the configuration method
	 * @param oraCoreHome the parent directory where <code>cmmand</code> resides
	 * @param timeout The amount of time to wait for the command to complete. If <code>timeout</code> is less than zero, return tells if the command has successfully started
	 * @param asUser as which user the command should be run (values would be ignored if superuser had to execute the command)
	 * @return the map with node as the key and CommandResult as value
	 */

        public Map<String, CommandResult> executeCommand(String[] nodeList , String command, String env[], String[] args, ConfigurationSetup.ConfigMethod mode,
                                                     String oraCoreHome, UserInfo userInfo, int timeout, String asUser)
           throws ChannelException , CompositeOperationException
           {
               // Here env is declared with the C-style array syntax; it is still a String array,
               // forwarded unchanged.
               return s_channelFactoryImpl.executeCommand(nodeList, command, env, args, mode, oraCoreHome, userInfo, timeout, asUser);
           }

}
