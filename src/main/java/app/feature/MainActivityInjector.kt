package app.feature

/**
 * Marks the activity component of [MainActivity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface MainActivityInjector
