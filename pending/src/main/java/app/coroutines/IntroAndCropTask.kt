/*
 * Runs one of several short coroutine bodies, picked by variant, and none of them suspends.
 * Variant 0 writes a Long into MutablePreferences. Variant 1 hands a screen to a callback and then
 * launches a state task in the view model's scope. Variants 2 to 4 bind an intro page view and
 * attach it, and variant 5 and above deliver crop results to a CropImageView and its
 * CropImageActivity. invoke always goes through create, which copies firstArg, secondArg and
 * variant into a fresh instance; except for variant 1, create also stores the incoming value as
 * receiverValue, which invokeSuspend then reads.
 */
package app.coroutines

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.consent_sdk.o0_2
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featurefirst.intro.IntroPage1Fragment
import com.elnetra.featurefirst.intro.IntroPage2Fragment
import com.elnetra.featurefirst.intro.IntroPage3Fragment
import com.elnetra.featuremain.ui.MainViewModel
import databinding.IntroPageBinding
import res.R
import screens.MainBottomBarScreen
import tasks.ViewModelStateTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IntroAndCropTask(
    val firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the value passed to create for every variant except 1, where it holds the callback;
     * invokeSuspend casts it to MutablePreferences (0), View (2 to 4) or CoroutineScope (5 and
     * above).
     */
    var receiverValue: Any? = null

    /**
     * Builds a variant 1 task: screen becomes firstArg, holder becomes secondArg, and the callback
     * is kept in receiverValue, where create looks for it.
     */
    constructor(
        callback: ((MainBottomBarScreen) -> Unit)?,
        screen: MainBottomBarScreen,
        holder: j0.i_2,
        completion: Continuation<Any?>?,
    ) : this(screen, holder, completion, 1) {
        receiverValue = callback
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Variant 1 carries its callback over instead of taking the new receiver.
        if (variant == 1) {
            return IntroAndCropTask(
                receiverValue as ((MainBottomBarScreen) -> Unit)?,
                firstArg as MainBottomBarScreen,
                secondArg as j0.i_2,
                completion as Continuation<Any?>,
            ) as Continuation<Unit>
        }
        val task = IntroAndCropTask(firstArg, secondArg, completion as Continuation<Any?>, variant)
        task.receiverValue = value
        return task as Continuation<Unit>
    }

    /**
     * The first argument reaches the body only through create; invokeSuspend itself is given Unit,
     * so each call runs on a new instance.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as IntroAndCropTask).invokeSuspend(Unit)

    @Suppress("TooGenericExceptionThrown")
    override fun invokeSuspend(result: Any?): Any? {
        o0_2.y(result)
        when (variant) {
            0 -> {
                (receiverValue as MutablePreferences)[firstArg as Preferences.Key<Long>] = secondArg as Long
            }
            1 -> {
                val screen = firstArg as MainBottomBarScreen
                (receiverValue as ((MainBottomBarScreen) -> Unit)?)?.invoke(screen)
                val viewModel = (secondArg as j0.i_2).c as MainViewModel
                // The callback has already run with the screen when ViewModelStateTask (variant 5)
                // is launched in viewModelScope, so the task outlives this call and is cancelled
                // with the view model.
                viewModel.viewModelScope.launch(block = ViewModelStateTask(viewModel, screen, null, 5))
            }
            2, 3, 4 -> {
                val root = receiverValue as View
                // missingId tracks the view checked last, so the error below names the first
                // required child that is absent: the icon if it is missing, otherwise the title.
                var missingId = R.id.iv_introduction
                val icon = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, missingId) as AppCompatImageView?
                if (icon != null) {
                    missingId = R.id.tv_introduction_title
                    // The title view must exist, but it is not kept; only the root and the icon go
                    // into the binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(root, missingId) as MaterialTextView? != null) {
                        val layout = root as FrameLayout
                        // variant - 2 maps variants 2, 3 and 4 to 0, 1 and 2; for variant 3 the
                        // binding gets 1, IntroPage2Fragment receives it and bg_intro_2 is chosen.
                        val binding = IntroPageBinding(layout, icon, variant - 2)
                        val background = when (variant) {
                            2 -> {
                                (firstArg as IntroPage1Fragment).binding = binding
                                R.drawable.bg_intro_1
                            }
                            3 -> {
                                (firstArg as IntroPage2Fragment).binding = binding
                                R.drawable.bg_intro_2
                            }
                            else -> {
                                (firstArg as IntroPage3Fragment).binding = binding
                                R.drawable.bg_intro_3
                            }
                        }
                        (secondArg as? ViewGroup)?.addView(layout)
                        val page = firstArg as Fragment
                        // Starts the request from the fragment page, passes the chosen background
                        // resource through the chain and ends by targeting binding.ivIntroduction.
                        com.bumptech.glide.c_2.b(page.context).d(page)
                            .k(background)
                            .q()
                            .e()
                            .d(f6.m_2.a)
                            .D(o6.c_2.b())
                            .A(binding.ivIntroduction)
                        return Unit
                    }
                }
                // Reached only when a child lookup failed; the resource name of missingId goes
                // into the exception message.
                val missingName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }
            5 -> {
                // result.b, c and d go to the activity; result.a is only touched below, when
                // delivery does not happen.
                val result = secondArg as r7.a_2
                val scope = receiverValue as CoroutineScope
                var completed = false
                // Delivery needs both an active scope and a CropImageView still reachable through
                // b.get(); if either check fails, completed stays false.
                if (scope.isActive) {
                    val controller = (firstArg as r7.b_2).b.get() as CropImageView?
                    if (controller != null) {
                        completed = true
                        // Clears L and calls h() before looking up the listener B, whether or not
                        // a listener is set.
                        controller.L = null
                        controller.h()
                        val listener = controller.B
                        if (listener != null) {
                            val uri = result.b
                            val error = result.c
                            // Read but not used.
                            val cropPoints = controller.cropPoints
                            controller.cropRect
                            controller.wholeImageRect
                            controller.rotatedDegrees
                            val sampleSize = result.d
                            (listener as CropImageActivity).v(uri, error, sampleSize)
                        }
                    }
                }
                // When the result was not delivered, its bitmap in a is recycled, and a null a is
                // skipped; after delivery it is left as is.
                if (!completed) result.a?.recycle()
            }
            else -> {
                // Handles every variant not listed above, so 6 and any higher value end up here.
                val loaded = secondArg as r7.c_2
                val scope = receiverValue as CoroutineScope
                var completed = false
                if (scope.isActive) {
                    // Same gate as variant 5: an inactive scope or a cleared e reference skips
                    // delivery.
                    val cropView = (firstArg as r7.d_2).e.get() as CropImageView?
                    if (cropView != null) {
                        completed = true
                        cropView.K = null
                        cropView.h()
                        val error = loaded.g
                        // Only an error-free result updates the view: d is stored in j and passed
                        // as the last argument to f, along with b, a and c.
                        if (error == null) {
                            val degrees = loaded.d
                            cropView.j = degrees
                            cropView.l = loaded.e
                            cropView.m = loaded.f
                            cropView.f(loaded.b, 0, loaded.a, loaded.c, degrees)
                        }
                        val listener = cropView.A
                        if (listener != null) {
                            val activity = listener as CropImageActivity
                            if (error == null) {
                                // After a successful load the activity options are applied: W
                                // becomes the crop rect when it is set, X is applied as rotation
                                // only when above 0 (0 is skipped, 90 is applied), and u() runs
                                // when g0 is true; when F is null those calls on F are skipped.
                                val initialRect = activity.cropImageOptions.W
                                if (initialRect != null) activity.F?.setCropRect(initialRect)
                                val rotation = activity.cropImageOptions.X
                                if (rotation > 0) activity.F?.setRotatedDegrees(rotation)
                                if (activity.cropImageOptions.g0) activity.u()
                            } else {
                                // A load error goes to v with a null uri and sample size 1.
                                activity.v(null, error, 1)
                            }
                        }
                    }
                }
                // Recycles b only when completed stayed false; on the error-free path b was passed
                // to f.
                if (!completed) loaded.b?.recycle()
            }
        }
        return Unit
    }
}
