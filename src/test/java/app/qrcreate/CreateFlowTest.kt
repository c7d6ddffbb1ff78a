package app.qrcreate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.fragment.WifiCreateFragment
import app.result.generate.CreateBarcodeFragment
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.ui.MainActivity
import createtext.TextCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import result.ResultGenerateFragment

/** The create grid as a user reaches it: the home screen's Create tab, a kind, its form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateFlowTest {
    @After
    fun tearDown() {
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private lateinit var activity: MainActivity

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container)

    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            if (check()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** From the home screen: Create, then the grid cell labelled [label]. */
    fun <F : Fragment> openForm(label: String, formClass: Class<F>): F {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shown()!!.requireView().findViewById<View>(R.id.tvCreate).performClick()
        ShadowLooper.idleMainLooper()
        val grid = shown() as CreateQRCodeFragment
        val list = grid.binding.rcvQRCode
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        var cell: View? = find(list, label)
        while (cell != null && !cell.isClickable) cell = cell.parent as? View
        cell!!.performClick()
        waitFor { formClass.isInstance(shown()) }
        return formClass.cast(shown())!!
    }

    private fun resultShows(text: String) {
        waitFor { shown() is ResultGenerateFragment && shown()!!.view?.let { find(it, text) } != null }
    }

    @Test
    fun createTabTextFormCreatesAndShowsTheText() {
        val form = openForm("Text", TextCodeFragment::class.java)
        form.childBinding.edText.setText("Hello from the grid")
        form.binding.layoutToolbar.ivRight.performClick()
        resultShows("Hello from the grid")
    }

    @Test
    fun createTabWifiFormCreatesAndShowsTheNetwork() {
        val form = openForm("Wi-Fi", WifiCreateFragment::class.java)
        form.childBinding.edSSID.setText("HomeNet")
        form.childBinding.edPassword.setText("secret123")
        form.binding.layoutToolbar.ivRight.performClick()
        resultShows("HomeNet")
    }

    @Test
    fun aBarcodeKindOpensTheBarcodeFormForThatKind() {
        val form = openForm("EAN-13", CreateBarcodeFragment::class.java)
        assertEquals(CodeType.EAN_13().id, form.codeTypeId)
    }
}
