/*
 * Builds one XML document of character set, memory, kernel and init parameter facts for the local
 * host. extractInformation appends to the instance field resultXML in a fixed order: the charset
 * block, MemoryInfo, KernelInfo, then ParameterList, and finally closes the root element. The
 * parameter list comes from getParameterList with basic parameters first. Each parameter's
 * description is looked up by lowercased name in a table that initializeDescriptionIds must fill
 * before any convertDBParamTOXML call.
 */
package oracle.sysman.assistants.dbca.dbcx.validation;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import oracle.i18n.util.OraDisplayLocaleInfo;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.InformationTask;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.InitParamHelpMapping;
import oracle.sysman.assistants.util.attributes.InitParamMsgBundle;

public class GetInitParamInfoTask extends InformationTask
{
	private ConfigContext m_context;
	private StringBuffer resultXML = new StringBuffer();
	public static final String SHMDEV_PATH = "/dev/shm";
  /**
   * Maps a lowercased parameter name to its description message ID; null until
   * initializeDescriptionIds runs, so getDescription depends on that call coming first.
   */
  private Hashtable m_initParamDescIDs;

  // bundle object to retrieve parameter description text
  private InitParamMsgBundle m_descBundle;

  
  /**
   * Decides the ammFeasible flag: AIX, HP-UX, Solaris and Windows always yield true, Linux yields
   * true only when /dev/shm is in the volume list, and any other platform yields false.
   */
  public static boolean isUnifiedMemoryFeasible()
  {
    boolean isDevShmFeasible = true;
    if (OsUtilsBase.isLinux())
    {
    	isDevShmFeasible = false;
    	
    	String[] volumes = OsUtilsBase.getOsUtils().getVolumeList();
          for (int i = 0; i < volumes.length; i++) 
          {
             // strip off a trailing slash
             String vol = volumes[i];
             // Normalises entries such as /dev/shm/ to /dev/shm before comparing; the length check
             // keeps the root volume / from becoming an empty string.
             if (vol.length() > 1 && vol.endsWith("/")) 
             {
                vol = vol.substring(0, vol.length()-1);
             }
             if ( SHMDEV_PATH.equals(vol) )
             {
            	 isDevShmFeasible = true;
            	 break;
             }
          }
    }

    // isLinux is tested again because isDevShmFeasible stays true on non-Linux hosts and must not
    // by itself make an unlisted platform feasible.
    return (OsUtilsBase.isLinux() && isDevShmFeasible)||
        OsUtilsBase.isAIX() ||
        OsUtilsBase.isHPUX() ||
        OsUtilsBase.isSolaris() ||
        OsUtilsBase.isWindows();
  }
	public String extractInformation(ConfigContext context) 
	{
		resultXML.append("<GetInitParamInfo>\n");
		
		m_context = context;
		InitParamAttributes attribs = new InitParamAttributes();

		// locale-specific display names for character sets
        OraDisplayLocaleInfo od = OraDisplayLocaleInfo.getInstance(Locale.getDefault());
        resultXML.append("<CharsetInfo>\n");
        
        String defaultCharSet = attribs.getDefaultCharset();
        String defaultNCharset = attribs.getDefaultNationalCharset();
        
        //Default Charset and NCharset
        resultXML.append("<DefaultCharset id=\""+ defaultCharSet + "\" description=\"" + od.getDisplayCharacterSet(defaultCharSet).replaceAll("&", "&amp;") + "\" />");
        resultXML.append("<DefaultNCharset id=\""+ defaultNCharset + "\" description=\"" + od.getDisplayCharacterSet(defaultNCharset).replaceAll("&", "&amp;") + "\" />");
        
        String[] nationalCharSet = attribs.getNationalCharacterSetList();
        String[] charSets = attribs.getRecommendedCharacterSetList();
        resultXML.append("\n<SupportedCharSets>\n");
        for(int i=0;i<charSets.length;i++)
        {
        	resultXML.append("<CharSet id=\""+ charSets[i] + "\" description=\"" + od.getDisplayCharacterSet(charSets[i]).replaceAll("&", "&amp;") + "\" />");
        }
        resultXML.append("\n</SupportedCharSets>\n");
        
        resultXML.append("<SupportedNCharSets>\n");
        for(int j=0;j<nationalCharSet.length;j++)
        {
        	resultXML.append("<NCharSet id=\""+ nationalCharSet[j] + "\" description=\"" + od.getDisplayCharacterSet(nationalCharSet[j]).replaceAll("&", "&amp;") + "\"/>");
        }
        resultXML.append("</SupportedNCharSets>\n");
        resultXML.append("</CharsetInfo>\n");
        
        //Memory Info
    	OsUtils utils = OsUtilsBase.getOsUtils();
    	// Integer division by 1024 truncates, e.g. 16777216 gives totalMemoryMB 16384.
    	resultXML.append("<MemoryInfo ammFeasible=\"" + isUnifiedMemoryFeasible() + "\" totalMemoryMB=\"" + utils.getTotalPhysicalMemory()/1024 +"\"/>");

        
        //KernelInfo
    	resultXML.append("<KernelInfo ");
    	// The shmmax attribute is omitted when no value is reported; otherwise the value must
    	// parse as a decimal long or Long.parseLong throws NumberFormatException, and dividing by
    	// 1048576 gives, e.g., 4096 for 4294967296.
    	if(utils.getKernelParam(OsUtilsBase.SHMMAX_NAME) != null)
    	{
    		String shmmaxVal = utils.getKernelParam(OsUtilsBase.SHMMAX_NAME).toString();
    		long shmmaxInt = Long.parseLong(shmmaxVal) / 1048576; 
        	resultXML.append("shmmax =\"" + shmmaxInt + "\"");
    	}
		if (OsUtilsBase.isLinux())
		{
		  long shmfree = 0;
          // Free space of /dev/shm in KB divided by 1024 and truncated, e.g. 2097152 gives shmfree
          // 2048.
          shmfree = utils.getFreeDiskSpaceInKB(SHMDEV_PATH) / (1024);
          resultXML.append(" shmfree=\"" + shmfree + "\"");
		}
		                
        resultXML.append(" is64Bit=\""+  OsUtilsBase.is64Bit() + "\"");
        resultXML.append("/>");

		
        addExtendedListToXML(resultXML);
		
		resultXML.append("</GetInitParamInfo>");
		return resultXML.toString();
	}
	
