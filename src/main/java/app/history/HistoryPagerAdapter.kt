/*
 * Supplies the history pager with exactly two pages: scan history at position 0 and create history
 * at any other position. Each page gets the host HistoryFragment as its callback. Pages are found
 * again through the fragment manager by the "f"-plus-id tags that FragmentStateAdapter gives its
 * fragments. With default ids these tags are f0 and f1.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.codes.history.CodeHistoryAdapter
import createhistory.CreateHistoryFragment
import scanhistory.ScanHistoryFragment

class HistoryPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listener: HistoryFragment,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Read by currentFragment, so currentFragment is page lastPosition's adapter, not necessarily
     * the one the selected tab shows.
     */
    var lastPosition = 0

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            ScanHistoryFragment().apply {
                this.listener = this@HistoryPagerAdapter.listener
            }
        } else {
            CreateHistoryFragment().apply {
                this.historyView = this@HistoryPagerAdapter.listener
            }
        }

    val currentFragment: CodeHistoryAdapter?
        get() = getSelectionAt(lastPosition)

    /**
     * Returns null until the page's fragment has been added, or if the tag holds neither history
     * fragment type.
     */
    fun getSelectionAt(position: Int): CodeHistoryAdapter? {
        val fragment = fragmentManager.findFragmentByTag("f$position")
        return if (fragment is ScanHistoryFragment) {
            fragment.itemCodeAdapter
        } else if (fragment is CreateHistoryFragment) {
            fragment.itemCodeAdapter
        } else {
            null
        }
    }
}
