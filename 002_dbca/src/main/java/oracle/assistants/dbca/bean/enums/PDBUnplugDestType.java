package oracle.assistants.dbca.bean.enums;

/**
 * What an unplugged pluggable database leaves behind: an archive of its files and metadata, an
 * RMAN file set with its metadata file, or the metadata file only.
 */
public enum PDBUnplugDestType
{
    /**
     * PDBConfigSettings holds one of these, null until chosen.
     */
    ARCHIVE_PDB,
    FILE_SET_PDB,
    XML_PDB
}
