/*
 * Reads a properties resource found through this class and groups its keys into per-parameter
 * records. Each key of the form prefix.name, prefix.type or prefix.value sets one field of the
 * InitParam stored under that prefix. getParametersMap calls loadProperties first, then walks
 * every property name once, creating or reusing the record for each prefix.
 */
package oracle.cluster.mgmtca.initparams;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.mgmtca.MgmtcaException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.trace.Trace;

public class PropertiesHelper {

	public static Properties loadProperties(String fileName) throws MgmtcaException {
		Properties properties = new Properties();
		
		Trace.out(8, "load propertes file " + fileName);
		// A name without a leading slash is resolved relative to this class's package. A resource
		// that is not found comes back as null rather than as an exception, so it is turned into
		// FileNotFoundException to reach the same catch block and surface as GET_INIT_PARAM_ERR.
		try (InputStream input = PropertiesHelper.class.getResourceAsStream(fileName)) {

			if (input == null)
				throw new FileNotFoundException(fileName);
			properties.load(input);
			
		} catch (IOException ex) {
			Trace.out(15, "Error while reading properties file " + fileName + " : " + ex.getMessage());
			throw new MgmtcaException(MgtcaMsgID.GET_INIT_PARAM_ERR, ex.getLocalizedMessage());
		}
		
		return properties;
	}
	
	/**
	 * Non-static inner class, so each instance needs a PropertiesHelper to hang on, hence the new
	 * PropertiesHelper().new InitParam() below. Fields start as empty strings, so a parameter
	 * whose type or value key is absent keeps "" for that field.
	 */
	public class InitParam {
		private String m_name = "";
		private String m_type = "";
		private String m_value = "";
		
		private final static String NAME_SUFFIX = ".name";
		private final static String TYPE_SUFFIX = ".type";
		private final static String VALUE_SUFFIX = ".value";
		
		public String getName() {
			return m_name;
		}
		public void setName(String name) {
			m_name = name;
		}
		public String getType() {
			return m_type;
		}
		public void setType(String type) {
			m_type = type;
		}
		public String getValue() {
			return m_value;
		}
		public void setValue(String value) {
			m_value = value;
		}
		
		
	}
	
	public static Map<String, InitParam> getParametersMap(String fileName) throws MgmtcaException
	{
		Properties properties = loadProperties(fileName);
		Enumeration<?> keys = properties.propertyNames();
		
		// Each parameter consists of 3 keys - name, type, value
		// Find all the parameters and map them in the parametersMap
		Map<String, InitParam> paramsMap = new HashMap<String, InitParam>();
		while(keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			
			// Keys with no dot, or not ending in one of the three suffixes, are skipped; for
			// example ora.MGTDB.value is kept while ora.MGTDB.size is dropped.
			if(!key.contains(".") || !(key.endsWith(InitParam.NAME_SUFFIX) || key.endsWith(InitParam.TYPE_SUFFIX) || key.endsWith(InitParam.VALUE_SUFFIX)))
			{
				Trace.out(8, " Property " + key + "does not conform to the standard and will be skipped");
				continue;
			}
			
			String property = properties.getProperty(key);
			
			// prefix is Parameter name, eg ora.MGTDB
			String paramKey = key.substring(0, key.lastIndexOf("."));
			
			// The text before the last dot groups the three keys: ora.MGTDB.name and
			// ora.MGTDB.value both land in the one InitParam stored under ora.MGTDB, created the
			// first time that prefix is seen.
			InitParam pt = null;
			if(!paramsMap.containsKey(paramKey))
			{
				pt = new PropertiesHelper().new InitParam();
				paramsMap.put(paramKey, pt);
			}
			else
			{
				pt = paramsMap.get(paramKey);
			}
			
			// pt is assigned a non-null value at this point
			if(key.endsWith(InitParam.NAME_SUFFIX))
			{
				pt.setName(property);
			}
			else if(key.endsWith(InitParam.TYPE_SUFFIX))
			{
				pt.setType(property);
			}
			else if(key.endsWith(InitParam.VALUE_SUFFIX))
			{
				pt.setValue(property);
			}
		}
		// The map is keyed by the key prefix, not by the .name property's value, and HashMap gives
		// no iteration order.
		return paramsMap;
	}
}
