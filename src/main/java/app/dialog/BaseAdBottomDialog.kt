package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ads.AdManager
import app.di.ActivityComponentImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with an ad slot: subclasses bind their views in [setupViews], request their ad in
 * [loadAd], place it in [setupAdContainer] and observe the ad manager in [observeData].
 */
abstract class BaseAdBottomDialog<VB : ViewBinding>(private val layoutId: Int) : BottomSheetDialogFragment() {
    abstract val binding: VB

    val adsManager: AdManager by lazy {
        ActivityComponentImpl.of(requireActivity()).singletonComponent.adManagerProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadAd()
        setupAdContainer()
        observeData()
    }

    open fun observeData() {}
    open fun setupViews() {}
    open fun loadAd() {}
    open fun setupAdContainer() {}
}
