package oracle.ops.mgmt.command;

/**
 * Something that runs commands in two phases (prepare, then commit or rollback).
 */
public interface Transactional
{
}
