package oracle.cluster.mgmtca;

import java.util.Locale;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Command-line check that a wrap (manifest) file given as the single argument is valid; exits 0
 * when it is and 1 otherwise.
 */
public class MgmtcaValidate {

	private static final int MGMTCA_VALIDATE_ARGS_NUM = 1;
	private static final int MGMTCA_VALIDATE_MANIFESTFILE_ARG_INDEX = 0;
	
    public static void main(String[] args)
    {
    	try
    	{
    		// Step 1 - check if the crs user owns the process

    		Util util = new Util();
    		String user = MgmtcaUtil.getOSUserName();

    		// Running as root is refused before any other check.
    		if (user.equals( "root" ))
    			throw new MgmtcaException(MgtcaMsgID.ROOT_ERROR);

    		// Check for CRS user
    		if (!Utils.isDevelopmentEnv() && !util.hasHAPrivilege())
    			throw new MgmtcaException(MgtcaMsgID.NOCRSUSER_ERROR);

        	// Step 2 - check for correct number of arguments
    		if (args == null || args.length < MgmtcaValidate.MGMTCA_VALIDATE_ARGS_NUM)
    			throw new MgmtcaException(MgtcaMsgID.MGMTCA_VALIDATE_ERROR);
    		
    		// Only the first argument is read; any extra arguments are ignored.
    		validateManifestFile(args[MGMTCA_VALIDATE_MANIFESTFILE_ARG_INDEX]);


    		// Success
    		System.exit(0);
        	
    	}
    	catch (MgmtcaException se)
    	{
            // The message is traced, then printed localized for the user, then every link of the
            // cause chain is traced so the root failure is logged.
            Trace.out(15, se.getMessage());
            System.out.println(se.getLocalizedMessage(Locale.getDefault()));
            Throwable e = se;
            while (e != null)
            {
            	Trace.out(8, e.getLocalizedMessage(), new Object[] { e });
            	e = e.getCause();
            }
            System.exit(1);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		System.exit(1);
    	}
    	catch (Throwable t)
    	{
    		t.printStackTrace();
    		System.exit(1);
    	}

    }
	
	/**
	 * Never returns false: a null name raises MGMTCA_VALIDATE_ERROR and a failed check raises
	 * MGMTCA_VALIDATE_FAIL_CONNECTION_MSG, so the return value is always true.
	 */
	public static boolean validateManifestFile(String manifestFile) throws MgmtcaException
	{
		boolean isValid = false;
		
		if(manifestFile == null)
		{
			throw new MgmtcaException(MgtcaMsgID.MGMTCA_VALIDATE_ERROR);
		}
		
		isValid = MgmtcaClsCred.validateWrapFile(manifestFile);
		
		if(isValid)
		{
			return isValid;
		}
		else
			throw new MgmtcaException(MgtcaMsgID.MGMTCA_VALIDATE_FAIL_CONNECTION_MSG);
		
	}
}
