/*
 * Lazily builds and caches one Hilt component object per manager and returns it from
 * generatedComponent. In mode 0 the manager wraps a nested mode-1 manager for the same activity
 * and resolves ActivityEntryPoint through it to build an ActivityComponent. In mode 1 the
 * component is the componentRef of a ComponentHolderViewModel kept in the activity's
 * ViewModelStore.
 */
package app.hilt

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ViewModelFactory
import app.res.ActivityComponent
import app.res.ComponentEntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A component manager for Activities (includes Hilt's custom hooks into Jetpack ViewModel).
 *
 @see EntryPoints
 @see ActivityEntryPoint
 @see ComponentHolderViewModel
 */
class ActivityComponentManager : GeneratedComponentManager<Any> {
  /**
   * Read outside the lock in generatedComponent; volatile lets other threads see a component once
   * it is published, without entering synchronized.
   */
  @Volatile
  private var component: Any? = null

  // 0: builds the activity component, 1: keeps the retained component in a ViewModel
  private val mode: Int
  private val lock = Any()
  private val owner: Any
  private val activity: Activity

  /**
   * Requires a ComponentActivity, or the cast throws; owner becomes a mode-1 manager for the same
   * activity.
   */
  constructor(activity: Activity) {
    this.mode = 0
    this.owner = ActivityComponentManager(activity as ComponentActivity)
    this.activity = activity
  }

  constructor(activity: ComponentActivity) {
    this.mode = 1
    this.owner = activity
    this.activity = activity
  }

  fun createComponent(): ActivityComponent {
    // Throws IllegalStateException unless the application is a generated component manager; a
    // plain Application gets the manifest hint, and any other class is named.
    if (activity.application !is GeneratedComponentManager<*>) {
      error(
        "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
          if (Application::class.java != activity.application.javaClass) "Found: " + activity.application.javaClass
          else "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
      )
    }
    val c =
      EntryPoints.get(
        owner,
        ActivityEntryPoint::class.java
      ) as ComponentEntryPoint
    return ActivityComponent(c.builder, c.entry)
  }

  fun createViewModelComponent(): ComponentFactory {
    // Only valid in mode 0, where owner is the nested manager; in mode 1 this cast throws.
    val retained = owner as ActivityComponentManager
    val activity = retained.activity as ComponentActivity
    val owner = retained.owner as ComponentActivity
    return ViewModelProvider(
      activity.viewModelStore,
      ViewModelFactory(1, owner),
      activity.defaultViewModelCreationExtras
    ).get(ComponentHolderViewModel::class.java).factory
  }

  override fun generatedComponent(): Any {
    when (mode) {
      0 -> {
        // Double-checked: the unlocked test skips locking once the component is set, and the
        // locked test stops two threads from both building it.
        if (component == null) {
          synchronized(lock) {
            if (component == null) {
              component = createComponent()
            }
          }
        }
      }
      else -> {
        if (component == null) {
          synchronized(lock) {
            if (component == null) {
              val activity = activity as ComponentActivity
              val owner = owner as ComponentActivity
              component = ViewModelProvider(
                activity.viewModelStore,
                ViewModelFactory(1, owner),
                activity.defaultViewModelCreationExtras
              ).get(ComponentHolderViewModel::class.java).componentRef
            }
          }
        }
      }
    }

    return component!!
  }
}
