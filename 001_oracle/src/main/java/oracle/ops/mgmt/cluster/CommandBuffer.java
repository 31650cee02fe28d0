package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;

/**
 * A client thread's buffer of executed commands, filled by the worker threads of ClusterConfig
 * and read by the client once its commands are done.
 */
class CommandBuffer
{
   private List<Command> m_commands = new ArrayList<Command>();
   /**
    * Limits only a buffer that is not growable; see isFull().
    */
   private int m_length;
   private boolean m_growable;

   /**
    * @param length the number of commands the buffer holds
    * @param growable whether the buffer takes more commands than length
    */
   CommandBuffer(int length, boolean growable)
   {
      m_length = length;
      m_growable = growable;
   }

   /**
    * Called from the worker threads, so every access to the list is synchronized.
    */
   synchronized void put(Command command)
   {
      m_commands.add(command);
   }

   synchronized int getFillCount()
   {
      return m_commands.size();
   }

   /**
    * Not synchronized, because only the constructor sets the length.
    */
   int getLength()
   {
      return m_length;
   }

   synchronized boolean isFull()
   {
      // A growable buffer is never full.
      return !m_growable && m_commands.size() >= m_length;
   }

   /**
    * Takes the commands out of the buffer: those of a failed batch go with the exception made
    * of them and do not count for the client's next batch.
    */
   synchronized Command[] getAllCommands()
   {
      Command[] all = m_commands.toArray(new Command[m_commands.size()]);
      m_commands.clear();
      return all;
   }

   /**
    * Returns true if every command in the buffer succeeded. The status of a command is the one
    * the worker stored on the command it wraps.
    */
   synchronized boolean checkCommandStatus()
   {
      for (Command command : m_commands)
      {
         // Stops at the first failure, so only that node is traced; an empty buffer counts as
         // success.
         if (!command.getCommand().getStatus())
         {
            Trace.out("Command failed on node " + command.getNodeName());
            return false;
         }
      }
      return true;
   }

   synchronized void clear()
   {
      m_commands.clear();
   }
}
