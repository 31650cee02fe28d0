/*
 * Holds storage options for a pluggable database and turns its datafile mappings into quoted,
 * comma-separated from/to lists. The attribute constructor reads flags and sizes. startChild and
 * endChild then take text-valued child elements and hand SourceDatafileMapping and
 * DestinationDatafileMapping to their own DatafileMapping objects.
 * getCommaSeparatedFileNameMapping prefers an explicit destination mapping. Without one, it
 * derives targets from the datafile area and the source mapping, or it asks PluggableDatabaseUtils
 * using the XML location.
 */
package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;

import org.xml.sax.Attributes;

public class PDBStorageInfo  implements ConfigElement{
	private static final String COPY_DB_FILES = "copyDBFiles";
	private boolean useSourceLocations = false;
	private boolean useOMF = false;
	private boolean copyDBFiles = false; 
	private int totalStorageSize = 0;
	private int tempTablespaceStorageSize = 0;
	/**
	 * Defaults to true; endChild for useLocalUndoTableSpace replaces it.
	 */
	private boolean useLocalUndoTableSpace = true;
	private String datafileArea = null;
	private String workArea = null;
	
	/**
	 * Each mapping is created only when its element opens, and a repeated element replaces the
	 * earlier object.
	 */
	private DatafileMapping sourceDatafileMapping;
	private DatafileMapping  destinationDatafileMapping;
	
	public static final String SINGLE_QUOTE = "'";
	public static final String COMMA = ",";
	
	public PDBStorageInfo(){
		//Do Nothing
	}
	
	public PDBStorageInfo(Attributes attributes){
		  // Each attribute is applied only when present and not blank, otherwise the field default
		  // stays; booleans come out true only for "true" ignoring case.
		  if(attributes.getValue("useSourceLocations") != null && 
				  !attributes.getValue("useSourceLocations").trim().equals(""))
			  setUseSourceLocations(Boolean.valueOf(attributes.getValue("useSourceLocations").trim()));
		  
		  // Integer.valueOf throws NumberFormatException for non-numeric text, which aborts
		  // construction.
		  if(attributes.getValue("totalStorageSize") != null && 
				  !attributes.getValue("totalStorageSize").trim().equals(""))
			  setTotalStorageSize(Integer.valueOf(attributes.getValue("totalStorageSize").trim()));
		  
		  if(attributes.getValue("tempTablespaceStorageSize") != null && 
				  !attributes.getValue("tempTablespaceStorageSize").trim().equals(""))
			  setTempTablespaceStorageSize(Integer.valueOf(attributes.getValue("tempTablespaceStorageSize").trim()));
		  
		  if(attributes.getValue("useOMF") != null && 
				  !attributes.getValue("useOMF").trim().equals(""))
			  setUseOMF(Boolean.valueOf(attributes.getValue("useOMF").trim()));
		  
		  if(attributes.getValue(COPY_DB_FILES) != null && 
				  !attributes.getValue(COPY_DB_FILES).trim().equals(""))
			  setCopyDBFiles(Boolean.valueOf(attributes.getValue(COPY_DB_FILES).trim()));
	}
	
	@Override
	public ConfigElement startChild(String uri, String localName,
			String qName, Attributes attributes, String chData) {
		  // Text-valued elements return this so that endChild receives their content, while the
		  // mapping elements return a new DatafileMapping that parses their nested entries.
		  if(localName.equals("useLocalUndoTableSpace"))
		  {
			  return this;
		  }
		  else if(localName.equals("PDBDatafileArea"))
		  {
			  return this;
		  } 
		  else if(localName.equals("SourceDatafileMapping"))
		  {
			  sourceDatafileMapping = new DatafileMapping();
			  return sourceDatafileMapping;
		  } 
		  else if(localName.equals("DestinationDatafileMapping"))
		  {
			  destinationDatafileMapping  = new DatafileMapping();
			  return destinationDatafileMapping ;
		  } 
		  else if(localName.equals("workArea"))
		  {
			  return this;
		  }
		  // Any other element name returns null.
		  return null;
	}

