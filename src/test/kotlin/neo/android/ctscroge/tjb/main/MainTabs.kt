package neo.android.ctscroge.tjb.main

import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * MainActivity as the user opens a tab: created ([onCreated] runs then, before it starts), shown, and its tab [index]
 * tapped (a page off screen is not resumed). Answers the activity and the tab's page.
 */
fun <F : Fragment> openMainTab(index: Int, tab: Class<F>, onCreated: (MainActivity) -> Unit = {}): Pair<MainActivity, F> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).create()
    onCreated(controller.get())
    val main = controller.start().postCreate(null).resume().visible().get()
    ShadowLooper.idleMainLooper()
    main.binding.tabBar.getChildAt(index).performClick()
    ShadowLooper.idleMainLooper()
    return main to main.supportFragmentManager.fragments.filterIsInstance(tab).single()
}
