/*
 * Holds, for one ASM disk of a node, the values the disk checks gather: the disk path and its disk
 * group, the storage info, the block device, whether the disk is a block device, two command
 * objects and the I/O scheduler read. It has no logic of its own. Each value is set and read back
 * through a plain getter and setter pair. Every field except the block-device flag stays null
 * until a caller sets it.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.storage.StorageInfo;

/**
 * An ASM disk of a node in the disk checks: its path and disk group, its storage, its block
 * device, the commands run for it and the I/O scheduler found.
 */
public class ASMDiskData
{
    private String m_asmDisk;
    private String m_asmDiskGroup;
    private String m_scheduler;
    private StorageInfo m_storageInfo;
    private String m_blockDevice;
    /**
     * Starts false, so a disk counts as a block device only after setFlagBlockDevice(true).
     */
    private boolean m_isBlockDevice = false;
    /**
     * Two separate command slots, each null until set; setting one leaves the other untouched.
     */
    private RunGenericCommand m_blockDeviceCommand;
    private RunGenericCommand m_command;

    public String getASMDisk()
    {
        return m_asmDisk;
    }

    public void setASMDisk(String asmDisk)
    {
        m_asmDisk = asmDisk;
    }

    public String getASMDiskGroup()
    {
        return m_asmDiskGroup;
    }

    public void setASMDiskGroup(String asmDiskGroup)
    {
        m_asmDiskGroup = asmDiskGroup;
    }

    public String getScheduler()
    {
        return m_scheduler;
    }

    public void setScheduler(String scheduler)
    {
        m_scheduler = scheduler;
    }

    public StorageInfo getStorageInfo()
    {
        return m_storageInfo;
    }

    public void setStorageInfo(StorageInfo storageInfo)
    {
        m_storageInfo = storageInfo;
    }

    public String getBlockDevice()
    {
        return m_blockDevice;
    }

    public void setBlockDevice(String blockDevice)
    {
        m_blockDevice = blockDevice;
    }

    public boolean isBlockDevice()
    {
        return m_isBlockDevice;
    }

    /**
     * Sets the flag that isBlockDevice reads; setBlockDevice sets the device path instead.
     */
    public void setFlagBlockDevice(boolean isBlockDevice)
    {
        m_isBlockDevice = isBlockDevice;
    }

    public RunGenericCommand getBlockDeviceCommand()
    {
        return m_blockDeviceCommand;
    }

    public void setBlockDeviceCommand(RunGenericCommand command)
    {
        m_blockDeviceCommand = command;
    }

    public RunGenericCommand getCommand()
    {
        return m_command;
    }

    public void setCommand(RunGenericCommand command)
    {
        m_command = command;
    }
}
