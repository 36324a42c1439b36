package ru.gardetra.sbis.motivation_common.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * At this many back stack entries or more, the host's swipe state is left unchanged.
 */
private const val ENTRY_COUNT_WITHOUT_UPDATE_HOST_LAYOUT = 3

/**
 * Обрабатывает бек стейт. Управляет тем, какие фрагменты могут быть закрыты
 * свайпом вправо. Свайпом доступно закрыть только последний фрагмент,
 * имплементирующий интерфейс [SwipeBackFragment]
 *
 * @property fragmentManager - фрагментный менеджер, с которым работает лиснер.
 * @property hostFragment - хостовый фрагмент.
 * @property swipeBackEnabled - включен ли свайп.
 * @property backStackChangedListener - слушатель изменения количества записей в бэкстеке.
 **/
class SwipeBackAvailabilityBackStackListener(
    private val fragmentManager: FragmentManager,
    private val hostFragment: BaseFragment,
    private val swipeBackEnabled: Boolean,
    private val backStackChangedListener: (Int) -> Unit = { },
) : FragmentManager.OnBackStackChangedListener {
    // Entry count from the previous change; the difference separates pushes from pops.
    private var lastBackStackEntryCount = 0

    init {
        // The initial state is applied on the host's first RESUMED, not at construction.
        initSwipeableState()
    }

    override fun onBackStackChanged() {
        // Callers get the new entry count before any swipe state changes.
        backStackChangedListener(fragmentManager.backStackEntryCount)
        val fragments = fragmentManager.fragments
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // Positive when entries were added, negative when popped, zero when the count is
        // unchanged.
        val inserted = backStackEntryCount - lastBackStackEntryCount
        lastBackStackEntryCount = backStackEntryCount

        // The top layout is re-enabled on every change, so a pop restores swipe on the revealed
        // fragment.
        updateSwipeBackForLayoutOnTop(fragments, backStackEntryCount)

        // Only on pushes; after a pop the fragment below the top keeps its state.
        if (inserted > 0) {
            disableSwipeBackForPreviousLayoutBelowTop(fragments)
        }
    }

    private fun initSwipeableState() {
        hostFragment.lifecycleScope.launch {
            hostFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                enableSwipeBackOnlyInLastSwipeBackFragment()
                enableSwipeBackOnHostIfNeeded(hostFragment)
                // Начальное состояние выставляется один раз
                this@launch.cancel()
            }
        }
    }

    /**
     * Отключает свайп для фрагмента, находящегося под верхним,
     * при добавлении нового фрагмента.
     * */
    private fun disableSwipeBackForPreviousLayoutBelowTop(fragments: List<Fragment>) {
        // With fewer than two fragments the index falls outside the list and nothing is disabled.
        val lastIdx = fragments.lastIndex
        val swipeBackLayoutBelowTop = getSwipeBackLayoutAt(fragments, lastIdx - 1)
        swipeBackLayoutBelowTop?.isEnabled = false
    }

    /**
     * Включает свайп для фрагмента, находящегося на
     * вершине бэкстека, и отключает его у остальных [SwipeBackFragment].
     * */
    private fun enableSwipeBackOnlyInLastSwipeBackFragment() {
        val swipeBackFragments = fragmentManager.fragments.filterIsInstance<SwipeBackFragment>()
        // Compared with the manager's last fragment, so a top that is not a SwipeBackFragment
        // leaves every layout disabled.
        val top = fragmentManager.fragments.lastOrNull()
        swipeBackFragments.forEach { swipeBackFragment ->
            swipeBackFragment.swipeBackLayout?.isEnabled = swipeBackFragment == top
        }
    }

    /**
     * Включает возможность свайпбека для хоста, если свайп разрешён,
     * в менеджере единственный фрагмент и у него нет своего [SwipeBackLayout].
     *
     * В других кейсах отключает свайпбек.
     * */
    internal fun enableSwipeBackOnHostIfNeeded(host: SwipeBackFragment) {
        val fragments = fragmentManager.fragments
        val isSingleFragment = fragments.size == 1
        val isHostSwipeBackFragment = fragments.lastOrNull() as? SwipeBackFragment
        // A sole fragment that is not a SwipeBackFragment also counts as having no layout of its
        // own.
        val shouldEnableSwipeBackOnHost =
            swipeBackEnabled &&
                isSingleFragment &&
                isHostSwipeBackFragment?.swipeBackLayout == null
        host.swipeBackLayout?.isEnabled = shouldEnableSwipeBackOnHost
    }

    /**
     * Обновляет состояние свайпбека для хоста: свайп доступен, если у фрагмента
     * на вершине нет [SwipeBackLayout] и в бэкстеке одна запись.
     * */
    private fun updateHostSwipeBackAvailability(swipeBackLayout: SwipeBackLayout?, backStackEntryCount: Int) {
        // Example: one entry with a top that has no layout enables the host; two entries disable
        // it.
        val shouldEnableSwipeBackOnHost =
            swipeBackEnabled && swipeBackLayout == null && backStackEntryCount == 1

        hostFragment.swipeBackLayout?.isEnabled = shouldEnableSwipeBackOnHost
    }

    private fun updateSwipeBackForLayoutOnTop(fragments: List<Fragment>, backStackEntryCount: Int) {
        val swipeBackLayoutOnTop =
            getSwipeBackLayoutAt(fragments, idx = fragments.lastIndex)
        swipeBackLayoutOnTop?.isEnabled = true

        // хост обновляется, только пока в бэкстеке меньше трёх записей
        if (backStackEntryCount < ENTRY_COUNT_WITHOUT_UPDATE_HOST_LAYOUT) {
            // At zero or two entries the host is disabled; only a single entry can enable it.
            updateHostSwipeBackAvailability(swipeBackLayoutOnTop, backStackEntryCount)
        }
    }

    /**
     * Проверяет, является ли фрагмент по заданному индексу [idx] [SwipeBackFragment].
     *
     * Если является — возвращает его [SwipeBackFragment.getSwipeBackLayout].
     */
    private fun getSwipeBackLayoutAt(
        fragments: List<Fragment>,
        idx: Int
    ): SwipeBackLayout? =
        (fragments.getOrNull(idx) as? SwipeBackFragment)?.swipeBackLayout
}
