/*
 * Builds the V2 intro pager's fragments from a list of integer page codes. Codes 1 to 3 map to the
 * three content pages. A code of position + 100 becomes a full-screen ad page, but only when that
 * position is listed in adPagePositions.
 */
package com.elnetra.featurefirst.introv2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroV2PagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val adPagePositions: List<Int>,
    val pageCodes: ArrayList<Int>,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = pageCodes.size

    override fun createFragment(position: Int): Fragment {
        val code = pageCodes[position]
        // Ad pages are coded as their introduction position + 100
        val pagePos = code - 100
        val isAd = adPagePositions.contains(pagePos)
        return if (!isAd) {
            // Any non-ad code other than 1 or 2 falls to Page3, including a code such as 105 whose
            // position is not listed.
            when (code - 1) {
                0 -> IntroV2Page1Fragment()
                1 -> IntroV2Page2Fragment()
                else -> IntroV2Page3Fragment()
            }
        } else {
            IntroV2NativeFullAdFragment().apply {
                // pagePosition is the pager index, while introductionPosition is the content
                // position the ad belongs to.
                pagePosition = position
                introductionPosition = pagePos
            }
        }
    }
}
