package oracle.assistants.dbca.bean.enums;

/**
 * Where the datafiles of a new pluggable database go: managed files, the locations the metadata
 * file names, or one common datafile location.
 */
public enum PDBFileLocationType
{
    /**
     * PDBConfigSettings holds one of these, null until chosen.
     */
    OMF_LOCATION,
    METADATA_FILE_LOCATION,
    COMMON_LOCATION
}
