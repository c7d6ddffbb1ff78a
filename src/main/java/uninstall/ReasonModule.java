/*
 * Dagger module with a private constructor; its only provider always yields true.
 */
package uninstall;

import dagger.Provides;

public final class ReasonModule {
   private ReasonModule() {
   }

   @Provides
   public static boolean provideEnabled() {
      return true;
   }
}
