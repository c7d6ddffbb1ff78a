/*
 * Returns a transparent loading layout immediately and fills it with the second intro page once
 * asynchronous inflation completes, binding only then. Its first resume records a page-view event,
 * skipped if any IntroActivity has already been destroyed.
 */
package com.elnetra.featurefirst.intro

import analytics.AnalyticsManager
import com.google.android.gms.internal.consent_sdk.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.IntroPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.loader.Loader

@AndroidEntryPoint
class IntroPage2Fragment : IntroPageBase2(R.layout.layout_loading_view_transparent) {

    /**
     * Stays null until the inflation callback runs, and is cleared again in onDestroyView.
     */
    var binding: IntroPageBinding? = null
    private val contentLoader by lazy { Loader(requireContext()) }
    var hasTracked = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_loading_view_transparent, container, false)
        // The callback binds the new view and appends it to the loading root returned below, which
        // must be a ViewGroup.
        contentLoader.inflateAsync(R.layout.fragment_intro_page_2, container) { inflatedView ->
            binding = IntroPageBinding.bind(inflatedView)
            (view as ViewGroup).addView(inflatedView)
        }
        // Inflate the layout for this fragment
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (IntroActivity.wasDestroyed || hasTracked) return
        // Marked before the event, so only the first resume of this instance records it.
        hasTracked = true
        CommonUtils.recordEvent(analyticsManager, "fo_3_intro_in_page_2")
    }
}
