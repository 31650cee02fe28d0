package oracle.assistants.common.base.bean;

import java.net.URL;

import oracle.install.commons.bean.xml.XmlBeanStoreSource;

/**
 * Stand-in for the assistant library's XmlBeanStoreSourceEx: an XML document (a template, a
 * response) opened as a bean store of that name through the transform that turns it into the raw
 * property form.
 */
public class XmlBeanStoreSourceEx extends XmlBeanStoreSource
{
   public XmlBeanStoreSourceEx(String beanStoreName, URL source, URL transformer)
   {
      super(beanStoreName, source, transformer);
   }
}
