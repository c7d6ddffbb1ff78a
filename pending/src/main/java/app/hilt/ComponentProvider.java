/*
 * Creates the singleton component from the holder on the first h() call and returns that same
 * instance afterwards, using double-checked locking on lock with a volatile field so creation runs
 * once across threads.
 */
package app.hilt;

import app.provider.MultiHolder;

import app.res.SingletonComponentImpl;

public final class ComponentProvider implements jl.b_2 {

  public final Object lock;

  public final MultiHolder componentFactory;

  public volatile SingletonComponentImpl component;

  public ComponentProvider(MultiHolder provider) {
    this.lock = new Object();
    this.componentFactory = provider;
  }

  @Override
  public final Object h() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = componentFactory.createComponent();
        }
      }
    }
    return component;
  }
}
