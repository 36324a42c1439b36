/*
 * Keeps swipe-back gestures matched to a fragment manager's stack, so that normally only the
 * topmost SwipeBackFragment can be swiped. The root's layout is enabled only when nothing
 * swipeable covers it. Each time the root reaches RESUMED, every fragment is recomputed first and
 * then the root. Each back stack change updates the top, tells the optional listener whether the
 * root is topmost, and on a push disables the layout just below the top. With swipeBackEnabled
 * false, layouts are only ever disabled.
 */
package ru.gardetra.sbis.notification_ui.feature.common.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

internal class OnBackStackChangedListener(
    private val fragmentManager: FragmentManager,
    private val rootFragment: BaseFragment,
    private val swipeBackEnabled: Boolean,
    private val rootStateListener: ForegroundChangeListener? = null,
) :
    FragmentManager.OnBackStackChangedListener {

    /**
     * Back stack count at the previous change; a positive difference means a push, e.g. going from
     * 2 to 3 gives +1.
     */
    private var lastBackStackEntryCount = 0

    init {
        initSwipeableState()
    }

    /**
     * Отключает свайп у swipeBackFragment, который находится непосредственно под верхним фрагментом.
     */
    private fun disableSwipeBackForPreviousLayoutBelowTop(fragments: List<Fragment>) {
        // For stacks of one or zero fragments the index is -1 or -2, so getOrNull yields null and
        // nothing changes.
        getSwipeBackLayoutAt(fragments, fragments.lastIndex - 1)
            ?.changeSwipeBackAvailability(false)
    }

    private fun disableSwipeForParent(fragment: Fragment) {
        val parentSwipeBackFragment = fragment.parentFragment as? SwipeBackFragment
        parentSwipeBackFragment
            ?.takeIf { it.swipeBackLayout != null && swipeBackEnabled }
            ?.swipeBackLayout?.changeSwipeBackAvailability(false)
    }

    internal fun enableSwipeBackOnRootIfNeeded(root: SwipeBackFragment) {
        val lastFragment = fragmentManager.fragments.lastOrNull() as? SwipeBackFragment
        val lastFragmentSwipeBackLayout = lastFragment?.swipeBackLayout
        val isRootSwipeBackowLayoutAvailable = rootFragment.swipeBackLayout?.isEnabled ?: false

        val isTopFragmentWithoutLayout = lastFragmentSwipeBackLayout == null
        val isRootOnTop = lastFragment == root

        // && binds tighter than ||, so the root is enabled when it is on top, or when the top has
        // no swipe layout (an empty list or a non-SwipeBackFragment top) and the root's layout is
        // already enabled.
        val shouldShowBackgroundFragment =
            swipeBackEnabled && (isRootOnTop || isTopFragmentWithoutLayout && isRootSwipeBackowLayoutAvailable)

        root.swipeBackLayout
            ?.changeSwipeBackAvailability(shouldShowBackgroundFragment)

        // Re-enables the root's parent, which enableSwipeBackOnlyInLastSwipeBackFragment may just
        // have disabled.
        if (shouldShowBackgroundFragment) {
            enableSwipeForParent(root as Fragment)
        }
    }

    internal fun enableSwipeBackOnlyInLastSwipeBackFragment() {
        val fragments = fragmentManager.fragments
        val swipeBackParents = fragments
            .mapNotNull { it as? SwipeBackFragment }

        val lastFragment = fragments.lastOrNull()

        swipeBackParents
            .forEach { parent ->
                val isLastSwipeableLayout = swipeBackEnabled && parent == lastFragment
                parent.swipeBackLayout?.changeSwipeBackAvailability(isLastSwipeableLayout)

                disableSwipeForParent(parent as Fragment)
            }
    }

    private fun enableSwipeForParent(fragment: Fragment) {
        val parentSwipeBackFragment = fragment.parentFragment as? SwipeBackFragment
        parentSwipeBackFragment
            ?.takeIf { it.swipeBackLayout != null && swipeBackEnabled }
            ?.swipeBackLayout?.changeSwipeBackAvailability(true)
    }

    private fun getSwipeBackLayoutAt(fragments: List<Fragment>, index: Int) =
        (fragments.getOrNull(index) as? SwipeBackFragment)?.swipeBackLayout

    /**
     * Runs each time the root reaches RESUMED; the order matters because
     * enableSwipeBackOnRootIfNeeded reads the root layout state the first call may set.
     */
    private fun initSwipeableState() {
        rootFragment
            .lifecycleScope
            .launch {
                rootFragment
                    .lifecycle
                    .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        enableSwipeBackOnlyInLastSwipeBackFragment()
                        enableSwipeBackOnRootIfNeeded(rootFragment)
                    }
            }
    }

    private fun updateRootSwipeBackAvailability(newSwipeBackLayout: SwipeBackLayout?) {
        // With a plain Fragment on top, the argument is null and the root stays swipeable; a
        // swipeable top disables it.
        val rootSwipeBackLayoutAvailability =
            newSwipeBackLayout == null && swipeBackEnabled
        rootFragment.swipeBackLayout?.changeSwipeBackAvailability(rootSwipeBackLayoutAvailability)
    }

    private fun updateSwipeBackForLayoutOnTop(fragments: List<Fragment>) {
        val topSwipeBackLayout = getSwipeBackLayoutAt(fragments, fragments.lastIndex)
        topSwipeBackLayout?.changeSwipeBackAvailability(swipeBackEnabled)

        // lastIndex > 0 guarantees the index below the top exists; the root is adjusted only when
        // it sits directly under the top.
        if (fragments.lastIndex > 0 && fragments[fragments.lastIndex - 1] == rootFragment) {
            updateRootSwipeBackAvailability(topSwipeBackLayout)
        }
    }

    override fun onBackStackChanged() {
        val currentBackStackEntryCount = fragmentManager.backStackEntryCount
        val diff = currentBackStackEntryCount - lastBackStackEntryCount
        lastBackStackEntryCount = currentBackStackEntryCount
        val isRootFragmentOnTop = fragmentManager.fragments.lastOrNull() == rootFragment
        rootStateListener?.onForegroundStateChanged(isRootFragmentOnTop)
        updateSwipeBackForLayoutOnTop(fragmentManager.fragments)
        // On a pop the new top was already enabled above, so only pushes need the layout beneath
        // it disabled.
        if (diff > 0) {
            disableSwipeBackForPreviousLayoutBelowTop(fragmentManager.fragments)
        }
    }
}
