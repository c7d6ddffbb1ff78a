/*
 * Implements several single-method callback interfaces in one class, and the constructor's mode
 * chooses among alternative behaviours in the methods that switch on it. The settings lookup picks
 * system, secure or global settings. apply_2 routes its argument to one of several static helpers,
 * and the transition method forwards to one listener callback. Methods that never read mode behave
 * the same for every instance.
 */
package app.dispatch

import android.content.ContentResolver
import android.provider.Settings
import android.text.Editable

import androidx.transition.Transition
import androidx.transition.o0_2
import androidx.transition.p0_2

import app.settings.SettingsSource
import app.store.ConsumerWrapper

import com.applovin.impl.h5_2
import com.applovin.impl.k3_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.u3_2
import com.applovin.impl.y2_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.mbridge.msdk.tracker.e_2
import com.mbridge.msdk.tracker.f_2

/** One callback object serving several interfaces; [mode] selects the behaviour where it varies. */
class MultiCallback(val mode: Int) :
    p0_2,
    SettingsSource,
    OnSuccessListener<Any?>,
    OnFailureListener,
    com.applovin.impl.sdk.l_2.d_2,
    s3_2.b_2,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    f_2 {

    /**
     * Ignores the wrapper and fixes mode at 7. With mode 7, getString reads global settings,
     * apply_2 takes its default helper, and the transition method calls onTransitionResume.
     */
    constructor(consumer: ConsumerWrapper) : this(7)

    override fun a(o: Any?): Any? {
        // Non-null cast: a null or non-Long argument throws instead of reaching the helper.
        return u3_2.b(o as Long)
    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.c(editable)
    }

    /**
     * Empty: failures are dropped without logging.
     */
    override fun onFailure(exception: Exception) {
    }

    override fun onSuccess(result: Any?) {
        // The cast only checks that the result is null or a Void; the value is otherwise ignored.
        result as Void?
    }

    override fun getString(resolver: ContentResolver, name: String): String? {
        // Mode 17 reads system settings, 18 reads secure settings and any other mode reads global
        // ones. A name missing from the chosen table returns null even if another table holds it.
        return when (mode) {
            17 -> Settings.System.getString(resolver, name)
            18 -> Settings.Secure.getString(resolver, name)
            else -> Settings.Global.getString(resolver, name)
        }
    }

    override fun apply_2(o: Any?): Any? {
        // Every mode not listed, including 7, 17 and 18, takes the default helper.
        return when (mode) {
            6 -> {
                // Mode 6 only checks that the argument is a list or null, then returns null.
                o as List<*>?
                null
            }
            10 -> k3_2.h(o as h5_2?)
            11 -> com.applovin.impl.sdk.ad.b_2.J(o as h5_2?)
            12 -> com.applovin.impl.sdk.ad.b_2.t(o as h5_2?)
            13 -> com.applovin.impl.sdk.ad.b_2.z(o as h5_2?)
            14 -> com.applovin.impl.sdk.ad.b_2.N(o as h5_2?)
            15 -> com.applovin.impl.sdk.ad.b_2.D(o as h5_2?)
            16 -> com.applovin.impl.sdk.ad.b_2.u(o as h5_2?)
            20 -> AppLovinNativeAdImpl.t(o as h5_2?)
            22 -> y2_2.t(o as h5_2?)
            23 -> y2_2.u(o as h5_2?)
            24 -> y2_2.y(o as h5_2?)
            25 -> y2_2.v(o as h5_2?)
            else -> y2_2.x(o as h5_2?)
        }
    }

    override fun a(event: e_2): Boolean {
        return com.mbridge.msdk.config.component.common.metrics.a_2.b(event)
    }

    override fun a(listener: o0_2, transition: Transition, isReversed: Boolean) {
        // Modes 1 to 4 map to start, end, cancel and pause, and any other mode, 0 included,
        // resumes. Only start and end receive isReversed.
        when (mode) {
            1 -> listener.onTransitionStart(transition, isReversed)
            2 -> listener.onTransitionEnd(transition, isReversed)
            3 -> listener.onTransitionCancel(transition)
            4 -> listener.onTransitionPause(transition)
            else -> listener.onTransitionResume(transition)
        }
    }
}
