package oracle.assistants.common.lib;

/**
 * Stand-in for the assistant library's view of an assistant's home (the assistants' own home
 * classes implement it): the path of the home the assistant runs from.
 */
public interface HomeInfo
{
   String getHome();
}
