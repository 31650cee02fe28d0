package oracle.install.commons.base.util;

/**
 * Stand-in for the installer framework's component configuration source. The parts use only its
 * class, to find their own resources by absolute path through Class.getResource.
 */
public class ComponentConfigSource
{
}
