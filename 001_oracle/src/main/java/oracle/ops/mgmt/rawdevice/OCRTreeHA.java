package oracle.ops.mgmt.rawdevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry in the layout of the cluster stack (10g on), with the cluster's network
 * interfaces.
 */
public class OCRTreeHA extends OCRTree
{
   OCRTreeHA(OCR ocr)
   {
      super(ocr, new OCRTreeDefinitionHA());
   }

   /**
    * @return the network interfaces of the cluster, one per interface and subnet
    */
   public NetworkInterface[] listInterfaces() throws OCRException
   {
      // The cast holds because the constructor always passes an OCRTreeDefinitionHA.
      String root = ((OCRTreeDefinitionHA)m_definition).getInterfacesRootKey();
      List<NetworkInterface> list = new ArrayList<NetworkInterface>();
      if (m_ocr.keyExists(root))
      {
         for (String name : m_ocr.listSubKeys(root))
         {
            for (String subnet : m_ocr.listSubKeys(root + "." + name))
            {
               // A subnet key without a value gives null types, which NetworkInterface reads as
               // global.
               String types = m_ocr.getKeyValue(root + "." + name + "." + subnet);
               list.add(new NetworkInterface(name, subnet.replace('_', '.'), types));
            }
         }
      }
      return list.toArray(new NetworkInterface[list.size()]);
   }
}
