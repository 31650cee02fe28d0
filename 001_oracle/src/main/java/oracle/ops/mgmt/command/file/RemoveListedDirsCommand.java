package oracle.ops.mgmt.command.file;

/**
 * Removes on a node the directories (with what they hold) listed, one a line, in a local
 * file. The status tells that the command ran; a failure on the node is in the OS string.
 */
public class RemoveListedDirsCommand extends CreateListedDirsCommand
{
    public RemoveListedDirsCommand(String node, String listFile)
    {
        // Runs rm -rf on the node with the listed directories, so a missing directory is no error.
        super(node, listFile, "rm", "-rf");
    }
}
