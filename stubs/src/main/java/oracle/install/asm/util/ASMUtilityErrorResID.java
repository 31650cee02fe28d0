package oracle.install.asm.util;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/** Stand-in for the ASM library's texts of {@link ASMUtilityErrorCode}. */
public class ASMUtilityErrorResID extends ApplicationResourceBundle
{
   @Override
   public Object[][] getData()
   {
      return new Object[][] {
         { ASMUtilityErrorCode.ASM_INSTANCE_DOWN, "The ASM instance is not running." },
         { ResourceKey.cause(ASMUtilityErrorCode.ASM_INSTANCE_DOWN), "The ASM instance is registered but runs on no node." },
         { ResourceKey.action(ASMUtilityErrorCode.ASM_INSTANCE_DOWN), "Start the ASM instance, then retry." },
         { ASMUtilityErrorCode.ASM_ACCESS_DENIED, "Access to the ASM instance was denied." },
         { ResourceKey.cause(ASMUtilityErrorCode.ASM_ACCESS_DENIED), "The user running the installer cannot read the ASM home {0}." },
         { ResourceKey.action(ASMUtilityErrorCode.ASM_ACCESS_DENIED), "Run the installer as the owner of the ASM home." },
         { ASMUtilityErrorCode.CORRUPT_ASM_HOME, "The ASM home {0} is not valid." },
         { ResourceKey.cause(ASMUtilityErrorCode.CORRUPT_ASM_HOME), "The home of the ASM instance does not exist or has no bin directory." },
         { ResourceKey.action(ASMUtilityErrorCode.CORRUPT_ASM_HOME), "Make sure the ASM home is intact." },
         { ASMUtilityErrorCode.ASM_STATE_UNREADABLE, "The ASM configuration could not be read: {0}" },
         { ResourceKey.cause(ASMUtilityErrorCode.ASM_STATE_UNREADABLE), "A resource of the cluster could not be read." },
         { ResourceKey.action(ASMUtilityErrorCode.ASM_STATE_UNREADABLE), "Review the error and retry." },
      };
   }
}
