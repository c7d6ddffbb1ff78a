package app.hilt;

import dagger.Provides;

public abstract class ComponentModule {

  /**
   * There is no scope annotation, so each injection gets a new gl.g_2.
   */
  @Provides
  public static cl.a_2 provideHelper() {
    return new gl.g_2();
  }
}
