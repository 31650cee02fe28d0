package oracle.sysman.assistants.util.wizard;

/**
 * Stand-in for the assistant backend library's common data object of a wizard flow: the object
 * a flow keeps for the pages of the older wizard framework; the flows here keep nothing in it.
 */
public class CommonDO
{
}
