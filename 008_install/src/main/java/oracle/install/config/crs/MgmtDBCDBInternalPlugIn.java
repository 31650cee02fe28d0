/*
 * An internal plug-in that runs a configuration assistant and reports whether it succeeded. invoke
 * splits the raw arguments into tokens and takes the tool name from the second token. It reuses
 * the ConfigAssistantParams already registered for that tool, or parses them from the tokens, and
 * makes sure "-oui_internal" is among their arguments. It then runs the executable named by the
 * first raw argument. The static secretParamRegexMap is shared with both helpers and passed to the
 * parser.
 */
package oracle.install.config.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.driver.oui.config.ConfigClient;
import oracle.install.driver.oui.config.GenericInternalPlugIn;
import oracle.sysman.emCfg.common.IInternalPlugInContext;

public class MgmtDBCDBInternalPlugIn extends GenericInternalPlugIn {

	private static Logger logger = Logger.getLogger(MgmtDBCDBInternalPlugIn.class.getName());
	/**
	 * Insertion-ordered, with one entry that maps the Windows password flag to a pattern matching
	 * any text containing "password".
	 */
	public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();
	public static final String WIN_SERVICE_USER_PASSWORD_FLAG = "-winServiceUserPassword";
	
	static {
		secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
	}
	
	public MgmtDBCDBInternalPlugIn(IInternalPlugInContext ctxt) {
		super(ctxt);
	}
	
	@Override
    public boolean invoke(String actionID, int aggregateCount, int iteration,
            String[] args) throws Throwable {
        ConfigClient configClient = null;
        ConfigAssistantParams configAssistantParams = null;
        List<String> arguments = null;
        boolean isOuiInternalExists = false;
        if ( args != null && args.length >= 2) 
        {
            try 
            {
                // The executable comes from the untokenized first argument, while the tool name
                // comes from the tokenized list; if args[0] contains whitespace, argsList[1] is a
                // piece of it.
                File executable = new File(args[0].trim());
                configClient = ConfigClient.getConfigClient();
                String[] argsList = processArgs(args);
                String toolName = argsList[1];
                if ( configClient.getConfigAssistantParams(toolName) == null ) 
                {
                    // Parsing happens only when no parameters are registered for the tool yet;
                    // otherwise the helper-built parameters are used as they are.
                    parseAggregateArgs(configClient, argsList, MgmtDBCDBInternalPlugIn.secretParamRegexMap);
                }
                configAssistantParams = configClient.getConfigAssistantParams(toolName);
                arguments = configAssistantParams.getArguments();
                
                //Validate if -oui_internal exists or not. If it does not exist, add.
                if ( arguments != null )
                {
                	Iterator<String> iterator = arguments.iterator();
                	
                	while ( iterator.hasNext() )
                	{
                		String arg = iterator.next();
                		
                		// Substring match, so any argument containing "-oui_internal" counts as
                		// present.
                		if ( arg.contains("-oui_internal") )
                		{
                			isOuiInternalExists = true;
                			break;
                		}
                	}
                	
                	if ( !isOuiInternalExists )
                	{
                		logger.info("MgmtDBCDBInternalPlugin: ... adding </oui_internal>");
                		// Appended to the list returned by getArguments; no duplicate is added on
                		// a later call once it is there.
                		arguments.add("-oui_internal");
                	}
                }
                
                // Calls the inherited overload. A null code or any nonzero code makes this method
                // return false.
                Integer retCode = invoke(executable, toolName);
                if ( retCode == null )
                    return false;
                if ( retCode.intValue() != 0 )
                    return false;
            } 
            catch(Throwable e)
            {
                throw e;
            }
        }
        else
        {
            // Fewer than two arguments, or null, returns false without running anything.
            return false;
        }
        return true;
    }
	
	
	/**
	 * Splits every argument on runs of whitespace and returns the trimmed tokens in order. For
	 * example, {"/bin/dbca", "MGMTDB -silent"} becomes ["/bin/dbca", "MGMTDB", "-silent"]. Leading
	 * whitespace in an argument produces an empty first token from split, and that token is kept.
	 */
	public String[] processArgs(String[] args)
	{
		List<String> arguments = new ArrayList<String>();
		
		for (String arg : args)
		{
			String[] flagAndValues = arg.split("[\\s]+");
			
			for ( int i=0; i<flagAndValues.length; i++ )
			{
				String flagValue = flagAndValues[i] == null ? null : flagAndValues[i].trim();
				
				if ( flagValue != null )
				{
					int index = -1;
					
					if ( (index = flagValue.indexOf(" ")) != -1 )
					{
						arguments.add(flagValue.substring(0, index).trim());
						arguments.add(flagValue.substring(index).trim());
					}
					else
					{
						arguments.add(flagValue.trim());
					}
				}
			}

		}
	
		return arguments.toArray(new String[] {});
	}
	
}
