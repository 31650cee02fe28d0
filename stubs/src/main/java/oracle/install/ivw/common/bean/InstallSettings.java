package oracle.install.ivw.common.bean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stand-in for the installer framework's base install settings bean: the home and base locations
 * of a product and where its descriptor (the stage) lies. Changes are fired to listeners under
 * the property ids.
 */
public class InstallSettings
{
   public static final String PROPERTY_ORACLE_HOME = "oracle_install_OracleHome";
   public static final String PROPERTY_ORACLE_BASE = "oracle_install_OracleBase";

   protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

   private String oracleHome;
   private String oracleBase;
   private String productDescriptorLocation;

   @PropertyDef(value = PROPERTY_ORACLE_HOME, persist = true)
   public String getOracleHome()
   {
      return oracleHome;
   }

   public void setOracleHome(String oracleHome)
   {
      String old = this.oracleHome;
      this.oracleHome = oracleHome;
      propertyChangeSupport.firePropertyChange(PROPERTY_ORACLE_HOME, old, oracleHome);
   }

   @PropertyDef(value = PROPERTY_ORACLE_BASE, persist = true)
   public String getOracleBase()
   {
      return oracleBase;
   }

   public void setOracleBase(String oracleBase)
   {
      String old = this.oracleBase;
      this.oracleBase = oracleBase;
      propertyChangeSupport.firePropertyChange(PROPERTY_ORACLE_BASE, old, oracleBase);
   }

   @PropertyDef(value = "oracle_install_ProductDescriptorLocation", persist = false)
   public String getProductDescriptorLocation()
   {
      return productDescriptorLocation;
   }

   public void setProductDescriptorLocation(String productDescriptorLocation)
   {
      this.productDescriptorLocation = productDescriptorLocation;
   }

   public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
   }

   public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
   }
}
