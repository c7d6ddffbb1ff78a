package app.uninstall

/**
 * Marks the activity component of [ReasonUninstallActivity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface ReasonUninstallActivityInjector