	@Override
	public void endChild(String uri, String localName, String name,
			String chData) {
		if( localName.equals("useLocalUndoTableSpace"))
		{
			// Any text other than "true" in any case, null included, sets false, so the default
			// true survives only when the element says true.
			useLocalUndoTableSpace = (new Boolean(chData)).booleanValue();
		}
		
		if( localName.equals("PDBDatafileArea"))
		{
			datafileArea = chData;
		}
		
		if( localName.equals("workArea"))
		{
			workArea = chData;
		}
	}

	public void setTotalStorageSize(int totalStorageSize) {
		this.totalStorageSize = totalStorageSize;
	}

	public int getTotalStorageSize() {
		return totalStorageSize;
	}

	public void setTempTablespaceStorageSize(int tempTablespaceStorageSize) {
		this.tempTablespaceStorageSize = tempTablespaceStorageSize;
	}

	public int getTempTablespaceStorageSize() {
		return tempTablespaceStorageSize;
	}

	public boolean isUseSourceLocations() {
		return useSourceLocations;
	}

	public void setUseSourceLocations(boolean useSourceLocations) {
		this.useSourceLocations = useSourceLocations;
	}

	public boolean isUseOMF() {
		return useOMF;
	}

	public void setUseOMF(boolean useOMF) {
		this.useOMF = useOMF;
	}
	
	public void setWorkArea(String workArea) {
		this.workArea = workArea;
	}	
	
	public String getWorkArea() {
		return workArea;
	}

	public void setDatafileArea(String datafileArea) {
		this.datafileArea = datafileArea;
	}

	public String getDatafileArea()
	{
		return datafileArea;
	}
	
	public boolean isCustomFilesMapping()
	{
		// True once a DestinationDatafileMapping element was opened, even if it held no entries.
		if(destinationDatafileMapping != null)
			return true;
		return false;
	}
	
	public void setCopyDBFiles(boolean copyDBFiles) {
		this.copyDBFiles = copyDBFiles;
	}

	public boolean isCopyDBFiles() {
		return copyDBFiles;
	}
	
	public void setUseLocalUndoTableSpace(boolean useLocalUndoTableSpace){
		this.useLocalUndoTableSpace = useLocalUndoTableSpace;
	}
	
	public boolean isUseLocalUndoTableSpace(){
		return useLocalUndoTableSpace;
	}	
		
	public String getCommaSeparatedSourceFileMapping(){
		// Null when no SourceDatafileMapping element was parsed.
		if(sourceDatafileMapping == null){
			return null;
		}
		List<Mapping> mappings = sourceDatafileMapping.getMappings();
		if (mappings != null && mappings.size() >= 0){	
			 return getCommaSeparatedMappingList(mappings);
		}				
		return null;
	}
	
	public String getCommaSeparatedFileNameMapping(String pdbName, String xmlLocation)
	{
		// Without a destination mapping, targets are derived from the datafile area, or the result
		// is null when that area is null or empty.
		if(isCustomFilesMapping() == false)
		{
			if(getDatafileArea() != null && !getDatafileArea().equals(""))
				return getCommaSeparatedFileNameMapping(getDatafileArea(),pdbName,xmlLocation);
			else return null;
		}	
		List<Mapping> mappings = destinationDatafileMapping.getMappings();
		if (mappings != null && mappings.size() >= 0){	
			 return getCommaSeparatedMappingList(mappings);
		}		
		return null;
	}

