package com.elnetra.featurefirst.language

/**
 * Injects the @Inject fields of [LanguageActivity]; the activity component implements it.
 */
interface LanguageActivityInjector {
    fun injectLanguageActivity(activity: LanguageActivity)
}
