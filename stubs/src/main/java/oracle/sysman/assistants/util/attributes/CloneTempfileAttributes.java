package oracle.sysman.assistants.util.attributes;

/** Stand-in for the assistant backend library's temp file of a database copy (the storage one). */
public class CloneTempfileAttributes extends oracle.sysman.assistants.util.storage.CloneTempfileAttributes
{
}