	public String getInfoDescription() 
	{
		return "InitParameter Information";
	}
	
	private void addExtendedListToXML(StringBuffer resultXML)
	{
		Iterator<DBParameter> itr = getParameterList().iterator();
		// Must run before the loop below, since convertDBParamTOXML calls getDescription, which
		// reads both fields set here.
		initializeDescriptionIds();
	    resultXML.append("\n<ParameterList>");
	    resultXML.append("\n<Params>");
		while (itr.hasNext())
		{
			DBParameter param = itr.next();
			resultXML.append(convertDBParamTOXML(param));
		}
	    resultXML.append("\n</Params>");
	    resultXML.append("\n</ParameterList>");
	}
	
	private void initializeDescriptionIds(){
		
	    // Replaced on every call, so the table is rebuilt from the static mapping each time; a
	    // name listed twice keeps its later ID.
	    m_initParamDescIDs = new Hashtable();
	    
	    m_descBundle = new InitParamMsgBundle();
	    for (int i = 0; i < InitParamHelpMapping.init_params_name_mapping.length; i++) 
	    {
	      m_initParamDescIDs.put(InitParamHelpMapping.init_params_name_mapping[i][0].toLowerCase(),
	                             InitParamHelpMapping.init_params_name_mapping[i][1]);
	    }
	}
	/**
	 * Values are appended as the parameter returns them; category and description fall back to
	 * empty strings when no mapping exists.
	 */
	private StringBuffer convertDBParamTOXML(DBParameter param)
	{
		StringBuffer paramXML = new StringBuffer("\n<Param ");
		paramXML.append("name=\"").append(param.getName()).append("\" ");
		paramXML.append("value=\"").append(param.getFullValue()).append("\" ");
		paramXML.append("isBasic=\"").append(String.valueOf(param.isBasic())).append("\" ");
		paramXML.append("isIncluded=\"").append(String.valueOf(param.isInclude())).append("\" ");
		paramXML.append("category=\"").append(getCategory(param.getCategory())).append("\" ");
		paramXML.append("description=\"").append(getDescription(param.getName())).append("\" ");
		paramXML.append("/>");
		
		return paramXML;
	}

private String getCategory(String paramCategory)
 {
   String category = InitParamAttributes.NLS_CATEGORY_BUNDLE.getMessage(paramCategory);
   if(category == null)
	   category = "";
   
   return category;
 }

private String getDescription(String paramName)
{
	// Lowercasing both here and when the table is built makes the match case-insensitive, so
	// DB_BLOCK_SIZE and db_block_size find the same ID.
	String descID = (String)m_initParamDescIDs.get(paramName.toLowerCase());
	  String m_descText ;
	  if (descID == null)
	  {
		  m_descText = "";
	  }
	  else
	  {
		  m_descText = m_descBundle.getMessage(descID);
	  }
	  return m_descText;
}

private Vector<DBParameter> getParameterList()
{
	InitParamAttributes initParams = new InitParamAttributes();
	Vector<DBParameter> parameterList = new Vector<DBParameter>();
	DBParameter dbParam;
    // first fetch all the basic parameters
	parameterList.addAll(initParams.getBasicParameters());
    // then we fetch all the advanced parameters
	for (int paramIdx = 0; paramIdx < initParams.getNumOfParams(); paramIdx++) 
	{
		dbParam = initParams.getDBParameter(paramIdx);
		// Only non-basic entries are added in this pass, so the order is the basic list followed
		// by the others in catalog index order.
		if (!dbParam.isBasic()) 
		{
			parameterList.add(dbParam);
		}
	}
    
	return parameterList;
}
		
		public static void main(String[] args)
		{
		}
}
