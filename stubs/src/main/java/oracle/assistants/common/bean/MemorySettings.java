package oracle.assistants.common.bean;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's MemorySettings: how the database manages its memory. Until
 * a type is chosen it follows the parameters: memory_target set means automatic memory management,
 * sga_target set automatic shared memory management, neither manual shared memory management.
 */
@BeanDef("MemorySettings")
public class MemorySettings extends Bean
{
   private final InitParamCollection initParams;
   private MemoryMgmtType memoryMgmtType;

   public MemorySettings(InitParamCollection initParams)
   {
      this.initParams = initParams;
   }

   @PropertyDef("oracle_assistants_common_memorysettings_memoryMgmtType")
   public MemoryMgmtType getMemoryMgmtType()
   {
      if (memoryMgmtType != null)
      {
         return memoryMgmtType;
      }
      if (isSet("memory_target"))
      {
         return MemoryMgmtType.AMM;
      }
      return isSet("sga_target") ? MemoryMgmtType.ASMM : MemoryMgmtType.MSMM;
   }

   public void setMemoryMgmtType(MemoryMgmtType memoryMgmtType)
   {
      this.memoryMgmtType = memoryMgmtType;
   }

   private boolean isSet(String name)
   {
      InitParamSettings p = initParams == null ? null : initParams.getInitParam(name);
      return p != null && p.isInclude() && p.getValue() != null && !p.getValue().isEmpty() && !"0".equals(p.getValue());
   }
}
