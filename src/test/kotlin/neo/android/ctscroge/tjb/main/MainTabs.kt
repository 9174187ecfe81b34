package neo.android.ctscroge.tjb.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

/** The controls a user can tap under [view]: each shown view with a click listener (not looked into further). */
fun clickables(view: View): List<View> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view.hasOnClickListeners() -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
    else -> emptyList()
}

/** A view as a message names it: its id's name, or its class where it has none. */
fun viewName(view: View): String =
    runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

/** The dialogs [activity] shows, its pages' own included. */
fun shownDialogs(activity: FragmentActivity): List<DialogFragment> =
    activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<DialogFragment>()
