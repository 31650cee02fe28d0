package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.synchronize.Semaphore;

/**
 * What ClusterConfig keeps for one client thread: the buffer its executed commands come back
 * to, the semaphore its blocking calls wait on (released once per executed command), its
 * remote response listener and the summary of its last transaction.
 */
class ClientResource
{
   private CommandBuffer m_buffer;
   /**
    * Starts at 0, so the first wait blocks until a command completes.
    */
   private Semaphore m_semaphore = new Semaphore(0);
   private RemoteResponseListener m_listener;
   private String m_transactionSummary;

   /**
    * A resource whose buffer holds at least length commands and takes more when needed.
    */
   ClientResource(int length)
   {
      // Growable, so length is a starting size, not a limit.
      this(length, true);
   }

   /**
    * @param length the number of commands the buffer holds
    * @param growable whether the buffer takes more than length commands
    */
   ClientResource(int length, boolean growable)
   {
      m_buffer = new CommandBuffer(length, growable);
   }

   CommandBuffer getBuffer()
   {
      return m_buffer;
   }

   int getCommandBufferLength()
   {
      return m_buffer.getLength();
   }

   boolean isBufferFull()
   {
      return m_buffer.isFull();
   }

   void clearCommandBuffer()
   {
      m_buffer.clear();
   }

   /**
    * Read under the lock because cleanUp replaces the semaphore; a reference fetched before
    * cleanUp keeps the old count.
    */
   synchronized Semaphore getSemaphore()
   {
      return m_semaphore;
   }

   synchronized RemoteResponseListener getListener()
   {
      return m_listener;
   }

   synchronized void setListener(RemoteResponseListener listener)
   {
      m_listener = listener;
   }

   String getTransactionSummary()
   {
      return m_transactionSummary;
   }

   void setTransactionSummary(String transactionSummary)
   {
      m_transactionSummary = transactionSummary;
   }

   /**
    * Ends the client's batch: completions of commands it did not wait for no longer count for
    * its next blocking call, and the last transaction summary is dropped. The buffer keeps its
    * commands until they are taken or cleared, the listener stays until it is removed.
    */
   synchronized void cleanUp()
   {
      // A fresh semaphore drops releases of commands nobody waited for, so the next blocking call
      // waits for its own commands.
      m_semaphore = new Semaphore(0);
      m_transactionSummary = null;
   }
}
