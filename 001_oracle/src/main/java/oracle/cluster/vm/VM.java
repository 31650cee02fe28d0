package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModule;

/**
 * A VM resource: a group of guest virtual machines the cluster keeps running.
 */
public interface VM extends SoftwareModule
{
}
