/*
 * Shared Closeable whose close() frees nothing and keeps no state, so it may be closed any number
 * of times.
 */
package billing;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
   public static final NoOpCloseable INSTANCE = new NoOpCloseable();

   private NoOpCloseable() {
   }

   @Override
   public final void close() {
      EmptyResource.INSTANCE.getClass();
   }
}
