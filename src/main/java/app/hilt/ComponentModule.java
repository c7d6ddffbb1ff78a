package app.hilt;

import dagger.Provides;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public abstract class ComponentModule {

  /**
   * There is no scope annotation, so each injection gets a new RetainedLifecycleImpl.
   */
  @Provides
  public static ActivityRetainedLifecycle provideHelper() {
    return new RetainedLifecycleImpl();
  }
}
