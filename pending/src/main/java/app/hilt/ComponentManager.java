/*
 * Lazily builds and caches one component builder per owner, which is a fragment or a Hilt view, as
 * chosen by the constructor through kind. h() uses double-checked locking on lock together with
 * the volatile componentCache, so the builder is created at most once even when several threads
 * call it. Fragment owners get a FragmentComponentBuilder from their host's entry point. View
 * owners walk their context chain to the nearest component provider and get a ViewComponentBuilder
 * from its singleton component. findActivity separately unwraps a context to the first Activity in
 * its chain.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.res.ActivityComponentImpl;
import app.res.FragmentComponentBuilder;
import app.res.SingletonComponentImpl;
import app.res.ViewComponentBuilder;

import com.elnetra.featuremain.customview.Hilt_ViewFinderView;

public final class ComponentManager implements jl.b_2 {

  /**
   * Kind 0 means a fragment owner and 1 means a view owner; only the constructors set it, and h()
   * reads it to pick the builder.
   */
  public final int kind;
  public final Object lock = new Object();
  public final Object owner;

  /**
   * Volatile so that the unlocked first null check in h() sees a builder that another thread has
   * fully published.
   */
  public volatile jl.a_2 componentCache;

  public ComponentManager(Fragment fragment) {
    kind = 0;

    owner = fragment;
  }

  public FragmentComponentBuilder createActivityComponent() {
      Fragment fragment = (Fragment) owner;
      // A fragment with no host cannot reach its activity's components, so a NullPointerException
      // is thrown; callers must attach the fragment before the first h().
      if (fragment.getHost() != null) {
         jl.c_2.a(fragment.getHost() instanceof jl.b_2, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
         ActivityComponentImpl entryPoint = (ActivityComponentImpl) (FragmentEntryPoint) bl.a_2.a(fragment.getHost(), FragmentEntryPoint.class);
         return new FragmentComponentBuilder(entryPoint.singletonComponent, entryPoint.activityRetainedComponent, entryPoint.activityComponent);
      } else {
         throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
      }
   }

  public ComponentManager(Hilt_ViewFinderView view) {
    kind = 1;

    owner = view;
  }

  public ViewComponentBuilder createViewComponent() {
      View view = (Hilt_ViewFinderView) owner;
      // Walk up to the nearest context that provides components.
      Context context = view.getContext();
      // Stops at the first context that is a jl.b_2 or is no longer a ContextWrapper; for example,
      // a theme wrapper around a jl.b_2 activity yields that activity.
      while (context instanceof ContextWrapper && !jl.b_2.class.isInstance(context)) {
         context = ((ContextWrapper) context).getBaseContext();
      }
      // When the walk ends at the context that el.a_2.a derives from the application context,
      // context is cleared so that the next check throws IllegalStateException.
      if (context == el.a_2.a(context.getApplicationContext())) {
         jl.c_2.a(false,
                    "%s, Hilt view cannot be created using the application context. Use a Hilt Fragment or Activity context.",
                    view.getClass());
         context = null;
      }
      if (!(context instanceof jl.b_2)) {
         throw new IllegalStateException(String.valueOf(view.getClass()) + ", Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.");
      } else {
         SingletonComponentImpl component = ((ActivityComponentImpl) (ViewEntryPoint) bl.a_2.a((jl.b_2) context, ViewEntryPoint.class)).singletonComponent;
         return new ViewComponentBuilder(component);
      }
   }

  @Override
  public final Object h() {
      // Any kind other than 0 takes the view path.
      switch (kind) {
      case 0:
         if (componentCache == null) {
            synchronized (lock) {
               if (componentCache == null) {
                  componentCache = createActivityComponent();
               }
            }
         }

         return componentCache;
      default:
         if (componentCache == null) {
            synchronized (lock) {
               if (componentCache == null) {
                  componentCache = createViewComponent();
               }
            }
         }

         return componentCache;
      }
   }

  /**
   * Returns the input unchanged if it is already an Activity or is not a ContextWrapper; if the
   * chain holds no Activity, the last base context is returned.
   */
  public static final Context findActivity(Context context) {
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
         context = ((ContextWrapper) context).getBaseContext();
      }

      return context;
   }
}
