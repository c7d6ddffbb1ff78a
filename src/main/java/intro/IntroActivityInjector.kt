package intro

/**
 * Marks the activity component of [IntroActivity]; ActivityInitializer injects that
 * activity from the component's singletons.
 */
interface IntroActivityInjector
