package oracle.ops.mgmt.cluster;

/**
 * Chains remote response listeners into one: add and remove return the listener to keep,
 * which hands each event to all the listeners chained in it.
 */
public class RemoteResponseEventMulticaster implements RemoteResponseListener
{
   private final RemoteResponseListener a;
   private final RemoteResponseListener b;

   protected RemoteResponseEventMulticaster(RemoteResponseListener a, RemoteResponseListener b)
   {
      this.a = a;
      this.b = b;
   }

   public void partialDataReceived(RemoteResponseEvent event)
   {
      // a is called before b, so listeners hear an event in the order they were added.
      a.partialDataReceived(event);
      b.partialDataReceived(event);
   }

   /**
    * Returns the listener that calls both a and b; either may be null.
    */
   public static RemoteResponseListener add(RemoteResponseListener a, RemoteResponseListener b)
   {
      if (a == null)
         return b;
      if (b == null)
         return a;
      // Each add nests one level: add(add(x, y), z) calls x, then y, then z.
      return new RemoteResponseEventMulticaster(a, b);
   }

   /**
    * Returns the listener l without oldl.
    */
   public static RemoteResponseListener remove(RemoteResponseListener l, RemoteResponseListener oldl)
   {
      // Compared by identity, not equals, so only the very instance that was added is removed.
      if (l == oldl || l == null)
         return null;
      if (l instanceof RemoteResponseEventMulticaster)
      {
         RemoteResponseEventMulticaster m = (RemoteResponseEventMulticaster)l;
         RemoteResponseListener a2 = remove(m.a, oldl);
         RemoteResponseListener b2 = remove(m.b, oldl);
         // An unchanged chain is returned as it is, so removing a listener that is not there
         // allocates nothing.
         if (a2 == m.a && b2 == m.b)
            return l;
         // add() drops a null half, so removing x from the pair of x and y returns y itself.
         return add(a2, b2);
      }
      return l;
   }
}
