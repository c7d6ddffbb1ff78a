package app.history

import com.google.android.material.tabs.TabLayout

/** A tab listener that only needs to hear about selections. */
abstract class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
