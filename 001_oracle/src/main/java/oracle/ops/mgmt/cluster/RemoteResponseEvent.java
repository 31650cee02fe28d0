package oracle.ops.mgmt.cluster;

import java.util.EventObject;

import oracle.ops.mgmt.command.Command;

/**
 * Tells a RemoteResponseListener that a submitted command has been executed.
 */
public class RemoteResponseEvent extends EventObject
{
   private Command m_command;

   /**
    * @param source the worker that executed the command
    * @param id the event id
    * @param command the executed command, holding its result
    */
   public RemoteResponseEvent(Object source, int id, Command command)
   {
      // The worker is the event source; the executed command travels with the event.
      super(source);
      m_command = command;
   }

   public Command getCommand()
   {
      return m_command;
   }
}
