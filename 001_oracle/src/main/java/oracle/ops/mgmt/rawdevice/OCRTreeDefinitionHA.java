package oracle.ops.mgmt.rawdevice;

/**
 * The registry layout of the cluster stack (10g on): the database keys plus the cluster's
 * network interfaces, one key per interface and subnet (the subnet's dots written as "_"),
 * the value being the interface's types, e.g. "public" or "cluster_interconnect,asm".
 */
public class OCRTreeDefinitionHA extends OCRTreeDefinition
{
   public String getInterfacesRootKey()
   {
      // Laid out as <root>.<interface>.<subnet>, e.g. "SYSTEM.css.interfaces.global.eth0.10_0_0_0"
      // with the value "public".
      return "SYSTEM.css.interfaces.global";
   }
}
