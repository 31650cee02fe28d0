package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's PDBSourceType: what a new pluggable database is created
 * from.
 */
public enum PDBSourceType
{
   CREATE_PDB_FROM_SEED, CREATE_PDB_FROM_ARCHIVE, CREATE_PDB_FROM_FILESET, CREATE_PDB_FROM_XML
}
