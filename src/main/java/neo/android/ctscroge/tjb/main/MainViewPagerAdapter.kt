/*
 * Feeds ViewPager2 pages from items: the page count is the list size, and each page shows the
 * fragment already held in the matching TabItem.
 */
package neo.android.ctscroge.tjb.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tab.TabItem

class MainViewPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    var items: List<TabItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return items[position].fragment
    }
}
