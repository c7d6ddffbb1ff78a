package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Objects;

/**
 * A {@link ContextWrapper} for a fragment that hands out a {@link LayoutInflater} cloned into
 * this context.
 */
public final class LayoutInflaterContext extends ContextWrapper {
  // The inflater of the base context.
  public LayoutInflater baseInflater;

  // The inflater cloned into this context.
  public LayoutInflater cachedInflater;

  /**
   * Registers a lifecycle observer on the fragment. The base inflater is fetched from the base
   * context on first request.
   */
  public LayoutInflaterContext(Context var1, Fragment var2) {
    super(Objects.requireNonNull(var1));
    LifecycleEventObserver lifeCycleObserver = (source, event) -> {
      // The inflaters are dropped with the fragment, so they do not outlive it.
      if (event == Lifecycle.Event.ON_DESTROY) {
        baseInflater = null;
        cachedInflater = null;
      }
    };
    baseInflater = null;
    var2.getLifecycle().addObserver(lifeCycleObserver);
  }

  /**
   * The given inflater's context becomes the base, and that inflater is the one cloned later.
   */
  public LayoutInflaterContext(LayoutInflater inflater, Fragment var2) {
    super(Objects.requireNonNull(inflater.getContext()));
    LifecycleEventObserver lifeCycleObserver = (source, event) -> {
      // The inflaters are dropped with the fragment, so they do not outlive it.
      if (event == Lifecycle.Event.ON_DESTROY) {
        baseInflater = null;
        cachedInflater = null;
      }
    };
    baseInflater = inflater;
    var2.getLifecycle().addObserver(lifeCycleObserver);
  }

  @Override
  public Object getSystemService(String serviceName) {
    // Only the layout inflater service is overridden; every other service comes from the base
    // context.
    if (!Context.LAYOUT_INFLATER_SERVICE.equals(serviceName)) {
      return getBaseContext().getSystemService(serviceName);
    }

    if (cachedInflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(serviceName);
      }
      // Cloned once and reused, so inflated views get this wrapper as their context.
      cachedInflater = baseInflater.cloneInContext(this);
    }
    return cachedInflater;
  }
}
