package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import java.util.ArrayList;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.util.attributes.DBParameter;

import org.xml.sax.Attributes;

/**
 * Collects init parameters from Param elements in document order, converting unit names to the
 * unit flags below.
 */
public class InitParamInfo implements ConfigElement
{
  // unit values for unit attributes in Param element of init.ora params.
  public static final short BYTES = 1; // default unit
  public static final short KBYTES = 2;
  public static final short MBYTES = 4;
  // When adding new unit values add multiples of 2, 4, 8, 16, ...

  private ArrayList initParams = new ArrayList();

  public InitParamInfo()
  {
  }

  public ConfigElement startChild(String uri, String localName,
                 String qName, Attributes attributes, String chData)
  {
    if( localName.equals("Param"))
    {
      // sample contents :  <Param name="compatible" value="10.2.0.4" />
      String name = attributes.getValue("name");
      String value = attributes.getValue("value");
      String unit = attributes.getValue("unit");
      // Params without a value attribute are dropped entirely.
      if(value != null)
      {
        // replace the double quotes before we add the parameters.
        // if the parameter has spaces, we would get value in double quotes from XML.
        value = value.replace("\"", "");
        DBParameter dbParam = new DBParameter(name, value, true );
        if( unit != null && unit.trim().length() > 0 )
        {
          // GB is converted to MB: value "2" becomes 2048 with unit MBYTES. A non-integer value
          // keeps its original value and no unit is set.
          if( "GB".equalsIgnoreCase(unit)){
              try{
                  int newValue = Integer.valueOf(value)* 1024;
                  dbParam.setValue(newValue);
                  dbParam.setUnit(InitParamInfo.MBYTES);
              }catch(NumberFormatException nfe){
                 // not an integer  ; Do nothing.
              }
          }else if( "MB".equalsIgnoreCase(unit)){
            dbParam.setUnit(InitParamInfo.MBYTES);
          }else if( "KB".equalsIgnoreCase(unit)){
            dbParam.setUnit(InitParamInfo.KBYTES);
          }else
            dbParam.setUnit(InitParamInfo.BYTES);
        }
        initParams.add(dbParam);
      }
      return this;
    }
    return null;
  }

  public void endChild(String uri, String localName,
                 String name, String chData)
  {
  }

  public ArrayList getInitParameters()
  {
    return initParams;
  }
}
