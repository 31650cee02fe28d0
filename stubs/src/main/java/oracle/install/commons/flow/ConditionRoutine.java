package oracle.install.commons.flow;

/** Stand-in for the installer framework's state condition: decides, before a state is entered, whether it is skipped. */
public interface ConditionRoutine
{
   ConditionResult check(ConditionContext context);
}
