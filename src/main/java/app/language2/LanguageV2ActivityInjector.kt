package app.language2

/**
 * Marks the activity component of [LanguageV2Activity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface LanguageV2ActivityInjector