	private String getCommaSeparatedMappingList(List<Mapping> mappings) {
		// Example: mappings a->b and c->d give 'a','b', then a newline, then 'c','d'. A comma
		// joins the two sides of each pair, a comma and a newline join pairs, and nothing trails
		// the last pair. An empty list gives an empty string.
		StringBuffer mb = new StringBuffer();
		for(int i=0 ; i<mappings.size(); i++){
			Mapping m = mappings.get(i);
			mb.append(SINGLE_QUOTE+m.getFrom()+SINGLE_QUOTE);
			mb.append(COMMA);
			mb.append(SINGLE_QUOTE+m.getTo()+SINGLE_QUOTE);
			if(i<mappings.size()-1){
				mb.append(COMMA);
				mb.append("\n");
			}
		}
		return mb.toString();
	}
	
	/**
	 * @param commonDatafileLocation location store in commondatafilelocation in xml file.
	 * @param pdbName
	 * @return comma separate mappings
	 */
	public String getCommaSeparatedFileNameMapping(String commonDatafileLocation, String pdbName,
			String xmlLocation)
	{
		//Iterate over sourceDatafileMapping , and construct new mapping from 
		//target location, to source location.
		if(commonDatafileLocation != null && !commonDatafileLocation.equals("")){

			// With a source mapping, each new pair runs from the source's target file to a file of
			// the same name under commonDatafileLocation; otherwise the mapping is read from the
			// XML file.
			if(sourceDatafileMapping != null && sourceDatafileMapping.getMappings() != null &&
					sourceDatafileMapping.getMappings().size() >= 0){

				List<Mapping> mappings = sourceDatafileMapping.getMappings();
				List<Mapping> destMappings = new ArrayList<Mapping>();
				for(Mapping mapping : mappings){
					Mapping m = new Mapping();
					String from = mapping.getTo();
					m.setFrom(from);
					Trace.out("To of source map and from for dest map: "+m.getFrom());
					StringBuffer b = new StringBuffer();
					String file = getFileName(from);
					// Example: source target /u01/src/O1_MF_SYSTEM_X.DBF with pdbName pdb1 gives
					// pdb1_system_x.dbf; the name is lowercased only when it has this prefix.
					if(file.toLowerCase().startsWith("o1_mf")){
						file = file.toLowerCase().replaceFirst("o1_mf", pdbName);
					}
					// The separator comes from commonDatafileLocation, not from the file path, and
					// is added only if missing, so C:\data gives C:\data\pdb1_system_x.dbf.
					String sep = getSeparator(commonDatafileLocation);
					b.append(commonDatafileLocation);
					if(commonDatafileLocation.endsWith(sep) == false){
						b.append(sep);
					}
					b.append(file);
					m.setTo(b.toString());
					destMappings.add(m);
				}
				return getCommaSeparatedMappingList(destMappings);
			}
			else{
				return getFileNameMappingFromXML(xmlLocation,commonDatafileLocation,pdbName);
			}
		}
		return null;
	}
	
	private String getFileNameMappingFromXML(String xmlLocation, String commonDFLocation, String pdbName)
	{
		Trace.out("Calling PluggableDatabaseUtils.getFileNameMapping("+xmlLocation+","+commonDFLocation+","+pdbName+")" +
				" as source file mapping is null.");
		return PluggableDatabaseUtils.getFileNameMapping(xmlLocation,commonDFLocation,pdbName);
	}
	
	public String getFileName(String absPath) {
		String reg = null;
		// Forward slash is checked before backslash, and a path with neither is returned as is;
		// split drops trailing empty pieces, so /a/b/ gives b.
		if(absPath.indexOf("/") > -1){
			reg = "/";
		}else if(absPath.indexOf("\\") > -1){
			// split takes a regular expression, so the backslash is escaped twice.
			reg = "\\\\";
		}
		if(reg == null){
			return absPath;
		}
		String[] tokens = absPath.split(reg);
		return tokens[tokens.length-1];
	}
	
	public String getSeparator(String absPath) {
		// Defaults to a forward slash when the path holds neither separator.
		String reg = "/";
		if(absPath.indexOf("/") > -1){
			reg = "/";
		}else if(absPath.indexOf("\\") > -1){
			reg = "\\";
		}
		return reg;
	}

	
}
