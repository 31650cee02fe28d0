package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Creates a symbolic link on a node.
 */
public class LinkCommand extends Command
{
    private String m_source;
    private String m_link;

    /**
     * @param source what the link points to
     * @param link the link to create (an existing one is replaced)
     */
    public LinkCommand(String node, String source, String link)
    {
        super(node);
        m_source = source;
        m_link = link;
    }

    public boolean execute()
    {
        // -s makes the link symbolic; -f replaces an existing link at that path.
        return setResult(getNativeSystem().runCommand(m_node, new String[] { "ln", "-fs", m_source, m_link },
                                                      null, null));
    }

    protected boolean undo()
    {
        // Undo removes the link path on the node.
        return getNativeSystem().removeFile(m_node, m_link).getStatus();
    }
}
