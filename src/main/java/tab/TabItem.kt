package tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * One of MainActivity's tabs: its title and icon in the tab bar and its page. [fragment] makes a new page
 * each time it is read (FragmentStateAdapter.createFragment asks for one per position).
 */
class TabItem(
    val title: String,
    private val page: () -> Fragment,
    @DrawableRes val icon: Int,
) {
    val fragment: Fragment
        get() = page()
}
