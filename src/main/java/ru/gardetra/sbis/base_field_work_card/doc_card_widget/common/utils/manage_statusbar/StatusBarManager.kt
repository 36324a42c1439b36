/*
 * Makes a host fragment pick the status bar look from its child fragments. Whenever a direct child
 * creates its view, or the child back stack changes and the last child is taken, the child's type
 * selects a transparent, its own colored or the default colored look on one shared helper. The
 * listeners are removed when the host's view lifecycle is destroyed.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Marker that a fragment must implement before manageStatusBarHost can be called on it.
 */
internal interface StatusBarManager

/**
 * Needs an attached activity and an existing host view, since it reads requireActivity() and
 * viewLifecycleOwner.
 */
internal fun <T> T.manageStatusBarHost(
    allowTransparency: Boolean = true,
    defaultColoredStatusBar: SpecialStatusBar.Colored = SpecialStatusBar.Colored.GrayStatusBar,
) where T : Fragment, T : StatusBarManager {
    val statusBarHelper = SpecialStatusBarHelper(requireActivity())

    fun fragmentCallback(fragment: Fragment) {
        when (fragment) {
            is SpecialStatusBar.Transparent -> {
                // When transparency is off, the gray look is used here rather than
                // defaultColoredStatusBar.
                if (allowTransparency) statusBarHelper.processTransparentStatusBar(fragment)
                else statusBarHelper.processColoredStatusBar(SpecialStatusBar.Colored.GrayStatusBar)
            }

            is SpecialStatusBar.Colored -> statusBarHelper.processColoredStatusBar(fragment)
            else -> statusBarHelper.processColoredStatusBar(defaultColoredStatusBar)
        }
    }

    val fragmentLifecycle = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
            fragmentCallback(fragment)

            super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        }
    }

    // After a back stack change, the last child fragment decides the look. Nothing is done if no
    // child is left.
    val backStackListener = FragmentManager.OnBackStackChangedListener { childFragmentManager.fragments.lastOrNull()?.let { fragmentCallback(it) } }

    with(childFragmentManager) {
        // false limits the callback to direct children, so fragments nested deeper do not change
        // the look.
        registerFragmentLifecycleCallbacks(fragmentLifecycle, false)
        addOnBackStackChangedListener(backStackListener)
    }

    // Tied to the view lifecycle, so a host whose view is recreated must call this again to get
    // new listeners.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            with(childFragmentManager) {
                unregisterFragmentLifecycleCallbacks(fragmentLifecycle)
                removeOnBackStackChangedListener(backStackListener)
            }
            viewLifecycleOwner.lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    })
}
