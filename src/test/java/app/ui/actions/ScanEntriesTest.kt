package app.ui.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnetra.featuremain.R
import com.elnetra.featuremain.ui.MainActivity
import com.elnetra.featuremain.ui.MainEvent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanEntriesTest {
    @After
    fun tearDown() {
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun qrFile(name: String, text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun idle(until: () -> Boolean = { false }) {
        repeat(200) {
            if (until()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        println("permission: ${names.toList()}")
        if (granted) shadowOf(activity.application).grantPermissions(*names)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (granted) 0 else -1 }))
        idle()
    }

    @Test
    fun exploreCamera() {
        val file = qrFile("wifi.png", "WIFI:S:Cafe;T:WPA;P:latte123;;")
        System.setProperty("camera.image", file.path)
        file.copyTo(File("/tmp/hscan-wifi.png"), true); qrFile("u.png", "https://example.com/menu").copyTo(File("/tmp/hscan-url.png"), true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        answerPermission(activity, false)
        activity.findViewById<View>(R.id.tvAllow).performClick()
        idle()
        answerPermission(activity, true)
        idle { activity.supportFragmentManager.fragments.none { it is HomeFragment } }
        println("fragments: " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        println("texts: " + texts(activity.window.decorView))
        System.clearProperty("camera.image")
    }

    @Test
    fun explore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.viewModel.emit(MainEvent.Image)
        idle()
        println("fragments: " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        activity.findViewById<View>(R.id.tvOpenGallery).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        println("started: ${started?.intent} ${started?.requestCode}")
        val file = qrFile("contact.png", "MECARD:N:Marlow,Ada;TEL:+4415550123;EMAIL:ada@harbour.example.org;;")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        println("fragments: " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        println("texts: " + texts(activity.window.decorView))
        val c = activity.viewModel.currentCode as com.elnetra.featuremain.data.ItemCode.ContactCode
        println("code: first=[${c.firstName}] last=[${c.lastName}] raw=${c.rawValue}")
        val l = activity.findViewById<com.elnetra.featuremain.customview.ContentResultLayout>(R.id.content)
        println("tv1=[${l.tvContent1.text}] note1=[${l.tvNote1.text}] line1=${l.line1.visibility}")
    }
}
