package app.introv2

/**
 * Marks the activity component of [IntroV2Activity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface IntroV2ActivityInjector
