/*
 * Checks that starting the Application wires its graph and its activity tracking.
 */
package com.elnetra.android

import android.app.Activity
import app.resources.ClientHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timing.ScreenTimingTracker

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startInjectsAndTracksActivities() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as app.di.SingletonComponentImpl
        // The app's debugSettings must be the very instance the generated singleton component
        // provides.
        assertSame(component.appPreferencesProvider.get(), app.debugSettings)

        Robolectric.buildActivity(Activity::class.java).create()
        // Creating even a plain Activity must record a start time under its simple name in the
        // tracker that ClientHolder holds.
        val tracker = ClientHolder.client.value as ScreenTimingTracker
        assertTrue(tracker.startTimes.containsKey("Activity"))
    }
}
