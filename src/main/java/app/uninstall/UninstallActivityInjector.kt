package app.uninstall

/**
 * Marks the activity component of [UninstallActivity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface UninstallActivityInjector
