/*
 * Fades a newly loaded drawable into an ImageView target by stacking the view's current drawable
 * under it in a TransitionDrawable. The class also implements ae_2: its zzb checks that s0_2.b is
 * not null and wraps it in a k1_2.
 */
package app.image.transition

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import app.db2.Checks
import com.google.android.gms.internal.consent_sdk.ae_2
import com.google.android.gms.internal.consent_sdk.k1_2
import com.google.android.gms.internal.consent_sdk.r0_2
import com.google.android.gms.internal.consent_sdk.s0_2
import storage.CacheEntry
import storage.StorageManager
import target.ImageViewTarget
import transition.Transition
import java.util.concurrent.ConcurrentHashMap

class CrossFadeTransition() : ae_2, Transition<Drawable> {

    constructor(
        storageManager: StorageManager?,
        samWithReceiverResolvers: Iterable<*>
    ) : this() {
        ConcurrentHashMap<Any?, Any?>(3, 1.0f, 2)
        CacheEntry()
    }

    override fun transition(
        drawable: Drawable,
        target: ImageViewTarget
    ): Boolean {
        // With no current drawable, a transparent layer stands in, so the two-layer transition
        // still has a start.
        val targetDrawable = target.view.drawable ?: ColorDrawable(Color.TRANSPARENT)
        val transitionDrawable =
            TransitionDrawable(arrayOf(targetDrawable, drawable)).apply {
                // With cross-fade off, the first layer stays fully drawn while the second fades in
                // over it during the 300 ms.
                setCrossFadeEnabled(false)
                startTransition(300)
            }
        target.view.setImageDrawable(transitionDrawable)
        return true
    }

    override fun zzb(): Any {
        val provider: r0_2 = s0_2.b
        Checks.checkNotNull(provider)
        return k1_2(provider)
    }
}
