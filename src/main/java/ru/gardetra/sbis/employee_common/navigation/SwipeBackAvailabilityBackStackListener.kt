package ru.gardetra.sbis.employee_common.navigation

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Host swipe is updated only for counts 0 to 2: at 1 it may turn on, at 0 and 2 it turns off, and
 * deeper counts leave it off.
 */
private const val ENTRY_COUNT_WITHOUT_UPDATE_HOST_LAYOUT = 3

/**
 * Слушатель изменения стека [hostFragment], включающий и отключающий swipe-to-back у SwipeBackFragments,
 * находящихся в стеке [hostFragment].
 *
 * @param fragmentManager FragmentManager [hostFragment].
 * @param hostFragment фрагмент-хост, в стеке которого находятся SwipeBackFragments.
 * @param swipeBackEnabled признак доступности swipe-to-back для [hostFragment].
 * @param backStackChangedListener колбэк, который получает количество записей в бекстеке.
 * @param scope скоуп, в котором выполняется начальная настройка доступности свайпа.
 */
internal class SwipeBackAvailabilityBackStackListener(
    private val fragmentManager: FragmentManager,
    private val hostFragment: BaseFragment,
    private val swipeBackEnabled: Boolean,
    private val backStackChangedListener: (Int) -> Unit,
    private val scope: CoroutineScope = hostFragment.lifecycleScope
) : FragmentManager.OnBackStackChangedListener {

    /**
     * Lets onBackStackChanged tell a push from a pop; starts at 0 even if the stack is non-empty
     * when attached.
     */
    private var lastBackStackEntryCount = 0

    init {
        initSwipeableState()
    }

    /**
     * При добавлении слоя в бекстек отключает SwipeBackLayout на слое, находящемся под верхним.
     */
    private fun disableSwipeBackForPreviousLayoutBelowTop(fragments: List<Fragment>) {
        // With one fragment or none, the index is -1 or lower and getOrNull yields null, so
        // nothing changes.
        getSwipeBackLayoutAt(fragments, fragments.lastIndex - 1)?.isEnabled = false
    }

    /**
     * Включает свайп на хосте, если он разрешён, в стеке единственный фрагмент и у него нет SwipeBackLayout.
     */
    @VisibleForTesting
    internal fun enableSwipeBackOnHostIfNeeded(host: SwipeBackFragment) {
        val fragments = fragmentManager.fragments
        val hasSingleLayoutInStack = fragments.size == 1
        val lastHasSwipeBackLayout = fragments.lastOrNull() as? SwipeBackFragment
        // True only if swipe is allowed, the stack holds exactly one fragment, and that fragment
        // has no SwipeBackLayout; an empty stack gives false.
        val hostShouldEnableSwipeBack = swipeBackEnabled
                && hasSingleLayoutInStack && lastHasSwipeBackLayout?.swipeBackLayout == null
        host.swipeBackLayout?.isEnabled = hostShouldEnableSwipeBack
    }

    /**
     * Включает SwipeBackLayout только у последнего фрагмента в стеке, если он является [SwipeBackFragment],
     * у остальных [SwipeBackFragment] отключает.
     */
    @VisibleForTesting
    internal fun enableSwipeBackOnlyInLastSwipeBackFragment() {
        val allSwipeBackFragments = fragmentManager.fragments.filterIsInstance<SwipeBackFragment>()
        val lastFragment = fragmentManager.fragments.lastOrNull()
        allSwipeBackFragments.forEach { fragment ->
            fragment.swipeBackLayout?.isEnabled = fragment == lastFragment
        }
    }

    private fun getSwipeBackLayoutAt(fragments: List<Fragment>, index: Int): SwipeBackLayout? =
        (fragments.getOrNull(index) as? SwipeBackFragment)?.swipeBackLayout

    /**
     * Один раз при переходе хоста в RESUMED выставляет начальную доступность свайпа.
     */
    private fun initSwipeableState() {
        scope.launch {
            hostFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                enableSwipeBackOnlyInLastSwipeBackFragment()
                enableSwipeBackOnHostIfNeeded(hostFragment)
                // Cancels the outer job after the first RESUMED pass, so later resumes do not
                // reset states set by onBackStackChanged.
                this@launch.cancel()
            }
        }
    }

    private fun updateSwipeBackForLayoutOnTop(
        fragments: List<Fragment>,
        backStackEntryCount: Int
    ) {
        val topFragmentSwipeBackLayout = getSwipeBackLayoutAt(fragments, fragments.lastIndex)
        topFragmentSwipeBackLayout?.isEnabled = true
        if (backStackEntryCount < ENTRY_COUNT_WITHOUT_UPDATE_HOST_LAYOUT) {
            updateHostSwipeBackAvailability(topFragmentSwipeBackLayout, backStackEntryCount)
        }
    }

    private fun updateHostSwipeBackAvailability(
        newSwipeBackLayout: SwipeBackLayout?,
        backStackEntryCount: Int
    ) {
        // For example, one entry whose fragment has no SwipeBackLayout enables host swipe; two
        // entries, or a top layout, disable it.
        hostFragment.swipeBackLayout?.isEnabled = newSwipeBackLayout == null && backStackEntryCount == 1
    }

    override fun onBackStackChanged() {
        // Reports the count before any swipe state changes.
        backStackChangedListener.invoke(fragmentManager.backStackEntryCount)
        val fragments = fragmentManager.fragments
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // Equal counts are treated as a removal, so the layout below the top is left unchanged.
        val isAdd = backStackEntryCount - lastBackStackEntryCount > 0
        lastBackStackEntryCount = backStackEntryCount

        updateSwipeBackForLayoutOnTop(fragments, backStackEntryCount)

        if (isAdd) {
            disableSwipeBackForPreviousLayoutBelowTop(fragments)
        }
    }
}
