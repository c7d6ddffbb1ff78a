/*
 * Inflates layoutId as the bottom sheet's content view.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that shows [layoutId]. */
abstract class BaseBottomSheetFragment(private val layoutId: Int) : BottomSheetDialogFragment() {
    /**
     * Passing false makes the inflater only read the container's layout params; the fragment
     * attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)
}
