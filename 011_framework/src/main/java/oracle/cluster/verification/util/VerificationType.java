package oracle.cluster.verification.util;

/**
 * The kinds of verification: the component checks and the pre/post checks of the stages.
 */
public enum VerificationType
{
    /**
     * The engine's global context holds one of these; set it before building a component or task.
     */
    COMPONENT_DNS_INTEGRITY,
    COMPONENT_FREESPACE,
    COMPONENT_GNS_INTEGRITY,
    COMPONENT_GPNP_INTEGRITY,
    COMPONENT_SCAN,
    COMPONENT_SOFTWARE,
    PREREQ_CRS_INST,
    BESTPRACTICE_PRE_CRS_INST,
    PREREQ_USM_CONFIG,
    PREREQ_NODE_ADD,
    POSTREQ_CRS_INST,
    BESTPRACTICE_POSTREQ_CRS_INST,
    POSTREQ_USM_CONFIG
}
