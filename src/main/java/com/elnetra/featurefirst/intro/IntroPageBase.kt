/*
 * Gives the first intro's pages their analytics manager when they attach. onAttach takes the
 * singleton component from the application and passes it to inject. Each numbered base class
 * implements inject by casting itself to its page and setting that page's field.
 */
package com.elnetra.featurefirst.intro

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.di.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt generates under an intro page of the first intro: the page's fields are filled from
 * the app's component when it is attached.
 */
abstract class IntroPageBase(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate, so the page's field is set ahead of its
        // own creation code. The application must implement GeneratedComponentManager and yield a
        // SingletonComponentImpl.
        inject((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
    }

    abstract fun inject(component: SingletonComponentImpl)
}

abstract class IntroPageBase1(@LayoutRes layoutRes: Int) : IntroPageBase(layoutRes) {
    override fun inject(component: SingletonComponentImpl) {
        (this as IntroPage1Fragment).analyticsManager = component.analyticsManagerProvider.get()
    }
}

abstract class IntroPageBase2(@LayoutRes layoutRes: Int) : IntroPageBase(layoutRes) {
    override fun inject(component: SingletonComponentImpl) {
        (this as IntroPage2Fragment).analyticsManager = component.analyticsManagerProvider.get()
    }
}

abstract class IntroPageBase3(@LayoutRes layoutRes: Int) : IntroPageBase(layoutRes) {
    override fun inject(component: SingletonComponentImpl) {
        (this as IntroPage3Fragment).analyticsManager = component.analyticsManagerProvider.get()
    }
}
