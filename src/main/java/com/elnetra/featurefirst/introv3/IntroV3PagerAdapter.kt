/*
 * Creates one pager fragment for each entry in pageTypes, choosing the fragment from the entry's
 * type code. A code of 100 plus an introduction position gives a full-screen native ad page when
 * adPagePositions contains that position. Any other code picks one of the three content pages.
 */
package com.elnetra.featurefirst.introv3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroV3PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val adPagePositions: List<Int>,
    val pageTypes: ArrayList<Int>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return pageTypes.size
    }

    override fun createFragment(position: Int): Fragment {
        // Example with adPagePositions [2]: type 102 gives introductionPos 2 and an ad page. Type
        // 2 gives -98, which is not listed, so fragmentType - 1 = 1 selects page 2. Codes other
        // than 1 or 2 that reach the when, including 102 when 2 is not listed, give page 3.
        val fragmentType = pageTypes[position]
        // Types offset by 100 mark a native ad page for that introduction position
        val introductionPos = fragmentType - 100

        return if (adPagePositions.contains(introductionPos)) {
            IntroV3NativeFullAdFragment.newInstance(position, introductionPos)
        } else {
            when (fragmentType - 1) {
                0 -> IntroV3Page1Fragment()
                1 -> IntroV3Page2Fragment()
                else -> IntroV3Page3Fragment()
            }
        }
    }
}
