package oracle.sysman.assistants.rconfig.engine;

import java.util.List;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the XML request engine's step of a request: an element of the request that does
 * one piece of work (runStep) or checks that it can (runPrereqs); a step marked
 * PREREQ_MODE_ONLY only checks, one marked PREREQ_MODE_YES checks then works.
 */
public abstract class Step implements ConfigElement
{
   public static final int PREREQ_MODE_NO = 0;
   public static final int PREREQ_MODE_ONLY = 1;
   public static final int PREREQ_MODE_YES = 2;
   /** What a step that did its work returns. */
   public static final String SUCCESS = "SUCCESS";

   private int m_prereqMode = PREREQ_MODE_NO;

   public void setPrereqMode(int mode)
   {
      m_prereqMode = mode;
   }

   public int getPrereqMode()
   {
      return m_prereqMode;
   }

   /** Does the work; warnings gets the warnings; returns SUCCESS or a result. */
   protected abstract String runStep(List warnings) throws Exception;

   /** Checks that the work can be done; a step without prerequisites has nothing to check. */
   protected String runPrereqs() throws Exception
   {
      return SUCCESS;
   }

   /** The step's result as XML. */
   protected abstract String returnValueInXML() throws Exception;

   /** The step's result as text. */
   protected abstract String returnValueInText() throws Exception;

   /** Runs the step as its mode says; the result (warnings added) for the request's output. */
   String execute(List<String> warnings) throws Exception
   {
      String result = SUCCESS;
      if (m_prereqMode != PREREQ_MODE_NO)
         result = runPrereqs();
      if (m_prereqMode != PREREQ_MODE_ONLY)
         result = runStep(warnings);
      return result;
   }
}
