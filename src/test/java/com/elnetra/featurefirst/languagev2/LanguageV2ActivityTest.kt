/*
 * Tests the second language screen opened as if from the splash: a language is picked by title and
 * applied. The next screen depends on the config_screen_introduction value served through the
 * remote config service. The picked language must also be the one getLocale reports afterwards.
 */
package com.elnetra.featurefirst.languagev2

import android.content.Intent
import app.di.SingletonComponentImpl
import com.elnetra.featurefirst.language.IntroLauncher
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import locale.getLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageV2ActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val defaultLocale = Locale.getDefault()

    /** Opens the second language screen as the splash does, picks [title] and applies it; returns the next screen's class. */
    private fun pickFromSplash(title: String): String? {
        val intent = Intent(app, LanguageV2Activity::class.java)
            .putExtra("KEY_SHORTCUT_TARGET_SCREEN", "")
            .putExtra("KEY_IS_OPEN_FROM_SPLASH", true)
            .putExtra("KEY_BACK_FROM_INTRODUCTION", false)
        val activity = Robolectric.buildActivity(LanguageV2Activity::class.java, intent).setup().get()
        val list = activity.binding.languageRvItem
        // Rows come from languageV2GroupAdapter; a title it lacks gives -1, and the non-null
        // view-holder lookup below then fails.
        val position = activity.languageV2GroupAdapter.currentList.indexOfFirst { it.title == title }
        list.scrollToPosition(position)
        // Measuring and laying out into a 1080 by 10000 box binds view holders, so the row at
        // position can be found and clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        activity.binding.applyText.performClick()
        // Only one 100 ms idle is given, so the next screen must start within that time or null is
        // returned.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /** Serves [json] as the remote config value of [key], in place of the app's default. */
    private fun remoteConfig(key: String, json: String) {
        val service = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
            .remoteConfigServiceProvider.get()
        await(service.defaultsLoaded)
        // Copying all current values as strings keeps every other key when the defaults are
        // replaced with the override added.
        val values = service.remoteConfig.all.mapValues { it.value.asString() } + (key to json)
        await(service.remoteConfig.setDefaultsAsync(values))
    }

    private fun await(task: Task<*>) {
        while (!task.isComplete) Thread.sleep(10)
    }

    @After
    fun restore() {
        Locale.setDefault(defaultLocale)
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun pickedLanguageIsSavedAndTheConfiguredIntroVariantFollows() {
        // isEnable true with versionUsage 2 is expected to lead to the second intro, and picking
        // Deutsch to the de locale.
        remoteConfig("config_screen_introduction", """{"isEnable":true,"versionUsage":2}""")
        assertEquals(IntroLauncher.INTRO_V2, pickFromSplash("Deutsch"))
        assertEquals("de", app.getLocale())
    }

    @Test
    fun withoutIntroTheMainScreenFollows() {
        remoteConfig("config_screen_introduction", """{"isEnable":false}""")
        assertEquals("com.elnetra.featuremain.ui.MainActivity", pickFromSplash("Italiano"))
    }
}
