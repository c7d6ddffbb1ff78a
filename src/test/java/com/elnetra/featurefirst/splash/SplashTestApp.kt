package com.elnetra.featurefirst.splash

import android.app.Application
import app.di.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Test Application that hands the activities a SingletonComponentImpl, as com.elnetra.android.App
 * does; switch the tests to App once it builds.
 */
class SplashTestApp : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { SingletonComponentImpl(this) }

    override fun generatedComponent(): Any = component
}
