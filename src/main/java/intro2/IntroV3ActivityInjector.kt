package intro2

/**
 * Marks the activity component of [IntroV3Activity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface IntroV3ActivityInjector
