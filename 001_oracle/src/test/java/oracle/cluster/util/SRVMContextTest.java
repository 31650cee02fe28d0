package oracle.cluster.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The process context as 006 (init(true)) and 008 (init()) set it up, nested, and
 * torn down again.
 */
class SRVMContextTest
{
   @Test
   void initAndTermNested() throws Exception
   {
      SRVMContext ctx = SRVMContext.getInstance();
      // init nests, so two inits need two terms.
      ctx.init();
      ctx.init(true);
      ctx.term();
      ctx.term();
      // a term without init is ignored, and the context can be set up again
      ctx.term();
      ctx.init(SRVMContext.ProcType.DAEMON, "TEST");
      ctx.term();
      ctx.terminate();
      // After terminate, init still refuses a null process type or a null name.
      assertThrows(SRVMContextException.class, () -> ctx.init(null, "TEST"));
      assertThrows(SRVMContextException.class, () -> ctx.init(SRVMContext.ProcType.CLI, null));
   }
}
