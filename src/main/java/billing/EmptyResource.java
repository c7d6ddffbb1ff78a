/*
 * A single shared instance with no state; the private constructor keeps INSTANCE the only one.
 */
package billing;

public final class EmptyResource {
   public static final EmptyResource INSTANCE = new EmptyResource();

   private EmptyResource() {
   }
}
