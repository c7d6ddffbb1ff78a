/*
 * Supplies the three pages of the first intro pager, creating a fresh fragment for a position when
 * the pager asks for one.
 */
package com.elnetra.featurefirst.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The first intro's three pages, in order.
 */
class IntroPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 or 1 yields page 3.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> IntroPage1Fragment()
        1 -> IntroPage2Fragment()
        else -> IntroPage3Fragment()
    }
}
