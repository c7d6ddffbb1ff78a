package com.elnetra.featurefirst.splash

/**
 * Injects the @Inject fields of [SplashActivity]; the activity component implements it.
 */
interface SplashActivityInjector {
    fun injectSplashActivity(activity: SplashActivity)
}
