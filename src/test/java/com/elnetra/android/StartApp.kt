package com.elnetra.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a user would, under Robolectric: the real Application from the manifest, then
 * the launcher activity, driven on the main looper; each activity it opens is started in turn.
 * Prints which activity and fragments show, and the texts on screen.
 *
 * Where a screen waits for the user, it taps as a user would: the language named by start.language
 * (by its label), then the screen's apply, next or start button.
 *
 *   mvn -q test -Dtest=StartApp [-Dstart.intent=share-image|share-text|uninstall] [-Dstart.user=returning]
 *       [-Dstart.language=Français] [-Dstart.network=off] [-Dstart.image=<png shared>]
 *       [-Dcamera.image=<png the camera sees>]
 *
 * With camera.image set, on the main screen it taps the camera prompt and grants the camera.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppDriver().run(
            System.getProperty("start.user") == "returning", System.getProperty("start.intent"),
            network = System.getProperty("start.network") != "off",
        )
    }
}

/** Drives the app under Robolectric as a user would; StartApp and the flow tests use it. */
class AppDriver {
    /** The activities it started, in order, for a test that drives them further. */
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the app and follows it from screen to screen; returns the activities it showed. */
    fun run(returning: Boolean, intentKind: String? = null, network: Boolean = true): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        StartUser.network(app, network)
        if (returning) StartUser.returning(app) else StartUser.new(app)
        var intent: Intent? = launchIntent(app, intentKind)
        val seen = mutableListOf<Activity>()
        var steps = 0
        while (intent != null && steps++ < 8) {
            val controller = start(intent) ?: break
            controllers += controller
            val activity = controller.get()
            seen += activity
            intent = drive(activity)
            show(activity)
            if (intent == null) intent = userSteps(activity)
        }
        if (System.getProperty("camera.image") != null) seen.lastOrNull()?.let { scanWithCamera(it) }
        println("activities: ${seen.joinToString(" -> ") { it.javaClass.simpleName }}")
        return seen
    }

    private fun launchIntent(app: android.app.Application, kind: String?): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        when (kind) {
            "share-text" -> intent.setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.org")
            "share-image" -> intent.setAction(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(java.io.File(System.getProperty("start.image", "/sdcard/qr.png"))))
            "uninstall" -> intent.putExtra("open_from", "UNINSTALL")
        }
        return intent
    }

    private fun start(intent: Intent): ActivityController<out Activity>? {
        val name = intent.component?.className ?: run {
            println("opens: ${intent.action}")
            return null
        }
        println("starting $name")
        val cls = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("  not in the build yet: $name")
            return null
        }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Runs the main looper for up to 30 s of clock time, until the activity opens another. Real
     * time passes too, for work that ends on other threads (the remote config fetch).
     */
    private fun drive(activity: Activity, steps: Int = 300): Intent? {
        val shadowApp = shadowOf(activity.application)
        repeat(steps) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            (shadowApp.nextStartedActivity ?: shadowOf(activity).nextStartedActivity)?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** Picks the language, then taps apply, next or start until the screen opens another. */
    private fun userSteps(activity: Activity): Intent? {
        val language = System.getProperty("start.language", "Français")
        findText(activity.window.decorView, language)?.let { label ->
            var v: View? = label
            while (v != null && !v.isClickable) v = v.parent as? View
            println("  tap: $language")
            v?.performClick()
        }
        repeat(12) {
            val button = BUTTONS.firstNotNullOfOrNull { name ->
                val id = activity.resources.getIdentifier(name, "id", activity.packageName)
                findVisible(activity.window.decorView, id)
            } ?: return null
            println("  tap: ${activity.resources.getResourceEntryName(button.id)}")
            button.performClick()
            drive(activity, 60)?.let { return it }
        }
        return null
    }

    /** Taps the camera prompt and grants the camera, after answering the notification prompt shown first. */
    fun scanWithCamera(activity: Activity) {
        answerPermission(activity, false)
        val allow = activity.findViewById<View>(activity.resources.getIdentifier("tvAllow", "id", activity.packageName)) ?: return
        println("  tap: tvAllow")
        allow.performClick()
        drive(activity, 5)
        answerPermission(activity, true)
        drive(activity, 100)
        show(activity)
    }

    /** Answers the permission request the activity is waiting on, as the user would in the system dialog. */
    fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: return
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: return
        println("  ${if (granted) "grant" else "deny"}: ${names.joinToString()}")
        if (granted) shadowOf(activity.application).grantPermissions(*names)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (granted) 0 else -1 }))
        ShadowLooper.idleMainLooper()
    }

    private fun findText(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun findVisible(v: View, id: Int): View? {
        if (id == 0 || v.visibility != View.VISIBLE) return null
        if (v.id == id && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findVisible(v.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun show(activity: Activity) {
        println("activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("  texts: $texts")
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.forEach {
                println("  fragment: ${it.javaClass.name}")
                // A dialog or sheet shows in its own window.
                (it as? DialogFragment)?.dialog?.window?.let { window ->
                    texts.clear()
                    walk(window.decorView)
                    println("    texts: $texts")
                }
            }
        }
    }
}

private val BUTTONS = listOf("bt_save", "tv_start", "tv_next", "iv_step_finish")

/** Sets the preferences that the app itself reads, so that a start begins as a returning user. */
object StartUser {
    /** The app was installed today: the splash treats the user as new. */
    fun new(app: android.app.Application) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis()
    }

    fun returning(app: android.app.Application) {
        prefs.AdPreferences(app).setFirstOpen(false)
    }

    /** The host's network, which Robolectric's ConnectivityManager shadow reports: on (Wi-Fi with internet) or off. */
    fun network(app: android.app.Application, on: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }
}
