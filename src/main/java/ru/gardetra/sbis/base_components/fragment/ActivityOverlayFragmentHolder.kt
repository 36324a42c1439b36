/*
 * Stacks overlay fragments over the activity's content view and routes back presses to them.
 * setFragment adds each one under a single shared tag and back stack name. A fragment that should
 * be swipe-closable but is not a SwipeBackFragment gets wrapped in a SwipeBackContainerFragment.
 * topFragment unwraps that container again, so back handling and lookups see the nested fragment.
 */
package ru.gardetra.sbis.base_components.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Размещает фрагменты поверх содержимого активити [activity] с добавлением в back stack.
 * Фрагменты, которые нужно закрывать смахиванием, помещаются в [SwipeBackContainerFragment].
 */
class ActivityOverlayFragmentHolder(private val activity: FragmentActivity) : OverlayFragmentHolder {

    private val fragmentManager get() = activity.supportFragmentManager

    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        val target = if (swipeable && fragment !is SwipeBackFragment) {
            SwipeBackContainerFragment().apply { setFragment(fragment) }
        } else {
            fragment
        }
        fragmentManager.beginTransaction()
            .add(android.R.id.content, target, OVERLAY_TAG)
            .addToBackStack(OVERLAY_TAG)
            .commit()
    }

    override fun handlePressed(): Boolean {
        // With no overlay it returns false, so the activity handles back itself. Otherwise the
        // fragment may consume the press. If it does not, the overlay is popped, and the press
        // still counts as handled.
        val top = topFragment() ?: return false
        if (top is FragmentBackPress && top.onBackPressed()) return true
        removeFragment()
        return true
    }

    override fun removeFragment() {
        // Skips popping once state is saved, because popBackStack would then throw
        // IllegalStateException.
        if (hasFragment() && !fragmentManager.isStateSaved) fragmentManager.popBackStack()
    }

    override fun hasFragment(): Boolean = fragmentManager.findFragmentByTag(OVERLAY_TAG) != null

    override fun findFragmentByTag(tag: String): Fragment? = fragmentManager.findFragmentByTag(tag)

    override fun findFragmentInContainer(): Fragment? = topFragment()

    private fun topFragment(): Fragment? {
        val fragment = fragmentManager.findFragmentByTag(OVERLAY_TAG)
        // If the tagged fragment is a container whose nested fragment is null, this falls back to
        // the container itself.
        return (fragment as? SwipeBackContainerFragment)?.findNestedFragment() ?: fragment
    }

    private companion object {
        const val OVERLAY_TAG = "ACTIVITY_OVERLAY_FRAGMENT"
    }
}
