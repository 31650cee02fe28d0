/*
 * Builds one multi-line trace record from a Host's attributes and logs it at INFO level through
 * java.util.logging. logOldBeans reads, in this order: the modes, the common names, the node names
 * of a clustered database, the included init parameters, the clone datafiles and tempfiles, the
 * redo log groups with their members, and the pluggable databases. The Host is only read. A null
 * Host writes nothing.
 */
package oracle.assistants.dbca.util;

import java.util.logging.Logger;

import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * Writes to the trace what the bean mappers put into the Host before its steps run: modes, names,
 * cluster placement, the included parameters, the files, redo log groups and pluggable databases.
 * Passwords are not written.
 */
public final class OldBeanLogger
{
    private static final Logger logger = Logger.getLogger(OldBeanLogger.class.getName());

    private OldBeanLogger()
    {
    }

    /**
     * Apart from host itself, every object returned by the getters here is used without a null
     * check. The Host is therefore expected to carry its common, init parameter and storage
     * attributes already.
     */
    public static void logOldBeans(Host host)
    {
        if (host == null)
        {
            return;
        }
        StringBuilder sb = new StringBuilder("Host settings:");
        CommonAttributes c = host.getCommonAttributes();
        sb.append("\n  modes=").append(host.getCurrentMode()).append(" context=").append(host.getContextOperation());
        sb.append("\n  gdbName=").append(c.getGDBName()).append(" sid=").append(c.getSID())
          .append(" dbUniqueName=").append(c.getDBUniqueName()).append(" ops=").append(c.isOPS())
          .append(" cdb=").append(c.isEnableDBConsolidation());
        // Node names are written only for a clustered database whose node list is set. They are
        // joined with commas.
        if (c.isOPS() && c.getOPSAttributes().getNodeNames() != null)
        {
            sb.append("\n  nodes=").append(String.join(",", c.getOPSAttributes().getNodeNames()));
        }
        InitParamAttributes init = host.getInitParamAttributes();
        for (int i = 0; i < init.getNumOfParams(); i++)
        {
            DBParameter p = init.getDBParameter(i);
            // Only parameters marked as included are listed, each written as name=value.
            if (p.isInclude())
            {
                sb.append("\n  initParam ").append(p.getName()).append('=').append(p.getStringValue());
            }
        }
        for (CloneDataFileAttributes f : host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles())
        {
            // Path and name are appended with nothing between them, exactly as they are stored.
            sb.append("\n  datafile ").append(f.m_ID).append(' ').append(f.m_tblSpace).append(' ').append(f.m_filepath).append(f.m_name);
        }
        for (CloneTempfileAttributes f : host.getDBStorageAtributes().getCloneDatabaseBean().getTempFiles())
        {
            sb.append("\n  tempfile ").append(f.m_ID).append(' ').append(f.m_tblSpace).append(' ').append(f.m_filepath).append(f.m_name);
        }
        for (RedoLogGroupBean g : host.getDBStorageAtributes().getRedoLogGroups())
        {
            // Each group is written as its id and its size in megabytes, followed by its member
            // files on the same line.
            sb.append("\n  redo group ").append(g.getGroupId()).append(' ').append(g.getSizeMB()).append("M");
            for (RedoFile r : g.getRedoMembers())
            {
                sb.append(' ').append(r.getPath()).append(r.getName());
            }
        }
        for (PluggableDatabaseBean pdb : host.getDBStorageAtributes().getPdbBeanList())
        {
            sb.append("\n  pdb ").append(pdb.getName()).append(" conId=").append(pdb.getConId());
        }
        logger.info(sb.toString());
    }
}
